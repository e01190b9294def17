/*
 * Gives typed access to the forgotten-password dialog: a title, a close button, an email field
 * inside its layout, a submit button and a second email-related text view. inflate builds the
 * dialog_forget_pwd layout and passes the root to bind. bind then looks up six children by id in a
 * fixed order. Either every reference is found and the private constructor stores them all, or the
 * first missing id is reported through a NullPointerException. The returned object only holds
 * references and does no work on the views.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import shop.hmall.hmall.R;

public final class DialogForgetPwdBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

/**
 * Although its name suggests a button, it is bound as a plain TextView, so only TextView members
 * are available on it without a cast.
 */
@NonNull
public final TextView forgetPwdBtnForgetEmail;

@NonNull
public final AppCompatButton forgetPwdBtnSubmit;

@NonNull
public final TextInputEditText forgetPwdEtEmail;

@NonNull
public final ImageButton forgetPwdIbClose;

@NonNull
public final TextInputLayout forgetPwdLayoutEmail;

@NonNull
public final TextView forgetPwdTvTitle;

private DialogForgetPwdBinding(@NonNull RelativeLayout rootView,
                               @NonNull TextView forgetPwdBtnForgetEmail,
                               @NonNull AppCompatButton forgetPwdBtnSubmit,
                               @NonNull TextInputEditText forgetPwdEtEmail,
                               @NonNull ImageButton forgetPwdIbClose,
                               @NonNull TextInputLayout forgetPwdLayoutEmail,
                               @NonNull TextView forgetPwdTvTitle) {
  this.rootView = rootView;
  this.forgetPwdBtnForgetEmail = forgetPwdBtnForgetEmail;
  this.forgetPwdBtnSubmit = forgetPwdBtnSubmit;
  this.forgetPwdEtEmail = forgetPwdEtEmail;
  this.forgetPwdIbClose = forgetPwdIbClose;
  this.forgetPwdLayoutEmail = forgetPwdLayoutEmail;
  this.forgetPwdTvTitle = forgetPwdTvTitle;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  // Typed as RelativeLayout because bind casts the root to that class, so callers need no cast of
  // their own.
  return rootView;
}

@NonNull
public static DialogForgetPwdBinding inflate(
    @NonNull LayoutInflater inflater
) {
  // Short form for building the dialog tree on its own: no parent and no attaching.
  return inflate(inflater, null, false);
}

@NonNull
public static DialogForgetPwdBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent,
    boolean attachToParent
) {
  // false here means the inflater never attaches the view itself. A true attachToParent with a
  // null parent would throw at parent.addView.
  final var view = inflater.inflate(R.layout.dialog_forget_pwd, parent, false);
  if (attachToParent) {
    parent.addView(view);
  }
  return bind(view);
}

@NonNull
public static DialogForgetPwdBinding bind(
    @NonNull View rootView
) {
  int id;
  // The labeled block lets each failed check jump straight to the error code after it, skipping
  // the return, so all six lookups share one exit.
  missingId: {
    id = R.id.forgetPwd_btnForgetEmail;
    TextView forgetPwdBtnForgetEmail = ViewBindings.findChildViewById(rootView, id);
    if (forgetPwdBtnForgetEmail == null) {
      break missingId;
    }

    id = R.id.forgetPwd_btnSubmit;
    AppCompatButton forgetPwdBtnSubmit = ViewBindings.findChildViewById(rootView, id);
    if (forgetPwdBtnSubmit == null) {
      break missingId;
    }

    id = R.id.forgetPwd_etEmail;
    TextInputEditText forgetPwdEtEmail = ViewBindings.findChildViewById(rootView, id);
    if (forgetPwdEtEmail == null) {
      break missingId;
    }

    // Example: if the layout lacks forgetPwd_ibClose, the first three lookups succeed, id stays at
    // R.id.forgetPwd_ibClose, and the exception names that id.
    id = R.id.forgetPwd_ibClose;
    ImageButton forgetPwdIbClose = ViewBindings.findChildViewById(rootView, id);
    if (forgetPwdIbClose == null) {
      break missingId;
    }

    id = R.id.forgetPwd_layoutEmail;
    TextInputLayout forgetPwdLayoutEmail = ViewBindings.findChildViewById(rootView, id);
    if (forgetPwdLayoutEmail == null) {
      break missingId;
    }

    id = R.id.forgetPwd_tvTitle;
    TextView forgetPwdTvTitle = ViewBindings.findChildViewById(rootView, id);
    if (forgetPwdTvTitle == null) {
      break missingId;
    }

    // Runs only once all six children are non-null. The RelativeLayout cast throws
    // ClassCastException if the root has another type.
    return new DialogForgetPwdBinding((RelativeLayout) rootView, forgetPwdBtnForgetEmail,
        forgetPwdBtnSubmit, forgetPwdEtEmail, forgetPwdIbClose, forgetPwdLayoutEmail,
        forgetPwdTvTitle);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
