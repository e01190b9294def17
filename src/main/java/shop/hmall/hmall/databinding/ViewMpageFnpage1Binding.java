/*
 * Binds the view_mpage_fnpage1 layout. Its LinearLayout root holds nested footer and header
 * bindings, a theme LinearLayout, a separator, a body RelativeLayout, a FrameLayout and a WebView.
 * inflate creates the hierarchy without attaching it and can then add it to the parent. It then
 * calls bind, which checks seven ids in order and builds the object only after all of them are
 * present. Fields are set once in the private constructor, and the object keeps no other state.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ViewMpageFnpage1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewCommonFooterBinding f1ViewFooter;

  @NonNull
  public final ViewCommonTypeheadBinding f1ViewHeader;

  @NonNull
  public final LinearLayout f1ViewMain;

  @NonNull
  public final LinearLayout f1ViewThemeView;

  @NonNull
  public final FrameLayout f1ViewYouTube;

  @NonNull
  public final RelativeLayout f1VwBody;

  @NonNull
  public final LinearLayout f1VwSeparation;

  @NonNull
  public final WebView f1YouTubeWebView;

  private ViewMpageFnpage1Binding(@NonNull LinearLayout rootView,
      @NonNull ViewCommonFooterBinding f1ViewFooter,
      @NonNull ViewCommonTypeheadBinding f1ViewHeader, @NonNull LinearLayout f1ViewMain,
      @NonNull LinearLayout f1ViewThemeView, @NonNull FrameLayout f1ViewYouTube,
      @NonNull RelativeLayout f1VwBody, @NonNull LinearLayout f1VwSeparation,
      @NonNull WebView f1YouTubeWebView) {
    this.rootView = rootView;
    this.f1ViewFooter = f1ViewFooter;
    this.f1ViewHeader = f1ViewHeader;
    this.f1ViewMain = f1ViewMain;
    this.f1ViewThemeView = f1ViewThemeView;
    this.f1ViewYouTube = f1ViewYouTube;
    this.f1VwBody = f1VwBody;
    this.f1VwSeparation = f1VwSeparation;
    this.f1YouTubeWebView = f1YouTubeWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMpageFnpage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMpageFnpage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means bind always receives
    // the layout's own root, not the parent. This is what bind's casts to LinearLayout expect.
    View root = inflater.inflate(R.layout.view_mpage_fnpage1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMpageFnpage1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.f1_viewFooter;
      View f1ViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (f1ViewFooter == null) {
        break missingId;
      }
      ViewCommonFooterBinding binding_f1ViewFooter = ViewCommonFooterBinding.bind(f1ViewFooter);

      id = R.id.f1_viewHeader;
      View f1ViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (f1ViewHeader == null) {
        break missingId;
      }
      ViewCommonTypeheadBinding binding_f1ViewHeader = ViewCommonTypeheadBinding.bind(f1ViewHeader);

      // The main container is the root itself, so f1ViewMain and getRoot() return the same
      // LinearLayout.
      LinearLayout f1ViewMain = (LinearLayout) rootView;

      id = R.id.f1_viewThemeView;
      LinearLayout f1ViewThemeView = ViewBindings.findChildViewById(rootView, id);
      if (f1ViewThemeView == null) {
        break missingId;
      }

      id = R.id.f1_viewYouTube;
      FrameLayout f1ViewYouTube = ViewBindings.findChildViewById(rootView, id);
      if (f1ViewYouTube == null) {
        break missingId;
      }

      id = R.id.f1_vwBody;
      RelativeLayout f1VwBody = ViewBindings.findChildViewById(rootView, id);
      if (f1VwBody == null) {
        break missingId;
      }

      id = R.id.f1_vwSeparation;
      LinearLayout f1VwSeparation = ViewBindings.findChildViewById(rootView, id);
      if (f1VwSeparation == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all seven lookups succeeded,
      // which the @NonNull annotations on the fields rely on.
      id = R.id.f1_YouTubeWebView;
      WebView f1YouTubeWebView = ViewBindings.findChildViewById(rootView, id);
      if (f1YouTubeWebView == null) {
        break missingId;
      }

      return new ViewMpageFnpage1Binding((LinearLayout) rootView, binding_f1ViewFooter,
          binding_f1ViewHeader, f1ViewMain, f1ViewThemeView, f1ViewYouTube, f1VwBody, f1VwSeparation,
          f1YouTubeWebView);
    }
    // id is left at the lookup that failed. For example, it holds R.id.f1_vwBody when the body is
    // absent, and the message becomes the fixed prefix followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
