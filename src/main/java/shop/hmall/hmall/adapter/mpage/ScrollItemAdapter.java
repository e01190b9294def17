/*
 * Inner adapter for one scroll group that shows each item as an image. The width is scaled by the
 * shared ratio and the height follows from the photo entity. Tapping an image builds a log entry
 * and opens the item's target. mMPageID is carried through only for that log.
 */
package shop.hmall.hmall.adapter.mpage;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorsavo.entity.db.Mpage_item;

import java.util.List;

import shop.hmall.hmall.R;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.entity.PhotoEntity;
import shop.hmall.hmall.entity.SourceInfoEntity;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.utility.LoadImageUtils;

public class ScrollItemAdapter extends RecyclerView.Adapter<ScrollItemAdapter.MyViewHolder> {
    private final Context mContext;
    private final List<Mpage_item> mItemList;
    /**
     * Comes from ScrollGroupAdapter and is the same for every item in the group.
     */
    private final double widthRatio;
    private final String mMPageID;

    public ScrollItemAdapter(Context context, List<Mpage_item> lstItems, double ratio, String mPageID) {
        mContext = context;
        mItemList = lstItems;
        widthRatio = ratio;
        mMPageID = mPageID;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_fnpage7_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ScrollItemAdapter.MyViewHolder holder, int position) {
        // 获取当前项数据
        Mpage_item currentItem = mItemList.get(position);
        // A null item is skipped, so a reused holder keeps its earlier image and click listener.
        if (currentItem == null) {
            return;
        }

        // The photo JSON is parsed on every bind; an item without a photo is shown without one.
        PhotoEntity entity = new Gson().fromJson(currentItem.getPhoto(), PhotoEntity.class);

        // 圖片
        if (entity != null) {
            ViewGroup.LayoutParams layoutParams = holder.ivItem.getLayoutParams();
            // 等比縮放
            layoutParams.width = entity.getResizeWidth(widthRatio);
            // The height comes from the new width through the entity, so the image keeps its
            // proportions.
            layoutParams.height = entity.getNewHeight(layoutParams.width);
            holder.ivItem.setLayoutParams(layoutParams);
            LoadImageUtils.thumbnail(mContext, entity.getId(), holder.ivItem);
        } else {
            holder.ivItem.setImageDrawable(null);
        }

        holder.ivItem.setOnClickListener(view -> {
            // Called first, before any log data is gathered or the target is opened.
            AppView.avoidReClicked(view);

            String channelID = currentItem.getMpage_channel_id();// 區塊ID
            String itemID = currentItem.getId();// Item 的 ID
            String photo = currentItem.getPhoto();
            String target = currentItem.getTarget();

            // 點了才記 打廣告LOG
            String sourceID = "";

            SourceInfoEntity sourceInfoEntity = new SourceInfoEntity();
            // Field order: mMPageID, then channel ID, then item ID, then the raw photo JSON in the
            // name slot, with the last two fields empty. This differs from the header and footer
            // log in MPageCommon.
            sourceInfoEntity.setsSourceInfo(LogSourceType.mpage.getsType(), mMPageID, channelID, itemID, photo, sourceID, "");

            // mContext must be an Activity; the cast happens only when the image is clicked.
            App.addAppTarget((Activity) mContext, target, sourceInfoEntity);
        });
    }

    @Override
    public int getItemCount() {
        return mItemList != null ? mItemList.size() : 0;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivItem;

        MyViewHolder(View itemView) {
            super(itemView);

            ivItem = itemView.findViewById(R.id.fnpage7_ivItemImage);
        }
    }
}
