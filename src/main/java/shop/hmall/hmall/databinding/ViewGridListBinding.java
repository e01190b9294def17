/*
 * Binds the view_grid_list layout, the product cell with a photo, a mask, badge images, name,
 * price, discount and sale texts, and their containers. inflate builds the layout and passes its
 * root to bind. bind looks up sixteen children by id and takes the seventeenth, list_item_vwMain,
 * from the root itself. The returned binding has every public field non-null; if any lookup fails,
 * bind throws naming that id. listItemVwMain and getRoot refer to the same LinearLayout instance.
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

public final class ViewGridListBinding implements ViewBinding {
  /**
   * The outer LinearLayout, which is also the view stored in listItemVwMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView listItemIvEventBadge;

  @NonNull
  public final ImageView listItemIvLocalBadge;

  @NonNull
  public final SelectableRoundedImageView listItemIvMask;

  @NonNull
  public final SelectableRoundedImageView listItemIvPhoto;

  @NonNull
  public final ImageView listItemIvPrimaryBadge;

  /**
   * Declared as a TextView and looked up as one, so callers set text on it rather than an image.
   */
  @NonNull
  public final TextView listItemIvSaleInfo;

  @NonNull
  public final TextView listItemTvAlert;

  @NonNull
  public final TextView listItemTvDiscount;

  @NonNull
  public final TextView listItemTvDiscountUnit;

  @NonNull
  public final TextView listItemTvHotspot;

  @NonNull
  public final TextView listItemTvName1;

  @NonNull
  public final TextView listItemTvName2;

  @NonNull
  public final TextView listItemTvPresale;

  @NonNull
  public final TextView listItemTvPrice;

  @NonNull
  public final TextView listItemTvRegularPrice;

  @NonNull
  public final LinearLayout listItemVwDiscount;

  /**
   * The same object as rootView, because bind gets it by casting the root rather than by a child
   * lookup. Changing its properties therefore changes the whole cell.
   */
  @NonNull
  public final LinearLayout listItemVwMain;

  @NonNull
  public final LinearLayout listItemVwSaleInfo;

  /**
   * Private so every instance comes from bind with all lookups already checked.
   */
  private ViewGridListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView listItemIvEventBadge, @NonNull ImageView listItemIvLocalBadge,
      @NonNull SelectableRoundedImageView listItemIvMask,
      @NonNull SelectableRoundedImageView listItemIvPhoto,
      @NonNull ImageView listItemIvPrimaryBadge, @NonNull TextView listItemIvSaleInfo,
      @NonNull TextView listItemTvAlert, @NonNull TextView listItemTvDiscount,
      @NonNull TextView listItemTvDiscountUnit, @NonNull TextView listItemTvHotspot,
      @NonNull TextView listItemTvName1, @NonNull TextView listItemTvName2,
      @NonNull TextView listItemTvPresale, @NonNull TextView listItemTvPrice,
      @NonNull TextView listItemTvRegularPrice, @NonNull LinearLayout listItemVwDiscount,
      @NonNull LinearLayout listItemVwMain, @NonNull LinearLayout listItemVwSaleInfo) {
    this.rootView = rootView;
    this.listItemIvEventBadge = listItemIvEventBadge;
    this.listItemIvLocalBadge = listItemIvLocalBadge;
    this.listItemIvMask = listItemIvMask;
    this.listItemIvPhoto = listItemIvPhoto;
    this.listItemIvPrimaryBadge = listItemIvPrimaryBadge;
    this.listItemIvSaleInfo = listItemIvSaleInfo;
    this.listItemTvAlert = listItemTvAlert;
    this.listItemTvDiscount = listItemTvDiscount;
    this.listItemTvDiscountUnit = listItemTvDiscountUnit;
    this.listItemTvHotspot = listItemTvHotspot;
    this.listItemTvName1 = listItemTvName1;
    this.listItemTvName2 = listItemTvName2;
    this.listItemTvPresale = listItemTvPresale;
    this.listItemTvPrice = listItemTvPrice;
    this.listItemTvRegularPrice = listItemTvRegularPrice;
    this.listItemVwDiscount = listItemVwDiscount;
    this.listItemVwMain = listItemVwMain;
    this.listItemVwSaleInfo = listItemVwSaleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGridListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets LayoutInflater create matching layout params for the root. Attaching is done
    // separately below, so the return value is the cell root and not the parent.
    View root = inflater.inflate(R.layout.view_grid_list, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGridListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw below with id still set to that lookup. Order decides
    // which id is reported: with list_item_ivMask and list_item_tvPrice both absent, the message
    // names list_item_ivMask.
    missingId: {
      id = R.id.list_item_ivEventBadge;
      ImageView listItemIvEventBadge = ViewBindings.findChildViewById(rootView, id);
      if (listItemIvEventBadge == null) {
        break missingId;
      }

      id = R.id.list_item_ivLocalBadge;
      ImageView listItemIvLocalBadge = ViewBindings.findChildViewById(rootView, id);
      if (listItemIvLocalBadge == null) {
        break missingId;
      }

      id = R.id.list_item_ivMask;
      SelectableRoundedImageView listItemIvMask = ViewBindings.findChildViewById(rootView, id);
      if (listItemIvMask == null) {
        break missingId;
      }

      id = R.id.list_item_ivPhoto;
      SelectableRoundedImageView listItemIvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (listItemIvPhoto == null) {
        break missingId;
      }

      id = R.id.list_item_ivPrimaryBadge;
      ImageView listItemIvPrimaryBadge = ViewBindings.findChildViewById(rootView, id);
      if (listItemIvPrimaryBadge == null) {
        break missingId;
      }

      id = R.id.list_item_ivSaleInfo;
      TextView listItemIvSaleInfo = ViewBindings.findChildViewById(rootView, id);
      if (listItemIvSaleInfo == null) {
        break missingId;
      }

      id = R.id.list_item_tvAlert;
      TextView listItemTvAlert = ViewBindings.findChildViewById(rootView, id);
      if (listItemTvAlert == null) {
        break missingId;
      }

      id = R.id.list_item_tvDiscount;
      TextView listItemTvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (listItemTvDiscount == null) {
        break missingId;
      }

      id = R.id.list_item_tvDiscountUnit;
      TextView listItemTvDiscountUnit = ViewBindings.findChildViewById(rootView, id);
      if (listItemTvDiscountUnit == null) {
        break missingId;
      }

      id = R.id.list_item_tvHotspot;
      TextView listItemTvHotspot = ViewBindings.findChildViewById(rootView, id);
      if (listItemTvHotspot == null) {
        break missingId;
      }

      id = R.id.list_item_tvName1;
      TextView listItemTvName1 = ViewBindings.findChildViewById(rootView, id);
      if (listItemTvName1 == null) {
        break missingId;
      }

      id = R.id.list_item_tvName2;
      TextView listItemTvName2 = ViewBindings.findChildViewById(rootView, id);
      if (listItemTvName2 == null) {
        break missingId;
      }

      id = R.id.list_item_tvPresale;
      TextView listItemTvPresale = ViewBindings.findChildViewById(rootView, id);
      if (listItemTvPresale == null) {
        break missingId;
      }

      id = R.id.list_item_tvPrice;
      TextView listItemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (listItemTvPrice == null) {
        break missingId;
      }

      id = R.id.list_item_tvRegularPrice;
      TextView listItemTvRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (listItemTvRegularPrice == null) {
        break missingId;
      }

      id = R.id.list_item_vwDiscount;
      LinearLayout listItemVwDiscount = ViewBindings.findChildViewById(rootView, id);
      if (listItemVwDiscount == null) {
        break missingId;
      }

      // The root carries list_item_vwMain itself. A child lookup would not find it, because
      // ViewBindings.findChildViewById searches beneath the given view, so the root is cast
      // instead. id is left unchanged here, which is harmless because the cast cannot return null.
      // The cast runs before the list_item_vwSaleInfo lookup, so a non-LinearLayout root fails
      // here before that view is checked.
      LinearLayout listItemVwMain = (LinearLayout) rootView;

      id = R.id.list_item_vwSaleInfo;
      LinearLayout listItemVwSaleInfo = ViewBindings.findChildViewById(rootView, id);
      if (listItemVwSaleInfo == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and listItemVwMain are the
      // same instance.
      return new ViewGridListBinding((LinearLayout) rootView, listItemIvEventBadge,
          listItemIvLocalBadge, listItemIvMask, listItemIvPhoto, listItemIvPrimaryBadge,
          listItemIvSaleInfo, listItemTvAlert, listItemTvDiscount, listItemTvDiscountUnit,
          listItemTvHotspot, listItemTvName1, listItemTvName2, listItemTvPresale, listItemTvPrice,
          listItemTvRegularPrice, listItemVwDiscount, listItemVwMain, listItemVwSaleInfo);
    }
    // getResourceName gives the readable package:type/name form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
