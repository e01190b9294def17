/*
 * Binds the order list product layout into a binding object: a RelativeLayout root holding a
 * rounded thumbnail image and a quantity text. Both inflate methods inflate the layout detached,
 * optionally add it to the parent, and call bind. bind finds the thumbnail and then the quantity
 * by id, and fails with a NullPointerException naming the first one absent.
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

public final class OrderListProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as SelectableRoundedImageView, so the view with this id in the layout must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SelectableRoundedImageView productIvThumb;

  @NonNull
  public final TextView productTvQty;

  private OrderListProductBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectableRoundedImageView productIvThumb, @NonNull TextView productTvQty) {
    this.rootView = rootView;
    this.productIvThumb = productIvThumb;
    this.productTvQty = productTvQty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the root is added with addView after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.order_list_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.product_ivThumb;
      SelectableRoundedImageView productIvThumb = ViewBindings.findChildViewById(rootView, id);
      if (productIvThumb == null) {
        break missingId;
      }

      id = R.id.product_tvQty;
      TextView productTvQty = ViewBindings.findChildViewById(rootView, id);
      if (productTvQty == null) {
        break missingId;
      }

      return new OrderListProductBinding((RelativeLayout) rootView, productIvThumb, productTvQty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
