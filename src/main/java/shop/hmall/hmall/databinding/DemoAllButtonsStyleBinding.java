/*
 * Binds a layout that exposes no child views, so the holder only checks its LinearLayout root and
 * keeps it.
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

public final class DemoAllButtonsStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DemoAllButtonsStyleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoAllButtonsStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoAllButtonsStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.demo_all_buttons_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoAllButtonsStyleBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check; it throws NullPointerException with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new DemoAllButtonsStyleBinding((LinearLayout) rootView);
  }
}
