/*
 * Pages of the looping advert carousel on the account page (a ViewPager2). With more than one
 * advert the pages are the adverts with a copy of the last one in front and a copy of the first
 * one at the end (A, B, C become C, A, B, C, A), so the owner can jump from a copy to the real
 * page without a visible break; a single advert is one page. Each page shows the advert's photo
 * (its photo field is photo JSON). A tap reports the advert's index in the list given to setData
 * and the photo id as the clicked content.
 */
package shop.hmall.hmall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorsavo.entity.db.Marketing_adv;

import java.util.ArrayList;
import java.util.List;

import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.databinding.ViewMyAdvItemBinding;
import shop.hmall.hmall.entity.PhotoEntity;
import shop.hmall.hmall.utility.LoadImageUtils;

public class MyAdvAdapter extends RecyclerView.Adapter<MyAdvAdapter.ViewHolder> {

    private final Context mContext;
    private final List<Marketing_adv> mLstAdv = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, String photoId);
    }

    public MyAdvAdapter(Context context) {
        mContext = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<Marketing_adv> lstAdv) {
        mLstAdv.clear();
        if (lstAdv != null) mLstAdv.addAll(lstAdv);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mLstAdv.size() > 1 ? mLstAdv.size() + 2 : mLstAdv.size();
    }

    /**
     * Maps a page to its advert: with C, A, B, C, A, page 0 is C (index 2), page 4 is A (index 0).
     */
    private int realIndex(int position) {
        int size = mLstAdv.size();
        if (size <= 1) return position;
        if (position == 0) return size - 1;
        if (position == size + 1) return 0;
        return position - 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewMyAdvItemBinding itemBinding = ViewMyAdvItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        // ViewPager2 needs every page to fill the pager.
        itemBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final int index = realIndex(position);
        Marketing_adv adv = mLstAdv.get(index);
        String photoId = "";
        try {
            PhotoEntity photo = new Gson().fromJson(adv.getPhoto(), PhotoEntity.class);
            if (photo != null && photo.getId() != null) photoId = photo.getId();
        } catch (Exception ignore) {
            // An advert whose photo is not photo JSON shows the loader's error image.
        }
        LoadImageUtils.fullImage(mContext, photoId, holder.binding.myAdvIvAdv);

        final String clickedPhotoId = photoId;
        holder.binding.myAdvIvAdv.setOnClickListener(v -> {
            AppView.avoidReClicked(v);
            if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(index, clickedPhotoId);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewMyAdvItemBinding binding;

        ViewHolder(ViewMyAdvItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
