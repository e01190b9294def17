/*
 * Gives typed access to the fragment_voucher_claim layout: a RecyclerView inside a
 * SwipeRefreshLayout, a LinearLayout container, and a FrameLayout root. inflate builds the tree
 * and hands its root to bind. bind looks up the three children by id and either constructs the
 * binding or throws, naming the first child it could not find.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class FragmentVoucherClaimBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView voucherListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout voucherListSwipeRefreshLayout;

  @NonNull
  public final LinearLayout voucherListVwMain;

  private FragmentVoucherClaimBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView voucherListRecyclerView,
      @NonNull SwipeRefreshLayout voucherListSwipeRefreshLayout,
      @NonNull LinearLayout voucherListVwMain) {
    this.rootView = rootView;
    this.voucherListRecyclerView = voucherListRecyclerView;
    this.voucherListSwipeRefreshLayout = voucherListSwipeRefreshLayout;
    this.voucherListVwMain = voucherListVwMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root is
    // not yet in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, and the view is added below instead. This
    // keeps the returned root the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_voucher_claim, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherClaimBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first records its id, so after a break id identifies the first missing child.
    // Children are checked in the order recycler view, refresh layout, main container.
    missingId: {
      id = R.id.voucher_list_RecyclerView;
      RecyclerView voucherListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (voucherListRecyclerView == null) {
        break missingId;
      }

      id = R.id.voucher_list_SwipeRefreshLayout;
      SwipeRefreshLayout voucherListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherListSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.voucher_list_vwMain;
      LinearLayout voucherListVwMain = ViewBindings.findChildViewById(rootView, id);
      if (voucherListVwMain == null) {
        break missingId;
      }

      return new FragmentVoucherClaimBinding((FrameLayout) rootView, voucherListRecyclerView,
          voucherListSwipeRefreshLayout, voucherListVwMain);
    }
    // Resolves the id to its resource name, so the exception message says which layout entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
