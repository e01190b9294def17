/*
 * Renders reward nodes as RecyclerView rows. Each row shows an event name, an optional description
 * and memo, then up to three sections in a fixed order: gifts, points and promo codes. A gift
 * without options gets a plus/minus stepper. A gift with options gets a row of chosen option items
 * and a button that opens a bottom-sheet picker. No control edits the node data itself: each click
 * works out a proposed quantity or selection and reports it through OnItemClickListener with the
 * row position and gift index, and the host must update the list, call setData and refresh so the
 * rows redraw with new values. The listener must be set before any click, because every handler
 * calls it directly.
 */
package shop.hmall.hmall.adapter.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorsavo.hmall.iface.mevent.IMEventRewardGift;
import com.lorsavo.hmall.iface.mevent.IMEventRewardGiftOption;
import com.lorsavo.hmall.iface.mevent.IMEventRewardGiftOptionItem;
import com.lorsavo.hmall.iface.mevent.IMEventRewardNode;
import com.lorsavo.hmall.iface.mevent.IMEventRewardPromotion;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import shop.hmall.hmall.R;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.utility.LoadImageUtils;

/**
 * Binds one IMEventRewardNode per row; rows are stateless apart from the counters used while an
 * option dialog is open.
 */
public class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.ViewHolder> {

    /**
     * Used for every inflation, string lookup, dialog and toast, so it must be a themed Context
     * able to host a BottomSheetDialog.
     */
    private final Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Held by reference; a null list gives zero rows through getItemCount.
     */
    private List<IMEventRewardNode> lstRewardNode;
    /**
     * Working counters for setupOptionDialog: iGiftQty is seeded from the node total and moved by
     * option clicks; setupDealView declares its own local iDealQty, so it never reads or writes
     * this field.
     */
    private int iGiftQty, iDealQty;
    /**
     * Per-item counter written while the option dialog builds and changes selections.
     */
    private int iItemQty;

    public RewardAdapter(Context context, List<IMEventRewardNode> lst) {
        mContext = context;
        lstRewardNode = lst;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Only swaps the reference; the caller must still notify the adapter for the RecyclerView to
     * redraw.
     */
    public void setData(List<IMEventRewardNode> lst) {
        this.lstRewardNode = lst;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_gift_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Guards against a bind request past the end of the current list.
        if (position >= getItemCount()) {
            return;
        }

        IMEventRewardNode rewardNode = lstRewardNode.get(position);

        // A null entry returns before any view is touched.
        if (rewardNode == null) {
            return;
        }

        // Event Name
        holder.tvEventName.setText(rewardNode.getEvent_name());

        // Event Description
        if (rewardNode.getEvent_desc() != null && !rewardNode.getEvent_desc().isEmpty()) {
            holder.tvEventDesc.setText(rewardNode.getEvent_desc());
            holder.tvEventDesc.setVisibility(View.VISIBLE);
        } else {
            holder.tvEventDesc.setVisibility(View.GONE);
        }

        // Memo
        if (rewardNode.getEvent_memo() != null && !rewardNode.getEvent_memo().isEmpty()) {
            holder.tvEventMemo.setText(rewardNode.getEvent_memo());
            holder.layoutMemo.setVisibility(View.VISIBLE);
        } else {
            holder.layoutMemo.setVisibility(View.GONE);
        }

        // Track which sections came before, so a separator line is shown only between sections;
        // this relies on gifts, points and codes being bound in that order.
        boolean hasGifts = false;
        boolean hasPoints = false;

        // Gifts
        List<IMEventRewardGift> lstGift = rewardNode.getL_gift();
        if (lstGift != null && !rewardNode.getL_gift().isEmpty()) {
            // Holders are recycled, so earlier deal views must be removed or a reused row would
            // show the gifts of another node too.
            holder.vwDealList.removeAllViews();

            for (int i = 0; i < rewardNode.getL_gift().size(); i++) {
                IMEventRewardGift gift = rewardNode.getL_gift().get(i);

                if (gift != null) {
                    List<IMEventRewardGiftOption> lstDealOption = gift.getOptions();

                    if (lstDealOption == null || lstDealOption.isEmpty()) {
                        // A gift with no options gets the plain stepper. Both paths receive the
                        // node's quantity as the running total and getGifts() as the event cap,
                        // and they check both before they enable any plus button.
                        setupDealView(position, i, holder.vwDealList, gift, rewardNode.getQuantity(), rewardNode.getGifts());
                    } else {
                        setupDealViewOption(position, i, holder.vwDealList, gift, lstDealOption, rewardNode.getQuantity(), rewardNode.getGifts());
                    }
                }
            }
            holder.layoutDeals.setVisibility(View.VISIBLE);
            hasGifts = true;
        } else {
            holder.layoutDeals.setVisibility(View.GONE);
        }

        // Points
        if (rewardNode.getPoint() > 0) {
            // Locale.ENGLISH keeps ASCII digits; a point value of 50 shows as "+50".
            holder.tvPoint.setText(String.format(Locale.ENGLISH, "+%d", rewardNode.getPoint()));

            // The line above points appears only when a gift section is above it.
            if (hasGifts) {
                holder.viewSpLinePoint.setVisibility(View.VISIBLE);
            } else {
                holder.viewSpLinePoint.setVisibility(View.GONE);
            }
            holder.layoutPoint.setVisibility(View.VISIBLE);
            hasPoints = true;
        } else {
            holder.layoutPoint.setVisibility(View.GONE);
        }

        // Promo Codes
        if (rewardNode.getL_promotion() != null && !rewardNode.getL_promotion().isEmpty()) {
            // Cleared for the same recycling reason as the deal list.
            holder.vwCodeList.removeAllViews();
            for (IMEventRewardPromotion item : rewardNode.getL_promotion()) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.view_gift_promo, holder.vwCodeList, false);
                TextView tvCode = view.findViewById(R.id.promo_item_tvCode);
                tvCode.setText(item.getCode());

                holder.vwCodeList.addView(view);
            }

            // Codes get a separator when either gifts or points are shown above them.
            if (hasGifts || hasPoints) {
                holder.viewSpLineCode.setVisibility(View.VISIBLE);
            } else {
                holder.viewSpLineCode.setVisibility(View.GONE);
            }
            holder.layoutCodes.setVisibility(View.VISIBLE);
        } else {
            holder.layoutCodes.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return lstRewardNode != null ? lstRewardNode.size() : 0;
    }

    /**
     * Builds one stepper row. ndx is the adapter position and iTarget the gift's index in the
     * node, and both are echoed back to the listener. Example: total 2, event cap 3, gift quantity
     * 1, max 2, min 0 enables both plus and minus; a total of 3 disables plus.
     */
    private void setupDealView(final int ndx, final int iTarget, LinearLayout layoutPanel, IMEventRewardGift gift, int iTotal, int iEventTotal) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_gift_deal, layoutPanel, false);

        ImageView dealImage = view.findViewById(R.id.gift_deal_ivImage);
        TextView dealName = view.findViewById(R.id.gift_deal_tvName);
        Button dealMinus = view.findViewById(R.id.gift_deal_btnMinus);
        Button dealPlus = view.findViewById(R.id.gift_deal_btnPlus);
        TextView dealQty = view.findViewById(R.id.gift_deal_tvQty);

        int iDealQty = gift.getQuantity();
        final int iDealMax = gift.getMax();
        final int iDealMin = gift.getMin();

        if (gift.getDeal_name() != null && !gift.getDeal_name().isEmpty()) {
            dealName.setText(gift.getDeal_name());
        }

        if (gift.getPhoto() != null && !gift.getPhoto().isEmpty()) {
            LoadImageUtils.dealThumbnail(mContext, gift.getPhoto(), dealImage);
            dealImage.setOnClickListener(v -> {
                mOnItemClickListener.onItemPreview(gift.getPhoto(), dealName.getText().toString());
            });
        }

        dealQty.setText(String.format(Locale.ENGLISH, "%d", iDealQty));

        // A fixed quantity (min equals max) shows both buttons disabled, and no click listeners
        // are attached.
        if (iDealMax == iDealMin) {
            dealMinus.setEnabled(false);
            dealPlus.setEnabled(false);
        } else {
            dealPlus.setEnabled(iTotal < iEventTotal && iDealQty < iDealMax);
            dealMinus.setEnabled(iDealQty > iDealMin);

            // The lambda keeps the quantity it had at bind time and only reports quantity - 1; the
            // shown number changes only when the host rebinds with new data.
            dealMinus.setOnClickListener(v -> {
                AppView.avoidReClicked(v);
                int iNewQty = iDealQty - 1;
                if (iNewQty >= iDealMin) {
                    mOnItemClickListener.onItemMinus(ndx, iTarget, iNewQty);
                } else {
                    dealMinus.setEnabled(false);
                }
            });

            // The click reports quantity + 1 after checking only the gift max; the event cap is
            // enforced through the enabled state set above.
            dealPlus.setOnClickListener(v -> {
                AppView.avoidReClicked(v);
                int iNewQty = iDealQty + 1;
                if (iNewQty <= iDealMax) {
                    mOnItemClickListener.onItemPlus(ndx, iTarget, iNewQty);
                } else {
                    dealPlus.setEnabled(false);
                }

            });
        }

        layoutPanel.addView(view);
    }

    /**
     * Builds a row for a gift that has options. Only the first option group in lstItem is read,
     * and only its items with a positive quantity get a selected line with their own stepper.
     */
    private void setupDealViewOption(final int ndx, final int iTarget, LinearLayout layoutPanel, IMEventRewardGift gift, List<IMEventRewardGiftOption> lstItem, int iTotal, int iEventTotal) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_gift_deal_option, layoutPanel, false);

        ImageView dealImage = view.findViewById(R.id.gift_deal_ivImage);
        TextView dealName = view.findViewById(R.id.gift_deal_tvName);
        Button dealOption = view.findViewById(R.id.gift_deal_btnSelect);
        LinearLayout vwSelectedOption = view.findViewById(R.id.gift_deal_vwOptions);

        // Deal Name
        if (gift.getDeal_name() != null && !gift.getDeal_name().isEmpty()) {
            dealName.setText(gift.getDeal_name());
        }

        // Photo
        if (gift.getPhoto() != null && !gift.getPhoto().isEmpty()) {
            LoadImageUtils.dealThumbnail(mContext, gift.getPhoto(), dealImage);
            dealImage.setOnClickListener(v -> {
                mOnItemClickListener.onItemPreview(gift.getPhoto(), dealName.getText().toString());
            });
        }

        final int iDealQty = gift.getQuantity();
        final int iDealMax = gift.getMax();
        final int iDealMin = gift.getMin();

        // Any option groups after the first are ignored.
        IMEventRewardGiftOption option = (lstItem != null && !lstItem.isEmpty()) ? lstItem.get(0) : null;
        if (option != null) {
            List<IMEventRewardGiftOptionItem> lstOptionItem = option.getItems();

            if (lstOptionItem != null && !lstOptionItem.isEmpty()) {

                // The option container belongs to this new row; clearing it keeps it holding only
                // the items added below.
                vwSelectedOption.removeAllViews();

                // Option Items
                for (int i = 0; i < lstOptionItem.size(); i++) {
                    IMEventRewardGiftOptionItem item = lstOptionItem.get(i);

                    if (item != null) {
                        final int iOptionQty = item.getQuantity();
                        final int iOptionMax = item.getMax();
                        final int iOptionMin = item.getMin();

                        // Items with zero quantity get no line here; they can be picked only in
                        // the dialog.
                        if (iOptionQty > 0) {
                            View viewSelected = LayoutInflater.from(mContext).inflate(R.layout.view_gift_selected_option, layoutPanel, false);
                            TextView tvSelectedItemName = viewSelected.findViewById(R.id.selected_option_tvName);
                            Button btnSelectedMinus = viewSelected.findViewById(R.id.selected_option_btnMinus);
                            Button btnSelectedPlus = viewSelected.findViewById(R.id.selected_option_btnPlus);
                            TextView tvSelectedQty = viewSelected.findViewById(R.id.selected_option_tvQty);

                            // The select button's label changes once at least one item is
                            // selected.
                            dealOption.setText(mContext.getString(R.string.change_option_hint));
                            tvSelectedItemName.setText(mContext.getString(R.string.option_comma_item, item.getName()));
                            tvSelectedQty.setText(String.format(Locale.ENGLISH, "%d", item.getQuantity()));

                            // Plus needs three caps to hold. Example: node total 1 of 3, gift 1 of
                            // max 2, item 1 of max 1 leaves plus disabled, because the item cap is
                            // reached.
                            btnSelectedPlus.setEnabled(iTotal < iEventTotal && iDealQty < iDealMax && iOptionQty < iOptionMax);
                            // Enabling minus looks only at the gift minimum; the click handler
                            // below also checks the item minimum.
                            btnSelectedMinus.setEnabled(iDealQty > iDealMin);

                            // A final copy of i, because the lambda cannot capture the loop
                            // variable.
                            final int target = i;
                            btnSelectedMinus.setOnClickListener(v -> {
                                AppView.avoidReClicked(v);
                                int iNewQty = iOptionQty - 1;
                                int iNewDealQty = iDealQty - 1;
                                // Both counts go down together. Example: item 2 and deal 3 report
                                // onOptionMinus(ndx, iTarget, target, 2, 1).
                                if (iNewQty >= iOptionMin && iNewDealQty >= iDealMin && iTotal - 1 <= iEventTotal) {
                                    mOnItemClickListener.onOptionMinus(ndx, iTarget, target, iNewDealQty, iNewQty);
                                } else {
                                    btnSelectedMinus.setEnabled(false);
                                }
                            });

                            btnSelectedPlus.setOnClickListener(v -> {
                                AppView.avoidReClicked(v);
                                int iNewQty = iOptionQty + 1;
                                int iNewDealQty = iDealQty + 1;
                                // Mirrors minus: item, gift and event caps must all allow one more
                                // before onOptionPlus is called.
                                if (iNewQty <= iOptionMax && iNewDealQty <= iDealMax && iTotal + 1 <= iEventTotal) {
                                    mOnItemClickListener.onOptionPlus(ndx, iTarget, target, iNewDealQty, iNewQty);
                                } else {
                                    btnSelectedMinus.setEnabled(false);
                                }

                            });

                            vwSelectedOption.addView(viewSelected);
                        }
                    }
                }

                // The dialog receives the first group's items and the same gift max and totals, so
                // it applies the same limits.
                dealOption.setOnClickListener(v -> {
                    setupOptionDialog(ndx, iTarget, gift, lstOptionItem, iDealMax, iTotal, iEventTotal);
                });
            }
        }

        layoutPanel.addView(view);
    }

    /**
     * Shows a bottom sheet with one toggle per option item. lstIndex starts with the items whose
     * quantity is at least 1, and taps add or remove indices while the counters check the item,
     * gift and event caps. Only Confirm reports lstIndex through onItemOption; the close button
     * dismisses the sheet without reporting.
     */
    private void setupOptionDialog(final int iParent, final int iTarget, IMEventRewardGift gift, List<IMEventRewardGiftOptionItem> lstItem, final int iDealMax, int iTotal, int iEventTotal) {
        List<Integer> lstIndex = new ArrayList<>();

        final BottomSheetDialog optionSheetDialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialogTheme);
        // A temporary FrameLayout supplies parent layout params without attaching the view.
        View vwOption = LayoutInflater.from(mContext).inflate(R.layout.dialog_option_item, new FrameLayout(mContext), false);
        optionSheetDialog.setContentView(vwOption);

        ImageView ivPhoto = vwOption.findViewById(R.id.option_item_ivPhoto);
        TextView tvName = vwOption.findViewById(R.id.option_item_tvName);
        TextView tvHint = vwOption.findViewById(R.id.option_item_tvHint);
        ImageButton ibClose = vwOption.findViewById(R.id.option_item_ibClose);
        FlexboxLayout flOption = vwOption.findViewById(R.id.option_item_flOption);
        Button btnConfirm = vwOption.findViewById(R.id.option_item_btnConfirm);

        // Close dialog
        ibClose.setOnClickListener(v -> optionSheetDialog.dismiss());

        if (gift.getPhoto() != null && !gift.getPhoto().isEmpty()) {
            LoadImageUtils.loadImage(mContext, gift.getPhoto(), ivPhoto);
        }

        if (gift.getDeal_name() != null && !gift.getDeal_name().isEmpty()) {
            tvName.setText(gift.getDeal_name());
        }

        // When more than one pick is allowed, the hint includes the gift max.
        if (iDealMax > 1) {
            tvHint.setText(mContext.getString(R.string.select_option_multi, iDealMax));
        } else {
            tvHint.setText(mContext.getString(R.string.option_comma));
        }

        flOption.removeAllViews();

        // Seeding from the node total makes every pick in the dialog count against the event cap.
        this.iGiftQty = iTotal;
        this.iDealQty = 0;

        for (int i = 0; i < lstItem.size(); i++) {
            IMEventRewardGiftOptionItem item = lstItem.get(i);

            if (item != null) {
                // The item's quantity is stored as the button tag so the click handler can read
                // the current value later.
                iDealQty += item.getQuantity();
                final int iItemMax = item.getMax();
                final int iItemMin = item.getMin();
                LinearLayout layoutOption = (LinearLayout) View.inflate(mContext, R.layout.view_tag_button, null);
                RadioButton btnItem = layoutOption.findViewById(R.id.layout_btnTag);
                btnItem.setText(lstItem.get(i).getName());
                btnItem.setTag(item.getQuantity());

                // Reset for each item, then set to the item's quantity when that item starts out
                // selected.
                iItemQty = 0;

                if (item.getQuantity() >= 1) {
                    iItemQty = item.getQuantity();
                    btnItem.setChecked(true);
                    lstIndex.add(i);
                } else {
                    btnItem.setChecked(false);
                }

                final int target = i;
                // An item not yet selected is added only if its tag + 1 fits the item max, the
                // deal counter + 1 fits iDealMax, and iGiftQty + 1 fits the event cap; otherwise
                // the button is unchecked and a toast is shown. Example: total 3 and cap 3 reject
                // every new pick. A selected item is removed only when its tag is above the item
                // minimum; otherwise the tap changes nothing.
                btnItem.setOnClickListener(v -> {
                    int iQty = (int) btnItem.getTag();

                    if (!lstIndex.contains(target)) {
                        if (iQty + 1 <= iItemMax && iDealQty + 1 <= iDealMax && iGiftQty + 1 <= iEventTotal) {
                            lstIndex.add(target);
                            iItemQty++;
                            iDealQty++;
                            iGiftQty++;
                            btnItem.setTag(1);
                        } else {
                            btnItem.setChecked(false);
                            AppView.ToastMessageCenter(
                                    mContext,
                                    R.layout.layout_toast_msg_center,
                                    AppCompatResources.getDrawable(mContext, R.drawable.icon_info_circled_white),
                                    mContext.getString(R.string.selection_reached_max));
                        }
                    } else {
                        if (iQty > iItemMin) {
                            btnItem.setChecked(false);
                            // removeIf compares values, so target is never taken as a list
                            // position the way List.remove(int) would take it.
                            lstIndex.removeIf(index -> index == target);
                            // The item's full tag quantity is taken off all three counters,
                            // undoing what selecting it added.
                            iItemQty -= iQty;
                            iDealQty -= iQty;
                            iGiftQty -= iQty;
                            btnItem.setTag(0);
                        }
                    }
                });

                flOption.addView(layoutOption);
            }
        }

        // Reports indices in the order they were added, then closes the sheet.
        btnConfirm.setOnClickListener(v -> {
            AppView.avoidReClicked(v);
            mOnItemClickListener.onItemOption(iParent, iTarget, lstIndex);
            optionSheetDialog.dismiss();
        });

        optionSheetDialog.setContentView(vwOption);
        optionSheetDialog.show();
    }

    /**
     * Looks up each row's views once so a rebind does no searching.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        View layoutMemo, layoutDeals, layoutPoint, layoutCodes;
        TextView tvEventName, tvEventDesc, tvEventMemo;
        LinearLayout vwDealList;
        TextView tvPoint;
        LinearLayout vwCodeList;
        View viewSpLinePoint, viewSpLineCode;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            layoutDeals = itemView.findViewById(R.id.gift_item_vwDeals);
            layoutPoint = itemView.findViewById(R.id.gift_item_vwPoints);
            layoutCodes = itemView.findViewById(R.id.gift_item_vwPromoCode);
            layoutMemo = itemView.findViewById(R.id.gift_item_vwMemo);
            tvEventName = itemView.findViewById(R.id.gift_item_tvEventName);
            tvEventDesc = itemView.findViewById(R.id.gift_item_tvEventDesc);
            tvEventMemo = itemView.findViewById(R.id.gift_item_tvMemo);
            vwDealList = itemView.findViewById(R.id.gift_item_vwDealList);
            tvPoint = itemView.findViewById(R.id.gift_item_tvPoint);
            vwCodeList = itemView.findViewById(R.id.gift_item_vwListPromoCode);
            viewSpLinePoint = itemView.findViewById(R.id.gift_item_vSpLinePoint);
            viewSpLineCode = itemView.findViewById(R.id.gift_item_vSpLinePromoCode);

        }
    }

    /**
     * ndx is the adapter position and iTarget the gift index within that node; every quantity
     * passed is the proposed new value, not a change, and lstIndex holds the positions of the
     * selected option items.
     */
    public interface OnItemClickListener {
        void onItemMinus(int ndx, int iTarget, int iQuantity);
        void onItemPlus(int ndx, int iTarget, int iQuantity);
        void onItemOption(int ndx, int iTarget, List<Integer> lstIndex);
        void onOptionMinus(int ndx, int iTarget, int iPosition, int iDealQty, int iOptionQty);
        void onOptionPlus(int ndx, int iTarget, int iPosition, int iDealQty, int iOptionQty);
        void onItemPreview(String strURL, String strTitle);
    }
}
