/*
 * Collects the views of the fragment_cart layout: checkout and save-list buttons, an
 * ExpandableListView, a title image, the amount and item-count texts, and the top, title and
 * bottom containers. Callers either go through inflate, which loads the layout and calls bind, or
 * call bind directly on a tree that is already inflated. bind searches nine ids in order and
 * either returns a fully populated binding or throws, naming the first id it could not find.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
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

public final class FragmentCartBinding implements ViewBinding {
  /**
   * Root of the cart layout, exposed through getRoot. bind casts the view it is given to
   * RelativeLayout, so any other root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton cartBtnCheckout;

  @NonNull
  public final AppCompatButton cartBtnSaveList;

  @NonNull
  public final ExpandableListView cartExpandableListView;

  @NonNull
  public final ImageView cartIvTitle;

  @NonNull
  public final TextView cartTvAmount;

  @NonNull
  public final TextView cartTvItems;

  /**
   * Two RelativeLayouts and one LinearLayout act as containers. Changing any of their types in the
   * layout must be matched here and in bind.
   */
  @NonNull
  public final RelativeLayout cartVwBottom;

  @NonNull
  public final LinearLayout cartVwTitle;

  @NonNull
  public final RelativeLayout cartVwTop;

  /**
   * Only bind calls this, and only after all nine lookups succeed, so no field is ever null.
   */
  private FragmentCartBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton cartBtnCheckout, @NonNull AppCompatButton cartBtnSaveList,
      @NonNull ExpandableListView cartExpandableListView, @NonNull ImageView cartIvTitle,
      @NonNull TextView cartTvAmount, @NonNull TextView cartTvItems,
      @NonNull RelativeLayout cartVwBottom, @NonNull LinearLayout cartVwTitle,
      @NonNull RelativeLayout cartVwTop) {
    this.rootView = rootView;
    this.cartBtnCheckout = cartBtnCheckout;
    this.cartBtnSaveList = cartBtnSaveList;
    this.cartExpandableListView = cartExpandableListView;
    this.cartIvTitle = cartIvTitle;
    this.cartTvAmount = cartTvAmount;
    this.cartTvItems = cartTvItems;
    this.cartVwBottom = cartVwBottom;
    this.cartVwTitle = cartVwTitle;
    this.cartVwTop = cartVwTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that never attaches the root and supplies no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached. When attachToParent is true it is added as the parent's last
    // child, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the lookups decides which id the error reports; if both cart_tvAmount and
    // cart_vwTop are missing, the message names cart_tvAmount.
    missingId: {
      id = R.id.cart_btnCheckout;
      AppCompatButton cartBtnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (cartBtnCheckout == null) {
        break missingId;
      }

      id = R.id.cart_btnSaveList;
      AppCompatButton cartBtnSaveList = ViewBindings.findChildViewById(rootView, id);
      if (cartBtnSaveList == null) {
        break missingId;
      }

      id = R.id.cart_expandableListView;
      ExpandableListView cartExpandableListView = ViewBindings.findChildViewById(rootView, id);
      if (cartExpandableListView == null) {
        break missingId;
      }

      id = R.id.cart_ivTitle;
      ImageView cartIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartIvTitle == null) {
        break missingId;
      }

      id = R.id.cart_tvAmount;
      TextView cartTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (cartTvAmount == null) {
        break missingId;
      }

      id = R.id.cart_tvItems;
      TextView cartTvItems = ViewBindings.findChildViewById(rootView, id);
      if (cartTvItems == null) {
        break missingId;
      }

      id = R.id.cart_vwBottom;
      RelativeLayout cartVwBottom = ViewBindings.findChildViewById(rootView, id);
      if (cartVwBottom == null) {
        break missingId;
      }

      id = R.id.cart_vwTitle;
      LinearLayout cartVwTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartVwTitle == null) {
        break missingId;
      }

      id = R.id.cart_vwTop;
      RelativeLayout cartVwTop = ViewBindings.findChildViewById(rootView, id);
      if (cartVwTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException before construction if the root is not a
      // RelativeLayout.
      return new FragmentCartBinding((RelativeLayout) rootView, cartBtnCheckout, cartBtnSaveList,
          cartExpandableListView, cartIvTitle, cartTvAmount, cartTvItems, cartVwBottom, cartVwTitle,
          cartVwTop);
    }
    // getResourceName gives the full name of the stored id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
