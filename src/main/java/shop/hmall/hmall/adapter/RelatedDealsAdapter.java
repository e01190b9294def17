/*
 * Shows a list of deals either as a horizontal strip of quarter-screen cards or as a grid. The
 * layout depends on the display type given to the constructor, which getItemViewType returns for
 * every row. onBindViewHolder fills each card in a fixed order: spacing, thumbnail, overlay
 * badges, stock-status mask and primary badge, the name split over two lines, then prices and the
 * discount tag. Every view that is shown conditionally is first reset to hidden, so a recycled
 * card never keeps state from an earlier deal. Taps go to the listener set through
 * setOnItemClickListener with the bound position.
 */
package shop.hmall.hmall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorsavo.entity.db.Sale_deal_badge;
import com.lorsavo.hmall.iface.entity.DealSimpleInfo;

import java.util.List;
import java.util.Locale;

import shop.hmall.hmall.R;
import shop.hmall.hmall.adapter.mpage.MPageCommon;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.entity.PhotoEntity;
import shop.hmall.hmall.enums.DealStatus;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.LoadImageUtils;
import shop.hmall.hmall.utility.StringUtils;

public class RelatedDealsAdapter extends RecyclerView.Adapter<RelatedDealsAdapter.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    /**
     * Chooses both the inflated layout and the spacing and discount sizes used in binding.
     */
    private final int iDisplayType; // 0: horizontal, otherwise grid
    /**
     * Replaced wholesale by setData; a null list gives zero rows.
     */
    private List<DealSimpleInfo> lstDeals;
    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
    public RelatedDealsAdapter(Context context, int iDisplayType, List<DealSimpleInfo> lstDeals) {
        this.context = context;
        this.iDisplayType = iDisplayType;
        this.lstDeals = lstDeals;
    }

    /**
     * Replaces the list reference and redraws every row with notifyDataSetChanged, since no
     * item-level changes are computed.
     */
    public void setData(List<DealSimpleInfo> lstDeals) {
        this.lstDeals = lstDeals;
        notifyDataSetChanged();
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        View vwDeal;
        ImageView ivImage, ivMask, ivEventBadge, ivLocalBadge, ivPrimaryBadge;
        TextView tvHotspot, tvNameLine1, tvNameLine2, tvPrice, tvRegularPrice, tvDiscount;
        Runnable nameTask;
        ViewHolder(View view) {
            super(view);
            vwDeal = view.findViewById(R.id.horizontal_deals_vwDeal);
            ivImage = view.findViewById(R.id.horizontal_deals_ivPhoto);
            ivMask = view.findViewById(R.id.horizontal_deals_ivMask);
            ivEventBadge = view.findViewById(R.id.horizontal_deals_ivEventBadge);
            ivLocalBadge = view.findViewById(R.id.horizontal_deals_ivLocalBadge);
            ivPrimaryBadge = view.findViewById(R.id.horizontal_deals_ivPrimaryBadge);
            tvHotspot = view.findViewById(R.id.horizontal_deals_tvHotspot);
            tvNameLine1 = view.findViewById(R.id.horizontal_deals_tvName1);
            tvNameLine2 = view.findViewById(R.id.horizontal_deals_tvName2);
            tvPrice = view.findViewById(R.id.horizontal_deals_tvPrice);
            tvRegularPrice = view.findViewById(R.id.horizontal_deals_tvRegularPrice);
            tvDiscount = view.findViewById(R.id.horizontal_deals_tvDiscount);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // viewType always equals iDisplayType because of getItemViewType. Type 0 sets each card to
        // a quarter of the screen width, so a 1080px screen gives 270px cards and four fit across.
        if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_horizontal_deals, parent, false);
            view.getLayoutParams().width = GlobalVar._iScreenWidth / 4;
            view.requestLayout();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.layout_grid_deals, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Protects the lstDeals.get call below against a position past the current list size.
        if (position >= getItemCount())
            return;

        // Horizontal mode passes 4 and one 8dp value with 0 as the last argument. Grid mode passes
        // 2 with 8dp for both values. How these become gaps is decided inside
        // MPageCommon.setSpacing.
        if (iDisplayType == 0)
            MPageCommon.setSpacing(holder.vwDeal, 4, position, AppView.convertDpToPixels(8.0F, context), 0);
        else
            MPageCommon.setSpacing(holder.vwDeal, 2, position, AppView.convertDpToPixels(8.0F, context), AppView.convertDpToPixels(8.0F, context));
        DealSimpleInfo deal = lstDeals.get(position);
        if (deal == null)
            return;

        String photo_id = deal.getPhoto_id();
        LoadImageUtils.dealThumbnail(context, photo_id, holder.ivImage);

        // Both overlays start hidden and reappear only when their badge JSON parses to a non-null
        // PhotoEntity.
        holder.ivMask.setVisibility(View.GONE);
        holder.ivEventBadge.setVisibility(View.GONE);
        Sale_deal_badge badge = deal.getSale_deal_badge();
        if (badge != null) {
            // A null centre value becomes empty so the parse is skipped. Malformed JSON is caught
            // and leaves the mask hidden.
            String strCenter = (badge.getCenter() != null) ? badge.getCenter() : "";
            if (!strCenter.isEmpty()) {
                try {
                    PhotoEntity photoEntity = new Gson().fromJson(strCenter, PhotoEntity.class);
                    if (photoEntity != null) {
                        LoadImageUtils.dealCoverImage(context, photoEntity.getId(), holder.ivMask);
                        holder.ivMask.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ignored) {
                }
            }

            // There is no emptiness check here. Gson returns null for null input, and an exception
            // from bad input is swallowed, so either case keeps the event badge hidden.
            String strTL = badge.getTl();
            try {
                PhotoEntity photoEntity = new Gson().fromJson(strTL, PhotoEntity.class);
                if (photoEntity != null) {
                    LoadImageUtils.dealCoverImage(context, photoEntity.getId(), holder.ivEventBadge);
                    holder.ivEventBadge.setVisibility(View.VISIBLE);
                }
            } catch (Exception ignored) {
            }
        }

        int iRemainQty = deal.getRemain_quantity();
        int iStatus = deal.getStatus();
        holder.ivPrimaryBadge.setVisibility(View.GONE);
        // Only a deal with stock left and status ONSALE gets a primary badge. "New" takes priority
        // over the badge's bl image.
        if (iRemainQty > 0 && iStatus == DealStatus.ONSALE.getDealStatus()) {
            if (deal.isNewDeal()) {
                // Picks the English or the other "new" artwork by comparing the language_code
                // string resource to "en".
                if (context.getString(R.string.language_code).equals("en"))
                    holder.ivPrimaryBadge.setImageResource(R.drawable.badge_new_en);
                else
                    holder.ivPrimaryBadge.setImageResource(R.drawable.badge_new_cn);
                holder.ivPrimaryBadge.setVisibility(View.VISIBLE);
            } else if (badge != null) {
                String strBL = badge.getBl();
                try {
                    PhotoEntity photoEntity = new Gson().fromJson(strBL, PhotoEntity.class);
                    if (photoEntity != null) {
                        LoadImageUtils.dealBadge(context, photoEntity.getId(), holder.ivPrimaryBadge);
                        holder.ivPrimaryBadge.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ignored) {
                }
            }
        } else {
            // A negative remaining quantity shows the coming-soon mask. Zero, or stock on a deal
            // that is not on sale, shows sold out. Setting the drawable here replaces any centre
            // badge image loaded above.
            if (iRemainQty < 0) {
                holder.ivMask.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.mask_coming_soon));
                holder.ivMask.setVisibility(View.VISIBLE);
            } else {
                holder.ivMask.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.sold_out));
                holder.ivMask.setVisibility(View.VISIBLE);
            }
            holder.ivPrimaryBadge.setVisibility(View.GONE);
        }

        String name = deal.getName();
        String brief = deal.getBrief();
        // With no brief, the name flows across both name lines. Otherwise the brief takes the top
        // line and the whole name sits on line two.
        holder.itemView.removeCallbacks(holder.nameTask);
        if (brief == null || brief.isEmpty()) {
            holder.tvHotspot.setVisibility(View.GONE);
            holder.tvNameLine2.setText("");
            holder.tvNameLine1.setText(name);
            holder.tvNameLine1.setVisibility(View.VISIBLE);

            // Posted so it runs after the TextView has laid out its text; before that getLayout
            // can return null.
            holder.nameTask = () -> {
                Layout layout = holder.tvNameLine1.getLayout();
                if (layout != null) {
                    int firstLine = 0;
                    // Vertical offset 0 always resolves to the first line. Its start and end
                    // offsets cut out the text that fit on line one.
                    int lineIdx = layout.getLineForVertical(firstLine);
                    int startOffset = layout.getLineStart(lineIdx);
                    int endOffset = layout.getLineEnd(lineIdx);
                    String firstLineText = holder.tvNameLine1.getText().toString().substring(startOffset, endOffset);
                    // Line two receives the name with the first-line text removed. For example,
                    // "Fresh Apple Juice 1L" with "Fresh Apple " on line one gives "Juice 1L".
                    // Only the leading copy is cut, so a later repeat of that text stays.
                    if (!firstLineText.isEmpty())
                        holder.tvNameLine2.setText(StringUtils.afterFirstLine(name, firstLineText));
                }
            };
            holder.itemView.post(holder.nameTask);
        } else {
            holder.tvHotspot.setText(brief);
            holder.tvHotspot.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the name line's space, so card heights stay equal
            // whether or not a brief exists.
            holder.tvNameLine1.setVisibility(View.INVISIBLE);
            holder.tvNameLine2.setText(name);
        }

        double dPrice = deal.getPrice().doubleValue();
        double dRegularPrice = deal.getRegular_price().doubleValue();
        String strCurrencySign = deal.getCurrency_sign();
        holder.tvPrice.setText(StringUtils.getFormattedPrice(strCurrencySign, dPrice));

        // A regular price of zero or less means there is no markdown. The price uses normal text
        // colour, the struck-through price is blanked but keeps its space, and no discount tag
        // shows.
        if (dRegularPrice <= 0) {
            holder.tvPrice.setTextColor(context.getColor(R.color.text));
            holder.tvRegularPrice.setText("");
            holder.tvRegularPrice.setVisibility(View.INVISIBLE);
            holder.tvDiscount.setVisibility(View.GONE);
        } else {
            holder.tvPrice.setTextColor(context.getColor(R.color.highlight_1));
            holder.tvRegularPrice.setPaintFlags(holder.tvRegularPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Formatted with the English locale to two decimals, so "$" and 12.5 give "$12.50"
            // whatever the device locale.
            holder.tvRegularPrice.setText(String.format(Locale.ENGLISH, "%s%.2f", strCurrencySign, dRegularPrice));
            holder.tvRegularPrice.setVisibility(View.VISIBLE);
            String strDiscount = AppView.calculateDiscount(context, dPrice, dRegularPrice);
            // An empty string from calculateDiscount hides the tag. Otherwise the smaller
            // horizontal cards use text sizes 9 and 7, and grid cards use 12 and 9.
            if (!strDiscount.isEmpty()) {
                if (iDisplayType == 0)
                    AppView.setDiscountText(context, holder.tvDiscount, strDiscount, 9, 7);
                else
                    AppView.setDiscountText(context, holder.tvDiscount, strDiscount, 12, 9);
                holder.tvDiscount.setVisibility(View.VISIBLE);
            } else
                holder.tvDiscount.setVisibility(View.GONE);
        }

        holder.vwDeal.setOnClickListener(v -> {
            // avoidReClicked runs before the callback. The listener receives the position captured
            // at bind time.
            AppView.avoidReClicked(v);
            mOnItemClickListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return (lstDeals != null) ? lstDeals.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return iDisplayType;
    }
}
