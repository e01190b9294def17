/*
 * Binds a list of DealSimpleInfo entries to RecyclerView rows for a favourites list, each showing
 * a thumbnail, an optional brief, the name, the price, a struck-through regular price and an
 * unavailability mask. The owner supplies data through setData and a row-tap callback through
 * setOnItemClickListener. onBindViewHolder reads the entry at the bound position and restyles the
 * row's views. Taps report only the adapter position, so the caller looks up the deal itself.
 */
package shop.hmall.hmall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavo.hmall.iface.entity.DealSimpleInfo;

import java.math.BigDecimal;
import java.util.List;

import shop.hmall.hmall.R;
import shop.hmall.hmall.enums.DealStatus;
import shop.hmall.hmall.utility.LoadImageUtils;
import shop.hmall.hmall.utility.StringUtils;

//Recycleview Adapter for showing dealInfo of user's favourite deals
public class FavouriteListAdapter extends RecyclerView.Adapter<FavouriteListAdapter.ViewHolder> {
    /**
     * Held by reference and may be null until setData runs; getItemCount then reports zero rows.
     */
    private List<DealSimpleInfo> lstDealInfo;
    private final Context mContext;
    private OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
    public void setOnItemClickListener(OnItemClickListener onClickListener) {
        mOnItemClickListener = onClickListener;
    }

    public FavouriteListAdapter(Context context){
        mContext = context;
    }
    /**
     * Only swaps the reference; nothing here notifies the RecyclerView, so the caller refreshes it
     * after calling this.
     */
    public void setData(List<DealSimpleInfo> lstDealInfo){
        this.lstDealInfo = lstDealInfo;
    }
    @NonNull
    @Override
    public FavouriteListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_like_list_item, parent, false);
        return new FavouriteListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FavouriteListAdapter.ViewHolder holder, int position) {
        // The tap listener is bound before the null check, so even a row with a null entry reports
        // taps with its position.
        holder.vwDeal.setOnClickListener(view -> FavouriteListAdapter.this.mOnItemClickListener.onItemClick(position));
        DealSimpleInfo dealInfo = lstDealInfo.get(position);
        // check if dealInfo is null
        if (dealInfo == null) {
            // A null entry leaves every other view in the row as it was last bound.
            return;
        }
        //image photo
        String photoId = dealInfo.getPhoto_id();
        // A missing or empty photo id skips loading, so the ImageView keeps whatever it showed
        // before.
        if(photoId != null && !photoId.isEmpty()){
            LoadImageUtils.dealThumbnail(mContext, photoId, holder.ivPhoto);
        }
        //hotspot
        String hotSpot = dealInfo.getBrief();
        // The name is limited to one line when a brief is shown and to two lines when it is not.
        if(hotSpot != null && !hotSpot.isEmpty()){
            holder.tvHotspot.setText(hotSpot);
            holder.tvHotspot.setVisibility(View.VISIBLE);
            holder.tvName.setMaxLines(1);
        }else{
            holder.tvHotspot.setVisibility(View.GONE);
            holder.tvName.setMaxLines(2);
        }
        // deal name
        holder.tvName.setText(dealInfo.getName());
        // deal price
        BigDecimal dealPrice = dealInfo.getPrice();
        BigDecimal regPrice = dealInfo.getRegular_price();
        holder.tvPrice.setText(StringUtils.getFormattedPrice(dealInfo.getCurrency_sign(), dealPrice));
        //reg price
        if(regPrice.doubleValue() > 0 && regPrice.compareTo(dealPrice) > 0){
            holder.tvRegPrice.setText(StringUtils.getFormattedPrice(dealInfo.getCurrency_sign(), regPrice));
            holder.tvRegPrice.setPaintFlags(holder.tvRegPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvPrice.setTextColor(mContext.getColor(R.color.highlight_1));
        }else{
            holder.tvRegPrice.setText("");
            holder.tvPrice.setTextColor(mContext.getColor(R.color.text));
        }
        //stockState
        holder.tvPresale.setText(dealInfo.getPresale_name());
        //mask
        if(dealInfo.getStatus() == DealStatus.ONSALE.getDealStatus() && dealInfo.getRemain_quantity() != 0) {
            holder.ivMask.setVisibility(View.GONE);
            holder.tvHotspot.setTextColor(mContext.getColor(R.color.text));
            holder.tvName.setTextColor(mContext.getColor(R.color.text));
            holder.tvPresale.setTextColor(mContext.getColor(R.color.text));
        }else {
            holder.ivMask.setVisibility(View.VISIBLE);
            holder.tvHotspot.setTextColor(mContext.getColor(R.color.body_subtitle_2));
            holder.tvName.setTextColor(mContext.getColor(R.color.body_subtitle_2));
            holder.tvPresale.setTextColor(mContext.getColor(R.color.body_subtitle_2));
            holder.tvPrice.setTextColor(mContext.getColor(R.color.body_subtitle_2));
        }
    }

    @Override
    public int getItemCount() {
        return lstDealInfo != null ? lstDealInfo.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        View vwDeal;
        ImageView ivPhoto, ivMask;
        TextView tvHotspot, tvName, tvPrice, tvRegPrice, tvPresale;
        public ViewHolder(View view){
            super(view);
            vwDeal = view.findViewById(R.id.like_list_vwMain);
            ivPhoto = view.findViewById(R.id.like_list_item_ivPhoto);
            ivMask = view.findViewById(R.id.like_list_item_ivMask);
            tvHotspot = view.findViewById(R.id.like_list_item_tvHotspot);
            tvName = view.findViewById(R.id.like_list_item_tvName);
            tvPrice = view.findViewById(R.id.like_list_item_tvPrice);
            tvRegPrice = view.findViewById(R.id.like_list_item_tvRegularPrice);
            tvPresale = view.findViewById(R.id.like_list_item_tvPresaleName);
        }
    }
}
