/*
 * Shows vouchers in a RecyclerView in one of three modes, fixed when the adapter is built. Modes 1
 * and 3 inflate the list-item layout and mode 2 inflates the history layout. Modes 1 and 2 read
 * the list given to setUserVoucher, while mode 3 reads the list given to setVoucherInfo, so
 * getItemCount and onBindViewHolder agree on which list is active. Each bind writes the amount,
 * currency sign, minimum spend, name, validity range, rule text and status into the row. A tap on
 * a claim button is passed to the listener from setOnItemClickListener along with the row
 * position.
 */
package shop.hmall.hmall.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavo.hmall.iface.entity.User_voucher;
import com.lorsavo.hmall.iface.entity.Voucher_info;

import java.util.List;
import java.util.Locale;

import shop.hmall.hmall.R;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.utility.LoadImageUtils;
import shop.hmall.hmall.utility.StringUtils;

public class VoucherListAdapter extends RecyclerView.Adapter<VoucherListAdapter.ViewHolder> {

    /**
     * Receives the adapter position of the row whose claim button was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener mOnItemClickListener;

    private final Context context;
    private List<Voucher_info> lstVoucherInfo;
    private List<User_voucher> lstUserVoucher;
    /**
     * The mode picks the layout in onCreateViewHolder and the data source in onBindViewHolder and
     * getItemCount. Any value other than 1, 2 or 3 yields zero rows.
     */
    private final int iListType;

    public VoucherListAdapter(Context context, int listType) {
        this.context = context;
        this.iListType = listType;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setVoucherInfo(List<Voucher_info> lstInfo) {
        lstVoucherInfo = lstInfo;
    }

    public void setUserVoucher(List<User_voucher> lstVoucher) {
        lstUserVoucher = lstVoucher;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Only the mode picks the layout. The viewType argument is not consulted.
        if (iListType == 1 || iListType == 3) {
            view = LayoutInflater.from(context).inflate(R.layout.view_voucher_list_item, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.view_voucher_history_item, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (iListType == 1 || iListType == 2) {
            // bind data from user_voucher
            initUserVoucherView(holder, position);
        } else {
            // bind data from voucher_info
            initVoucherInfoView(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // Mode 3 counts voucher-info entries and modes 1 and 2 count user vouchers. A null list
        // counts as empty, so no bind runs before the matching setter has supplied data.
        if (iListType == 3) {
            return lstVoucherInfo == null ? 0 : lstVoucherInfo.size();
        } else if (iListType == 1 || iListType == 2) {
            return lstUserVoucher == null ? 0 : lstUserVoucher.size();
        }
        return 0;
    }

    /**
     * Holds one row's views, found once per inflated row. Both layouts are searched with the same
     * IDs, so the binding code below works on either layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivBG;
        TextView tvAmountSign, tvAmountDollar, tvAmountCent;
        TextView tvMinAmount, tvName, tvExpireDate;
        TextView tvViewBtn;
        View viewDetail;
        TextView tvRule;
        TextView tvStatus;
        ColorStateList statusTint, statusTextColors;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivBG = itemView.findViewById(R.id.voucher_item_ivBG);
            tvAmountSign = itemView.findViewById(R.id.voucher_item_tvAmountSign);
            tvAmountDollar = itemView.findViewById(R.id.voucher_item_tvAmountDollar);
            tvAmountCent = itemView.findViewById(R.id.voucher_item_tvAmountCent);
            tvMinAmount = itemView.findViewById(R.id.voucher_item_tvMinAmount);
            tvName = itemView.findViewById(R.id.voucher_item_tvName);
            tvExpireDate = itemView.findViewById(R.id.voucher_item_tvDate);
            tvViewBtn = itemView.findViewById(R.id.voucher_item_tvView);
            viewDetail = itemView.findViewById(R.id.voucher_item_vwDetail);
            tvRule = itemView.findViewById(R.id.voucher_item_tvRule);
            tvStatus = itemView.findViewById(R.id.voucher_item_tvStatus);
            statusTint = tvStatus.getBackgroundTintList();
            statusTextColors = tvStatus.getTextColors();
        }
    }

    /**
     * Binds one voucher-info entry. If the list is missing, the position is past its end, or the
     * entry is null, it returns at once and the recycled row keeps its previous contents.
     */
    private void initVoucherInfoView(@NonNull ViewHolder holder, int position) {
        if (lstVoucherInfo == null) {
            return;
        }

        if (position >= lstVoucherInfo.size()) {
            return;
        }

        Voucher_info voucherInfo = lstVoucherInfo.get(position);
        if (voucherInfo == null) {
            return;
        }

        // img
        String strBackground = voucherInfo.getBackground();
        // The background loads only for a non-empty URL. Otherwise the image view is cleared.
        if (strBackground != null && !strBackground.isEmpty()) {
            LoadImageUtils.loadImage(context, voucherInfo.getBackground(), holder.ivBG);
        } else {
            holder.ivBG.setImageDrawable(null);
        }

        // amount sign
        if (voucherInfo.getCurrency() != null && !voucherInfo.getCurrency().isEmpty()) {
            // Falls back to "$" when the currency code is null or empty.
            holder.tvAmountSign.setText(App.getSignCurrencyByCode(voucherInfo.getCurrency()));
        } else {
            holder.tvAmountSign.setText("$");
        }


        // amount
        try {
            // Formatting with the English locale keeps the decimal separator a dot. For example,
            // 12.5 becomes "12.50", which is split into "12" and ".50". If this fails, the catch
            // block shows the whole string and leaves the cents empty.
            String strAmount = String.format(Locale.ENGLISH, "%.2f", voucherInfo.getAmount());
            String[] splitted = strAmount.split("\\.");
            holder.tvAmountDollar.setText(splitted[0]);
            holder.tvAmountCent.setText(String.format(Locale.ENGLISH, ".%s", splitted[1]));
        } catch (Exception ex) {
            String strAmount = String.format(Locale.ENGLISH, "%.2f", voucherInfo.getAmount());
            holder.tvAmountDollar.setText(strAmount);
            holder.tvAmountCent.setText("");
        }

        // min amount
        if (voucherInfo.getMin_amount() > 0) {
            // A positive minimum is inserted into the voucher_min_amount format string. Otherwise
            // the view is made INVISIBLE, which still keeps its space in the layout.
            holder.tvMinAmount.setText(context.getString(R.string.voucher_min_amount, voucherInfo.getMin_amount()));
            holder.tvMinAmount.setVisibility(View.VISIBLE);
        } else {
            holder.tvMinAmount.setVisibility(View.INVISIBLE);
        }

        // name
        holder.tvName.setText(voucherInfo.getName(context.getString(R.string.language_code)));

        // expire date
        String strStartDate = StringUtils.getFormattedDateString(voucherInfo.getStart_tm());
        String strEndDate = StringUtils.getFormattedDateString(voucherInfo.getEnd_tm());
        // The range is written as start, a dash, then end, with the time-zone text appended
        // directly after the end date and no separator.
        holder.tvExpireDate.setText(String.format(Locale.ENGLISH, "%s-%s%s", strStartDate, strEndDate, voucherInfo.getTime_zone()));

        // rules
        holder.tvRule.setText(voucherInfo.getMemo());

        // view rule button (default hide)
        holder.viewDetail.setVisibility(View.GONE);
        holder.tvViewBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_chevron_down_12, 0);
        holder.tvViewBtn.setOnClickListener(view -> {
            if (holder.viewDetail.getVisibility() == View.VISIBLE) {
                holder.viewDetail.setVisibility(View.GONE);
                holder.tvViewBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_chevron_down_12, 0);
            } else {
                holder.viewDetail.setVisibility(View.VISIBLE);
                holder.tvViewBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_chevron_up_12, 0);
            }
        });

        // voucher status
        if (iListType == 1) {
            holder.tvStatus.setVisibility(View.GONE);
        } else {
            // user can claim voucher
            holder.tvStatus.setText(context.getString(R.string.to_claim_voucher));
            holder.tvStatus.setBackgroundTintList(holder.statusTint);
            holder.tvStatus.setTextColor(holder.statusTextColors);
            holder.tvStatus.setVisibility(View.VISIBLE);

            // Tapping claim switches the button to the claimed text, tint and colour at once,
            // before the listener runs. It then reports the position captured when this row was
            // bound.
            holder.tvStatus.setOnClickListener(view -> {
                holder.tvStatus.setText(context.getString(R.string.claimed));
                holder.tvStatus.setBackgroundTintList(context.getColorStateList(R.color.bg_old));
                holder.tvStatus.setTextColor(context.getColor(R.color.body_subtitle_2));
                mOnItemClickListener.onItemClick(position);
            });
        }
    }

    /**
     * Binds one user voucher in modes 1 and 2. The position is always in range here because
     * getItemCount reports the size of this same list.
     */
    private void initUserVoucherView(@NonNull ViewHolder holder, int position) {
        User_voucher userVoucher = lstUserVoucher.get(position);
        if (userVoucher == null) {
            return;
        }

        String strBackground = userVoucher.getBackground();
        if (strBackground != null && !strBackground.isEmpty()) {
            LoadImageUtils.loadImage(context, userVoucher.getBackground(), holder.ivBG);
        } else {
            holder.ivBG.setImageDrawable(null);
        }

        // Unlike the voucher-info path, there is no "$" fallback. The sign comes straight from the
        // currency code.
        holder.tvAmountSign.setText(App.getSignCurrencyByCode(userVoucher.getCurrency()));
        // amount
        String strAmount = String.format(Locale.ENGLISH, "%.2f", userVoucher.getAmount());
        // Uses the same two-decimal split as the voucher-info path. For example, an amount of 3
        // shows "3" and ".00".
        String[] splitted = strAmount.split("\\.");
        try {
            holder.tvAmountDollar.setText(splitted[0]);
            holder.tvAmountCent.setText(String.format(Locale.ENGLISH, ".%s", splitted[1]));
        } catch (Exception ex) {
            holder.tvAmountDollar.setText(strAmount);
            holder.tvAmountCent.setText("");
        }

        // name
        holder.tvName.setText(userVoucher.getName(context.getString(R.string.language_code)));

        // min amount
        if (iListType == 2) {
            // in the history page, we don't show min amount
            holder.tvMinAmount.setVisibility(View.GONE);
        } else {
            if (userVoucher.getMin_amount() > 0) {
                holder.tvMinAmount.setText(context.getString(R.string.voucher_min_amount, userVoucher.getMin_amount()));
                holder.tvMinAmount.setVisibility(View.VISIBLE);
            } else {
                holder.tvMinAmount.setVisibility(View.INVISIBLE);
            }
        }

        // expire date
        String strStartDate = StringUtils.getFormattedDateString(userVoucher.getStart_tm());
        String strEndDate = StringUtils.getFormattedDateString(userVoucher.getEnd_tm());
        holder.tvExpireDate.setText(String.format(Locale.ENGLISH, "%s-%s%s", strStartDate, strEndDate, userVoucher.getTime_zone()));

        // voucher status
        if (userVoucher.getStatus() == 4) {
            // expired
            holder.tvStatus.setText(context.getString(R.string.voucher_expired));
            holder.tvStatus.setVisibility(View.VISIBLE);
        } else if (userVoucher.getStatus() == 2) {
            // used
            holder.tvStatus.setText(context.getString(R.string.voucher_used));
            holder.tvStatus.setVisibility(View.VISIBLE);
        } else {
            // can use voucher
            holder.tvStatus.setVisibility(View.GONE);
        }

        // rules
        holder.tvRule.setText(userVoucher.getMemo());

        // view rule button (default hide)
        holder.viewDetail.setVisibility(View.GONE);
        holder.tvViewBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_chevron_down_12, 0);
        // Uses the same collapse-and-toggle behaviour as the voucher-info path. No claim listener
        // is attached to rows in these modes.
        holder.tvViewBtn.setOnClickListener(view -> {
            if (holder.viewDetail.getVisibility() == View.VISIBLE) {
                holder.viewDetail.setVisibility(View.GONE);
                holder.tvViewBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_chevron_down_12, 0);
            } else {
                holder.viewDetail.setVisibility(View.VISIBLE);
                holder.tvViewBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_chevron_up_12, 0);
            }
        });
    }
}
