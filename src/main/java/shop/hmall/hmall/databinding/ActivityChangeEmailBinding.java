/*
 * Wraps the activity_change_email layout so its views can be used without repeated lookups.
 * inflate builds the view tree from that layout and passes its root to bind. bind finds each
 * required child by id, and the private constructor stores them in final fields. The root
 * LinearLayout is exposed twice, through getRoot and through main, which hold the same object.
 * bind throws a NullPointerException naming the first absent id, so a binding exists only when all
 * nine child views were found.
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

/**
 * Every field is assigned once in the constructor and is final, so a binding always points at the
 * views found when it was built.
 */
public final class ActivityChangeEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton changeEmailBtnConfirm;

  @NonNull
  public final TextView changeEmailTvCurrent;

  @NonNull
  public final TextView hintCurrentEmail;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextInputEditText textInputEditTextEmail;

  @NonNull
  public final TextInputEditText textInputEditTextEmailConfirm;

  @NonNull
  public final TextInputEditText textInputEditTextPwd;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutEmailConfirm;

  @NonNull
  public final TextInputLayout textInputLayoutPwd;

  /**
   * Private, and reached only from bind after every lookup succeeded, so no argument is null here.
   */
  private ActivityChangeEmailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton changeEmailBtnConfirm, @NonNull TextView changeEmailTvCurrent,
      @NonNull TextView hintCurrentEmail, @NonNull LinearLayout main,
      @NonNull TextInputEditText textInputEditTextEmail,
      @NonNull TextInputEditText textInputEditTextEmailConfirm,
      @NonNull TextInputEditText textInputEditTextPwd,
      @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextInputLayout textInputLayoutEmailConfirm,
      @NonNull TextInputLayout textInputLayoutPwd) {
    this.rootView = rootView;
    this.changeEmailBtnConfirm = changeEmailBtnConfirm;
    this.changeEmailTvCurrent = changeEmailTvCurrent;
    this.hintCurrentEmail = hintCurrentEmail;
    this.main = main;
    this.textInputEditTextEmail = textInputEditTextEmail;
    this.textInputEditTextEmailConfirm = textInputEditTextEmailConfirm;
    this.textInputEditTextPwd = textInputEditTextPwd;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutEmailConfirm = textInputLayoutEmailConfirm;
    this.textInputLayoutPwd = textInputLayoutPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as main, since bind passes the cast rootView for both.
    return rootView;
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // always false here because, with attach true, the inflater returns the parent instead of the
    // layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_change_email, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.change_email_btnConfirm;
      AppCompatButton changeEmailBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailBtnConfirm == null) {
        break missingId;
      }

      id = R.id.changeEmail_tvCurrent;
      TextView changeEmailTvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailTvCurrent == null) {
        break missingId;
      }

      id = R.id.hintCurrentEmail;
      TextView hintCurrentEmail = ViewBindings.findChildViewById(rootView, id);
      if (hintCurrentEmail == null) {
        break missingId;
      }

      // This cast runs after the first three lookups, so a missing button or text view is reported
      // as a NullPointerException before a non-LinearLayout root could raise ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.textInputEditTextEmail;
      TextInputEditText textInputEditTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextEmail == null) {
        break missingId;
      }

      id = R.id.textInputEditTextEmailConfirm;
      TextInputEditText textInputEditTextEmailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextEmailConfirm == null) {
        break missingId;
      }

      id = R.id.textInputEditTextPwd;
      TextInputEditText textInputEditTextPwd = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextPwd == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEmail;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEmailConfirm;
      TextInputLayout textInputLayoutEmailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmailConfirm == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPwd;
      TextInputLayout textInputLayoutPwd = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPwd == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new ActivityChangeEmailBinding((LinearLayout) rootView, changeEmailBtnConfirm,
          changeEmailTvCurrent, hintCurrentEmail, main, textInputEditTextEmail,
          textInputEditTextEmailConfirm, textInputEditTextPwd, textInputLayoutEmail,
          textInputLayoutEmailConfirm, textInputLayoutPwd);
    }
    // id still holds the value set just before the break. For example, if only
    // textInputEditTextPwd is absent, id is R.id.textInputEditTextPwd and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
