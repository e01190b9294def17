/*
 * Static helpers that screens share for window and system-bar setup, toasts, view styling,
 * discount text and payment display. Nothing is stored here; setAppTypeImage only reads GlobalVar's
 * general info, app type and user country. Several helpers work in pairs that must stay in step:
 * editTextShowWarning with the focus listeners that clear it, selectedTag with normalTag,
 * showViewWithAnimation with hideViewWithAnimation, and showWithAnimation with
 * dismissWithAnimation, whose bar colours run in reverse of each other. Delayed work, such as
 * hiding a message view or re-enabling a button, is posted to the main looper.
 */
package shop.hmall.hmall.app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsavo.hmall.iface.entity.UserCardInfo;

import shop.hmall.hmall.R;
import shop.hmall.hmall.entity.SourceInfoEntity;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.enums.PaymentType;
import shop.hmall.hmall.utility.DialogUtils;
import shop.hmall.hmall.utility.GlobalVar;

public class AppView {
    /**
     * The LAYOUT_* flags let content draw under both system bars, and the two booleans decide
     * whether each bar is actually hidden. IMMERSIVE_STICKY only matters once a bar is hidden: a
     * swipe then shows it briefly. setSystemUiVisibility replaces every flag the decor view had
     * before, so calling another helper here later undoes these settings.
     */
    public static void setFullScreen(Activity activity, boolean isUseStatusBar, boolean isUseNavigationBar) {
        // 版面延伸到系統列底下，依參數隱藏狀態列和虛擬按鍵
        int Visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        if (!isUseStatusBar) Visibility = Visibility | View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (!isUseNavigationBar) Visibility = Visibility | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        activity.getWindow().getDecorView().setSystemUiVisibility(Visibility);
        // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS the window ignores the bar colours set next.
        // The transparent bars then show the content that is laid out underneath them.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setNavigationBarColor(Color.TRANSPARENT);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public static void hideNavigationBar(Activity activity) {
        View decorView = activity.getWindow().getDecorView();

        // From API 30 (R) the insets controller hides only the navigation bar and keeps the status
        // bar shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // **Android 11 及以上版本**
            WindowInsetsController insetsController = decorView.getWindowInsetsController();
            // getWindowInsetsController can return null before the decor view is attached, and in
            // that case this branch does nothing.
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.navigationBars());
                insetsController.show(WindowInsets.Type.statusBars());
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            // **Android 10 及以下版本**
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

    }

    /**
     * When dark is true, LIGHT_STATUS_BAR tells the system to draw dark status-bar icons for a
     * light background. Both branches replace the full flag set rather than adding to it, so
     * setFullScreen's bar-hiding flags are cleared.
     */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * 跳出短提示訊息
     * @param context Context
     * @param sMessage 訊息文字
     */
    public static void ToastMessage(Context context, String sMessage){
        // A null or empty message shows nothing, so callers can pass an unchecked server message.
        if(sMessage!=null && !sMessage.isEmpty()) Toast.makeText(context, sMessage, Toast.LENGTH_SHORT).show();
    }
    /**
     * 跳出長提示訊息
     * @param context Context
     * @param sMessage 訊息文字
     */
    public static void ToastLongMessage(Context context, String sMessage){
        if(sMessage!=null && !sMessage.isEmpty()) Toast.makeText(context, sMessage, Toast.LENGTH_LONG).show();
    }

    /**
     * 在沒有 Looper 的執行緒跳出短提示訊息
     * @param context Context
     * @param sMessage 訊息文字
     */
    public static void showShortToastSync(Context context, String sMessage) {
        // The toast is posted to the main looper, so any thread may call this and the calling
        // thread is not held.
        if (sMessage != null && !sMessage.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() ->
            Toast.makeText(context, sMessage, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * 在沒有 Looper 的執行緒跳出長提示訊息
     * @param context Context
     * @param sMessage 訊息文字
     */
    public static void showLongToastSync(Context context, String sMessage) {
        if (sMessage != null && !sMessage.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() ->
            Toast.makeText(context, sMessage, Toast.LENGTH_LONG).show());
        }
    }

    /**
     * 下方跳出自訂一般提示訊息
     * @param context Context
     * @param toast_layout 版型
     * @param image_icon icon 圖片
     * @param sMessage 訊息文字
     * @param y_offset_dp y 偏移量 (dp)
     */
    public static void ToastCustomMessageGeneral(Context context, int toast_layout, Drawable image_icon, String sMessage, int y_offset_dp) {
        // toast_layout must contain views with the ids custom_toast_message and
        // custom_toast_image, or the setText or setImageDrawable calls below fail on a null view.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(toast_layout, null);

        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        // FILL_HORIZONTAL stretches the toast across the screen, and both offsets go through
        // convertDpToPixels. The x offset is fixed at 24dp and the y offset lifts the toast up
        // from the bottom edge.
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, convertDpToPixels(24, context), convertDpToPixels(y_offset_dp, context));
        toast.setView(layout);

        TextView message = layout.findViewById(R.id.custom_toast_message);
        ImageView image = layout.findViewById(R.id.custom_toast_image);

        message.setText(sMessage);
        image.setImageDrawable(image_icon);

        toast.show();
    }

    /**
     * 中間跳出自訂提示訊息
     * @param context Context
     * @param toast_layout 版型
     * @param image_icon icon 圖片
     * @param sMessage 訊息文字
     */
    public static void ToastMessageCenter(Context context, int toast_layout, Drawable image_icon, String sMessage) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Unlike ToastCustomMessageGeneral, this layout only needs custom_toast_message, because
        // the icon is drawn above the text as a top compound drawable.
        View layout = inflater.inflate(toast_layout, null);

        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(layout);

        TextView message = layout.findViewById(R.id.custom_toast_message);

        message.setText(sMessage);
        message.setCompoundDrawablesWithIntrinsicBounds(null, image_icon, null, null);

        toast.show();
    }

    /**
     * 顯示自訂提示訊息，一秒後以動畫隱藏
     * @param context Context
     * @param vwMsg 提示View
     */
    public static void showCustomMsgView(Context context, View vwMsg) {
        // The view stays fully shown for 1000 ms, then plays anim_top_out and is set to GONE when
        // that animation ends.
        vwMsg.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.anim_top_out);

        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.postDelayed(() -> vwMsg.startAnimation(anim), 1000);

        // The listener can be attached after postDelayed because the animation cannot start until
        // the one-second delay has passed.
        anim.setAnimationListener(new Animation.AnimationListener(){
            @Override
            public void onAnimationStart(Animation arg0) {}
            @Override
            public void onAnimationRepeat(Animation arg0) {}
            @Override
            public void onAnimationEnd(Animation arg0) {
                vwMsg.setVisibility(View.GONE);
            }
        });
    }

    public static void setRefreshStyle(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(Color.parseColor("#D0E00000"));
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FFFFFF"));
        // The offsets are raw pixels, not dp, so the spinner's start (48) and end (200) positions
        // change with screen density. The true argument makes the spinner scale as it is pulled.
        swipeRefreshLayout.setProgressViewOffset(true, 48, 200);
    }

    /**
     * The cast truncates toward zero instead of rounding. For example, at density 2.625, 10dp
     * gives 26.25, which becomes 26.
     */
    public static int convertDpToPixels(float dp, Context context) {
        Resources resources = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public static int measureWidth(Activity activity, View view) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // A raw pixel count carries no mode bits, so it acts as an UNSPECIFIED MeasureSpec. The
        // result is the view's preferred width without the screen width as a limit.
        view.measure(metrics.widthPixels, metrics.heightPixels);
        return view.getMeasuredWidth();
    }

    /**
     * 設定 View 圓角背景 (px)
     * @param view View
     * @param color 背景顏色
     * @param topLeft topLeft
     * @param topRight topRight
     * @param bottomRight bottomRight
     * @param bottomLeft bottomLeft
     */
    public static void setCustomBackground(View view, int color, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE); // 設置成矩形
        // setCornerRadii takes an x and a y radius for each corner, in the order top-left,
        // top-right, bottom-right, bottom-left. Each argument is used for both radii, so every
        // corner is circular.
        gradientDrawable.setCornerRadii(new float[]{
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft}); //設置圓角半徑
        gradientDrawable.setColor(color);
        view.setBackground(gradientDrawable);
    }

    /**
     * 計算折扣
     * @param context Context
     * @param dPrice 售價
     * @param dOriginalPrice 原價
     * @return 折扣文字，不適合計算時為空字串
     */
    public static String calculateDiscount(Context context, Double dPrice, Double dOriginalPrice) {
        // Both prices are unboxed here, so they must be non-null. A zero or negative price gives
        // an empty string.
        if (dPrice <= 0 || dOriginalPrice <= 0) return "";
        if (dOriginalPrice <= dPrice) return ""; // 如果原價不高於售價，不適合計算折扣

        int iTrueDiscount;
        // This is the percent off, rounded. For a price of 80 against an original of 100, it gives
        // round(0.2 × 100) = 20.
        int iDiscount = (int) Math.round((1.0 - (dPrice / dOriginalPrice)) * 100.0);

        String language_code = context.getString(R.string.language_code);
        String sDiscount = "";

        // English shows the percent off ("20"). Other languages show the percentage still paid:
        // 100 − 20 = 80, which is cut to "8" because it is a multiple of ten, while 85 stays "85".
        // Any value below 10, such as 5 for a price of 5 against 100, is shown as "1".
        if (language_code.equalsIgnoreCase("en")) {
            sDiscount = sDiscount + iDiscount;
        } else {
            iTrueDiscount = 100 - iDiscount;

            if (iTrueDiscount < 10) iTrueDiscount = 1;
            else if (iTrueDiscount % 10 == 0) iTrueDiscount = (iTrueDiscount / 10);

            sDiscount = sDiscount + iTrueDiscount;
        }

        return sDiscount;
    }

    /**
     * If setAppTypeImage throws, the button is hidden. The click listener is still attached either
     * way.
     */
    public static void setAppTypeImageButton(Activity activity, ImageView btnAppType, String sAppType) {
        try {
            setAppTypeImage(activity, btnAppType);
        } catch (Exception e) {
            btnAppType.setVisibility(View.GONE);
        }

        btnAppType.setOnClickListener(view -> {
             SourceInfoEntity iSourceInfo = new SourceInfoEntity();
            // The click is logged with LogSourceType.apptype and the given sAppType, and
            // DialogUtils then opens the app-type switch dialog.
            iSourceInfo.setsSourceInfo(LogSourceType.apptype.getsType(), sAppType, "", "", "", "", "");
            DialogUtils.ChangeAppTypeDialog(activity, iSourceInfo);
        });
    }

    public static void setAppTypeImage(Activity activity, ImageView ivAppType) {

        // The switch image appears only when the general info lists more than one app type;
        // otherwise the view is hidden.
        if (GlobalVar._iGeneralInfo.l_apptype.size() > 1) {
            // In "HUSER" the image points to the JP variant. In any other app type it points to CA
            // when User_strCountry is "CA", and to US for any other country.
            if (GlobalVar._strAppType.equals("HUSER")) {
                // A language code other than "cn" or "zh" falls through to the English image.
                switch (activity.getString(R.string.language_code)) {
                    case "cn":
                        ivAppType.setImageResource(R.drawable.apptype_cn_tojp);
                        break;
                    case "zh":
                        ivAppType.setImageResource(R.drawable.apptype_zh_tojp);
                        break;
                    case "en":
                    default:
                        ivAppType.setImageResource(R.drawable.apptype_en_tojp);
                        break;
                }
            } else {
                switch (activity.getString(R.string.language_code)) {
                    case "cn":
                        if (GlobalVar.User_strCountry.equals("CA"))
                            ivAppType.setImageResource(R.drawable.apptype_cn_toca);
                        else ivAppType.setImageResource(R.drawable.apptype_cn_tous);
                        break;
                    case "zh":
                        if (GlobalVar.User_strCountry.equals("CA"))
                            ivAppType.setImageResource(R.drawable.apptype_zh_toca);
                        else ivAppType.setImageResource(R.drawable.apptype_zh_tous);
                        break;
                    case "en":
                    default:
                        if (GlobalVar.User_strCountry.equals("CA"))
                            ivAppType.setImageResource(R.drawable.apptype_en_toca);
                        else ivAppType.setImageResource(R.drawable.apptype_en_tous);
                        break;
                }
            }

            ivAppType.setVisibility(View.VISIBLE);
        } else ivAppType.setVisibility(View.GONE);
    }

    public static void selectedTag(Context context, TextView tvTag) {
        tvTag.setTextColor(context.getColor(R.color.highlight_1));
        // The background tint is cleared so the selected drawable keeps its own colours. normalTag
        // sets the tint again, so these two calls must stay paired.
        tvTag.setBackgroundTintList(null);
        tvTag.setBackground(context.getDrawable(R.drawable.bg_round_selected_tag_red_4));
        // The relative compound drawables (start, top, end, bottom) get the same highlight colour
        // as the text. Empty slots come back as null and are skipped.
        Drawable[] drawables = tvTag.getCompoundDrawablesRelative();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                drawable.setTintList(context.getColorStateList(R.color.highlight_1));
            }
        }
    }

    public static void normalTag(Context context, TextView tvTag) {
        tvTag.setTextColor(context.getColor(R.color.text));
        // Restores the tint, text colour and icon tint that selectedTag changed.
        tvTag.setBackgroundTintList(context.getColorStateList(R.color.bg));
        tvTag.setBackground(context.getDrawable(R.drawable.bg_round_white_4));
        Drawable[] drawables = tvTag.getCompoundDrawablesRelative();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                drawable.setTintList(context.getColorStateList(R.color.text));
            }
        }
    }

    /**
     * The view is disabled for 1000 ms to block double taps. The re-enable is posted on the main
     * looper, so it runs on the UI thread even if this is called from elsewhere.
     */
    public static void avoidReClicked(View view) {
        view.setEnabled(false);
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.postDelayed(() -> view.setEnabled(true), 1000);
    }

    /**
     * Only view is made VISIBLE. vwBg must already be visible for its fade-in from alpha 0 to 1
     * over 400 ms to be seen.
     */
    public static void showViewWithAnimation(View view, View vwBg) {
        view.setVisibility(View.VISIBLE);

        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        alphaAnim.setDuration(400);
        ObjectAnimator alphaAnim2 = ObjectAnimator.ofFloat(vwBg, "alpha", 0f, 1f);
        alphaAnim2.setDuration(400);
        alphaAnim.start();
        alphaAnim2.start();
    }

    public static void hideViewWithAnimation(View view, View vwBg) {
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        alphaAnim.setDuration(400);

        ObjectAnimator alphaAnim2 = ObjectAnimator.ofFloat(vwBg, "alpha", 1f, 0f);
        alphaAnim2.setDuration(400);
        // view is set to GONE when vwBg's fade ends. Both fades last 400 ms, so view is already
        // transparent by then. vwBg is left at alpha 0 and its visibility does not change.
        alphaAnim2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        alphaAnim.start();
        alphaAnim2.start();
    }

    public static void editTextShowWarning(Context context, TextInputLayout itlText, TextInputEditText itedtInput, String sWarningText) {
        // This sets the error text and swaps in the warning background. The focus listeners below
        // clear both once the field gains focus again.
        itlText.setError(sWarningText);
        itedtInput.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_round_white_warning_8, null));
    }

    public static void setEditTextListener(Context context, TextInputLayout itlText, TextInputEditText itedtInput) {
        // setOnFocusChangeListener replaces any listener the field already had. Losing focus
        // changes nothing; only gaining focus clears the warning.
        itedtInput.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus){
                itlText.setError(null);
                itedtInput.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_round_white_8, null));
            }
        });
    }

    /**
     * This matches setEditTextListener, but it restores the boxed background, so use it for fields
     * styled with bg_box_round_white_8.
     */
    public static void setBoxEditTextListener(Context context, TextInputLayout itlText, TextInputEditText itedtInput) {
        itedtInput.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus){
                itlText.setError(null);
                itedtInput.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_box_round_white_8, null));
            }
        });
    }

    public static void enableTextView(Context context, boolean bEnable, TextView tvEnable) {
        int color;
        if(bEnable){
            tvEnable.setEnabled(true);
            color = R.color.primary_color;
        }else{
            tvEnable.setEnabled(false);
            color = R.color.disable_type_bg;
        }
        tvEnable.setTextColor(context.getColor(color));
        // Non-relative compound drawables are tinted with the same colour as the text through
        // SRC_IN, which keeps each icon's shape but replaces its colours. Empty slots are null and
        // are skipped.
        for (Drawable drawable : tvEnable.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(tvEnable.getContext(), color), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * bIsContain picks the selected look (red-tinted item, primary-coloured name, check shown) or
     * the plain look (bg tint, text colour, check hidden).
     */
    public static void preferenceItemStyle(Context context, View vwPreferenceItem, TextView tvPreferenceName, ImageView imgPreferenceCheck, boolean bIsContain) {
        if (bIsContain) {
            vwPreferenceItem.setBackgroundTintList(context.getColorStateList(R.color.alter_red_bg));
            tvPreferenceName.setTextColor(context.getColor(R.color.primary_color));
            imgPreferenceCheck.setVisibility(View.VISIBLE);
        } else {
            vwPreferenceItem.setBackgroundTintList(context.getColorStateList(R.color.bg));
            tvPreferenceName.setTextColor(context.getColor(R.color.text));
            imgPreferenceCheck.setVisibility(View.GONE);
        }
    }

    public static void setEmptyView(@NonNull View vwContent, View vwEmpty, TextView tvEmpty, String sEmptyText, ImageView imgEmptyIcon, int iEmptyImageId) {
        vwContent.setVisibility(View.GONE);
        // A null or empty sEmptyText falls back to the fixed text "Empty List".
        if (sEmptyText != null && !sEmptyText.isEmpty()) {
            tvEmpty.setText(sEmptyText);
        } else {
            tvEmpty.setText("Empty List");
        }
        vwEmpty.setVisibility(View.VISIBLE);
        imgEmptyIcon.setImageResource(iEmptyImageId);
    }

    public static void setPaymentView(TextView tv_payment_method, ImageView img_payment_method, int iPaymentMethod, UserCardInfo source) {
        // The text is cleared first, so wallet payments show only a logo. A card payment with a
        // null source shows no text and keeps whatever image was there before.
        tv_payment_method.setText("");
        if (iPaymentMethod == PaymentType.ApplePay.getPaymentType()) {
            img_payment_method.setImageResource(R.drawable.logo_applepay_small);
        } else if (iPaymentMethod == PaymentType.AliPay.getPaymentType()) {
            img_payment_method.setImageResource(R.drawable.logo_alipay_small);
        } else if (iPaymentMethod == PaymentType.WechatPay.getPaymentType()) {
            img_payment_method.setImageResource(R.drawable.logo_wechat_small);
        } else if (source != null) {
            String cardEnding = source.getLast4();
            String groupGap = "  ";

            // Each group is four dots plus two spaces, 6 characters, so three groups take up
            // indices 0–17. The small 10dp span ends at 18, and the 15dp span covers the last-four
            // digits from 18 to 18 + its length.
            SpannableString spannableString = new SpannableString("\u00b7\u00b7\u00b7\u00b7" + groupGap + "\u00b7\u00b7\u00b7\u00b7" + groupGap + "\u00b7\u00b7\u00b7\u00b7" + groupGap + cardEnding);
            spannableString.setSpan(new AbsoluteSizeSpan(10, true), 0, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(15, true), 18, 18 + cardEnding.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_payment_method.setText(spannableString);

            // The brand is upper-cased because the cases in setPaymentLogo are all upper case. A
            // null brand would fail here.
            String brand = source.getBrand().toUpperCase();
            setPaymentLogo(brand, img_payment_method);
        }
    }

    public static void setPaymentLogo(String brand, ImageView imgView) {
        // "AMERICAN EXPRESS" and "AMEX" share a logo, as do "UNIONPAY" and "CUP". Any brand not
        // listed gets the generic payment logo.
        switch (brand) {
            case "VISA":
                imgView.setImageResource(R.drawable.logo_visa_small);
                break;
            case "MASTERCARD":
                imgView.setImageResource(R.drawable.logo_mastercard_small);
                break;
            case "AMERICAN EXPRESS":
            case "AMEX":
                imgView.setImageResource(R.drawable.logo_amex_small);
                break;
            case "UNIONPAY":
                imgView.setImageResource(R.drawable.logo_unionpay_small);
                break;
            case "DISCOVER":
                imgView.setImageResource(R.drawable.logo_discover_small);
                break;
            case "DINERS CLUB":
                imgView.setImageResource(R.drawable.logo_dinersclub_small);
                break;
            case "JCB":
                imgView.setImageResource(R.drawable.logo_jcb_small);
                break;
            case "CUP":
                imgView.setImageResource(R.drawable.logo_unionpay_small);
                break;
            case "OTHER":
            default:
                imgView.setImageResource(R.drawable.logo_payment_small);
                break;

        }
    }

    /**
     * @param context Context
     * @param tvDiscount 顯示的 TextView
     * @param sDiscount 折扣數字
     */
    public static void setDiscountText(Context context, TextView tvDiscount, String sDiscount, int discountNumberSize, int discountUnitSize) {
        // The number part (0 to the length of sDiscount) and the unit string after it get separate
        // dp sizes. For example, "8" gets discountNumberSize for index 0–1, and the unit gets
        // discountUnitSize from index 1 to the end.
        SpannableString spannableString = new SpannableString(sDiscount + context.getString(R.string.discount_unit));
        spannableString.setSpan(new AbsoluteSizeSpan(discountNumberSize, true), 0, sDiscount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(discountUnitSize, true), sDiscount.length(), sDiscount.length() + context.getString(R.string.discount_unit).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDiscount.setText(spannableString);
    }

    /**
     * context must be an Activity, or the cast below throws ClassCastException. The view starts at
     * alpha 0 before it is made visible, so it never shows at full opacity before the fade.
     */
    public static void showWithAnimation(Context context, View view) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);

        Activity activity = (Activity) context;

        // The status bar goes from white to the dialog mask colour and the navigation bar from bg
        // to white, both over 300 ms, the same as the view's fade. dismissWithAnimation must use
        // these same pairs in reverse.
        animateStatusBarColor(activity,"statusBarColor", context.getColor(R.color.white), context.getColor(R.color.dialog_mask));
        animateStatusBarColor(activity,"navigationBarColor", context.getColor(R.color.bg), context.getColor(R.color.white));

        view.animate()
                .alpha(1f)
                .setDuration(300)
                .start();
    }

    public static void dismissWithAnimation(Context context, View view) {
        Activity activity = (Activity) context;
        // These colour pairs are the reverse of the ones in showWithAnimation. The view is set to
        // GONE only after its 300 ms fade ends.
        animateStatusBarColor(activity, "statusBarColor", context.getColor(R.color.dialog_mask), context.getColor(R.color.white));
        animateStatusBarColor(activity, "navigationBarColor", context.getColor(R.color.white), context.getColor(R.color.bg));

        view.animate()
                .alpha(0f)
                .setDuration(300)
                .withEndAction(() -> view.setVisibility(View.GONE))
                .start();
    }

    /**
     * ObjectAnimator finds the Window setter by name, so propertyName must match one, such as
     * "statusBarColor" → setStatusBarColor or "navigationBarColor" → setNavigationBarColor.
     * ArgbEvaluator blends each colour channel separately over 300 ms.
     */
    public static void animateStatusBarColor(Activity activity, String propertyName, int fromColor, int toColor) {
        ObjectAnimator colorAnimator = ObjectAnimator.ofObject(
                activity.getWindow(),
                propertyName,
                new ArgbEvaluator(),
                fromColor,
                toColor
        );
        colorAnimator.setDuration(300);
        colorAnimator.start();
    }
}
