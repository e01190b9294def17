/*
 * Runs a scratch-card lottery screen. On creation it requests the lottery configuration, applies
 * its JSON display parameters to texts, images, colours and sizes, and downloads the front and
 * back scratch bitmaps on a background task. Tapping the start button asks the server for a play,
 * prints the awarded number onto the back bitmap and hands both bitmaps to the scratch view. The
 * award dialog is shown once per play, guarded by `showMsg`, and `toggleButton` decides what the
 * next button tap does. The two bitmap fields are written by the background task and read on the
 * main thread, so a play can only start once both have arrived.
 */
package shop.hmall.hmall;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.stripe.android.compat.AsyncTask;
import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.lottery.IPlayLotteryRsp;
import com.lorsavo.hmall.iface.lottery.IUserLotteryInfoRsp;
import com.lorsavo.hmall.iface.lottery.LotteryInfo;
import com.lorsavo.iface.user.UserGetPointReq;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Map;

import shop.hmall.hmall.draw.ScratchImageView;
import shop.hmall.hmall.views.SmoothScrollLayout;
import shop.hmall.hmall.app.App;

public class DrawActivity extends AppCompatActivity {

    private Activity mActivity;
    private Context mContext;

    private ImageView imgBack;
    private ImageView imageTop;
    private TextView pageTitle;

    private ImageView coverImage;
    private ScratchImageView scratchImage;
    private ImageView imageBottom;

    private Button btnStart;
    private TextView textRemain;

    private ImageView imageWinnerTitle;
    private ImageView imageWinnerFrame;
    private SmoothScrollLayout smoothScrollLayout;
    private ImageView btnRule;
    private ImageView imageRuleBG;

    /**
     * Daily plays left. It is set from the lottery info and refreshed after each play; at zero or
     * below the start button and the dialog's restart button are disabled.
     */
    private int remainChance = 0;
    /**
     * Full image URLs resolved from the display parameters. They stay empty until the lottery info
     * callback fills them, and the download task reads them.
     */
    private String scratchImgUrl = "";
    private String bottomImgUrl = "";
    /**
     * Volatile because `DownloadImageFromInternet` assigns these on a worker thread while
     * `startDraw` reads them on the main thread. Each stays null until its download succeeds.
     */
    private volatile Bitmap frontImage = null;
    private volatile Bitmap backImage = null;
    /**
     * Box shared by the cover image, the scratch view and the scaled back bitmap, computed from
     * the cover view's width and the cover image's aspect ratio.
     */
    private int imgWidth = 0;
    private int imgHeight = 0;
    private int award = 0;
    /**
     * `secondaryColor` paints the award number onto the back bitmap; `primaryColor` fills the
     * backgrounds of both dialogs.
     */
    private int secondaryColor = Color.RED;
    private int primaryColor = Color.WHITE;
    private String ruleHtml = "";
    /**
     * HTML award message in which "xxx" is replaced by the awarded amount.
     */
    private String award_text = "";
    /**
     * Defaults used when the display parameters lack "scratch_percentage", "scratch_thickness" or
     * "winner_refresh_time" (milliseconds).
     */
    private int finishPercentage = 60;
    private int painRadius = 50;
    private int interval = 3000;
    private boolean reloadPage = false;
    /**
     * True while the award dialog for the current play has not been shown yet. It keeps the finish
     * listener and `restartDraw` from both opening it.
     */
    private boolean showMsg = true;
    /**
     * Changes to 1 when scratching starts and to 2 when the award dialog is confirmed or
     * restarted; nothing in this class sets it back to 0.
     */
    private int toggleButton = 0; //0: start, 1: restart, 2: continue

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw);

        this.mActivity = this;
        // The application context, used later for the fallback intent and the dp-to-pixel
        // conversion.
        this.mContext = getApplicationContext();

        imgBack = findViewById(R.id.imgBack);
        pageTitle = findViewById(R.id.drawTitle);
        imageTop = findViewById(R.id.imageTop);

        coverImage = findViewById(R.id.img0);
        scratchImage = findViewById(R.id.img1);
        imageBottom = findViewById(R.id.imageBottom);

        btnStart = findViewById(R.id.btnStart);
        textRemain = findViewById(R.id.textRemain);

        imageWinnerTitle = findViewById(R.id.imageWinnerTitle);
        imageWinnerFrame = findViewById(R.id.imageWinnerFrame);
        imageRuleBG = findViewById(R.id.imageRuleBG);
        btnRule = findViewById(R.id.btnRule);

        smoothScrollLayout = findViewById(R.id.scrollList);

        // The request is asynchronous, so every view field above must already be bound when its
        // callback runs.
        getLotteryInfo();

        imgBack.setOnClickListener(view -> {
            finish();
        });

        btnStart.setOnClickListener(view -> {
            if (toggleButton == 0) {
                // Set here as well because `startDraw` only sets it after both bitmaps are
                // present.
                showMsg = true;
                startDraw();
            }
            else if (toggleButton == 1) {
                // The user has started scratching. This opens the award dialog if it has not been
                // shown yet and swaps the scratch view back to the cover.
                restartDraw();
            }
            else if (toggleButton == 2) {
                // After the award dialog, this resets the views and immediately asks the server
                // for the next play.
                continueDraw();
            }
        });

        btnRule.setOnClickListener(view -> {
            showHtmlDialog(ruleHtml, true);
        });

        // As soon as scratching begins, the button reappears as "play again". A tap before the
        // card is finished then reveals the award through `restartDraw`.
        scratchImage.setOnScratchStartListener(new ScratchImageView.OnScratchStartListener() {
            @Override
            public void click() {
                btnStart.setText(getResources().getString(R.string.Draw_Play_Again));
                btnStart.setVisibility(View.VISIBLE);
                toggleButton = 1;
            }
        });

        scratchImage.setOnScratchFinishedListener(new ScratchImageView.OnScratchFinishedListener() {
            @Override
            public void finish() {
                if (showMsg) {
                    // With a template such as "You won xxx" and an award of 20, the dialog shows
                    // "You won 20".
                    showMsgDialog(award_text.replace("xxx", String.valueOf(award)));
                    showMsg = false;
                }
            }
        });
    }

    /**
     * Returns silently until both downloaded bitmaps exist; otherwise it sends the play request.
     */
    private void startDraw() {
        if (frontImage == null || backImage == null) {
            return;
        }
        showMsg = true;
        getRewardInfo();
    }

    private void restartDraw() {
        if (showMsg) {
            showMsgDialog(award_text.replace("xxx", String.valueOf(award)));
            showMsg = false;
        }

        coverImage.setVisibility(View.VISIBLE);
        scratchImage.setVisibility(View.GONE);
    }

    /**
     * Puts the cover back in front before requesting a new play, so the old result is hidden while
     * the request is pending.
     */
    private void continueDraw() {
        coverImage.setVisibility(View.VISIBLE);
        scratchImage.setVisibility(View.GONE);
        startDraw();
    }

    /**
     * Fetches the lottery configuration and applies each display key inside its own try block. A
     * missing key makes `get(...).toString()` throw, and a wrongly typed value makes a cast throw;
     * in either case that field keeps its default and the remaining keys are still applied. On
     * failure it logs the code and opens `MyActivity` on top of this screen.
     */
    private void getLotteryInfo() {
        HostCall.ayncCall_Get(ApiVersion.v1, mActivity, IUserLotteryInfoRsp.class,"common/lottery/lottery_info", null, new ICallBack() {
            @Override
            public void CallBack(Object result) {
                final HeadRsp rsp = (HeadRsp) result;
                // A null response leaves every field at its default and the button untouched.
                if (rsp == null) {
                    return;
                }

                IUserLotteryInfoRsp body = (IUserLotteryInfoRsp) rsp.body;
                LotteryInfo lottery_info = body.lottery_info;
                // `display_param` is a JSON string, and each image entry inside it is itself a
                // JSON string that is parsed again to read "id", "w" and "h".
                Map displayMap = App.Json2Map(lottery_info.display_param);
                remainChance = body.user_daily_play_remain;
                List<String> winner_congrats_texts = lottery_info.winner_congrats_texts;

                // home page title text
                try {
                    pageTitle.setText(displayMap.get("title_text").toString());
                }
                catch (Exception e) {}

                // home page top image
                try {
                    Map imageInfo = App.Json2Map(displayMap.get("home_top_image").toString());
                    HostCall.LoadImage(mActivity, imageInfo.get("id").toString(), imageTop);
                }
                catch (Exception e) {}

                // scratch and bottom image
                try {
                    Map imageInfo = App.Json2Map(displayMap.get("scratch_image").toString());
                    scratchImgUrl = HostCall.LoadFullImageUrl(imageInfo.get("id").toString());
                }
                catch (Exception e) {}

                try {
                    Map imageInfo = App.Json2Map(displayMap.get("after_scratch_image").toString());
                    bottomImgUrl = HostCall.LoadFullImageUrl(imageInfo.get("id").toString());
                }
                catch (Exception e) {}

                // cover image
                try {
                    Map imageInfo = App.Json2Map(displayMap.get("before_scratch_image").toString());
                    HostCall.LoadImage(mActivity, imageInfo.get("id").toString(), coverImage);
                    // JSON numbers come back as Double, hence the casts. Example: w=600, h=400 and
                    // a cover width of 900 give a height of 400*900/600 = 600.
                    imgWidth = coverImage.getWidth();
                    imgHeight = (int) ((Double) imageInfo.get("h") * imgWidth / (Double) imageInfo.get("w"));
                }
                catch (Exception e) {}

                // Gives the scratch view the same box as the cover so the two overlap exactly when
                // their visibility is swapped.
                scratchImage.getLayoutParams().width = imgWidth;
                scratchImage.getLayoutParams().height = imgHeight;

                // primary background color
                try {
                    Map<String, Object> colorMap = App.Json2Map(displayMap.get("primary_background_rgb").toString());
                    primaryColor = GeneralHelper.getRgbColor(colorMap);
                }
                catch (Exception e) {}

                // secondary background color
                try {
                    Map<String, Object> colorMap = App.Json2Map(displayMap.get("secondary_background_rgb").toString());
                    secondaryColor = GeneralHelper.getRgbColor(colorMap);
                }
                catch (Exception e) {}

                // Must follow the URL and size steps above, because the task reads both URLs and
                // scales the back bitmap to `imgWidth`×`imgHeight`.
                new DownloadImageFromInternet().execute(scratchImgUrl, bottomImgUrl);

                // bottom image
                try {
                    Map imageInfo = App.Json2Map(displayMap.get("home_bottom_image").toString());
                    HostCall.LoadImage(mActivity, imageInfo.get("id").toString(), imageBottom);
                }
                catch (Exception e) {}

                // game remain text
                try {
                    // Example: the text "x plays left" with 3 remaining becomes "3 plays left".
                    String remainText = displayMap.get("remain_chance_text").toString().replace("x", Integer.toString(remainChance));
                    textRemain.setText(remainText);
                }
                catch (Exception e) {}

                try {
                    award_text = displayMap.get("award_text_html").toString();
                }
                catch (Exception e) {}

                // winner title image
                try {
                    Map imageInfo = App.Json2Map(displayMap.get("winner_title_image").toString());
                    HostCall.LoadImage(mActivity, imageInfo.get("id").toString(), imageWinnerTitle);
                }
                catch (Exception e) {}

                // winner frame image
                try {
                    Map imageInfo = App.Json2Map(displayMap.get("winner_frame_image").toString());
                    HostCall.LoadImage(mActivity, imageInfo.get("id").toString(), imageWinnerFrame);

                    ViewGroup.LayoutParams params = smoothScrollLayout.getLayoutParams();
                    // The scrolling winner list is sized from the frame image's height; for
                    // example, h=440 gives 440/2.2 = 200 pixels.
                    params.height = (int) ((Double) imageInfo.get("h") / 2.2);
                    smoothScrollLayout.setLayoutParams(params);
                }
                catch (Exception e) {}

                if (winner_congrats_texts != null) {
                    try {
                        interval = (int) ((double) displayMap.get("winner_refresh_time"));
                    }
                    catch (Exception e) {}

                    // With the default interval of 3000 the list receives (3000-1000)/10 = 200.
                    smoothScrollLayout.setTimeInterval((interval - 1000) / 10);
                    smoothScrollLayout.setData(winner_congrats_texts);
                }

                // rule background image
                try {
                    Map imageInfo = App.Json2Map(displayMap.get("rule_background_image").toString());
                    HostCall.LoadImage(mActivity, imageInfo.get("id").toString(), imageRuleBG);
                }
                catch (Exception e) {}

                // view rule image
                try {
                    Map imageInfo = App.Json2Map(displayMap.get("view_rule_image").toString());
                    HostCall.LoadImage(mActivity, imageInfo.get("id").toString(), btnRule);

                    // 40dp converted to pixels for the current screen density, applied as the rule
                    // button's top margin.
                    int margin = App.convertDpToPixels(40f, mContext);
                    GeneralHelper.setMargins(btnRule, 0, margin, 0, 0);
                }
                catch (Exception e) {}

                try {
                    ruleHtml = displayMap.get("rule_text_html_content").toString();
                }
                catch (Exception e) {}

                try {
                    painRadius = (int) ((double) displayMap.get("scratch_thickness"));
                    // Ten is added to the configured thickness; for example, 30 becomes a radius
                    // of 40.
                    painRadius += 10;
                }
                catch (Exception e) {}

                try {
                    finishPercentage = (int) ((double) displayMap.get("scratch_percentage"));
                }
                catch (Exception e) {}


                // With no chances left the button is still shown, but disabled and dimmed.
                if (remainChance <= 0) {
                    disableBtn();
                }
                btnStart.setText(getResources().getString(R.string.Draw_Play));
                btnStart.setVisibility(View.VISIBLE);
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                Log.i("SERVER: draw load fail", sErrCode);

                Intent myhmall = new Intent(mContext.getApplicationContext(), MyActivity.class);
                mActivity.startActivityForResult(myhmall, 0);
            }
        });


    }

    /**
     * Keeps the button visible but unclickable, with white text at 40% opacity.
     */
    private void disableBtn() {
        btnStart.setVisibility(View.VISIBLE);
        btnStart.setEnabled(false);
        btnStart.setTextColor(Color.parseColor("#ffffff"));
        btnStart.setAlpha(0.4f);
    }

    /**
     * Requests one play. A response without an award means the server refused the play: the button
     * is disabled and the server's message is shown. Otherwise the award and remaining count are
     * stored and the scratch card is prepared.
     */
    private void getRewardInfo() {
        HostCall.ayncCall(ApiVersion.v1, null, IPlayLotteryRsp.class,"user/lottery/play", new UserGetPointReq(), new ICallBack() {
            @Override
            public void CallBack(Object result) {
                final HeadRsp rsp = (HeadRsp) result;
                if (rsp == null) {
                    return;
                }

                IPlayLotteryRsp body = (IPlayLotteryRsp) rsp.body;

                if (body.award == null) {
                    disableBtn();

                    // show error message
                    showHtmlDialog("<center>" + body.err_message + "</center>", false);
                }
                else {
                    award = body.award;
                    remainChance = body.user_daily_play_remain;

                    // `drawString` returns a new bitmap and leaves `backImage` unchanged, so each
                    // play starts from the clean downloaded image.
                    Bitmap bitmap = drawString(backImage, String.valueOf(award), secondaryColor, 50);

                    // The argument order is revealed image, covering image, brush radius, finish
                    // percentage, width, height.
                    scratchImage.setInitVal(bitmap, frontImage, painRadius, finishPercentage, imgWidth, imgHeight);
                    scratchImage.setVisibility(View.VISIBLE);
                    textRemain.setVisibility(View.GONE);
                    // INVISIBLE rather than GONE keeps the button's space in the layout while
                    // scratching.
                    btnStart.setVisibility(View.INVISIBLE);
                    coverImage.setVisibility(View.GONE);
                }

            }
            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

                // An "UNAUTHORIZED" error message shows the login hint dialog; any other failure
                // shows a toast with the code and the message.
                if (sErrMessage.equals("UNAUTHORIZED")) {
                    showHtmlDialog("<center><h4>" + getResources().getString(R.string.Login_Hint) + "</h4></center>", false);

                }
                else {
                    App.ToastMessage(sErrCode + " " + sErrMessage);
                }

            }
        });
    }

    /**
     * `fullScreen` selects which control closes the dialog: only the close icon when true,
     * otherwise only the OK button. It is used for the rules and for play errors.
     */
    private void showHtmlDialog(String html, Boolean fullScreen) {
        // prepare dialog
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        View mView = getLayoutInflater().inflate(R.layout.vw_dialog_draw, null);
        mBuilder.setView(mView);

        final AlertDialog mDialog = mBuilder.create();

        View layoutDialog = (View) mView.findViewById(R.id.layoutDialog);

        WebView vwRule = (WebView) mView.findViewById(R.id.wvRule);
        ImageButton btnClose = (ImageButton) mView.findViewById(R.id.btnClose);
        Button btnOK = (Button) mView.findViewById(R.id.btnOK);

        if (fullScreen) {
            btnClose.setVisibility(View.VISIBLE);
            btnOK.setVisibility(View.GONE);
        }
        else {
            btnClose.setVisibility(View.GONE);
            btnOK.setVisibility(View.VISIBLE);
        }

        layoutDialog.setBackgroundColor(primaryColor);
        vwRule.setBackgroundColor(primaryColor);

        // load html into WebView
        vwRule.getSettings().setJavaScriptEnabled(true);
        // The content comes from a string rather than a URL, so no base URL is given.
        vwRule.loadDataWithBaseURL (null, html, "text/html", "utf-8", null);

        mDialog.show();

        // Called after showing the dialog so the scratch view stops taking touch focus while the
        // dialog is up.
        scratchImage.setGetFocus(false);

        btnClose.setOnClickListener(view -> {
            mDialog.dismiss();
        });

        btnOK.setOnClickListener(view -> {
            mDialog.dismiss();
        });
    }

    /**
     * Shows the award HTML with confirm and restart buttons. Both set the state to 2, so the next
     * start tap goes to `continueDraw`. Restart also puts the cover back and relabels the button
     * "play"; confirm leaves the revealed card visible and relabels it "play again".
     */
    private void showMsgDialog(String msg) {
        // prepare dialog
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        View mView = getLayoutInflater().inflate(R.layout.alert_dialog_draw, null);
        mBuilder.setView(mView);

        final AlertDialog mDialog = mBuilder.create();

        LinearLayout layoutDialog = (LinearLayout) mView.findViewById(R.id.layoutDialog);

        WebView vwMessage = (WebView) mView.findViewById(R.id.vwMessage);
        Button btnConfirm = (Button) mView.findViewById(R.id.btnConfirm);
        Button btnRestart = (Button) mView.findViewById(R.id.btnRestart);


        // Tinting recolours the layout's existing background drawable rather than replacing it
        // with a flat colour.
        layoutDialog.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
        vwMessage.setBackgroundColor(primaryColor);

        // load html into WebView
        vwMessage.getSettings().setJavaScriptEnabled(true);
        vwMessage.loadDataWithBaseURL (null, msg, "text/html", "utf-8", null);

        showMsg = false;

        // Without chances left, restart is dimmed and gets no click listener, so only confirm
        // closes the dialog.
        if (remainChance <= 0) {
            btnRestart.setAlpha(0.25f);
            btnRestart.setEnabled(false);
        }
        else {
            btnRestart.setAlpha(0.9f);
            btnRestart.setEnabled(true);
            btnRestart.setOnClickListener(view -> {
                toggleButton = 2;
                scratchImage.setVisibility(View.GONE);
                coverImage.setVisibility(View.VISIBLE);
                btnStart.setText(getResources().getString(R.string.Draw_Play));
                mDialog.dismiss();
            });
        }

        mDialog.show();

        scratchImage.setGetFocus(false);

        btnConfirm.setOnClickListener(view -> {
            btnStart.setText(getResources().getString(R.string.Draw_Play_Again));
            toggleButton = 2;
            mDialog.dismiss();
        });
    }

    /**
     * Downloads two bitmaps in order: `docs[0]` becomes `frontImage` at native size, and `docs[1]`
     * becomes `backImage` scaled to the shared box. Results are passed through the volatile fields
     * rather than the return value, which is always null.
     */
    private class DownloadImageFromInternet extends AsyncTask<String, Void, Bitmap> {
        public DownloadImageFromInternet() {
        }

        @Override
        protected Bitmap doInBackground(String... docs) {
            String inUrl = docs[0];
            String inUrl2 = docs[1];

            // One try covers both downloads, so a failure on the first URL skips the second and
            // both fields may remain null.
            try {
                try (InputStream in = new URL(inUrl).openStream()) {
                    frontImage = BitmapFactory.decodeStream(in);
                }

                try (InputStream in = new URL(inUrl2).openStream()) {
                    Bitmap b = BitmapFactory.decodeStream(in);
                    // `createScaledBitmap` throws when `imgWidth` or `imgHeight` is zero or less;
                    // the catch below then leaves `backImage` null.
                    backImage = Bitmap.createScaledBitmap(b, imgWidth, imgHeight, false);
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {

        }
    }

    /**
     * Copies the bitmap onto a new one of the same size and config, then draws `mText` centred on
     * it in `mColor`. The text size is `mTextSize` multiplied by the display density.
     */
    public static Bitmap drawString(Bitmap bitmap, String mText, int mColor, int mTextSize) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // `createBitmap` yields a mutable bitmap that a Canvas can draw on, even when the source
        // bitmap is immutable.
        Bitmap newImage = Bitmap.createBitmap(w, h, bitmap.getConfig());
        Canvas canvas = new Canvas(newImage);
        canvas.drawBitmap(bitmap, 0, 0, null);

        Paint paint = new Paint();
        paint.setColor(mColor);
        paint.setTextSize(mTextSize * scale);
        paint.setShadowLayer(1f, 0f, 1f, Color.WHITE);
        paint.setAntiAlias(true);

        // draw text to the Canvas center
        Rect bounds = new Rect();
        paint.getTextBounds(mText, 0, mText.length(), bounds);

        // `drawText` treats y as the baseline, and the text bounds' top lies above it, so adding
        // half the text height centres the glyphs. Example: a 600×400 image with 80×50 bounds
        // gives x=260 and y=225.
        int x = (newImage.getWidth() - bounds.width()) / 2;
        int y = (newImage.getHeight() + bounds.height()) / 2;

        canvas.drawText(mText, x, y, paint);
        return newImage;
    }

}
