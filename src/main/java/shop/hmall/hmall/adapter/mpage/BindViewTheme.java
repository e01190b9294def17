/*
 * Binds one "theme" channel section: a row of photos laid side by side, each photo's width
 * proportional to its share of the row. The channel supplies header, footer, background, margins,
 * paddings and section line. Each item photo is parsed from JSON and sized from the total photo
 * width. Photos are either clickable through the shared OnItemClickListener or, when flagged as
 * video, topped with a play icon. The play icon loads a YouTube embed into the holder's WebView.
 */
package shop.hmall.hmall.adapter.mpage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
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
import shop.hmall.hmall.entity.mpage.ItemParamsEntity;
import shop.hmall.hmall.entity.mpage.ParametersEntity;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.LoadImageUtils;

public class BindViewTheme {
    /**
     * The holder must be a ViewHolderTheme. sectionIndex is passed back unchanged to the click
     * listener together with the item index, so the listener can tell which section and which
     * photo was tapped.
     */
    public BindViewTheme(Context context, RecyclerView.ViewHolder holder, int sectionIndex,
                         MPageChannelInfo info,
                         MpageAdapter.OnItemClickListener onItemClickListener) {
        ViewHolderTheme themeVH = (ViewHolderTheme) holder;

        Mpage_channel channel = null;
        List<MPageItemInfo> l_item = null;
        if (info != null) {
            channel = info.getChannel();
            l_item = info.getL_item();
        }

        // Hidden on every bind because holders are recycled. It is shown again only through
        // setSectionLine when sec_line is positive.
        themeVH.vwSeparation.setVisibility(View.GONE);
        // The player is hidden and cleared when the holder binds another channel, so a recycled
        // holder shows no old video; a rebind of the same channel keeps a playing video.
        if (themeVH.vwYouTubePlayer.getTag() != info) {
            themeVH.vwYouTubePlayer.setVisibility(View.GONE);
            themeVH.webViewYouTubePlayer.loadUrl("about:blank");
            themeVH.vwYouTubePlayer.setTag(info);
        }

        int margins = 0;
        int paddings = 0;
        if (channel != null) {
            MPageCommon.setHeaderFooter(context, channel.getDisplay(), themeVH.viewHeader,
                    themeVH.viewFooter, channel);
            //背景設定
            MPageCommon.setBackground(themeVH.vwBody, channel.getPhoto());

            // A null or malformed parameters string leaves margins and paddings at zero. The
            // photos then size against the full view width.
            try {
                ParametersEntity entity =
                        new Gson().fromJson(channel.getParameters(), ParametersEntity.class);
                if (entity != null) {
                    MPageCommon.setMpageMargins(context, themeVH.vwMain, themeVH.vwBody, themeVH.viewHeader,
                            themeVH.viewFooter, entity);
                    margins = MPageCommon.getHorizontalMargins(context, entity);
                    paddings = MPageCommon.setPaddings(context, themeVH.vwThemeView, entity);
                }
            } catch (Exception ignore) {
            }

            if (channel.getSec_line() > 0) {
                MPageCommon.setSectionLine(context, themeVH.vwSeparation,
                        channel.getSec_line(), channel.getPhoto());
            }

        }

        if (l_item != null) {
            List<PhotoEntity> lstPhotoEntity = new ArrayList<>();
            List<Integer> lstItemIndex = new ArrayList<>();
            double width = 0;
            double height = 0;

            // The first pass collects every parseable photo and sums their widths. Each photo's
            // later share is its own width divided by this total.
            for (int i = 0; i < l_item.size(); i++) {
                MPageItemInfo itemInfo = l_item.get(i);
                Mpage_item item = itemInfo.getItem();

                if (item != null && item.getPhoto() != null) {
                    PhotoEntity entity = new Gson().fromJson(item.getPhoto(), PhotoEntity.class);
                    if (entity != null) {
                        lstPhotoEntity.add(entity);
                        lstItemIndex.add(i);
                        width += entity.getW();
                        if (height == 0) {
                            height = entity.getH();
                        }
                    }
                }
            }

            // Old photo views are removed first so that a recycled holder does not keep the
            // previous section's images.
            themeVH.vwThemeView.removeAllViews();
            String videoUrl = "";
            for (int i = 0; i < lstPhotoEntity.size(); i++) {
                final int itemIndex = lstItemIndex.get(i);
                Mpage_item item = l_item.get(itemIndex).getItem();
                boolean isVideo = false;
                if (item != null && item.getParameters() != null) {
                    ItemParamsEntity paramsEntity = new Gson().fromJson(item.getParameters(), ItemParamsEntity.class);
                    // A parameters string that parses to null leaves the item as a plain photo.
                    if (paramsEntity != null) {
                        isVideo = paramsEntity.isVideo();
                        videoUrl = paramsEntity.getVideo_url();
                    }
                }

                final int photoIndex = i;
                final boolean isVideoItem = isVideo;
                RelativeLayout rlImageLayout = new RelativeLayout(context);
                ImageView mpageImage = new ImageView(context);
                mpageImage.setScaleType(ImageView.ScaleType.FIT_XY);
                try {
                    // Example: frame width 1000 with photo widths 300 and 100 (total 400) gives
                    // shares 0.75 and 0.25. These are handed to PhotoEntity to size each image.
                    double imageFrameWidth = ((GlobalVar._iViewWidth - margins - paddings));
                    double imageSizePercentage = lstPhotoEntity.get(photoIndex).getW() / width;
                    int imageW = lstPhotoEntity.get(photoIndex).getNewWidth(imageFrameWidth, imageSizePercentage);
                    int imageH = lstPhotoEntity.get(photoIndex).getNewRatioHeight(imageFrameWidth, imageSizePercentage);
                    String mediaID = lstPhotoEntity.get(photoIndex).getId();

                    ViewGroup.LayoutParams laParams = new ViewGroup.LayoutParams(imageW, imageH);
                    mpageImage.setLayoutParams(laParams);
                    rlImageLayout.addView(mpageImage);
                    LoadImageUtils.loadImage(context, mediaID, mpageImage);

                    // The shared YouTube player container is resized to the current photo's size.
                    // After the loop it holds the size of the last photo processed.
                    ViewGroup.LayoutParams layoutParams = themeVH.vwYouTubePlayer.getLayoutParams();
                    layoutParams.width = imageW;
                    layoutParams.height = imageH;

                    if (!isVideoItem) {
                        mpageImage.setOnClickListener(v -> {
                            AppView.avoidReClicked(v);
                            onItemClickListener.onItemClick(sectionIndex, itemIndex, LogSourceType.mpage);
                        });
                    } else {
                        // 顯示影片
                        ImageView ivPlay = new ImageView(context);
                        // The play icon is a square half the image height on each side, centered
                        // over the photo.
                        RelativeLayout.LayoutParams layoutIV = new RelativeLayout.LayoutParams(
                                imageH / 2, imageH / 2);
                        layoutIV.addRule(RelativeLayout.CENTER_IN_PARENT);
                        ivPlay.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icon_play_video));
                        String[] split = videoUrl.split("/");
                        // The video ID is the last path segment of the URL with "?feature=share"
                        // stripped. For example, ".../abc123?feature=share" gives "abc123".
                        String videoId = split[split.length - 1].replace("?feature=share", "");
                        rlImageLayout.addView(ivPlay, layoutIV);

                        // JavaScript is needed by the embedded player. Turning off the
                        // user-gesture requirement lets autoplay=1 start playback once the page
                        // loads.
                        themeVH.webViewYouTubePlayer.getSettings().setJavaScriptEnabled(true);
                        themeVH.webViewYouTubePlayer.getSettings().setMediaPlaybackRequiresUserGesture(false);
                        themeVH.webViewYouTubePlayer.setWebViewClient(new WebViewClient());
                        themeVH.webViewYouTubePlayer.setWebChromeClient(new WebChromeClient());

                        // The player container only becomes visible on tap. The ID is HTML-encoded
                        // before being placed inside the iframe src attribute.
                        ivPlay.setOnClickListener(v -> {
                            themeVH.vwYouTubePlayer.setVisibility(View.VISIBLE);
                            String iframe = "<html><body style='margin:0;padding:0;'>" +
                                    "<iframe class=\"youtube-player\" type=\"text/html\" width=\"100%\" height=\"100" +
                                    "%\" " +
                                    "src=\"https://www.youtube" +
                                    ".com/embed/" + TextUtils.htmlEncode(videoId) + "?autoplay=1&rel=0\" frameborder=\"0\" " +
                                    "allowfullscreen></iframe></body></html>";
                            themeVH.webViewYouTubePlayer.loadData(iframe, "text/html", "utf-8");
                        });
                    }
                } catch (Exception ignore) {
                    // Any failure in sizing or loading falls back to the loading placeholder, so
                    // the photo's slot still appears in the row.
                    mpageImage.setImageResource(R.drawable.mask_image_loading);
                    if (mpageImage.getParent() == null) {
                        rlImageLayout.addView(mpageImage);
                    }
                }

                RelativeLayout.LayoutParams paraImage =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Each wrapper is inserted at index i, so the views keep the order of the parsed
                // photos.
                themeVH.vwThemeView.addView(rlImageLayout, i, paraImage);
            }
        }
    }
}
