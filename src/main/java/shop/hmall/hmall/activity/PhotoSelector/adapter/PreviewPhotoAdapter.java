/*
 * Pages through PhotoEntity items full screen, using a video layout when the item's type string
 * contains "video" and a zoomable image layout for every other item. getItemViewType picks the
 * kind, onCreateViewHolder inflates the matching holder, and onBindViewHolder loads the picture
 * through Setting.imageEngine. For videos, it also attaches a MediaController and the video path.
 * Taps on a thumbnail, a video surface or an image all go to one OnItemClickListener, which must
 * be set before the first tap can happen.
 */
package shop.hmall.hmall.activity.PhotoSelector.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jsibbold.zoomage.ZoomageView;

import java.util.ArrayList;

import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.PhotoSelector.PhotoEntity;
import shop.hmall.hmall.activity.PhotoSelector.Setting;

public class PreviewPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate both layouts and to build a MediaController on every video bind.
     */
    private final Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Held by reference and indexed directly by adapter position, so changes the caller makes show
     * up on the next bind.
     */
    private final ArrayList<PhotoEntity> photos;

    public PreviewPhotoAdapter(Context context, ArrayList<PhotoEntity> photos) {
        this.mContext = context;
        this.photos = photos;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The type must be non-null. For example, "video/mp4" gives 1 and "image/jpeg" gives 2.
        if (photos.get(position).type.contains("video")){
            return 1;
        }else {
            return 2;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 1 falls through to the image layout.
        if (viewType == 1){
            View video = LayoutInflater.from(mContext).inflate(R.layout.item_full_video_holder, parent, false);
            return new ViewHolderVideo(video);
        }else {
            View image = LayoutInflater.from(mContext).inflate(R.layout.view_fullscreen_photo_item, parent, false);
            return new ViewHolderImage(image);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Uri uri = photos.get(position).uri;
        // Recomputed from the data rather than read from the holder. It matches the holder's class
        // as long as the list has not changed between creation and binding.
        int type = getItemViewType(position);

        if (type == 1) {
            ViewHolderVideo mViewHolder = ((ViewHolderVideo) holder);

            // Every bind shows the thumbnail and play icon again, so a recycled holder starts from
            // its thumbnail state.
            Setting.imageEngine.loadPhoto(mViewHolder.ivThumb.getContext(), uri, mViewHolder.ivThumb);
            mViewHolder.ivThumb.setVisibility(View.VISIBLE);
            mViewHolder.ivPlay.setVisibility(View.VISIBLE);

            // A new controller is linked both ways with the VideoView so that its controls drive
            // this holder's playback.
            MediaController mc = new MediaController(mContext);
            mViewHolder.videoView.setMediaController(mc);
            mc.setMediaPlayer(mViewHolder.videoView);
            mViewHolder.videoView.setMediaController(mc);
            // This only sets the source; playback starts later, when the play icon or thumbnail is
            // tapped.
            mViewHolder.videoView.setVideoPath(uri.toString());

        } else {
            ViewHolderImage mViewHolder = ((ViewHolderImage) holder);

            Setting.imageEngine.loadPhoto(mViewHolder.imageView.getContext(), uri, mViewHolder.imageView);
        }

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return photos != null ? photos.size() : 0;
    }

    /**
     * The click handlers are set once, when the holder is created, and act on the holder's own
     * views, so they work for whichever item is bound later.
     */
    public class ViewHolderVideo extends RecyclerView.ViewHolder{
        VideoView videoView;
        ImageView ivThumb, ivPlay;
        public ViewHolderVideo(@NonNull View itemView) {
            super(itemView);
            ivThumb = itemView.findViewById(R.id.ivThumb);
            ivPlay = itemView.findViewById(R.id.ivPlay);
            videoView = itemView.findViewById(R.id.videoView);

            // Hides both overlays and starts playback without notifying the listener.
            ivPlay.setOnClickListener(view -> {
                ivPlay.setVisibility(View.GONE);
                ivThumb.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                videoView.start();
            });

            // Does the same as the play icon but also notifies the listener before playback
            // starts.
            ivThumb.setOnClickListener(view -> {
                ivPlay.setVisibility(View.GONE);
                ivThumb.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                mOnItemClickListener.onItemClick();
                videoView.start();
            });

            // Toggles playback: pausing shows the play icon again and resuming hides it. The
            // listener is notified either way.
            videoView.setOnClickListener(view -> {
                if (videoView.isPlaying()){
                    videoView.pause();
                    ivPlay.setVisibility(View.VISIBLE);
                }else {
                    ivPlay.setVisibility(View.GONE);
                    videoView.start();
                }
                mOnItemClickListener.onItemClick();
            });
        }
    }

    public class ViewHolderImage extends RecyclerView.ViewHolder {
        ZoomageView imageView;

        public ViewHolderImage(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivFullPhoto);
            // Any tap on the zoomable image is forwarded to the listener.
            imageView.setOnClickListener(view -> mOnItemClickListener.onItemClick());
        }
    }

    /**
     * Carries no arguments, so the receiver learns only that the preview was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick();
    }
}
