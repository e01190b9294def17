/*
 * Binds the activity_services layout into seven typed view fields over a RelativeLayout root.
 * Either inflate overload builds the tree from the layout and passes its root to bind. bind looks
 * up each child by ID in a fixed order and either returns the finished holder or throws
 * NullPointerException naming the first absent ID. The root is not republished as a public field
 * and is reachable only through getRoot.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

/**
 * All seven public fields are final and were checked non-null by bind, so callers may use them
 * directly.
 */
public final class ActivityServicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ImageView servicesIvBanner;

  @NonNull
  public final RecyclerView servicesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout servicesRefreshLayout;

  @NonNull
  public final FrameLayout servicesVwDialog;

  @NonNull
  public final LinearLayout servicesVwList;

  @NonNull
  public final LinearLayout servicesVwMpage;

  private ActivityServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ImageView servicesIvBanner,
      @NonNull RecyclerView servicesRecyclerView,
      @NonNull SwipeRefreshLayout servicesRefreshLayout, @NonNull FrameLayout servicesVwDialog,
      @NonNull LinearLayout servicesVwList, @NonNull LinearLayout servicesVwMpage) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.servicesIvBanner = servicesIvBanner;
    this.servicesRecyclerView = servicesRecyclerView;
    this.servicesRefreshLayout = servicesRefreshLayout;
    this.servicesVwDialog = servicesVwDialog;
    this.servicesVwList = servicesVwList;
    this.servicesVwMpage = servicesVwMpage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent only supplies layout parameters,
    // and addView below does the attaching, which needs parent non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming the view that could
    // not be found.
    missingId: {
      id = R.id.fragment_container_view;
      // fragment_container_view is checked first, so a layout missing it fails on that ID even
      // when other views are missing too.
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.services_ivBanner;
      ImageView servicesIvBanner = ViewBindings.findChildViewById(rootView, id);
      if (servicesIvBanner == null) {
        break missingId;
      }

      id = R.id.services_RecyclerView;
      RecyclerView servicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (servicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.services_RefreshLayout;
      SwipeRefreshLayout servicesRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicesRefreshLayout == null) {
        break missingId;
      }

      id = R.id.services_vwDialog;
      FrameLayout servicesVwDialog = ViewBindings.findChildViewById(rootView, id);
      if (servicesVwDialog == null) {
        break missingId;
      }

      id = R.id.services_vwList;
      LinearLayout servicesVwList = ViewBindings.findChildViewById(rootView, id);
      if (servicesVwList == null) {
        break missingId;
      }

      id = R.id.services_vwMpage;
      LinearLayout servicesVwMpage = ViewBindings.findChildViewById(rootView, id);
      if (servicesVwMpage == null) {
        break missingId;
      }

      // This cast is the only check on the root's type: a root that is not a RelativeLayout throws
      // ClassCastException here, after all seven lookups succeeded.
      return new ActivityServicesBinding((RelativeLayout) rootView, fragmentContainerView,
          servicesIvBanner, servicesRecyclerView, servicesRefreshLayout, servicesVwDialog,
          servicesVwList, servicesVwMpage);
    }
    // Example: a layout without services_vwDialog passes the first four lookups, leaves id at
    // R.id.services_vwDialog, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
