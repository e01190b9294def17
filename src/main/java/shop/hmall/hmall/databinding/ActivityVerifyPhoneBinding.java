/*
 * Binds the activity_verify_phone layout into typed fields: buttons to get and verify a code,
 * phone and code text fields with their TextInputLayout wrappers, a code label and a phone
 * container. Both inflate overloads build the tree and end in bind. bind resolves the eight
 * children by ID in a fixed order and passes them, with the root, to the private constructor.
 * Callers show getRoot and work through the public fields; if any ID is missing, bind throws
 * instead of returning.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ActivityVerifyPhoneBinding implements ViewBinding {
  /**
   * Same object as main; the root serves both roles.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final AppCompatButton verifyPhoneBtnGetCode;

  @NonNull
  public final AppCompatButton verifyPhoneBtnVerify;

  @NonNull
  public final TextInputEditText verifyPhoneEtCode;

  @NonNull
  public final TextInputEditText verifyPhoneEtPhone;

  /**
   * Wrapper bound by its own ID, separate from verifyPhoneEtCode; each must exist in the layout
   * for bind to succeed.
   */
  @NonNull
  public final TextInputLayout verifyPhoneLayoutCode;

  @NonNull
  public final TextInputLayout verifyPhoneLayoutPhone;

  @NonNull
  public final TextView verifyPhoneTvCode;

  @NonNull
  public final RelativeLayout verifyPhoneVwPhone;

  private ActivityVerifyPhoneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull AppCompatButton verifyPhoneBtnGetCode, @NonNull AppCompatButton verifyPhoneBtnVerify,
      @NonNull TextInputEditText verifyPhoneEtCode, @NonNull TextInputEditText verifyPhoneEtPhone,
      @NonNull TextInputLayout verifyPhoneLayoutCode,
      @NonNull TextInputLayout verifyPhoneLayoutPhone, @NonNull TextView verifyPhoneTvCode,
      @NonNull RelativeLayout verifyPhoneVwPhone) {
    this.rootView = rootView;
    this.main = main;
    this.verifyPhoneBtnGetCode = verifyPhoneBtnGetCode;
    this.verifyPhoneBtnVerify = verifyPhoneBtnVerify;
    this.verifyPhoneEtCode = verifyPhoneEtCode;
    this.verifyPhoneEtPhone = verifyPhoneEtPhone;
    this.verifyPhoneLayoutCode = verifyPhoneLayoutCode;
    this.verifyPhoneLayoutPhone = verifyPhoneLayoutPhone;
    this.verifyPhoneTvCode = verifyPhoneTvCode;
    this.verifyPhoneVwPhone = verifyPhoneVwPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_verify_phone, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // ClassCastException if the root is not a LinearLayout, before any child is looked up.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.verify_phone_btnGetCode;
      AppCompatButton verifyPhoneBtnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneBtnGetCode == null) {
        // The order of checks decides which ID is reported. If both verify_phone_etCode and
        // verify_phone_tvCode are absent, the break fires at etCode, the third lookup, and tvCode
        // is never tried.
        break missingId;
      }

      id = R.id.verify_phone_btnVerify;
      AppCompatButton verifyPhoneBtnVerify = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneBtnVerify == null) {
        break missingId;
      }

      id = R.id.verify_phone_etCode;
      TextInputEditText verifyPhoneEtCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneEtCode == null) {
        break missingId;
      }

      id = R.id.verify_phone_etPhone;
      TextInputEditText verifyPhoneEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneEtPhone == null) {
        break missingId;
      }

      id = R.id.verify_phone_layoutCode;
      // The generic result is cast to the declared type, so a view of another class at this ID
      // throws ClassCastException rather than returning null.
      TextInputLayout verifyPhoneLayoutCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneLayoutCode == null) {
        break missingId;
      }

      id = R.id.verify_phone_layoutPhone;
      TextInputLayout verifyPhoneLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneLayoutPhone == null) {
        break missingId;
      }

      id = R.id.verify_phone_tvCode;
      TextView verifyPhoneTvCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneTvCode == null) {
        break missingId;
      }

      id = R.id.verify_phone_vwPhone;
      RelativeLayout verifyPhoneVwPhone = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneVwPhone == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null views.
      return new ActivityVerifyPhoneBinding((LinearLayout) rootView, main, verifyPhoneBtnGetCode,
          verifyPhoneBtnVerify, verifyPhoneEtCode, verifyPhoneEtPhone, verifyPhoneLayoutCode,
          verifyPhoneLayoutPhone, verifyPhoneTvCode, verifyPhoneVwPhone);
    }
    // Converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
