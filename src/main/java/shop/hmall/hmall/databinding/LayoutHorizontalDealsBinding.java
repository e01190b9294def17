/*
 * Gives typed access to one horizontal deal card. The inflate overloads build the tree from
 * R.layout.layout_horizontal_deals and pass it to bind. bind fetches the badge images, photo and
 * mask images, text fields and price row by ID, then wraps them with the root LinearLayout. One
 * field is the root itself rather than a child. A binding is returned only when every lookup
 * succeeds; the first missing child aborts bind with an exception.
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

public final class LayoutHorizontalDealsBinding implements ViewBinding {
  /**
   * This is the same object as horizontalDealsVwDeal. Both come from the view given to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView horizontalDealsIvEventBadge;

  @NonNull
  public final ImageView horizontalDealsIvLocalBadge;

  @NonNull
  public final SelectableRoundedImageView horizontalDealsIvMask;

  @NonNull
  public final SelectableRoundedImageView horizontalDealsIvPhoto;

  @NonNull
  public final ImageView horizontalDealsIvPrimaryBadge;

  @NonNull
  public final TextView horizontalDealsTvDiscount;

  @NonNull
  public final TextView horizontalDealsTvHotspot;

  @NonNull
  public final TextView horizontalDealsTvName1;

  @NonNull
  public final TextView horizontalDealsTvName2;

  @NonNull
  public final TextView horizontalDealsTvPrice;

  @NonNull
  public final TextView horizontalDealsTvRegularPrice;

  /**
   * Refers to the root, not a child, so a change made through this field is also seen through
   * getRoot.
   */
  @NonNull
  public final LinearLayout horizontalDealsVwDeal;

  @NonNull
  public final LinearLayout horizontalDealsVwPrice;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutHorizontalDealsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView horizontalDealsIvEventBadge,
      @NonNull ImageView horizontalDealsIvLocalBadge,
      @NonNull SelectableRoundedImageView horizontalDealsIvMask,
      @NonNull SelectableRoundedImageView horizontalDealsIvPhoto,
      @NonNull ImageView horizontalDealsIvPrimaryBadge,
      @NonNull TextView horizontalDealsTvDiscount, @NonNull TextView horizontalDealsTvHotspot,
      @NonNull TextView horizontalDealsTvName1, @NonNull TextView horizontalDealsTvName2,
      @NonNull TextView horizontalDealsTvPrice, @NonNull TextView horizontalDealsTvRegularPrice,
      @NonNull LinearLayout horizontalDealsVwDeal, @NonNull LinearLayout horizontalDealsVwPrice) {
    this.rootView = rootView;
    this.horizontalDealsIvEventBadge = horizontalDealsIvEventBadge;
    this.horizontalDealsIvLocalBadge = horizontalDealsIvLocalBadge;
    this.horizontalDealsIvMask = horizontalDealsIvMask;
    this.horizontalDealsIvPhoto = horizontalDealsIvPhoto;
    this.horizontalDealsIvPrimaryBadge = horizontalDealsIvPrimaryBadge;
    this.horizontalDealsTvDiscount = horizontalDealsTvDiscount;
    this.horizontalDealsTvHotspot = horizontalDealsTvHotspot;
    this.horizontalDealsTvName1 = horizontalDealsTvName1;
    this.horizontalDealsTvName2 = horizontalDealsTvName2;
    this.horizontalDealsTvPrice = horizontalDealsTvPrice;
    this.horizontalDealsTvRegularPrice = horizontalDealsTvRegularPrice;
    this.horizontalDealsVwDeal = horizontalDealsVwDeal;
    this.horizontalDealsVwPrice = horizontalDealsVwPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the card's root gets no layout parameters from a
    // container; the caller adds getRoot wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHorizontalDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but parent is still given so the root's layout
    // parameters are generated from it. Attaching is done by the addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_horizontal_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHorizontalDealsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // id is overwritten before each lookup, so after any break it names exactly the child that was
    // not found. Lookups run in field order, and only the first missing one is reported.
    missingId: {
      id = R.id.horizontal_deals_ivEventBadge;
      ImageView horizontalDealsIvEventBadge = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDealsIvEventBadge == null) {
        break missingId;
      }

      id = R.id.horizontal_deals_ivLocalBadge;
      ImageView horizontalDealsIvLocalBadge = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDealsIvLocalBadge == null) {
        break missingId;
      }

      id = R.id.horizontal_deals_ivMask;
      // findChildViewById is generic, so its result is cast to SelectableRoundedImageView on
      // assignment. A view of another class under this ID throws ClassCastException here instead
      // of being reported as missing.
      SelectableRoundedImageView horizontalDealsIvMask = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDealsIvMask == null) {
        break missingId;
      }

      id = R.id.horizontal_deals_ivPhoto;
      SelectableRoundedImageView horizontalDealsIvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDealsIvPhoto == null) {
        break missingId;
      }

      id = R.id.horizontal_deals_ivPrimaryBadge;
      ImageView horizontalDealsIvPrimaryBadge = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDealsIvPrimaryBadge == null) {
        break missingId;
      }

      id = R.id.horizontal_deals_tvDiscount;
      TextView horizontalDealsTvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDealsTvDiscount == null) {
        break missingId;
      }

      id = R.id.horizontal_deals_tvHotspot;
      TextView horizontalDealsTvHotspot = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDealsTvHotspot == null) {
        break missingId;
      }

      id = R.id.horizontal_deals_tvName1;
      TextView horizontalDealsTvName1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDealsTvName1 == null) {
        break missingId;
      }

      id = R.id.horizontal_deals_tvName2;
      TextView horizontalDealsTvName2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDealsTvName2 == null) {
        break missingId;
      }

      id = R.id.horizontal_deals_tvPrice;
      TextView horizontalDealsTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDealsTvPrice == null) {
        break missingId;
      }

      id = R.id.horizontal_deals_tvRegularPrice;
      TextView horizontalDealsTvRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDealsTvRegularPrice == null) {
        break missingId;
      }

      // Taken by casting the root instead of by lookup, because findChildViewById searches only
      // below the root. There is no null check and id is left unchanged, so a failure at the next
      // lookup still reports the right ID.
      LinearLayout horizontalDealsVwDeal = (LinearLayout) rootView;

      id = R.id.horizontal_deals_vwPrice;
      LinearLayout horizontalDealsVwPrice = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDealsVwPrice == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and
      // horizontalDealsVwDeal end up as the same object.
      return new LayoutHorizontalDealsBinding((LinearLayout) rootView, horizontalDealsIvEventBadge,
          horizontalDealsIvLocalBadge, horizontalDealsIvMask, horizontalDealsIvPhoto,
          horizontalDealsIvPrimaryBadge, horizontalDealsTvDiscount, horizontalDealsTvHotspot,
          horizontalDealsTvName1, horizontalDealsTvName2, horizontalDealsTvPrice,
          horizontalDealsTvRegularPrice, horizontalDealsVwDeal, horizontalDealsVwPrice);
    }
    // Runs only after a break. getResourceName converts the ID into its full resource name for the
    // message, and a missing child surfaces as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
