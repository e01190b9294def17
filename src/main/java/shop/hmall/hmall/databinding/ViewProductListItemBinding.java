/*
 * Binds the view_product_list_item layout, a RelativeLayout row with a rounded photo and eight
 * required TextViews for name, option, price, quantity, seller and three discount kinds, to typed
 * fields. The inflate overloads create the row and call bind. bind finds each child by its
 * order_item id in a fixed sequence and throws on the first missing one. It builds an instance
 * only after every child is found, so the fields are all non-null and final.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;
import shop.hmall.hmall.views.SelectableRoundedImageView;

public final class ViewProductListItemBinding implements ViewBinding {
  /**
   * The row's RelativeLayout root, cast from the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The photo uses the app's own SelectableRoundedImageView, so a layout using a plain ImageView
   * under this id fails the cast in bind.
   */
  @NonNull
  public final SelectableRoundedImageView orderItemIvPhoto;

  /**
   * The three discount texts are separate views, so each discount kind can be shown or hidden on
   * its own.
   */
  @NonNull
  public final TextView orderItemTvDiscountPoint;

  @NonNull
  public final TextView orderItemTvDiscountPromo;

  @NonNull
  public final TextView orderItemTvDiscountVoucher;

  @NonNull
  public final TextView orderItemTvName;

  @NonNull
  public final TextView orderItemTvOption;

  @NonNull
  public final TextView orderItemTvPrice;

  @NonNull
  public final TextView orderItemTvQty;

  @NonNull
  public final TextView orderItemTvSoldBy;

  private ViewProductListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectableRoundedImageView orderItemIvPhoto,
      @NonNull TextView orderItemTvDiscountPoint, @NonNull TextView orderItemTvDiscountPromo,
      @NonNull TextView orderItemTvDiscountVoucher, @NonNull TextView orderItemTvName,
      @NonNull TextView orderItemTvOption, @NonNull TextView orderItemTvPrice,
      @NonNull TextView orderItemTvQty, @NonNull TextView orderItemTvSoldBy) {
    this.rootView = rootView;
    this.orderItemIvPhoto = orderItemIvPhoto;
    this.orderItemTvDiscountPoint = orderItemTvDiscountPoint;
    this.orderItemTvDiscountPromo = orderItemTvDiscountPromo;
    this.orderItemTvDiscountVoucher = orderItemTvDiscountVoucher;
    this.orderItemTvName = orderItemTvName;
    this.orderItemTvOption = orderItemTvOption;
    this.orderItemTvPrice = orderItemTvPrice;
    this.orderItemTvQty = orderItemTvQty;
    this.orderItemTvSoldBy = orderItemTvSoldBy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned row is detached with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater; the row is added below when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Lookup order is photo, the three discounts, name, option, price, quantity, seller, and that
    // order decides which id a failure reports.
    missingId: {
      id = R.id.order_item_ivPhoto;
      // findChildViewById searches below the root, so a root view that itself carries this id does
      // not satisfy the lookup.
      SelectableRoundedImageView orderItemIvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (orderItemIvPhoto == null) {
        break missingId;
      }

      // As with every lookup here, a found view of the wrong class fails at this typed assignment
      // with ClassCastException rather than as a missing view.
      id = R.id.order_item_tvDiscountPoint;
      TextView orderItemTvDiscountPoint = ViewBindings.findChildViewById(rootView, id);
      if (orderItemTvDiscountPoint == null) {
        break missingId;
      }

      id = R.id.order_item_tvDiscountPromo;
      TextView orderItemTvDiscountPromo = ViewBindings.findChildViewById(rootView, id);
      if (orderItemTvDiscountPromo == null) {
        break missingId;
      }

      id = R.id.order_item_tvDiscountVoucher;
      TextView orderItemTvDiscountVoucher = ViewBindings.findChildViewById(rootView, id);
      if (orderItemTvDiscountVoucher == null) {
        break missingId;
      }

      id = R.id.order_item_tvName;
      TextView orderItemTvName = ViewBindings.findChildViewById(rootView, id);
      if (orderItemTvName == null) {
        break missingId;
      }

      id = R.id.order_item_tvOption;
      TextView orderItemTvOption = ViewBindings.findChildViewById(rootView, id);
      if (orderItemTvOption == null) {
        break missingId;
      }

      id = R.id.order_item_tvPrice;
      TextView orderItemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderItemTvPrice == null) {
        break missingId;
      }

      id = R.id.order_item_tvQty;
      TextView orderItemTvQty = ViewBindings.findChildViewById(rootView, id);
      if (orderItemTvQty == null) {
        break missingId;
      }

      id = R.id.order_item_tvSoldBy;
      TextView orderItemTvSoldBy = ViewBindings.findChildViewById(rootView, id);
      if (orderItemTvSoldBy == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which groups the three discount
      // texts between the photo and the name.
      return new ViewProductListItemBinding((RelativeLayout) rootView, orderItemIvPhoto,
          orderItemTvDiscountPoint, orderItemTvDiscountPromo, orderItemTvDiscountVoucher,
          orderItemTvName, orderItemTvOption, orderItemTvPrice, orderItemTvQty, orderItemTvSoldBy);
    }
    // For example, if the photo and price are found but the option text is missing, the loop
    // breaks at option and the message names order_item_tvOption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
