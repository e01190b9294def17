/*
 * Binds the activity_set_geo_info layout, a ScrollView root holding three text inputs with their
 * TextInputLayouts, three radio buttons, three frame containers, a text view, a container and a
 * button. The inflate overloads build the tree and pass its root to bind. bind looks up fifteen
 * children by ID in field order and throws NullPointerException for the first one that is absent.
 * The root is also published as geoScrollView, so that field and getRoot() return one object.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import shop.hmall.hmall.R;

/**
 * Every field is final and was verified non-null by bind; each text input and its wrapping layout
 * are held separately, so each must exist under its own ID.
 */
public final class ActivitySetGeoInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton geoBtnOk;

  @NonNull
  public final TextInputEditText geoEtCountry;

  @NonNull
  public final TextInputEditText geoEtPostalCode;

  @NonNull
  public final TextInputEditText geoEtProvince;

  @NonNull
  public final TextInputLayout geoLayoutCountry;

  @NonNull
  public final TextInputLayout geoLayoutPostal;

  @NonNull
  public final TextInputLayout geoLayoutProvince;

  @NonNull
  public final AppCompatRadioButton geoRadioButtonEN;

  @NonNull
  public final AppCompatRadioButton geoRadioButtonSC;

  @NonNull
  public final AppCompatRadioButton geoRadioButtonTC;

  @NonNull
  public final ScrollView geoScrollView;

  @NonNull
  public final TextView geoTvResetLocation;

  @NonNull
  public final LinearLayout geoVwContainer;

  @NonNull
  public final FrameLayout geoVwEN;

  @NonNull
  public final FrameLayout geoVwSC;

  @NonNull
  public final FrameLayout geoVwTC;

  /**
   * Assigns the views exactly as passed, with no checks, so argument order must match the call in
   * bind: several parameters share a type, and swapping two of them would still compile.
   */
  private ActivitySetGeoInfoBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton geoBtnOk, @NonNull TextInputEditText geoEtCountry,
      @NonNull TextInputEditText geoEtPostalCode, @NonNull TextInputEditText geoEtProvince,
      @NonNull TextInputLayout geoLayoutCountry, @NonNull TextInputLayout geoLayoutPostal,
      @NonNull TextInputLayout geoLayoutProvince, @NonNull AppCompatRadioButton geoRadioButtonEN,
      @NonNull AppCompatRadioButton geoRadioButtonSC, @NonNull AppCompatRadioButton geoRadioButtonTC,
      @NonNull ScrollView geoScrollView, @NonNull TextView geoTvResetLocation,
      @NonNull LinearLayout geoVwContainer, @NonNull FrameLayout geoVwEN,
      @NonNull FrameLayout geoVwSC, @NonNull FrameLayout geoVwTC) {
    this.rootView = rootView;
    this.geoBtnOk = geoBtnOk;
    this.geoEtCountry = geoEtCountry;
    this.geoEtPostalCode = geoEtPostalCode;
    this.geoEtProvince = geoEtProvince;
    this.geoLayoutCountry = geoLayoutCountry;
    this.geoLayoutPostal = geoLayoutPostal;
    this.geoLayoutProvince = geoLayoutProvince;
    this.geoRadioButtonEN = geoRadioButtonEN;
    this.geoRadioButtonSC = geoRadioButtonSC;
    this.geoRadioButtonTC = geoRadioButtonTC;
    this.geoScrollView = geoScrollView;
    this.geoTvResetLocation = geoTvResetLocation;
    this.geoVwContainer = geoVwContainer;
    this.geoVwEN = geoVwEN;
    this.geoVwSC = geoVwSC;
    this.geoVwTC = geoVwTC;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetGeoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetGeoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only shapes layout parameters, and addView below
    // needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_geo_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetGeoInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it names the first absent view; lookups run
    // in field order.
    missingId: {
      id = R.id.geo_btnOk;
      // A found view of another class fails with ClassCastException at this assignment, not with
      // the missing-view exception.
      AppCompatButton geoBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (geoBtnOk == null) {
        break missingId;
      }

      id = R.id.geo_etCountry;
      TextInputEditText geoEtCountry = ViewBindings.findChildViewById(rootView, id);
      if (geoEtCountry == null) {
        break missingId;
      }

      id = R.id.geo_etPostalCode;
      TextInputEditText geoEtPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (geoEtPostalCode == null) {
        break missingId;
      }

      id = R.id.geo_etProvince;
      TextInputEditText geoEtProvince = ViewBindings.findChildViewById(rootView, id);
      if (geoEtProvince == null) {
        break missingId;
      }

      id = R.id.geo_layoutCountry;
      TextInputLayout geoLayoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (geoLayoutCountry == null) {
        break missingId;
      }

      id = R.id.geo_layoutPostal;
      TextInputLayout geoLayoutPostal = ViewBindings.findChildViewById(rootView, id);
      if (geoLayoutPostal == null) {
        break missingId;
      }

      id = R.id.geo_layoutProvince;
      TextInputLayout geoLayoutProvince = ViewBindings.findChildViewById(rootView, id);
      if (geoLayoutProvince == null) {
        break missingId;
      }

      // Each radio button is required on its own; bind does not relate the buttons to the EN, SC
      // and TC frames found later, it only checks that all six exist.
      id = R.id.geo_radioButtonEN;
      AppCompatRadioButton geoRadioButtonEN = ViewBindings.findChildViewById(rootView, id);
      if (geoRadioButtonEN == null) {
        break missingId;
      }

      id = R.id.geo_radioButtonSC;
      AppCompatRadioButton geoRadioButtonSC = ViewBindings.findChildViewById(rootView, id);
      if (geoRadioButtonSC == null) {
        break missingId;
      }

      id = R.id.geo_radioButtonTC;
      AppCompatRadioButton geoRadioButtonTC = ViewBindings.findChildViewById(rootView, id);
      if (geoRadioButtonTC == null) {
        break missingId;
      }

      // geoScrollView is the root itself, cast without a lookup, and this cast sits in the middle
      // of the sequence: a wrong root type throws ClassCastException only after the ten earlier
      // lookups succeed.
      ScrollView geoScrollView = (ScrollView) rootView;

      // The cast did not touch id, which still holds geo_radioButtonTC, so it is reassigned here
      // so that a failure reports this view.
      id = R.id.geo_tvResetLocation;
      TextView geoTvResetLocation = ViewBindings.findChildViewById(rootView, id);
      if (geoTvResetLocation == null) {
        break missingId;
      }

      id = R.id.geo_vwContainer;
      LinearLayout geoVwContainer = ViewBindings.findChildViewById(rootView, id);
      if (geoVwContainer == null) {
        break missingId;
      }

      id = R.id.geo_vwEN;
      FrameLayout geoVwEN = ViewBindings.findChildViewById(rootView, id);
      if (geoVwEN == null) {
        break missingId;
      }

      id = R.id.geo_vwSC;
      FrameLayout geoVwSC = ViewBindings.findChildViewById(rootView, id);
      if (geoVwSC == null) {
        break missingId;
      }

      id = R.id.geo_vwTC;
      FrameLayout geoVwTC = ViewBindings.findChildViewById(rootView, id);
      if (geoVwTC == null) {
        break missingId;
      }

      // geoScrollView and the private root are the same object; this second cast cannot fail once
      // the earlier one succeeded.
      return new ActivitySetGeoInfoBinding((ScrollView) rootView, geoBtnOk, geoEtCountry,
          geoEtPostalCode, geoEtProvince, geoLayoutCountry, geoLayoutPostal, geoLayoutProvince,
          geoRadioButtonEN, geoRadioButtonSC, geoRadioButtonTC, geoScrollView, geoTvResetLocation,
          geoVwContainer, geoVwEN, geoVwSC, geoVwTC);
    }
    // Example: with geo_vwSC absent, every lookup up to and including geo_vwEN succeeds, id stays
    // at R.id.geo_vwSC, and the message gives that ID's full resource name; geo_vwTC is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
