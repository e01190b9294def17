/*
 * Binds one horizontally scrolling channel section. It reads the channel's header, footer,
 * background and section line, and its JSON layout parameters. From those it works out how wide
 * each scroll item may be. The channel's items are bucketed by group ID, keeping one item per
 * group. The buckets go to a ScrollGroupAdapter on a horizontal LinearLayoutManager. All of the
 * work runs in the constructor, so creating the object is the bind.
 */
package shop.hmall.hmall.adapter.mpage;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorsavo.entity.db.Mpage_channel;
import com.lorsavo.entity.db.Mpage_item;
import com.lorsavo.hmall.iface.marketing.mpage.MPageChannelInfo;
import com.lorsavo.hmall.iface.marketing.mpage.MPageItemInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.entity.mpage.ItemParamsEntity;
import shop.hmall.hmall.entity.mpage.ScrollParametersEntity;
import shop.hmall.hmall.utility.GlobalVar;

public class BindViewScroll {
    /**
     * The holder must be a ViewHolderScroll, or the cast throws ClassCastException. The width
     * starts as the full view width and hSpace as zero. That way an unreadable or null parameters
     * string still gives full-width items with no gap.
     */
    public BindViewScroll(Context context, RecyclerView.ViewHolder holder, MPageChannelInfo info) {
        ViewHolderScroll scrollVH = (ViewHolderScroll) holder;
        int margins = 0;
        int paddings = 0;
        int hSpace = 0;
        int itemWidth = GlobalVar._iViewWidth;

        Mpage_channel channel = null;
        List<List<Mpage_item>> lstDataByGroup = null;

        if (info != null) {
            channel = info.getChannel();
            List<MPageItemInfo> l_item = info.getL_item();
            if (l_item != null && !l_item.isEmpty()) {
                lstDataByGroup = getLstDataByGroup(l_item);
            }
            // The separator starts hidden on every bind because the holder is reused. It reappears
            // only through setSectionLine below, when sec_line is positive.
            scrollVH.vwSeparation.setVisibility(View.GONE);
        }

        if (channel != null) {
            MPageCommon.setHeaderFooter(context, channel.getDisplay(),
                    scrollVH.viewHeader, scrollVH.viewFooter, channel);
            MPageCommon.setBackground(scrollVH.vwBody, channel.getPhoto());

            try {
                // Gson returns null for a null string, which the entity check handles. Any
                // malformed JSON lands in the outer catch and leaves the defaults in place.
                ScrollParametersEntity entity =
                        new Gson().fromJson(channel.getParameters(), ScrollParametersEntity.class);
                if (entity != null) {
                    MPageCommon.setScrollViewMargins(context, scrollVH.vwMain, scrollVH.vwBody,
                            scrollVH.viewHeader, scrollVH.viewFooter, entity);
                    margins = MPageCommon.getMargin(context, entity.getMarginLeft()) +
                            MPageCommon.getMargin(context, entity.getMarginRight());
                    paddings = MPageCommon.setScrollviewPaddings(context, scrollVH.vwScrollView, entity);
                    AppView.convertDpToPixels(entity.getvSpace(), context);
                    hSpace = AppView.convertDpToPixels(entity.gethSpace(), context);
                    try {
                        // Example: with 1080 wide, margins 40, paddings 20, hSpace 20 and 45
                        // percent, the result is (1080 − 60 − 20) × 45 / 100 = 450. The int cast
                        // truncates any fraction.
                        itemWidth = (int) ((double) (itemWidth - margins - paddings - hSpace)
                                * entity.getItemWidthPercentage() / 100);
                    } catch (Exception ignore) {
                    }
                }
            } catch (Exception ignore) {
            }

            if (channel.getSec_line() > 0) {
                MPageCommon.setSectionLine(context, scrollVH.vwSeparation,
                        channel.getSec_line(), channel.getPhoto());
            }
        }

        // The adapter and layout manager are set only when both a channel and at least one grouped
        // item exist. Otherwise whatever the recycled view already held stays attached.
        if (lstDataByGroup != null && channel != null) {
            ScrollGroupAdapter adapter =
                    new ScrollGroupAdapter(context, lstDataByGroup, itemWidth, hSpace, channel.getMpage_id());
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            scrollVH.vwScrollView.setLayoutManager(layoutManager);
            scrollVH.vwScrollView.setAdapter(adapter);
        }
    }

    /**
     * group_id 當 key
     * 每個 group_id 只取第一個 item
     *
     * @param l_item List<MPageItemInfo>
     * @return List<List<Mpage_item>>
     */
    public List<List<Mpage_item>> getLstDataByGroup(List<MPageItemInfo> l_item) {
        // Each group ID maps to a list that only ever holds its first item. The containsKey check
        // stops later items of the same group from being added.
        Map<Integer, List<Mpage_item>> map = new HashMap<>();
        for (MPageItemInfo itemInfo : l_item) {
            if (itemInfo == null) {
                // A null element is skipped, and the scan goes on with later items.
                continue;
            }
            Mpage_item item = itemInfo.getItem();

            if (item != null) {
                try {
                    // A null or malformed item parameters string makes fromJson return null or
                    // throw. Either way the item is dropped by the catch below.
                    int groupID = new Gson().fromJson(item.getParameters(), ItemParamsEntity.class).getGroupId();
                    if (!(map.containsKey(groupID))) {
                        map.computeIfAbsent(groupID, k -> new ArrayList<>()).add(item);
                    }
                } catch (Exception ignore) {
                }

            }
        }

        // Group order follows HashMap iteration order, not the order of l_item.
        return new ArrayList<>(map.values());
    }
}
