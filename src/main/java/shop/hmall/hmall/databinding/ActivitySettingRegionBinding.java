/*
 * Wraps a view hierarchy inflated from R.layout.activity_setting_region and exposes its root plus
 * nineteen child views as typed, non-null final fields. Callers get an instance from inflate,
 * which inflates the layout and passes the result to bind, or from bind directly on a view that
 * already holds that hierarchy. bind looks up every child by id in a fixed order and builds the
 * object only when all of them are found; otherwise it throws, so a partly filled instance never
 * exists. The fields hold references to views inside the hierarchy, so changes made through them
 * show on screen.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Instances can only come from bind, because the constructor is private.
 */
public final class ActivitySettingRegionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so the layout's top element must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind passes the cast root for both arguments and never looks it
   * up by id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final AppCompatButton settingRegionBtnGetCurrentLocation;

  @NonNull
  public final AppCompatButton settingRegionBtnGotoSettings;

  @NonNull
  public final AppCompatButton settingRegionBtnSave;

  /**
   * Looked up by its own id, separately from settingRegionTextInputLayout, so both ids must exist
   * in the layout.
   */
  @NonNull
  public final TextInputEditText settingRegionEtPostalCode;

  @NonNull
  public final ImageView settingRegionIvCountryDropDown;

  @NonNull
  public final ImageView settingRegionIvFlag;

  @NonNull
  public final ImageView settingRegionIvProvinceDropDown;

  /**
   * Typed as the Material TextInputLayout, so the element under this id must be that class or a
   * subclass.
   */
  @NonNull
  public final TextInputLayout settingRegionTextInputLayout;

  @NonNull
  public final TextView settingRegionTvCountry;

  @NonNull
  public final TextView settingRegionTvCountryMsg;

  @NonNull
  public final TextView settingRegionTvCountryTitle;

  @NonNull
  public final TextView settingRegionTvDeliveryHint;

  @NonNull
  public final TextView settingRegionTvPostalHint;

  @NonNull
  public final TextView settingRegionTvProvince;

  @NonNull
  public final TextView settingRegionTvProvinceHint;

  @NonNull
  public final TextView settingRegionTvProvinceMsg;

  @NonNull
  public final TextView settingRegionTvProvinceTitle;

  /**
   * This view and settingRegionVwProvince are the last two lookups in bind, so they are reported
   * only when every earlier view is present.
   */
  @NonNull
  public final RelativeLayout settingRegionVwCountry;

  @NonNull
  public final RelativeLayout settingRegionVwProvince;

  private ActivitySettingRegionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull AppCompatButton settingRegionBtnGetCurrentLocation,
      @NonNull AppCompatButton settingRegionBtnGotoSettings,
      @NonNull AppCompatButton settingRegionBtnSave,
      @NonNull TextInputEditText settingRegionEtPostalCode,
      @NonNull ImageView settingRegionIvCountryDropDown, @NonNull ImageView settingRegionIvFlag,
      @NonNull ImageView settingRegionIvProvinceDropDown,
      @NonNull TextInputLayout settingRegionTextInputLayout,
      @NonNull TextView settingRegionTvCountry, @NonNull TextView settingRegionTvCountryMsg,
      @NonNull TextView settingRegionTvCountryTitle,
      @NonNull TextView settingRegionTvDeliveryHint,
      @NonNull TextView settingRegionTvPostalHint, @NonNull TextView settingRegionTvProvince,
      @NonNull TextView settingRegionTvProvinceHint, @NonNull TextView settingRegionTvProvinceMsg,
      @NonNull TextView settingRegionTvProvinceTitle,
      @NonNull RelativeLayout settingRegionVwCountry,
      @NonNull RelativeLayout settingRegionVwProvince) {
    this.rootView = rootView;
    this.main = main;
    this.settingRegionBtnGetCurrentLocation = settingRegionBtnGetCurrentLocation;
    this.settingRegionBtnGotoSettings = settingRegionBtnGotoSettings;
    this.settingRegionBtnSave = settingRegionBtnSave;
    this.settingRegionEtPostalCode = settingRegionEtPostalCode;
    this.settingRegionIvCountryDropDown = settingRegionIvCountryDropDown;
    this.settingRegionIvFlag = settingRegionIvFlag;
    this.settingRegionIvProvinceDropDown = settingRegionIvProvinceDropDown;
    this.settingRegionTextInputLayout = settingRegionTextInputLayout;
    this.settingRegionTvCountry = settingRegionTvCountry;
    this.settingRegionTvCountryMsg = settingRegionTvCountryMsg;
    this.settingRegionTvCountryTitle = settingRegionTvCountryTitle;
    this.settingRegionTvDeliveryHint = settingRegionTvDeliveryHint;
    this.settingRegionTvPostalHint = settingRegionTvPostalHint;
    this.settingRegionTvProvince = settingRegionTvProvince;
    this.settingRegionTvProvinceHint = settingRegionTvProvinceHint;
    this.settingRegionTvProvinceMsg = settingRegionTvProvinceMsg;
    this.settingRegionTvProvinceTitle = settingRegionTvProvinceTitle;
    this.settingRegionVwCountry = settingRegionVwCountry;
    this.settingRegionVwProvince = settingRegionVwProvince;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivitySettingRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it with no
   * null check.
   */
  @NonNull
  public static ActivitySettingRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself. A non-null parent is still
    // used to build the root's layout params, and attachment happens below only when asked for.
    View root = inflater.inflate(R.layout.activity_setting_region, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the view stays attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must hold the activity_setting_region hierarchy with a LinearLayout at the top. Any
   * other root type fails the first cast with a ClassCastException before any lookup.
   */
  @NonNull
  public static ActivitySettingRegionBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing child view.
    int id;
    // Each step assigns id before its lookup, so after a break id names exactly the view that
    // failed. The return at the end of the block is the only path that avoids the throw below.
    missingId: {
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.setting_region_btnGetCurrentLocation;
      // findChildViewById is generic, so this assignment casts the found view. A view of another
      // class under this id throws ClassCastException instead of yielding null.
      AppCompatButton settingRegionBtnGetCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (settingRegionBtnGetCurrentLocation == null) {
        break missingId;
      }

      id = R.id.setting_region_btnGotoSettings;
      AppCompatButton settingRegionBtnGotoSettings = ViewBindings.findChildViewById(rootView, id);
      if (settingRegionBtnGotoSettings == null) {
        break missingId;
      }

      id = R.id.setting_region_btnSave;
      AppCompatButton settingRegionBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (settingRegionBtnSave == null) {
        break missingId;
      }

      id = R.id.setting_region_etPostalCode;
      TextInputEditText settingRegionEtPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (settingRegionEtPostalCode == null) {
        break missingId;
      }

      id = R.id.setting_region_ivCountryDropDown;
      ImageView settingRegionIvCountryDropDown = ViewBindings.findChildViewById(rootView, id);
      if (settingRegionIvCountryDropDown == null) {
        break missingId;
      }

      id = R.id.setting_region_ivFlag;
      ImageView settingRegionIvFlag = ViewBindings.findChildViewById(rootView, id);
      if (settingRegionIvFlag == null) {
        break missingId;
      }

      id = R.id.setting_region_ivProvinceDropDown;
      ImageView settingRegionIvProvinceDropDown = ViewBindings.findChildViewById(rootView, id);
      if (settingRegionIvProvinceDropDown == null) {
        break missingId;
      }

      // The id constant has a capital T, unlike its siblings; the lookup uses R.id exactly as
      // declared.
      id = R.id.setting_region_TextInputLayout;
      TextInputLayout settingRegionTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingRegionTextInputLayout == null) {
        break missingId;
      }

      id = R.id.setting_region_tvCountry;
      TextView settingRegionTvCountry = ViewBindings.findChildViewById(rootView, id);
      if (settingRegionTvCountry == null) {
        break missingId;
      }

      id = R.id.setting_region_tvCountryMsg;
      TextView settingRegionTvCountryMsg = ViewBindings.findChildViewById(rootView, id);
      if (settingRegionTvCountryMsg == null) {
        break missingId;
      }

      id = R.id.setting_region_tvCountryTitle;
      TextView settingRegionTvCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingRegionTvCountryTitle == null) {
        break missingId;
      }

      id = R.id.setting_region_tvDeliveryHint;
      TextView settingRegionTvDeliveryHint = ViewBindings.findChildViewById(rootView, id);
      if (settingRegionTvDeliveryHint == null) {
        break missingId;
      }

      id = R.id.setting_region_tvPostalHint;
      TextView settingRegionTvPostalHint = ViewBindings.findChildViewById(rootView, id);
      if (settingRegionTvPostalHint == null) {
        break missingId;
      }

      id = R.id.setting_region_tvProvince;
      TextView settingRegionTvProvince = ViewBindings.findChildViewById(rootView, id);
      if (settingRegionTvProvince == null) {
        break missingId;
      }

      id = R.id.setting_region_tvProvinceHint;
      TextView settingRegionTvProvinceHint = ViewBindings.findChildViewById(rootView, id);
      if (settingRegionTvProvinceHint == null) {
        break missingId;
      }

      id = R.id.setting_region_tvProvinceMsg;
      TextView settingRegionTvProvinceMsg = ViewBindings.findChildViewById(rootView, id);
      if (settingRegionTvProvinceMsg == null) {
        break missingId;
      }

      id = R.id.setting_region_tvProvinceTitle;
      TextView settingRegionTvProvinceTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingRegionTvProvinceTitle == null) {
        break missingId;
      }

      id = R.id.setting_region_vwCountry;
      RelativeLayout settingRegionVwCountry = ViewBindings.findChildViewById(rootView, id);
      if (settingRegionVwCountry == null) {
        break missingId;
      }

      id = R.id.setting_region_vwProvince;
      RelativeLayout settingRegionVwProvince = ViewBindings.findChildViewById(rootView, id);
      if (settingRegionVwProvince == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once as main.
      return new ActivitySettingRegionBinding((LinearLayout) rootView, main,
          settingRegionBtnGetCurrentLocation, settingRegionBtnGotoSettings, settingRegionBtnSave,
          settingRegionEtPostalCode, settingRegionIvCountryDropDown, settingRegionIvFlag,
          settingRegionIvProvinceDropDown, settingRegionTextInputLayout, settingRegionTvCountry,
          settingRegionTvCountryMsg, settingRegionTvCountryTitle, settingRegionTvDeliveryHint,
          settingRegionTvPostalHint, settingRegionTvProvince, settingRegionTvProvinceHint,
          settingRegionTvProvinceMsg, settingRegionTvProvinceTitle, settingRegionVwCountry,
          settingRegionVwProvince);
    }
    // getResourceName gives the full package:type/entry form. For example, if both btnSave and
    // tvCountry are absent, the block stops at btnSave, so only id/setting_region_btnSave appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as an unchecked NullPointerException from bind, and so from both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
