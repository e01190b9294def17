/*
 * Holds typed references to the views of the view_gift_item layout, so callers can fill a gift
 * entry without repeated id lookups. An instance comes from inflate, which builds the layout and
 * passes its root to bind, or from bind called directly on a view inflated elsewhere. bind
 * resolves every required child in a fixed order. It either returns a binding whose public fields
 * are all non-null or throws, so no instance with a missing view can exist.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ViewGiftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView giftItemTvEventDesc;

  @NonNull
  public final TextView giftItemTvEventName;

  @NonNull
  public final TextView giftItemTvMemo;

  @NonNull
  public final TextView giftItemTvPoint;

  @NonNull
  public final View giftItemVSpLinePoint;

  @NonNull
  public final View giftItemVSpLinePromoCode;

  @NonNull
  public final LinearLayout giftItemVwDealList;

  @NonNull
  public final LinearLayout giftItemVwDeals;

  @NonNull
  public final LinearLayout giftItemVwListPromoCode;

  @NonNull
  public final LinearLayout giftItemVwMemo;

  @NonNull
  public final RelativeLayout giftItemVwPoints;

  @NonNull
  public final LinearLayout giftItemVwPromoCode;

  @NonNull
  public final TextView hintPoints;

  /**
   * Private so that bind is the only caller, which guarantees each argument has already passed its
   * null check.
   */
  private ViewGiftItemBinding(@NonNull LinearLayout rootView, @NonNull TextView giftItemTvEventDesc,
      @NonNull TextView giftItemTvEventName, @NonNull TextView giftItemTvMemo,
      @NonNull TextView giftItemTvPoint, @NonNull View giftItemVSpLinePoint,
      @NonNull View giftItemVSpLinePromoCode, @NonNull LinearLayout giftItemVwDealList,
      @NonNull LinearLayout giftItemVwDeals, @NonNull LinearLayout giftItemVwListPromoCode,
      @NonNull LinearLayout giftItemVwMemo, @NonNull RelativeLayout giftItemVwPoints,
      @NonNull LinearLayout giftItemVwPromoCode, @NonNull TextView hintPoints) {
    this.rootView = rootView;
    this.giftItemTvEventDesc = giftItemTvEventDesc;
    this.giftItemTvEventName = giftItemTvEventName;
    this.giftItemTvMemo = giftItemTvMemo;
    this.giftItemTvPoint = giftItemTvPoint;
    this.giftItemVSpLinePoint = giftItemVSpLinePoint;
    this.giftItemVSpLinePromoCode = giftItemVSpLinePromoCode;
    this.giftItemVwDealList = giftItemVwDealList;
    this.giftItemVwDeals = giftItemVwDeals;
    this.giftItemVwListPromoCode = giftItemVwListPromoCode;
    this.giftItemVwMemo = giftItemVwMemo;
    this.giftItemVwPoints = giftItemVwPoints;
    this.giftItemVwPromoCode = giftItemVwPromoCode;
    this.hintPoints = hintPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container from which to build layout params, so
    // the XML root's layout attributes are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is always false
    // here and is done explicitly below, so the returned view is the item root rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_gift_item, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; the root is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's id. Lookups run
    // in the listed order, so if both gift_item_tvMemo and hintPoints are absent, the message
    // names gift_item_tvMemo.
    missingId: {
      id = R.id.gift_item_tvEventDesc;
      TextView giftItemTvEventDesc = ViewBindings.findChildViewById(rootView, id);
      if (giftItemTvEventDesc == null) {
        break missingId;
      }

      id = R.id.gift_item_tvEventName;
      TextView giftItemTvEventName = ViewBindings.findChildViewById(rootView, id);
      if (giftItemTvEventName == null) {
        break missingId;
      }

      id = R.id.gift_item_tvMemo;
      TextView giftItemTvMemo = ViewBindings.findChildViewById(rootView, id);
      if (giftItemTvMemo == null) {
        break missingId;
      }

      id = R.id.gift_item_tvPoint;
      TextView giftItemTvPoint = ViewBindings.findChildViewById(rootView, id);
      if (giftItemTvPoint == null) {
        break missingId;
      }

      id = R.id.gift_item_vSpLinePoint;
      View giftItemVSpLinePoint = ViewBindings.findChildViewById(rootView, id);
      if (giftItemVSpLinePoint == null) {
        break missingId;
      }

      id = R.id.gift_item_vSpLinePromoCode;
      View giftItemVSpLinePromoCode = ViewBindings.findChildViewById(rootView, id);
      if (giftItemVSpLinePromoCode == null) {
        break missingId;
      }

      id = R.id.gift_item_vwDealList;
      LinearLayout giftItemVwDealList = ViewBindings.findChildViewById(rootView, id);
      if (giftItemVwDealList == null) {
        break missingId;
      }

      id = R.id.gift_item_vwDeals;
      LinearLayout giftItemVwDeals = ViewBindings.findChildViewById(rootView, id);
      if (giftItemVwDeals == null) {
        break missingId;
      }

      id = R.id.gift_item_vwListPromoCode;
      LinearLayout giftItemVwListPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (giftItemVwListPromoCode == null) {
        break missingId;
      }

      id = R.id.gift_item_vwMemo;
      LinearLayout giftItemVwMemo = ViewBindings.findChildViewById(rootView, id);
      if (giftItemVwMemo == null) {
        break missingId;
      }

      id = R.id.gift_item_vwPoints;
      RelativeLayout giftItemVwPoints = ViewBindings.findChildViewById(rootView, id);
      if (giftItemVwPoints == null) {
        break missingId;
      }

      id = R.id.gift_item_vwPromoCode;
      LinearLayout giftItemVwPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (giftItemVwPromoCode == null) {
        break missingId;
      }

      id = R.id.hintPoints;
      TextView hintPoints = ViewBindings.findChildViewById(rootView, id);
      if (hintPoints == null) {
        break missingId;
      }

      // Reaching this line means all thirteen lookups succeeded. The cast requires the root to be
      // a LinearLayout.
      return new ViewGiftItemBinding((LinearLayout) rootView, giftItemTvEventDesc,
          giftItemTvEventName, giftItemTvMemo, giftItemTvPoint, giftItemVSpLinePoint,
          giftItemVSpLinePromoCode, giftItemVwDealList, giftItemVwDeals, giftItemVwListPromoCode,
          giftItemVwMemo, giftItemVwPoints, giftItemVwPromoCode, hintPoints);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
