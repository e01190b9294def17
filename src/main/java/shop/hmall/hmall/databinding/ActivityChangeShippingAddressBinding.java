/*
 * Gives the change-shipping-address screen one object that holds typed references to every input,
 * label and button in its layout, so callers do not look views up one at a time. Callers get an
 * instance in one of two ways: one of the inflate overloads, which always ends in bind, or a
 * direct call to bind with a root view that is already inflated. bind looks up each child id in a
 * fixed order and then either builds the instance or throws, naming the first id it could not
 * find. A returned binding therefore never holds a null view. Every reference is final and set
 * once in the private constructor, so an instance carries no other state.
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

public final class ActivityChangeShippingAddressBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out by getRoot; it is the very same object stored in main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton changeAddressBtnSave;

  @NonNull
  public final TextInputEditText changeAddressEtAddress;

  @NonNull
  public final TextInputEditText changeAddressEtCity;

  @NonNull
  public final TextInputEditText changeAddressEtCompany;

  @NonNull
  public final TextInputEditText changeAddressEtFirstName;

  @NonNull
  public final TextInputEditText changeAddressEtLastName;

  @NonNull
  public final TextInputEditText changeAddressEtPhone;

  @NonNull
  public final TextInputEditText changeAddressEtPostalCode;

  @NonNull
  public final TextInputEditText changeAddressEtUnit;

  @NonNull
  public final ImageView changeAddressIvFlag;

  /**
   * Each TextInputLayout is found by its own id, separately from its edit text, so bind does not
   * confirm that this layout actually wraps the matching TextInputEditText field.
   */
  @NonNull
  public final TextInputLayout changeAddressLayoutAddress;

  @NonNull
  public final TextInputLayout changeAddressLayoutCity;

  @NonNull
  public final TextInputLayout changeAddressLayoutCompany;

  @NonNull
  public final TextInputLayout changeAddressLayoutFirstName;

  @NonNull
  public final TextInputLayout changeAddressLayoutLastName;

  @NonNull
  public final TextInputLayout changeAddressLayoutPhone;

  @NonNull
  public final TextInputLayout changeAddressLayoutPostalCode;

  @NonNull
  public final TextInputLayout changeAddressLayoutUnit;

  @NonNull
  public final TextView changeAddressTvCode;

  @NonNull
  public final TextView changeAddressTvRegion;

  @NonNull
  public final RelativeLayout changeAddressVwPhone;

  /**
   * Found under the id hintRegion, which does not carry the change_address_ prefix that the other
   * ids in this layout share.
   */
  @NonNull
  public final TextView hintRegion;

  /**
   * Not a separate child: bind casts the root view to LinearLayout and passes it both here and as
   * rootView.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Private, so bind is the only caller, and bind reaches it only after every lookup returned
   * non-null; the NonNull annotations hold for every instance.
   */
  private ActivityChangeShippingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton changeAddressBtnSave, @NonNull TextInputEditText changeAddressEtAddress,
      @NonNull TextInputEditText changeAddressEtCity, @NonNull TextInputEditText changeAddressEtCompany,
      @NonNull TextInputEditText changeAddressEtFirstName,
      @NonNull TextInputEditText changeAddressEtLastName,
      @NonNull TextInputEditText changeAddressEtPhone,
      @NonNull TextInputEditText changeAddressEtPostalCode,
      @NonNull TextInputEditText changeAddressEtUnit, @NonNull ImageView changeAddressIvFlag,
      @NonNull TextInputLayout changeAddressLayoutAddress,
      @NonNull TextInputLayout changeAddressLayoutCity,
      @NonNull TextInputLayout changeAddressLayoutCompany,
      @NonNull TextInputLayout changeAddressLayoutFirstName,
      @NonNull TextInputLayout changeAddressLayoutLastName,
      @NonNull TextInputLayout changeAddressLayoutPhone,
      @NonNull TextInputLayout changeAddressLayoutPostalCode,
      @NonNull TextInputLayout changeAddressLayoutUnit, @NonNull TextView changeAddressTvCode,
      @NonNull TextView changeAddressTvRegion, @NonNull RelativeLayout changeAddressVwPhone,
      @NonNull TextView hintRegion, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.changeAddressBtnSave = changeAddressBtnSave;
    this.changeAddressEtAddress = changeAddressEtAddress;
    this.changeAddressEtCity = changeAddressEtCity;
    this.changeAddressEtCompany = changeAddressEtCompany;
    this.changeAddressEtFirstName = changeAddressEtFirstName;
    this.changeAddressEtLastName = changeAddressEtLastName;
    this.changeAddressEtPhone = changeAddressEtPhone;
    this.changeAddressEtPostalCode = changeAddressEtPostalCode;
    this.changeAddressEtUnit = changeAddressEtUnit;
    this.changeAddressIvFlag = changeAddressIvFlag;
    this.changeAddressLayoutAddress = changeAddressLayoutAddress;
    this.changeAddressLayoutCity = changeAddressLayoutCity;
    this.changeAddressLayoutCompany = changeAddressLayoutCompany;
    this.changeAddressLayoutFirstName = changeAddressLayoutFirstName;
    this.changeAddressLayoutLastName = changeAddressLayoutLastName;
    this.changeAddressLayoutPhone = changeAddressLayoutPhone;
    this.changeAddressLayoutPostalCode = changeAddressLayoutPostalCode;
    this.changeAddressLayoutUnit = changeAddressLayoutUnit;
    this.changeAddressTvCode = changeAddressTvCode;
    this.changeAddressTvRegion = changeAddressTvRegion;
    this.changeAddressVwPhone = changeAddressVwPhone;
    this.hintRegion = hintRegion;
    this.main = main;
  }

  /**
   * Callers attach or display this view to show the whole layout, because every other field is a
   * descendant of it or the root itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and the view is attached nowhere.
   */
  @NonNull
  public static ActivityChangeShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, because LayoutInflater returns the parent instead of the layout root
    // when asked to attach, and bind needs the root. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_change_shipping_address, parent, false);
    // Passing attachToParent as true with a null parent makes addView run on null and throw
    // NullPointerException, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Worked case: if the layout lacks the city field, the btnSave and etAddress lookups succeed, id
   * is then set to the city id, that lookup returns null, and break jumps to the throw, which
   * names the city id. Only the first missing id is ever reported, so the lookup order decides
   * which one shows up when several are missing.
   */
  @NonNull
  public static ActivityChangeShippingAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.change_address_btnSave;
      // The view type is inferred from the local variable, so a view of another class under this
      // id fails with ClassCastException here instead of returning null. The lookup searches
      // beneath rootView and does not match rootView itself.
      AppCompatButton changeAddressBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressBtnSave == null) {
        break missingId;
      }

      id = R.id.change_address_etAddress;
      TextInputEditText changeAddressEtAddress = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressEtAddress == null) {
        break missingId;
      }

      id = R.id.change_address_etCity;
      TextInputEditText changeAddressEtCity = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressEtCity == null) {
        break missingId;
      }

      id = R.id.change_address_etCompany;
      TextInputEditText changeAddressEtCompany = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressEtCompany == null) {
        break missingId;
      }

      id = R.id.change_address_etFirstName;
      TextInputEditText changeAddressEtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressEtFirstName == null) {
        break missingId;
      }

      id = R.id.change_address_etLastName;
      TextInputEditText changeAddressEtLastName = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressEtLastName == null) {
        break missingId;
      }

      id = R.id.change_address_etPhone;
      TextInputEditText changeAddressEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressEtPhone == null) {
        break missingId;
      }

      id = R.id.change_address_etPostalCode;
      TextInputEditText changeAddressEtPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressEtPostalCode == null) {
        break missingId;
      }

      id = R.id.change_address_etUnit;
      TextInputEditText changeAddressEtUnit = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressEtUnit == null) {
        break missingId;
      }

      id = R.id.change_address_ivFlag;
      ImageView changeAddressIvFlag = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressIvFlag == null) {
        break missingId;
      }

      id = R.id.change_address_layoutAddress;
      TextInputLayout changeAddressLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressLayoutAddress == null) {
        break missingId;
      }

      id = R.id.change_address_layoutCity;
      TextInputLayout changeAddressLayoutCity = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressLayoutCity == null) {
        break missingId;
      }

      id = R.id.change_address_layoutCompany;
      TextInputLayout changeAddressLayoutCompany = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressLayoutCompany == null) {
        break missingId;
      }

      id = R.id.change_address_layoutFirstName;
      TextInputLayout changeAddressLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressLayoutFirstName == null) {
        break missingId;
      }

      id = R.id.change_address_layoutLastName;
      TextInputLayout changeAddressLayoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressLayoutLastName == null) {
        break missingId;
      }

      id = R.id.change_address_layoutPhone;
      TextInputLayout changeAddressLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressLayoutPhone == null) {
        break missingId;
      }

      id = R.id.change_address_layoutPostalCode;
      TextInputLayout changeAddressLayoutPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressLayoutPostalCode == null) {
        break missingId;
      }

      id = R.id.change_address_layoutUnit;
      TextInputLayout changeAddressLayoutUnit = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressLayoutUnit == null) {
        break missingId;
      }

      id = R.id.change_address_tvCode;
      TextView changeAddressTvCode = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressTvCode == null) {
        break missingId;
      }

      id = R.id.change_address_tvRegion;
      TextView changeAddressTvRegion = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressTvRegion == null) {
        break missingId;
      }

      id = R.id.change_address_vwPhone;
      RelativeLayout changeAddressVwPhone = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressVwPhone == null) {
        break missingId;
      }

      id = R.id.hintRegion;
      TextView hintRegion = ViewBindings.findChildViewById(rootView, id);
      if (hintRegion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout. This is the
      // only check bind makes on the root's own type.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityChangeShippingAddressBinding((LinearLayout) rootView,
          changeAddressBtnSave, changeAddressEtAddress, changeAddressEtCity, changeAddressEtCompany,
          changeAddressEtFirstName, changeAddressEtLastName, changeAddressEtPhone,
          changeAddressEtPostalCode, changeAddressEtUnit, changeAddressIvFlag,
          changeAddressLayoutAddress, changeAddressLayoutCity, changeAddressLayoutCompany,
          changeAddressLayoutFirstName, changeAddressLayoutLastName, changeAddressLayoutPhone,
          changeAddressLayoutPostalCode, changeAddressLayoutUnit, changeAddressTvCode,
          changeAddressTvRegion, changeAddressVwPhone, hintRegion, main);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, so the
    // message shows the view's name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that does not match this class fail when bind is called, not
    // later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
