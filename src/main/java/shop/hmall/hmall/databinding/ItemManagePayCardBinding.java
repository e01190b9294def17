/*
 * Gives typed access to the item_manage_pay_card layout: a remove button, label TextViews,
 * card-brand images, the TextViews holding card details, and a RelativeLayout card container under
 * a LinearLayout root. inflate builds the tree and hands the root to bind. bind resolves all
 * eleven children by id in a fixed order, so the first absent one stops the search and its
 * resource name is reported in a NullPointerException. Fields are final and set once, so a binding
 * stays tied to the single tree it was built from.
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

import shop.hmall.hmall.R;

public final class ItemManagePayCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRemoveCard;

  @NonNull
  public final TextView hintCardHolderName;

  @NonNull
  public final TextView hintCardNumber;

  @NonNull
  public final TextView hintExpiryDate;

  @NonNull
  public final ImageView managePayIvCardBrand;

  @NonNull
  public final ImageView managePaymentIvCardBrandSmall;

  @NonNull
  public final TextView managePaymentTvCardHolderName;

  @NonNull
  public final TextView managePaymentTvCardLast4;

  @NonNull
  public final TextView managePaymentTvCardNumber;

  @NonNull
  public final TextView managePaymentTvExpDate;

  /**
   * The card container view is looked up last, so it is reported only when every earlier child was
   * found.
   */
  @NonNull
  public final RelativeLayout managePaymentVwCard;

  /**
   * Private, so instances are created only by bind after every view has been confirmed non-null.
   */
  private ItemManagePayCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRemoveCard, @NonNull TextView hintCardHolderName,
      @NonNull TextView hintCardNumber, @NonNull TextView hintExpiryDate,
      @NonNull ImageView managePayIvCardBrand, @NonNull ImageView managePaymentIvCardBrandSmall,
      @NonNull TextView managePaymentTvCardHolderName, @NonNull TextView managePaymentTvCardLast4,
      @NonNull TextView managePaymentTvCardNumber, @NonNull TextView managePaymentTvExpDate,
      @NonNull RelativeLayout managePaymentVwCard) {
    this.rootView = rootView;
    this.btnRemoveCard = btnRemoveCard;
    this.hintCardHolderName = hintCardHolderName;
    this.hintCardNumber = hintCardNumber;
    this.hintExpiryDate = hintExpiryDate;
    this.managePayIvCardBrand = managePayIvCardBrand;
    this.managePaymentIvCardBrandSmall = managePaymentIvCardBrandSmall;
    this.managePaymentTvCardHolderName = managePaymentTvCardHolderName;
    this.managePaymentTvCardLast4 = managePaymentTvCardLast4;
    this.managePaymentTvCardNumber = managePaymentTvCardNumber;
    this.managePaymentTvExpDate = managePaymentTvExpDate;
    this.managePaymentVwCard = managePaymentVwCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagePayCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagePayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when attaching, and the view is added below instead. This
    // way the value passed to bind is the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.item_manage_pay_card, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagePayCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each of the eleven lookups writes its id to id before searching, so a break leaves id naming
    // the view that was missing. For example, if the first ten are found but manage_payment_vwCard
    // is absent, id holds that id when the block exits.
    missingId: {
      id = R.id.btnRemoveCard;
      AppCompatButton btnRemoveCard = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveCard == null) {
        break missingId;
      }

      id = R.id.hintCardHolderName;
      TextView hintCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (hintCardHolderName == null) {
        break missingId;
      }

      id = R.id.hintCardNumber;
      TextView hintCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (hintCardNumber == null) {
        break missingId;
      }

      id = R.id.hintExpiryDate;
      TextView hintExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (hintExpiryDate == null) {
        break missingId;
      }

      // This id uses the managePay_ prefix while the next ones use manage_payment_. The field
      // names follow each id as written, so renaming an id in the layout changes the field name
      // too.
      id = R.id.managePay_ivCardBrand;
      ImageView managePayIvCardBrand = ViewBindings.findChildViewById(rootView, id);
      if (managePayIvCardBrand == null) {
        break missingId;
      }

      id = R.id.manage_payment_ivCardBrandSmall;
      ImageView managePaymentIvCardBrandSmall = ViewBindings.findChildViewById(rootView, id);
      if (managePaymentIvCardBrandSmall == null) {
        break missingId;
      }

      id = R.id.manage_payment_tvCardHolderName;
      TextView managePaymentTvCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (managePaymentTvCardHolderName == null) {
        break missingId;
      }

      id = R.id.manage_payment_tvCardLast4;
      TextView managePaymentTvCardLast4 = ViewBindings.findChildViewById(rootView, id);
      if (managePaymentTvCardLast4 == null) {
        break missingId;
      }

      id = R.id.manage_payment_tvCardNumber;
      TextView managePaymentTvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (managePaymentTvCardNumber == null) {
        break missingId;
      }

      id = R.id.manage_payment_tvExpDate;
      TextView managePaymentTvExpDate = ViewBindings.findChildViewById(rootView, id);
      if (managePaymentTvExpDate == null) {
        break missingId;
      }

      id = R.id.manage_payment_vwCard;
      RelativeLayout managePaymentVwCard = ViewBindings.findChildViewById(rootView, id);
      if (managePaymentVwCard == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast here, not looked up.
      return new ItemManagePayCardBinding((LinearLayout) rootView, btnRemoveCard,
          hintCardHolderName, hintCardNumber, hintExpiryDate, managePayIvCardBrand,
          managePaymentIvCardBrandSmall, managePaymentTvCardHolderName, managePaymentTvCardLast4,
          managePaymentTvCardNumber, managePaymentTvExpDate, managePaymentVwCard);
    }
    // Converts the recorded id to its resource name, so the message points at the exact entry
    // missing from item_manage_pay_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
