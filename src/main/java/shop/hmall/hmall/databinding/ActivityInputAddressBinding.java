/*
 * Gives typed access to the address entry layout: cancel, confirm and save buttons, four text
 * inputs each with its TextInputLayout, a fragment container, close and flag images, several text
 * views and two containers. inflate creates the tree from the layout resource and hands the root
 * to bind. bind looks up twenty-one children by id, one after another, and passes them with the
 * root to the private constructor. The root RelativeLayout is stored as both rootView and main.
 * bind either returns a binding with every field non-null or throws naming the first id it could
 * not find.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import shop.hmall.hmall.R;

/**
 * Every public field is final and non-null, so a caller reads them directly after inflate or bind.
 */
public final class ActivityInputAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.hintRegion, the only child id here without the input_address prefix.
   */
  @NonNull
  public final TextView hintRegion;

  @NonNull
  public final AppCompatButton inputAddressBtnCancel;

  @NonNull
  public final AppCompatButton inputAddressBtnConfirm;

  @NonNull
  public final AppCompatButton inputAddressBtnSave;

  @NonNull
  public final TextInputEditText inputAddressEtAddress;

  @NonNull
  public final TextInputEditText inputAddressEtCity;

  @NonNull
  public final TextInputEditText inputAddressEtPostalCode;

  @NonNull
  public final TextInputEditText inputAddressEtUnit;

  /**
   * Looked up like any other child; bind does not check whether it hosts a fragment.
   */
  @NonNull
  public final FragmentContainerView inputAddressFragmentContainerView;

  @NonNull
  public final ImageButton inputAddressIbClose;

  @NonNull
  public final ImageView inputAddressIvFlag;

  @NonNull
  public final TextInputLayout inputAddressLayoutAddress;

  @NonNull
  public final TextInputLayout inputAddressLayoutCity;

  @NonNull
  public final TextInputLayout inputAddressLayoutPostalCode;

  @NonNull
  public final TextInputLayout inputAddressLayoutUnit;

  @NonNull
  public final TextView inputAddressTvLocation;

  @NonNull
  public final TextView inputAddressTvMessage;

  @NonNull
  public final TextView inputAddressTvProvinceHint;

  @NonNull
  public final TextView inputAddressTvRegion;

  /**
   * Bound to R.id.input_address__vwDialog, whose double underscore the field name drops.
   */
  @NonNull
  public final FrameLayout inputAddressVwDialog;

  @NonNull
  public final RelativeLayout inputAddressVwProvince;

  /**
   * Same object as rootView: it is the root itself, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Private, with parameters in field order, and bind is the only caller, so its twenty-three
   * arguments must keep this order. Several parameters share a type (four TextInputEditText, four
   * TextInputLayout, five TextView), so a swap would still compile and bind the wrong view.
   */
  private ActivityInputAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hintRegion, @NonNull AppCompatButton inputAddressBtnCancel,
      @NonNull AppCompatButton inputAddressBtnConfirm,
      @NonNull AppCompatButton inputAddressBtnSave,
      @NonNull TextInputEditText inputAddressEtAddress,
      @NonNull TextInputEditText inputAddressEtCity,
      @NonNull TextInputEditText inputAddressEtPostalCode,
      @NonNull TextInputEditText inputAddressEtUnit,
      @NonNull FragmentContainerView inputAddressFragmentContainerView,
      @NonNull ImageButton inputAddressIbClose, @NonNull ImageView inputAddressIvFlag,
      @NonNull TextInputLayout inputAddressLayoutAddress,
      @NonNull TextInputLayout inputAddressLayoutCity,
      @NonNull TextInputLayout inputAddressLayoutPostalCode,
      @NonNull TextInputLayout inputAddressLayoutUnit, @NonNull TextView inputAddressTvLocation,
      @NonNull TextView inputAddressTvMessage, @NonNull TextView inputAddressTvProvinceHint,
      @NonNull TextView inputAddressTvRegion, @NonNull FrameLayout inputAddressVwDialog,
      @NonNull RelativeLayout inputAddressVwProvince, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.hintRegion = hintRegion;
    this.inputAddressBtnCancel = inputAddressBtnCancel;
    this.inputAddressBtnConfirm = inputAddressBtnConfirm;
    this.inputAddressBtnSave = inputAddressBtnSave;
    this.inputAddressEtAddress = inputAddressEtAddress;
    this.inputAddressEtCity = inputAddressEtCity;
    this.inputAddressEtPostalCode = inputAddressEtPostalCode;
    this.inputAddressEtUnit = inputAddressEtUnit;
    this.inputAddressFragmentContainerView = inputAddressFragmentContainerView;
    this.inputAddressIbClose = inputAddressIbClose;
    this.inputAddressIvFlag = inputAddressIvFlag;
    this.inputAddressLayoutAddress = inputAddressLayoutAddress;
    this.inputAddressLayoutCity = inputAddressLayoutCity;
    this.inputAddressLayoutPostalCode = inputAddressLayoutPostalCode;
    this.inputAddressLayoutUnit = inputAddressLayoutUnit;
    this.inputAddressTvLocation = inputAddressTvLocation;
    this.inputAddressTvMessage = inputAddressTvMessage;
    this.inputAddressTvProvinceHint = inputAddressTvProvinceHint;
    this.inputAddressTvRegion = inputAddressTvRegion;
    this.inputAddressVwDialog = inputAddressVwDialog;
    this.inputAddressVwProvince = inputAddressVwProvince;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from one and stays detached until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the inflater never attaches. A non-null
    // parent is still used for the root's layout params.
    View root = inflater.inflate(R.layout.activity_input_address, parent, false);
    // Attaching happens here instead and dereferences parent, so attachToParent true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInputAddressBinding bind(@NonNull View rootView) {
    // A missing child view jumps out of the block with its id still in "id".
    int id;
    missingId: {
      // Lookups go in this fixed order and bind stops at the first miss, so only one missing id is
      // ever reported even if several are absent.
      id = R.id.hintRegion;
      TextView hintRegion = ViewBindings.findChildViewById(rootView, id);
      if (hintRegion == null) {
        break missingId;
      }

      id = R.id.input_address_btnCancel;
      AppCompatButton inputAddressBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressBtnCancel == null) {
        break missingId;
      }

      id = R.id.input_address_btnConfirm;
      AppCompatButton inputAddressBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressBtnConfirm == null) {
        break missingId;
      }

      id = R.id.input_address_btnSave;
      AppCompatButton inputAddressBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressBtnSave == null) {
        break missingId;
      }

      // Each TextInputEditText and its TextInputLayout are looked up separately by their own ids,
      // so both must be present.
      id = R.id.input_address_etAddress;
      TextInputEditText inputAddressEtAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressEtAddress == null) {
        break missingId;
      }

      id = R.id.input_address_etCity;
      TextInputEditText inputAddressEtCity = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressEtCity == null) {
        break missingId;
      }

      id = R.id.input_address_etPostalCode;
      TextInputEditText inputAddressEtPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressEtPostalCode == null) {
        break missingId;
      }

      id = R.id.input_address_etUnit;
      TextInputEditText inputAddressEtUnit = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressEtUnit == null) {
        break missingId;
      }

      id = R.id.input_address_FragmentContainerView;
      FragmentContainerView inputAddressFragmentContainerView =
          ViewBindings.findChildViewById(rootView, id);
      if (inputAddressFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.input_address_ibClose;
      ImageButton inputAddressIbClose = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressIbClose == null) {
        break missingId;
      }

      id = R.id.input_address_ivFlag;
      ImageView inputAddressIvFlag = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressIvFlag == null) {
        break missingId;
      }

      id = R.id.input_address_layoutAddress;
      TextInputLayout inputAddressLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressLayoutAddress == null) {
        break missingId;
      }

      id = R.id.input_address_layoutCity;
      TextInputLayout inputAddressLayoutCity = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressLayoutCity == null) {
        break missingId;
      }

      id = R.id.input_address_layoutPostalCode;
      TextInputLayout inputAddressLayoutPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressLayoutPostalCode == null) {
        break missingId;
      }

      id = R.id.input_address_layoutUnit;
      TextInputLayout inputAddressLayoutUnit = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressLayoutUnit == null) {
        break missingId;
      }

      id = R.id.input_address_tvLocation;
      TextView inputAddressTvLocation = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressTvLocation == null) {
        break missingId;
      }

      id = R.id.input_address_tvMessage;
      TextView inputAddressTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressTvMessage == null) {
        break missingId;
      }

      id = R.id.input_address_tvProvinceHint;
      TextView inputAddressTvProvinceHint = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressTvProvinceHint == null) {
        break missingId;
      }

      id = R.id.input_address_tvRegion;
      TextView inputAddressTvRegion = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressTvRegion == null) {
        break missingId;
      }

      // For example, if every view up to input_address_tvRegion is found but this one is not, id
      // holds R.id.input_address__vwDialog and the message names it.
      id = R.id.input_address__vwDialog;
      FrameLayout inputAddressVwDialog = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressVwDialog == null) {
        break missingId;
      }

      id = R.id.input_address_vwProvince;
      RelativeLayout inputAddressVwProvince = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressVwProvince == null) {
        break missingId;
      }

      // The cast comes after all twenty-one lookups, so a missing child is reported before a root
      // of the wrong type raises ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      // Argument order must match the constructor's parameter list exactly. The root is passed
      // twice, as rootView and as main.
      return new ActivityInputAddressBinding((RelativeLayout) rootView, hintRegion,
          inputAddressBtnCancel, inputAddressBtnConfirm, inputAddressBtnSave, inputAddressEtAddress,
          inputAddressEtCity, inputAddressEtPostalCode, inputAddressEtUnit,
          inputAddressFragmentContainerView, inputAddressIbClose, inputAddressIvFlag,
          inputAddressLayoutAddress, inputAddressLayoutCity, inputAddressLayoutPostalCode,
          inputAddressLayoutUnit, inputAddressTvLocation, inputAddressTvMessage,
          inputAddressTvProvinceHint, inputAddressTvRegion, inputAddressVwDialog,
          inputAddressVwProvince, main);
    }
    // getResourceName turns the numeric id into its full resource name for the message. This line
    // is reached only through a break, and id is always set just before each break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
