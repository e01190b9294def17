/*
 * Binds the activity_favorite layout, which needs just two child views, a RecyclerView and a
 * SwipeRefreshLayout. Inflation and binding follow the same path as the larger bindings: inflate,
 * then bind, then the private constructor. The first id that cannot be found causes an exception
 * that names it.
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

/**
 * Unlike the other bindings, it exposes the root only through getRoot(), with no second field for
 * it.
 */
public final class ActivityFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView favoriteRecyclerView;

  @NonNull
  public final SwipeRefreshLayout favoriteRefreshLayout;

  private ActivityFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView favoriteRecyclerView,
      @NonNull SwipeRefreshLayout favoriteRefreshLayout) {
    this.rootView = rootView;
    this.favoriteRecyclerView = favoriteRecyclerView;
    this.favoriteRefreshLayout = favoriteRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false makes inflate return the layout root for bind; a true attachToParent
   * requires a non-null parent because addView is called on it.
   */
  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up favorite_recyclerView before favorite_refreshLayout; if both are missing, only
   * favorite_recyclerView is named.
   */
  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.favorite_recyclerView;
      RecyclerView favoriteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRecyclerView == null) {
        break missingId;
      }

      id = R.id.favorite_refreshLayout;
      SwipeRefreshLayout favoriteRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails with
      // ClassCastException after both lookups have succeeded.
      return new ActivityFavoriteBinding((LinearLayout) rootView, favoriteRecyclerView,
          favoriteRefreshLayout);
    }
    // id holds whichever lookup failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
