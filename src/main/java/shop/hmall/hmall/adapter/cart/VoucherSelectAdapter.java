/*
 * Lists cart vouchers for the user to apply or claim. A CartVoucher with vType 0 wraps a
 * User_voucher, shown with an apply check box; any other vType wraps a Voucher_info, shown with a
 * claim button. One selected vouch_id is kept in selectedItem, with an empty string meaning none.
 * Rows are checked by comparing against it, and toggling a box rewrites it and reports it through
 * OnItemClickListener, which must be set before rows are tapped.
 */
package shop.hmall.hmall.adapter.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsavo.hmall.iface.entity.User_voucher;
import com.lorsavo.hmall.iface.entity.Voucher_info;

import java.util.List;
import java.util.Locale;

import shop.hmall.hmall.R;
import shop.hmall.hmall.entity.CartVoucher;
import shop.hmall.hmall.utility.LoadImageUtils;
import shop.hmall.hmall.utility.StringUtils;

public class VoucherSelectAdapter extends BaseAdapter {
    private final Context context;
    private List<CartVoucher> lstCartVoucher;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Never null: both the constructor and setData turn a null or missing selection into an empty
     * string, which equals checks rely on.
     */
    private String selectedItem = "";

    public VoucherSelectAdapter(Context context, List<CartVoucher> lstCartVoucher, String selectedItem) {
        this.context = context;
        this.lstCartVoucher = lstCartVoucher;
        if (selectedItem != null && !selectedItem.isEmpty())
            this.selectedItem = selectedItem;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setData(List<CartVoucher> lstCartVoucher, String selectedItem) {
        this.lstCartVoucher = lstCartVoucher;
        this.selectedItem = selectedItem != null ? selectedItem : "";
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lstCartVoucher != null ? lstCartVoucher.size() : 0;
    }

    @Override
    public CartVoucher getItem(int i) {
        return lstCartVoucher.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View vwContent;

        if (view == null) {
            vwContent = LayoutInflater.from(context).inflate(R.layout.view_apply_voucher_item, viewGroup, false);
        } else {
            vwContent = view;
        }

        ImageView ivVoucherBG = vwContent.findViewById(R.id.voucher_item_ivBG);
        TextView tvAmountSign = vwContent.findViewById(R.id.voucher_item_tvAmount_sign);
        TextView tvAmountDollar = vwContent.findViewById(R.id.voucher_item_tvAmount_dollar);
        TextView tvAmountCent = vwContent.findViewById(R.id.voucher_item_tvAmount_cent);
        TextView tvVoucherName = vwContent.findViewById(R.id.voucher_item_tvName);
        TextView tvVoucherExpiry = vwContent.findViewById(R.id.voucher_item_tvExpiry);
        TextView tvVoucherMinAmount = vwContent.findViewById(R.id.voucher_item_tvMinAmount);
        CheckBox cbVoucherApply = vwContent.findViewById(R.id.voucher_item_cbApply);
        TextView tvVoucherClaim = vwContent.findViewById(R.id.voucher_item_tvClaim);

        // Defaults cover the side a row does not use: code stays empty for user vouchers and
        // vouch_id stays empty for claimable ones.
        String vouch_id = "", title = "", bg_url = "", currency_sign = "", time_zone = "", start_tm = "", end_tm = "";
        double amount = 0;
        double minAmount = 0;
        CartVoucher cartVoucher = lstCartVoucher.get(i);
        String code = "";
        if (cartVoucher.getvType() == 0) {
            User_voucher userVoucher = cartVoucher.getUserVoucher();
            vouch_id = userVoucher.getVouch_id();
            title = userVoucher.getTitle(context);
            amount = userVoucher.getAmount();
            currency_sign = userVoucher.getCurrency_sign();
            time_zone = userVoucher.getTime_zone();
            start_tm = userVoucher.getStart_tm();
            end_tm = userVoucher.getEnd_tm();
            bg_url = userVoucher.getBackground();
            minAmount = userVoucher.getMin_amount();

            cbVoucherApply.setVisibility(View.VISIBLE);
            tvVoucherClaim.setVisibility(View.INVISIBLE);
        } else {
            Voucher_info voucherInfo = cartVoucher.getVoucherInfo();
            code = voucherInfo.getCode();
            title = voucherInfo.getTitle(context);
            amount = voucherInfo.getAmount();
            currency_sign = voucherInfo.getCurrency_sign();
            time_zone = voucherInfo.getTime_zone();
            start_tm = voucherInfo.getStart_tm();
            end_tm = voucherInfo.getEnd_tm();
            bg_url = voucherInfo.getBackground();
            minAmount = voucherInfo.getMin_amount();

            cbVoucherApply.setVisibility(View.INVISIBLE);
            tvVoucherClaim.setVisibility(View.VISIBLE);
            tvVoucherClaim.setText(context.getString(R.string.to_claim_voucher));
        }

        if (bg_url != null && !bg_url.isEmpty()) {
            LoadImageUtils.loadImage(context, bg_url, ivVoucherBG);
        } else {
            ivVoucherBG.setImageDrawable(null);
        }

        tvAmountSign.setText(currency_sign);

        // Locale.ENGLISH keeps a dot as the separator, which the split relies on: 12.5 becomes
        // "12.50" and shows as "12" and ".50". If there is no second part, the catch shows the
        // whole string and hides the cents view.
        String strAmount = String.format(Locale.ENGLISH, "%.2f", amount);
        String[] parts = strAmount.split("\\.");
        try {
            tvAmountDollar.setText(parts[0]);
            tvAmountCent.setText(String.format(Locale.ENGLISH, ".%s", parts[1]));
            tvAmountCent.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            tvAmountDollar.setText(strAmount);
            tvAmountCent.setVisibility(View.GONE);
        }

        // The minimum-spend line appears only for a positive min_amount.
        if (minAmount > 0) {
            tvVoucherMinAmount.setText(context.getString(R.string.voucher_min_amount, minAmount));
            tvVoucherMinAmount.setVisibility(View.VISIBLE);
        } else
            tvVoucherMinAmount.setVisibility(View.GONE);

        tvVoucherName.setText(title);

        // Expiry reads start-end followed by the time zone, with each date passed through
        // StringUtils.getFormattedDateString.
        tvVoucherExpiry.setText(String.format(Locale.ENGLISH, "%s-%s %s", StringUtils.getFormattedDateString(start_tm), StringUtils.getFormattedDateString(end_tm), time_zone));

        // Copied into an effectively final local so the click lambda can capture it.
        String finalVouch_id = vouch_id;
        // Checking makes this voucher the single selection and unchecking clears it. Other rows
        // are redrawn through notifyDataSetChanged so they read the new selectedItem.
        cbVoucherApply.setOnClickListener(v -> {
            if (cbVoucherApply.isChecked())
                selectedItem = finalVouch_id;
            else
                selectedItem = "";
            notifyDataSetChanged();
            mOnItemClickListener.onItemSelect(i, selectedItem);
        });
        cbVoucherApply.setChecked(selectedItem.equals(finalVouch_id));
        // Re-enabled on every bind because a recycled row may still be disabled from an earlier
        // claim; for claimable rows the label was reset above.
        tvVoucherClaim.setEnabled(true);
        String finalCode = code;
        // Claiming marks the row as claimed at once, then passes the voucher code along with the
        // current selection.
        tvVoucherClaim.setOnClickListener(v -> {
            tvVoucherClaim.setText(context.getString(R.string.claimed));
            tvVoucherClaim.setEnabled(false);
            mOnItemClickListener.onItemClaim(i, finalCode, selectedItem);
        });

        return vwContent;
    }

    public interface OnItemClickListener {
        void onItemClaim(int position, String code, String selected_id);

        void onItemSelect(int position, String selected_id);
    }
}
