/*
 * Supplies a RecyclerView with full-size images, each loaded from a string in the list passed to
 * setPhotos. Taps report the tapped view, the total count, the index and the whole list to the
 * listener. setPhotos only stores the list, so the owner refreshes the view after calling it.
 */
package shop.hmall.hmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import shop.hmall.hmall.HostCall;
import shop.hmall.hmall.R;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder>
{
    private final Context mContext;
    /**
     * Null until setPhotos is called; getItemCount then reports zero, so no bind reads it.
     */
    private List<String> photos;
    private OnItemClickListener mOnItemClickListener;

    public PhotoAdapter(Context mContext)
    {
        this.mContext = mContext;
    }

    public void setPhotos(List<String> photos)
    {
        this.photos=photos;
    }

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener
    {
        void onItemClick(View view , int position_total , int position, List<String> photos);
    }

    @NonNull
    @Override
    public PhotoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(mContext).inflate(R.layout.image_holder, parent, false);
        return new PhotoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoAdapter.ViewHolder holder, final int position)
    {
        HostCall.LoadFullImage(photos.get(position), holder.images);
        // The listener must be set before a tap; the lambda captures the bind-time position and
        // reads the count at tap time.
        holder.images.setOnClickListener(view -> mOnItemClickListener.onItemClick(view,getItemCount(),position, photos));
    }

    @Override
    public int getItemCount()
    {
        // Null and empty lists both yield no items.
        if(photos!=null && photos.size()>0)
        {
            return photos.size();
        }

        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        ImageView images;

        public ViewHolder(View itemView)
        {
            super(itemView);
            images = itemView.findViewById(R.id.Detail_Photos);
        }
    }
}
