/*
 * Lists cart items saved for later, each with photo, name, first option, price, quantity, and
 * buttons to delete it or move it to the cart. The owner supplies the list through setData and one
 * listener for all three actions; each action reports the row position. An item whose proceed code
 * is 1 is drawn greyed out with its description shown and the add-to-cart button disabled.
 */
package shop.hmall.hmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavo.hmall.iface.entity.UserCartItem;

import java.util.List;

import shop.hmall.hmall.R;
import shop.hmall.hmall.utility.LoadImageUtils;
import shop.hmall.hmall.utility.StringUtils;

public class Save4LaterAdapter extends RecyclerView.Adapter<Save4LaterAdapter.ViewHolder> {

    /**
     * One callback object covers row taps, delete and add-to-cart, all keyed by the adapter
     * position at bind time.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemDelete(int position);

        void onItemAddToCart(int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private final Context mContext;

    public Save4LaterAdapter(Context context) {
        mContext = context;
    }

    private List<UserCartItem> lstDealInfo;

    /**
     * Only stores the list reference; nothing here calls notifyDataSetChanged.
     */
    public void setData(List<UserCartItem> lstDealInfo) {
        this.lstDealInfo = lstDealInfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_save_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Set before the null-item check, so even a row whose item is null still reports taps.
        holder.vwDeal.setOnClickListener(v -> mOnItemClickListener.onItemClick(position));

        UserCartItem itemData = lstDealInfo.get(position);
        if (itemData == null)
            return;

        String strDealPhoto = itemData.getPhoto();
        // The photo is requested only for a non-empty photo string.
        if (strDealPhoto != null && !strDealPhoto.isEmpty())
            LoadImageUtils.dealThumbnail(mContext, strDealPhoto, holder.ivPhoto);

        holder.tvName.setText(itemData.getName());
        holder.tvOption.setText(itemData.getFirstOptionName());

        // The price and currency sign are formatted by StringUtils.getFormattedPrice. The quantity
        // is inserted into the quantity_comma string resource.
        String strPrice = StringUtils.getFormattedPrice(itemData.getCurrency_sign(), itemData.getPrice());
        holder.tvPrice.setText(strPrice);

        String strQtyEach = mContext.getString(R.string.quantity_comma, itemData.getQuantity());
        holder.tvQty.setText(strQtyEach);

        // Proceed code 1 greys out the text and disables adding to cart. Any other code restores
        // normal colours and hides the message. Both branches set every affected view so recycled
        // rows are reset.
        if (itemData.getProceed_code() == 1) {
            holder.ivMask.setVisibility(View.VISIBLE);
            holder.tvName.setTextColor(mContext.getColor(R.color.body_subtitle_2));
            holder.tvPrice.setTextColor(mContext.getColor(R.color.body_subtitle_2));
            holder.tvQty.setTextColor(mContext.getColor(R.color.body_subtitle_2));
            holder.btnAddToCart.setEnabled(false);
            holder.tvMsg.setVisibility(View.VISIBLE);
            // The description is shown only in the blocked state; otherwise the message view is
            // GONE.
            holder.tvMsg.setText(itemData.getDescription());
        } else {
            holder.ivMask.setVisibility(View.GONE);
            holder.tvName.setTextColor(mContext.getColor(R.color.text));
            holder.tvPrice.setTextColor(mContext.getColor(R.color.text));
            holder.tvQty.setTextColor(mContext.getColor(R.color.text));
            holder.btnAddToCart.setEnabled(true);
            holder.tvMsg.setVisibility(View.GONE);
        }

        holder.btnDelete.setOnClickListener(v -> mOnItemClickListener.onItemDelete(position));
        holder.btnAddToCart.setOnClickListener(v -> mOnItemClickListener.onItemAddToCart(position));
    }

    @Override
    public int getItemCount() {
        return (lstDealInfo != null) ? lstDealInfo.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View vwDeal;
        ImageView ivPhoto, ivMask;
        TextView tvName, tvOption, tvPrice, tvQty;
        Button btnDelete, btnAddToCart;
        TextView tvMsg;

        public ViewHolder(View view) {
            super(view);

            vwDeal = view.findViewById(R.id.save_list_vwMain);
            ivPhoto = view.findViewById(R.id.save_list_item_ivPhoto);
            ivMask = view.findViewById(R.id.save_list_item_ivMask);
            tvName = view.findViewById(R.id.save_list_item_tvName);
            tvOption = view.findViewById(R.id.save_list_item_tvOption);
            tvPrice = view.findViewById(R.id.save_list_item_tvPrice);
            tvQty = view.findViewById(R.id.save_list_item_tvQty);
            btnDelete = view.findViewById(R.id.save_list_item_btnDelete);
            btnAddToCart = view.findViewById(R.id.save_list_item_btnAddToCart);
            tvMsg = view.findViewById(R.id.save_list_item_tvMsg);
        }
    }
}
