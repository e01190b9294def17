/*
 * Provides the subscribe screen with typed references to a switch and a WebView inside a
 * LinearLayout root. inflate builds the tree without attaching it and passes it to bind. bind
 * casts the root, looks up the switch and then the WebView, and throws a NullPointerException
 * naming whichever is missing first. getRoot and main both return that root.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

/** A view binding. */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ActivitySubscribeBinding implements ViewBinding {
  /** The root view. */
  @NonNull private final LinearLayout rootView;

  /** The root view. */
  @NonNull public final LinearLayout main;

  /** The subscription switch. */
  @NonNull public final SwitchCompat subscribeSwitch;

  /** The web view. */
  @NonNull public final WebView subscribeWebView;

  // Stores the values bind verified; main and rootView are the same LinearLayout.
  private ActivitySubscribeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull SwitchCompat subscribeSwitch, @NonNull WebView subscribeWebView) {
    this.rootView = rootView;
    this.main = main;
    this.subscribeSwitch = subscribeSwitch;
    this.subscribeWebView = subscribeWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view.
   *
   * @param inflater The inflater.
   * @return The view binding.
   */
  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the returned root is unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view.
   *
   * @param inflater The inflater.
   * @param parent The parent view.
   * @param attachToParent Whether to attach to the parent.
   * @return The view binding.
   */
  @NonNull
  public static ActivitySubscribeBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root; addView below attaches
    // it only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * @param rootView The root view.
   * @return The view binding.
   */
  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a wrong root type fails with ClassCastException before
      // either child is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.subscribe_switch;
      SwitchCompat subscribeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (subscribeSwitch == null) {
        break missingId;
      }

      // Reached only when the switch exists. If the WebView is missing, id names subscribe_webView
      // in the exception.
      id = R.id.subscribe_webView;
      WebView subscribeWebView = ViewBindings.findChildViewById(rootView, id);
      if (subscribeWebView == null) {
        break missingId;
      }

      return new ActivitySubscribeBinding((LinearLayout) rootView, main, subscribeSwitch,
          subscribeWebView);
    }
    // Turns the remaining ID into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
