/*
 * Gives typed access to the fragment_voucher_list layout: a title ImageView, a RecyclerView inside
 * a SwipeRefreshLayout, and a LinearLayout container, all under a LinearLayout root. inflate
 * builds the tree and passes its root to bind. bind resolves each of the four children by id and
 * either builds the binding or throws with the resource name of the first one it did not find.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class FragmentVoucherListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView voucherListIvTitle;

  @NonNull
  public final RecyclerView voucherListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout voucherListSwipeRefreshLayout;

  @NonNull
  public final LinearLayout voucherListVwMain;

  private FragmentVoucherListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView voucherListIvTitle, @NonNull RecyclerView voucherListRecyclerView,
      @NonNull SwipeRefreshLayout voucherListSwipeRefreshLayout,
      @NonNull LinearLayout voucherListVwMain) {
    this.rootView = rootView;
    this.voucherListIvTitle = voucherListIvTitle;
    this.voucherListRecyclerView = voucherListRecyclerView;
    this.voucherListSwipeRefreshLayout = voucherListSwipeRefreshLayout;
    this.voucherListVwMain = voucherListVwMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the value returned is the
    // layout's root itself and can be passed straight to bind.
    View root = inflater.inflate(R.layout.fragment_voucher_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Before each search, id is overwritten with that search's id, so the value left after a break
    // names the first child that could not be found, in field order.
    missingId: {
      id = R.id.voucherList_ivTitle;
      ImageView voucherListIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (voucherListIvTitle == null) {
        break missingId;
      }

      // These lookup ids have the same names as the ones in the voucher claim layout. This causes
      // no clash, because each search is confined to the root passed to this bind.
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

      return new FragmentVoucherListBinding((LinearLayout) rootView, voucherListIvTitle,
          voucherListRecyclerView, voucherListSwipeRefreshLayout, voucherListVwMain);
    }
    // Converts the integer id to its resource name, so the exception tells which entry is missing
    // from fragment_voucher_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
