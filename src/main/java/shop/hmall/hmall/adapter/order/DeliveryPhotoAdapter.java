/*
 * Shows delivery photos in a list, one image per string in the list given to the constructor, each
 * loaded through LoadImageUtils into the row's ImageView. Tapping a photo reports its position to
 * the listener set with setOnItemClickListener.
 */
package shop.hmall.hmall.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import shop.hmall.hmall.R;
import shop.hmall.hmall.utility.LoadImageUtils;

public class DeliveryPhotoAdapter extends RecyclerView.Adapter<DeliveryPhotoAdapter.ViewHolder> {

    private final Context context;
    /**
     * Kept by reference, so later changes to the caller's list show up after a change
     * notification; null yields zero rows.
     */
    private final List<String> lstPhotoID;
    private OnItemClickListener mOnItemClickListener;

    public DeliveryPhotoAdapter(Context context, List<String> lstPhotoID) {
        this.context = context;
        this.lstPhotoID = lstPhotoID;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public DeliveryPhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_delivery_photo, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DeliveryPhotoAdapter.ViewHolder holder, final int position) {

        // Rebinding a recycled row starts a new load into the same ImageView for the string at the
        // new position.
        LoadImageUtils.loadImage(context, lstPhotoID.get(position), holder.ivPhoto);

        // The click reports the position captured at bind time, not the adapter's current one.
        holder.ivPhoto.setOnClickListener(view -> mOnItemClickListener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        if(lstPhotoID != null){
            return lstPhotoID.size();
        }
        return 0;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;

        ViewHolder(View view) {
            super(view);
            ivPhoto = (ImageView) view.findViewById(R.id.ivPhoto);
        }
    }
}
