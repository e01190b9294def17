/*
 * Grid cells of the attachment gallery: each picture or video (videos with a play mark and their
 * length) with a selector in its corner. Tapping the selector adds the item to Result or takes it
 * out; a selected item shows its place in the selection and a mask. Once Setting.count items are
 * selected the others cannot be picked (their selectors turn grey) until one is taken out, and an
 * item of Setting.maxSize bytes or more cannot be picked at all. Tapping the picture reports its
 * position.
 */
package shop.hmall.hmall.activity.PhotoSelector.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.PhotoSelector.PhotoEntity;
import shop.hmall.hmall.activity.PhotoSelector.Result;
import shop.hmall.hmall.activity.PhotoSelector.Setting;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.databinding.ItemGalleryPhotoBinding;
import shop.hmall.hmall.utility.DurationUtils;

public class GalleryPhotosAdapter extends RecyclerView.Adapter<GalleryPhotosAdapter.PhotoViewHolder> {

    public interface OnItemClickListener {
        void onPhotoClick(int adapterPosition, int position);

        void onSelectorChanged();

        void onSelectorOutOfMax(Integer addResult);
    }

    private final Context mContext;
    private ArrayList<Object> dataList;
    private OnItemClickListener listener;
    /**
     * True while the selection is full, so only selected items can be tapped.
     */
    private boolean selectionFull;

    public GalleryPhotosAdapter(Context context, ArrayList<Object> dataList) {
        mContext = context;
        this.dataList = dataList;
        selectionFull = Result.count() == Setting.count;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setDataList(ArrayList<Object> dataList) {
        this.dataList = dataList;
    }

    /**
     * Redraws every cell after the list or the selection changed elsewhere.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void change() {
        selectionFull = Result.count() == Setting.count;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoViewHolder(ItemGalleryPhotoBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        final PhotoEntity item = (PhotoEntity) dataList.get(position);
        if (item == null) return;
        ItemGalleryPhotoBinding b = holder.binding;
        selectionFull = Result.count() == Setting.count;

        Setting.imageEngine.loadPhoto(mContext, item.uri, b.pivPhoto);
        if (item.type.contains("video")) {
            b.tvTime.setText(DurationUtils.format(item.duration));
            b.tvTime.setVisibility(View.VISIBLE);
            b.ivPlay.setVisibility(View.VISIBLE);
        } else {
            b.tvTime.setVisibility(View.GONE);
            b.ivPlay.setVisibility(View.GONE);
        }
        updateSelector(b, item);

        b.pivPhoto.setOnClickListener(v -> {
            if (listener != null) listener.onPhotoClick(holder.getAdapterPosition(), holder.getAdapterPosition());
        });
        b.vSelector.setOnClickListener(v -> {
            if (item.selected) {
                Result.removePhoto(item);
                selectionFull = false;
                notifyDataSetChanged();
                if (listener != null) listener.onSelectorChanged();
                return;
            }
            if (selectionFull) {
                if (listener != null) listener.onSelectorOutOfMax(null);
                return;
            }
            if (item.size >= Setting.maxSize) {
                AppView.ToastMessage(mContext, mContext.getString(R.string.select_max_size));
                return;
            }
            int result = Result.addPhoto(item);
            if (result != 0) {
                if (listener != null) listener.onSelectorOutOfMax(result);
                return;
            }
            if (Result.count() == Setting.count) {
                AppView.ToastMessage(mContext, mContext.getString(R.string.select_max_item));
                selectionFull = true;
            }
            notifyDataSetChanged();
            if (listener != null) listener.onSelectorChanged();
        });
    }

    /**
     * A selected item shows its 1-based place in the selection and the mask; an unselected one an
     * empty selector, grey while the selection is full.
     */
    private void updateSelector(ItemGalleryPhotoBinding b, PhotoEntity item) {
        if (item.selected) {
            b.tvSelector.setText(String.valueOf(Result.photos.indexOf(item) + 1));
            b.tvSelector.setBackgroundResource(R.drawable.sign_selected);
            b.pivMask.setVisibility(View.VISIBLE);
        } else {
            b.tvSelector.setText(null);
            b.tvSelector.setBackgroundResource(selectionFull ? R.drawable.sign_dis_select : R.drawable.sign_unselected);
            b.pivMask.setVisibility(View.GONE);
        }
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        final ItemGalleryPhotoBinding binding;

        PhotoViewHolder(ItemGalleryPhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
