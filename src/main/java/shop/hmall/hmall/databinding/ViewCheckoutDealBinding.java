/*
 * Binds the checkout deal row layout to typed references, one for each child view the layout must
 * contain. Callers either inflate the layout through one of the two inflate overloads or pass an
 * already inflated view to bind. Both paths end in bind, which looks up twelve children by ID and
 * fails at once if any is absent. The resulting object holds only final references, so it stays
 * tied to the view tree it was built from and never looks it up again; code that fills the row
 * writes straight into these fields.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;
import shop.hmall.hmall.views.SelectableRoundedImageView;

/**
 * Instances come only from bind because the constructor is private, so every field is known to be
 * non-null once an instance exists.
 */
public final class ViewCheckoutDealBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind casts it to LinearLayout, so the
   * layout's root element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkoutDealIvLocalBadge;

  @NonNull
  public final SelectableRoundedImageView checkoutDealIvPhoto;

  @NonNull
  public final TextView checkoutDealTvDiscountPoint;

  @NonNull
  public final TextView checkoutDealTvDiscountPromo;

  @NonNull
  public final TextView checkoutDealTvDiscountVoucher;

  @NonNull
  public final TextView checkoutDealTvName;

  @NonNull
  public final TextView checkoutDealTvOption;

  @NonNull
  public final TextView checkoutDealTvPrice;

  @NonNull
  public final TextView checkoutDealTvQty;

  @NonNull
  public final TextView checkoutDealTvSaved;

  @NonNull
  public final TextView checkoutDealTvSoldBy;

  @NonNull
  public final LinearLayout checkoutDealVwDiscount;

  private ViewCheckoutDealBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkoutDealIvLocalBadge,
      @NonNull SelectableRoundedImageView checkoutDealIvPhoto,
      @NonNull TextView checkoutDealTvDiscountPoint,
      @NonNull TextView checkoutDealTvDiscountPromo,
      @NonNull TextView checkoutDealTvDiscountVoucher, @NonNull TextView checkoutDealTvName,
      @NonNull TextView checkoutDealTvOption, @NonNull TextView checkoutDealTvPrice,
      @NonNull TextView checkoutDealTvQty, @NonNull TextView checkoutDealTvSaved,
      @NonNull TextView checkoutDealTvSoldBy, @NonNull LinearLayout checkoutDealVwDiscount) {
    this.rootView = rootView;
    this.checkoutDealIvLocalBadge = checkoutDealIvLocalBadge;
    this.checkoutDealIvPhoto = checkoutDealIvPhoto;
    this.checkoutDealTvDiscountPoint = checkoutDealTvDiscountPoint;
    this.checkoutDealTvDiscountPromo = checkoutDealTvDiscountPromo;
    this.checkoutDealTvDiscountVoucher = checkoutDealTvDiscountVoucher;
    this.checkoutDealTvName = checkoutDealTvName;
    this.checkoutDealTvOption = checkoutDealTvOption;
    this.checkoutDealTvPrice = checkoutDealTvPrice;
    this.checkoutDealTvQty = checkoutDealTvQty;
    this.checkoutDealTvSaved = checkoutDealTvSaved;
    this.checkoutDealTvSoldBy = checkoutDealTvSoldBy;
    this.checkoutDealVwDiscount = checkoutDealVwDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached for the caller to add.
   */
  @NonNull
  public static ViewCheckoutDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckoutDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent, while the attach step is left to the explicit addView below, so attachment happens
    // only when asked.
    View root = inflater.inflate(R.layout.view_checkout_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means the lookups search the new subtree under root, not the whole
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewCheckoutDealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call with id still
    // holding the failing ID, so one shared error path below can name it.
    missingId: {
      id = R.id.checkout_deal_ivLocalBadge;
      ImageView checkoutDealIvLocalBadge = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order and stop at the first absent view; for example, if the badge
      // is found but the photo is not, id holds checkout_deal_ivPhoto when the block is left.
      if (checkoutDealIvLocalBadge == null) {
        break missingId;
      }

      id = R.id.checkout_deal_ivPhoto;
      SelectableRoundedImageView checkoutDealIvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDealIvPhoto == null) {
        break missingId;
      }

      id = R.id.checkout_deal_tvDiscountPoint;
      TextView checkoutDealTvDiscountPoint = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDealTvDiscountPoint == null) {
        break missingId;
      }

      id = R.id.checkout_deal_tvDiscountPromo;
      TextView checkoutDealTvDiscountPromo = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDealTvDiscountPromo == null) {
        break missingId;
      }

      id = R.id.checkout_deal_tvDiscountVoucher;
      TextView checkoutDealTvDiscountVoucher = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDealTvDiscountVoucher == null) {
        break missingId;
      }

      id = R.id.checkout_deal_tvName;
      TextView checkoutDealTvName = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDealTvName == null) {
        break missingId;
      }

      id = R.id.checkout_deal_tvOption;
      TextView checkoutDealTvOption = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDealTvOption == null) {
        break missingId;
      }

      id = R.id.checkout_deal_tvPrice;
      TextView checkoutDealTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDealTvPrice == null) {
        break missingId;
      }

      id = R.id.checkout_deal_tvQty;
      TextView checkoutDealTvQty = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDealTvQty == null) {
        break missingId;
      }

      id = R.id.checkout_deal_tvSaved;
      TextView checkoutDealTvSaved = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDealTvSaved == null) {
        break missingId;
      }

      id = R.id.checkout_deal_tvSoldBy;
      TextView checkoutDealTvSoldBy = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDealTvSoldBy == null) {
        break missingId;
      }

      id = R.id.checkout_deal_vwDiscount;
      LinearLayout checkoutDealVwDiscount = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDealVwDiscount == null) {
        break missingId;
      }

      return new ViewCheckoutDealBinding((LinearLayout) rootView, checkoutDealIvLocalBadge,
          checkoutDealIvPhoto, checkoutDealTvDiscountPoint, checkoutDealTvDiscountPromo,
          checkoutDealTvDiscountVoucher, checkoutDealTvName, checkoutDealTvOption,
          checkoutDealTvPrice, checkoutDealTvQty, checkoutDealTvSaved, checkoutDealTvSoldBy,
          checkoutDealVwDiscount);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message, for
    // example a name ending in id/checkout_deal_tvQty when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
