/*
 * Wraps the order list row layout in an object whose fields point straight at its buttons, text
 * views, nested RecyclerView and two LinearLayouts, so callers skip repeated findViewById calls.
 * Both inflate overloads inflate R.layout.layout_order_list_item and hand the result to bind. bind
 * is the only way to get an instance. It looks up fifteen children in a fixed order and stops at
 * the first one that is absent. A finished binding therefore always has every field set, and the
 * root it wraps must be a RelativeLayout.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

/**
 * All fields are final and set once, so a binding reflects the view tree as it stood when bind
 * ran. Views later added under the same ids are never seen through it.
 */
public final class LayoutOrderListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it under its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton orderListItemBtnEarlierOrder;

  @NonNull
  public final AppCompatButton orderListItemBtnService;

  @NonNull
  public final AppCompatButton orderListItemBtnTrack;

  @NonNull
  public final AppCompatButton orderListItemBtnUnbox;

  /**
   * Rows inside the row: this class sets neither an adapter nor a layout manager on it, so the
   * caller must supply both before it can show items.
   */
  @NonNull
  public final RecyclerView orderListItemRvItems;

  @NonNull
  public final TextView orderListItemTvAmount;

  @NonNull
  public final TextView orderListItemTvOrderDate;

  @NonNull
  public final TextView orderListItemTvOrderDetail;

  @NonNull
  public final TextView orderListItemTvOrderNumber;

  @NonNull
  public final TextView orderListItemTvOrderStatus;

  @NonNull
  public final TextView orderListItemTvOrigOrder;

  @NonNull
  public final TextView orderListItemTvPresale;

  @NonNull
  public final TextView orderListItemTvQty;

  @NonNull
  public final LinearLayout orderListItemViewItem;

  @NonNull
  public final LinearLayout orderListItemVwResend;

  /**
   * Private so that instances come only from bind, after every lookup has passed its null check.
   * Several arguments share a type, so swapping two in the call would still compile but would
   * point fields at the wrong views.
   */
  private LayoutOrderListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton orderListItemBtnEarlierOrder,
      @NonNull AppCompatButton orderListItemBtnService, @NonNull AppCompatButton orderListItemBtnTrack,
      @NonNull AppCompatButton orderListItemBtnUnbox, @NonNull RecyclerView orderListItemRvItems,
      @NonNull TextView orderListItemTvAmount, @NonNull TextView orderListItemTvOrderDate,
      @NonNull TextView orderListItemTvOrderDetail, @NonNull TextView orderListItemTvOrderNumber,
      @NonNull TextView orderListItemTvOrderStatus, @NonNull TextView orderListItemTvOrigOrder,
      @NonNull TextView orderListItemTvPresale, @NonNull TextView orderListItemTvQty,
      @NonNull LinearLayout orderListItemViewItem, @NonNull LinearLayout orderListItemVwResend) {
    this.rootView = rootView;
    this.orderListItemBtnEarlierOrder = orderListItemBtnEarlierOrder;
    this.orderListItemBtnService = orderListItemBtnService;
    this.orderListItemBtnTrack = orderListItemBtnTrack;
    this.orderListItemBtnUnbox = orderListItemBtnUnbox;
    this.orderListItemRvItems = orderListItemRvItems;
    this.orderListItemTvAmount = orderListItemTvAmount;
    this.orderListItemTvOrderDate = orderListItemTvOrderDate;
    this.orderListItemTvOrderDetail = orderListItemTvOrderDetail;
    this.orderListItemTvOrderNumber = orderListItemTvOrderNumber;
    this.orderListItemTvOrderStatus = orderListItemTvOrderStatus;
    this.orderListItemTvOrigOrder = orderListItemTvOrigOrder;
    this.orderListItemTvPresale = orderListItemTvPresale;
    this.orderListItemTvQty = orderListItemTvQty;
    this.orderListItemViewItem = orderListItemViewItem;
    this.orderListItemVwResend = orderListItemVwResend;
  }

  /**
   * The covariant return type lets callers use RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the root, and
    // the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params for the
    // root. Attaching, when asked for, is done separately with addView just below.
    View root = inflater.inflate(R.layout.layout_order_list_item, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break inside this labelled block skips the return at its end and falls through to the
    // error path after it. Reaching the return means all fifteen lookups found a view.
    missingId: {
      id = R.id.order_list_item_btnEarlierOrder;
      AppCompatButton orderListItemBtnEarlierOrder = ViewBindings.findChildViewById(rootView, id);
      if (orderListItemBtnEarlierOrder == null) {
        break missingId;
      }

      id = R.id.order_list_item_btnService;
      AppCompatButton orderListItemBtnService = ViewBindings.findChildViewById(rootView, id);
      if (orderListItemBtnService == null) {
        break missingId;
      }

      id = R.id.order_list_item_btnTrack;
      AppCompatButton orderListItemBtnTrack = ViewBindings.findChildViewById(rootView, id);
      if (orderListItemBtnTrack == null) {
        break missingId;
      }

      id = R.id.order_list_item_btnUnbox;
      AppCompatButton orderListItemBtnUnbox = ViewBindings.findChildViewById(rootView, id);
      if (orderListItemBtnUnbox == null) {
        break missingId;
      }

      id = R.id.order_list_item_rvItems;
      RecyclerView orderListItemRvItems = ViewBindings.findChildViewById(rootView, id);
      if (orderListItemRvItems == null) {
        break missingId;
      }

      id = R.id.order_list_item_tvAmount;
      TextView orderListItemTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderListItemTvAmount == null) {
        break missingId;
      }

      id = R.id.order_list_item_tvOrderDate;
      TextView orderListItemTvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderListItemTvOrderDate == null) {
        break missingId;
      }

      id = R.id.order_list_item_tvOrderDetail;
      TextView orderListItemTvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (orderListItemTvOrderDetail == null) {
        break missingId;
      }

      id = R.id.order_list_item_tvOrderNumber;
      TextView orderListItemTvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderListItemTvOrderNumber == null) {
        break missingId;
      }

      id = R.id.order_list_item_tvOrderStatus;
      TextView orderListItemTvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderListItemTvOrderStatus == null) {
        break missingId;
      }

      id = R.id.order_list_item_tvOrigOrder;
      TextView orderListItemTvOrigOrder = ViewBindings.findChildViewById(rootView, id);
      if (orderListItemTvOrigOrder == null) {
        break missingId;
      }

      id = R.id.order_list_item_tvPresale;
      TextView orderListItemTvPresale = ViewBindings.findChildViewById(rootView, id);
      if (orderListItemTvPresale == null) {
        break missingId;
      }

      id = R.id.order_list_item_tvQty;
      TextView orderListItemTvQty = ViewBindings.findChildViewById(rootView, id);
      if (orderListItemTvQty == null) {
        break missingId;
      }

      id = R.id.order_list_item_viewItem;
      LinearLayout orderListItemViewItem = ViewBindings.findChildViewById(rootView, id);
      if (orderListItemViewItem == null) {
        break missingId;
      }

      id = R.id.order_list_item_vwResend;
      LinearLayout orderListItemVwResend = ViewBindings.findChildViewById(rootView, id);
      if (orderListItemVwResend == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A root of any other type fails here with a
      // ClassCastException rather than the missing-view error.
      return new LayoutOrderListItemBinding((RelativeLayout) rootView, orderListItemBtnEarlierOrder,
          orderListItemBtnService, orderListItemBtnTrack, orderListItemBtnUnbox,
          orderListItemRvItems, orderListItemTvAmount, orderListItemTvOrderDate,
          orderListItemTvOrderDetail, orderListItemTvOrderNumber, orderListItemTvOrderStatus,
          orderListItemTvOrigOrder, orderListItemTvPresale, orderListItemTvQty,
          orderListItemViewItem, orderListItemVwResend);
    }
    // id still holds the lookup that failed. For example, if the four buttons are found but the
    // RecyclerView is not, id is R.id.order_list_item_rvItems. getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception surfaces at bind time instead of as a null field used later. Nothing here
    // catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
