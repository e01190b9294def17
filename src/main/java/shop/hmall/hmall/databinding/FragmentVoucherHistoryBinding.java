/*
 * Gives typed access to the fragment_voucher_history layout: a RecyclerView, the
 * SwipeRefreshLayout around it, and a LinearLayout container under a FrameLayout root. inflate
 * creates the tree from that layout and passes its root to bind. bind searches for each child by
 * id and returns the binding only when all three exist; otherwise it throws with the name of the
 * first one it lacked.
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

public final class FragmentVoucherHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView voucherHistoryRecyclerView;

  @NonNull
  public final SwipeRefreshLayout voucherHistorySwipeRefreshLayout;

  @NonNull
  public final LinearLayout voucherHistoryVwMain;

  private FragmentVoucherHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView voucherHistoryRecyclerView,
      @NonNull SwipeRefreshLayout voucherHistorySwipeRefreshLayout,
      @NonNull LinearLayout voucherHistoryVwMain) {
    this.rootView = rootView;
    this.voucherHistoryRecyclerView = voucherHistoryRecyclerView;
    this.voucherHistorySwipeRefreshLayout = voucherHistorySwipeRefreshLayout;
    this.voucherHistoryVwMain = voucherHistoryVwMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching, so the caller must later add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding manually keeps the return value of inflate
    // equal to the layout's root, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.fragment_voucher_history, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out with id still holding the current lookup's id is how the error path knows which
    // view failed. The three lookups run in a fixed order, so only the first missing one is named.
    missingId: {
      id = R.id.voucher_history_RecyclerView;
      RecyclerView voucherHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (voucherHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.voucher_history_SwipeRefreshLayout;
      SwipeRefreshLayout voucherHistorySwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherHistorySwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.voucher_history_vwMain;
      LinearLayout voucherHistoryVwMain = ViewBindings.findChildViewById(rootView, id);
      if (voucherHistoryVwMain == null) {
        break missingId;
      }

      return new FragmentVoucherHistoryBinding((FrameLayout) rootView, voucherHistoryRecyclerView,
          voucherHistorySwipeRefreshLayout, voucherHistoryVwMain);
    }
    // The resource name, not the bare integer, goes into the message, so the failing id can be
    // matched to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
