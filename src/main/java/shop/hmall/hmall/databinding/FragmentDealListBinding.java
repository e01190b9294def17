/*
 * Binds the fragment_deal_list layout: a LinearLayout root holding a SwipeRefreshLayout and a
 * RecyclerView. inflate loads the layout and passes the root to bind, which finds the two views by
 * id and returns the binding, or throws if either one is absent.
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

public final class FragmentDealListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up before the swipe layout, so when both are missing the error names
   * deal_list_RecyclerView.
   */
  @NonNull
  public final RecyclerView dealListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout dealListSwipeRefresh;

  private FragmentDealListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dealListRecyclerView,
      @NonNull SwipeRefreshLayout dealListSwipeRefresh) {
    this.rootView = rootView;
    this.dealListRecyclerView = dealListRecyclerView;
    this.dealListSwipeRefresh = dealListSwipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_deal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id being searched for, so a break leaves the block with id set to the missing
    // one.
    missingId: {
      id = R.id.deal_list_RecyclerView;
      RecyclerView dealListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dealListRecyclerView == null) {
        break missingId;
      }

      id = R.id.deal_list_SwipeRefresh;
      SwipeRefreshLayout dealListSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (dealListSwipeRefresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentDealListBinding((LinearLayout) rootView, dealListRecyclerView,
          dealListSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
