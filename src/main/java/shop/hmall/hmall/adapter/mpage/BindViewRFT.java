/*
 * Renders a rich-text channel. It applies the shared header, footer, background, margins and
 * section line. Then it appends one WebView per item to the body, loads the item's comment into it
 * as HTML and reports clicks on it with the channel position and item index.
 */
package shop.hmall.hmall.adapter.mpage;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorsavo.entity.db.Mpage_channel;
import com.lorsavo.entity.db.Mpage_item;
import com.lorsavo.hmall.iface.marketing.mpage.MPageChannelInfo;
import com.lorsavo.hmall.iface.marketing.mpage.MPageItemInfo;

import java.util.List;

import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.entity.mpage.ParametersEntity;
import shop.hmall.hmall.enums.LogSourceType;

public class BindViewRFT {
    public BindViewRFT(Context context, RecyclerView.ViewHolder holder, int position,
                       MPageChannelInfo channelInfo, MpageAdapter.OnItemClickListener mOnItemClickListener) {
        final ViewHolderRFT rftHolder = (ViewHolderRFT) holder;

        Mpage_channel channel = null;
        List<MPageItemInfo> l_item = null;
        if (channelInfo != null) {
            channel = channelInfo.getChannel();
            l_item = channelInfo.getL_item();
            rftHolder.vwSeparation.setVisibility(View.GONE);
        }

        for (int k = rftHolder.vwBody.getChildCount() - 1; k >= 0; k--) {
            View child = rftHolder.vwBody.getChildAt(k);
            if (child instanceof WebView) {
                rftHolder.vwBody.removeViewAt(k);
                ((WebView) child).destroy();
            }
        }

        if (channel != null) {
            MPageCommon.setHeaderFooter(context, channel.getDisplay(), rftHolder.viewHeader, rftHolder.viewFooter, channel);
            MPageCommon.setBackground(rftHolder.vwBody, channel.getPhoto());

            try {
                Gson gson = new Gson();
                ParametersEntity params = gson.fromJson(channel.getParameters(), ParametersEntity.class);
                if (params != null) {
                    MPageCommon.setMpageMargins(context, rftHolder.vwMain, rftHolder.vwBody, rftHolder.viewHeader, rftHolder.viewFooter, params);
                    // The returned horizontal margin is not used here. Only the margins applied to
                    // the views take effect.
                    MPageCommon.getHorizontalMargins(context, params);
                }
            } catch (Exception e) {
            }

            if (channel.getSec_line() > 0)
                MPageCommon.setSectionLine(context, rftHolder.vwSeparation, channel.getSec_line(), channel.getPhoto());

            if (l_item != null) {
                for (int i = 0; i < l_item.size(); i++) {
                    // Each item gets its own WebView, appended to vwBody in item order.
                    WebView webView = new WebView(context);

                    MPageItemInfo itemInfo = l_item.get(i);

                    if (itemInfo != null) {
                        Mpage_item item = itemInfo.getItem();
                        // The HTML is loaded with no base URL, as UTF-8 text. A null item or item
                        // info leaves that WebView empty, but it still gets its click handler.
                        if (item != null)
                            webView.loadDataWithBaseURL(null, item.getComment(), "text/html", "utf-8", null);
                    }

                    // A copy of the loop index is kept so the click lambda reports the index of
                    // the item it belongs to.
                    final int j = i;
                    webView.setOnClickListener(v -> {
                        AppView.avoidReClicked(v);
                        mOnItemClickListener.onItemClick(position, j, LogSourceType.mpage);
                    });

                    rftHolder.vwBody.addView(webView);
                }
            }
        }
    }
}
