/*
 * Wraps the activity_change_password layout, a LinearLayout root holding three text fields, each
 * inside its own TextInputLayout, plus a confirm button. inflate builds the view tree and passes
 * its root to bind. bind finds each child by id and hands them to the private constructor, which
 * stores them in final fields. main and getRoot return the same root object. A missing child stops
 * bind with a NullPointerException naming its id, so a returned binding always holds all seven
 * child views.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import shop.hmall.hmall.R;

/**
 * Fields are final and set once, so a binding refers to the same views for its whole life.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton changePwdBtnConfirm;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextInputEditText textInputEditTextPwd;

  @NonNull
  public final TextInputEditText textInputEditTextPwdConfirm;

  @NonNull
  public final TextInputEditText textInputEditTextPwdNew;

  @NonNull
  public final TextInputLayout textInputLayoutPwd;

  @NonNull
  public final TextInputLayout textInputLayoutPwdConfirm;

  @NonNull
  public final TextInputLayout textInputLayoutPwdNew;

  /**
   * Private, and only bind calls it after every lookup succeeded, so every argument is non-null.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton changePwdBtnConfirm, @NonNull LinearLayout main,
      @NonNull TextInputEditText textInputEditTextPwd,
      @NonNull TextInputEditText textInputEditTextPwdConfirm,
      @NonNull TextInputEditText textInputEditTextPwdNew,
      @NonNull TextInputLayout textInputLayoutPwd,
      @NonNull TextInputLayout textInputLayoutPwdConfirm,
      @NonNull TextInputLayout textInputLayoutPwdNew) {
    this.rootView = rootView;
    this.changePwdBtnConfirm = changePwdBtnConfirm;
    this.main = main;
    this.textInputEditTextPwd = textInputEditTextPwd;
    this.textInputEditTextPwdConfirm = textInputEditTextPwdConfirm;
    this.textInputEditTextPwdNew = textInputEditTextPwdNew;
    this.textInputLayoutPwd = textInputLayoutPwd;
    this.textInputLayoutPwdConfirm = textInputLayoutPwdConfirm;
    this.textInputLayoutPwdNew = textInputLayoutPwdNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because the inflater would otherwise return the parent instead
    // of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The button is looked up first, so if it is absent its id is reported even when other views
      // are missing too.
      id = R.id.change_pwd_btnConfirm;
      AppCompatButton changePwdBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (changePwdBtnConfirm == null) {
        break missingId;
      }

      // Placed after the button lookup, so a missing button is reported as a NullPointerException
      // before a non-LinearLayout root could fail the cast.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.textInputEditTextPwd;
      TextInputEditText textInputEditTextPwd = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextPwd == null) {
        break missingId;
      }

      id = R.id.textInputEditTextPwdConfirm;
      TextInputEditText textInputEditTextPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextPwdConfirm == null) {
        break missingId;
      }

      id = R.id.textInputEditTextPwdNew;
      TextInputEditText textInputEditTextPwdNew = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextPwdNew == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPwd;
      TextInputLayout textInputLayoutPwd = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPwd == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPwdConfirm;
      TextInputLayout textInputLayoutPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPwdConfirm == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPwdNew;
      TextInputLayout textInputLayoutPwdNew = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPwdNew == null) {
        break missingId;
      }

      // Reached only when all six field and layout lookups returned views. rootView is cast again
      // for the root, giving the same object as main.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, changePwdBtnConfirm, main,
          textInputEditTextPwd, textInputEditTextPwdConfirm, textInputEditTextPwdNew,
          textInputLayoutPwd, textInputLayoutPwdConfirm, textInputLayoutPwdNew);
    }
    // id keeps the last value assigned before the break. For example, if only
    // textInputLayoutPwdConfirm is missing, id is R.id.textInputLayoutPwdConfirm and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
