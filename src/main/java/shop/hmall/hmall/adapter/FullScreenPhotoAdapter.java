/*
 * Feeds a RecyclerView of zoomable full-screen photos from a list of strings given at
 * construction. The isFullUrl flag is fixed for the adapter's life. It decides whether each string
 * is loaded as a complete URL or is passed to LoadImageUtils.loadImage as an image reference.
 */
package shop.hmall.hmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jsibbold.zoomage.ZoomageView;

import java.util.List;

import shop.hmall.hmall.R;
import shop.hmall.hmall.utility.LoadImageUtils;

public class FullScreenPhotoAdapter extends RecyclerView.Adapter<FullScreenPhotoAdapter.PhotoViewHolder> {
    private final List<String> photos;
    private final Context context;
    private final boolean isFullUrl;
    public FullScreenPhotoAdapter(Context context, List<String> photos, boolean isFullUrl){
        this.context = context;
        // Stores the caller's list reference; a null list yields zero items.
        this.photos = photos;
        this.isFullUrl = isFullUrl;
    }


    @NonNull
    @Override
    public FullScreenPhotoAdapter.PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_fullscreen_photo_item, parent, false);
        return new FullScreenPhotoAdapter.PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FullScreenPhotoAdapter.PhotoViewHolder holder, int position) {
        // One flag applies to every position, so every string in the list must be of the kind the
        // flag selects.
        if(this.isFullUrl){
            LoadImageUtils.imageByFullURL(context,photos.get(position),holder.ivFullPhoto);
        }else{
            LoadImageUtils.loadImage(context,photos.get(position),holder.ivFullPhoto);
        }
    }

    @Override
    public int getItemCount() {
        return photos != null ? photos.size(): 0;
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder{
        ZoomageView ivFullPhoto;
        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            ivFullPhoto = itemView.findViewById(R.id.ivFullPhoto);
        }
    }
}
