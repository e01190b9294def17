/*
 * Binds the apply-voucher item layout into a binding object: a RelativeLayout root holding a
 * checkbox, a rounded image, texts that show the amount in separate sign, dollar and cent parts,
 * other detail texts, and two nested RelativeLayouts. Both inflate methods inflate the layout
 * detached and end in bind. bind looks up eleven child views by id in a fixed order and throws a
 * NullPointerException naming the first one not found. The twelfth field, vwVoucherItem, is the
 * root itself, so it is cast rather than searched for and can never be reported missing.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;
import shop.hmall.hmall.views.SelectableRoundedImageView;

public final class ViewApplyVoucherItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox voucherItemCbApply;

  /**
   * Declared as SelectableRoundedImageView, so the view with this id must be of that class; a view
   * of another type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final SelectableRoundedImageView voucherItemIvBG;

  @NonNull
  public final TextView voucherItemTvAmountCent;

  @NonNull
  public final TextView voucherItemTvAmountDollar;

  @NonNull
  public final TextView voucherItemTvAmountSign;

  @NonNull
  public final TextView voucherItemTvClaim;

  @NonNull
  public final TextView voucherItemTvExpiry;

  @NonNull
  public final TextView voucherItemTvMinAmount;

  @NonNull
  public final TextView voucherItemTvName;

  @NonNull
  public final RelativeLayout vwMain;

  @NonNull
  public final RelativeLayout vwPrice;

  /**
   * The same object as rootView, so the root can be reached under this name as well as through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout vwVoucherItem;

  private ViewApplyVoucherItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox voucherItemCbApply,
      @NonNull SelectableRoundedImageView voucherItemIvBG,
      @NonNull TextView voucherItemTvAmountCent, @NonNull TextView voucherItemTvAmountDollar,
      @NonNull TextView voucherItemTvAmountSign, @NonNull TextView voucherItemTvClaim,
      @NonNull TextView voucherItemTvExpiry, @NonNull TextView voucherItemTvMinAmount,
      @NonNull TextView voucherItemTvName, @NonNull RelativeLayout vwMain,
      @NonNull RelativeLayout vwPrice, @NonNull RelativeLayout vwVoucherItem) {
    this.rootView = rootView;
    this.voucherItemCbApply = voucherItemCbApply;
    this.voucherItemIvBG = voucherItemIvBG;
    this.voucherItemTvAmountCent = voucherItemTvAmountCent;
    this.voucherItemTvAmountDollar = voucherItemTvAmountDollar;
    this.voucherItemTvAmountSign = voucherItemTvAmountSign;
    this.voucherItemTvClaim = voucherItemTvClaim;
    this.voucherItemTvExpiry = voucherItemTvExpiry;
    this.voucherItemTvMinAmount = voucherItemTvMinAmount;
    this.voucherItemTvName = voucherItemTvName;
    this.vwMain = vwMain;
    this.vwPrice = vwPrice;
    this.vwVoucherItem = vwVoucherItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApplyVoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApplyVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root afterwards, so the root is
    // attached at most once; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_apply_voucher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApplyVoucherItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so the reported id is the earliest missing one; with both the
      // checkbox and vwPrice absent, only the checkbox is named.
      id = R.id.voucher_item_cbApply;
      AppCompatCheckBox voucherItemCbApply = ViewBindings.findChildViewById(rootView, id);
      if (voucherItemCbApply == null) {
        break missingId;
      }

      id = R.id.voucher_item_ivBG;
      SelectableRoundedImageView voucherItemIvBG = ViewBindings.findChildViewById(rootView, id);
      if (voucherItemIvBG == null) {
        break missingId;
      }

      id = R.id.voucher_item_tvAmount_cent;
      TextView voucherItemTvAmountCent = ViewBindings.findChildViewById(rootView, id);
      if (voucherItemTvAmountCent == null) {
        break missingId;
      }

      id = R.id.voucher_item_tvAmount_dollar;
      TextView voucherItemTvAmountDollar = ViewBindings.findChildViewById(rootView, id);
      if (voucherItemTvAmountDollar == null) {
        break missingId;
      }

      id = R.id.voucher_item_tvAmount_sign;
      TextView voucherItemTvAmountSign = ViewBindings.findChildViewById(rootView, id);
      if (voucherItemTvAmountSign == null) {
        break missingId;
      }

      id = R.id.voucher_item_tvClaim;
      TextView voucherItemTvClaim = ViewBindings.findChildViewById(rootView, id);
      if (voucherItemTvClaim == null) {
        break missingId;
      }

      id = R.id.voucher_item_tvExpiry;
      TextView voucherItemTvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (voucherItemTvExpiry == null) {
        break missingId;
      }

      id = R.id.voucher_item_tvMinAmount;
      TextView voucherItemTvMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (voucherItemTvMinAmount == null) {
        break missingId;
      }

      id = R.id.voucher_item_tvName;
      TextView voucherItemTvName = ViewBindings.findChildViewById(rootView, id);
      if (voucherItemTvName == null) {
        break missingId;
      }

      // If a view with this id exists but is not a RelativeLayout, the assignment throws
      // ClassCastException instead of the missing-view error.
      id = R.id.vwMain;
      RelativeLayout vwMain = ViewBindings.findChildViewById(rootView, id);
      if (vwMain == null) {
        break missingId;
      }

      id = R.id.vwPrice;
      RelativeLayout vwPrice = ViewBindings.findChildViewById(rootView, id);
      if (vwPrice == null) {
        break missingId;
      }

      // Taken from rootView by a cast rather than by findChildViewById, so it needs no null check
      // and cannot cause the missing-view error.
      RelativeLayout vwVoucherItem = (RelativeLayout) rootView;

      return new ViewApplyVoucherItemBinding((RelativeLayout) rootView, voucherItemCbApply,
          voucherItemIvBG, voucherItemTvAmountCent, voucherItemTvAmountDollar,
          voucherItemTvAmountSign, voucherItemTvClaim, voucherItemTvExpiry, voucherItemTvMinAmount,
          voucherItemTvName, vwMain, vwPrice, vwVoucherItem);
    }
    // Reached only after a break; e.g. if every view up to voucher_item_tvName is present but
    // vwMain is absent, id is R.id.vwMain and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
