/*
 * Gives typed access to one row of an order history list. The inflate overloads build the tree
 * from R.layout.layout_order_history_item and pass it to bind. bind looks up the seven text fields
 * and a separator view by ID and wraps them with the root RelativeLayout. Every field is non-null
 * in any binding that exists, because the first missing child makes bind throw.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class LayoutOrderHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView orderHistoryItemHintOrderNumber;

  @NonNull
  public final TextView orderHistoryItemHintOrderStatus;

  @NonNull
  public final TextView orderHistoryItemTvOrderDate;

  @NonNull
  public final TextView orderHistoryItemTvOrderNumber;

  @NonNull
  public final TextView orderHistoryItemTvOrderStatus;

  @NonNull
  public final TextView orderHistoryItemTvPresale;

  @NonNull
  public final TextView orderTvOrderDetail;

  /**
   * Typed as plain View, so any view class under this ID is accepted and no cast can fail for it.
   */
  @NonNull
  public final View viewSeparateLine;

  /**
   * Private, so bind is the only caller and has already checked every argument for null.
   */
  private LayoutOrderHistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView orderHistoryItemHintOrderNumber,
      @NonNull TextView orderHistoryItemHintOrderStatus,
      @NonNull TextView orderHistoryItemTvOrderDate,
      @NonNull TextView orderHistoryItemTvOrderNumber,
      @NonNull TextView orderHistoryItemTvOrderStatus,
      @NonNull TextView orderHistoryItemTvPresale, @NonNull TextView orderTvOrderDetail,
      @NonNull View viewSeparateLine) {
    this.rootView = rootView;
    this.orderHistoryItemHintOrderNumber = orderHistoryItemHintOrderNumber;
    this.orderHistoryItemHintOrderStatus = orderHistoryItemHintOrderStatus;
    this.orderHistoryItemTvOrderDate = orderHistoryItemTvOrderDate;
    this.orderHistoryItemTvOrderNumber = orderHistoryItemTvOrderNumber;
    this.orderHistoryItemTvOrderStatus = orderHistoryItemTvOrderStatus;
    this.orderHistoryItemTvPresale = orderHistoryItemTvPresale;
    this.orderTvOrderDetail = orderTvOrderDetail;
    this.viewSeparateLine = viewSeparateLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the row's layout parameters are not generated
    // from a container; the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the explicit addView below does the
    // attaching. A non-null parent is required when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_order_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderHistoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out with id still set to the ID just tried. The return below is
    // reached only when all eight children were found, in this fixed order.
    missingId: {
      id = R.id.order_history_item_HintOrderNumber;
      TextView orderHistoryItemHintOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryItemHintOrderNumber == null) {
        break missingId;
      }

      id = R.id.order_history_item_HintOrderStatus;
      TextView orderHistoryItemHintOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryItemHintOrderStatus == null) {
        break missingId;
      }

      id = R.id.order_history_item_tvOrderDate;
      TextView orderHistoryItemTvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryItemTvOrderDate == null) {
        break missingId;
      }

      id = R.id.order_history_item_tvOrderNumber;
      TextView orderHistoryItemTvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryItemTvOrderNumber == null) {
        break missingId;
      }

      id = R.id.order_history_item_tvOrderStatus;
      TextView orderHistoryItemTvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryItemTvOrderStatus == null) {
        break missingId;
      }

      id = R.id.order_history_item_tvPresale;
      TextView orderHistoryItemTvPresale = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryItemTvPresale == null) {
        break missingId;
      }

      id = R.id.order_tvOrderDetail;
      TextView orderTvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (orderTvOrderDetail == null) {
        break missingId;
      }

      id = R.id.viewSeparateLine;
      // Searches only the root's descendants and yields null when nothing matches. As a plain
      // View, any class under this ID is accepted.
      View viewSeparateLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparateLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a RelativeLayout, even when
      // every child ID was found beneath it.
      return new LayoutOrderHistoryItemBinding((RelativeLayout) rootView,
          orderHistoryItemHintOrderNumber, orderHistoryItemHintOrderStatus,
          orderHistoryItemTvOrderDate, orderHistoryItemTvOrderNumber, orderHistoryItemTvOrderStatus,
          orderHistoryItemTvPresale, orderTvOrderDetail, viewSeparateLine);
    }
    // Reached only after a break. The numeric ID is converted to its resource name for the
    // message, and the missing child is reported as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
