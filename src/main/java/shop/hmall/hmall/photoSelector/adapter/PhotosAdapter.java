/*
 * Shows gallery items in a RecyclerView grid and lets the user pick or unpick them, keeping the
 * shared Result selection, the count limit Setting.count and the size limit Setting.maxSize in
 * step. The constructor sums the sizes of entries already flagged selected into totalSize and
 * reads whether the count limit is already met. change() re-reads that flag after outside edits.
 * Each bound cell forwards photo taps to the listener, and selector taps add to or remove from
 * Result, update totalSize and selectionFull, and redraw cells, because the numbers on selected
 * cells and the disabled look of unselected ones depend on the whole selection.
 */
package shop.hmall.hmall.photoSelector.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import shop.hmall.hmall.app.App;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.PhotoSelector.Result;
import shop.hmall.hmall.activity.PhotoSelector.Setting;
import shop.hmall.hmall.photoSelector.helper.DurationUtils;
import shop.hmall.hmall.activity.PhotoSelector.PhotoEntity;
import shop.hmall.hmall.view.PressedImageView;

public class PhotosAdapter extends RecyclerView.Adapter {
    /**
     * Entries are cast to PhotoEntity when bound; a null entry leaves its cell unchanged.
     */
    private ArrayList<Object> dataList;
    private LayoutInflater mInflater;
    private OnClickListener listener;
    // 当总数达到时，禁止其他图片点击
    private boolean selectionFull;
    /**
     * Running sum of size over the selected entries. It is checked against Setting.maxSize before
     * each new pick and lowered, never below zero, on each unpick.
     */
    private long totalSize;

    public PhotosAdapter(Context context, ArrayList<Object> dataList, OnClickListener listener) {
        this.dataList = dataList;
        this.listener = listener;
        this.mInflater = LayoutInflater.from(context);
        this.selectionFull = Result.count() == Setting.count;
        // Only entries already flagged selected count, so reopening the gallery starts with the
        // matching running size.
        for (Object o : dataList) {
            if (o instanceof PhotoEntity && ((PhotoEntity) o).selected) {
                totalSize += ((PhotoEntity) o).size;
            }
        }
    }

    /**
     * Call this after Result is changed elsewhere, so every cell's number and disabled look are
     * redrawn from the shared state.
     */
    public void change() {
        this.selectionFull = Result.count() == Setting.count;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_gallery, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
        final PhotoEntity item = (PhotoEntity) dataList.get(position);
        // A null slot binds nothing, so a recycled cell keeps whatever it showed before.
        if (null == item) {
            return;
        }
        updateSelector(photoViewHolder.tvSelector, photoViewHolder.vMask, item.selected, item, position);
        Uri uri = item.uri;
        String mimeType = item.type;
        long duration = item.duration;
        // The type is matched by substring, so a type such as video/mp4 gets the duration label
        // and play icon. Both branches load the same thumbnail through the configured image
        // engine.
        if (mimeType.contains("video")) {
            Setting.imageEngine.loadPhoto(photoViewHolder.ivPhoto.getContext(), uri, photoViewHolder.ivPhoto);
            photoViewHolder.tvTime.setText(DurationUtils.format(duration));
            photoViewHolder.tvTime.setVisibility(View.VISIBLE);
            photoViewHolder.ivVideo.setVisibility(View.VISIBLE);
        } else {
            Setting.imageEngine.loadPhoto(photoViewHolder.ivPhoto.getContext(), uri, photoViewHolder.ivPhoto);
            photoViewHolder.tvTime.setVisibility(View.GONE);
            photoViewHolder.ivVideo.setVisibility(View.GONE);
        }
        photoViewHolder.vSelector.setVisibility(View.VISIBLE);
        photoViewHolder.tvSelector.setVisibility(View.VISIBLE);
        photoViewHolder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound position is passed as both arguments.
                listener.onPhotoClick(position, position);
            }
        });
        // selector
        photoViewHolder.vSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the count limit is met, only deselection goes through. Tapping an
                // unselected item reports to the listener with null instead of a Result code.
                if (selectionFull) {
                    // 不可选的时候只允许点击已选图片
                    if (item.selected) {
                        Result.removePhoto(item);
                        totalSize = Math.max(0, totalSize - item.size);
                        if (selectionFull) {
                            selectionFull = false;
                        }
                        listener.onSelectorChanged();
                        // 其他可选，已选择的图片也会应为总数原因变成不可选，所以全部更新一遍
                        notifyDataSetChanged();
                    } else {
                        listener.onSelectorOutOfMax(null);
                    }
                    return;
                }
                // The size check runs only when adding. Example: with totalSize 8, an item of size
                // 2 and maxSize 10, the new total of 10 is rejected, so the limit itself is never
                // reached.
                if (!item.selected) {
                    long newTotalSize = totalSize + item.size;
                    if (newTotalSize >= Setting.maxSize) {
                        App.ToastMessage(holder.itemView.getContext().getString(R.string.select_max_size));
                        return;
                    }
                }
                // The flag is flipped first and reset to false if Result.addPhoto returns a
                // nonzero code, which is passed on to the listener.
                item.selected = !item.selected;
                if (item.selected) {
                    int addResult = Result.addPhoto(item);
                    if (addResult != 0) {
                        listener.onSelectorOutOfMax(addResult);
                        item.selected = false;
                        return;
                    }
                    totalSize += item.size;
                    // Only this cell is redrawn, numbered with the new Result count, unless this
                    // pick fills the selection.
                    photoViewHolder.tvSelector.setBackgroundResource(R.drawable.round_button);
                    photoViewHolder.tvSelector.setText(String.valueOf(Result.count()));
                    photoViewHolder.vMask.setVisibility(View.VISIBLE);
                    // Reaching the count limit redraws every cell, so unselected ones take the
                    // disabled background.
                    if (Result.count() == Setting.count) {
                        App.ToastMessage(holder.itemView.getContext().getString(R.string.select_max_item));
                        selectionFull = true;
                        notifyDataSetChanged();
                    }
                } else {
                    // Removing an item can renumber the remaining selections and clears the full
                    // state, so the whole list is redrawn.
                    Result.removePhoto(item);
                    totalSize = Math.max(0, totalSize - item.size);
                    if (selectionFull) {
                        selectionFull = false;
                    }
                    notifyDataSetChanged();
                }
                listener.onSelectorChanged();
            }
        });
    }

    /**
     * Builds the selector badge and mask from the item's flag, its number in Result and
     * selectionFull.
     */
    private void updateSelector(TextView tvSelector, PressedImageView vMask, boolean selected, PhotoEntity photo, int position) {
        if (selected) {
            String number = Result.getSelectorNumber(photo);
            // A selected item whose number from Result is "0" gets the unselected badge, and its
            // mask is left as it was.
            if (number.equals("0")) {
                tvSelector.setBackgroundResource(R.drawable.sign_unselected);
                tvSelector.setText(null);
            } else {
                tvSelector.setText(number);
                tvSelector.setBackgroundResource(R.drawable.sign_selected);
                vMask.setVisibility(View.VISIBLE);
            }
        } else {
            // Unselected cells look disabled only while the count limit is met. The mask is hidden
            // in both cases.
            if (selectionFull) {
                tvSelector.setBackgroundResource(R.drawable.sign_dis_select);
            } else {
                tvSelector.setBackgroundResource(R.drawable.sign_unselected);
            }
            tvSelector.setText(null);
            vMask.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        final PressedImageView ivPhoto;
        final TextView tvSelector;
        final View vSelector;
        final ImageView ivVideo;
        final TextView tvTime;
        final PressedImageView vMask;

        PhotoViewHolder(View itemView) {
            super(itemView);
            ivPhoto = (PressedImageView) itemView.findViewById(R.id.pivPhoto);
            tvSelector = (TextView) itemView.findViewById(R.id.tvSelector);
            vSelector = itemView.findViewById(R.id.vSelector);
            ivVideo = (ImageView) itemView.findViewById(R.id.ivPlay);
            tvTime = (TextView) itemView.findViewById(R.id.tvTime);
            vMask = (PressedImageView) itemView.findViewById(R.id.pivMask);
        }
    }

    /**
     * onSelectorOutOfMax receives either the nonzero code from Result.addPhoto or null when the
     * count limit was already met.
     */
    public interface OnClickListener {
        void onPhotoClick(int adapterPosition, int position);

        void onSelectorChanged();

        void onSelectorOutOfMax(Integer addResult);
    }

}
