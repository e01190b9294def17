/*
 * Pages of the deal page's media pager (a ViewPager2): with a video, page 0 is an HMVideo player
 * and the photos follow; without one, the pages are the photos alone. Each photo page shows the
 * photo with an overlay: the sold-out mark when the deal is sold out, else the badge image when
 * there is one. A photo tap reports the photo's index in the photo list (not the page index). The
 * owner pauses, resumes and stops the video through this adapter as pages and lifecycle change.
 */
package shop.hmall.hmall.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import shop.hmall.hmall.R;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.databinding.ViewDealPhotoBinding;
import shop.hmall.hmall.entity.HMVideoEntity;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.utility.LoadImageUtils;
import shop.hmall.hmall.views.HMVideo;

public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_VIDEO = 0;
    private static final int TYPE_PHOTO = 1;

    private final Activity mActivity;
    /**
     * Null when the deal has no playable video; then there is no video page.
     */
    private final HMVideoEntity mVideo;
    private final List<String> mLstPhoto;
    private final boolean isSoldOut;
    private final String sBadgeId;
    /**
     * The page dots, hidden by the player while the video plays.
     */
    private final TabLayout mTabLayout;
    private HMVideo mHMVideo;
    private OnImageClickListener mOnImageClickListener;

    public interface OnImageClickListener {
        void onImageClick(int position);
    }

    public MediaAdapter(Activity activity, HMVideoEntity video, List<String> lstPhoto, boolean isSoldOut, String badgeId, TabLayout tabLayout) {
        mActivity = activity;
        mVideo = (video != null && video.getUrl() != null && !video.getUrl().isEmpty()) ? video : null;
        mLstPhoto = lstPhoto;
        this.isSoldOut = isSoldOut;
        sBadgeId = badgeId;
        mTabLayout = tabLayout;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        mOnImageClickListener = listener;
    }

    public void pauseVideo() {
        if (mHMVideo != null) mHMVideo.onPause();
    }

    public void resumeVideo() {
        if (mHMVideo != null) mHMVideo.onResume();
    }

    /**
     * Releases the player; called when the page is destroyed.
     */
    public void stopVideo() {
        if (mHMVideo != null) {
            mHMVideo.release();
            mHMVideo = null;
        }
    }

    private int videoPages() {
        return mVideo != null ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return (mVideo != null && position == 0) ? TYPE_VIDEO : TYPE_PHOTO;
    }

    @Override
    public int getItemCount() {
        return videoPages() + (mLstPhoto != null ? mLstPhoto.size() : 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ViewPager2 needs every page to fill the pager.
        ViewGroup.LayoutParams fill = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (viewType == TYPE_VIDEO) {
            HMVideo video = new HMVideo(mActivity);
            video.setLayoutParams(fill);
            return new VideoHolder(video);
        }
        ViewDealPhotoBinding photoBinding = ViewDealPhotoBinding.inflate(LayoutInflater.from(mActivity), parent, false);
        photoBinding.getRoot().setLayoutParams(fill);
        return new PhotoHolder(photoBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoHolder) {
            mHMVideo = ((VideoHolder) holder).video;
            String url = mVideo.getUrl();
            // A bare upload path is served from the video host; a full address is used as it is.
            mHMVideo.setUp(url.startsWith("http") ? url : HostCall.getVideoURL(url), true, "");
            mHMVideo.setImageURL(mVideo.getThumb(), sBadgeId, isSoldOut, mTabLayout);
            return;
        }
        ViewDealPhotoBinding photoBinding = ((PhotoHolder) holder).binding;
        final int index = position - videoPages();
        LoadImageUtils.loadImage(mActivity, mLstPhoto.get(index), photoBinding.hmimageIvPhotos);

        if (isSoldOut) {
            photoBinding.hmimageIvMask.setImageDrawable(AppCompatResources.getDrawable(mActivity, R.drawable.sold_out));
            photoBinding.hmimageIvMask.setVisibility(View.VISIBLE);
        } else if (sBadgeId != null && !sBadgeId.isEmpty()) {
            LoadImageUtils.dealBadge(mActivity, sBadgeId, photoBinding.hmimageIvMask);
            photoBinding.hmimageIvMask.setVisibility(View.VISIBLE);
        } else {
            photoBinding.hmimageIvMask.setVisibility(View.GONE);
        }

        photoBinding.hmimageIvPhotos.setOnClickListener(v -> {
            AppView.avoidReClicked(v);
            if (mOnImageClickListener != null) mOnImageClickListener.onImageClick(index);
        });
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        final HMVideo video;

        VideoHolder(HMVideo video) {
            super(video);
            this.video = video;
        }
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        final ViewDealPhotoBinding binding;

        PhotoHolder(ViewDealPhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
