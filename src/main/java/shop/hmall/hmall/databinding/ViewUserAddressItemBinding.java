/*
 * Binds the user address item layout: a LinearLayout root containing delete, edit and new buttons,
 * two check boxes, an image, four text fields, two nested containers and a divider image. inflate
 * builds the tree detached, attaches it to parent only when asked, and hands it to bind. bind
 * resolves thirteen children by id in a fixed order and builds the binding only once all are
 * present, so callers never see a partly filled binding. The root is exposed both through getRoot
 * and the viewMessageMain field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ViewUserAddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addressItemBtnDelete;

  @NonNull
  public final AppCompatButton addressItemBtnEdit;

  @NonNull
  public final AppCompatButton addressItemBtnNew;

  @NonNull
  public final AppCompatCheckBox addressItemCbCheck;

  @NonNull
  public final AppCompatCheckBox addressItemCbDefault;

  @NonNull
  public final ImageView addressItemIvCommercial;

  @NonNull
  public final TextView addressItemTvAddress;

  @NonNull
  public final TextView addressItemTvMsg;

  @NonNull
  public final TextView addressItemTvName;

  @NonNull
  public final TextView addressItemTvPhone;

  /**
   * Unlike viewMessageMain, this is a child found by id, so it is a nested RelativeLayout, not the
   * root.
   */
  @NonNull
  public final RelativeLayout addressItemVwMain;

  @NonNull
  public final LinearLayout addressItemVwMsg;

  @NonNull
  public final ImageView hintLine;

  /**
   * This refers to the root LinearLayout itself rather than a child, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout viewMessageMain;

  private ViewUserAddressItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addressItemBtnDelete, @NonNull AppCompatButton addressItemBtnEdit,
      @NonNull AppCompatButton addressItemBtnNew, @NonNull AppCompatCheckBox addressItemCbCheck,
      @NonNull AppCompatCheckBox addressItemCbDefault, @NonNull ImageView addressItemIvCommercial,
      @NonNull TextView addressItemTvAddress, @NonNull TextView addressItemTvMsg,
      @NonNull TextView addressItemTvName, @NonNull TextView addressItemTvPhone,
      @NonNull RelativeLayout addressItemVwMain, @NonNull LinearLayout addressItemVwMsg,
      @NonNull ImageView hintLine, @NonNull LinearLayout viewMessageMain) {
    this.rootView = rootView;
    this.addressItemBtnDelete = addressItemBtnDelete;
    this.addressItemBtnEdit = addressItemBtnEdit;
    this.addressItemBtnNew = addressItemBtnNew;
    this.addressItemCbCheck = addressItemCbCheck;
    this.addressItemCbDefault = addressItemCbDefault;
    this.addressItemIvCommercial = addressItemIvCommercial;
    this.addressItemTvAddress = addressItemTvAddress;
    this.addressItemTvMsg = addressItemTvMsg;
    this.addressItemTvName = addressItemTvName;
    this.addressItemTvPhone = addressItemTvPhone;
    this.addressItemVwMain = addressItemVwMain;
    this.addressItemVwMsg = addressItemVwMsg;
    this.hintLine = hintLine;
    this.viewMessageMain = viewMessageMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the inflated root, which bind
    // requires; inflating with attach true would return the parent instead. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_user_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserAddressItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // For example, if address_item_cbDefault is absent, the three buttons and cbCheck resolve
    // first, the block exits through break, and the message names cbDefault.
    missingId: {
      id = R.id.address_item_btnDelete;
      AppCompatButton addressItemBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (addressItemBtnDelete == null) {
        break missingId;
      }

      id = R.id.address_item_btnEdit;
      AppCompatButton addressItemBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressItemBtnEdit == null) {
        break missingId;
      }

      id = R.id.address_item_btnNew;
      AppCompatButton addressItemBtnNew = ViewBindings.findChildViewById(rootView, id);
      if (addressItemBtnNew == null) {
        break missingId;
      }

      id = R.id.address_item_cbCheck;
      AppCompatCheckBox addressItemCbCheck = ViewBindings.findChildViewById(rootView, id);
      if (addressItemCbCheck == null) {
        break missingId;
      }

      id = R.id.address_item_cbDefault;
      AppCompatCheckBox addressItemCbDefault = ViewBindings.findChildViewById(rootView, id);
      if (addressItemCbDefault == null) {
        break missingId;
      }

      id = R.id.address_item_ivCommercial;
      ImageView addressItemIvCommercial = ViewBindings.findChildViewById(rootView, id);
      if (addressItemIvCommercial == null) {
        break missingId;
      }

      id = R.id.address_item_tvAddress;
      TextView addressItemTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (addressItemTvAddress == null) {
        break missingId;
      }

      id = R.id.address_item_tvMsg;
      TextView addressItemTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (addressItemTvMsg == null) {
        break missingId;
      }

      id = R.id.address_item_tvName;
      TextView addressItemTvName = ViewBindings.findChildViewById(rootView, id);
      if (addressItemTvName == null) {
        break missingId;
      }

      id = R.id.address_item_tvPhone;
      TextView addressItemTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressItemTvPhone == null) {
        break missingId;
      }

      id = R.id.address_item_vwMain;
      // The lookup's result is cast to the assignment's type, so a view with this id of another
      // class throws ClassCastException here rather than the missing-view error.
      RelativeLayout addressItemVwMain = ViewBindings.findChildViewById(rootView, id);
      if (addressItemVwMain == null) {
        break missingId;
      }

      id = R.id.address_item_vwMsg;
      LinearLayout addressItemVwMsg = ViewBindings.findChildViewById(rootView, id);
      if (addressItemVwMsg == null) {
        break missingId;
      }

      id = R.id.hintLine;
      ImageView hintLine = ViewBindings.findChildViewById(rootView, id);
      if (hintLine == null) {
        break missingId;
      }

      // This is not looked up: the root itself serves as this container. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout viewMessageMain = (LinearLayout) rootView;

      return new ViewUserAddressItemBinding((LinearLayout) rootView, addressItemBtnDelete,
          addressItemBtnEdit, addressItemBtnNew, addressItemCbCheck, addressItemCbDefault,
          addressItemIvCommercial, addressItemTvAddress, addressItemTvMsg, addressItemTvName,
          addressItemTvPhone, addressItemVwMain, addressItemVwMsg, hintLine, viewMessageMain);
    }
    // This is reached only by a break. getResourceName gives the full resource name of the missing
    // id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
