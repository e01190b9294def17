/*
 * Wraps the order-history layout so callers get typed references to a RecyclerView, a
 * SwipeRefreshLayout and a LinearLayout. inflate builds R.layout.activity_order_history and passes
 * the root to bind, which resolves those three children by id and hands them to the private
 * constructor. The root must be a LinearLayout and is kept twice, as rootView and main. A missing
 * child id makes bind throw NullPointerException naming that id.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ActivityOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView orderHistoryRecyclerView;

  @NonNull
  public final SwipeRefreshLayout orderHistorySwipeRefreshLayout;

  @NonNull
  public final LinearLayout orderHistoryVwEmpty;

  private ActivityOrderHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull RecyclerView orderHistoryRecyclerView,
      @NonNull SwipeRefreshLayout orderHistorySwipeRefreshLayout,
      @NonNull LinearLayout orderHistoryVwEmpty) {
    this.rootView = rootView;
    this.main = main;
    this.orderHistoryRecyclerView = orderHistoryRecyclerView;
    this.orderHistorySwipeRefreshLayout = orderHistorySwipeRefreshLayout;
    this.orderHistoryVwEmpty = orderHistoryVwEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent for layout params; the addView
    // below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break from this block skips the constructor call, and id then still holds the lookup that
    // returned null.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before a missing child could be reported.
      LinearLayout main = (LinearLayout) rootView;

      // Lookups run in this order: if both the RecyclerView and SwipeRefreshLayout ids are absent,
      // the message names order_history_RecyclerView.
      id = R.id.order_history_RecyclerView;
      RecyclerView orderHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.order_history_SwipeRefreshLayout;
      SwipeRefreshLayout orderHistorySwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderHistorySwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.order_history_vwEmpty;
      LinearLayout orderHistoryVwEmpty = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryVwEmpty == null) {
        break missingId;
      }

      return new ActivityOrderHistoryBinding((LinearLayout) rootView, main, orderHistoryRecyclerView,
          orderHistorySwipeRefreshLayout, orderHistoryVwEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
