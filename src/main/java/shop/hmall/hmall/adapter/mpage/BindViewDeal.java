/*
 * Binds a deal channel. The channel photo JSON supplies the background color. The parameters
 * supply margins, paddings, item spacing, the column count and ranking style. The column count
 * then selects a vertical list, a grid or a horizontal row, and a DealChannelAdapter built from
 * all these values fills it. Item clicks from that adapter are forwarded with the channel position
 * added.
 */
package shop.hmall.hmall.adapter.mpage;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorsavo.entity.db.Mpage_channel;
import com.lorsavo.hmall.iface.marketing.mpage.MPageChannelInfo;
import com.lorsavo.hmall.iface.marketing.mpage.MPageItemInfo;

import java.util.List;

import shop.hmall.hmall.R;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.entity.mpage.ChannelPhotoEntity;
import shop.hmall.hmall.entity.mpage.ParametersEntity;
import shop.hmall.hmall.enums.LogSourceType;

public class BindViewDeal {
    public BindViewDeal(Context context, RecyclerView.ViewHolder holder, int position,
                        MPageChannelInfo channelInfo, MpageAdapter.OnItemClickListener mOnItemClickListener) {
        final ViewHolderDeal dealHolder = (ViewHolderDeal) holder;

        Mpage_channel channel = null;
        List<MPageItemInfo> l_item = null;

        int vSpace = 0;
        int hSpace = 0;
        int iColumn = 1;
        boolean isRanking = false;
        // Without parameters there is one column, no spacing, no ranking and a transparent rank
        // color.
        int rankColor = context.getColor(R.color.transparent);
        // Becomes "color" when the body background is anything other than opaque white. It is
        // passed on to DealChannelAdapter.
        String positionBG = "white";

        int hMargins = 0;
        int hPadding = 0;

        if (channelInfo != null) {
            channel = channelInfo.getChannel();
            l_item = channelInfo.getL_item();
            dealHolder.vwSeparation.setVisibility(View.GONE);
        }

        if (channel != null) {
            try {
                Gson gson = new Gson();
                ChannelPhotoEntity photoEntity = gson.fromJson(channel.getPhoto(), ChannelPhotoEntity.class);
                // A missing or unparsable photo leaves photoEntity null or throws. Either way the
                // catch leaves the background unchanged and positionBG stays "white".
                int color = photoEntity.getColor();
                dealHolder.vwBody.setBackgroundColor(color);
                if (color != Color.WHITE)
                    positionBG = "color";
            } catch (Exception e) {
            }

            try {
                Gson gson = new Gson();
                ParametersEntity params = gson.fromJson(channel.getParameters(), ParametersEntity.class);
                if (params != null) {
                    MPageCommon.setMpageMargins(context, dealHolder.vwMain, dealHolder.vwBody, dealHolder.viewHeader, dealHolder.viewFooter, params);
                    hMargins = MPageCommon.getHorizontalMargins(context, params);
                    // setPaddings both applies the padding to the list and returns a value, which
                    // is kept as hPadding for the adapter.
                    hPadding = MPageCommon.setPaddings(context, dealHolder.vwDealView, params);

                    if (params.getVSpaceEntity() != null)
                        vSpace = AppView.convertDpToPixels(params.getVSpaceEntity().getSpace(), context);
                    if (params.getHSpaceEntity() != null)
                        hSpace = AppView.convertDpToPixels(params.getHSpaceEntity().getSpace(), context);

                    // Values from 1 to 3 are kept, and anything else becomes 4. For example, 0
                    // becomes 4 and 5 becomes 4.
                    iColumn = params.getLine_item();
                    if (iColumn > 3 || iColumn <= 0)
                        iColumn = 4;

                    isRanking = params.isRanking();
                    // The rank color comes from the parameters only when a ranking color is
                    // present. Otherwise it stays transparent.
                    if (params.getRanking_color() != null)
                        rankColor = params.getRankColor().getColor();
                    else
                        rankColor = context.getColor(R.color.transparent);


                }
            } catch (Exception e) {
            }
            MPageCommon.setHeaderFooter(context, channel.getDisplay(), dealHolder.viewHeader, dealHolder.viewFooter, channel);
            if (channel.getSec_line() > 0)
                MPageCommon.setSectionLine(context, dealHolder.vwSeparation, channel.getSec_line(), channel.getPhoto());

        }

        if (l_item != null) {
            // A count of 1 gives a vertical list, 2 or 3 gives a grid with that many columns, and
            // 4 gives a horizontally scrolling row.
            if (iColumn > 1) {
                if (iColumn == 2 || iColumn == 3)
                    dealHolder.vwDealView.setLayoutManager(new GridLayoutManager(context, iColumn));
                else
                    dealHolder.vwDealView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            } else
                dealHolder.vwDealView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            dealHolder.vwDealView.setHasFixedSize(true);

            DealChannelAdapter dealChannelAdapter = new DealChannelAdapter(context, l_item, iColumn, positionBG, isRanking, rankColor, hSpace, vSpace, hMargins, hPadding);
            // The inner listener reports only the item index. The channel position and the mpage
            // source are added here.
            dealChannelAdapter.setOnItemClickListener(itemIndex -> mOnItemClickListener.onItemClick(position, itemIndex, LogSourceType.mpage));
            dealHolder.vwDealView.setAdapter(dealChannelAdapter);
        }
    }
}
