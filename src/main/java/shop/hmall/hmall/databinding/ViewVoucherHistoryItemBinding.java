/*
 * Binds one voucher history row: it inflates R.layout.view_voucher_history_item, or takes a root
 * that is already inflated, and finds a fixed set of child views by id in a single pass. Both
 * inflate methods end in bind. It either returns a binding whose fields are all set or throws
 * naming the first id it could not find, so callers never get a partly filled binding. The root
 * must be a LinearLayout, and it is stored twice, as rootView for getRoot and as vwVoucherItem.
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

public final class ViewVoucherHistoryItemBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; bind stores the same object in vwVoucherItem.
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
   * Not found by id: bind fills it with the root itself cast to LinearLayout, so it is always the
   * same object as rootView.
   */
  @NonNull
  public final LinearLayout vwVoucherItem;

  private ViewVoucherHistoryItemBinding(@NonNull LinearLayout rootView,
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
  public static ViewVoucherHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout_ attributes are not
    // resolved against any parent's LayoutParams; the caller adds the returned root where it needs
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoucherHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because inflating
    // attached would return the parent instead of the layout root, and bind needs the root.
    // Passing parent still lets the inflater build LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.view_voucher_history_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoucherHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.voucher_item_ivBG;
      // findChildViewById searches the views under rootView. Assigning its generic result to this
      // type casts it, so a view with this id but another class fails with ClassCastException
      // instead of breaking out of the block.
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

      // The root itself is cast, so bind on a view whose root is not a LinearLayout throws
      // ClassCastException even when every child is present.
      LinearLayout vwVoucherItem = (LinearLayout) rootView;

      return new ViewVoucherHistoryItemBinding((LinearLayout) rootView, voucherItemIvBG,
          voucherItemTvAmountCent, voucherItemTvAmountDollar, voucherItemTvAmountSign,
          voucherItemTvDate, voucherItemTvMinAmount, voucherItemTvName, voucherItemTvRule,
          voucherItemTvStatus, voucherItemTvView, voucherItemVwDetail, voucherItemVwInfo,
          vwVoucherItem);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    // getResourceName turns it into package:type/entry form, for example
    // shop.hmall.hmall:id/voucher_item_tvDate when tvDate is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order, so if tvName and tvRule are both absent the message names only
    // tvName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
