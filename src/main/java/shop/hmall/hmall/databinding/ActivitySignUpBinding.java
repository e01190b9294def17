/*
 * Binds the sign-up layout: a create button, an agreement checkbox, a code input and its
 * surrounding input layout, and two text views. inflate builds the tree detached and forwards it
 * to bind. bind casts the root to LinearLayout, looks up the six children in order, and throws a
 * NullPointerException naming the first one that is missing. The instance keeps no state beyond
 * these final view references and the root returned by getRoot.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import shop.hmall.hmall.R;

/** A view binding. */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ActivitySignUpBinding implements ViewBinding {
  /** The root view. */
  @NonNull private final LinearLayout rootView;

  /** The root view. */
  @NonNull public final LinearLayout main;

  /** The sign up button. */
  @NonNull public final AppCompatButton signupBtnCreate;

  /** The agreement checkbox. */
  @NonNull public final AppCompatCheckBox signupCbAgreement;

  /** The code input view. */
  @NonNull public final TextInputEditText signupEtCode;

  /** The code container view. */
  @NonNull public final TextInputLayout signupLayoutCode;

  /** The privacy text. */
  @NonNull public final TextView tvPrivacy;

  /** The terms text. */
  @NonNull public final TextView tvTerm;

  // Receives the root twice, as rootView and main; both fields end up pointing at the same view.
  private ActivitySignUpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull AppCompatButton signupBtnCreate, @NonNull AppCompatCheckBox signupCbAgreement,
      @NonNull TextInputEditText signupEtCode, @NonNull TextInputLayout signupLayoutCode,
      @NonNull TextView tvPrivacy, @NonNull TextView tvTerm) {
    this.rootView = rootView;
    this.main = main;
    this.signupBtnCreate = signupBtnCreate;
    this.signupCbAgreement = signupCbAgreement;
    this.signupEtCode = signupEtCode;
    this.signupLayoutCode = signupLayoutCode;
    this.tvPrivacy = tvPrivacy;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view.
   *
   * @param inflater The inflater.
   * @return The view binding.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view.
   *
   * @param inflater The inflater.
   * @param parent The parent view.
   * @param attachToParent Whether to attach to the parent.
   * @return The view binding.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching guarantees the returned view is the layout root. If
    // attachToParent is true, the parent must be non-null for the addView call to succeed.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * @param rootView The root view.
   * @return The view binding.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before the lookups means a non-LinearLayout root throws ClassCastException
      // regardless of which children exist.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.signup_btnCreate;
      AppCompatButton signupBtnCreate = ViewBindings.findChildViewById(rootView, id);
      if (signupBtnCreate == null) {
        break missingId;
      }

      id = R.id.signup_cbAgreement;
      AppCompatCheckBox signupCbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (signupCbAgreement == null) {
        break missingId;
      }

      // The edit text and its TextInputLayout are looked up separately by their own IDs, and both
      // are required. A missing edit text is reported before the layout is even checked.
      id = R.id.signup_etCode;
      TextInputEditText signupEtCode = ViewBindings.findChildViewById(rootView, id);
      if (signupEtCode == null) {
        break missingId;
      }

      id = R.id.signup_layoutCode;
      TextInputLayout signupLayoutCode = ViewBindings.findChildViewById(rootView, id);
      if (signupLayoutCode == null) {
        break missingId;
      }

      // If only tvPrivacy is absent, the four sign-up views above succeed and id becomes
      // tvPrivacy. The break then produces a message ending in "id/tvPrivacy", and tvTerm is never
      // looked up.
      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      // Every lookup returned a view, so the binding is built with no null field.
      return new ActivitySignUpBinding((LinearLayout) rootView, main, signupBtnCreate,
          signupCbAgreement, signupEtCode, signupLayoutCode, tvPrivacy, tvTerm);
    }
    // Only reached through a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
