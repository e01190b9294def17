/*
 * Fills a strip of PreviewThumbnail rows from a shared PhotoEntity list. Each bind loads the
 * thumbnail through Setting.imageEngine and shows a duration label for video items. It draws the
 * selection box on the checked position, or on the first item when nothing is checked, and shows a
 * mask over entities not marked selected. setChecked only stores the position, so the caller must
 * trigger a rebind for the boxes to move. A thumbnail tap reports the bound position through
 * OnItemClickListener.
 */
package shop.hmall.hmall.activity.PhotoSelector.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.PhotoSelector.PhotoEntity;
import shop.hmall.hmall.activity.PhotoSelector.Setting;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.utility.DurationUtils;
import shop.hmall.hmall.views.PressedImageView;

public class PreviewThumbAdapter extends RecyclerView.Adapter<PreviewThumbAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<PhotoEntity> lstPhotos;
    /**
     * -1 means nothing checked yet, and binding then treats position 0 as checked.
     */
    private int checkedPosition = -1;
    private OnItemClickListener mOnItemClickListener;
    /**
     * 8 dp converted to pixels once, in the constructor.
     */
    private int margin;

    public PreviewThumbAdapter(Context context, ArrayList<PhotoEntity> lstPhotos) {
        this.context = context;
        this.lstPhotos = lstPhotos;
        margin = AppView.convertDpToPixels(8.0F, context);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Does not notify the adapter; visible rows change only when the caller rebinds them.
     */
    public void setChecked(int position) {
        if (checkedPosition == position) return;
        checkedPosition = position;
    }

    @NonNull
    @Override
    public PreviewThumbAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_item_preview_thumbnail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PreviewThumbAdapter.ViewHolder holder, int position) {

        String type = lstPhotos.get(position).type;
        Uri uri = lstPhotos.get(position).uri;
        long duration = lstPhotos.get(position).duration;

        // The type must be non-null. Both branches load the image the same way and differ only in
        // the timer label.
        if (type.contains("video")) {

            Setting.imageEngine.loadPhoto(holder.ivPhoto.getContext(), uri, holder.ivPhoto);

            holder.tvTimer.setText(DurationUtils.format(duration));
            holder.tvTimer.setVisibility(View.VISIBLE);

        } else {

            Setting.imageEngine.loadPhoto(holder.ivPhoto.getContext(), uri, holder.ivPhoto);

            holder.tvTimer.setVisibility(View.GONE);

        }

        // For example, when checkedPosition is -1 only row 0 shows the box; when it is 3 only row
        // 3 does.
        if ((checkedPosition == -1 && position == 0) || checkedPosition == position)
            holder.selectedBox.setVisibility(View.VISIBLE);
        else holder.selectedBox.setVisibility(View.GONE);

        // Selected entities have the mask hidden and the rest have it shown, so each thumbnail
        // reflects its selection state.
        if (lstPhotos.get(position).selected) holder.ivMask.setVisibility(View.GONE);
        else holder.ivMask.setVisibility(View.VISIBLE);

        ViewGroup.LayoutParams layoutParams = holder.ivPhoto.getLayoutParams();

        // Every row gets a left margin and only the last row also gets a right one. With five
        // items, row 4 gets (8dp,0,8dp,0) and the others get (8dp,0,0,0). The margins are set on
        // every bind because a recycled view may still carry the last row's margins.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams){
            ViewGroup.MarginLayoutParams marginLayoutParams = ((ViewGroup.MarginLayoutParams) layoutParams);
            if (position == lstPhotos.size() - 1) {
                marginLayoutParams.setMargins(margin, 0, margin, 0);
            } else {
                marginLayoutParams.setMargins(margin, 0, 0, 0);
            }
            holder.ivPhoto.setLayoutParams(marginLayoutParams);
        }

        // Captures the position at bind time; the listener must already be set.
        holder.ivPhoto.setOnClickListener(view -> mOnItemClickListener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        return lstPhotos != null ? lstPhotos.size() : 0;
    }

    /**
     * Caches the four child views so binding does not look them up again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        View selectedBox;
        PressedImageView ivPhoto;
        TextView tvTimer;
        ImageView ivMask;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            selectedBox = itemView.findViewById(R.id.v_selector);
            tvTimer = itemView.findViewById(R.id.tv_timer);
            ivMask = itemView.findViewById(R.id.iv_mask);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
