/*
 * Binds the coupons-center layout: a LinearLayout root holding a TabLayout and a ViewPager2. Both
 * inflate overloads lead to bind, which returns both views or throws, naming the first id that is
 * missing. This binding has no separate main field.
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

public final class ActivityCouponsCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout couponsCenterTabs;

  @NonNull
  public final ViewPager2 couponsCenterVpPages;

  private ActivityCouponsCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout couponsCenterTabs, @NonNull ViewPager2 couponsCenterVpPages) {
    this.rootView = rootView;
    this.couponsCenterTabs = couponsCenterTabs;
    this.couponsCenterVpPages = couponsCenterVpPages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the layout root. The parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coupons_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The tabs are looked up first, so if both views are missing, the error names this id.
      id = R.id.coupons_center_Tabs;
      TabLayout couponsCenterTabs = ViewBindings.findChildViewById(rootView, id);
      if (couponsCenterTabs == null) {
        break missingId;
      }

      id = R.id.coupons_center_vpPages;
      ViewPager2 couponsCenterVpPages = ViewBindings.findChildViewById(rootView, id);
      if (couponsCenterVpPages == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a different root type throws
      // ClassCastException here.
      return new ActivityCouponsCenterBinding((LinearLayout) rootView, couponsCenterTabs,
          couponsCenterVpPages);
    }
    // id holds the id whose lookup just returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
