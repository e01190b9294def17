/*
 * Runs a scratch-card lottery screen. loadData fetches the user's lottery info, and its callback
 * posts message 0 so setupView can build the images, texts and start button from the JSON display
 * parameters. Pressing start (actPlay) asks the server to play. On success, message 1 downloads
 * the scratch and reward images on a background task, and playDraw then hands both bitmaps to the
 * scratch view. When scratching finishes, the button returns as "play again" with the updated
 * count. Server callbacks never touch views directly: they store results in fields and post a
 * message code to mHandler, which does the view work.
 */
package shop.hmall.hmall.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.lottery.IPlayLotteryRsp;
import com.lorsavo.hmall.iface.lottery.IUserLotteryInfoRsp;
import com.lorsavo.hmall.iface.lottery.IUserRewardsHistoryRsp;
import com.lorsavo.hmall.iface.lottery.LotteryHistoryLog;
import com.lorsavo.hmall.iface.lottery.LotteryInfo;
import com.lorsavo.iface.user.UserGetPointReq;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.AsyncTask;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivityDrawBinding;
import shop.hmall.hmall.entity.LotteryDisplayEntity;
import shop.hmall.hmall.entity.PhotoEntity;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.BottomSheetDialogUtils;
import shop.hmall.hmall.utility.DialogUtils;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.LoadImageUtils;

public class DrawActivity extends BaseActivity<ActivityDrawBinding> {

    /**
     * Reward history from the last actViewReward response, read by message 3 to fill the bottom
     * sheet.
     */
    private List<LotteryHistoryLog> lstRewards;
    private LotteryInfo lotteryInfo;
    /**
     * Plays left today. Both the info response and the play response set it, and setupBtnStart
     * uses it to show the count and enable the start button.
     */
    private Integer remainChance;
    /**
     * Template from the display parameters in which every letter x is replaced by remainChance.
     */
    private String remain_chance_text;
    /**
     * Rule text HTML shown by actViewRule; it stays empty until setupView reads the display
     * parameters.
     */
    private String sRFT = "";
    /**
     * Percentage and brush radius passed to the scratch view; these defaults apply only until
     * setupView overwrites them with the server values.
     */
    private int finishPercentage = 60;
    private int painRadius = 50;

    /**
     * Full image URLs for the scratch cover and the revealed reward; message 1 starts a download
     * only when both are non-empty.
     */
    private String sScratchImgUrl = "";
    private String sRewardImgUrl = "";
    /**
     * Front is the downloaded scratch cover and back is the reward image; the download task fills
     * both before playDraw uses them.
     */
    private Bitmap frontImage = null;
    private Bitmap backImage = null;

    /**
     * Scratch view size in pixels: the screen width, and the height getNewHeight returns for it.
     * Both stay 0 when the display parameters carry no scratch image.
     */
    private int iScratchImgWidth = 0;
    private int iImgHeight = 0;


    /**
     * Message codes: 0 builds the screen, 1 hides the old scratch view and starts the two-image
     * download, 2 disables the start button and shows an error, 3 opens the reward history sheet.
     * The handler is created on the activity's thread, so every message is handled there.
     */
    private final Handler mHandler = new Handler(msg -> {
        switch (msg.what) {
            case 0:
                setupView();
                break;
            case 1:
                binding.ivScratch.setVisibility(View.GONE);
                if (!sScratchImgUrl.isEmpty() && !sRewardImgUrl.isEmpty()) {
                    new DownloadImageFromInternet().execute(sScratchImgUrl, sRewardImgUrl);
                }
                break;
            case 2:
                binding.btnStart.setAlpha(0.4f);
                binding.btnStart.setClickable(false);
                DialogUtils.DialogOK(this, "Error, try again later", null);
                break;
            case 3:
                BottomSheetDialogUtils.openLotteryRewardDialog(this, lstRewards);

                break;

        }
        return true;
    });

    @Override
    protected ActivityDrawBinding getViewBinding() {
        return ActivityDrawBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw;
    }

    @Override
    protected void initViews() {
        AppView.hideNavigationBar(this);  // hide navigation bar
        binding.navIvLeft.setOnClickListener(v -> finish());
        // Fires once the user has scratched enough. The button comes back, and its enabled state
        // and count are refreshed from the remainChance stored by the play response.
        binding.ivScratch.setOnScratchFinishedListener(() -> {
            binding.btnStart.setText(R.string.draw_play_again);
            setupBtnStart();//after playing again
        });
    }

    @Override
    protected void loadData() {
        getLotteryInfo();
    }


    private void getLotteryInfo() {
        Map<String, String> map = new HashMap<>();
        // The response is a HeadRsp whose body is the IUserLotteryInfoRsp. Message 0 is sent only
        // when lottery info is present, so setupView can rely on lotteryInfo being non-null.
        HostCall.config(HostCallRequest.GetUserLotteryInfo, map, GlobalVar.mSourceInfo).getRequest(this, true, IUserLotteryInfoRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object responseBody) {
                HeadRsp head = (HeadRsp) responseBody;
                IUserLotteryInfoRsp result = (IUserLotteryInfoRsp) head.body;
                if (result != null) {
                    lotteryInfo = result.getLottery_info();
                    remainChance = result.getUser_daily_play_remain();
                    if (lotteryInfo != null) {
                        mHandler.sendEmptyMessage(0);
                    }
                }
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

            }
        });
    }

    private void setupView() {
        // Everything below depends on the display parameter JSON; if it is null, empty or parses
        // to null, nothing is set up.
        String param = lotteryInfo.getDisplay_param();
        if (param != null && !param.isEmpty()) {
            LotteryDisplayEntity locDisplayDetail = new Gson().fromJson(param, LotteryDisplayEntity.class);
            if (locDisplayDetail != null) {
                initHeader(locDisplayDetail);
                loadingImage(locDisplayDetail.getHomeTopImage(), binding.ivTop);
                loadingImage(locDisplayDetail.getBeforeScratchImage(), binding.ivCover);
                loadingImage(locDisplayDetail.getAfterScratchImage(), binding.ivUnder);
                loadingImage(locDisplayDetail.getHomeBottomImage(), binding.ivButtonBg);
                loadingImage(locDisplayDetail.getWinnerTitleImage(), binding.ivWinnerTitle);
                loadingImage(locDisplayDetail.getWinnerFrameImage(), binding.ivWinnerFrame);
                loadingImage(locDisplayDetail.getRuleBackgroundImage(), binding.ivBottom);

                // Without a scratch image the URL stays empty, so message 1 never starts a
                // download and the scratch view is sized 0 by 0.
                if (locDisplayDetail.getScratchImage() != null) {
                    sScratchImgUrl = HostCall.getImageURL(locDisplayDetail.getScratchImage().getId());
                    iScratchImgWidth = GlobalVar._iScreenWidth;
                    iImgHeight = locDisplayDetail.getScratchImage().getNewHeight(iScratchImgWidth);
                }

                binding.ivScratch.getLayoutParams().width = iScratchImgWidth;
                binding.ivScratch.getLayoutParams().height = iImgHeight;

                this.remain_chance_text = locDisplayDetail.getRemain_chance_text();
                setupBtnStart();

                sRFT = locDisplayDetail.getRule_text_html_content();
                finishPercentage = locDisplayDetail.getScratch_percentage();
                painRadius = locDisplayDetail.getScratch_thickness();

                // winner texts list
                List<String> lst = lotteryInfo.getWinner_congrats_texts();
                if (lst != null && !lst.isEmpty()) {
                    // The refresh time is split over ten displays after one second is reserved:
                    // 6000 becomes (6000 - 1000) / 10 = 500 per item. A value of zero or less
                    // falls back to 3000.
                    int interval = (int) locDisplayDetail.getWinner_refresh_time();
                    if (interval > 0) {
                        interval = (interval - 1000) / 10; // -1s and display 10 times.
                        binding.scrollList.setTimeInterval(interval);
                    } else {
                        binding.scrollList.setTimeInterval(3000); // default
                    }
                    binding.scrollList.setData(lst);
                }
            }
        }
    }

    private void initHeader(LotteryDisplayEntity locDisplayDetail) {
        String sTitle = locDisplayDetail.getTitle_text();
        binding.navTvTitle.setText(sTitle);

        // The share label is shown whenever sharing is allowed, but it only gets a click handler
        // when the share URL is non-empty; the click opens the URL with ACTION_VIEW.
        if (locDisplayDetail.isCan_share()) {
            binding.navTvShare.setText(locDisplayDetail.getShare_text());
            binding.navTvShare.setVisibility(View.VISIBLE);
            String url = locDisplayDetail.getShare_url();
            if (url != null && !url.isEmpty()) {
                binding.navTvShare.setOnClickListener(v -> {
                    //open the link
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    mActivity.startActivity(browserIntent);
                });
            }
        } else {
            binding.navTvShare.setVisibility(View.INVISIBLE);
        }
    }

    private void setupBtnStart() {
        binding.btnStart.setVisibility(View.VISIBLE);
        // At zero remaining plays the button is dimmed to 0.4 alpha and made unclickable, the same
        // state message 2 uses after a failed play.
        if (remainChance > 0) {
            binding.btnStart.setAlpha(1.0f);
            binding.btnStart.setClickable(true);
        } else {
            binding.btnStart.setAlpha(0.4f);
            binding.btnStart.setClickable(false);
        }

        binding.btnStart.setVisibility(View.VISIBLE);
        // Every x in the template becomes the count; for example, "x left" with 3 gives "3 left".
        String sRemainText = remain_chance_text.replace("x", Integer.toString(remainChance));
        binding.tvRemain.setText(sRemainText);
        binding.tvRemain.setVisibility(View.VISIBLE);
    }

    /**
     * Null images are skipped, so a missing display entry leaves its view unchanged.
     */
    private void loadingImage(PhotoEntity image, ImageView ivImg) {
        if (image != null) {
            LoadImageUtils.loadImage(this, image.getId(), ivImg);
        }
    }

    private void getRewardInfo() {
        UserGetPointReq req = new UserGetPointReq();
        // The play response carries the new remaining count and the reward image path. The count
        // is stored before the path is checked, so both outcomes see it. An empty path sends
        // message 2 instead of starting the scratch.
        HostCall.config(HostCallRequest.PlayLottery, req).postRequest(this, true, IPlayLotteryRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object responseBody) {
                HeadRsp head = (HeadRsp) responseBody;
                IPlayLotteryRsp result = (IPlayLotteryRsp) head.body;
                remainChance = result.getUser_daily_play_remain();
                if (result.getAfter_scratch_image_url() != null && !result.getAfter_scratch_image_url().isEmpty()) {
                    sRewardImgUrl = HostCall.getImageURL(result.getAfter_scratch_image_url());
                    mHandler.sendEmptyMessage(1);
                } else {
                    mHandler.sendEmptyMessage(2);
                }
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
            }
        });
    }

    /**
     * Shows whatever rule text setupView stored, which is empty if the screen has not been set up
     * yet.
     */
    public void actViewRule(View v) {
        AppView.avoidReClicked(v);
        BottomSheetDialogUtils.openRTFDialog(this, this.sRFT);
    }

    public void actViewReward(View v) {
        AppView.avoidReClicked(v);
        Map<String, String> map = new HashMap<>();

        // A null HeadRsp ends the callback without opening the sheet.
        HostCall.config(HostCallRequest.LotteryHistory, map, null).getRequest(this, true, IUserRewardsHistoryRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object response) {
                HeadRsp head = (HeadRsp) response;
                if (head == null) {
                    return;
                }
                IUserRewardsHistoryRsp result = (IUserRewardsHistoryRsp) head.body;
                lstRewards = result.getLogs();
                mHandler.sendEmptyMessage(3);
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

            }
        });
    }

    /**
     * Play happens only through the server call; the scratch view appears after both images have
     * downloaded.
     */
    public void actPlay(View v) {
        AppView.avoidReClicked(v);
        getRewardInfo();
    }

    /**
     * The cover image, button and count are hidden while the scratch view shows the reward under
     * the cover bitmap, sized with the values from setupView.
     */
    private void playDraw() {
        binding.ivCover.setVisibility(View.GONE);
        binding.btnStart.setVisibility(View.GONE);
        binding.tvRemain.setVisibility(View.GONE);
        binding.ivScratch.setInitVal(backImage, frontImage, painRadius, finishPercentage, iScratchImgWidth, iImgHeight);
        binding.ivScratch.setVisibility(View.VISIBLE);
    }

    /**
     * Returns null on any failure to open or decode the URL; the download task checks for that
     * null.
     */
    private Bitmap downloadImage(String url) {
        Bitmap bitmap = null;
        try (InputStream in = new URL(url).openStream()) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Downloads each given URL in order into an array of the same length. The caller passes the
     * scratch URL first and the reward URL second, and onPostExecute relies on that order.
     */
    private class DownloadImageFromInternet extends AsyncTask<String, Void, Bitmap[]> {

        public DownloadImageFromInternet() {
        }

        @Override
        protected Bitmap[] doInBackground(String... imageUrls) {
            //download two images as scratch bitmaps
            Bitmap[] bmap = new Bitmap[imageUrls.length];
            for (int i = 0; i < imageUrls.length; i++) {
                String imageURL = imageUrls[i];
                bmap[i] = downloadImage(imageURL);
            }
            return bmap;
        }

        @Override
        protected void onPostExecute(Bitmap[] result) {
            //if Download is not successful (Picture Broken)
            if (result[0] == null || result[1] == null) {
                AppView.ToastMessage(mActivity, "Failed to render the  image.");
            } else {
                //playing scratch
                frontImage = result[0];
                backImage = result[1];
                // Runs only when both bitmaps decoded; if either slot is null, a toast is shown
                // and the scratch view stays hidden.
                playDraw();
            }
        }

    }
}
