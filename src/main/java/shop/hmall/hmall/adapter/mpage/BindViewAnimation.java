/*
 * Binds one video channel into an animation view holder, and all of the work happens in the
 * constructor. First it applies the channel's header, footer, background, margin parameters and
 * section line through MPageCommon. Then, for each item, it parses the item's JSON parameters. It
 * uses them to size the body to the video's aspect ratio, to play the video through a caching
 * proxy, to show an optional mask image and to route clicks to the adapter's listener. Every item
 * writes to the same holder views, so for each of them the last item that sets it wins.
 */
package shop.hmall.hmall.adapter.mpage;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.danikula.videocache.HttpProxyCacheServer;
import com.google.gson.Gson;
import com.lorsavo.entity.db.Mpage_channel;
import com.lorsavo.entity.db.Mpage_item;
import com.lorsavo.hmall.iface.marketing.mpage.MPageChannelInfo;
import com.lorsavo.hmall.iface.marketing.mpage.MPageItemInfo;

import java.util.List;

import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.entity.PhotoEntity;
import shop.hmall.hmall.entity.mpage.ItemParamsEntity;
import shop.hmall.hmall.entity.mpage.ParametersEntity;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.LoadImageUtils;
import shop.hmall.hmall.utility.VideoApplication;

public class BindViewAnimation {
    public BindViewAnimation(Context context, RecyclerView.ViewHolder holder, int position,
                             MPageChannelInfo channelInfo, MpageAdapter.OnItemClickListener mOnItemClickListener) {
        final ViewHolderAnimation animationHolder = (ViewHolderAnimation) holder;

        // Width-to-height ratio of the item's video, used to derive the body height from the
        // available width.
        double videoRatio;
        Mpage_channel channel = null;
        List<MPageItemInfo> l_item = null;
        if (channelInfo != null) {
            channel = channelInfo.getChannel();
            l_item = channelInfo.getL_item();
            // The section line starts hidden and is shown again only when the channel asks for a
            // positive sec_line.
            animationHolder.vwSeparation.setVisibility(View.GONE);
        }

        // Horizontal margins in pixels, subtracted from the view width. It stays 0 when the
        // parameters are absent or fail to parse.
        int hMargins = 0;
        if (channel != null) {
            MPageCommon.setHeaderFooter(context, channel.getDisplay(), animationHolder.viewHeader, animationHolder.viewFooter, channel);
            MPageCommon.setBackground(animationHolder.vwBody, channel.getPhoto());

            // A parse failure is swallowed, so the holder keeps its current margins and hMargins
            // stays 0.
            try {
                Gson gson = new Gson();
                ParametersEntity params = gson.fromJson(channel.getParameters(), ParametersEntity.class);
                if (params != null) {
                    MPageCommon.setMpageMargins(context, animationHolder.vwMain, animationHolder.vwBody, animationHolder.viewHeader, animationHolder.viewFooter, params);
                    hMargins = MPageCommon.getHorizontalMargins(context, params);
                }
            } catch (Exception e) {
            }

            if (channel.getSec_line() > 0)
                MPageCommon.setSectionLine(context, animationHolder.vwSeparation, channel.getSec_line(), channel.getPhoto());
        }

        if (l_item != null) {
            // Each pass reconfigures the same vwBody, vwVideoView and ivMask, so with several
            // items the later ones overwrite the earlier ones.
            for (int i = 0; i < l_item.size(); i++) {
                Mpage_item item = l_item.get(i).getItem();
                if (item != null) {
                    ItemParamsEntity entity = null;
                    // Malformed item parameters leave entity null. That item then gets no video or
                    // sizing, but it still gets its mask and click handling below.
                    try {
                        Gson gson = new Gson();
                        entity = gson.fromJson(item.getParameters(), ItemParamsEntity.class);
                    } catch (Exception e) {
                    }
                    if (entity != null) {
                        String url = HostCall.getVideoURL(entity.getUrl());
                        boolean mute = entity.isMute();
                        // Example: a 1920x1080 video gives videoRatio of about 1.778. With a view width of
                        // 1080 and hMargins 40, newWidth is 1040 and the height is ceil(1040/1.778)
                        // = 585.
                        videoRatio = (double) entity.getWidth() / (double) entity.getHeight();
                        double newWidth = GlobalVar._iViewWidth - hMargins;
                        ViewGroup.LayoutParams lpv = animationHolder.vwBody.getLayoutParams();
                        // Both sides are rounded up, so the body is never a pixel short of the
                        // computed size.
                        lpv.width = (int) Math.ceil(newWidth);
                        lpv.height = (int) Math.ceil(newWidth / videoRatio);
                        animationHolder.vwBody.setLayoutParams(lpv);

                        //透過快取伺服器來優化視訊播放效能
                        HttpProxyCacheServer proxy = VideoApplication.getProxy(context);
                        // The video view plays from the proxy's local URL, which lets previously
                        // fetched video be served from cache. The cached/uncached branch below
                        // only logs which case applies.
                        String proxyUrl = proxy.getProxyUrl(url);
                        if (proxy.isCached(url)) {
                            Log.i("BindViewAnimation","视频已缓存");
                        } else {
                            Log.i("BindViewAnimation","视频未缓存");
                        }
                        animationHolder.vwVideoView.setVideoPath(proxyUrl);
                        animationHolder.vwVideoView.start();
                        animationHolder.vwVideoView.findFocus();
                        // Once the player is prepared, it is muted if the item asks for it and set
                        // to loop. Any exception here is ignored, so a failure leaves playback in
                        // whatever state it had reached.
                        animationHolder.vwVideoView.setOnPreparedListener(mp -> {
                            try {
                                if (mp.isPlaying()) {
                                    mp.pause();
                                }

                                if (mute)
                                    mp.setVolume(0, 0);

                                mp.setLooping(true);
                                mp.start();
                            } catch (Exception e) {
                            }

                        });
                    }

                    // The mask is shown only when the photo JSON parses to an entity. A null
                    // result or a parse error hides it.
                    try {
                        Gson gson = new Gson();
                        PhotoEntity photoEntity = gson.fromJson(item.getPhoto(), PhotoEntity.class);
                        if (photoEntity != null) {
                            LoadImageUtils.loadImage(context, photoEntity.getId(), animationHolder.ivMask);
                            animationHolder.ivMask.setVisibility(View.VISIBLE);
                        } else
                            animationHolder.ivMask.setVisibility(View.GONE);
                    } catch (Exception e) {
                        animationHolder.ivMask.setVisibility(View.GONE);
                    }

                    // A copy of the loop index is kept because the click lambda needs an
                    // effectively final value. The lambda reports the channel position and the
                    // item index.
                    final int j = i;
                    animationHolder.vwVideoView.setOnClickListener(v -> {
                        AppView.avoidReClicked(v);
                        mOnItemClickListener.onItemClick(position, j, LogSourceType.mpage);
                    });
                }
            }
        }
    }
}
