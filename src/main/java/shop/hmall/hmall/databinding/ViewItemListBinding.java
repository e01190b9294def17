/*
 * Gives typed access to the eighteen views of the view_item_list layout, whose root is a
 * LinearLayout. inflate builds the layout and hands its root to bind; bind alone checks that every
 * required descendant id is present. Lookups run in a fixed order, and the first id that comes
 * back null aborts the whole bind with a NullPointerException naming that id, so no binding is
 * ever built with a missing view. Every field is final and set once in the private constructor, so
 * a binding stays tied to the one view tree it was built from.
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

public final class ViewItemListBinding implements ViewBinding {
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
   * Holds the root layout itself, so this is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout listItemVwMain;

  @NonNull
  public final LinearLayout listItemVwSaleInfo;

  private ViewItemListBinding(@NonNull LinearLayout rootView,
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
  public static ViewItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the call returns the layout root
    // rather than parent; that root is what bind needs, and attaching is handled separately below.
    View root = inflater.inflate(R.layout.view_item_list, parent, false);
    // A true flag with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemListBinding bind(@NonNull View rootView) {
    // Always holds the id most recently looked up, so after a break it names the view that was
    // missing.
    int id;
    // Every failed lookup leaves this labeled block early, skipping the constructor and landing on
    // the error path after it; only a fully successful pass returns from inside.
    missingId: {
      id = R.id.list_item_ivEventBadge;
      // ViewBindings.findChildViewById searches only the root's descendants, never the root
      // itself, and returns null for a root that is not a ViewGroup; the result is cast to the
      // declared type, so a view of the wrong class fails with ClassCastException.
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

      // The main view is the root itself, which the child search would never find, so it is cast
      // instead of looked up; this step cannot fail with a missing id.
      LinearLayout listItemVwMain = (LinearLayout) rootView;

      id = R.id.list_item_vwSaleInfo;
      LinearLayout listItemVwSaleInfo = ViewBindings.findChildViewById(rootView, id);
      if (listItemVwSaleInfo == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null, so every @NonNull field is filled.
      return new ViewItemListBinding((LinearLayout) rootView, listItemIvEventBadge,
          listItemIvLocalBadge, listItemIvMask, listItemIvPhoto, listItemIvPrimaryBadge,
          listItemIvSaleInfo, listItemTvAlert, listItemTvDiscount, listItemTvDiscountUnit,
          listItemTvHotspot, listItemTvName1, listItemTvName2, listItemTvPresale, listItemTvPrice,
          listItemTvRegularPrice, listItemVwDiscount, listItemVwMain, listItemVwSaleInfo);
    }
    // For example, if only list_item_tvPrice is absent, the earlier lookups succeed, id still
    // holds R.id.list_item_tvPrice, and the message ends in id/list_item_tvPrice; if several are
    // absent, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
