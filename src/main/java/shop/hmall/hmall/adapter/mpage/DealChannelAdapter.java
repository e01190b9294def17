/*
 * A RecyclerView adapter that renders deal cards for a marketing page in one of four layouts,
 * chosen by the column count. Each bind resets the recycled card. It then applies the background,
 * spacing and photo, and picks badges and masks from the deal's stock and status. The name is
 * split across two text lines, and the price appears either with a strike-through regular price
 * and discount or as a gift label. In single-column ranking mode each card also shows a rank
 * number. Taps go to an optional OnItemClickListener with the bound position.
 */
package shop.hmall.hmall.adapter.mpage;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorsavo.entity.db.Sale_deal_badge;
import com.lorsavo.entity.db.Sale_deal_info;
import com.lorsavo.hmall.iface.marketing.mpage.MPageItemInfo;

import java.util.List;
import java.util.Locale;

import shop.hmall.hmall.R;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.entity.PhotoEntity;
import shop.hmall.hmall.enums.DealStatus;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.LoadImageUtils;
import shop.hmall.hmall.utility.StringUtils;

public class DealChannelAdapter extends RecyclerView.Adapter<DealChannelAdapter.ViewHolder> {
    private final Context context;
    private final List<MPageItemInfo> mLstItemInfo;
    /**
     * Used both as the column count for spacing and as the view type for every row. All rows in
     * one adapter therefore share a single layout.
     */
    private final int mDealCol;
    private final String bgColorType;
    private final boolean mRanking;
    /**
     * A color int applied as the tint of the rank badge background.
     */
    private final int mRankColor;
    private final int mHSpace;
    private final int mVSpace;
    private OnItemClickListener mOnItemClickListener;

    //檔次1 2 3 4 欄類別，透過 collum, background_color_type 決定
    public DealChannelAdapter(Context context, List<MPageItemInfo> l_item, int collume
            , String background_color_type, boolean ranking, int ranking_color, int hSpace, int vSpace, int hMargins,
                              int hPaddings) {
        this.context = context;
        this.mLstItemInfo = l_item;
        // hMargins and hPaddings are accepted but not stored.
        this.mDealCol = collume; //fnpage2 實際檔次的欄數，用來做spacing的邏輯
        this.bgColorType = background_color_type;
        this.mRanking = ranking;
        this.mRankColor = ranking_color;
        this.mHSpace = hSpace;
        this.mVSpace = vSpace;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types 1 to 3 inflate their own layouts. Any other value falls through to layout 4.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_fnpage2_type1, parent, false);
            return new ViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_fnpage2_type2, parent, false);
            return new ViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_fnpage2_type3, parent, false);
            return new ViewHolder(view);
        } else {//viewType == 4 及其他
            View view = LayoutInflater.from(context).inflate(R.layout.view_fnpage2_type4, parent, false);
            // Type 4 cards are forced to a quarter of the global view width, overriding the width
            // in the layout file.
            view.getLayoutParams().width = GlobalVar._iViewWidth / 4;
            view.requestLayout();
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MPageItemInfo m_Info = mLstItemInfo.get(position);
        if (m_Info == null) {
            return;
        }
        Sale_deal_info deal = m_Info.getSaleDealInfo();
        Sale_deal_badge badge = m_Info.getSaleDealBadge();

        // Compared with equals on the field, so a null background_color_type throws here on the
        // first bind.
        if (bgColorType.equals("color")) { //背景色為 白色
            holder.vwDeal.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_white_8));
        } else {
            holder.vwDeal.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_box_8));
        }

        // The gaps for this card are derived from the column count, its position and the
        // horizontal and vertical spacing.
        MPageCommon.setSpacing(holder.vwDeal, mDealCol, position, mHSpace, mVSpace);

        //顯示商品圖片
        LoadImageUtils.dealThumbnail(context, deal.getPhoto(), holder.ivImage);

        // Every optional overlay is hidden and the local badge image cleared before the data is
        // applied. A recycled card would otherwise keep badges from its previous deal.
        holder.ivMask.setVisibility(View.GONE);
        holder.ivEventBadge.setVisibility(View.GONE);
        holder.ivPrimaryBadge.setVisibility(View.GONE);
        holder.ivLocalBadge.setVisibility(View.GONE);
        holder.ivLocalBadge.setImageDrawable(null);

        // center becomes the cover mask and tl becomes the top-left event logo. Each is parsed
        // separately, so one bad JSON value does not block the other.
        if (badge != null) {
            String center = badge.getCenter();
            try {
                PhotoEntity entity = new Gson().fromJson(center, PhotoEntity.class);
                if (entity != null) {  //center
                    LoadImageUtils.dealCoverImage(context, entity.getId(), holder.ivMask);
                    holder.ivMask.setVisibility(View.VISIBLE);
                }
            } catch (Exception ignore) {
            }

            String tl = badge.getTl();
            try {
                PhotoEntity entity = new Gson().fromJson(tl, PhotoEntity.class);
                if (entity != null) {  //主辦方logo
                    LoadImageUtils.dealCoverImage(context, entity.getId(), holder.ivEventBadge);
                    holder.ivEventBadge.setVisibility(View.VISIBLE);
                }
            } catch (Exception ignore) {
            }
        }

        String localBadge = m_Info.getDealFeatureBadge();
        // Cleared again here so that a reused holder never shows a stale feature badge.
        if (localBadge == null || localBadge.isEmpty()) {
            holder.ivLocalBadge.setImageDrawable(null);
            holder.ivLocalBadge.setVisibility(View.GONE);
        } else {
            holder.ivLocalBadge.setVisibility(View.VISIBLE);
            LoadImageUtils.loadImage(context, localBadge, holder.ivLocalBadge);
        }

        int remainingQty = deal.getRemaining_quantity();
        int status = deal.getStatus();
        // Three cases. Positive stock while on sale shows the new-deal badge, chosen by the
        // language_code resource, or else the bl badge. Negative stock shows the coming-soon mask.
        // Anything else, including zero stock or positive stock not on sale, shows the sold-out
        // mask.
        if (remainingQty > 0 && status == DealStatus.ONSALE.getDealStatus()) {
            if (deal.isNewDeal()) {
                String language_code = context.getString(R.string.language_code);
                if (language_code.equals("en")) {
                    holder.ivPrimaryBadge.setImageResource(R.drawable.badge_new_en);
                } else {
                    holder.ivPrimaryBadge.setImageResource(R.drawable.badge_new_cn);
                }
                holder.ivPrimaryBadge.setVisibility(View.VISIBLE);
            } else if (badge != null) {
                String bl = badge.getBl();
                try {
                    PhotoEntity entity = new Gson().fromJson(bl, PhotoEntity.class);
                    if (entity != null) {  //主打貼紙
                        LoadImageUtils.dealBadge(context, entity.getId(), holder.ivPrimaryBadge);
                        holder.ivPrimaryBadge.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ignore) {
                }
            }
        } else if (remainingQty < 0) {  //即將開賣 mask
            holder.ivMask.setImageDrawable(AppCompatResources.getDrawable(context,
                    R.drawable.mask_coming_soon));
            holder.ivMask.setVisibility(View.VISIBLE);
            holder.ivPrimaryBadge.setVisibility(View.GONE);

        } else {  //已售完 mask
            // This overwrites any cover image set from the center badge earlier in this bind.
            holder.ivMask.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.sold_out));
            holder.ivMask.setVisibility(View.VISIBLE);
            holder.ivPrimaryBadge.setVisibility(View.GONE);
        }

        //檔次名稱 (因為有兩行字 line1是必需要滿的)
        String nameText = deal.getName(context);
        String hotspotText = deal.getBrief(context);
        final Object nameBindToken = new Object();
        holder.tvNameLine2.setTag(nameBindToken);

        if (hotspotText == null || hotspotText.isEmpty()) {
            holder.tvHotspot.setVisibility(View.GONE);
            holder.tvNameLine1.setText(nameText);
            holder.tvNameLine1.setVisibility(View.VISIBLE);
            holder.tvNameLine2.setText("");

            holder.itemView.post(() -> {
                Layout layout = holder.tvNameLine1.getLayout();
                if (layout != null && holder.tvNameLine2.getTag() == nameBindToken) {
                    int lineVisible = layout.getLineForVertical(0); //取第一行
                    int lineStart = layout.getLineStart(lineVisible);
                    int lineEnd = layout.getLineEnd(lineVisible);
                    if (holder.tvNameLine1 != null) {
                        String firstLineText = holder.tvNameLine1.getText().toString();
                        firstLineText = firstLineText.substring(lineStart, lineEnd);
                        if (!firstLineText.isEmpty()) {
                            holder.tvNameLine2.setText(StringUtils.afterFirstLine(nameText, firstLineText));
                        }
                    }
                }
            });
        } else {
            holder.tvHotspot.setText(hotspotText);
            holder.tvHotspot.setVisibility(View.VISIBLE);

            holder.tvNameLine1.setVisibility(View.INVISIBLE);
            holder.tvNameLine2.setText(nameText);
        }

        double price = deal.getPrice();
        double regularPrice = deal.getRegular_price();
        String sign = deal.getCurrency_sign();
        // Any deal type other than 1 hides the price block and shows the gift label instead.
        if (deal.getDeal_type() != 1) {  //只有核點類型，不須核價類型
            holder.vwPrice.setVisibility(View.GONE);
            holder.tvGift.setVisibility(View.VISIBLE);
        } else {
            //now price
            holder.tvPrice.setText(StringUtils.getFormattedPrice(sign, price));
            // A regular price of zero or less means none is set. The regular price text goes
            // INVISIBLE so the row height stays the same, and the discount is hidden.
            if (regularPrice <= 0) { //未設定 regular price
                holder.tvPrice.setTextColor(context.getColor(R.color.text));
                holder.tvRegularPrice.setText("");
                holder.tvRegularPrice.setVisibility(View.INVISIBLE);
                holder.vwDiscount.setVisibility(View.GONE);
            } else {
                holder.tvPrice.setTextColor(context.getColor(R.color.highlight_1));
                // The strike-through flag is OR-ed in, so other paint flags already on the view
                // are kept.
                holder.tvRegularPrice.setPaintFlags(holder.tvRegularPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                //regular price
                holder.tvRegularPrice.setText(String.format(Locale.ENGLISH, "%s%.2f", sign, regularPrice));
                holder.tvRegularPrice.setVisibility(View.VISIBLE);

                //discount
                String discount = AppView.calculateDiscount(context, price, regularPrice);
                // An empty discount string from calculateDiscount hides the discount badge.
                if (!discount.isEmpty()) {
                    holder.tvDiscount.setText(discount);
                    holder.tvDiscountUnit.setText(context.getResources().getString(R.string.discount_unit));
                    holder.vwDiscount.setVisibility(View.VISIBLE);
                } else {
                    holder.vwDiscount.setVisibility(View.GONE);
                }
            }

            holder.tvGift.setVisibility(View.GONE);
            holder.vwPrice.setVisibility(View.VISIBLE);
        }

        //檔次是一欄 且 有顯示排行榜才會有的邏輯
        if (mRanking && mDealCol == 1) {
            // The rank is the 1-based position. It is shown only for single-column lists with
            // ranking turned on.
            holder.tvRanking.setBackgroundTintList(ColorStateList.valueOf(mRankColor));
            holder.tvRanking.setText(String.valueOf(position + 1));
            holder.tvRanking.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        if (mLstItemInfo != null) {
            return mLstItemInfo.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same type, the configured column count.
        return mDealCol;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View vwDeal;

        ImageView ivImage;
        ImageView ivMask;
        ImageView ivEventBadge;
        ImageView ivLocalBadge;
        ImageView ivPrimaryBadge;

        TextView tvRanking;
        TextView tvHotspot;
        TextView tvNameLine1;
        TextView tvNameLine2;

        View vwPrice;
        TextView tvPrice;
        TextView tvRegularPrice;
        TextView tvGift;
        View vwDiscount;
        TextView tvDiscount;
        TextView tvDiscountUnit;

        ViewHolder(View itemView) {
            super(itemView);
            vwDeal = itemView.findViewById(R.id.fnpage2_vwDeal);
            ivImage = itemView.findViewById(R.id.fnpage2_ivPhoto);
            ivMask = itemView.findViewById(R.id.fnpage2_ivMask);
            ivEventBadge = itemView.findViewById(R.id.fnpage2_ivEventBadge);
            ivLocalBadge = itemView.findViewById(R.id.fnpage2_ivLocalBadge);
            ivPrimaryBadge = itemView.findViewById(R.id.fnpage2_ivPrimaryBadge);
            tvRanking = itemView.findViewById(R.id.fnpage2_tvRanking);
            tvHotspot = itemView.findViewById(R.id.fnpage2_tvHotspot);
            tvNameLine1 = itemView.findViewById(R.id.fnpage2_tvName1);
            tvNameLine2 = itemView.findViewById(R.id.fnpage2_tvName2);
            vwPrice = itemView.findViewById(R.id.fnpage2_vwPrice);
            tvPrice = itemView.findViewById(R.id.fnpage2_tvPrice);
            tvRegularPrice = itemView.findViewById(R.id.fnpage2_tvRegularPrice);
            tvGift = itemView.findViewById(R.id.fnpage2_tvGift);
            vwDiscount = itemView.findViewById(R.id.fnpage2_vwDiscount);
            tvDiscount = itemView.findViewById(R.id.fnpage2_tvDiscount);
            tvDiscountUnit = itemView.findViewById(R.id.fnpage2_tvDiscountUnit);
            // The whole card is the click target.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            AppView.avoidReClicked(view);
            if (mOnItemClickListener != null) {
                // getBindingAdapterPosition returns NO_POSITION (-1) if the holder is no longer
                // bound. In that case the listener receives -1.
                mOnItemClickListener.onItemClick(getBindingAdapterPosition());
            }

        }
    }
}
