/*
 * Binds deal summaries into either list rows or grid cells, as chosen once by the mode passed to
 * the constructor. For each deal, onBindViewHolder loads the photo, overlays badges parsed from
 * JSON in the sale badge, picks stock text from quantity and status, splits the name over two
 * lines, and formats price and discount. Clicks on the row, the presale label and the alert are
 * routed by position to the three listener callbacks. setData replaces the list without notifying,
 * so the caller has to refresh.
 */
package shop.hmall.hmall.adapter.category;

import android.content.Context;
import android.graphics.Paint;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorsavo.entity.db.Sale_deal_badge;
import com.lorsavo.hmall.iface.entity.DealSimpleInfo;

import java.util.List;
import java.util.Locale;

import shop.hmall.hmall.R;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.entity.PhotoEntity;
import shop.hmall.hmall.enums.DealStatus;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.LoadImageUtils;
import shop.hmall.hmall.utility.StringUtils;

public class DealListAdapter extends RecyclerView.Adapter<DealListAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Returned as the view type of every row, so the whole list shares one layout.
     */
    private final int displayMode;
    private List<DealSimpleInfo> m_ListData;
    private OnItemClickListener mOnItemClickListener;

    public DealListAdapter(@NonNull Context context, List<DealSimpleInfo> listData, int mode) {
        mContext = context;
        m_ListData = listData;
        displayMode = mode;
    }

    public void setData(List<DealSimpleInfo> listData) {
        m_ListData = listData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View vwMain;
        ImageView ivImage;
        ImageView ivMask;
        ImageView ivEventBadge;
        ImageView ivLocalBadge;
        ImageView ivPrimaryBadge;
        TextView tvHotspot;
        TextView tvNameLine1;
        TextView tvNameLine2;
        TextView tvPrice;
        TextView tvRegularPrice;
        View vwDiscount;
        TextView tvDiscount;
        TextView tvDiscountUnit;
        TextView tvSaleInfo;
        TextView tvPresale;
        TextView tvAlert;
        Runnable nameTask;

        public ViewHolder(View view) {
            super(view);
            vwMain = view.findViewById(R.id.list_item_vwMain);
            ivImage = view.findViewById(R.id.list_item_ivPhoto);
            ivMask = view.findViewById(R.id.list_item_ivMask);
            ivEventBadge = view.findViewById(R.id.list_item_ivEventBadge);
            ivLocalBadge = view.findViewById(R.id.list_item_ivLocalBadge);
            ivPrimaryBadge = view.findViewById(R.id.list_item_ivPrimaryBadge);
            tvHotspot = view.findViewById(R.id.list_item_tvHotspot);
            tvNameLine1 = itemView.findViewById(R.id.list_item_tvName1);
            tvNameLine2 = itemView.findViewById(R.id.list_item_tvName2);
            tvPrice = view.findViewById(R.id.list_item_tvPrice);
            tvRegularPrice = view.findViewById(R.id.list_item_tvRegularPrice);
            vwDiscount = view.findViewById(R.id.list_item_vwDiscount);
            tvDiscount = view.findViewById(R.id.list_item_tvDiscount);
            tvDiscountUnit = view.findViewById(R.id.list_item_tvDiscountUnit);
            tvSaleInfo = view.findViewById(R.id.list_item_ivSaleInfo);
            tvPresale = view.findViewById(R.id.list_item_tvPresale);
            tvAlert = view.findViewById(R.id.list_item_tvAlert);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // view type 2 is the grid display mode
        if (viewType == 2) {
            view = LayoutInflater.from(mContext).inflate(R.layout.view_grid_list, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.view_item_list, parent, false);
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final DealSimpleInfo itemData = m_ListData.get(position);
        Sale_deal_badge saleBadge = itemData.getSale_deal_badge();
        PhotoEntity photo;
        String json;

        // In grid mode, image height is set to half the stored view width minus 20dp. For example,
        // with a width of 1080 and 20dp equal to 60px, the height is 540 - 60 = 480. The mask
        // copies that height so it covers the image exactly.
        if (getItemViewType(position) == 2) {
            int _iWidth = GlobalVar._iViewWidth / 2;
            holder.ivImage.getLayoutParams().height = _iWidth - AppView.convertDpToPixels(20, mContext);
            holder.ivImage.requestLayout();
            holder.ivMask.getLayoutParams().height = holder.ivImage.getLayoutParams().height;
            holder.ivMask.requestLayout();
        }
        LoadImageUtils.loadImage(mContext, itemData.getPhoto_id(), holder.ivImage);
        // The mask is hidden first so a recycled row does not keep a previous deal's overlay. It
        // reappears only if the center badge parses to a photo.
        holder.ivMask.setVisibility(View.GONE);
        holder.ivEventBadge.setVisibility(View.GONE);
        if (saleBadge != null) {
            // Each badge slot holds JSON for a PhotoEntity. Center feeds the mask, tl feeds the
            // event badge, and bl feeds the primary badge. A parse exception or null result leaves
            // that view hidden.
            json = saleBadge.getCenter();
            try {
                photo = new Gson().fromJson(json, PhotoEntity.class);
                if (photo != null) {
                    LoadImageUtils.loadImage(mContext, photo.getId(), holder.ivMask);
                    holder.ivMask.setVisibility(View.VISIBLE);
                }
            } catch (Exception ignore) {
            }

            json = saleBadge.getTl();
            try {
                photo = new Gson().fromJson(json, PhotoEntity.class);
                if (photo != null) {
                    LoadImageUtils.dealCoverImage(mContext, photo.getId(), holder.ivEventBadge);
                    holder.ivEventBadge.setVisibility(View.VISIBLE);
                }
            } catch (Exception ignore) {
            }
        }

        int remain_quantity = itemData.getRemain_quantity();
        int status = itemData.getStatus();
        holder.ivPrimaryBadge.setVisibility(View.GONE);
        // A deal counts as available only when it has stock left and its status equals ONSALE. In
        // that case, a new deal gets the English or Chinese "new" image, chosen by the
        // language_code string, and the bl badge is used only when the deal is not new.
        if ((remain_quantity > 0) && (status == DealStatus.ONSALE.getDealStatus())) {
            if (itemData.isNewDeal()) {
                if (mContext.getString(R.string.language_code).equals("en")) {
                    holder.ivPrimaryBadge.setImageResource(R.drawable.badge_new_en);
                } else {
                    holder.ivPrimaryBadge.setImageResource(R.drawable.badge_new_cn);
                }
                holder.ivPrimaryBadge.setVisibility(View.VISIBLE);
            } else if (saleBadge != null) {
                json = saleBadge.getBl();
                try {
                    photo = new Gson().fromJson(json, PhotoEntity.class);
                    if (photo != null) {
                        LoadImageUtils.dealBadge(mContext, photo.getId(), holder.ivPrimaryBadge);
                        holder.ivPrimaryBadge.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ignore) {
                }
            }

            // Stock at or above the shared reference shows in-stock text, unless sold counts are
            // shown later. Stock below it shows the low-stock text with the count, for example
            // "...(3)" when 3 remain.
            if (remain_quantity >= GlobalVar._iInStockRef) {
                if (!itemData.isShowQty()) {
                    holder.tvSaleInfo.setText(mContext.getString(R.string.in_stock));
                }
            } else {
                holder.tvSaleInfo.setText(String.format(Locale.ENGLISH, "%s(%d)", mContext.getString(R.string.low_stock), remain_quantity));
            }
            holder.tvAlert.setVisibility(View.GONE);
        } else {
            // For unavailable deals, a negative quantity means coming soon. Zero, or positive
            // stock with another status, shows out of stock, hides the mask, and always reveals
            // the alert button.
            if (remain_quantity < 0) {
                if (!itemData.isShowQty()) {
                    holder.tvSaleInfo.setText(mContext.getString(R.string.coming_soon));
                }
            } else {
                holder.ivMask.setVisibility(View.GONE);

                holder.tvSaleInfo.setText(mContext.getString(R.string.out_of_stock));
            }
            holder.ivPrimaryBadge.setVisibility(View.GONE);
            holder.tvAlert.setVisibility(View.VISIBLE);
        }

        String fullName = itemData.getName();
        String brief = itemData.getBrief();
        holder.itemView.removeCallbacks(holder.nameTask);
        if (brief != null && !brief.isEmpty()) {
            holder.tvHotspot.setText(brief);
            holder.tvHotspot.setVisibility(View.VISIBLE);
            holder.tvNameLine1.setText("");
            holder.tvNameLine1.setVisibility(View.INVISIBLE);
            holder.tvNameLine2.setText(fullName);
            holder.tvNameLine2.setVisibility(View.VISIBLE);
        } else {
            holder.tvHotspot.setVisibility(View.GONE);
            holder.tvNameLine1.setText(fullName);
            holder.tvNameLine1.setVisibility(View.VISIBLE);
            holder.tvNameLine2.setText("");
            // once laid out, show the rest of the name (after the first line) on the second line
            holder.nameTask = () -> {
                Layout layout = holder.tvNameLine1.getLayout();
                if (layout != null) {
                    int lineStart = layout.getLineStart(layout.getLineForVertical(0));
                    int lineEnd = layout.getLineEnd(layout.getLineForVertical(0));
                    String firstLineText = holder.tvNameLine1.getText().toString().substring(lineStart, lineEnd);
                    if (!firstLineText.isEmpty()) {
                        String secondLineText = StringUtils.afterFirstLine(fullName, firstLineText);
                        holder.tvNameLine2.setText(secondLineText);
                    }
                }
            };
            holder.itemView.post(holder.nameTask);
        }

        double price = itemData.getPrice().doubleValue();
        double regularPrice = itemData.getRegular_price().doubleValue();
        String currencySign = itemData.getCurrency_sign();
        // Prices use an English locale, so the decimal point is always ".", for example "$12.50".
        holder.tvPrice.setText(String.format(Locale.ENGLISH, "%s%.2f", currencySign, price));
        // A regular price that is zero, negative, or not above the sale price counts as no
        // markdown. The price keeps normal color, the regular price is hidden, and no discount is
        // shown.
        if (regularPrice <= 0 || regularPrice <= price) {
            holder.tvPrice.setTextColor(mContext.getColor(R.color.text));
            holder.tvRegularPrice.setText("");
            holder.tvRegularPrice.setVisibility(View.INVISIBLE);
            holder.vwDiscount.setVisibility(View.GONE);
        } else {
            holder.tvPrice.setTextColor(mContext.getColor(R.color.highlight_1));
            holder.tvRegularPrice.setPaintFlags(holder.tvRegularPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvRegularPrice.setText(String.format(Locale.ENGLISH, "%s%.2f", currencySign, regularPrice));
            holder.tvRegularPrice.setVisibility(View.VISIBLE);

            // An empty result from calculateDiscount hides the discount box even when there is a
            // markdown.
            String strDiscount = AppView.calculateDiscount(mContext, price, regularPrice);
            if (!strDiscount.isEmpty()) {
                holder.tvDiscount.setText(strDiscount);
                holder.tvDiscountUnit.setText(mContext.getResources().getString(R.string.discount_unit));
                holder.vwDiscount.setVisibility(View.VISIBLE);
            } else {
                holder.vwDiscount.setVisibility(View.GONE);
            }
        }

        if (itemData.getFeature_badge() != null && !itemData.getFeature_badge().isEmpty()) {
            LoadImageUtils.dealCoverImage(mContext, itemData.getFeature_badge(), holder.ivLocalBadge);
            holder.ivLocalBadge.setVisibility(View.VISIBLE);
        } else {
            holder.ivLocalBadge.setVisibility(View.GONE);
        }

        int soldQty = itemData.getSold_quantity();
        // When sold counts are shown, they replace any sale text set earlier. Counts are capped in
        // text: 12000 shows "9,999+", 1500 shows "999+", and 999 or less shows the exact number.
        if (itemData.isShowQty()) {
            if (soldQty > 9999) {
                holder.tvSaleInfo.setText(mContext.getString(R.string.sold_comma) + "9,999+");
            } else if (soldQty > 999) {
                holder.tvSaleInfo.setText(mContext.getString(R.string.sold_comma) + "999+");
            } else {
                holder.tvSaleInfo.setText(mContext.getString(R.string.sold_comma_qty, soldQty));
            }
        }

        holder.tvPresale.setText(itemData.getPresale_name());
        // The presale click handler is attached only when a presale home id exists.
        if (itemData.getPresale_home_id() != null && !itemData.getPresale_home_id().isEmpty()) {
            holder.tvPresale.setOnClickListener(v -> mOnItemClickListener.onPresaleClick(position));
        } else {
            holder.tvPresale.setOnClickListener(null);
        }
        holder.tvPresale.setPaintFlags(holder.tvPresale.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The listener methods are called directly, so a listener must be set before any clicks
        // arrive.
        holder.vwMain.setOnClickListener(v -> mOnItemClickListener.onItemClick(position));
        holder.tvAlert.setOnClickListener(v -> mOnItemClickListener.onItemAlert(position));
    }

    @Override
    public int getItemViewType(int position) {
        return displayMode;
    }

    @Override
    public int getItemCount() {
        if (m_ListData != null) {
            return m_ListData.size();
        }
        return 0;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onPresaleClick(int position);

        void onItemAlert(int position);
    }
}
