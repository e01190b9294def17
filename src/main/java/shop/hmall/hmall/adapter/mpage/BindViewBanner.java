/*
 * Builds a carousel for a banner channel. From the channel parameters it reads the auto-loop
 * interval, corner radius, indicator visibility, margins and paddings. It then creates one rounded
 * image view per entry of a padded item list and passes the views and settings to the holder's
 * banner view through initData. Clicks are routed back with the channel position and an item
 * index.
 */
package shop.hmall.hmall.adapter.mpage;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorsavo.entity.db.Mpage_channel;
import com.lorsavo.entity.db.Mpage_item;
import com.lorsavo.hmall.iface.marketing.mpage.MPageChannelInfo;
import com.lorsavo.hmall.iface.marketing.mpage.MPageItemInfo;

import java.util.ArrayList;
import java.util.List;

import shop.hmall.hmall.R;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.entity.PhotoEntity;
import shop.hmall.hmall.entity.mpage.ParametersEntity;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.utility.LoadImageUtils;
import shop.hmall.hmall.views.RoundOvalImageView;

public class BindViewBanner {
    public BindViewBanner(Context context, RecyclerView.ViewHolder holder, int position,
                          MPageChannelInfo channelInfo, MpageAdapter.OnItemClickListener mOnItemClickListener) {
        final ViewHolderBanner bannerHolder = (ViewHolderBanner) holder;

        Mpage_channel channel = null;
        List<MPageItemInfo> l_item = null;

        // These defaults are used when the parameters are missing or fail to parse: square
        // corners, indicator shown, a 3000 ms loop, no margins, an opaque white indicator and a
        // zero ratio.
        float radius = 0;
        boolean isHideIndicator = false;
        int hMargins = 0;
        int autoLoopDuration = 3000;
        int indicatorNormalColor = Color.WHITE;
        double vRatio = 0;

        List<MPageItemInfo> list = new ArrayList<>();
        List<View> views = new ArrayList<>();

        if (channelInfo != null) {
            channel = channelInfo.getChannel();
            l_item = channelInfo.getL_item();
            bannerHolder.vwSeparation.setVisibility(View.GONE);
        }

        if (channel != null) {
            MPageCommon.setHeaderFooter(context, channel.getDisplay(), bannerHolder.viewHeader, bannerHolder.viewFooter, channel);
            MPageCommon.setBackground(bannerHolder.vwBannerView, channel.getPhoto());

            try {
                Gson gson = new Gson();
                ParametersEntity params = gson.fromJson(channel.getParameters(), ParametersEntity.class);
                if (params != null) {
                    // The interval comes in seconds and is converted to milliseconds, so 5 becomes
                    // 5000. A value of zero or less falls back to 3000.
                    autoLoopDuration = params.getInterval();
                    if (autoLoopDuration > 0)
                        autoLoopDuration *= 1000;
                    else
                        autoLoopDuration = 3000;

                    // The radius is converted from dp to pixels once. It is used for every image's
                    // corners and is also passed to initData.
                    radius = AppView.convertDpToPixels(params.getRadius(), context);
                    isHideIndicator = params.isHideIndicator();

                    MPageCommon.setMpageMargins(context, bannerHolder.vwMain, bannerHolder.vwBody, bannerHolder.viewHeader, bannerHolder.viewFooter, params);
                    hMargins = MPageCommon.getHorizontalMargins(context, params);
                    MPageCommon.setPaddings(context, bannerHolder.vwBannerView, params);
                }
            } catch (Exception e) {
            }

            if (channel.getSec_line() > 0)
                MPageCommon.setSectionLine(context, bannerHolder.vwSeparation, channel.getSec_line(), channel.getPhoto());
        }

        // The working list is the items with the first item added in front and the last item added
        // at the end. Items A, B, C become A, A, B, C, C, so it holds size + 2 entries.
        if (l_item != null) {
            int iMaxCount = l_item.size();
            list.add(l_item.get(0));
            list.addAll(l_item);
            list.add(l_item.get(iMaxCount - 1));

            // -1 means not yet set. The first photo that parses fixes h and vRatio, so the
            // banner's ratio always comes from the photo of the list's first entry that parses.
            int w = -1;
            int h = -1;
            for (int i = 0; i < list.size(); i++) {
                final RoundOvalImageView imageView = new RoundOvalImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setRoundRadius((int) radius);

                Mpage_item item = list.get(i).getItem();
                if (item != null) {
                    try {
                        Gson gson = new Gson();
                        PhotoEntity photoEntity = gson.fromJson(item.getPhoto(), PhotoEntity.class);
                        if (photoEntity != null) {
                            LoadImageUtils.loadImage(context, photoEntity.getId(), imageView);

                            if (w == -1)
                                w = photoEntity.getW();
                            if (h == -1) {
                                h = photoEntity.getH();
                                vRatio = photoEntity.getVRation();
                            }

                            // Shifts from the padded list index to the item index. For A, A, B, C,
                            // C, list index 1 maps to item 0, the leading entry maps to -1 and the
                            // trailing entry maps to 3.
                            final int j = i - 1;
                            imageView.setOnClickListener(v -> {
                                AppView.avoidReClicked(v);
                                mOnItemClickListener.onItemClick(position, j, LogSourceType.mybanner);
                            });
                        }
                    } catch (Exception e) {
                        // If the photo fails to parse, the loading placeholder is shown and no
                        // click listener is attached.
                        imageView.setImageResource(R.drawable.mask_image_loading);
                    }
                } else
                    imageView.setImageResource(R.drawable.mask_image_loading);
                views.add(imageView);
            }

            // Every entry yields a view, including the placeholders, so the banner receives
            // exactly list.size() views.
            bannerHolder.vwBannerView.initData(views, indicatorNormalColor, radius, autoLoopDuration, isHideIndicator, hMargins, vRatio);
        }
    }
}
