/*
 * Wraps the fragment_fn_page layout: inflate builds the view tree and hands it to bind, which
 * looks up each required child by id in a fixed order and builds the binding through the private
 * constructor only when all are found. The RelativeLayout root serves twice, as getRoot and as
 * fnpageVwMain, so both refer to the same view object.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class FragmentFnPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fnpageRecyclerView;

  @NonNull
  public final SwipeRefreshLayout fnpageSwipeRefresh;

  /**
   * Same object as rootView; bind assigns the root here rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout fnpageVwMain;

  @NonNull
  public final RelativeLayout fnpageVwPop;

  @NonNull
  public final ImageView viewPopIvClose;

  @NonNull
  public final ImageView viewPopIvImage;

  private FragmentFnPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fnpageRecyclerView, @NonNull SwipeRefreshLayout fnpageSwipeRefresh,
      @NonNull RelativeLayout fnpageVwMain, @NonNull RelativeLayout fnpageVwPop,
      @NonNull ImageView viewPopIvClose, @NonNull ImageView viewPopIvImage) {
    this.rootView = rootView;
    this.fnpageRecyclerView = fnpageRecyclerView;
    this.fnpageSwipeRefresh = fnpageSwipeRefresh;
    this.fnpageVwMain = fnpageVwMain;
    this.fnpageVwPop = fnpageVwPop;
    this.viewPopIvClose = viewPopIvClose;
    this.viewPopIvImage = viewPopIvImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFnPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFnPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params without adding
    // the view; the add happens below only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_fn_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFnPageBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // id keeps the last id looked up, so after a break it names the first absent view; for
    // example, if fnpage_vwPop is absent, the RecyclerView and SwipeRefreshLayout are found, id is
    // left at R.id.fnpage_vwPop and the message reports that name.
    missingId: {
      id = R.id.fnpage_RecyclerView;
      RecyclerView fnpageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fnpageRecyclerView == null) {
        break missingId;
      }

      id = R.id.fnpage_SwipeRefresh;
      SwipeRefreshLayout fnpageSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fnpageSwipeRefresh == null) {
        break missingId;
      }

      // No lookup and no break here: the root itself is used for this field, and the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout fnpageVwMain = (RelativeLayout) rootView;

      id = R.id.fnpage_vwPop;
      RelativeLayout fnpageVwPop = ViewBindings.findChildViewById(rootView, id);
      if (fnpageVwPop == null) {
        break missingId;
      }

      id = R.id.viewPop_ivClose;
      ImageView viewPopIvClose = ViewBindings.findChildViewById(rootView, id);
      if (viewPopIvClose == null) {
        break missingId;
      }

      id = R.id.viewPop_ivImage;
      ImageView viewPopIvImage = ViewBindings.findChildViewById(rootView, id);
      if (viewPopIvImage == null) {
        break missingId;
      }

      return new FragmentFnPageBinding((RelativeLayout) rootView, fnpageRecyclerView,
          fnpageSwipeRefresh, fnpageVwMain, fnpageVwPop, viewPopIvClose, viewPopIvImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
