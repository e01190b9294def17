/*
 * Builds grid cells for deals held in an ArrayAdapter, reusing convertView and looking up each
 * child view again on every call. A cell layers a thumbnail, overlay images read from the deal's
 * badge JSON, a primary badge or availability mask, a name with an optional brief, and the price
 * with the regular price and a discount from AppView.calculateDiscount. The center, tl and bl
 * badge entries are each parsed by Gson into a PhotoEntity, and a parse error leaves that overlay
 * unset. Taps pass through AppView.avoidReClicked before the registered listener receives the
 * position.
 */
package shop.hmall.hmall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.gson.Gson;
import com.lorsavo.entity.db.Sale_deal_badge;
import com.lorsavo.hmall.iface.entity.DealSimpleInfo;

import java.util.List;
import java.util.Locale;

import shop.hmall.hmall.R;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.entity.PhotoEntity;
import shop.hmall.hmall.enums.DealStatus;
import shop.hmall.hmall.utility.LoadImageUtils;
import shop.hmall.hmall.utility.StringUtils;

public class GridDealAdapter extends ArrayAdapter<DealSimpleInfo> {
    private final Context mContext;
    private OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
    public GridDealAdapter(Context context, List<DealSimpleInfo> dealList){
        // Resource id 0 is passed because getView inflates its own layout instead of using
        // ArrayAdapter's default view.
        super(context,0,dealList);
        mContext = context;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }
    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View listitemview = convertView;
        // A new view is inflated only when no recycled one is supplied. The visibility and text
        // set below must be applied per item, because a recycled cell may still hold another
        // deal's state.
        if (listitemview == null) {
            listitemview = LayoutInflater.from(getContext()).inflate(R.layout.view_fnpage2_type2, parent, false);
        }
        ImageView ivPhoto, ivMask, ivEventBadge, ivLocalBadge, ivPrimaryBadge;
        TextView tvHotspot, tvName1, tvName2, tvPrice, tvRegularPrice, tvDiscount, tvDiscountUnit;
        View vwDiscount;
        ivPhoto = listitemview.findViewById(R.id.fnpage2_ivPhoto);
        ivMask = listitemview.findViewById(R.id.fnpage2_ivMask);
        ivEventBadge = listitemview.findViewById(R.id.fnpage2_ivEventBadge);
        ivLocalBadge = listitemview.findViewById(R.id.fnpage2_ivLocalBadge);
        ivPrimaryBadge = listitemview.findViewById(R.id.fnpage2_ivPrimaryBadge);
        tvHotspot = listitemview.findViewById(R.id.fnpage2_tvHotspot);
        tvName1 = listitemview.findViewById(R.id.fnpage2_tvName1);
        tvName2 = listitemview.findViewById(R.id.fnpage2_tvName2);
        tvPrice = listitemview.findViewById(R.id.fnpage2_tvPrice);
        tvRegularPrice = listitemview.findViewById(R.id.fnpage2_tvRegularPrice);
        vwDiscount = listitemview.findViewById(R.id.fnpage2_vwDiscount);
        tvDiscount = listitemview.findViewById(R.id.fnpage2_tvDiscount);
        tvDiscountUnit = listitemview.findViewById(R.id.fnpage2_tvDiscountUnit);

        // A new listener replaces the old one on each call, so the captured position matches this
        // cell.
        listitemview.setOnClickListener(view -> {
            AppView.avoidReClicked(view);
            mOnItemClickListener.onItemClick(position);
        });

        DealSimpleInfo dealInfo = getItem(position);
        // A null item hides the whole cell instead of showing an empty one.
        if(dealInfo == null){
            listitemview.setVisibility(View.GONE);
            return listitemview;
        }
        listitemview.setVisibility(View.VISIBLE);
        Sale_deal_badge sale_deal_badge = dealInfo.getSale_deal_badge();

        //photo
        LoadImageUtils.dealThumbnail(mContext, dealInfo.getPhoto_id(), ivPhoto);

        //mask badge
        ivMask.setVisibility(View.GONE);
        ivEventBadge.setVisibility(View.GONE);
        // The mask is shown only when the center JSON parses to a non-null PhotoEntity. A null or
        // malformed string is swallowed by the catch, and the mask stays hidden.
        if(sale_deal_badge != null) {
            String photo_info = sale_deal_badge.getCenter();
            try{
                Gson gson = new Gson();
                PhotoEntity photoInfo = gson.fromJson(photo_info, PhotoEntity.class);
                if (photoInfo != null){
                    LoadImageUtils.dealCoverImage(mContext, photoInfo.getId(), ivMask);
                    ivMask.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){
            }

            //event badge
            photo_info = sale_deal_badge.getTl();
            // The top-left entry feeds the event badge in the same way.
            try{
                Gson gson = new Gson();
                PhotoEntity photoInfo = gson.fromJson(photo_info, PhotoEntity.class);
                if (photoInfo != null) {
                    LoadImageUtils.dealCoverImage(mContext, photoInfo.getId(), ivEventBadge);
                    ivEventBadge.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){
            }
        }

        //primary badge
        int remain_quantity = dealInfo.getRemain_quantity();
        int status = dealInfo.getStatus();
        ivPrimaryBadge.setVisibility(View.GONE);
        // Only an on-sale deal with stock above zero gets a primary badge. A new deal gets the
        // built-in "new" badge; otherwise the bottom-left badge JSON is used when the badge object
        // exists.
        if (remain_quantity > 0 && status == DealStatus.ONSALE.getDealStatus()){
            if (dealInfo.isNewDeal()) {
                // The language_code string resource picks the English badge when it equals "en"
                // and the _cn drawable for any other value.
                if (mContext.getString(R.string.language_code).equals("en")) {
                    ivPrimaryBadge.setImageResource(R.drawable.badge_new_en);
                }else{
                    ivPrimaryBadge.setImageResource(R.drawable.badge_new_cn);
                }
                ivPrimaryBadge.setVisibility(View.VISIBLE);
            }else if(sale_deal_badge != null){
                String photo_info = sale_deal_badge.getBl();
                try{
                    Gson gson = new Gson();
                    PhotoEntity photoInfo = gson.fromJson(photo_info, PhotoEntity.class);
                    if (photoInfo != null){
                        LoadImageUtils.dealBadge(mContext, photoInfo.getId(), ivPrimaryBadge);
                        ivPrimaryBadge.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e){
                }
            }
        }else {
            // Otherwise the mask gets a fixed drawable that replaces any center badge loaded
            // above. A negative remaining quantity shows the coming-soon image. Zero, or stock on
            // a deal that is not on sale, shows sold out.
            if (remain_quantity < 0){
                ivMask.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.mask_coming_soon));
                ivMask.setVisibility(View.VISIBLE);
            }else {
                ivMask.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.sold_out));
                ivMask.setVisibility(View.VISIBLE);
            }
            ivPrimaryBadge.setVisibility(View.GONE);
        }

        //name
        String name = dealInfo.getNameCut();
        String hotspot = dealInfo.getBrief();
        // A non-empty feature badge is loaded into the local badge slot; otherwise that slot is
        // hidden.
        if(dealInfo.getFeature_badge() != null && !dealInfo.getFeature_badge().isEmpty()){
            LoadImageUtils.dealBadgeImage(mContext, dealInfo.getFeature_badge(), ivLocalBadge);
            ivLocalBadge.setVisibility(View.VISIBLE);
        }else{
            ivLocalBadge.setVisibility(View.GONE);
        }
        // With a brief, the brief takes the first line and tvName2 shows the full name. tvName1 is
        // INVISIBLE rather than GONE, so it still keeps its space.
        final Object nameBindToken = new Object();
        tvName2.setTag(nameBindToken);
        if (hotspot != null && !hotspot.isEmpty()){
            tvHotspot.setText(hotspot);
            tvHotspot.setVisibility(View.VISIBLE);
            tvName1.setVisibility(View.INVISIBLE);
            tvName2.setText(name);
        }else {
            tvHotspot.setVisibility(View.GONE);
            tvName1.setText(name);
            tvName1.setVisibility(View.VISIBLE);
            tvName2.setText("");
            // The split runs in a posted task because tvName1 has no Layout until it has been
            // measured. The text of the first rendered line is removed from the name for tvName2.
            // For example, "Fresh Apples Large Box" wrapping after "Fresh Apples " leaves "Large
            // Box". When no layout exists yet, tvName2 stays empty.
            listitemview.post(()->{
                Layout layout = tvName1.getLayout();
                if (layout != null && tvName2.getTag() == nameBindToken) {
                    int firstLineIndex = layout.getLineForVertical(0);
                    int firstLineStart = layout.getLineStart(firstLineIndex);
                    int firstLineEnd = layout.getLineEnd(firstLineIndex);
                    String firstLineText = tvName1.getText().toString().substring(firstLineStart, firstLineEnd);
                    if (!firstLineText.isEmpty()) {
                        tvName2.setText(StringUtils.afterFirstLine(name, firstLineText));
                    }
                }
            });
        }

        //price
        double price = dealInfo.getPrice().doubleValue();
        double regPrice = dealInfo.getRegular_price().doubleValue();
        String currSign = dealInfo.getCurrency_sign();
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale, so sign
        // "$" with 12.5 gives "$12.50".
        tvPrice.setText(String.format(Locale.ENGLISH,"%s%.2f", currSign, price));
        // A regular price of zero or less hides the regular price and the discount box. INVISIBLE
        // keeps the regular price's space in the cell.
        if (regPrice <= 0){
            tvPrice.setTextColor(mContext.getColor(R.color.text));
            tvRegularPrice.setText("");
            tvRegularPrice.setVisibility(View.INVISIBLE);
            vwDiscount.setVisibility(View.GONE);
        }else {
            tvPrice.setTextColor(mContext.getColor(R.color.highlight_1));
            // The strike-through flag is OR-ed into the existing paint flags, so other flags
            // already set on the view are kept.
            tvRegularPrice.setPaintFlags(tvRegularPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvRegularPrice.setText(String.format(Locale.ENGLISH, "%s%.2f", currSign, regPrice));
            tvRegularPrice.setVisibility(View.VISIBLE);
            String discountStr = AppView.calculateDiscount(mContext, price, regPrice);
            // An empty string from calculateDiscount hides the discount box.
            if (!discountStr.isEmpty()){
                tvDiscount.setText(discountStr);
                tvDiscountUnit.setText(mContext.getResources().getString(R.string.discount_unit));
                vwDiscount.setVisibility(View.VISIBLE);
            }else{
                vwDiscount.setVisibility(View.GONE);
            }
        }
        return listitemview;
    }
}
