/*
 * Wraps the activity_web_view layout: a LinearLayout root and one WebView found by ID. inflate
 * builds the tree, and bind checks for the WebView, building the holder or throwing with its
 * resource name.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view, not a child; bind passes the same object as rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final WebView webViewMain;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull WebView webViewMain) {
    this.rootView = rootView;
    this.main = main;
    this.webViewMain = webViewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the optional parent only gives layout params.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Throws ClassCastException unless the root is a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.webViewMain;
      WebView webViewMain = ViewBindings.findChildViewById(rootView, id);
      if (webViewMain == null) {
        // Leaves id as R.id.webViewMain so the error below names it.
        break missingId;
      }

      return new ActivityWebViewBinding((LinearLayout) rootView, main, webViewMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
