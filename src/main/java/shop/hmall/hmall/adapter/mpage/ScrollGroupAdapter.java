/*
 * Adapter in which each position is one group of mpage items, shown as a column holding a vertical
 * inner RecyclerView. A width ratio is taken from the first item of group 0 and passed to every
 * group's ScrollItemAdapter, so items in all columns scale alike. Each column gets a right margin
 * of mHSpace pixels.
 */
package shop.hmall.hmall.adapter.mpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorsavo.entity.db.Mpage_item;

import java.util.List;

import shop.hmall.hmall.R;
import shop.hmall.hmall.entity.PhotoEntity;

public class ScrollGroupAdapter extends RecyclerView.Adapter<ScrollGroupAdapter.ViewHolder> {
    private final Context mContext;
    private final List<List<Mpage_item>> mLstGroups;
    private final int mItemWidth;
    private final int mHSpace;// Item 水平間距
    /**
     * Mutable and set only while position 0 is bound; any group bound before that gets 0.0.
     */
    private double widthRatio;
    private final String mMPageID;

    public ScrollGroupAdapter(Context context, List<List<Mpage_item>> lstGroups, int itemWidth, int hSpace, String mPageID) {
        mContext = context;
        mLstGroups = lstGroups;
        mItemWidth = itemWidth;
        mHSpace = hSpace;
        mMPageID = mPageID;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_fnpage7_group, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        List<Mpage_item> lstItems = mLstGroups.get(position);

        // The ratio is the first item's photo width divided by mItemWidth, so a width of 600 with
        // mItemWidth 300 gives 2.0. An empty group 0 throws on get(0).
        if (position == 0) {
            // 比例
            Mpage_item itemZero = lstItems.get(0);
            if (itemZero != null) {
                PhotoEntity photoEntity = new Gson().fromJson(itemZero.getPhoto(), PhotoEntity.class);
                if (photoEntity != null)
                    widthRatio = (double) photoEntity.getW() / mItemWidth;
            }
        }

        // 设置内部RecyclerView的适配器
        ScrollItemAdapter itemAdapter = new ScrollItemAdapter(mContext, lstItems, widthRatio, mMPageID);
        holder.innerRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        holder.innerRecyclerView.setAdapter(itemAdapter);

        // Item 間距
        if (holder.linearLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) holder.linearLayout.getLayoutParams()).setMargins(0, 0, mHSpace, 0);
            // The margin is changed in place, so a new layout is requested for it to take effect.
            holder.linearLayout.requestLayout();// 更新佈局
        }
    }

    @Override
    public int getItemCount() {
        return mLstGroups != null ? mLstGroups.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout linearLayout;
        private final RecyclerView innerRecyclerView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            linearLayout = itemView.findViewById(R.id.fnpage7_vwContainer);
            innerRecyclerView = itemView.findViewById(R.id.fnpage7_vwInnerRecycler);
        }
    }
}
