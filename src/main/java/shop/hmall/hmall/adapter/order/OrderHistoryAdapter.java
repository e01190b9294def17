/*
 * Lists past orders, one row per OrderSimpleInfo, showing the presale name, order number and date,
 * and the status name in the status's font colour. Data comes in through setData, which sends no
 * change notification of its own, and tapping anywhere on a row reports its position to the
 * registered OnItemClickListener. Unlike OrderAdapter, it has a single row type and no nested
 * list.
 */
package shop.hmall.hmall.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsavo.hmall.iface.entity.OrderSimpleInfo;
import com.lorsavo.hmall.iface.entity.OrderStatusDisplay;

import java.util.List;

import shop.hmall.hmall.R;
import shop.hmall.hmall.utility.StringUtils;

public class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Held by reference; null gives zero rows.
     */
    private List<OrderSimpleInfo> mListData;
    private OnItemClickListener mOnItemClickListener;

    public OrderHistoryAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<OrderSimpleInfo> data) {
        this.mListData = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public OrderHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with the adapter's context rather than the parent's, with attachToRoot false as
        // RecyclerView requires.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_order_history_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OrderHistoryAdapter.ViewHolder holder, final int position) {
        // The click listener is attached before the null check, so a row whose entry is null still
        // reports taps with its position.
        holder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(position));

        OrderSimpleInfo info = mListData.get(position);

        // A null entry returns before any text is set.
        if(info == null){
            return;
        }

        holder.tvOrderPresale.setText(info.getPresale_name());

        holder.tvOrderNumber.setText(info.getId());
        OrderStatusDisplay status = info.getStatus_display();

        // The status display supplies both the colour and the label, so the two always come from
        // the same status.
        holder.tvOrderStatus.setTextColor(status.getFontColor());
        holder.tvOrderStatus.setText(status.getStatus_name());
        holder.tvOrderDate.setText(StringUtils.getFormattedDateString(info.getCreatetime()));
    }

    @Override
    public int getItemCount() {
        if(mListData != null){
            return mListData.size();
        }
        return 0;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvOrderPresale;
        TextView tvOrderNumber;
        TextView tvOrderStatus;
        TextView tvOrderDate;

        public ViewHolder(View itemView) {
            super(itemView);

            tvOrderPresale = (TextView) itemView.findViewById(R.id.order_history_item_tvPresale);
            tvOrderNumber = (TextView) itemView.findViewById(R.id.order_history_item_tvOrderNumber);
            tvOrderStatus = (TextView) itemView.findViewById(R.id.order_history_item_tvOrderStatus);
            tvOrderDate = (TextView) itemView.findViewById(R.id.order_history_item_tvOrderDate);
        }
    }
}
