/*
 * Shows a bottom sheet that lists cart vouchers, reports taps to a listener the caller sets, and
 * lets the caller refresh the list and totals while the sheet is open. The constructor stores the
 * data, showBottomSheetDialog builds the views and the adapter, and the two updateInfo methods
 * push new data into them later. The chosen voucher is tracked both as a list position and as a
 * voucher id, and Apply closes the sheet only after a position has been picked.
 */
package shop.hmall.hmall.utility;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import shop.hmall.hmall.R;
import shop.hmall.hmall.adapter.cart.VoucherSelectAdapter;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.entity.CartVoucher;

public class ApplyVoucherDialog {
    private final Context context;
    private VoucherSelectAdapter voucherSelectAdapter;
    private List<CartVoucher> lstCartVoucher;
    private String sQty;
    private String sAmount;
    private int iAvailableVoucher;
    private int iClaimableVoucher;
    private String selectedItem;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Stays -1 until the user taps an item, and Apply treats -1 as no selection.
     */
    private int selectedPosition = -1;// 0 = first item

    /**
     * These belong to this instance, and they point at the views of the dialog it most
     * recently showed.
     */
    private TextView tvQty;
    private TextView tvAmount;

    public ApplyVoucherDialog(Context context, List<CartVoucher> lstCartVoucher, String sQty, String sAmount, int iAvailableVoucher, int iClaimableVoucher, String selectedItem) {
        this.context = context;
        this.sQty = sQty;
        this.sAmount = sAmount;
        this.lstCartVoucher = lstCartVoucher;
        this.iAvailableVoucher = iAvailableVoucher;
        this.iClaimableVoucher = iClaimableVoucher;
        this.selectedItem = selectedItem;
    }

    /**
     * Before the dialog is shown, the adapter is null and only the fields change. After that, the
     * stored position is mapped into the new list to refresh selectedItem. With position 2 and
     * three vouchers it takes the third voucher's id, but if the list shrinks to two, the previous
     * id is kept.
     */
    public void updateInfo(List<CartVoucher> lstCartVoucher, int iAvailableVoucher, int iClaimableVoucher) {
        this.lstCartVoucher = lstCartVoucher;
        this.iAvailableVoucher = iAvailableVoucher;
        this.iClaimableVoucher = iClaimableVoucher;

        if (voucherSelectAdapter != null) {
            // keep the previous selection when nothing valid is selected
            if (selectedPosition >= 0 && selectedPosition < lstCartVoucher.size()) {
                this.selectedItem = lstCartVoucher.get(selectedPosition).getUserVoucher().getVouch_id();
            }
            voucherSelectAdapter.setData(lstCartVoucher, this.selectedItem);
        }
    }

    /**
     * Must run after showBottomSheetDialog, because tvQty, tvAmount and the adapter are assigned
     * only there.
     */
    public void updateInfo(String sQty, String sAmount) {
        this.sQty = sQty;
        this.sAmount = sAmount;

        tvQty.setText(sQty);
        tvAmount.setText(sAmount);

        voucherSelectAdapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemSelect(int position, String vouchId);

        void onItemClaim(int position, String vouchCode, String vouchId);
    }

    public void showBottomSheetDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogGrayTheme);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_voucher_list, null);

        dialog.setContentView(view);

        // Looked up after setContentView so that the inflated layout is already attached to the
        // dialog.
        tvQty = dialog.findViewById(R.id.voucher_tvItems);
        tvAmount = dialog.findViewById(R.id.voucher_tvAmount);

        ImageButton btnClose = dialog.findViewById(R.id.voucher_ibClose);
        Button btnApply = dialog.findViewById(R.id.voucher_btnApply);
        ListView lstVoucher = dialog.findViewById(R.id.voucher_ListView);

        tvQty.setText(sQty);
        tvAmount.setText(sAmount);

        voucherSelectAdapter = new VoucherSelectAdapter(context, lstCartVoucher, selectedItem);
        voucherSelectAdapter.setOnItemClickListener(new VoucherSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemSelect(int position, String vouchId) {
                // The position is stored before calling out, so an updateInfo made inside the
                // callback maps it into the list. selectedItem is then set to vouchId.
                // setOnItemClickListener must have been called before any tap.
                selectedPosition = position;//save  original position
                mOnItemClickListener.onItemSelect(position, vouchId);
                selectedItem = vouchId;
            }

            @Override
            public void onItemClaim(int position, String vouchCode, String vouchId) {
                // A claim also counts as a selection, so Apply will close the sheet afterwards.
                selectedPosition = position;//save  original position
                mOnItemClickListener.onItemClaim(position, vouchCode, vouchId);
                selectedItem = vouchId;
            }
        });

        lstVoucher.setAdapter(voucherSelectAdapter);

        // close btn
        btnClose.setOnClickListener((v) -> {
            dialog.dismiss();
        });

        // apply btn
        btnApply.setOnClickListener((v) -> {

            //check selected item
            if (selectedPosition == -1) {
                // With nothing picked, the hint favours available vouchers over claimable ones. If
                // both counts are 0, no toast appears and the sheet stays open.
                if (iAvailableVoucher > 0) {
                    AppView.ToastMessageCenter(
                            context,
                            R.layout.layout_toast_msg_center,
                            context.getDrawable(R.drawable.icon_info_circled_white),
                            context.getString(R.string.msg_select_voucher_before_apply));
                } else if (iClaimableVoucher > 0) {
                    AppView.ToastMessageCenter(
                            context,
                            R.layout.layout_toast_msg_center,
                            context.getDrawable(R.drawable.icon_info_circled_white),
                            context.getString(R.string.msg_claim_Voucher_before_apply));
                }
            } else {
                // The choice was already reported through the listener when the item was tapped,
                // so Apply only closes the sheet.
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
