/*
 * Binds the view_mpage_fnpage0 layout: a LinearLayout root holding a BannerView, a body
 * RelativeLayout, a separator view and two nested sections, a footer and a header, each wrapped in
 * its own binding. bind resolves the children by id in a fixed order. For the footer and header it
 * first finds the section's root view and then passes it to that section's bind, so callers reach
 * the inner views through f0ViewFooter and f0ViewHeader. Any missing id stops the process with a
 * NullPointerException that names it.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;
import shop.hmall.hmall.views.BannerView;

public final class ViewMpageFnpage0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewCommonFooterBinding f0ViewFooter;

  @NonNull
  public final ViewCommonTypeheadBinding f0ViewHeader;

  @NonNull
  public final LinearLayout f0ViewMain;

  @NonNull
  public final BannerView f0VwBannerView;

  @NonNull
  public final RelativeLayout f0VwBody;

  @NonNull
  public final View f0VwSeparation;

  private ViewMpageFnpage0Binding(@NonNull LinearLayout rootView,
      @NonNull ViewCommonFooterBinding f0ViewFooter,
      @NonNull ViewCommonTypeheadBinding f0ViewHeader, @NonNull LinearLayout f0ViewMain,
      @NonNull BannerView f0VwBannerView, @NonNull RelativeLayout f0VwBody,
      @NonNull View f0VwSeparation) {
    this.rootView = rootView;
    this.f0ViewFooter = f0ViewFooter;
    this.f0ViewHeader = f0ViewHeader;
    this.f0ViewMain = f0ViewMain;
    this.f0VwBannerView = f0VwBannerView;
    this.f0VwBody = f0VwBody;
    this.f0VwSeparation = f0VwSeparation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMpageFnpage0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMpageFnpage0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mpage_fnpage0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMpageFnpage0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.f0_viewFooter;
      View f0ViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (f0ViewFooter == null) {
        break missingId;
      }
      // The raw footer view is wrapped at once and only the wrapper is kept. The constructor
      // receives binding_f0ViewFooter, not the View.
      ViewCommonFooterBinding binding_f0ViewFooter = ViewCommonFooterBinding.bind(f0ViewFooter);

      id = R.id.f0_viewHeader;
      View f0ViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (f0ViewHeader == null) {
        break missingId;
      }
      ViewCommonTypeheadBinding binding_f0ViewHeader = ViewCommonTypeheadBinding.bind(f0ViewHeader);

      LinearLayout f0ViewMain = (LinearLayout) rootView;

      id = R.id.f0_vwBannerView;
      // findChildViewById is generic, so the variable's type decides the result type. A view with
      // this id but a different type fails here with a ClassCastException; it does not return
      // null.
      BannerView f0VwBannerView = ViewBindings.findChildViewById(rootView, id);
      if (f0VwBannerView == null) {
        break missingId;
      }

      id = R.id.f0_vwBody;
      RelativeLayout f0VwBody = ViewBindings.findChildViewById(rootView, id);
      if (f0VwBody == null) {
        break missingId;
      }

      id = R.id.f0_vwSeparation;
      View f0VwSeparation = ViewBindings.findChildViewById(rootView, id);
      if (f0VwSeparation == null) {
        break missingId;
      }

      return new ViewMpageFnpage0Binding((LinearLayout) rootView, binding_f0ViewFooter,
          binding_f0ViewHeader, f0ViewMain, f0VwBannerView, f0VwBody, f0VwSeparation);
    }
    // getResourceName turns the int id back into its full resource name, so the message can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
