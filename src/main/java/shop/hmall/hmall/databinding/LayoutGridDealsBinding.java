/*
 * Binds R.layout.layout_grid_deals, a deal tile whose LinearLayout root holds photo and mask
 * images, three badge images, name, price, regular-price, discount and hotspot texts, and a price
 * row. The inflate overloads create the tree and pass it to bind. bind finds twelve children by
 * id, reuses the root itself for horizontalDealsVwDeal, and then calls the private constructor
 * with the root plus thirteen views. Every field is final and non-null. A tree missing any of the
 * twelve ids never yields a binding; bind throws instead, naming the first id it failed to find.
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

public final class LayoutGridDealsBinding implements ViewBinding {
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
   * Refers to the same object as rootView, since bind passes the root for both; changes made
   * through it apply to the tile's root.
   */
  @NonNull
  public final LinearLayout horizontalDealsVwDeal;

  @NonNull
  public final LinearLayout horizontalDealsVwPrice;

  private LayoutGridDealsBinding(@NonNull LinearLayout rootView,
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
  public static LayoutGridDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater with attach set to false, so here it only informs layout
    // params; the actual attach happens through addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_grid_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridDealsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups go in the order written, so with both horizontal_deals_tvName1 and
    // horizontal_deals_tvPrice absent, only horizontal_deals_tvName1 is reported; adding one
    // missing view can reveal the next on a later run.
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
      // The result is assigned to SelectableRoundedImageView, so the view with this id must be of
      // that class, or the assignment throws a ClassCastException.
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

      // This view is the root itself, so it is cast rather than searched: findChildViewById looks
      // only below rootView and would not match the root's own id. id is left unchanged, so this
      // step can never cause a break.
      LinearLayout horizontalDealsVwDeal = (LinearLayout) rootView;

      // Normal lookups resume after the root step; a miss here reports horizontal_deals_vwPrice.
      id = R.id.horizontal_deals_vwPrice;
      LinearLayout horizontalDealsVwPrice = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDealsVwPrice == null) {
        break missingId;
      }

      // The first and thirteenth view arguments are the same LinearLayout, once as the root and
      // once as horizontalDealsVwDeal.
      return new LayoutGridDealsBinding((LinearLayout) rootView, horizontalDealsIvEventBadge,
          horizontalDealsIvLocalBadge, horizontalDealsIvMask, horizontalDealsIvPhoto,
          horizontalDealsIvPrimaryBadge, horizontalDealsTvDiscount, horizontalDealsTvHotspot,
          horizontalDealsTvName1, horizontalDealsTvName2, horizontalDealsTvPrice,
          horizontalDealsTvRegularPrice, horizontalDealsVwDeal, horizontalDealsVwPrice);
    }
    // Reached only through a break, so id always holds one of the twelve searched ids, never the
    // root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
