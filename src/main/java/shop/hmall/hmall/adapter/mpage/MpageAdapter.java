/*
 * RecyclerView adapter for mpage channels. Each MPageChannelInfo's channel.type picks a layout and
 * holder in onCreateViewHolder and a BindView class in onBindViewHolder, so the two switches must
 * list the same types. Types 0 to 5 and 7 are handled, while 6, unknown and unreadable types get
 * an empty view that binds nothing. Channels with no items are dropped in setData. The click
 * listener is handed to each binder at bind time, except for type 7.
 */
package shop.hmall.hmall.adapter.mpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavo.hmall.iface.marketing.mpage.MPageChannelInfo;

import java.util.List;

import shop.hmall.hmall.R;
import shop.hmall.hmall.enums.LogSourceType;

public class MpageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private List<MPageChannelInfo> mLstChannel;
    /**
     * May be null if never set. Because it is read at bind time, setting it later affects only
     * items bound afterwards.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * 設置 CallBack Listener
     *
     * @param onItemClickListener OnItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Interface definition for a callback to be invoked when an item in this RecyclerView has been clicked.
     */
    public interface OnItemClickListener {
        /**
         * Callback method to be invoked when an item in this RecyclerView has been clicked.
         *
         * @param groupPosition Adapter position of group
         * @param childPosition Adapter position of child
         * @param sourceType    LogSourceType (解析時用到的 enum type)
         */
        void onItemClick(int groupPosition, int childPosition, LogSourceType sourceType);
    }

    public MpageAdapter(Context context) {
        mContext = context;
    }

    /**
     * Removes channels with a null or empty item list from the caller's own list, which must be
     * mutable, and keeps that same list. No notify method is called, so the RecyclerView sees the
     * change only after the caller notifies it.
     */
    public void setData(List<MPageChannelInfo> newList) {
        newList.removeIf(channelInfo -> channelInfo.getL_item() == null || channelInfo.getL_item().isEmpty());

        mLstChannel = newList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        View view;
        // viewType comes from getItemViewType; -1 and 6 fall to the default case.
        switch (viewType) {
            case 0: // 長橫幅
                view = LayoutInflater.from(mContext).inflate(R.layout.view_mpage_fnpage0, parent, false);
                viewHolder = new ViewHolderBanner(view);
                break;
            case 1: // 主題視覺
                view = LayoutInflater.from(mContext).inflate(R.layout.view_mpage_fnpage1, parent, false);
                viewHolder = new ViewHolderTheme(view);
                break;
            case 2: // 推薦清單
                view = LayoutInflater.from(mContext).inflate(R.layout.view_mpage_fnpage2, parent, false);
                viewHolder = new ViewHolderDeal(view);
                break;
            case 3: // 動畫窗
                view = LayoutInflater.from(mContext).inflate(R.layout.view_mpage_fnpage3, parent, false);
                viewHolder = new ViewHolderAnimation(view);
                break;
            case 4: // 推薦商品工具
                view = LayoutInflater.from(mContext).inflate(R.layout.view_mpage_fnpage4, parent, false);
                viewHolder = new ViewHolderRFT(view);
                break;
            case 5: // 九宮格圖示
                view = LayoutInflater.from(mContext).inflate(R.layout.view_mpage_fnpage5, parent, false);
                viewHolder = new ViewHolderGrid(view);
                break;
            case 7: // 垂直滾動橫幅
                view = LayoutInflater.from(mContext).inflate(R.layout.view_mpage_fnpage7, parent, false);
                viewHolder = new ViewHolderScroll(view);
                break;
            default:
                view = LayoutInflater.from(mContext).inflate(R.layout.view_empty, parent, false);
                viewHolder = new ViewHolderOther(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the data, which matches the holder's type as long as
        // mLstChannel has not changed since the holder was created.
        int viewType = getItemViewType(position);
        MPageChannelInfo channelInfo = mLstChannel.get(position);

        // Binder instances are built only for their side effects and are not kept.
        switch (viewType) {
            case 0:
                new BindViewBanner(mContext, holder, position, channelInfo, mOnItemClickListener);
                break;
            case 1:
                new BindViewTheme(mContext, holder, position, channelInfo, mOnItemClickListener);
                break;
            case 2:
                new BindViewDeal(mContext, holder, position, channelInfo, mOnItemClickListener);
                break;
            case 3:
                new BindViewAnimation(mContext, holder, position, channelInfo, mOnItemClickListener);
                break;
            case 4:
                new BindViewRFT(mContext, holder, position, channelInfo, mOnItemClickListener);
                break;
            case 5:
                new BindViewGrid(mContext, holder, position, channelInfo, mOnItemClickListener);
                break;
            case 7:
                // The scroll binder gets neither the position nor the click listener; its items
                // open their targets themselves.
                new BindViewScroll(mContext, holder, channelInfo);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 before setData is first called.
        return mLstChannel != null ? mLstChannel.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Any exception, such as a null channel, gives -1, which leads to the empty view.
        try {
            MPageChannelInfo channelInfo = mLstChannel.get(position);
            return channelInfo.channel.type;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Holder for the empty placeholder view; onBindViewHolder does nothing for it.
     */
    public static class ViewHolderOther extends RecyclerView.ViewHolder {
        public ViewHolderOther(@NonNull View vwNoData) {
            super(vwNoData);
        }
    }
}
