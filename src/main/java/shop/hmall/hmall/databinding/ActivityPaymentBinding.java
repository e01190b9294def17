/*
 * Gives typed access to every named child of the activity_payment layout through one object of
 * final fields, so callers never look views up themselves. Control enters through inflate, which
 * builds the tree from R.layout.activity_payment and passes its root to bind. bind can also be
 * called directly on a root that already exists. bind looks up each required child by resource id
 * in a fixed order and stops at the first one that is absent, throwing with that id's resource
 * name. Only when every lookup succeeds does it call the private constructor, which stores each
 * reference once. The root must be a LinearLayout, and getRoot returns that same object
 * afterwards.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardInputWidget;

import shop.hmall.hmall.R;

/**
 * Every field is final and set once in the private constructor, so a binding stays tied to the
 * single view tree it was built from. To bind another tree, call bind or inflate again and use the
 * new instance, rather than mixing references from two trees. Implementing ViewBinding obliges it
 * to expose getRoot. Instances come only from the static factories, because the constructor is
 * private.
 */
public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. It is the same object as the public field main,
   * because bind uses the one rootView for both. It is kept private, so outside code reaches it
   * through the ViewBinding interface method.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Card entry widget from the Stripe Android library, looked up by R.id.cardInputWidget. It is
   * the first id bind checks, so a layout without it fails before any other lookup is tried. No
   * TextInputLayout field in this class is paired with it.
   */
  @NonNull
  public final CardInputWidget cardInputWidget;

  /**
   * Not found by id: bind assigns the root itself here, so main and getRoot() return the same
   * LinearLayout. A change made through either reference affects the one view.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * The only button held here; there is one for the whole screen, not one per suffixed set as with
   * the address and card fields.
   */
  @NonNull
  public final AppCompatButton paymentBtnPay;

  /**
   * Three checkboxes, one per field set: unsuffixed, Citcon and Union. Each is looked up on its
   * own, so all three ids must exist in the layout or bind throws.
   */
  @NonNull
  public final AppCompatCheckBox paymentChkSameAddress;

  @NonNull
  public final AppCompatCheckBox paymentChkSameAddressCitcon;

  @NonNull
  public final AppCompatCheckBox paymentChkSameAddressUnion;

  /**
   * Card text fields (CVC, card number, expire) exist here only with the Citcon and Union
   * suffixes; the unsuffixed set has no such fields in this class.
   */
  @NonNull
  public final TextInputEditText paymentEtCVCCitcon;

  @NonNull
  public final TextInputEditText paymentEtCVCUnion;

  @NonNull
  public final TextInputEditText paymentEtCardNumberCitcon;

  @NonNull
  public final TextInputEditText paymentEtCardNumberUnion;

  /**
   * Address fields come in triples: name, street, unit, city, province, country and postal each
   * exist unsuffixed, with a Citcon suffix and with a Union suffix. Adding a field to a set means
   * adding a field here, a constructor parameter, an assignment, a lookup in bind and the matching
   * id in the layout; missing any one of these breaks compilation or makes bind throw.
   */
  @NonNull
  public final TextInputEditText paymentEtCity;

  @NonNull
  public final TextInputEditText paymentEtCityCitcon;

  @NonNull
  public final TextInputEditText paymentEtCityUnion;

  @NonNull
  public final TextInputEditText paymentEtCountry;

  @NonNull
  public final TextInputEditText paymentEtCountryCitcon;

  @NonNull
  public final TextInputEditText paymentEtCountryUnion;

  @NonNull
  public final TextInputEditText paymentEtExpireCitcon;

  @NonNull
  public final TextInputEditText paymentEtExpireUnion;

  @NonNull
  public final TextInputEditText paymentEtName;

  @NonNull
  public final TextInputEditText paymentEtNameCitcon;

  @NonNull
  public final TextInputEditText paymentEtNameUnion;

  @NonNull
  public final TextInputEditText paymentEtPostal;

  @NonNull
  public final TextInputEditText paymentEtPostalCitcon;

  @NonNull
  public final TextInputEditText paymentEtPostalUnion;

  @NonNull
  public final TextInputEditText paymentEtProvince;

  @NonNull
  public final TextInputEditText paymentEtProvinceCitcon;

  @NonNull
  public final TextInputEditText paymentEtProvinceUnion;

  @NonNull
  public final TextInputEditText paymentEtStreet;

  @NonNull
  public final TextInputEditText paymentEtStreetCitcon;

  @NonNull
  public final TextInputEditText paymentEtStreetUnion;

  @NonNull
  public final TextInputEditText paymentEtUnit;

  @NonNull
  public final TextInputEditText paymentEtUnitCitcon;

  @NonNull
  public final TextInputEditText paymentEtUnitUnion;

  /**
   * Four ImageView references; bind only finds them and attaches nothing to them, so any image or
   * click handling is set up after binding.
   */
  @NonNull
  public final ImageView paymentIvCard;

  @NonNull
  public final ImageView paymentIvCitcon;

  @NonNull
  public final ImageView paymentIvStripeAdv;

  @NonNull
  public final ImageView paymentIvUnionCard;

  /**
   * TextInputLayout wrappers matching the TextInputEditText fields stem for stem, 27 of each;
   * paymentLayoutCity goes with paymentEtCity, and so on. The wrapper and the inner edit text are
   * looked up by separate ids, so the layout must give both of them an id.
   */
  @NonNull
  public final TextInputLayout paymentLayoutCVCCitcon;

  @NonNull
  public final TextInputLayout paymentLayoutCVCUnion;

  @NonNull
  public final TextInputLayout paymentLayoutCardNumberCitcon;

  @NonNull
  public final TextInputLayout paymentLayoutCardNumberUnion;

  @NonNull
  public final TextInputLayout paymentLayoutCity;

  @NonNull
  public final TextInputLayout paymentLayoutCityCitcon;

  @NonNull
  public final TextInputLayout paymentLayoutCityUnion;

  @NonNull
  public final TextInputLayout paymentLayoutCountry;

  @NonNull
  public final TextInputLayout paymentLayoutCountryCitcon;

  @NonNull
  public final TextInputLayout paymentLayoutCountryUnion;

  @NonNull
  public final TextInputLayout paymentLayoutExpireCitcon;

  @NonNull
  public final TextInputLayout paymentLayoutExpireUnion;

  @NonNull
  public final TextInputLayout paymentLayoutName;

  @NonNull
  public final TextInputLayout paymentLayoutNameCitcon;

  @NonNull
  public final TextInputLayout paymentLayoutNameUnion;

  @NonNull
  public final TextInputLayout paymentLayoutPostal;

  @NonNull
  public final TextInputLayout paymentLayoutPostalCitcon;

  @NonNull
  public final TextInputLayout paymentLayoutPostalUnion;

  @NonNull
  public final TextInputLayout paymentLayoutProvince;

  @NonNull
  public final TextInputLayout paymentLayoutProvinceCitcon;

  @NonNull
  public final TextInputLayout paymentLayoutProvinceUnion;

  @NonNull
  public final TextInputLayout paymentLayoutStreet;

  @NonNull
  public final TextInputLayout paymentLayoutStreetCitcon;

  @NonNull
  public final TextInputLayout paymentLayoutStreetUnion;

  @NonNull
  public final TextInputLayout paymentLayoutUnit;

  @NonNull
  public final TextInputLayout paymentLayoutUnitCitcon;

  @NonNull
  public final TextInputLayout paymentLayoutUnitUnion;

  /**
   * These three are AppCompatCheckBox instances, not radio buttons, so each toggles independently
   * of the others; there is one per field set, matched by suffix.
   */
  @NonNull
  public final AppCompatCheckBox paymentRgSaveCardInfo;

  @NonNull
  public final AppCompatCheckBox paymentRgSaveCitconCardInfo;

  @NonNull
  public final AppCompatCheckBox paymentRgSaveUnionCardInfo;

  /**
   * Eight AppCompatRadioButton fields. Whether checking one clears another depends on how the
   * layout groups them in a RadioGroup; this class neither sets up nor checks any grouping.
   */
  @NonNull
  public final AppCompatRadioButton paymentRgUseAliPay;

  @NonNull
  public final AppCompatRadioButton paymentRgUseCitconCard;

  @NonNull
  public final AppCompatRadioButton paymentRgUseNewCard;

  @NonNull
  public final AppCompatRadioButton paymentRgUseSavedCard;

  @NonNull
  public final AppCompatRadioButton paymentRgUseSavedCitconCard;

  @NonNull
  public final AppCompatRadioButton paymentRgUseSavedUnionCard;

  @NonNull
  public final AppCompatRadioButton paymentRgUseUnionCard;

  @NonNull
  public final AppCompatRadioButton paymentRgUseWeChatPay;

  /**
   * Plain TextViews. bind only verifies that they exist; it never reads or writes their text.
   */
  @NonNull
  public final TextView paymentTvAmount;

  @NonNull
  public final TextView paymentTvCardLast4;

  @NonNull
  public final TextView paymentTvCitconLast4;

  /**
   * One Dots view per set, matched by suffix with the Last4 views; like every field here they are
   * required, so removing one from the layout makes bind throw even if it is never shown.
   */
  @NonNull
  public final TextView paymentTvDots;

  @NonNull
  public final TextView paymentTvDotsCitcon;

  @NonNull
  public final TextView paymentTvDotsUnionCard;

  @NonNull
  public final TextView paymentTvQty;

  @NonNull
  public final TextView paymentTvUnionCardLast4;

  /**
   * Container views for each payment option and each billing address set. They are located but
   * never shown or hidden here, so visibility switching between options happens on these
   * references after binding.
   */
  @NonNull
  public final LinearLayout paymentVwAliPay;

  @NonNull
  public final LinearLayout paymentVwBillingAddress;

  @NonNull
  public final LinearLayout paymentVwBillingAddressCitcon;

  @NonNull
  public final LinearLayout paymentVwBillingAddressUnion;

  @NonNull
  public final LinearLayout paymentVwCitconCard;

  @NonNull
  public final LinearLayout paymentVwNewCard;

  /**
   * The three saved-card containers are RelativeLayout, unlike the LinearLayout containers around
   * them. The declared type must match the view class in the layout, because the cast happens when
   * bind assigns the lookup result.
   */
  @NonNull
  public final RelativeLayout paymentVwSavedCard;

  @NonNull
  public final RelativeLayout paymentVwSavedCitconCard;

  @NonNull
  public final RelativeLayout paymentVwSavedUnionCard;

  @NonNull
  public final LinearLayout paymentVwUnionCard;

  @NonNull
  public final LinearLayout paymentVwWechat;

  /**
   * Takes one argument per field in declaration order, with rootView first. The match is
   * positional only, so two neighbouring parameters of the same type could be swapped without a
   * compile error. bind is the only caller and passes only non-null values, because it leaves
   * before reaching the call if any lookup returns null.
   */
  private ActivityPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull CardInputWidget cardInputWidget, @NonNull LinearLayout main,
      @NonNull AppCompatButton paymentBtnPay, @NonNull AppCompatCheckBox paymentChkSameAddress,
      @NonNull AppCompatCheckBox paymentChkSameAddressCitcon,
      @NonNull AppCompatCheckBox paymentChkSameAddressUnion,
      @NonNull TextInputEditText paymentEtCVCCitcon, @NonNull TextInputEditText paymentEtCVCUnion,
      @NonNull TextInputEditText paymentEtCardNumberCitcon,
      @NonNull TextInputEditText paymentEtCardNumberUnion, @NonNull TextInputEditText paymentEtCity,
      @NonNull TextInputEditText paymentEtCityCitcon, @NonNull TextInputEditText paymentEtCityUnion,
      @NonNull TextInputEditText paymentEtCountry,
      @NonNull TextInputEditText paymentEtCountryCitcon,
      @NonNull TextInputEditText paymentEtCountryUnion,
      @NonNull TextInputEditText paymentEtExpireCitcon,
      @NonNull TextInputEditText paymentEtExpireUnion, @NonNull TextInputEditText paymentEtName,
      @NonNull TextInputEditText paymentEtNameCitcon, @NonNull TextInputEditText paymentEtNameUnion,
      @NonNull TextInputEditText paymentEtPostal,
      @NonNull TextInputEditText paymentEtPostalCitcon,
      @NonNull TextInputEditText paymentEtPostalUnion,
      @NonNull TextInputEditText paymentEtProvince,
      @NonNull TextInputEditText paymentEtProvinceCitcon,
      @NonNull TextInputEditText paymentEtProvinceUnion,
      @NonNull TextInputEditText paymentEtStreet,
      @NonNull TextInputEditText paymentEtStreetCitcon,
      @NonNull TextInputEditText paymentEtStreetUnion, @NonNull TextInputEditText paymentEtUnit,
      @NonNull TextInputEditText paymentEtUnitCitcon, @NonNull TextInputEditText paymentEtUnitUnion,
      @NonNull ImageView paymentIvCard, @NonNull ImageView paymentIvCitcon,
      @NonNull ImageView paymentIvStripeAdv, @NonNull ImageView paymentIvUnionCard,
      @NonNull TextInputLayout paymentLayoutCVCCitcon,
      @NonNull TextInputLayout paymentLayoutCVCUnion,
      @NonNull TextInputLayout paymentLayoutCardNumberCitcon,
      @NonNull TextInputLayout paymentLayoutCardNumberUnion,
      @NonNull TextInputLayout paymentLayoutCity,
      @NonNull TextInputLayout paymentLayoutCityCitcon,
      @NonNull TextInputLayout paymentLayoutCityUnion,
      @NonNull TextInputLayout paymentLayoutCountry,
      @NonNull TextInputLayout paymentLayoutCountryCitcon,
      @NonNull TextInputLayout paymentLayoutCountryUnion,
      @NonNull TextInputLayout paymentLayoutExpireCitcon,
      @NonNull TextInputLayout paymentLayoutExpireUnion,
      @NonNull TextInputLayout paymentLayoutName,
      @NonNull TextInputLayout paymentLayoutNameCitcon,
      @NonNull TextInputLayout paymentLayoutNameUnion,
      @NonNull TextInputLayout paymentLayoutPostal,
      @NonNull TextInputLayout paymentLayoutPostalCitcon,
      @NonNull TextInputLayout paymentLayoutPostalUnion,
      @NonNull TextInputLayout paymentLayoutProvince,
      @NonNull TextInputLayout paymentLayoutProvinceCitcon,
      @NonNull TextInputLayout paymentLayoutProvinceUnion,
      @NonNull TextInputLayout paymentLayoutStreet,
      @NonNull TextInputLayout paymentLayoutStreetCitcon,
      @NonNull TextInputLayout paymentLayoutStreetUnion,
      @NonNull TextInputLayout paymentLayoutUnit,
      @NonNull TextInputLayout paymentLayoutUnitCitcon,
      @NonNull TextInputLayout paymentLayoutUnitUnion,
      @NonNull AppCompatCheckBox paymentRgSaveCardInfo,
      @NonNull AppCompatCheckBox paymentRgSaveCitconCardInfo,
      @NonNull AppCompatCheckBox paymentRgSaveUnionCardInfo,
      @NonNull AppCompatRadioButton paymentRgUseAliPay,
      @NonNull AppCompatRadioButton paymentRgUseCitconCard,
      @NonNull AppCompatRadioButton paymentRgUseNewCard,
      @NonNull AppCompatRadioButton paymentRgUseSavedCard,
      @NonNull AppCompatRadioButton paymentRgUseSavedCitconCard,
      @NonNull AppCompatRadioButton paymentRgUseSavedUnionCard,
      @NonNull AppCompatRadioButton paymentRgUseUnionCard,
      @NonNull AppCompatRadioButton paymentRgUseWeChatPay, @NonNull TextView paymentTvAmount,
      @NonNull TextView paymentTvCardLast4, @NonNull TextView paymentTvCitconLast4,
      @NonNull TextView paymentTvDots, @NonNull TextView paymentTvDotsCitcon,
      @NonNull TextView paymentTvDotsUnionCard, @NonNull TextView paymentTvQty,
      @NonNull TextView paymentTvUnionCardLast4, @NonNull LinearLayout paymentVwAliPay,
      @NonNull LinearLayout paymentVwBillingAddress,
      @NonNull LinearLayout paymentVwBillingAddressCitcon,
      @NonNull LinearLayout paymentVwBillingAddressUnion,
      @NonNull LinearLayout paymentVwCitconCard, @NonNull LinearLayout paymentVwNewCard,
      @NonNull RelativeLayout paymentVwSavedCard,
      @NonNull RelativeLayout paymentVwSavedCitconCard,
      @NonNull RelativeLayout paymentVwSavedUnionCard, @NonNull LinearLayout paymentVwUnionCard,
      @NonNull LinearLayout paymentVwWechat) {
    // Stored separately from main even though bind passes the same object for both.
    this.rootView = rootView;
    // Each assignment copies one reference; no listeners or state are set, so building a binding
    // changes nothing about the views themselves.
    this.cardInputWidget = cardInputWidget;
    // Receives the same reference as rootView, so this field and getRoot() are interchangeable.
    this.main = main;
    this.paymentBtnPay = paymentBtnPay;
    this.paymentChkSameAddress = paymentChkSameAddress;
    this.paymentChkSameAddressCitcon = paymentChkSameAddressCitcon;
    this.paymentChkSameAddressUnion = paymentChkSameAddressUnion;
    this.paymentEtCVCCitcon = paymentEtCVCCitcon;
    this.paymentEtCVCUnion = paymentEtCVCUnion;
    this.paymentEtCardNumberCitcon = paymentEtCardNumberCitcon;
    this.paymentEtCardNumberUnion = paymentEtCardNumberUnion;
    this.paymentEtCity = paymentEtCity;
    this.paymentEtCityCitcon = paymentEtCityCitcon;
    this.paymentEtCityUnion = paymentEtCityUnion;
    this.paymentEtCountry = paymentEtCountry;
    this.paymentEtCountryCitcon = paymentEtCountryCitcon;
    this.paymentEtCountryUnion = paymentEtCountryUnion;
    this.paymentEtExpireCitcon = paymentEtExpireCitcon;
    this.paymentEtExpireUnion = paymentEtExpireUnion;
    this.paymentEtName = paymentEtName;
    this.paymentEtNameCitcon = paymentEtNameCitcon;
    this.paymentEtNameUnion = paymentEtNameUnion;
    this.paymentEtPostal = paymentEtPostal;
    this.paymentEtPostalCitcon = paymentEtPostalCitcon;
    this.paymentEtPostalUnion = paymentEtPostalUnion;
    this.paymentEtProvince = paymentEtProvince;
    this.paymentEtProvinceCitcon = paymentEtProvinceCitcon;
    this.paymentEtProvinceUnion = paymentEtProvinceUnion;
    this.paymentEtStreet = paymentEtStreet;
    this.paymentEtStreetCitcon = paymentEtStreetCitcon;
    this.paymentEtStreetUnion = paymentEtStreetUnion;
    this.paymentEtUnit = paymentEtUnit;
    this.paymentEtUnitCitcon = paymentEtUnitCitcon;
    this.paymentEtUnitUnion = paymentEtUnitUnion;
    this.paymentIvCard = paymentIvCard;
    this.paymentIvCitcon = paymentIvCitcon;
    this.paymentIvStripeAdv = paymentIvStripeAdv;
    this.paymentIvUnionCard = paymentIvUnionCard;
    this.paymentLayoutCVCCitcon = paymentLayoutCVCCitcon;
    this.paymentLayoutCVCUnion = paymentLayoutCVCUnion;
    this.paymentLayoutCardNumberCitcon = paymentLayoutCardNumberCitcon;
    this.paymentLayoutCardNumberUnion = paymentLayoutCardNumberUnion;
    this.paymentLayoutCity = paymentLayoutCity;
    this.paymentLayoutCityCitcon = paymentLayoutCityCitcon;
    this.paymentLayoutCityUnion = paymentLayoutCityUnion;
    this.paymentLayoutCountry = paymentLayoutCountry;
    this.paymentLayoutCountryCitcon = paymentLayoutCountryCitcon;
    this.paymentLayoutCountryUnion = paymentLayoutCountryUnion;
    this.paymentLayoutExpireCitcon = paymentLayoutExpireCitcon;
    this.paymentLayoutExpireUnion = paymentLayoutExpireUnion;
    this.paymentLayoutName = paymentLayoutName;
    this.paymentLayoutNameCitcon = paymentLayoutNameCitcon;
    this.paymentLayoutNameUnion = paymentLayoutNameUnion;
    this.paymentLayoutPostal = paymentLayoutPostal;
    this.paymentLayoutPostalCitcon = paymentLayoutPostalCitcon;
    this.paymentLayoutPostalUnion = paymentLayoutPostalUnion;
    this.paymentLayoutProvince = paymentLayoutProvince;
    this.paymentLayoutProvinceCitcon = paymentLayoutProvinceCitcon;
    this.paymentLayoutProvinceUnion = paymentLayoutProvinceUnion;
    this.paymentLayoutStreet = paymentLayoutStreet;
    this.paymentLayoutStreetCitcon = paymentLayoutStreetCitcon;
    this.paymentLayoutStreetUnion = paymentLayoutStreetUnion;
    this.paymentLayoutUnit = paymentLayoutUnit;
    this.paymentLayoutUnitCitcon = paymentLayoutUnitCitcon;
    this.paymentLayoutUnitUnion = paymentLayoutUnitUnion;
    this.paymentRgSaveCardInfo = paymentRgSaveCardInfo;
    this.paymentRgSaveCitconCardInfo = paymentRgSaveCitconCardInfo;
    this.paymentRgSaveUnionCardInfo = paymentRgSaveUnionCardInfo;
    this.paymentRgUseAliPay = paymentRgUseAliPay;
    this.paymentRgUseCitconCard = paymentRgUseCitconCard;
    this.paymentRgUseNewCard = paymentRgUseNewCard;
    this.paymentRgUseSavedCard = paymentRgUseSavedCard;
    this.paymentRgUseSavedCitconCard = paymentRgUseSavedCitconCard;
    this.paymentRgUseSavedUnionCard = paymentRgUseSavedUnionCard;
    this.paymentRgUseUnionCard = paymentRgUseUnionCard;
    this.paymentRgUseWeChatPay = paymentRgUseWeChatPay;
    this.paymentTvAmount = paymentTvAmount;
    this.paymentTvCardLast4 = paymentTvCardLast4;
    this.paymentTvCitconLast4 = paymentTvCitconLast4;
    this.paymentTvDots = paymentTvDots;
    this.paymentTvDotsCitcon = paymentTvDotsCitcon;
    this.paymentTvDotsUnionCard = paymentTvDotsUnionCard;
    this.paymentTvQty = paymentTvQty;
    this.paymentTvUnionCardLast4 = paymentTvUnionCardLast4;
    this.paymentVwAliPay = paymentVwAliPay;
    this.paymentVwBillingAddress = paymentVwBillingAddress;
    this.paymentVwBillingAddressCitcon = paymentVwBillingAddressCitcon;
    this.paymentVwBillingAddressUnion = paymentVwBillingAddressUnion;
    this.paymentVwCitconCard = paymentVwCitconCard;
    this.paymentVwNewCard = paymentVwNewCard;
    this.paymentVwSavedCard = paymentVwSavedCard;
    this.paymentVwSavedCitconCard = paymentVwSavedCitconCard;
    this.paymentVwSavedUnionCard = paymentVwSavedUnionCard;
    this.paymentVwUnionCard = paymentVwUnionCard;
    this.paymentVwWechat = paymentVwWechat;
  }

  /**
   * Returns the stored root, the same view that was passed to bind. It is set once and never
   * reassigned, so repeated calls return one object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a standalone tree. With no parent, LayoutInflater ignores the layout
   * parameters declared on the root element, and nothing is attached.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false alongside the null parent keeps the three-argument path from calling addView,
    // which needs a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_payment and binds the result. A given parent is used during
   * inflation only to build layout parameters for the root; attaching is done separately, so the
   * returned binding's root is always the layout's own root view and never the parent.
   * Precondition: attachToParent true requires a non-null parent, because addView is then called
   * on it directly.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, even when attachToParent is true. With true, LayoutInflater.inflate
    // returns the parent instead of the new root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing id, the new root has
    // already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is passed on unchanged; every lookup and the root cast happen in bind.
    return bind(root);
  }

  /**
   * Works on any existing view whose tree came from this layout. Each id is searched among
   * rootView's descendants with ViewBindings.findChildViewById, which returns null when no match
   * is found. The first null ends the search; on success all references go to the constructor in
   * one call. rootView must be a LinearLayout, or the cast throws ClassCastException once the
   * first lookup has succeeded.
   */
  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // A labeled block used as a forward jump: every lookup shares one exit, so the error report is
    // written once, and at that point id names the view that failed. Only the return at the end of
    // the block avoids the throw that follows it.
    missingId: {
      // id is reassigned before each lookup and never after, so its value at a break always
      // matches the lookup that returned null. Example: if this lookup succeeds but payment_btnPay
      // is absent, id holds R.id.payment_btnPay when the break runs.
      id = R.id.cardInputWidget;
      // findChildViewById is generic over View, so the cast to CardInputWidget happens on this
      // assignment. A view with this id but of another class throws ClassCastException here, not
      // the missing-view exception below.
      CardInputWidget cardInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }

      // Casts the root itself, with no lookup and no null check. It runs after the first lookup,
      // so a root that is not a LinearLayout and also lacks cardInputWidget reports the missing id
      // instead of failing the cast.
      LinearLayout main = (LinearLayout) rootView;

      // From here every lookup follows the same three steps: set id, look up and cast, break on
      // null. The order of these steps decides which id is reported when several are absent; the
      // earliest one in the sequence wins.
      id = R.id.payment_btnPay;
      AppCompatButton paymentBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtnPay == null) {
        break missingId;
      }

      id = R.id.payment_chkSameAddress;
      AppCompatCheckBox paymentChkSameAddress = ViewBindings.findChildViewById(rootView, id);
      if (paymentChkSameAddress == null) {
        break missingId;
      }

      id = R.id.payment_chkSameAddressCitcon;
      AppCompatCheckBox paymentChkSameAddressCitcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentChkSameAddressCitcon == null) {
        break missingId;
      }

      id = R.id.payment_chkSameAddressUnion;
      AppCompatCheckBox paymentChkSameAddressUnion = ViewBindings.findChildViewById(rootView, id);
      if (paymentChkSameAddressUnion == null) {
        break missingId;
      }

      // Lookups follow the same plain string order as the field names, not the order of views on
      // screen. For example, payment_etCVCCitcon comes before payment_etCardNumberCitcon because
      // uppercase V sorts before lowercase a.
      id = R.id.payment_etCVCCitcon;
      TextInputEditText paymentEtCVCCitcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtCVCCitcon == null) {
        break missingId;
      }

      id = R.id.payment_etCVCUnion;
      TextInputEditText paymentEtCVCUnion = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtCVCUnion == null) {
        break missingId;
      }

      id = R.id.payment_etCardNumberCitcon;
      TextInputEditText paymentEtCardNumberCitcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtCardNumberCitcon == null) {
        break missingId;
      }

      id = R.id.payment_etCardNumberUnion;
      TextInputEditText paymentEtCardNumberUnion = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtCardNumberUnion == null) {
        break missingId;
      }

      id = R.id.payment_etCity;
      TextInputEditText paymentEtCity = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtCity == null) {
        break missingId;
      }

      id = R.id.payment_etCityCitcon;
      TextInputEditText paymentEtCityCitcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtCityCitcon == null) {
        break missingId;
      }

      id = R.id.payment_etCityUnion;
      TextInputEditText paymentEtCityUnion = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtCityUnion == null) {
        break missingId;
      }

      id = R.id.payment_etCountry;
      TextInputEditText paymentEtCountry = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtCountry == null) {
        break missingId;
      }

      id = R.id.payment_etCountryCitcon;
      TextInputEditText paymentEtCountryCitcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtCountryCitcon == null) {
        break missingId;
      }

      id = R.id.payment_etCountryUnion;
      TextInputEditText paymentEtCountryUnion = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtCountryUnion == null) {
        break missingId;
      }

      id = R.id.payment_etExpireCitcon;
      TextInputEditText paymentEtExpireCitcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtExpireCitcon == null) {
        break missingId;
      }

      id = R.id.payment_etExpireUnion;
      TextInputEditText paymentEtExpireUnion = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtExpireUnion == null) {
        break missingId;
      }

      id = R.id.payment_etName;
      TextInputEditText paymentEtName = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtName == null) {
        break missingId;
      }

      id = R.id.payment_etNameCitcon;
      TextInputEditText paymentEtNameCitcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtNameCitcon == null) {
        break missingId;
      }

      id = R.id.payment_etNameUnion;
      TextInputEditText paymentEtNameUnion = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtNameUnion == null) {
        break missingId;
      }

      id = R.id.payment_etPostal;
      TextInputEditText paymentEtPostal = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtPostal == null) {
        break missingId;
      }

      id = R.id.payment_etPostalCitcon;
      TextInputEditText paymentEtPostalCitcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtPostalCitcon == null) {
        break missingId;
      }

      id = R.id.payment_etPostalUnion;
      TextInputEditText paymentEtPostalUnion = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtPostalUnion == null) {
        break missingId;
      }

      id = R.id.payment_etProvince;
      TextInputEditText paymentEtProvince = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtProvince == null) {
        break missingId;
      }

      id = R.id.payment_etProvinceCitcon;
      TextInputEditText paymentEtProvinceCitcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtProvinceCitcon == null) {
        break missingId;
      }

      id = R.id.payment_etProvinceUnion;
      TextInputEditText paymentEtProvinceUnion = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtProvinceUnion == null) {
        break missingId;
      }

      id = R.id.payment_etStreet;
      TextInputEditText paymentEtStreet = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtStreet == null) {
        break missingId;
      }

      id = R.id.payment_etStreetCitcon;
      TextInputEditText paymentEtStreetCitcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtStreetCitcon == null) {
        break missingId;
      }

      id = R.id.payment_etStreetUnion;
      TextInputEditText paymentEtStreetUnion = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtStreetUnion == null) {
        break missingId;
      }

      id = R.id.payment_etUnit;
      TextInputEditText paymentEtUnit = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtUnit == null) {
        break missingId;
      }

      id = R.id.payment_etUnitCitcon;
      TextInputEditText paymentEtUnitCitcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtUnitCitcon == null) {
        break missingId;
      }

      id = R.id.payment_etUnitUnion;
      TextInputEditText paymentEtUnitUnion = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtUnitUnion == null) {
        break missingId;
      }

      // Image lookups come after all edit texts. A layout missing both payment_etUnitUnion and
      // payment_ivCard reports only payment_etUnitUnion.
      id = R.id.payment_ivCard;
      ImageView paymentIvCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentIvCard == null) {
        break missingId;
      }

      id = R.id.payment_ivCitcon;
      ImageView paymentIvCitcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIvCitcon == null) {
        break missingId;
      }

      id = R.id.payment_ivStripeAdv;
      ImageView paymentIvStripeAdv = ViewBindings.findChildViewById(rootView, id);
      if (paymentIvStripeAdv == null) {
        break missingId;
      }

      id = R.id.payment_ivUnionCard;
      ImageView paymentIvUnionCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentIvUnionCard == null) {
        break missingId;
      }

      // Wrapper lookups are separate from the edit text lookups above. Finding a wrapper says
      // nothing about its inner field, so both ids must exist and both are checked.
      id = R.id.payment_layoutCVCCitcon;
      TextInputLayout paymentLayoutCVCCitcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutCVCCitcon == null) {
        break missingId;
      }

      id = R.id.payment_layoutCVCUnion;
      TextInputLayout paymentLayoutCVCUnion = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutCVCUnion == null) {
        break missingId;
      }

      id = R.id.payment_layoutCardNumberCitcon;
      TextInputLayout paymentLayoutCardNumberCitcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutCardNumberCitcon == null) {
        break missingId;
      }

      id = R.id.payment_layoutCardNumberUnion;
      TextInputLayout paymentLayoutCardNumberUnion = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutCardNumberUnion == null) {
        break missingId;
      }

      id = R.id.payment_layoutCity;
      TextInputLayout paymentLayoutCity = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutCity == null) {
        break missingId;
      }

      id = R.id.payment_layoutCityCitcon;
      TextInputLayout paymentLayoutCityCitcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutCityCitcon == null) {
        break missingId;
      }

      id = R.id.payment_layoutCityUnion;
      TextInputLayout paymentLayoutCityUnion = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutCityUnion == null) {
        break missingId;
      }

      id = R.id.payment_layoutCountry;
      TextInputLayout paymentLayoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutCountry == null) {
        break missingId;
      }

      id = R.id.payment_layoutCountryCitcon;
      TextInputLayout paymentLayoutCountryCitcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutCountryCitcon == null) {
        break missingId;
      }

      id = R.id.payment_layoutCountryUnion;
      TextInputLayout paymentLayoutCountryUnion = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutCountryUnion == null) {
        break missingId;
      }

      id = R.id.payment_layoutExpireCitcon;
      TextInputLayout paymentLayoutExpireCitcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutExpireCitcon == null) {
        break missingId;
      }

      id = R.id.payment_layoutExpireUnion;
      TextInputLayout paymentLayoutExpireUnion = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutExpireUnion == null) {
        break missingId;
      }

      id = R.id.payment_layoutName;
      TextInputLayout paymentLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutName == null) {
        break missingId;
      }

      id = R.id.payment_layoutNameCitcon;
      TextInputLayout paymentLayoutNameCitcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutNameCitcon == null) {
        break missingId;
      }

      id = R.id.payment_layoutNameUnion;
      TextInputLayout paymentLayoutNameUnion = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutNameUnion == null) {
        break missingId;
      }

      id = R.id.payment_layoutPostal;
      TextInputLayout paymentLayoutPostal = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutPostal == null) {
        break missingId;
      }

      id = R.id.payment_layoutPostalCitcon;
      TextInputLayout paymentLayoutPostalCitcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutPostalCitcon == null) {
        break missingId;
      }

      id = R.id.payment_layoutPostalUnion;
      TextInputLayout paymentLayoutPostalUnion = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutPostalUnion == null) {
        break missingId;
      }

      id = R.id.payment_layoutProvince;
      TextInputLayout paymentLayoutProvince = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutProvince == null) {
        break missingId;
      }

      id = R.id.payment_layoutProvinceCitcon;
      TextInputLayout paymentLayoutProvinceCitcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutProvinceCitcon == null) {
        break missingId;
      }

      id = R.id.payment_layoutProvinceUnion;
      TextInputLayout paymentLayoutProvinceUnion = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutProvinceUnion == null) {
        break missingId;
      }

      id = R.id.payment_layoutStreet;
      TextInputLayout paymentLayoutStreet = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutStreet == null) {
        break missingId;
      }

      id = R.id.payment_layoutStreetCitcon;
      TextInputLayout paymentLayoutStreetCitcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutStreetCitcon == null) {
        break missingId;
      }

      id = R.id.payment_layoutStreetUnion;
      TextInputLayout paymentLayoutStreetUnion = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutStreetUnion == null) {
        break missingId;
      }

      id = R.id.payment_layoutUnit;
      TextInputLayout paymentLayoutUnit = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutUnit == null) {
        break missingId;
      }

      id = R.id.payment_layoutUnitCitcon;
      TextInputLayout paymentLayoutUnitCitcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutUnitCitcon == null) {
        break missingId;
      }

      id = R.id.payment_layoutUnitUnion;
      TextInputLayout paymentLayoutUnitUnion = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutUnitUnion == null) {
        break missingId;
      }

      // These ids are fetched as AppCompatCheckBox; the views in the layout must be that class or
      // a subclass, or the assignment throws ClassCastException.
      id = R.id.payment_rgSaveCardInfo;
      AppCompatCheckBox paymentRgSaveCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentRgSaveCardInfo == null) {
        break missingId;
      }

      id = R.id.payment_rgSaveCitconCardInfo;
      AppCompatCheckBox paymentRgSaveCitconCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentRgSaveCitconCardInfo == null) {
        break missingId;
      }

      id = R.id.payment_rgSaveUnionCardInfo;
      AppCompatCheckBox paymentRgSaveUnionCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentRgSaveUnionCardInfo == null) {
        break missingId;
      }

      // Radio buttons are only located here; no group, listener or checked state is set up.
      id = R.id.payment_rgUseAliPay;
      AppCompatRadioButton paymentRgUseAliPay = ViewBindings.findChildViewById(rootView, id);
      if (paymentRgUseAliPay == null) {
        break missingId;
      }

      id = R.id.payment_rgUseCitconCard;
      AppCompatRadioButton paymentRgUseCitconCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentRgUseCitconCard == null) {
        break missingId;
      }

      id = R.id.payment_rgUseNewCard;
      AppCompatRadioButton paymentRgUseNewCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentRgUseNewCard == null) {
        break missingId;
      }

      id = R.id.payment_rgUseSavedCard;
      AppCompatRadioButton paymentRgUseSavedCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentRgUseSavedCard == null) {
        break missingId;
      }

      id = R.id.payment_rgUseSavedCitconCard;
      AppCompatRadioButton paymentRgUseSavedCitconCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentRgUseSavedCitconCard == null) {
        break missingId;
      }

      id = R.id.payment_rgUseSavedUnionCard;
      AppCompatRadioButton paymentRgUseSavedUnionCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentRgUseSavedUnionCard == null) {
        break missingId;
      }

      id = R.id.payment_rgUseUnionCard;
      AppCompatRadioButton paymentRgUseUnionCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentRgUseUnionCard == null) {
        break missingId;
      }

      id = R.id.payment_rgUseWeChatPay;
      AppCompatRadioButton paymentRgUseWeChatPay = ViewBindings.findChildViewById(rootView, id);
      if (paymentRgUseWeChatPay == null) {
        break missingId;
      }

      // The text views are looked up only to prove they exist; their contents are left as the
      // layout defines them.
      id = R.id.payment_tvAmount;
      TextView paymentTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentTvAmount == null) {
        break missingId;
      }

      id = R.id.payment_tvCardLast4;
      TextView paymentTvCardLast4 = ViewBindings.findChildViewById(rootView, id);
      if (paymentTvCardLast4 == null) {
        break missingId;
      }

      id = R.id.payment_tvCitconLast4;
      TextView paymentTvCitconLast4 = ViewBindings.findChildViewById(rootView, id);
      if (paymentTvCitconLast4 == null) {
        break missingId;
      }

      id = R.id.payment_tvDots;
      TextView paymentTvDots = ViewBindings.findChildViewById(rootView, id);
      if (paymentTvDots == null) {
        break missingId;
      }

      id = R.id.payment_tvDotsCitcon;
      TextView paymentTvDotsCitcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentTvDotsCitcon == null) {
        break missingId;
      }

      id = R.id.payment_tvDotsUnionCard;
      TextView paymentTvDotsUnionCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentTvDotsUnionCard == null) {
        break missingId;
      }

      id = R.id.payment_tvQty;
      TextView paymentTvQty = ViewBindings.findChildViewById(rootView, id);
      if (paymentTvQty == null) {
        break missingId;
      }

      id = R.id.payment_tvUnionCardLast4;
      TextView paymentTvUnionCardLast4 = ViewBindings.findChildViewById(rootView, id);
      if (paymentTvUnionCardLast4 == null) {
        break missingId;
      }

      // Container lookups come last, so a missing container is reported only when every earlier id
      // was found.
      id = R.id.payment_vwAliPay;
      LinearLayout paymentVwAliPay = ViewBindings.findChildViewById(rootView, id);
      if (paymentVwAliPay == null) {
        break missingId;
      }

      id = R.id.payment_vwBillingAddress;
      LinearLayout paymentVwBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (paymentVwBillingAddress == null) {
        break missingId;
      }

      id = R.id.payment_vwBillingAddressCitcon;
      LinearLayout paymentVwBillingAddressCitcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentVwBillingAddressCitcon == null) {
        break missingId;
      }

      id = R.id.payment_vwBillingAddressUnion;
      LinearLayout paymentVwBillingAddressUnion = ViewBindings.findChildViewById(rootView, id);
      if (paymentVwBillingAddressUnion == null) {
        break missingId;
      }

      id = R.id.payment_vwCitconCard;
      LinearLayout paymentVwCitconCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentVwCitconCard == null) {
        break missingId;
      }

      id = R.id.payment_vwNewCard;
      LinearLayout paymentVwNewCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentVwNewCard == null) {
        break missingId;
      }

      // Declared as RelativeLayout. If the layout element is changed to another layout class
      // without changing this declaration and the field type, this assignment throws
      // ClassCastException.
      id = R.id.payment_vwSavedCard;
      RelativeLayout paymentVwSavedCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentVwSavedCard == null) {
        break missingId;
      }

      id = R.id.payment_vwSavedCitconCard;
      RelativeLayout paymentVwSavedCitconCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentVwSavedCitconCard == null) {
        break missingId;
      }

      id = R.id.payment_vwSavedUnionCard;
      RelativeLayout paymentVwSavedUnionCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentVwSavedUnionCard == null) {
        break missingId;
      }

      id = R.id.payment_vwUnionCard;
      LinearLayout paymentVwUnionCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentVwUnionCard == null) {
        break missingId;
      }

      // The last lookup. Passing this check means every required id was found and had a compatible
      // class.
      id = R.id.payment_vwWechat;
      LinearLayout paymentVwWechat = ViewBindings.findChildViewById(rootView, id);
      if (paymentVwWechat == null) {
        break missingId;
      }

      // rootView is cast again for the constructor's first argument, so the private root and main
      // end up holding the same object. Arguments follow the constructor's parameter order
      // exactly; a field added in one place must be added at the same position in both lists.
      return new ActivityPaymentBinding((LinearLayout) rootView, cardInputWidget, main,
          paymentBtnPay, paymentChkSameAddress, paymentChkSameAddressCitcon,
          paymentChkSameAddressUnion, paymentEtCVCCitcon, paymentEtCVCUnion,
          paymentEtCardNumberCitcon, paymentEtCardNumberUnion, paymentEtCity, paymentEtCityCitcon,
          paymentEtCityUnion, paymentEtCountry, paymentEtCountryCitcon, paymentEtCountryUnion,
          paymentEtExpireCitcon, paymentEtExpireUnion, paymentEtName, paymentEtNameCitcon,
          paymentEtNameUnion, paymentEtPostal, paymentEtPostalCitcon, paymentEtPostalUnion,
          paymentEtProvince, paymentEtProvinceCitcon, paymentEtProvinceUnion, paymentEtStreet,
          paymentEtStreetCitcon, paymentEtStreetUnion, paymentEtUnit, paymentEtUnitCitcon,
          paymentEtUnitUnion, paymentIvCard, paymentIvCitcon, paymentIvStripeAdv, paymentIvUnionCard,
          paymentLayoutCVCCitcon, paymentLayoutCVCUnion, paymentLayoutCardNumberCitcon,
          paymentLayoutCardNumberUnion, paymentLayoutCity, paymentLayoutCityCitcon,
          paymentLayoutCityUnion, paymentLayoutCountry, paymentLayoutCountryCitcon,
          paymentLayoutCountryUnion, paymentLayoutExpireCitcon, paymentLayoutExpireUnion,
          paymentLayoutName, paymentLayoutNameCitcon, paymentLayoutNameUnion, paymentLayoutPostal,
          paymentLayoutPostalCitcon, paymentLayoutPostalUnion, paymentLayoutProvince,
          paymentLayoutProvinceCitcon, paymentLayoutProvinceUnion, paymentLayoutStreet,
          paymentLayoutStreetCitcon, paymentLayoutStreetUnion, paymentLayoutUnit,
          paymentLayoutUnitCitcon, paymentLayoutUnitUnion, paymentRgSaveCardInfo,
          paymentRgSaveCitconCardInfo, paymentRgSaveUnionCardInfo, paymentRgUseAliPay,
          paymentRgUseCitconCard, paymentRgUseNewCard, paymentRgUseSavedCard,
          paymentRgUseSavedCitconCard, paymentRgUseSavedUnionCard, paymentRgUseUnionCard,
          paymentRgUseWeChatPay, paymentTvAmount, paymentTvCardLast4, paymentTvCitconLast4,
          paymentTvDots, paymentTvDotsCitcon, paymentTvDotsUnionCard, paymentTvQty,
          paymentTvUnionCardLast4, paymentVwAliPay, paymentVwBillingAddress,
          paymentVwBillingAddressCitcon, paymentVwBillingAddressUnion, paymentVwCitconCard,
          paymentVwNewCard, paymentVwSavedCard, paymentVwSavedCitconCard, paymentVwSavedUnionCard,
          paymentVwUnionCard, paymentVwWechat);
    }
    // Reached only by a break, never by falling through, since the block ends with a return.
    // getResourceName turns the numeric id into a full resource name of the form
    // package:type/entry, so the message names the view by its layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException. Callers of bind or inflate therefore see this exception type
    // when a view is absent, and no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
