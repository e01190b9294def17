/*
 * Holds typed references into the activity_user_notification layout: the root, a list and the
 * swipe-to-refresh container. inflate builds the view tree and passes its root to bind, which
 * resolves the two children by ID and wraps them. A missing child ends in an exception naming that
 * ID, so no field is ever left null.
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

public final class ActivityUserNotificationBinding implements ViewBinding {
  /**
   * Identical to main; both come from the one root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView notificationRecyclerView;

  @NonNull
  public final SwipeRefreshLayout notificationRefreshLayout;

  private ActivityUserNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull RecyclerView notificationRecyclerView,
      @NonNull SwipeRefreshLayout notificationRefreshLayout) {
    this.rootView = rootView;
    this.main = main;
    this.notificationRecyclerView = notificationRecyclerView;
    this.notificationRefreshLayout = notificationRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_user_notification, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.notification_recyclerView;
      RecyclerView notificationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationRecyclerView == null) {
        // If the list is absent, id still holds R.id.notification_recyclerView and the refresh
        // layout is never checked.
        break missingId;
      }

      id = R.id.notification_refreshLayout;
      SwipeRefreshLayout notificationRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationRefreshLayout == null) {
        break missingId;
      }

      return new ActivityUserNotificationBinding((LinearLayout) rootView, main,
          notificationRecyclerView, notificationRefreshLayout);
    }
    // Looks up the entry name for id so the message names the resource rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
