/*
 * Binds the view_mpage_fnpage3 layout, a LinearLayout root with a mask ImageView, a VideoView, a
 * body RelativeLayout, a separator LinearLayout and nested footer and header bindings. bind checks
 * the mask first, then the footer and header, each wrapped in its own binding as soon as it is
 * found, then the remaining views. It calls the private constructor only when every lookup
 * succeeds. A missing id produces a NullPointerException whose message holds that id's resource
 * name, and a child or root of the wrong type produces a ClassCastException instead.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ViewMpageFnpage3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView f3IvMask;

  @NonNull
  public final ViewCommonFooterBinding f3ViewFooter;

  @NonNull
  public final ViewCommonTypeheadBinding f3ViewHeader;

  @NonNull
  public final LinearLayout f3ViewMain;

  @NonNull
  public final RelativeLayout f3VwBody;

  @NonNull
  public final LinearLayout f3VwSeparation;

  @NonNull
  public final VideoView f3VwVideo;

  private ViewMpageFnpage3Binding(@NonNull LinearLayout rootView, @NonNull ImageView f3IvMask,
      @NonNull ViewCommonFooterBinding f3ViewFooter,
      @NonNull ViewCommonTypeheadBinding f3ViewHeader, @NonNull LinearLayout f3ViewMain,
      @NonNull RelativeLayout f3VwBody, @NonNull LinearLayout f3VwSeparation,
      @NonNull VideoView f3VwVideo) {
    this.rootView = rootView;
    this.f3IvMask = f3IvMask;
    this.f3ViewFooter = f3ViewFooter;
    this.f3ViewHeader = f3ViewHeader;
    this.f3ViewMain = f3ViewMain;
    this.f3VwBody = f3VwBody;
    this.f3VwSeparation = f3VwSeparation;
    this.f3VwVideo = f3VwVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMpageFnpage3Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that add the root themselves, for example as an activity's
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMpageFnpage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mpage_fnpage3, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. addView runs before bind, so a
      // later missing-id exception leaves the root already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMpageFnpage3Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps out of this labeled block to the shared error code below, so there
    // is no separate throw after every check.
    missingId: {
      id = R.id.f3_ivMask;
      ImageView f3IvMask = ViewBindings.findChildViewById(rootView, id);
      if (f3IvMask == null) {
        break missingId;
      }

      id = R.id.f3_viewFooter;
      View f3ViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (f3ViewFooter == null) {
        break missingId;
      }
      ViewCommonFooterBinding binding_f3ViewFooter = ViewCommonFooterBinding.bind(f3ViewFooter);

      id = R.id.f3_viewHeader;
      View f3ViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (f3ViewHeader == null) {
        break missingId;
      }
      ViewCommonTypeheadBinding binding_f3ViewHeader = ViewCommonTypeheadBinding.bind(f3ViewHeader);

      LinearLayout f3ViewMain = (LinearLayout) rootView;

      id = R.id.f3_vwBody;
      RelativeLayout f3VwBody = ViewBindings.findChildViewById(rootView, id);
      if (f3VwBody == null) {
        break missingId;
      }

      id = R.id.f3_vwSeparation;
      LinearLayout f3VwSeparation = ViewBindings.findChildViewById(rootView, id);
      if (f3VwSeparation == null) {
        break missingId;
      }

      id = R.id.f3_vwVideo;
      VideoView f3VwVideo = ViewBindings.findChildViewById(rootView, id);
      if (f3VwVideo == null) {
        break missingId;
      }

      return new ViewMpageFnpage3Binding((LinearLayout) rootView, f3IvMask, binding_f3ViewFooter,
          binding_f3ViewHeader, f3ViewMain, f3VwBody, f3VwSeparation, f3VwVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
