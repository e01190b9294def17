/*
 * Binds a list of TxnSimpleInfo entries into RecyclerView rows that show a thumbnail and a
 * quantity label. onCreateViewHolder inflates order_list_product and wraps it in the nested
 * ViewHolder, which looks up its two views once. onBindViewHolder then reads the deal id, photo id
 * and quantity for the position and fills those views. A tap on the thumbnail goes to the listener
 * given through setOnItemClickListener and carries the row's deal id.
 */
package shop.hmall.hmall.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavo.hmall.iface.entity.TxnSimpleInfo;

import java.util.List;

import shop.hmall.hmall.R;
import shop.hmall.hmall.utility.LoadImageUtils;

public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	// 定义接口
	public interface OnItemClickListener {
		void onItemClick(String dealID);
	}

	private final Context context;
	/**
	 * Held by reference rather than copied, so the caller's list is the data source; getItemCount
	 * treats a null list as empty.
	 */
	private final List<TxnSimpleInfo> mLstProduct;
	private OnItemClickListener mOnItemClickListener;

	public OrderListAdapter(Context context, List<TxnSimpleInfo> mLstProduct) {
		this.context = context;
		this.mLstProduct = mLstProduct;
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.mOnItemClickListener = onItemClickListener;
	}
	
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.order_list_product,parent,false);
		return new OrderListAdapter.ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder always creates an OrderListAdapter.ViewHolder.
		OrderListAdapter.ViewHolder  viewHolder = (OrderListAdapter.ViewHolder) holder;
		TxnSimpleInfo txnSimpleInfo = mLstProduct.get(position);	
		if (txnSimpleInfo == null) return;

		String dealId = txnSimpleInfo.getDeal_id();
		String photoId = txnSimpleInfo.getPhoto_id();
		int qty = txnSimpleInfo.getQuantity();
		
		// Loading the thumbnail and attaching its click both depend on a photo id; the click
		// reports the captured deal id rather than the position.
		if (photoId != null){
			LoadImageUtils.dealThumbnail(context, photoId, viewHolder.ivThumb);
			viewHolder.ivThumb.setOnClickListener(view -> mOnItemClickListener.onItemClick(dealId));
		}else {
			viewHolder.ivThumb.setImageDrawable(null);
			viewHolder.ivThumb.setOnClickListener(null);
		}
		// A quantity of 3 shows "x3"; zero or a negative value hides the label with GONE, so it
		// takes no space in the row.
		if (qty > 0){
			String strQty = "x" + qty;
			viewHolder.tvQty.setText(strQty);
			viewHolder.tvQty.setVisibility(View.VISIBLE);
		}else {
			viewHolder.tvQty.setVisibility(View.GONE);
		}
	}

	@Override
	public int getItemCount() {
		if (mLstProduct != null) {
			return mLstProduct.size();
		}
		return 0;
	}

	// 定义框架元素 ViewHolder
	public static class ViewHolder extends RecyclerView.ViewHolder
	{
		ImageView ivThumb;
		TextView tvQty;

		public ViewHolder(@NonNull View itemView)
		{
			super(itemView);
			ivThumb = itemView.findViewById(R.id.product_ivThumb);
			tvQty = itemView.findViewById(R.id.product_tvQty);
		}
	}

}
