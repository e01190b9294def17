/*
 * Wraps a view hierarchy inflated from R.layout.activity_settings and exposes its root plus
 * twenty-eight child views as typed, non-null final fields. inflate creates the hierarchy,
 * attaches it only when asked, and hands it to bind. bind resolves every child by id in
 * declaration order and calls the private constructor only after all of them are found. A missing
 * view aborts the whole bind with an exception naming the first absent id, so callers never
 * receive an instance with null fields. The fields reference views owned by the hierarchy, so
 * changes made through them show directly in the layout.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

/**
 * The constructor is private, so bind is the only way to create an instance and every instance has
 * passed all twenty-eight lookups.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so the layout's top element must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind assigns the cast root to main instead of looking up an id.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Found under R.id.setting_vwClearCache, the one id here with the setting_ prefix rather than
   * settings_. Renaming it in the layout without matching this lookup makes bind throw.
   */
  @NonNull
  public final LinearLayout settingVwClearCache;

  /**
   * Typed as ProgressBar, so the layout element under settings_ProgressBar must be a ProgressBar
   * or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final ProgressBar settingsProgressBar;

  /**
   * Typed as the AppCompat SwitchCompat. A plain framework Switch under this id fails the cast in
   * bind.
   */
  @NonNull
  public final SwitchCompat settingsSwitchNotification;

  @NonNull
  public final TextView settingsTvAccountInfo;

  @NonNull
  public final TextView settingsTvAccountInfoHint;

  @NonNull
  public final TextView settingsTvClearCache;

  @NonNull
  public final TextView settingsTvClearCacheHint;

  @NonNull
  public final TextView settingsTvLanguage;

  @NonNull
  public final TextView settingsTvLanguageHint;

  @NonNull
  public final TextView settingsTvNotification;

  @NonNull
  public final TextView settingsTvProfileHint;

  @NonNull
  public final TextView settingsTvProfileStatus;

  @NonNull
  public final TextView settingsTvRateUs;

  @NonNull
  public final TextView settingsTvRegion;

  @NonNull
  public final TextView settingsTvRegionHint;

  @NonNull
  public final TextView settingsTvSubscription;

  @NonNull
  public final TextView settingsTvVerifyPhone;

  @NonNull
  public final TextView settingsTvVerifyPhoneHint;

  /**
   * A LinearLayout container, unlike the similarly prefixed settingsVwChangeEmail,
   * settingsVwChangePwd and settingsVwForgetPwd, which are TextViews.
   */
  @NonNull
  public final LinearLayout settingsVwAccountInfo;

  /**
   * Declared as a TextView despite the Vw prefix the containers use, so the layout element under
   * this id must be a TextView.
   */
  @NonNull
  public final TextView settingsVwChangeEmail;

  /**
   * Also a TextView. A LinearLayout placed under this id would fail the cast in bind.
   */
  @NonNull
  public final TextView settingsVwChangePwd;

  @NonNull
  public final TextView settingsVwForgetPwd;

  @NonNull
  public final LinearLayout settingsVwLanguage;

  /**
   * Looked up like every other field. Even if the app hides this container at runtime, it must
   * still exist in the layout.
   */
  @NonNull
  public final LinearLayout settingsVwLogin;

  @NonNull
  public final LinearLayout settingsVwNotification;

  @NonNull
  public final LinearLayout settingsVwProfile;

  @NonNull
  public final LinearLayout settingsVwRegion;

  @NonNull
  public final LinearLayout settingsVwVerifyPhone;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull LinearLayout settingVwClearCache, @NonNull ProgressBar settingsProgressBar,
      @NonNull SwitchCompat settingsSwitchNotification, @NonNull TextView settingsTvAccountInfo,
      @NonNull TextView settingsTvAccountInfoHint, @NonNull TextView settingsTvClearCache,
      @NonNull TextView settingsTvClearCacheHint, @NonNull TextView settingsTvLanguage,
      @NonNull TextView settingsTvLanguageHint, @NonNull TextView settingsTvNotification,
      @NonNull TextView settingsTvProfileHint, @NonNull TextView settingsTvProfileStatus,
      @NonNull TextView settingsTvRateUs, @NonNull TextView settingsTvRegion,
      @NonNull TextView settingsTvRegionHint, @NonNull TextView settingsTvSubscription,
      @NonNull TextView settingsTvVerifyPhone, @NonNull TextView settingsTvVerifyPhoneHint,
      @NonNull LinearLayout settingsVwAccountInfo, @NonNull TextView settingsVwChangeEmail,
      @NonNull TextView settingsVwChangePwd, @NonNull TextView settingsVwForgetPwd,
      @NonNull LinearLayout settingsVwLanguage, @NonNull LinearLayout settingsVwLogin,
      @NonNull LinearLayout settingsVwNotification, @NonNull LinearLayout settingsVwProfile,
      @NonNull LinearLayout settingsVwRegion, @NonNull LinearLayout settingsVwVerifyPhone) {
    this.rootView = rootView;
    this.main = main;
    this.settingVwClearCache = settingVwClearCache;
    this.settingsProgressBar = settingsProgressBar;
    this.settingsSwitchNotification = settingsSwitchNotification;
    this.settingsTvAccountInfo = settingsTvAccountInfo;
    this.settingsTvAccountInfoHint = settingsTvAccountInfoHint;
    this.settingsTvClearCache = settingsTvClearCache;
    this.settingsTvClearCacheHint = settingsTvClearCacheHint;
    this.settingsTvLanguage = settingsTvLanguage;
    this.settingsTvLanguageHint = settingsTvLanguageHint;
    this.settingsTvNotification = settingsTvNotification;
    this.settingsTvProfileHint = settingsTvProfileHint;
    this.settingsTvProfileStatus = settingsTvProfileStatus;
    this.settingsTvRateUs = settingsTvRateUs;
    this.settingsTvRegion = settingsTvRegion;
    this.settingsTvRegionHint = settingsTvRegionHint;
    this.settingsTvSubscription = settingsTvSubscription;
    this.settingsTvVerifyPhone = settingsTvVerifyPhone;
    this.settingsTvVerifyPhoneHint = settingsTvVerifyPhoneHint;
    this.settingsVwAccountInfo = settingsVwAccountInfo;
    this.settingsVwChangeEmail = settingsVwChangeEmail;
    this.settingsVwChangePwd = settingsVwChangePwd;
    this.settingsVwForgetPwd = settingsVwForgetPwd;
    this.settingsVwLanguage = settingsVwLanguage;
    this.settingsVwLogin = settingsVwLogin;
    this.settingsVwNotification = settingsVwNotification;
    this.settingsVwProfile = settingsVwProfile;
    this.settingsVwRegion = settingsVwRegion;
    this.settingsVwVerifyPhone = settingsVwVerifyPhone;
  }

  /**
   * Returns the cast root, narrowing ViewBinding's View return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The root stays detached and gets no container layout
   * params.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater does not attach the root. parent only contributes layout
    // params here, and attachment is done explicitly below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so a bind failure leaves the root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose top element is a LinearLayout containing all twenty-eight ids. A
   * non-LinearLayout root throws ClassCastException at the first cast, before the missing-view
   * check.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing child view.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the failing id. Only the
    // return inside the block bypasses the throw after it.
    missingId: {
      // main is the root itself, not a looked-up child, so it can never trigger the missing-view
      // path.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.setting_vwClearCache;
      // findChildViewById returns a generic type, so this assignment casts. A mismatched class
      // under the id throws ClassCastException rather than taking the null branch.
      LinearLayout settingVwClearCache = ViewBindings.findChildViewById(rootView, id);
      if (settingVwClearCache == null) {
        break missingId;
      }

      id = R.id.settings_ProgressBar;
      ProgressBar settingsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsProgressBar == null) {
        break missingId;
      }

      id = R.id.settings_switchNotification;
      SwitchCompat settingsSwitchNotification = ViewBindings.findChildViewById(rootView, id);
      if (settingsSwitchNotification == null) {
        break missingId;
      }

      id = R.id.settings_tvAccountInfo;
      TextView settingsTvAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (settingsTvAccountInfo == null) {
        break missingId;
      }

      id = R.id.settings_tvAccountInfoHint;
      TextView settingsTvAccountInfoHint = ViewBindings.findChildViewById(rootView, id);
      if (settingsTvAccountInfoHint == null) {
        break missingId;
      }

      id = R.id.settings_tvClearCache;
      TextView settingsTvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (settingsTvClearCache == null) {
        break missingId;
      }

      id = R.id.settings_tvClearCacheHint;
      TextView settingsTvClearCacheHint = ViewBindings.findChildViewById(rootView, id);
      if (settingsTvClearCacheHint == null) {
        break missingId;
      }

      id = R.id.settings_tvLanguage;
      TextView settingsTvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (settingsTvLanguage == null) {
        break missingId;
      }

      id = R.id.settings_tvLanguageHint;
      TextView settingsTvLanguageHint = ViewBindings.findChildViewById(rootView, id);
      if (settingsTvLanguageHint == null) {
        break missingId;
      }

      id = R.id.settings_tvNotification;
      TextView settingsTvNotification = ViewBindings.findChildViewById(rootView, id);
      if (settingsTvNotification == null) {
        break missingId;
      }

      id = R.id.settings_tvProfileHint;
      TextView settingsTvProfileHint = ViewBindings.findChildViewById(rootView, id);
      if (settingsTvProfileHint == null) {
        break missingId;
      }

      // Lookups run in field declaration order, so a missing view here is reported only if the
      // eleven lookups above it all succeeded.
      id = R.id.settings_tvProfileStatus;
      TextView settingsTvProfileStatus = ViewBindings.findChildViewById(rootView, id);
      if (settingsTvProfileStatus == null) {
        break missingId;
      }

      id = R.id.settings_tvRateUs;
      TextView settingsTvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (settingsTvRateUs == null) {
        break missingId;
      }

      id = R.id.settings_tvRegion;
      TextView settingsTvRegion = ViewBindings.findChildViewById(rootView, id);
      if (settingsTvRegion == null) {
        break missingId;
      }

      id = R.id.settings_tvRegionHint;
      TextView settingsTvRegionHint = ViewBindings.findChildViewById(rootView, id);
      if (settingsTvRegionHint == null) {
        break missingId;
      }

      id = R.id.settings_tvSubscription;
      TextView settingsTvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (settingsTvSubscription == null) {
        break missingId;
      }

      id = R.id.settings_tvVerifyPhone;
      TextView settingsTvVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (settingsTvVerifyPhone == null) {
        break missingId;
      }

      id = R.id.settings_tvVerifyPhoneHint;
      TextView settingsTvVerifyPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (settingsTvVerifyPhoneHint == null) {
        break missingId;
      }

      id = R.id.settings_vwAccountInfo;
      LinearLayout settingsVwAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (settingsVwAccountInfo == null) {
        break missingId;
      }

      // From here on, the Vw-prefixed ids resolve to TextViews for three lookups and then to
      // LinearLayouts again, matching the field types.
      id = R.id.settings_vwChangeEmail;
      TextView settingsVwChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (settingsVwChangeEmail == null) {
        break missingId;
      }

      id = R.id.settings_vwChangePwd;
      TextView settingsVwChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (settingsVwChangePwd == null) {
        break missingId;
      }

      id = R.id.settings_vwForgetPwd;
      TextView settingsVwForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (settingsVwForgetPwd == null) {
        break missingId;
      }

      id = R.id.settings_vwLanguage;
      LinearLayout settingsVwLanguage = ViewBindings.findChildViewById(rootView, id);
      if (settingsVwLanguage == null) {
        break missingId;
      }

      id = R.id.settings_vwLogin;
      LinearLayout settingsVwLogin = ViewBindings.findChildViewById(rootView, id);
      if (settingsVwLogin == null) {
        break missingId;
      }

      id = R.id.settings_vwNotification;
      LinearLayout settingsVwNotification = ViewBindings.findChildViewById(rootView, id);
      if (settingsVwNotification == null) {
        break missingId;
      }

      id = R.id.settings_vwProfile;
      LinearLayout settingsVwProfile = ViewBindings.findChildViewById(rootView, id);
      if (settingsVwProfile == null) {
        break missingId;
      }

      id = R.id.settings_vwRegion;
      LinearLayout settingsVwRegion = ViewBindings.findChildViewById(rootView, id);
      if (settingsVwRegion == null) {
        break missingId;
      }

      // Last of the twenty-eight lookups. Passing this check means every field can be filled.
      id = R.id.settings_vwVerifyPhone;
      LinearLayout settingsVwVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (settingsVwVerifyPhone == null) {
        break missingId;
      }

      // The cast root is passed as both rootView and main, so the two fields always refer to one
      // view.
      return new ActivitySettingsBinding((LinearLayout) rootView, main, settingVwClearCache,
          settingsProgressBar, settingsSwitchNotification, settingsTvAccountInfo,
          settingsTvAccountInfoHint, settingsTvClearCache, settingsTvClearCacheHint,
          settingsTvLanguage, settingsTvLanguageHint, settingsTvNotification, settingsTvProfileHint,
          settingsTvProfileStatus, settingsTvRateUs, settingsTvRegion, settingsTvRegionHint,
          settingsTvSubscription, settingsTvVerifyPhone, settingsTvVerifyPhoneHint,
          settingsVwAccountInfo, settingsVwChangeEmail, settingsVwChangePwd, settingsVwForgetPwd,
          settingsVwLanguage, settingsVwLogin, settingsVwNotification, settingsVwProfile,
          settingsVwRegion, settingsVwVerifyPhone);
    }
    // Turns the int id into its package:type/entry resource name. For example, if
    // settings_tvRateUs and settings_vwLogin are both absent, the block breaks at tvRateUs first,
    // so only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException carries the missing view's name out of bind and out of
    // both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
