/*
 * Binds the extra_space_for_keyboard layout, which is a single view with no children looked up, so
 * the binding just keeps that view. rootView and extraSpace always refer to the same object.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shop.hmall.hmall.R;

public final class ExtraSpaceForKeyboardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View extraSpace;

  private ExtraSpaceForKeyboardBinding(@NonNull View rootView, @NonNull View extraSpace) {
    this.rootView = rootView;
    this.extraSpace = extraSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraSpaceForKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraSpaceForKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.extra_space_for_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraSpaceForKeyboardBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null argument is rejected here with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view is passed twice because the layout's root is itself the extraSpace view.
    return new ExtraSpaceForKeyboardBinding(rootView, rootView);
  }
}
