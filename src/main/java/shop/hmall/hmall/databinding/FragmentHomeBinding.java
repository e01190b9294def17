/*
 * Binds the fragment_home layout to typed fields: inflate creates the tree under an optional
 * parent, and bind resolves nine child views by id, stopping at the first one it cannot find. All
 * fields are final and set only by the private constructor, which bind calls once every lookup has
 * succeeded, so a returned binding never holds null views. getRoot returns the LinearLayout that
 * bind received.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import shop.hmall.hmall.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fnPageTvPostalCode;

  @NonNull
  public final LinearLayout fnPageVwPostalCode;

  @NonNull
  public final LinearLayout homeSearchLayout;

  @NonNull
  public final TabLayout homeTabLayout;

  @NonNull
  public final Toolbar homeToolbar;

  @NonNull
  public final RelativeLayout homeToolbarLayout;

  @NonNull
  public final ViewPager2 homeViewPager;

  @NonNull
  public final ImageButton searchbarIvAppType;

  @NonNull
  public final TextView searchbarTvKeyword;

  /**
   * Private so that bind is the sole way to build one; arguments arrive in the order bind resolves
   * them.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView fnPageTvPostalCode,
      @NonNull LinearLayout fnPageVwPostalCode, @NonNull LinearLayout homeSearchLayout,
      @NonNull TabLayout homeTabLayout, @NonNull Toolbar homeToolbar,
      @NonNull RelativeLayout homeToolbarLayout, @NonNull ViewPager2 homeViewPager,
      @NonNull ImageButton searchbarIvAppType, @NonNull TextView searchbarTvKeyword) {
    this.rootView = rootView;
    this.fnPageTvPostalCode = fnPageTvPostalCode;
    this.fnPageVwPostalCode = fnPageVwPostalCode;
    this.homeSearchLayout = homeSearchLayout;
    this.homeTabLayout = homeTabLayout;
    this.homeToolbar = homeToolbar;
    this.homeToolbarLayout = homeToolbarLayout;
    this.homeViewPager = homeViewPager;
    this.searchbarIvAppType = searchbarIvAppType;
    this.searchbarTvKeyword = searchbarTvKeyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: no parent means no parent layout params, and nothing is added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater never adds the view itself; the explicit addView below
    // does that only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // The lookups run in the listed order and id is overwritten before each one, so a break leaves
    // it on the first absent view; with home_TabLayout absent, the postal code views and search
    // layout are found, then the break leaves id at R.id.home_TabLayout and later views are never
    // searched.
    missingId: {
      id = R.id.fnPage_tvPostalCode;
      TextView fnPageTvPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (fnPageTvPostalCode == null) {
        break missingId;
      }

      id = R.id.fnPage_vwPostalCode;
      LinearLayout fnPageVwPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (fnPageVwPostalCode == null) {
        break missingId;
      }

      id = R.id.home_search_layout;
      LinearLayout homeSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchLayout == null) {
        break missingId;
      }

      id = R.id.home_TabLayout;
      // findChildViewById is generic, so a view with this id but another class fails with
      // ClassCastException at the assignment rather than returning null.
      TabLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.home_Toolbar;
      Toolbar homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = R.id.home_toolbar_layout;
      RelativeLayout homeToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbarLayout == null) {
        break missingId;
      }

      id = R.id.home_ViewPager;
      ViewPager2 homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.searchbar_ivAppType;
      ImageButton searchbarIvAppType = ViewBindings.findChildViewById(rootView, id);
      if (searchbarIvAppType == null) {
        break missingId;
      }

      id = R.id.searchbar_tvKeyword;
      TextView searchbarTvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (searchbarTvKeyword == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a LinearLayout; any other root type
      // throws ClassCastException even though every child was found.
      return new FragmentHomeBinding((LinearLayout) rootView, fnPageTvPostalCode,
          fnPageVwPostalCode, homeSearchLayout, homeTabLayout, homeToolbar, homeToolbarLayout,
          homeViewPager, searchbarIvAppType, searchbarTvKeyword);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception names
    // the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
