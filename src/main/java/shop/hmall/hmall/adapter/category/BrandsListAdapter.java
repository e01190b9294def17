/*
 * Shows brands as a vertical list of names grouped by section key and lets the caller jump to a
 * section by its first letter. The owner passes the data, then calls setLayoutManager so scrolling
 * can work, and sets a click listener that receives the clicked row's position. Every row uses the
 * single DefaultViewHolder layout. The strCurrentSection and isStateChanged fields carry state
 * between binds and drive extra top padding and a delayed rebind of row 0.
 */
package shop.hmall.hmall.adapter.category;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavo.hmall.iface.alphabetical.AlphabeticalItem;

import java.util.List;

import shop.hmall.hmall.R;
import shop.hmall.hmall.app.AppView;

public class BrandsListAdapter extends RecyclerView.Adapter<BrandsListAdapter.BaseViewHolder> {
    private final Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private List<AlphabeticalItem> mLstData;
    private String strCurrentSection;
    private LinearLayoutManager mLayoutManager;
    private boolean isStateChanged;

    public BrandsListAdapter(@NonNull Context context, List<AlphabeticalItem> lstData) {
        mLstData = lstData;
        mContext = context;
    }

    /**
     * Needed before scrollToSection or refreshLocationItem can act, since both position rows
     * through this manager.
     */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    /**
     * Replaces the list without notifying RecyclerView, so the caller has to trigger a refresh
     * afterwards.
     */
    public void updateData(List<AlphabeticalItem> lstData) {
        mLstData = lstData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Rebinds row 0 only when the flag is set and row 0 is the first visible row, then clears the
     * flag so later calls do nothing until it is set again.
     */
    public void refreshLocationItem() {
        if (isStateChanged && mLayoutManager.findFirstVisibleItemPosition() == 0) {
            isStateChanged = false;
            notifyItemChanged(0);
        }
    }

    /**
     * Compares only the first character of the section with the first character of each item key,
     * and scrolls the first match to the top with zero offset. For example, "B" lands on the first
     * item whose key starts with "B". Each key must be non-empty, because substring(0, 1) throws
     * on an empty string. A null or empty list or section does nothing.
     */
    public void scrollToSection(String section) {
        if (mLstData != null && !mLstData.isEmpty()) {
            if (TextUtils.isEmpty(section)) {
                return;
            }
            int count = mLstData.size();
            for (int i = 0; i < count; i++) {
                if (TextUtils.equals(section.substring(0, 1), mLstData.get(i).getKey().substring(0, 1))) {
                    if (mLayoutManager != null) {
                        mLayoutManager.scrollToPositionWithOffset(i, 0);
                        // For section "A", row 0 is rebound one second later if the flag is set,
                        // which gives the scroll time to finish first.
                        if (TextUtils.equals(section.substring(0, 1), "A")) {
                            new Handler().postDelayed(() -> {
                                if (isStateChanged) {
                                    notifyItemChanged(0);
                                }
                            }, 1000L);
                        }
                        return;
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_cp_list, parent, false);

        return new DefaultViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof DefaultViewHolder) {
            final AlphabeticalItem mItemData = mLstData.get(position);
            if (mItemData == null) {
                return;
            }
            // Uses 24dp of vertical padding. When the key differs from the previous row's key (a
            // section's first row), the row also gets top padding. Otherwise the row gets bottom
            // padding only.
            int iMarginPx = AppView.convertDpToPixels(24, mContext);

            AlphabeticalItem mPrevData = position > 0 ? mLstData.get(position - 1) : null;
            if (mPrevData == null || !TextUtils.equals(mPrevData.getKey(), mItemData.getKey())) {
                strCurrentSection = mItemData.getKey();
                ((DefaultViewHolder) holder).name.setPadding(0, iMarginPx, 0, iMarginPx);
            } else {
                ((DefaultViewHolder) holder).name.setPadding(0, 0, 0, iMarginPx);
            }
            ((DefaultViewHolder) holder).name.setText(mItemData.getDisplay_name());
            ((DefaultViewHolder) holder).name.setOnClickListener(v -> {
                AppView.avoidReClicked(v);
                mOnItemClickListener.onItemClick(position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mLstData == null ? 0 : mLstData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type for every row, so onCreateViewHolder always builds the same
        // holder.
        return super.getItemViewType(position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @SuppressLint("NonConstantResourceId")
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View view) {
            super(view);
        }
    }

    public static class DefaultViewHolder extends BaseViewHolder {
        TextView name;

        DefaultViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.cp_list_item_name);
        }
    }
}
