/*
 * Shows media items one per page for preview: a zoomable image cell for entries whose type does
 * not contain video, and a thumbnail, play button and VideoView cell for entries whose type does.
 * The value from getItemViewType decides both the layout that onCreateViewHolder inflates and the
 * cast that onBindViewHolder makes, so the two must stay in step. Taps on images, video thumbnails
 * and the playing video all go to one OnItemClickListener. The handlers call it directly, so it
 * must be set before any tap.
 */
package shop.hmall.hmall.photoSelector.adapter;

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
import shop.hmall.hmall.photoSelector.Setting;
import shop.hmall.hmall.photoSelector.helper.PhotoEntity;

public class PreviewPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This stays null with the one-argument constructor. getItemCount then reports zero, so the
     * other methods never read it.
     */
    private ArrayList<PhotoEntity> photos;
    private Context mContext;
    /**
     * The image, thumbnail and video tap handlers call this without a null check.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public PreviewPhotoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public PreviewPhotoAdapter(Context mContext, ArrayList<PhotoEntity> photos) {
        this.mContext = mContext;
        this.photos = photos;
    }


    @Override
    public int getItemViewType(int position) {
        // 1 marks a video and 2 marks anything else, by substring match on the type.
        return photos.get(position).type.contains("video") ? 1 : 2;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.full_video_holder, parent, false);
            return new ViewHolderVideo(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.full_image_holder, parent, false);
            return new ViewHolderImage(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Uri uri = photos.get(position).uri;
        if (getItemViewType(position) == 1) {
            ViewHolderVideo viewHolderVideo = (ViewHolderVideo) holder;
            Setting.imageEngine.loadPhoto(viewHolderVideo.ivThumb.getContext(), uri, viewHolderVideo.ivThumb);
            viewHolderVideo.ivThumb.setVisibility(View.VISIBLE);
            viewHolderVideo.ivPlay.setVisibility(View.VISIBLE);
            // Each bind resets the cell to show the thumbnail and play button with the VideoView
            // hidden, so a recycled cell starts from the idle look.
            viewHolderVideo.videoView.setVisibility(View.GONE);

            // A new MediaController is attached on each bind, and the path comes from the URI
            // string, ready for a play tap to start it.
            MediaController mediaController = new MediaController(mContext);
            viewHolderVideo.videoView.setMediaController(mediaController);
            mediaController.setMediaPlayer(viewHolderVideo.videoView);
            viewHolderVideo.videoView.setMediaController(mediaController);
            viewHolderVideo.videoView.setVideoPath(uri.toString());
        } else {
            ViewHolderImage viewHolderImage = (ViewHolderImage) holder;
            Setting.imageEngine.loadPhoto(viewHolderImage.imageView.getContext(), uri, viewHolderImage.imageView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero.
        return photos != null && photos.size() > 0 ? photos.size() : 0;
    }


    /**
     * The class is inner rather than static, so its tap handler can reach the adapter's listener.
     */
    public class ViewHolderImage extends RecyclerView.ViewHolder {
        ZoomageView imageView;

        public ViewHolderImage(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick();
                }
            });
        }
    }

    public class ViewHolderVideo extends RecyclerView.ViewHolder {
        ImageView ivThumb;
        ImageView ivPlay;
        VideoView videoView;

        public ViewHolderVideo(@NonNull View itemView) {
            super(itemView);
            ivThumb = itemView.findViewById(R.id.ivThumb);
            ivPlay = itemView.findViewById(R.id.ivPlay);
            videoView = itemView.findViewById(R.id.videoView);

            // The play button only starts playback. Unlike a thumbnail tap, it does not notify the
            // listener.
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ivPlay.setVisibility(View.GONE);
                    ivThumb.setVisibility(View.GONE);
                    videoView.setVisibility(View.VISIBLE);
                    videoView.start();
                }
            });

            ivThumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ivPlay.setVisibility(View.GONE);
                    ivThumb.setVisibility(View.GONE);
                    videoView.setVisibility(View.VISIBLE);
                    mOnItemClickListener.onItemClick();
                    videoView.start();
                }
            });

            // Tapping the video toggles pause and play, shows the play button only while paused,
            // and reports every tap.
            videoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (videoView.isPlaying()) {
                        videoView.pause();
                        ivPlay.setVisibility(View.VISIBLE);
                    } else {
                        ivPlay.setVisibility(View.GONE);
                        videoView.start();
                    }
                    mOnItemClickListener.onItemClick();
                }
            });
        }
    }

    /**
     * The callback takes no arguments, so the host cannot tell which item or which kind of tap
     * fired it.
     */
    public interface OnItemClickListener {
        public abstract void onItemClick();
    }

}
