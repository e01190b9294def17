/*
 * Holds typed references to the delete-account dialog's title, password field, the layout around
 * that field, and its cancel and confirm buttons. inflate reads the dialog_delete_account layout
 * and hands the result to bind, and bind can also be called alone on an existing root. Lookups run
 * in field order and stop at the first missing view, which becomes an exception rather than a
 * partly filled binding. Every field is final and set once in the private constructor, so these
 * static factories are the only way to get an instance.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import shop.hmall.hmall.R;

public final class DialogDeleteAccountBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final AppCompatButton deleteAccountBtnCancel;

@NonNull
public final AppCompatButton deleteAccountBtnConfirm;

@NonNull
public final TextView deleteAccountTvTitle;

@NonNull
public final TextInputEditText textInputEditTextPwd;

@NonNull
public final TextInputLayout textInputLayoutPwd;

private DialogDeleteAccountBinding(@NonNull LinearLayout rootView,
                                   @NonNull AppCompatButton deleteAccountBtnCancel,
                                   @NonNull AppCompatButton deleteAccountBtnConfirm,
                                   @NonNull TextView deleteAccountTvTitle,
                                   @NonNull TextInputEditText textInputEditTextPwd,
                                   @NonNull TextInputLayout textInputLayoutPwd) {
  this.rootView = rootView;
  this.deleteAccountBtnCancel = deleteAccountBtnCancel;
  this.deleteAccountBtnConfirm = deleteAccountBtnConfirm;
  this.deleteAccountTvTitle = deleteAccountTvTitle;
  this.textInputEditTextPwd = textInputEditTextPwd;
  this.textInputLayoutPwd = textInputLayoutPwd;
}

@Override
@NonNull
public LinearLayout getRoot() {
  // Returns the same object bind received as its root; no new view is made.
  return rootView;
}

@NonNull
public static DialogDeleteAccountBinding inflate(
    @NonNull LayoutInflater inflater
) {
  // With no parent there are no parent layout params for the root, and nothing is attached.
  return inflate(inflater, null, false);
}

@NonNull
public static DialogDeleteAccountBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent,
    boolean attachToParent
) {
  // Attaching is never left to the inflater; it happens only through the explicit addView below,
  // which needs a non-null parent.
  final var view = inflater.inflate(R.layout.dialog_delete_account, parent, false);
  if (attachToParent) {
    parent.addView(view);
  }
  return bind(view);
}

@NonNull
public static DialogDeleteAccountBinding bind(
    @NonNull View rootView
) {
  // Records the id of each lookup in turn. If textInputLayoutPwd is missing, the four earlier
  // lookups succeed, id is left at R.id.textInputLayoutPwd, and the message ends with
  // id/textInputLayoutPwd.
  int id;
  missingId: {
    id = R.id.delete_account_btnCancel;
    AppCompatButton deleteAccountBtnCancel = ViewBindings.findChildViewById(rootView, id);
    if (deleteAccountBtnCancel == null) {
      break missingId;
    }

    id = R.id.delete_account_btnConfirm;
    AppCompatButton deleteAccountBtnConfirm = ViewBindings.findChildViewById(rootView, id);
    if (deleteAccountBtnConfirm == null) {
      break missingId;
    }

    id = R.id.delete_account_tvTitle;
    TextView deleteAccountTvTitle = ViewBindings.findChildViewById(rootView, id);
    if (deleteAccountTvTitle == null) {
      break missingId;
    }

    // The edit text and the layout that wraps it are both required, and each is found by its own
    // id rather than reached through the other.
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

    // The cast to LinearLayout fails with ClassCastException if this layout's root is some other
    // view type.
    return new DialogDeleteAccountBinding((LinearLayout) rootView, deleteAccountBtnCancel,
        deleteAccountBtnConfirm, deleteAccountTvTitle, textInputEditTextPwd, textInputLayoutPwd);
  }
  // getResourceName turns the numeric id into a readable package:id/name string for the message.
  // It runs only on the failure path, after a break.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
