/*
 * Binds the common_view_email_next layout, rooted in a FrameLayout, exposing its TextInputLayout
 * and TextInputEditText. Both inflate overloads end in bind, which looks up the two views by id
 * and builds the holder only when both exist; otherwise it throws with the missing view's resource
 * name.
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

public final class CommonViewEmailNextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText textInputEditTextEmail;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  private CommonViewEmailNextBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText textInputEditTextEmail,
      @NonNull TextInputLayout textInputLayoutEmail) {
    this.rootView = rootView;
    this.textInputEditTextEmail = textInputEditTextEmail;
    this.textInputLayoutEmail = textInputLayoutEmail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewEmailNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the tree comes back detached, and the root has no parent to resolve
    // its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewEmailNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; addView below attaches the root instead and
    // requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.common_view_email_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewEmailNextBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the message after a break names the view that was missing.
    // The edit text is checked first, so it is the one reported if both views are absent.
    missingId: {
      id = R.id.textInputEditTextEmail;
      TextInputEditText textInputEditTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEmail;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      return new CommonViewEmailNextBinding((FrameLayout) rootView, textInputEditTextEmail,
          textInputLayoutEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
