/*
 * Gives the sign-in screen typed access to its login and register buttons, remember checkbox,
 * three image buttons, a text view and a nested container. inflate creates the view tree detached
 * and passes it to bind. bind casts the root, then resolves each child by ID in declaration order
 * and aborts on the first one missing. The constructor stores the results in final fields, with
 * main and rootView being the same LinearLayout.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

/** A view binding. */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ActivitySignInBinding implements ViewBinding {
  /** The root view. */
  @NonNull private final LinearLayout rootView;

  /** The root view. */
  @NonNull public final LinearLayout main;

  /** The login button. */
  @NonNull public final AppCompatButton signinBtnLogin;

  /** The register button. */
  @NonNull public final AppCompatButton signinBtnRegister;

  /** The remember check box. */
  @NonNull public final AppCompatCheckBox signinCbRemember;

  /** The facebook button. */
  @NonNull public final ImageButton signinIbFacebook;

  /** The google button. */
  @NonNull public final ImageButton signinIbGoogle;

  /** The wechat button. */
  @NonNull public final ImageButton signinIbWechat;

  /** The other sign-in text. */
  @NonNull public final TextView signinTvOtherSignIn;

  /** The other sign-in container view. */
  @NonNull public final LinearLayout signinVwOtherSignIn;

  // Only bind calls this, and only once every argument has been found, which is what keeps the
  // @NonNull fields non-null.
  private ActivitySignInBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull AppCompatButton signinBtnLogin, @NonNull AppCompatButton signinBtnRegister,
      @NonNull AppCompatCheckBox signinCbRemember, @NonNull ImageButton signinIbFacebook,
      @NonNull ImageButton signinIbGoogle, @NonNull ImageButton signinIbWechat,
      @NonNull TextView signinTvOtherSignIn, @NonNull LinearLayout signinVwOtherSignIn) {
    this.rootView = rootView;
    this.main = main;
    this.signinBtnLogin = signinBtnLogin;
    this.signinBtnRegister = signinBtnRegister;
    this.signinCbRemember = signinCbRemember;
    this.signinIbFacebook = signinIbFacebook;
    this.signinIbGoogle = signinIbGoogle;
    this.signinIbWechat = signinIbWechat;
    this.signinTvOtherSignIn = signinTvOtherSignIn;
    this.signinVwOtherSignIn = signinVwOtherSignIn;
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
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the root returned by getRoot() has no parent yet.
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
  public static ActivitySignInBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false argument keeps inflate returning the layout root; the conditional addView below is
    // the only place the tree gets attached, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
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
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block jumps to the throw with id still naming the lookup that failed.
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException even when every child is present.
      LinearLayout main = (LinearLayout) rootView;

      // Lookups run top to bottom, and each overwrites id first so the exception always reflects
      // the current search.
      id = R.id.signin_btnLogin;
      AppCompatButton signinBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (signinBtnLogin == null) {
        break missingId;
      }

      id = R.id.signin_btnRegister;
      AppCompatButton signinBtnRegister = ViewBindings.findChildViewById(rootView, id);
      if (signinBtnRegister == null) {
        break missingId;
      }

      id = R.id.signin_cbRemember;
      AppCompatCheckBox signinCbRemember = ViewBindings.findChildViewById(rootView, id);
      if (signinCbRemember == null) {
        break missingId;
      }

      id = R.id.signin_ibFacebook;
      ImageButton signinIbFacebook = ViewBindings.findChildViewById(rootView, id);
      if (signinIbFacebook == null) {
        break missingId;
      }

      // Example: with the login, register, remember and first image button views present but
      // signin_ibGoogle absent, the break fires here. The message then names signin_ibGoogle, and
      // the two later lookups and the last image button are never attempted.
      id = R.id.signin_ibGoogle;
      ImageButton signinIbGoogle = ViewBindings.findChildViewById(rootView, id);
      if (signinIbGoogle == null) {
        break missingId;
      }

      id = R.id.signin_ibWechat;
      ImageButton signinIbWechat = ViewBindings.findChildViewById(rootView, id);
      if (signinIbWechat == null) {
        break missingId;
      }

      id = R.id.signin_tvOtherSignIn;
      TextView signinTvOtherSignIn = ViewBindings.findChildViewById(rootView, id);
      if (signinTvOtherSignIn == null) {
        break missingId;
      }

      // The container is a LinearLayout found among rootView's children, not the root itself, so
      // it is checked like any other required view.
      id = R.id.signin_vwOtherSignIn;
      LinearLayout signinVwOtherSignIn = ViewBindings.findChildViewById(rootView, id);
      if (signinVwOtherSignIn == null) {
        break missingId;
      }

      // Everything needed is now non-null; the root is cast once more and passed as rootView
      // beside main.
      return new ActivitySignInBinding((LinearLayout) rootView, main, signinBtnLogin,
          signinBtnRegister, signinCbRemember, signinIbFacebook, signinIbGoogle, signinIbWechat,
          signinTvOtherSignIn, signinVwOtherSignIn);
    }
    // Converts the failing numeric ID to its "package:id/name" text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
