/*
 * Static helpers that the mpage adapters call to style channel views. They parse JSON strings from
 * a channel with Gson into photo, color and header/footer entities, then show or hide header and
 * footer images, place margin views and side spacing in pixels converted from dp, space grid cells
 * and draw a section line. The header path also starts a countdown when the channel's end time
 * lies within show_time seconds of the current EST5EDT time. Most JSON-driven helpers swallow
 * parse failures and either leave the view as it was or hide it. Nothing is cached, and each call
 * builds fresh Gson instances.
 */
package shop.hmall.hmall.adapter.mpage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorsavo.entity.db.Mpage_channel;
import com.lorsavo.hmall.iface.entity.DealCountDown;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import shop.hmall.hmall.R;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.entity.SourceInfoEntity;
import shop.hmall.hmall.entity.mpage.ChannelPhotoEntity;
import shop.hmall.hmall.entity.mpage.ColorEntity;
import shop.hmall.hmall.entity.mpage.HeaderFooterPhotoEntity;
import shop.hmall.hmall.entity.mpage.MarginEntity;
import shop.hmall.hmall.entity.mpage.PaddingEntity;
import shop.hmall.hmall.entity.mpage.ParametersEntity;
import shop.hmall.hmall.entity.mpage.ScrollParametersEntity;
import shop.hmall.hmall.enums.ChannelDisplayType;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.utility.LoadImageUtils;
import shop.hmall.hmall.utility.StringUtils;

public class MPageCommon {

    //region 共用 - 設置 Background
    public static void setBackground(View view, String backgroundImg) {
        // Null or empty JSON leaves the current background as it is.
        if (backgroundImg == null || backgroundImg.isEmpty()) return;
        try {
            ChannelPhotoEntity entity = new Gson().fromJson(backgroundImg, ChannelPhotoEntity.class);
            // Any exception here, including a null entity from Gson, is swallowed, so the
            // background keeps its previous value.
            view.setBackgroundColor(entity.getColor());
        } catch (Exception ignored) {
        }
    }
    //endregion

    //region 共用 - 設置 Header & Footer ( 檔期頁頭 & 檔期頁尾 )
    public static void setHeaderFooter(Context context, int mDisplayType, View vwHeader, View vwFooter, Mpage_channel channel) {
        // mDisplayType is compared with each enum's getsType value; a value that matches none
        // hides both views and never reads the channel.
        if (mDisplayType == ChannelDisplayType.DISPLAY_HEADER.getsType()) {// 目前通路頭有
            MPageCommon.setHeader(context, vwHeader, channel);
            vwHeader.setVisibility(View.VISIBLE);
            vwFooter.setVisibility(View.GONE);
        } else if (mDisplayType == ChannelDisplayType.DISPLAY_FOOTER.getsType()) {// 目前通路尾有
            MPageCommon.setFooter(context, vwFooter, channel);
            vwHeader.setVisibility(View.GONE);
            vwFooter.setVisibility(View.VISIBLE);
        } else if (mDisplayType == ChannelDisplayType.DISPLAY_ALL.getsType()) {// 都有
            MPageCommon.setHeader(context, vwHeader, channel);
            MPageCommon.setFooter(context, vwFooter, channel);
            vwHeader.setVisibility(View.VISIBLE);
            vwFooter.setVisibility(View.VISIBLE);
        } else {
            vwHeader.setVisibility(View.GONE);
            vwFooter.setVisibility(View.GONE);
        }
    }

    /**
     * Parses channel.getPhoto() as a HeaderFooterPhotoEntity, loads the header photo, wires the
     * countdown and sets a click that opens channel.getTarget(). A parse exception hides the
     * image. If Gson yields null, nothing is changed, so the image keeps whatever visibility and
     * listener it had.
     */
    public static void setHeader(Context context, View vwHeader, Mpage_channel channel) {
        ImageView ivHeader = vwHeader.findViewById(R.id.head_ivHeader);
        try {
            HeaderFooterPhotoEntity obj = new Gson().fromJson(channel.getPhoto(), HeaderFooterPhotoEntity.class);

            if (obj != null) {
                // The log fields are captured as effectively final locals so the click lambda can
                // use them; the header photo ID doubles as the source name, and the other IDs stay
                // empty.
                String type = LogSourceType.mpage.getsType();
                String groupID = channel.getMpage_id();
                String itemID = channel.getId();
                String sourceID = "";
                String sourceName = obj.getHeaderPhotoID();
                String promotionID = "";
                String prompt = "";

                String photo = obj.getHeaderPhotoID();
                LoadImageUtils.fullImage(context, photo, ivHeader);

                ivHeader.setVisibility(View.VISIBLE);

                // Runs after the image is shown; vwHeader must contain head_ivMsg, head_vwClock
                // and the three time TextViews.
                setupCountdownTimer(vwHeader, obj);

                ivHeader.setOnClickListener(view -> {
                    SourceInfoEntity sourceInfoEntity = new SourceInfoEntity();
                    sourceInfoEntity.setsSourceInfo(type, groupID, itemID, sourceID, sourceName, promotionID, prompt);
                    // context must be an Activity; the cast happens only when the image is
                    // clicked.
                    App.addAppTarget((Activity) context, channel.getTarget(), sourceInfoEntity);
                });
            }
        } catch (Exception e) {
            ivHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Has three outcomes. If show_time is 0 or less, both the clock and the message are hidden. A
     * positive countdown starts a timer and shows the clock. Otherwise, when the end time has
     * passed or is further away than show_time, only the message is shown. Each call cancels the
     * CountDownTimer kept on vwHeader by an earlier call and keeps any new one there.
     */
    private static void setupCountdownTimer(View vwHeader, HeaderFooterPhotoEntity obj) {
        View ivMsg = vwHeader.findViewById(R.id.head_ivMsg);
        View vwTimer = vwHeader.findViewById(R.id.head_vwClock);
        Object oldTimer = vwHeader.getTag(R.id.head_vwClock);
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
        }
        vwHeader.setTag(R.id.head_vwClock, null);

        String end_time = obj.getEnd_time();
        int show_time = obj.getShow_time();

        if (show_time > 0) {
            // 傳給EndTime才會正常顯示
            DealCountDown countDown = getMPageCountDown(end_time, show_time);
            // getValue is positive only when the end time is ahead by at most show_time seconds.
            if (countDown.getValue() > 0) {
                int totalTime = countDown.getValue();
                // Ticks once a second for totalTime seconds; for example, a value of 3725 gives a
                // 3,725,000 ms timer.
                vwHeader.setTag(R.id.head_vwClock, new CountDownTimer(totalTime * 1000L, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // Worked example: 3,725,400 ms leaves 3725 whole seconds, which gives
                        // minForDouble 62.083 and secondForDouble 5. Hours are floor(62.083 / 60)
                        // = 1, and minutes are floor(62.083 % 60) = 2, so the clock shows
                        // 01:02:05.
                        double minForDouble = (millisUntilFinished / 1000L) / 60.0;
                        double secondForDouble = (millisUntilFinished / 1000L) % 60.0;

                        int minForInt = (int) Math.floor(minForDouble); // 分
                        int secondForInt = (int) secondForDouble; // 秒

                        double hoursDouble = minForDouble / 60; // 計算時
                        int hourForInt = (int) Math.floor(hoursDouble); // 時
                        double minutesInHour = minForDouble % 60.0; // 計算分

                        // Replaces the total minutes with the minutes within the current hour;
                        // seconds are already the remainder within the minute.
                        minutesInHour = Math.floor(minutesInHour);
                        minForInt = (int) minutesInHour;

                        // Hours below 100 are zero-padded to two digits, while larger counts print
                        // in full, for example 123.
                        if (hourForInt < 100) {
                            @SuppressLint("DefaultLocale") String h = String.format(Locale.ENGLISH, "%02d", hourForInt);
                            ((TextView) vwHeader.findViewById(R.id.head_tvHour)).setText(h);
                        } else {
                            @SuppressLint("DefaultLocale") String h = String.format(Locale.ENGLISH, "%d", hourForInt);
                            ((TextView) vwHeader.findViewById(R.id.head_tvHour)).setText(h);
                        }

                        @SuppressLint("DefaultLocale") String m = String.format(Locale.ENGLISH, "%02d", minForInt);
                        ((TextView) vwHeader.findViewById(R.id.head_tvMinute)).setText(m);

                        @SuppressLint("DefaultLocale") String s = String.format(Locale.ENGLISH, "%02d", secondForInt);
                        ((TextView) vwHeader.findViewById(R.id.head_tvSecond)).setText(s);
                    }

                    // Only the clock is hidden when the countdown ends; head_ivMsg is not shown
                    // again here.
                    public void onFinish() {
                        vwTimer.setVisibility(View.GONE);
                    }
                }.start());
                // The message is hidden as soon as the timer starts, so the clock and the message
                // are never both visible on this path.
                ivMsg.setVisibility(View.GONE);
                vwTimer.setVisibility(View.VISIBLE);
            } else {
                vwTimer.setVisibility(View.GONE);
                ivMsg.setVisibility(View.VISIBLE);
            }
        } else {
            vwTimer.setVisibility(View.GONE);
            ivMsg.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the same flow as setHeader but uses the footer photo ID and has no countdown.
     */
    public static void setFooter(Context context, View vwFooter, Mpage_channel channel) {
        ImageView ivFooter = vwFooter.findViewById(R.id.footer_ivFooter);
        try {
            HeaderFooterPhotoEntity obj = new Gson().fromJson(channel.getPhoto(), HeaderFooterPhotoEntity.class);

            if (obj != null) {
                String type = LogSourceType.mpage.getsType();
                String groupID = channel.getMpage_id();
                String itemID = channel.getId();
                String sourceID = "";
                String sourceName = obj.getFooterPhotoID();
                String promotionID = "";
                String prompt = "";

                String photo = obj.getFooterPhotoID();
                LoadImageUtils.fullImage(context, photo, ivFooter);
                ivFooter.setVisibility(View.VISIBLE);

                ivFooter.setOnClickListener(view -> {
                    SourceInfoEntity sourceInfoEntity = new SourceInfoEntity();
                    sourceInfoEntity.setsSourceInfo(type, groupID, itemID, sourceID, sourceName, promotionID, prompt);
                    App.addAppTarget((Activity) context, channel.getTarget(), sourceInfoEntity);
                });
            }
        } catch (Exception e) {
            ivFooter.setVisibility(View.GONE);
        }
    }
    //endregion

    //region 共用 - 設置 Margin
    public static void setMpageMargins(Context context, View vwMain, View vwBody, View vwHeader, View vwFooter, ParametersEntity entity) {
        // Each side's dp value becomes pixels; a null MarginEntity gives 0.
        int marginStart = getMargin(context, entity.getMarginLeft());
        int marginEnd = getMargin(context, entity.getMarginRight());
        int marginTop = getMargin(context, entity.getMarginTop());
        int marginBottom = getMargin(context, entity.getMarginBottom());

        // Background Color
        int color = Color.TRANSPARENT;
        try {
            // The color comes only from the left margin's nested color entity. If any link in that
            // chain is null, the catch keeps TRANSPARENT.
            color = entity.getMarginLeft().getColor().getColor();
            vwMain.setBackgroundColor(color);
        } catch (Exception ignored) {
        }
        // setMargins paints vwMain again with color, so after a failed lookup vwMain ends up
        // transparent.
        setMargins(vwMain, vwBody, vwHeader, vwFooter, marginStart, marginEnd, marginTop, marginBottom, color);
    }

    /**
     * Does the same work as setMpageMargins but reads a ScrollParametersEntity.
     */
    public static void setScrollViewMargins(Context context, View vwMain, View vwBody, View vwHeader, View vwFooter, ScrollParametersEntity entity) {
        int marginStart = getMargin(context, entity.getMarginLeft());
        int marginEnd = getMargin(context, entity.getMarginRight());
        int marginTop = getMargin(context, entity.getMarginTop());
        int marginBottom = getMargin(context, entity.getMarginBottom());

        // Background Color
        int color = Color.TRANSPARENT;
        try {
            color = entity.getMarginLeft().getColor().getColor();
            vwMain.setBackgroundColor(color);
        } catch (Exception ignored) {
        }
        setMargins(vwMain, vwBody, vwHeader, vwFooter, marginStart, marginEnd, marginTop, marginBottom, color);
    }

    /**
     * vwBody gets all four margins, vwHeader and vwFooter get only the horizontal ones, and vwMain
     * gets only the color. Each view's layout params must be MarginLayoutParams or the cast
     * throws. The params are changed in place without setLayoutParams, so the change appears only
     * when the views are next laid out.
     */
    public static void setMargins(View vwMain, View vwBody, View vwHeader, View vwFooter, int marginStart, int marginEnd, int marginTop, int marginBottom, int color) {
        vwMain.setBackgroundColor(color);

        ViewGroup.MarginLayoutParams bodyParams = (ViewGroup.MarginLayoutParams) (vwBody.getLayoutParams());
        bodyParams.leftMargin = marginStart;
        bodyParams.rightMargin = marginEnd;
        bodyParams.topMargin = marginTop;
        bodyParams.bottomMargin = marginBottom;

        ViewGroup.MarginLayoutParams headerParams = (ViewGroup.MarginLayoutParams) (vwHeader.getLayoutParams());
        headerParams.leftMargin = marginStart;
        headerParams.rightMargin = marginEnd;

        ViewGroup.MarginLayoutParams footerParams = (ViewGroup.MarginLayoutParams) (vwFooter.getLayoutParams());
        footerParams.leftMargin = marginStart;
        footerParams.rightMargin = marginEnd;
    }

    /**
     * Converts entity.getMargin() from dp to pixels, or returns 0 when the entity is null.
     */
    public static int getMargin(Context context, MarginEntity entity) {
        if (entity != null) {
            return AppView.convertDpToPixels(entity.getMargin(), context);
        } else {
            return 0;
        }
    }


    /**
     * Returns left plus right margin in pixels; missing sides count as 0.
     */
    public static int getHorizontalMargins(Context context, ParametersEntity entity) {
        int extraHorizontalMargins = 0;

        // Horizontal Margins
        int hStart = getMargin(context, entity.getMarginLeft());
        int hEnd = getMargin(context, entity.getMarginRight());
        extraHorizontalMargins += hStart;
        extraHorizontalMargins += hEnd;

        return extraHorizontalMargins;
    }

    /**
     * Returns top plus bottom margin in pixels; missing sides count as 0.
     */
    public static int getVerticalMargins(Context context, ParametersEntity entity) {
        int extraVerticalMargins = 0;

        // Vertical Margins
        int vTop = getMargin(context, entity.getMarginTop());
        int vBottom = getMargin(context, entity.getMarginBottom());
        extraVerticalMargins += vTop;
        extraVerticalMargins += vBottom;

        return extraVerticalMargins;
    }

    /**
     * 設定ScrollViewCell相關寬度
     *
     * @param context Context
     * @param entity  ScrollParametersEntity
     */
    public static int setScrollviewPaddings(Context context, View line, ScrollParametersEntity entity) {
        // Writes the left and right padding values as the left and right margins of line, then
        // returns their sum in pixels. Unlike the padding entities below, these values are never
        // null-checked.
        int extraHorizontalMargins = 0;
        int hStart = AppView.convertDpToPixels(entity.getLeftPadding(), context);
        int hEnd = AppView.convertDpToPixels(entity.getRightPadding(), context);

        ViewGroup.MarginLayoutParams paramsLine = (ViewGroup.MarginLayoutParams) line.getLayoutParams();
        paramsLine.leftMargin = hStart;
        paramsLine.rightMargin = hEnd;

        extraHorizontalMargins += hStart;
        extraHorizontalMargins += hEnd;

        return extraHorizontalMargins;
    }

    /**
     * Applies the left and right padding entities as the left and right margins of scrollView,
     * then returns their pixel sum. A null entity counts as 0.
     */
    public static int setPaddings(Context context, View scrollView, ParametersEntity entity) {
        int extraHorizontalMargins = 0;

        int startPadding = 0;
        if (entity.getPaddingLefEntity() != null) {
            startPadding = getPadding(context, entity.getPaddingLefEntity());
        }

        int endPadding = 0;
        if (entity.getPaddingRightEntity() != null) {
            endPadding = getPadding(context, entity.getPaddingRightEntity());
        }

        ViewGroup.MarginLayoutParams paramsLine = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
        paramsLine.leftMargin = startPadding;
        paramsLine.rightMargin = endPadding;

        extraHorizontalMargins += startPadding;
        extraHorizontalMargins += endPadding;

        return extraHorizontalMargins;
    }

    public static int getPadding(Context context, PaddingEntity entity) {
        if (entity != null) {
            return AppView.convertDpToPixels(entity.getPadding(), context);
        } else {
            return 0;
        }
    }

    /**
     * Sets the fields in place without setLayoutParams or requestLayout.
     */
    public static void setParamsMargin(View vwItem, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) vwItem.getLayoutParams();
        params.setMargins(left, top, right, bottom);
    }
    //endregion

    //region 共用 - 設置間距
    public static void setSpacing(View vwItem, int spanCount, int spanIndex, int hSpacing, int vSpacing) {
        //region 設置間距
        int position = spanIndex + 1;// spanIndex 從0開始
        // The column comes from position modulo spanCount, so spanCount must be greater than 0.
        // The last span maps to column 0: with 3 spans, spanIndex 0, 1 and 2 give columns 1, 2 and
        // 0.
        int column = position % spanCount;

        //region 橫向
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) vwItem.getLayoutParams();
        // 縱向
        lp.topMargin = vSpacing;

        // 橫向
        int halfSpacing = hSpacing / 2;
        // Trace with hSpacing 20, so halfSpacing is 10. With three spans, spanIndex 0 gets right 10,
        // spanIndex 1 gets left and right 10, and spanIndex 2 gets left 10; any side not set keeps
        // its earlier value. With two spans, spanIndex 0 gets right 10 and left 0, and spanIndex 1
        // gets left 10 and right 0.
        if (spanCount == 3) {
            if (column == 0) {
                // 第一個欄位
                lp.leftMargin = halfSpacing;
            } else if (column == 2) {
                // 第三個欄位
                lp.rightMargin = halfSpacing;
                lp.leftMargin = halfSpacing;
            } else {
                // 第二個欄位
                lp.rightMargin = halfSpacing;
            }
        } else if (spanCount == 2) {
            if (column == 0) {
                // 第一個欄位
                lp.rightMargin = 0;
                lp.leftMargin = halfSpacing;
            } else {
                // 第二個欄位
                lp.rightMargin = halfSpacing;
                lp.leftMargin = 0;
            }
        } else {
            // 只有一個欄位
            lp.rightMargin = hSpacing;
        }
        //endregion
        //endregion
    }
    //endregion

    //region 共用 - 設置 節線設定
    public static void setSectionLine(Context context, View vwSecLine, int secLineHeight, String jsonBackground) {
        // jsonBackground holds a sec_line_color field that is itself a JSON string, which is
        // parsed again as a ColorEntity. Any failure on the way, such as a null entity or bad
        // color JSON, hides the line.
        try {
            // Height
            ChannelPhotoEntity photoEntity = new Gson().fromJson(jsonBackground, ChannelPhotoEntity.class);
            String lineColorJson = photoEntity.getSec_line_color();

            int lineColor = new Gson().fromJson(lineColorJson, ColorEntity.class).getColor();

            ViewGroup.LayoutParams lp = vwSecLine.getLayoutParams();
            lp.height = AppView.convertDpToPixels(secLineHeight, context);
            // Unlike the margin helpers, this calls setLayoutParams, so the new height triggers a
            // layout.
            vwSecLine.setLayoutParams(lp);

            // 線顏色
            vwSecLine.setBackgroundColor(lineColor);
            vwSecLine.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            vwSecLine.setVisibility(View.GONE);
        }
    }
    //endregion

    /**
     * 時間差(秒)
     *
     * @param nowDate 現在時間
     * @param endDate 結束時間
     * @return 結束時間 - 現在時間
     */
    public static int DiffSecondsBetween(String nowDate, String endDate, String inputPattern) {
        // Null input returns -1, while a parse failure returns 0 after logging. Both are 0 or
        // less, so getMPageCountDown treats them as no countdown.
        if (nowDate == null || endDate == null) return -1;

        // Both strings are parsed with the same pattern and the default time zone. A difference of
        // 3,665,000 ms becomes 3665 seconds, and the result is negative when the end is before
        // now.
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(inputPattern);
        Date nowDateTime;
        Date endDateTime;

        int seconds = 0;
        try {
            nowDateTime = simpleDateFormat.parse(nowDate);
            endDateTime = simpleDateFormat.parse(endDate);

            if (nowDateTime != null && endDateTime != null) {
                long diff = endDateTime.getTime() - nowDateTime.getTime(); // 結束時間 - 現在時間

                seconds = (int) TimeUnit.MILLISECONDS.toSeconds(diff);
            }
        } catch (ParseException parseException) {
            Log.e("MPageCommon", "DiffSecondsBetween: " + parseException.getMessage());
        }
        return seconds;
    }

    /**
     * 取得目前時間與結束時間差值
     */
    public static DealCountDown getMPageCountDown(String endTime, int showTime) {
        int loc_diff = 0;

        //region 取得現在時間
        final String nowDateFormat = "yyyyMMddHHmmss";
        // The current time is written as EST5EDT wall-clock time in yyyyMMddHHmmss, so endTime
        // must use the same pattern and zone for the difference to be correct.
        String nowTime = StringUtils.getCurrDateString(nowDateFormat, "EST5EDT");

        //endregion

        loc_diff += DiffSecondsBetween(nowTime, endTime, nowDateFormat);

        DealCountDown obj = new DealCountDown();
        //endTime 大於現在時間
        //endTime - 現在時間 <= showTime 時，顯示countDown時間，反之為0
        if (loc_diff > 0 && loc_diff <= showTime) {
            obj.value = loc_diff; // 顯示時間
        } else {
            // 倒數結束不顯示
            obj.value = 0;
        }

        return obj;
    }

}
