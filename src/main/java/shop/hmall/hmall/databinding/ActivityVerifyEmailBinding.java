/*
 * Gives typed access to the activity_verify_email layout, whose only required child is a verify
 * button under a LinearLayout root. inflate creates the tree and passes it to bind, which finds
 * the button and wraps it with the root, throwing if the button is absent.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ActivityVerifyEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, not a separate child.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final AppCompatButton verifyEmailBtnVerify;

  private ActivityVerifyEmailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull AppCompatButton verifyEmailBtnVerify) {
    this.rootView = rootView;
    this.main = main;
    this.verifyEmailBtnVerify = verifyEmailBtnVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_email, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyEmailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root must be a LinearLayout or this cast throws.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.verify_email_btnVerify;
      AppCompatButton verifyEmailBtnVerify = ViewBindings.findChildViewById(rootView, id);
      if (verifyEmailBtnVerify == null) {
        // With the button missing, id still equals R.id.verify_email_btnVerify, which the throw
        // below reports.
        break missingId;
      }

      return new ActivityVerifyEmailBinding((LinearLayout) rootView, main, verifyEmailBtnVerify);
    }
    // Produces the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
