/*
 * Binds one voucher list row: it inflates R.layout.view_voucher_list_item, or takes a root that is
 * already inflated, and looks up the same set of child ids as the history row in one pass. Every
 * inflate path ends in bind. That returns a binding with all views set, or throws with the
 * resource name of the first id that was absent. The LinearLayout root is kept both as rootView
 * for getRoot and as vwVoucherItem, so those two fields always refer to one view.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;
import shop.hmall.hmall.views.SelectableRoundedImageView;

public final class ViewVoucherListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind stores in vwVoucherItem.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView voucherItemIvBG;

  @NonNull
  public final TextView voucherItemTvAmountCent;

  @NonNull
  public final TextView voucherItemTvAmountDollar;

  @NonNull
  public final TextView voucherItemTvAmountSign;

  @NonNull
  public final TextView voucherItemTvDate;

  @NonNull
  public final TextView voucherItemTvMinAmount;

  @NonNull
  public final TextView voucherItemTvName;

  @NonNull
  public final TextView voucherItemTvRule;

  @NonNull
  public final TextView voucherItemTvStatus;

  @NonNull
  public final TextView voucherItemTvView;

  @NonNull
  public final LinearLayout voucherItemVwDetail;

  @NonNull
  public final RelativeLayout voucherItemVwInfo;

  /**
   * bind does no lookup for this one: it is the root cast to LinearLayout, identical to rootView.
   */
  @NonNull
  public final LinearLayout vwVoucherItem;

  /**
   * Only bind calls this, and only after all twelve child lookups return non-null views.
   */
  private ViewVoucherListItemBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView voucherItemIvBG,
      @NonNull TextView voucherItemTvAmountCent, @NonNull TextView voucherItemTvAmountDollar,
      @NonNull TextView voucherItemTvAmountSign, @NonNull TextView voucherItemTvDate,
      @NonNull TextView voucherItemTvMinAmount, @NonNull TextView voucherItemTvName,
      @NonNull TextView voucherItemTvRule, @NonNull TextView voucherItemTvStatus,
      @NonNull TextView voucherItemTvView, @NonNull LinearLayout voucherItemVwDetail,
      @NonNull RelativeLayout voucherItemVwInfo, @NonNull LinearLayout vwVoucherItem) {
    this.rootView = rootView;
    this.voucherItemIvBG = voucherItemIvBG;
    this.voucherItemTvAmountCent = voucherItemTvAmountCent;
    this.voucherItemTvAmountDollar = voucherItemTvAmountDollar;
    this.voucherItemTvAmountSign = voucherItemTvAmountSign;
    this.voucherItemTvDate = voucherItemTvDate;
    this.voucherItemTvMinAmount = voucherItemTvMinAmount;
    this.voucherItemTvName = voucherItemTvName;
    this.voucherItemTvRule = voucherItemTvRule;
    this.voucherItemTvStatus = voucherItemTvStatus;
    this.voucherItemTvView = voucherItemTvView;
    this.voucherItemVwDetail = voucherItemVwDetail;
    this.voucherItemVwInfo = voucherItemVwInfo;
    this.vwVoucherItem = vwVoucherItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoucherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no parent LayoutParams shape the root; attaching it is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoucherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, because attaching here would make it return the parent
    // rather than the layout root that bind expects. The parent is passed only so the root's
    // LayoutParams can match the parent's type.
    View root = inflater.inflate(R.layout.view_voucher_list_item, parent, false);
    // A true attachToParent with a null parent fails on this addView, so the flag must come with a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoucherListItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.voucher_item_ivBG;
      // The generic return is cast to the declared type on assignment: a view with this id of a
      // different class throws ClassCastException here, while a missing view yields null and
      // breaks out.
      SelectableRoundedImageView voucherItemIvBG = ViewBindings.findChildViewById(rootView, id);
      if (voucherItemIvBG == null) {
        break missingId;
      }

      id = R.id.voucher_item_tvAmountCent;
      TextView voucherItemTvAmountCent = ViewBindings.findChildViewById(rootView, id);
      if (voucherItemTvAmountCent == null) {
        break missingId;
      }

      id = R.id.voucher_item_tvAmountDollar;
      TextView voucherItemTvAmountDollar = ViewBindings.findChildViewById(rootView, id);
      if (voucherItemTvAmountDollar == null) {
        break missingId;
      }

      id = R.id.voucher_item_tvAmountSign;
      TextView voucherItemTvAmountSign = ViewBindings.findChildViewById(rootView, id);
      if (voucherItemTvAmountSign == null) {
        break missingId;
      }

      id = R.id.voucher_item_tvDate;
      TextView voucherItemTvDate = ViewBindings.findChildViewById(rootView, id);
      if (voucherItemTvDate == null) {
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

      id = R.id.voucher_item_tvRule;
      TextView voucherItemTvRule = ViewBindings.findChildViewById(rootView, id);
      if (voucherItemTvRule == null) {
        break missingId;
      }

      id = R.id.voucher_item_tvStatus;
      TextView voucherItemTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (voucherItemTvStatus == null) {
        break missingId;
      }

      id = R.id.voucher_item_tvView;
      TextView voucherItemTvView = ViewBindings.findChildViewById(rootView, id);
      if (voucherItemTvView == null) {
        break missingId;
      }

      id = R.id.voucher_item_vwDetail;
      LinearLayout voucherItemVwDetail = ViewBindings.findChildViewById(rootView, id);
      if (voucherItemVwDetail == null) {
        break missingId;
      }

      id = R.id.voucher_item_vwInfo;
      RelativeLayout voucherItemVwInfo = ViewBindings.findChildViewById(rootView, id);
      if (voucherItemVwInfo == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind gets a view whose root is not a
      // LinearLayout.
      LinearLayout vwVoucherItem = (LinearLayout) rootView;

      return new ViewVoucherListItemBinding((LinearLayout) rootView, voucherItemIvBG,
          voucherItemTvAmountCent, voucherItemTvAmountDollar, voucherItemTvAmountSign,
          voucherItemTvDate, voucherItemTvMinAmount, voucherItemTvName, voucherItemTvRule,
          voucherItemTvStatus, voucherItemTvView, voucherItemVwDetail, voucherItemVwInfo,
          vwVoucherItem);
    }
    // Only reached by a break, with id set to the first missing view's id. For example, if
    // voucher_item_tvView is absent, the name comes back as
    // shop.hmall.hmall:id/voucher_item_tvView.
    String missingId = rootView.getResources().getResourceName(id);
    // Since the lookups stop at the first failure, several missing views still produce one message
    // naming the earliest one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
