/*
 * Gives typed access to the in-app browser layout, a LinearLayout root holding one WebView.
 * inflate creates the tree from the layout resource and passes the root to bind, which finds the
 * WebView by id and builds the binding. main and getRoot() return the same root object. A missing
 * WebView makes bind throw instead of returning.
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

public final class ActivityInAppBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final WebView webViewMain;

  private ActivityInAppBrowserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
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
  public static ActivityInAppBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_in_app_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppBrowserBinding bind(@NonNull View rootView) {
    // A missing child view jumps out of the block with its id still in "id".
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before webViewMain is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.webViewMain;
      WebView webViewMain = ViewBindings.findChildViewById(rootView, id);
      if (webViewMain == null) {
        break missingId;
      }

      return new ActivityInAppBrowserBinding((LinearLayout) rootView, main, webViewMain);
    }
    // id is set just before the only break, so here it always names R.id.webViewMain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
