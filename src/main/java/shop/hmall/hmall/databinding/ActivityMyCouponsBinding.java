/*
 * Wraps the activity_my_coupons layout in an object holding its root LinearLayout, a TabLayout and
 * a ViewPager2. inflate builds the tree without letting the inflater attach it, attaches it to
 * parent only on request, and passes it to bind. bind finds both children and constructs the
 * holder, or throws naming the first missing id.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import shop.hmall.hmall.R;

public final class ActivityMyCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout myCouponsTabs;

  @NonNull
  public final ViewPager2 myCouponsVpPages;

  private ActivityMyCouponsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout myCouponsTabs, @NonNull ViewPager2 myCouponsVpPages) {
    this.rootView = rootView;
    this.myCouponsTabs = myCouponsTabs;
    this.myCouponsVpPages = myCouponsVpPages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponsBinding bind(@NonNull View rootView) {
    // Looks up each required child; id holds the last one tried, reported if it is missing.
    int id;
    // The tabs are checked before the pager, so if both are missing the message names
    // my_coupons_Tabs.
    missingId: {
      id = R.id.my_coupons_Tabs;
      TabLayout myCouponsTabs = ViewBindings.findChildViewById(rootView, id);
      if (myCouponsTabs == null) {
        break missingId;
      }

      id = R.id.my_coupons_vpPages;
      // A view under this id of another class fails with ClassCastException here, because the
      // generic lookup result is cast on assignment.
      ViewPager2 myCouponsVpPages = ViewBindings.findChildViewById(rootView, id);
      if (myCouponsVpPages == null) {
        break missingId;
      }

      // Casting the root last means a wrong root type surfaces only once both children exist.
      return new ActivityMyCouponsBinding((LinearLayout) rootView, myCouponsTabs,
          myCouponsVpPages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
