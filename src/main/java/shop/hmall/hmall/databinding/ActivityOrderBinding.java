/*
 * Wraps the activity_order layout in an object holding its root LinearLayout, a RecyclerView, a
 * SwipeRefreshLayout and an empty-state LinearLayout. inflate creates the tree, attaches it to
 * parent only on request, and hands it to bind. bind casts the root to obtain main, looks up the
 * other three children in order, and either constructs the holder or throws naming the first id it
 * could not find. main and getRoot() therefore return the same view.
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

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final SwipeRefreshLayout orderSwipeRefreshLayout;

  @NonNull
  public final LinearLayout orderVwEmpty;

  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull RecyclerView orderRecyclerView,
      @NonNull SwipeRefreshLayout orderSwipeRefreshLayout, @NonNull LinearLayout orderVwEmpty) {
    this.rootView = rootView;
    this.main = main;
    this.orderRecyclerView = orderRecyclerView;
    this.orderSwipeRefreshLayout = orderSwipeRefreshLayout;
    this.orderVwEmpty = orderVwEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below; a true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child; id holds the last one tried, reported if it is missing.
    int id;
    missingId: {
      // The root is cast here, before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-id error.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.order_RecyclerView;
      // Each view is found wherever it sits below the root, even inside another view looked up
      // here, so the two lookups do not depend on each other.
      RecyclerView orderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      id = R.id.order_SwipeRefreshLayout;
      SwipeRefreshLayout orderSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderSwipeRefreshLayout == null) {
        break missingId;
      }

      // Checked last: if both the recycler and the empty view are missing, the message names
      // order_RecyclerView, not order_vwEmpty.
      id = R.id.order_vwEmpty;
      LinearLayout orderVwEmpty = ViewBindings.findChildViewById(rootView, id);
      if (orderVwEmpty == null) {
        break missingId;
      }

      return new ActivityOrderBinding((LinearLayout) rootView, main, orderRecyclerView,
          orderSwipeRefreshLayout, orderVwEmpty);
    }
    // id holds the lookup that failed, because every successful step overwrote it before the next
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
