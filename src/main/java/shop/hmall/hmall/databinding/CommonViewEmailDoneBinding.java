/*
 * Binds the email-entry layout rooted in a FrameLayout, exposing a TextInputLayout and a
 * TextInputEditText so callers can work with the entered email. inflate builds the tree and bind
 * looks up both views by id, throwing with the resource name of the first one missing.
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

public final class CommonViewEmailDoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText textInputEditTextEmail;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  private CommonViewEmailDoneBinding(@NonNull FrameLayout rootView,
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
  public static CommonViewEmailDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewEmailDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true. The one-argument overload passes null and false, so it never attaches.
    View root = inflater.inflate(R.layout.common_view_email_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewEmailDoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same ids in another inflated layout do not interfere, because lookups search only
      // below this root.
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

      // A root that is not a FrameLayout throws ClassCastException here; both views are already
      // known to be non-null at this point.
      return new CommonViewEmailDoneBinding((FrameLayout) rootView, textInputEditTextEmail,
          textInputLayoutEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
