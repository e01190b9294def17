/*
 * Binds the view_mpage_fnpage5 layout, a page with a grid of items and a back image between a
 * shared header and footer, to typed fields. Both inflate overloads funnel into bind, which
 * resolves every required child in a fixed order. It delegates the footer and header children to
 * their own binding classes and builds the instance only after all seven references are in hand.
 * Callers reach the views through the public final fields and the root through getRoot.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ViewMpageFnpage5Binding implements ViewBinding {
  /**
   * The same object as f5ViewMain, typed as LinearLayout so getRoot needs no cast at call sites.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout f5GridItems;

  @NonNull
  public final ImageView f5IvItemBack;

  @NonNull
  public final ViewCommonFooterBinding f5ViewFooter;

  @NonNull
  public final ViewCommonTypeheadBinding f5ViewHeader;

  /**
   * Filled with the root view itself rather than a looked-up child.
   */
  @NonNull
  public final LinearLayout f5ViewMain;

  @NonNull
  public final RelativeLayout f5VwBody;

  @NonNull
  public final View f5VwSeparation;

  private ViewMpageFnpage5Binding(@NonNull LinearLayout rootView,
      @NonNull GridLayout f5GridItems, @NonNull ImageView f5IvItemBack,
      @NonNull ViewCommonFooterBinding f5ViewFooter, @NonNull ViewCommonTypeheadBinding f5ViewHeader,
      @NonNull LinearLayout f5ViewMain, @NonNull RelativeLayout f5VwBody,
      @NonNull View f5VwSeparation) {
    this.rootView = rootView;
    this.f5GridItems = f5GridItems;
    this.f5IvItemBack = f5IvItemBack;
    this.f5ViewFooter = f5ViewFooter;
    this.f5ViewHeader = f5ViewHeader;
    this.f5ViewMain = f5ViewMain;
    this.f5VwBody = f5VwBody;
    this.f5VwSeparation = f5VwSeparation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMpageFnpage5Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMpageFnpage5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false and applied by addView afterwards,
    // so the view is attached at most once; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.view_mpage_fnpage5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMpageFnpage5Binding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // The lookup order decides which id the error reports when several are missing: with both
    // f5_gridItems and f5_vwBody absent, the grid id is named because it is checked first.
    missingId: {
      id = R.id.f5_gridItems;
      // The typed assignment casts the found view, so a view with this id that is not a GridLayout
      // throws ClassCastException instead of the missing-view error.
      GridLayout f5GridItems = ViewBindings.findChildViewById(rootView, id);
      if (f5GridItems == null) {
        break missingId;
      }

      id = R.id.f5_ivItemBack;
      ImageView f5IvItemBack = ViewBindings.findChildViewById(rootView, id);
      if (f5IvItemBack == null) {
        break missingId;
      }

      id = R.id.f5_viewFooter;
      View f5ViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (f5ViewFooter == null) {
        break missingId;
      }
      ViewCommonFooterBinding binding_f5ViewFooter = ViewCommonFooterBinding.bind(f5ViewFooter);

      id = R.id.f5_viewHeader;
      View f5ViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (f5ViewHeader == null) {
        break missingId;
      }
      // The header child gets its own binding, and any failure inside it propagates out of this
      // bind unchanged.
      ViewCommonTypeheadBinding binding_f5ViewHeader = ViewCommonTypeheadBinding.bind(f5ViewHeader);

      LinearLayout f5ViewMain = (LinearLayout) rootView;

      id = R.id.f5_vwBody;
      // This page's body must be a RelativeLayout, unlike the fnpage4 body, which is a
      // LinearLayout.
      RelativeLayout f5VwBody = ViewBindings.findChildViewById(rootView, id);
      if (f5VwBody == null) {
        break missingId;
      }

      id = R.id.f5_vwSeparation;
      View f5VwSeparation = ViewBindings.findChildViewById(rootView, id);
      if (f5VwSeparation == null) {
        break missingId;
      }

      return new ViewMpageFnpage5Binding((LinearLayout) rootView, f5GridItems, f5IvItemBack,
          binding_f5ViewFooter, binding_f5ViewHeader, f5ViewMain, f5VwBody, f5VwSeparation);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
