/*
 * Wraps the view tree of the checkout layout (R.layout.activity_checkout) in one object that holds
 * a typed, non-null reference to each view other code needs to reach. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks up every required id under the root in a fixed order
 * and passes all results to the private constructor, so an instance exists only when every view
 * was found. The first missing id instead becomes a NullPointerException naming that id. The root
 * must be a LinearLayout and is exposed both by getRoot() and by the field main; nothing is
 * reassigned after construction.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import shop.hmall.hmall.views.SelectableRoundedImageView;

/**
 * Holds references only, with no listeners or state of its own. Two bindings made from two
 * inflations point at independent view trees, while two bind calls on the same root return
 * bindings that share the same view objects.
 */
public final class ActivityCheckoutBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout; kept private and returned by getRoot() to
     * satisfy the ViewBinding interface. The public field main refers to this very same object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field below, this is set once by the constructor from a lookup in bind
     * that succeeded, so it is never null while the binding exists and callers need no null
     * checks. Field names mirror the layout ids, e.g. this one comes from
     * R.id.checkout_bottom_tvAmount.
     */
    @NonNull
    public final TextView checkoutBottomTvAmount;

    @NonNull
    public final TextView checkoutBottomTvQty;

    @NonNull
    public final TextView checkoutBottomTvSaved;

    @NonNull
    public final AppCompatButton checkoutBtnAddress;

    @NonNull
    public final AppCompatButton checkoutBtnBack;

    /**
     * Declared as AppCompatRadioButton, as is checkoutBtnPickup; the matching layout elements must
     * be that class or a subclass. Otherwise the assignment in bind fails with ClassCastException
     * rather than the missing-view exception.
     */
    @NonNull
    public final AppCompatRadioButton checkoutBtnDelivery;

    @NonNull
    public final AppCompatButton checkoutBtnNext;

    @NonNull
    public final AppCompatRadioButton checkoutBtnPickup;

    @NonNull
    public final AppCompatButton checkoutBtnVoucherNum;

    /**
     * One of four TextInputEditText fields from the Material components library. The binding holds
     * the widget itself and no copy of its text, so reads and writes act directly on what is on
     * screen.
     */
    @NonNull
    public final TextInputEditText checkoutEtName;

    @NonNull
    public final TextInputEditText checkoutEtPhone;

    @NonNull
    public final TextInputEditText checkoutEtPoints;

    @NonNull
    public final TextInputEditText checkoutEtPromoCode;

    /**
     * SelectableRoundedImageView is a view class from this app's shop.hmall.hmall.views package;
     * the binding only stores the reference and calls nothing on it. The fields run One, Three,
     * Two because they follow the alphabetical order of their ids, the same order bind uses for
     * its lookups.
     */
    @NonNull
    public final SelectableRoundedImageView checkoutIvItemImageOne;

    @NonNull
    public final SelectableRoundedImageView checkoutIvItemImageThree;

    @NonNull
    public final SelectableRoundedImageView checkoutIvItemImageTwo;

    @NonNull
    public final ImageView checkoutIvToggleItems;

    /**
     * One of four TextInputLayout containers. The binding records no pairing between these
     * containers and the TextInputEditText fields, so which field sits inside which container
     * cannot be learned from this class.
     */
    @NonNull
    public final TextInputLayout checkoutLayoutCode;

    @NonNull
    public final TextInputLayout checkoutLayoutName;

    @NonNull
    public final TextInputLayout checkoutLayoutPhone;

    @NonNull
    public final TextInputLayout checkoutLayoutPoints;

    /**
     * Stored as a RadioGroup with no check-change listener attached here, so any selection
     * handling must be added by the code that uses the binding.
     */
    @NonNull
    public final RadioGroup checkoutRgShippingMethod;

    @NonNull
    public final TextView checkoutTvAddress;

    @NonNull
    public final TextView checkoutTvAddressMsg;

    @NonNull
    public final TextView checkoutTvCurrentPoints;

    @NonNull
    public final TextView checkoutTvDeliveryFee;

    @NonNull
    public final TextView checkoutTvDisable;

    @NonNull
    public final TextView checkoutTvItemAmount;

    @NonNull
    public final TextView checkoutTvName;

    @NonNull
    public final TextView checkoutTvPhone;

    @NonNull
    public final TextView checkoutTvPickupAddress;

    @NonNull
    public final TextView checkoutTvPointMsg;

    @NonNull
    public final TextView checkoutTvPointsSaved;

    @NonNull
    public final TextView checkoutTvPromoCodeSaved;

    @NonNull
    public final TextView checkoutTvPromoMsg;

    @NonNull
    public final TextView checkoutTvQtyItem;

    @NonNull
    public final TextView checkoutTvRedeemablePoints;

    @NonNull
    public final TextView checkoutTvRewardPoints;

    @NonNull
    public final TextView checkoutTvShippingMsg;

    @NonNull
    public final TextView checkoutTvSubtotal;

    @NonNull
    public final TextView checkoutTvTax;

    @NonNull
    public final TextView checkoutTvTotal;

    @NonNull
    public final TextView checkoutTvTotalSaved;

    @NonNull
    public final TextView checkoutTvVoucherApplied;

    @NonNull
    public final TextView checkoutTvVoucherHint;

    @NonNull
    public final TextView checkoutTvVoucherSaved;

    @NonNull
    public final TextView checkoutTvWarehouse;

    /**
     * Container fields mix LinearLayout and RelativeLayout, and each declared type has to match
     * its element in the layout, because bind assigns the lookup result to a variable of that
     * type. Changing a container's class means changing its field, constructor parameter and local
     * variable together.
     */
    @NonNull
    public final LinearLayout checkoutVwAddressMsg;

    @NonNull
    public final LinearLayout checkoutVwBottom;

    @NonNull
    public final LinearLayout checkoutVwCarrier;

    @NonNull
    public final LinearLayout checkoutVwCarriers;

    @NonNull
    public final RelativeLayout checkoutVwErrorMsg;

    @NonNull
    public final LinearLayout checkoutVwItems;

    @NonNull
    public final LinearLayout checkoutVwPickup;

    @NonNull
    public final RelativeLayout checkoutVwPoints;

    @NonNull
    public final RelativeLayout checkoutVwPromoCode;

    @NonNull
    public final LinearLayout checkoutVwPromoMsg;

    @NonNull
    public final LinearLayout checkoutVwRedeemMsg;

    @NonNull
    public final RelativeLayout checkoutVwShipping;

    @NonNull
    public final LinearLayout checkoutVwShippingMsg;

    @NonNull
    public final RelativeLayout checkoutVwVoucher;

    /**
     * The hint fields come from ids without the checkout_ prefix (R.id.hintAmount and so on). They
     * are still required exactly like the others, and a missing one aborts bind the same way.
     */
    @NonNull
    public final TextView hintAmount;

    @NonNull
    public final TextView hintPoints;

    @NonNull
    public final TextView hintPointsSaved;

    @NonNull
    public final TextView hintPromoCode;

    @NonNull
    public final TextView hintPromoCodeSaved;

    @NonNull
    public final TextView hintShippingFee;

    @NonNull
    public final TextView hintShippingTo;

    /**
     * Typed as plain View, as is hintSpTotalSaved, so any view class in the layout satisfies the
     * lookup. Only the View API is available on it without a cast.
     */
    @NonNull
    public final View hintSpTaxTotal;

    @NonNull
    public final View hintSpTotalSaved;

    @NonNull
    public final TextView hintSubtotal;

    @NonNull
    public final TextView hintTax;

    @NonNull
    public final TextView hintTotal;

    @NonNull
    public final TextView hintVoucherSaved;

    /**
     * Not looked up by id: bind casts the root itself into this field, so main and getRoot()
     * always return the same LinearLayout and can never differ.
     */
    @NonNull
    public final LinearLayout main;

    /**
     * Bound from R.id.pay_vwAdditionalFee, the only id with the pay_ prefix. It is looked up last,
     * after the root has already been cast for main.
     */
    @NonNull
    public final LinearLayout payVwAdditionalFee;

    /**
     * Private so that bind is the only way to build an instance, which is what guarantees every
     * field is non-null. The call in bind must pass arguments in exactly this order, because long
     * runs of adjacent parameters share a type (e.g. the TextViews) and a swapped pair would still
     * compile.
     */
    private ActivityCheckoutBinding(@NonNull LinearLayout rootView, @NonNull TextView checkoutBottomTvAmount,
            @NonNull TextView checkoutBottomTvQty, @NonNull TextView checkoutBottomTvSaved,
            @NonNull AppCompatButton checkoutBtnAddress, @NonNull AppCompatButton checkoutBtnBack,
            @NonNull AppCompatRadioButton checkoutBtnDelivery, @NonNull AppCompatButton checkoutBtnNext,
            @NonNull AppCompatRadioButton checkoutBtnPickup, @NonNull AppCompatButton checkoutBtnVoucherNum,
            @NonNull TextInputEditText checkoutEtName, @NonNull TextInputEditText checkoutEtPhone,
            @NonNull TextInputEditText checkoutEtPoints, @NonNull TextInputEditText checkoutEtPromoCode,
            @NonNull SelectableRoundedImageView checkoutIvItemImageOne,
            @NonNull SelectableRoundedImageView checkoutIvItemImageThree,
            @NonNull SelectableRoundedImageView checkoutIvItemImageTwo, @NonNull ImageView checkoutIvToggleItems,
            @NonNull TextInputLayout checkoutLayoutCode, @NonNull TextInputLayout checkoutLayoutName,
            @NonNull TextInputLayout checkoutLayoutPhone, @NonNull TextInputLayout checkoutLayoutPoints,
            @NonNull RadioGroup checkoutRgShippingMethod, @NonNull TextView checkoutTvAddress,
            @NonNull TextView checkoutTvAddressMsg, @NonNull TextView checkoutTvCurrentPoints,
            @NonNull TextView checkoutTvDeliveryFee, @NonNull TextView checkoutTvDisable,
            @NonNull TextView checkoutTvItemAmount, @NonNull TextView checkoutTvName,
            @NonNull TextView checkoutTvPhone, @NonNull TextView checkoutTvPickupAddress,
            @NonNull TextView checkoutTvPointMsg, @NonNull TextView checkoutTvPointsSaved,
            @NonNull TextView checkoutTvPromoCodeSaved, @NonNull TextView checkoutTvPromoMsg,
            @NonNull TextView checkoutTvQtyItem, @NonNull TextView checkoutTvRedeemablePoints,
            @NonNull TextView checkoutTvRewardPoints, @NonNull TextView checkoutTvShippingMsg,
            @NonNull TextView checkoutTvSubtotal, @NonNull TextView checkoutTvTax, @NonNull TextView checkoutTvTotal,
            @NonNull TextView checkoutTvTotalSaved, @NonNull TextView checkoutTvVoucherApplied,
            @NonNull TextView checkoutTvVoucherHint, @NonNull TextView checkoutTvVoucherSaved,
            @NonNull TextView checkoutTvWarehouse, @NonNull LinearLayout checkoutVwAddressMsg,
            @NonNull LinearLayout checkoutVwBottom, @NonNull LinearLayout checkoutVwCarrier,
            @NonNull LinearLayout checkoutVwCarriers, @NonNull RelativeLayout checkoutVwErrorMsg,
            @NonNull LinearLayout checkoutVwItems, @NonNull LinearLayout checkoutVwPickup,
            @NonNull RelativeLayout checkoutVwPoints, @NonNull RelativeLayout checkoutVwPromoCode,
            @NonNull LinearLayout checkoutVwPromoMsg, @NonNull LinearLayout checkoutVwRedeemMsg,
            @NonNull RelativeLayout checkoutVwShipping, @NonNull LinearLayout checkoutVwShippingMsg,
            @NonNull RelativeLayout checkoutVwVoucher, @NonNull TextView hintAmount, @NonNull TextView hintPoints,
            @NonNull TextView hintPointsSaved, @NonNull TextView hintPromoCode,
            @NonNull TextView hintPromoCodeSaved, @NonNull TextView hintShippingFee,
            @NonNull TextView hintShippingTo, @NonNull View hintSpTaxTotal, @NonNull View hintSpTotalSaved,
            @NonNull TextView hintSubtotal, @NonNull TextView hintTax, @NonNull TextView hintTotal,
            @NonNull TextView hintVoucherSaved, @NonNull LinearLayout main,
            @NonNull LinearLayout payVwAdditionalFee) {
        // Plain assignments with no checks; the non-null guarantee comes entirely from bind
        // leaving its block on any null lookup before this constructor is reached.
        this.rootView = rootView;
        this.checkoutBottomTvAmount = checkoutBottomTvAmount;
        this.checkoutBottomTvQty = checkoutBottomTvQty;
        this.checkoutBottomTvSaved = checkoutBottomTvSaved;
        this.checkoutBtnAddress = checkoutBtnAddress;
        this.checkoutBtnBack = checkoutBtnBack;
        this.checkoutBtnDelivery = checkoutBtnDelivery;
        this.checkoutBtnNext = checkoutBtnNext;
        this.checkoutBtnPickup = checkoutBtnPickup;
        this.checkoutBtnVoucherNum = checkoutBtnVoucherNum;
        this.checkoutEtName = checkoutEtName;
        this.checkoutEtPhone = checkoutEtPhone;
        this.checkoutEtPoints = checkoutEtPoints;
        this.checkoutEtPromoCode = checkoutEtPromoCode;
        this.checkoutIvItemImageOne = checkoutIvItemImageOne;
        this.checkoutIvItemImageThree = checkoutIvItemImageThree;
        this.checkoutIvItemImageTwo = checkoutIvItemImageTwo;
        this.checkoutIvToggleItems = checkoutIvToggleItems;
        this.checkoutLayoutCode = checkoutLayoutCode;
        this.checkoutLayoutName = checkoutLayoutName;
        this.checkoutLayoutPhone = checkoutLayoutPhone;
        this.checkoutLayoutPoints = checkoutLayoutPoints;
        this.checkoutRgShippingMethod = checkoutRgShippingMethod;
        this.checkoutTvAddress = checkoutTvAddress;
        this.checkoutTvAddressMsg = checkoutTvAddressMsg;
        this.checkoutTvCurrentPoints = checkoutTvCurrentPoints;
        this.checkoutTvDeliveryFee = checkoutTvDeliveryFee;
        this.checkoutTvDisable = checkoutTvDisable;
        this.checkoutTvItemAmount = checkoutTvItemAmount;
        this.checkoutTvName = checkoutTvName;
        this.checkoutTvPhone = checkoutTvPhone;
        this.checkoutTvPickupAddress = checkoutTvPickupAddress;
        this.checkoutTvPointMsg = checkoutTvPointMsg;
        this.checkoutTvPointsSaved = checkoutTvPointsSaved;
        this.checkoutTvPromoCodeSaved = checkoutTvPromoCodeSaved;
        this.checkoutTvPromoMsg = checkoutTvPromoMsg;
        this.checkoutTvQtyItem = checkoutTvQtyItem;
        this.checkoutTvRedeemablePoints = checkoutTvRedeemablePoints;
        this.checkoutTvRewardPoints = checkoutTvRewardPoints;
        this.checkoutTvShippingMsg = checkoutTvShippingMsg;
        this.checkoutTvSubtotal = checkoutTvSubtotal;
        this.checkoutTvTax = checkoutTvTax;
        this.checkoutTvTotal = checkoutTvTotal;
        this.checkoutTvTotalSaved = checkoutTvTotalSaved;
        this.checkoutTvVoucherApplied = checkoutTvVoucherApplied;
        this.checkoutTvVoucherHint = checkoutTvVoucherHint;
        this.checkoutTvVoucherSaved = checkoutTvVoucherSaved;
        this.checkoutTvWarehouse = checkoutTvWarehouse;
        this.checkoutVwAddressMsg = checkoutVwAddressMsg;
        this.checkoutVwBottom = checkoutVwBottom;
        this.checkoutVwCarrier = checkoutVwCarrier;
        this.checkoutVwCarriers = checkoutVwCarriers;
        this.checkoutVwErrorMsg = checkoutVwErrorMsg;
        this.checkoutVwItems = checkoutVwItems;
        this.checkoutVwPickup = checkoutVwPickup;
        this.checkoutVwPoints = checkoutVwPoints;
        this.checkoutVwPromoCode = checkoutVwPromoCode;
        this.checkoutVwPromoMsg = checkoutVwPromoMsg;
        this.checkoutVwRedeemMsg = checkoutVwRedeemMsg;
        this.checkoutVwShipping = checkoutVwShipping;
        this.checkoutVwShippingMsg = checkoutVwShippingMsg;
        this.checkoutVwVoucher = checkoutVwVoucher;
        this.hintAmount = hintAmount;
        this.hintPoints = hintPoints;
        this.hintPointsSaved = hintPointsSaved;
        this.hintPromoCode = hintPromoCode;
        this.hintPromoCodeSaved = hintPromoCodeSaved;
        this.hintShippingFee = hintShippingFee;
        this.hintShippingTo = hintShippingTo;
        this.hintSpTaxTotal = hintSpTaxTotal;
        this.hintSpTotalSaved = hintSpTotalSaved;
        this.hintSubtotal = hintSubtotal;
        this.hintTax = hintTax;
        this.hintTotal = hintTotal;
        this.hintVoucherSaved = hintVoucherSaved;
        this.main = main;
        this.payVwAdditionalFee = payVwAdditionalFee;
    }

    /**
     * Returns the root LinearLayout that bind received. It narrows the View return type of
     * ViewBinding.getRoot, so callers can use LinearLayout methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false), which keeps a single inflation path that always
     * ends in bind. With no parent the returned tree is detached, so the caller must attach
     * getRoot() itself. LayoutInflater also cannot turn the root element's layout_ attributes into
     * LayoutParams without a parent.
     */
    @NonNull
    public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the checkout layout and binds it. parent may be null only when attachToParent is
     * false, since attaching calls parent.addView directly. A non-null parent is still used by the
     * inflater to build the root's LayoutParams even when nothing is attached.
     */
    @NonNull
    public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false as the inflater's attach flag, so inflate returns the layout's own
        // root rather than parent. bind needs that root, because all lookups and the LinearLayout
        // cast start from it; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_checkout, parent, false);
        // Attaching after inflation adds root as the last child of parent, keeping the
        // LayoutParams built during inflation. If attachToParent is true and parent is null, the
        // addView call throws NullPointerException before any binding is made.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so if a required view is missing, the exception is
        // thrown with root already added to parent.
        return bind(root);
    }

    /**
     * Builds a binding from an existing view tree. Results are held in locals and reach the
     * constructor only when all are found. Failures: a missing id gives a NullPointerException
     * naming it; a view of the wrong class gives a ClassCastException at its assignment. A root
     * that is not a LinearLayout gives a ClassCastException at the cast for main, which runs only
     * after every earlier lookup succeeded.
     */
    @NonNull
    public static ActivityCheckoutBinding bind(@NonNull View rootView) {
        // Any required view that is missing jumps out of the block with its id.
        int id;
        // The labeled block works as a jump target: any failed lookup leaves it with break,
        // skipping the return, so control falls to the exception after the block. Only the first
        // missing id in lookup order is reported. If both checkout_tvTax and hintTax are absent,
        // the message names checkout_tvTax, and hintTax surfaces only once the first is restored.
        missingId: {
            // id is assigned before each lookup rather than after, because when the break fires,
            // id must still hold the id that failed; the code after the block reads it to build
            // the message.
            id = R.id.checkout_bottom_tvAmount;
            // ViewBindings.findChildViewById searches the children of rootView for the id and
            // returns null when none matches. Its generic result is narrowed to the local's
            // declared type right at this assignment.
            TextView checkoutBottomTvAmount = ViewBindings.findChildViewById(rootView, id);
            // A null here means no view under the root carries this id. No binding is partly
            // built, since the constructor has not run yet.
            if (checkoutBottomTvAmount == null) {
                break missingId;
            }

            id = R.id.checkout_bottom_tvQty;
            TextView checkoutBottomTvQty = ViewBindings.findChildViewById(rootView, id);
            if (checkoutBottomTvQty == null) {
                break missingId;
            }

            id = R.id.checkout_bottom_tvSaved;
            TextView checkoutBottomTvSaved = ViewBindings.findChildViewById(rootView, id);
            if (checkoutBottomTvSaved == null) {
                break missingId;
            }

            id = R.id.checkout_btnAddress;
            AppCompatButton checkoutBtnAddress = ViewBindings.findChildViewById(rootView, id);
            if (checkoutBtnAddress == null) {
                break missingId;
            }

            id = R.id.checkout_btnBack;
            AppCompatButton checkoutBtnBack = ViewBindings.findChildViewById(rootView, id);
            if (checkoutBtnBack == null) {
                break missingId;
            }

            id = R.id.checkout_btnDelivery;
            AppCompatRadioButton checkoutBtnDelivery = ViewBindings.findChildViewById(rootView, id);
            if (checkoutBtnDelivery == null) {
                break missingId;
            }

            id = R.id.checkout_btnNext;
            AppCompatButton checkoutBtnNext = ViewBindings.findChildViewById(rootView, id);
            if (checkoutBtnNext == null) {
                break missingId;
            }

            id = R.id.checkout_btnPickup;
            AppCompatRadioButton checkoutBtnPickup = ViewBindings.findChildViewById(rootView, id);
            if (checkoutBtnPickup == null) {
                break missingId;
            }

            id = R.id.checkout_btnVoucherNum;
            AppCompatButton checkoutBtnVoucherNum = ViewBindings.findChildViewById(rootView, id);
            if (checkoutBtnVoucherNum == null) {
                break missingId;
            }

            id = R.id.checkout_etName;
            TextInputEditText checkoutEtName = ViewBindings.findChildViewById(rootView, id);
            if (checkoutEtName == null) {
                break missingId;
            }

            id = R.id.checkout_etPhone;
            TextInputEditText checkoutEtPhone = ViewBindings.findChildViewById(rootView, id);
            if (checkoutEtPhone == null) {
                break missingId;
            }

            id = R.id.checkout_etPoints;
            TextInputEditText checkoutEtPoints = ViewBindings.findChildViewById(rootView, id);
            if (checkoutEtPoints == null) {
                break missingId;
            }

            id = R.id.checkout_etPromoCode;
            TextInputEditText checkoutEtPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (checkoutEtPromoCode == null) {
                break missingId;
            }

            id = R.id.checkout_ivItemImageOne;
            SelectableRoundedImageView checkoutIvItemImageOne = ViewBindings.findChildViewById(rootView, id);
            if (checkoutIvItemImageOne == null) {
                break missingId;
            }

            id = R.id.checkout_ivItemImageThree;
            SelectableRoundedImageView checkoutIvItemImageThree = ViewBindings.findChildViewById(rootView, id);
            if (checkoutIvItemImageThree == null) {
                break missingId;
            }

            id = R.id.checkout_ivItemImageTwo;
            SelectableRoundedImageView checkoutIvItemImageTwo = ViewBindings.findChildViewById(rootView, id);
            if (checkoutIvItemImageTwo == null) {
                break missingId;
            }

            // Bound as a plain ImageView, unlike the three item images above, which must be the
            // SelectableRoundedImageView subclass.
            id = R.id.checkout_ivToggleItems;
            ImageView checkoutIvToggleItems = ViewBindings.findChildViewById(rootView, id);
            if (checkoutIvToggleItems == null) {
                break missingId;
            }

            id = R.id.checkout_layoutCode;
            TextInputLayout checkoutLayoutCode = ViewBindings.findChildViewById(rootView, id);
            if (checkoutLayoutCode == null) {
                break missingId;
            }

            id = R.id.checkout_layoutName;
            TextInputLayout checkoutLayoutName = ViewBindings.findChildViewById(rootView, id);
            if (checkoutLayoutName == null) {
                break missingId;
            }

            id = R.id.checkout_layoutPhone;
            TextInputLayout checkoutLayoutPhone = ViewBindings.findChildViewById(rootView, id);
            if (checkoutLayoutPhone == null) {
                break missingId;
            }

            id = R.id.checkout_layoutPoints;
            TextInputLayout checkoutLayoutPoints = ViewBindings.findChildViewById(rootView, id);
            if (checkoutLayoutPoints == null) {
                break missingId;
            }

            // The RadioGroup is found as a whole. Both radio buttons were already found by their
            // own ids above, so each button's presence is checked independently of the group.
            id = R.id.checkout_rgShippingMethod;
            RadioGroup checkoutRgShippingMethod = ViewBindings.findChildViewById(rootView, id);
            if (checkoutRgShippingMethod == null) {
                break missingId;
            }

            id = R.id.checkout_tvAddress;
            TextView checkoutTvAddress = ViewBindings.findChildViewById(rootView, id);
            if (checkoutTvAddress == null) {
                break missingId;
            }

            id = R.id.checkout_tvAddressMsg;
            TextView checkoutTvAddressMsg = ViewBindings.findChildViewById(rootView, id);
            if (checkoutTvAddressMsg == null) {
                break missingId;
            }

            id = R.id.checkout_tvCurrentPoints;
            TextView checkoutTvCurrentPoints = ViewBindings.findChildViewById(rootView, id);
            if (checkoutTvCurrentPoints == null) {
                break missingId;
            }

            id = R.id.checkout_tvDeliveryFee;
            TextView checkoutTvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
            if (checkoutTvDeliveryFee == null) {
                break missingId;
            }

            id = R.id.checkout_tvDisable;
            TextView checkoutTvDisable = ViewBindings.findChildViewById(rootView, id);
            if (checkoutTvDisable == null) {
                break missingId;
            }

            id = R.id.checkout_tvItemAmount;
            TextView checkoutTvItemAmount = ViewBindings.findChildViewById(rootView, id);
            if (checkoutTvItemAmount == null) {
                break missingId;
            }

            id = R.id.checkout_tvName;
            TextView checkoutTvName = ViewBindings.findChildViewById(rootView, id);
            if (checkoutTvName == null) {
                break missingId;
            }

            id = R.id.checkout_tvPhone;
            TextView checkoutTvPhone = ViewBindings.findChildViewById(rootView, id);
            if (checkoutTvPhone == null) {
                break missingId;
            }

            id = R.id.checkout_tvPickupAddress;
            TextView checkoutTvPickupAddress = ViewBindings.findChildViewById(rootView, id);
            if (checkoutTvPickupAddress == null) {
                break missingId;
            }

            id = R.id.checkout_tvPointMsg;
            TextView checkoutTvPointMsg = ViewBindings.findChildViewById(rootView, id);
            if (checkoutTvPointMsg == null) {
                break missingId;
            }

            id = R.id.checkout_tvPointsSaved;
            TextView checkoutTvPointsSaved = ViewBindings.findChildViewById(rootView, id);
            if (checkoutTvPointsSaved == null) {
                break missingId;
            }

            id = R.id.checkout_tvPromoCodeSaved;
            TextView checkoutTvPromoCodeSaved = ViewBindings.findChildViewById(rootView, id);
            if (checkoutTvPromoCodeSaved == null) {
                break missingId;
            }

            id = R.id.checkout_tvPromoMsg;
            TextView checkoutTvPromoMsg = ViewBindings.findChildViewById(rootView, id);
            if (checkoutTvPromoMsg == null) {
                break missingId;
            }

            id = R.id.checkout_tvQtyItem;
            TextView checkoutTvQtyItem = ViewBindings.findChildViewById(rootView, id);
            if (checkoutTvQtyItem == null) {
                break missingId;
            }

            id = R.id.checkout_tvRedeemablePoints;
            TextView checkoutTvRedeemablePoints = ViewBindings.findChildViewById(rootView, id);
            if (checkoutTvRedeemablePoints == null) {
                break missingId;
            }

            id = R.id.checkout_tvRewardPoints;
            TextView checkoutTvRewardPoints = ViewBindings.findChildViewById(rootView, id);
            if (checkoutTvRewardPoints == null) {
                break missingId;
            }

            id = R.id.checkout_tvShippingMsg;
            TextView checkoutTvShippingMsg = ViewBindings.findChildViewById(rootView, id);
            if (checkoutTvShippingMsg == null) {
                break missingId;
            }

            id = R.id.checkout_tvSubtotal;
            TextView checkoutTvSubtotal = ViewBindings.findChildViewById(rootView, id);
            if (checkoutTvSubtotal == null) {
                break missingId;
            }

            id = R.id.checkout_tvTax;
            TextView checkoutTvTax = ViewBindings.findChildViewById(rootView, id);
            if (checkoutTvTax == null) {
                break missingId;
            }

            id = R.id.checkout_tvTotal;
            TextView checkoutTvTotal = ViewBindings.findChildViewById(rootView, id);
            if (checkoutTvTotal == null) {
                break missingId;
            }

            id = R.id.checkout_tvTotalSaved;
            TextView checkoutTvTotalSaved = ViewBindings.findChildViewById(rootView, id);
            if (checkoutTvTotalSaved == null) {
                break missingId;
            }

            id = R.id.checkout_tvVoucherApplied;
            TextView checkoutTvVoucherApplied = ViewBindings.findChildViewById(rootView, id);
            if (checkoutTvVoucherApplied == null) {
                break missingId;
            }

            id = R.id.checkout_tvVoucherHint;
            TextView checkoutTvVoucherHint = ViewBindings.findChildViewById(rootView, id);
            if (checkoutTvVoucherHint == null) {
                break missingId;
            }

            id = R.id.checkout_tvVoucherSaved;
            TextView checkoutTvVoucherSaved = ViewBindings.findChildViewById(rootView, id);
            if (checkoutTvVoucherSaved == null) {
                break missingId;
            }

            id = R.id.checkout_tvWarehouse;
            TextView checkoutTvWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (checkoutTvWarehouse == null) {
                break missingId;
            }

            id = R.id.checkout_vwAddressMsg;
            LinearLayout checkoutVwAddressMsg = ViewBindings.findChildViewById(rootView, id);
            if (checkoutVwAddressMsg == null) {
                break missingId;
            }

            id = R.id.checkout_vwBottom;
            LinearLayout checkoutVwBottom = ViewBindings.findChildViewById(rootView, id);
            if (checkoutVwBottom == null) {
                break missingId;
            }

            id = R.id.checkout_vwCarrier;
            LinearLayout checkoutVwCarrier = ViewBindings.findChildViewById(rootView, id);
            if (checkoutVwCarrier == null) {
                break missingId;
            }

            id = R.id.checkout_vwCarriers;
            LinearLayout checkoutVwCarriers = ViewBindings.findChildViewById(rootView, id);
            if (checkoutVwCarriers == null) {
                break missingId;
            }

            id = R.id.checkout_vwErrorMsg;
            RelativeLayout checkoutVwErrorMsg = ViewBindings.findChildViewById(rootView, id);
            if (checkoutVwErrorMsg == null) {
                break missingId;
            }

            id = R.id.checkout_vwItems;
            LinearLayout checkoutVwItems = ViewBindings.findChildViewById(rootView, id);
            if (checkoutVwItems == null) {
                break missingId;
            }

            id = R.id.checkout_vwPickup;
            LinearLayout checkoutVwPickup = ViewBindings.findChildViewById(rootView, id);
            if (checkoutVwPickup == null) {
                break missingId;
            }

            id = R.id.checkout_vwPoints;
            RelativeLayout checkoutVwPoints = ViewBindings.findChildViewById(rootView, id);
            if (checkoutVwPoints == null) {
                break missingId;
            }

            id = R.id.checkout_vwPromoCode;
            RelativeLayout checkoutVwPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (checkoutVwPromoCode == null) {
                break missingId;
            }

            id = R.id.checkout_vwPromoMsg;
            LinearLayout checkoutVwPromoMsg = ViewBindings.findChildViewById(rootView, id);
            if (checkoutVwPromoMsg == null) {
                break missingId;
            }

            id = R.id.checkout_vwRedeemMsg;
            LinearLayout checkoutVwRedeemMsg = ViewBindings.findChildViewById(rootView, id);
            if (checkoutVwRedeemMsg == null) {
                break missingId;
            }

            id = R.id.checkout_vwShipping;
            RelativeLayout checkoutVwShipping = ViewBindings.findChildViewById(rootView, id);
            if (checkoutVwShipping == null) {
                break missingId;
            }

            id = R.id.checkout_vwShippingMsg;
            LinearLayout checkoutVwShippingMsg = ViewBindings.findChildViewById(rootView, id);
            if (checkoutVwShippingMsg == null) {
                break missingId;
            }

            id = R.id.checkout_vwVoucher;
            RelativeLayout checkoutVwVoucher = ViewBindings.findChildViewById(rootView, id);
            if (checkoutVwVoucher == null) {
                break missingId;
            }

            // From here the ids lack the checkout_ prefix. Lookups follow the id names
            // alphabetically, which is why these come after every checkout_ id.
            id = R.id.hintAmount;
            TextView hintAmount = ViewBindings.findChildViewById(rootView, id);
            if (hintAmount == null) {
                break missingId;
            }

            id = R.id.hintPoints;
            TextView hintPoints = ViewBindings.findChildViewById(rootView, id);
            if (hintPoints == null) {
                break missingId;
            }

            id = R.id.hintPointsSaved;
            TextView hintPointsSaved = ViewBindings.findChildViewById(rootView, id);
            if (hintPointsSaved == null) {
                break missingId;
            }

            id = R.id.hintPromoCode;
            TextView hintPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (hintPromoCode == null) {
                break missingId;
            }

            id = R.id.hintPromoCodeSaved;
            TextView hintPromoCodeSaved = ViewBindings.findChildViewById(rootView, id);
            if (hintPromoCodeSaved == null) {
                break missingId;
            }

            id = R.id.hintShippingFee;
            TextView hintShippingFee = ViewBindings.findChildViewById(rootView, id);
            if (hintShippingFee == null) {
                break missingId;
            }

            id = R.id.hintShippingTo;
            TextView hintShippingTo = ViewBindings.findChildViewById(rootView, id);
            if (hintShippingTo == null) {
                break missingId;
            }

            // Assigned to a View variable, so this check tests only that the id is present, not
            // the class of the view.
            id = R.id.hintSpTaxTotal;
            View hintSpTaxTotal = ViewBindings.findChildViewById(rootView, id);
            if (hintSpTaxTotal == null) {
                break missingId;
            }

            id = R.id.hintSpTotalSaved;
            View hintSpTotalSaved = ViewBindings.findChildViewById(rootView, id);
            if (hintSpTotalSaved == null) {
                break missingId;
            }

            id = R.id.hintSubtotal;
            TextView hintSubtotal = ViewBindings.findChildViewById(rootView, id);
            if (hintSubtotal == null) {
                break missingId;
            }

            id = R.id.hintTax;
            TextView hintTax = ViewBindings.findChildViewById(rootView, id);
            if (hintTax == null) {
                break missingId;
            }

            id = R.id.hintTotal;
            TextView hintTotal = ViewBindings.findChildViewById(rootView, id);
            if (hintTotal == null) {
                break missingId;
            }

            id = R.id.hintVoucherSaved;
            TextView hintVoucherSaved = ViewBindings.findChildViewById(rootView, id);
            if (hintVoucherSaved == null) {
                break missingId;
            }

            // The root is used directly rather than searched for, because findChildViewById looks
            // only among rootView's children. This cast throws ClassCastException if the layout's
            // root element is not a LinearLayout.
            LinearLayout main = (LinearLayout) rootView;

            // Checked after the cast above; with a root that is not a LinearLayout the cast fails
            // first, so a missing pay_vwAdditionalFee is not reported in that case.
            id = R.id.pay_vwAdditionalFee;
            LinearLayout payVwAdditionalFee = ViewBindings.findChildViewById(rootView, id);
            if (payVwAdditionalFee == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast again for the rootView
            // parameter; the earlier cast for main has already succeeded on the same object, so
            // this one cannot fail, and rootView and main end up identical.
            return new ActivityCheckoutBinding((LinearLayout) rootView, checkoutBottomTvAmount, checkoutBottomTvQty,
                    checkoutBottomTvSaved, checkoutBtnAddress, checkoutBtnBack, checkoutBtnDelivery, checkoutBtnNext,
                    checkoutBtnPickup, checkoutBtnVoucherNum, checkoutEtName, checkoutEtPhone, checkoutEtPoints,
                    checkoutEtPromoCode, checkoutIvItemImageOne, checkoutIvItemImageThree, checkoutIvItemImageTwo,
                    checkoutIvToggleItems, checkoutLayoutCode, checkoutLayoutName, checkoutLayoutPhone,
                    checkoutLayoutPoints, checkoutRgShippingMethod, checkoutTvAddress, checkoutTvAddressMsg,
                    checkoutTvCurrentPoints, checkoutTvDeliveryFee, checkoutTvDisable, checkoutTvItemAmount,
                    checkoutTvName, checkoutTvPhone, checkoutTvPickupAddress, checkoutTvPointMsg, checkoutTvPointsSaved,
                    checkoutTvPromoCodeSaved, checkoutTvPromoMsg, checkoutTvQtyItem, checkoutTvRedeemablePoints,
                    checkoutTvRewardPoints, checkoutTvShippingMsg, checkoutTvSubtotal, checkoutTvTax, checkoutTvTotal,
                    checkoutTvTotalSaved, checkoutTvVoucherApplied, checkoutTvVoucherHint, checkoutTvVoucherSaved,
                    checkoutTvWarehouse, checkoutVwAddressMsg, checkoutVwBottom, checkoutVwCarrier, checkoutVwCarriers,
                    checkoutVwErrorMsg, checkoutVwItems, checkoutVwPickup, checkoutVwPoints, checkoutVwPromoCode,
                    checkoutVwPromoMsg, checkoutVwRedeemMsg, checkoutVwShipping, checkoutVwShippingMsg,
                    checkoutVwVoucher, hintAmount, hintPoints, hintPointsSaved, hintPromoCode, hintPromoCodeSaved,
                    hintShippingFee, hintShippingTo, hintSpTaxTotal, hintSpTotalSaved, hintSubtotal, hintTax, hintTotal,
                    hintVoucherSaved, main, payVwAdditionalFee);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name in
        // the form package:type/entry, e.g. with entry checkout_btnNext for R.id.checkout_btnNext,
        // so the message names the absent layout element rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with gaps. Any
        // layout bound here must contain every id looked up above, each with a matching view
        // class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
