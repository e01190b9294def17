/*
 * Wraps the activity_wxentry layout, whose root LinearLayout is the only bound view. inflate
 * builds the tree and bind wraps the root directly, with no child lookups. The only failures are
 * therefore a null or non-LinearLayout root.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shop.hmall.hmall.R;

public final class ActivityWxentryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself under another name; no child is looked up.
   */
  @NonNull
  public final LinearLayout activityShareEntry;

  private ActivityWxentryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityShareEntry) {
    this.rootView = rootView;
    this.activityShareEntry = activityShareEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wxentry, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxentryBinding bind(@NonNull View rootView) {
    // With no child lookups there is no resource ID to report, so a null root is rejected here by
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout activityShareEntry = (LinearLayout) rootView;

    return new ActivityWxentryBinding((LinearLayout) rootView, activityShareEntry);
  }
}
