/*
 * Binds the view_mpage_fnpage2 layout, a LinearLayout root with a RecyclerView, a body
 * RelativeLayout, a separator view and nested footer and header bindings. Callers get an instance
 * either from inflate or by calling bind on an existing view; both paths end in bind. bind looks
 * up each required child and throws a NullPointerException naming the first missing id.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ViewMpageFnpage2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewCommonFooterBinding f2ViewFooter;

  @NonNull
  public final ViewCommonTypeheadBinding f2ViewHeader;

  @NonNull
  public final LinearLayout f2ViewMain;

  @NonNull
  public final RelativeLayout f2VwBody;

  @NonNull
  public final RecyclerView f2VwDealView;

  @NonNull
  public final View f2VwSeparation;

  private ViewMpageFnpage2Binding(@NonNull LinearLayout rootView,
      @NonNull ViewCommonFooterBinding f2ViewFooter,
      @NonNull ViewCommonTypeheadBinding f2ViewHeader, @NonNull LinearLayout f2ViewMain,
      @NonNull RelativeLayout f2VwBody, @NonNull RecyclerView f2VwDealView,
      @NonNull View f2VwSeparation) {
    this.rootView = rootView;
    this.f2ViewFooter = f2ViewFooter;
    this.f2ViewHeader = f2ViewHeader;
    this.f2ViewMain = f2ViewMain;
    this.f2VwBody = f2VwBody;
    this.f2VwDealView = f2VwDealView;
    this.f2VwSeparation = f2VwSeparation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMpageFnpage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMpageFnpage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mpage_fnpage2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMpageFnpage2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.f2_viewFooter;
      // findChildViewById only searches below rootView, so the footer must be a descendant and can
      // never be the root itself.
      View f2ViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (f2ViewFooter == null) {
        break missingId;
      }
      ViewCommonFooterBinding binding_f2ViewFooter = ViewCommonFooterBinding.bind(f2ViewFooter);

      id = R.id.f2_viewHeader;
      View f2ViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (f2ViewHeader == null) {
        break missingId;
      }
      ViewCommonTypeheadBinding binding_f2ViewHeader = ViewCommonTypeheadBinding.bind(f2ViewHeader);

      // Taken from rootView without a search. The cast to LinearLayout is repeated in the
      // constructor call below.
      LinearLayout f2ViewMain = (LinearLayout) rootView;

      id = R.id.f2_vwBody;
      RelativeLayout f2VwBody = ViewBindings.findChildViewById(rootView, id);
      if (f2VwBody == null) {
        break missingId;
      }

      id = R.id.f2_vwDealView;
      RecyclerView f2VwDealView = ViewBindings.findChildViewById(rootView, id);
      if (f2VwDealView == null) {
        break missingId;
      }

      id = R.id.f2_vwSeparation;
      View f2VwSeparation = ViewBindings.findChildViewById(rootView, id);
      if (f2VwSeparation == null) {
        break missingId;
      }

      return new ViewMpageFnpage2Binding((LinearLayout) rootView, binding_f2ViewFooter,
          binding_f2ViewHeader, f2ViewMain, f2VwBody, f2VwDealView, f2VwSeparation);
    }
    // Only reached by a break. A successful pass returns inside the labeled block, so this line
    // never runs after the constructor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
