/*
 * Lists a customer's orders. Each row shows the number, the status in its own colour, the date,
 * the presale name, the quantity and total, an optional original-order line, a horizontal strip of
 * the order's items and the action buttons. The last row can take a second role: when the flag
 * passed to setData is false, that row shows only an earlier-orders button and hides its order
 * details. Every tap goes to one OnItemClickListener, which gets the row position and, for taps in
 * the inner strip, the deal sequence from OrderListAdapter.
 */
package shop.hmall.hmall.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavo.hmall.iface.entity.MarketTitle;
import com.lorsavo.hmall.iface.entity.OrderSimpleInfo;
import com.lorsavo.hmall.iface.entity.OrderStatusDisplay;

import java.util.List;

import shop.hmall.hmall.R;
import shop.hmall.hmall.enums.UnboxFlag;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.StringUtils;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {

    private final Context mContext;
    private List<OrderSimpleInfo> mListData;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Set from setData; while it is false, getItemViewType turns the last position into the button
     * row.
     */
    private boolean bListMore = false;
    /**
     * Stays empty when GlobalVar has no general info or no unbox title; it is read only in the
     * constructor, so later changes to GlobalVar do not reach this adapter.
     */
    private String sUnboxTitle = "";

    public OrderAdapter(Context context) {
        this.mContext = context;

        if(GlobalVar._iGeneralInfo != null){
            MarketTitle unboxTitle = GlobalVar._iGeneralInfo.getUser_unbox();
            if(unboxTitle != null){
                sUnboxTitle = unboxTitle.getTitle();
            }
        }
    }

    /**
     * Stores the list by reference together with the flag; neither triggers a refresh, so the
     * caller notifies the adapter afterwards.
     */
    public void setData(List<OrderSimpleInfo> data, boolean isEarlierOrderExist) {
        this.mListData = data;
        this.bListMore = isEarlierOrderExist;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public OrderAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // One layout serves both row kinds, and onBindViewHolder switches between the button and
        // the info block by visibility, so every bind sets both.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_order_list_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OrderAdapter.ViewHolder holder, final int position) {
        // Example: with five orders and the flag false, positions 0 to 3 bind as orders and
        // position 4 shows only the earlier-orders button.
        if (getItemViewType(position) == 0) {
            holder.btnEarlierOrders.setVisibility(View.VISIBLE);
            holder.vwInfo.setVisibility(View.GONE);

            holder.btnEarlierOrders.setOnClickListener(view -> mOnItemClickListener.onHistoryClick());

        } else {
            holder.btnEarlierOrders.setVisibility(View.GONE);
            holder.vwInfo.setVisibility(View.VISIBLE);
            holder.vwInfo.setOnClickListener(view -> mOnItemClickListener.onItemClick(position));

            OrderSimpleInfo item = mListData.get(position);

            // Resent orders carry a non-empty original order number; both null and empty hide the
            // line.
            if(item.getOrig_order() != null && !item.getOrig_order().isEmpty()){
                holder.vwResend.setVisibility(View.VISIBLE);
                holder.tvOrigOrder.setText(mContext.getString(R.string.original_order_number, item.getOrig_order()));
            }else{
                holder.vwResend.setVisibility(View.GONE);
            }

            holder.tvOrderNumber.setText(mContext.getString(R.string.order_number_comma_number, item.getId()));

            OrderStatusDisplay status = item.getStatus_display();
            holder.tvOrderStatus.setTextColor(status.getFontColor());
            holder.tvOrderStatus.setText(status.getStatus_name());

            holder.tvOrderDate.setText(StringUtils.getFormattedDateString(item.getCreatetime()));
            holder.tvOrderPresale.setText(item.getPresale_name());

            holder.tvQty.setText(mContext.getString(R.string.quantity_comma, item.getTotalQty()));
            holder.tvTotal.setText(mContext.getString(R.string.total_amount_comma_number, item.getCurrency_sign(), item.getAmount()));

            // A new OrderListAdapter and layout manager are built on every bind, and the inner
            // strip shows only when the order has a positive total quantity and a transaction
            // list. Clicks in the strip carry the deal sequence back together with this row's
            // position.
            if(item.getTotalQty() > 0 && item.getL_txn_info() != null) {
                OrderListAdapter orderListAdapter = new OrderListAdapter(mContext, item.getL_txn_info());
                orderListAdapter.setOnItemClickListener(dealId -> mOnItemClickListener.onDealClick(position, dealId));

                holder.rvItems.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                holder.rvItems.setAdapter(orderListAdapter);
                holder.rvItems.setVisibility(View.VISIBLE);
            }else{
                holder.rvItems.setVisibility(View.GONE);
            }

            // Any flag value other than not-allowed shows the button, and enabling it on every
            // bind resets its state for recycled rows.
            if(item.getUnbox_flag() == UnboxFlag.UNBOX_NOT_ALLOWED.getUnboxFlag()){
                holder.btnUnbox.setVisibility(View.GONE);
            }else{
                holder.btnUnbox.setText(sUnboxTitle);
                holder.btnUnbox.setEnabled(true);
                holder.btnUnbox.setVisibility(View.VISIBLE);
                holder.btnUnbox.setOnClickListener(view -> mOnItemClickListener.onUnboxClick(position));
            }

            holder.btnService.setOnClickListener(view -> mOnItemClickListener.onSupportClick(position));

            // Without shipping info the button is only disabled; a listener from an earlier bind
            // stays attached, but a disabled button does not deliver clicks.
            if(item.isHas_shipping_info()){
                holder.btnTrack.setEnabled(true);
                holder.btnTrack.setOnClickListener(view -> mOnItemClickListener.onTrackClick(position));
            }else{
                holder.btnTrack.setEnabled(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (mListData != null) {
            return mListData.size();
        }
        return 0;
    }

    /**
     * Type 0 marks the button row and type 1 an order row; only the last position can be type 0,
     * and only while the flag is false.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == mListData.size() - 1 && !bListMore) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Every callback gets the row position captured at bind time, which the caller resolves
     * against the list it passed to setData.
     */
    public interface OnItemClickListener {
        void onDealClick(int position, String dealId);

        void onUnboxClick(int position);

        void onHistoryClick();

        void onItemClick(int position);

        void onSupportClick(int position);

        void onTrackClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        Button btnEarlierOrders;
        View vwInfo;
        View vwResend;
        TextView tvOrigOrder;
        TextView tvOrderNumber;
        TextView tvOrderStatus;
        TextView tvOrderDate;
        TextView tvOrderPresale;
        RecyclerView rvItems;
        TextView tvQty;
        TextView tvTotal;
        Button btnUnbox;
        Button btnService;
        Button btnTrack;

        public ViewHolder(View itemView) {
            super(itemView);
            btnEarlierOrders = (Button) itemView.findViewById(R.id.order_list_item_btnEarlierOrder);

            vwInfo = itemView.findViewById(R.id.order_list_item_viewItem);
            vwResend = itemView.findViewById(R.id.order_list_item_vwResend);
            tvOrigOrder = (TextView) itemView.findViewById(R.id.order_list_item_tvOrigOrder);
            tvOrderNumber = (TextView) itemView.findViewById(R.id.order_list_item_tvOrderNumber);
            tvOrderStatus = (TextView) itemView.findViewById(R.id.order_list_item_tvOrderStatus);
            tvOrderDate = (TextView) itemView.findViewById(R.id.order_list_item_tvOrderDate);
            tvOrderPresale = (TextView) itemView.findViewById(R.id.order_list_item_tvPresale);
            rvItems = (RecyclerView) itemView.findViewById(R.id.order_list_item_rvItems);
            tvQty = (TextView) itemView.findViewById(R.id.order_list_item_tvQty);
            tvTotal = (TextView) itemView.findViewById(R.id.order_list_item_tvAmount);
            btnUnbox = (Button) itemView.findViewById(R.id.order_list_item_btnUnbox);
            btnService = (Button) itemView.findViewById(R.id.order_list_item_btnService);
            btnTrack = (Button) itemView.findViewById(R.id.order_list_item_btnTrack);
        }
    }
}
