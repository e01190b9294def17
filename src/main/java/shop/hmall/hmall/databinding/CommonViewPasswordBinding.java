/*
 * Binds the password-entry layout, rooted in a FrameLayout, to its TextInputLayout and
 * TextInputEditText so callers reach both without lookups of their own. bind looks them up by id
 * in a fixed order and builds the holder only when both exist; otherwise it throws naming the
 * missing one.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import shop.hmall.hmall.R;

public final class CommonViewPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText textInputEditTextPwd;

  @NonNull
  public final TextInputLayout textInputLayoutPwd;

  /**
   * Private, so every instance comes from bind and both fields are non-null.
   */
  private CommonViewPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText textInputEditTextPwd,
      @NonNull TextInputLayout textInputLayoutPwd) {
    this.rootView = rootView;
    this.textInputEditTextPwd = textInputEditTextPwd;
    this.textInputLayoutPwd = textInputLayoutPwd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's layout params. addView below attaches the
    // root and needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.common_view_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textInputEditTextPwd;
      TextInputEditText textInputEditTextPwd = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextPwd == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPwd;
      TextInputLayout textInputLayoutPwd = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPwd == null) {
        break missingId;
      }

      return new CommonViewPasswordBinding((FrameLayout) rootView, textInputEditTextPwd,
          textInputLayoutPwd);
    }
    // Reached only by a break; if both views are absent, the edit text id is reported because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
