/*
 * Binds the voucher list dialog, giving callers its apply and close buttons, list view, and amount
 * and item texts as typed fields. inflate builds dialog_voucher_list and passes the tree to bind,
 * which looks up the five children in a fixed order and constructs the object only when all exist.
 * Every field of a returned binding is therefore set and stays fixed; each call makes a fresh
 * binding over the views it is given.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class DialogVoucherListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton voucherBtnApply;

  @NonNull
  public final ImageButton voucherIbClose;

  @NonNull
  public final ListView voucherListView;

  @NonNull
  public final TextView voucherTvAmount;

  @NonNull
  public final TextView voucherTvItems;

  private DialogVoucherListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton voucherBtnApply, @NonNull ImageButton voucherIbClose,
      @NonNull ListView voucherListView, @NonNull TextView voucherTvAmount,
      @NonNull TextView voucherTvItems) {
    this.rootView = rootView;
    this.voucherBtnApply = voucherBtnApply;
    this.voucherIbClose = voucherIbClose;
    this.voucherListView = voucherListView;
    this.voucherTvAmount = voucherTvAmount;
    this.voucherTvItems = voucherTvItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and its own layout size attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout parameters but the inflater never attaches; addView does so
    // when the flag is true, throwing NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_voucher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoucherListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failed lookup; id holds the id last tried, so
    // the message after it names the first child not found.
    missingId: {
      id = R.id.voucher_btnApply;
      AppCompatButton voucherBtnApply = ViewBindings.findChildViewById(rootView, id);
      if (voucherBtnApply == null) {
        break missingId;
      }

      id = R.id.voucher_ibClose;
      ImageButton voucherIbClose = ViewBindings.findChildViewById(rootView, id);
      if (voucherIbClose == null) {
        break missingId;
      }

      id = R.id.voucher_ListView;
      // The id's case differs from its neighbours, and this is the exact name that must exist in
      // dialog_voucher_list; a ListView missing under it ends the lookups here.
      ListView voucherListView = ViewBindings.findChildViewById(rootView, id);
      if (voucherListView == null) {
        break missingId;
      }

      id = R.id.voucher_tvAmount;
      TextView voucherTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (voucherTvAmount == null) {
        break missingId;
      }

      id = R.id.voucher_tvItems;
      TextView voucherTvItems = ViewBindings.findChildViewById(rootView, id);
      if (voucherTvItems == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new DialogVoucherListBinding((LinearLayout) rootView, voucherBtnApply, voucherIbClose,
          voucherListView, voucherTvAmount, voucherTvItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
