/*
 * Binds the view_fnpage2_type4 layout to typed fields, so callers reach its badges, photo and mask
 * images, price, discount, name and ranking texts, and their containers without doing their own id
 * lookups. A caller either calls one of the inflate overloads, which end in bind, or calls bind on
 * a hierarchy that is already inflated. bind checks every required id before the constructor runs.
 * A built instance therefore never holds a null view, and a layout that lacks any of the ids fails
 * with an exception naming the first one absent.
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

/**
 * Holds the root LinearLayout and one final reference per required child; the private constructor
 * means instances come only from bind.
 */
public final class ViewFnpage2Type4Binding implements ViewBinding {
  /**
   * Exposed through getRoot; bind passes the same root object for this field and for
   * fnpage2VwDeal.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fnpage2IvEventBadge;

  @NonNull
  public final ImageView fnpage2IvLocalBadge;

  @NonNull
  public final SelectableRoundedImageView fnpage2IvMask;

  @NonNull
  public final SelectableRoundedImageView fnpage2IvPhoto;

  @NonNull
  public final ImageView fnpage2IvPrimaryBadge;

  @NonNull
  public final TextView fnpage2TvDiscount;

  @NonNull
  public final TextView fnpage2TvDiscountUnit;

  @NonNull
  public final TextView fnpage2TvGift;

  @NonNull
  public final TextView fnpage2TvHotspot;

  @NonNull
  public final TextView fnpage2TvName1;

  @NonNull
  public final TextView fnpage2TvName2;

  @NonNull
  public final TextView fnpage2TvPrice;

  @NonNull
  public final TextView fnpage2TvRanking;

  @NonNull
  public final TextView fnpage2TvRegularPrice;

  /**
   * Not found by id: bind sets this to the root view itself, so it and getRoot() return one and
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout fnpage2VwDeal;

  @NonNull
  public final LinearLayout fnpage2VwDiscount;

  @NonNull
  public final LinearLayout fnpage2VwPrice;

  /**
   * Only stores references; every null check happens in bind before this is reached.
   */
  private ViewFnpage2Type4Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView fnpage2IvEventBadge, @NonNull ImageView fnpage2IvLocalBadge,
      @NonNull SelectableRoundedImageView fnpage2IvMask,
      @NonNull SelectableRoundedImageView fnpage2IvPhoto,
      @NonNull ImageView fnpage2IvPrimaryBadge, @NonNull TextView fnpage2TvDiscount,
      @NonNull TextView fnpage2TvDiscountUnit, @NonNull TextView fnpage2TvGift,
      @NonNull TextView fnpage2TvHotspot, @NonNull TextView fnpage2TvName1,
      @NonNull TextView fnpage2TvName2, @NonNull TextView fnpage2TvPrice,
      @NonNull TextView fnpage2TvRanking, @NonNull TextView fnpage2TvRegularPrice,
      @NonNull LinearLayout fnpage2VwDeal, @NonNull LinearLayout fnpage2VwDiscount,
      @NonNull LinearLayout fnpage2VwPrice) {
    this.rootView = rootView;
    this.fnpage2IvEventBadge = fnpage2IvEventBadge;
    this.fnpage2IvLocalBadge = fnpage2IvLocalBadge;
    this.fnpage2IvMask = fnpage2IvMask;
    this.fnpage2IvPhoto = fnpage2IvPhoto;
    this.fnpage2IvPrimaryBadge = fnpage2IvPrimaryBadge;
    this.fnpage2TvDiscount = fnpage2TvDiscount;
    this.fnpage2TvDiscountUnit = fnpage2TvDiscountUnit;
    this.fnpage2TvGift = fnpage2TvGift;
    this.fnpage2TvHotspot = fnpage2TvHotspot;
    this.fnpage2TvName1 = fnpage2TvName1;
    this.fnpage2TvName2 = fnpage2TvName2;
    this.fnpage2TvPrice = fnpage2TvPrice;
    this.fnpage2TvRanking = fnpage2TvRanking;
    this.fnpage2TvRegularPrice = fnpage2TvRegularPrice;
    this.fnpage2VwDeal = fnpage2VwDeal;
    this.fnpage2VwDiscount = fnpage2VwDiscount;
    this.fnpage2VwPrice = fnpage2VwPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so no parent is available to build layout params for
   * the returned root.
   */
  @NonNull
  public static ViewFnpage2Type4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView would otherwise throw
   * NullPointerException.
   */
  @NonNull
  public static ViewFnpage2Type4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent, yet
    // still return the inflated root rather than parent, and bind needs that root as its starting
    // view.
    View root = inflater.inflate(R.layout.view_fnpage2_type4, parent, false);
    // Attaching is done by hand after inflation, so bind receives the same root whether or not it
    // is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView by id, in field order, and throws on the first one
   * absent; rootView must be a LinearLayout or the casts below throw ClassCastException.
   */
  @NonNull
  public static ViewFnpage2Type4Binding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it still names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and landing on
    // the throw below; only a run with no misses returns.
    missingId: {
      id = R.id.fnpage2_ivEventBadge;
      ImageView fnpage2IvEventBadge = ViewBindings.findChildViewById(rootView, id);
      if (fnpage2IvEventBadge == null) {
        break missingId;
      }

      id = R.id.fnpage2_ivLocalBadge;
      ImageView fnpage2IvLocalBadge = ViewBindings.findChildViewById(rootView, id);
      if (fnpage2IvLocalBadge == null) {
        break missingId;
      }

      id = R.id.fnpage2_ivMask;
      SelectableRoundedImageView fnpage2IvMask = ViewBindings.findChildViewById(rootView, id);
      if (fnpage2IvMask == null) {
        break missingId;
      }

      id = R.id.fnpage2_ivPhoto;
      SelectableRoundedImageView fnpage2IvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fnpage2IvPhoto == null) {
        break missingId;
      }

      id = R.id.fnpage2_ivPrimaryBadge;
      ImageView fnpage2IvPrimaryBadge = ViewBindings.findChildViewById(rootView, id);
      if (fnpage2IvPrimaryBadge == null) {
        break missingId;
      }

      id = R.id.fnpage2_tvDiscount;
      TextView fnpage2TvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (fnpage2TvDiscount == null) {
        break missingId;
      }

      id = R.id.fnpage2_tvDiscountUnit;
      TextView fnpage2TvDiscountUnit = ViewBindings.findChildViewById(rootView, id);
      if (fnpage2TvDiscountUnit == null) {
        break missingId;
      }

      id = R.id.fnpage2_tvGift;
      TextView fnpage2TvGift = ViewBindings.findChildViewById(rootView, id);
      if (fnpage2TvGift == null) {
        break missingId;
      }

      id = R.id.fnpage2_tvHotspot;
      TextView fnpage2TvHotspot = ViewBindings.findChildViewById(rootView, id);
      if (fnpage2TvHotspot == null) {
        break missingId;
      }

      id = R.id.fnpage2_tvName1;
      TextView fnpage2TvName1 = ViewBindings.findChildViewById(rootView, id);
      if (fnpage2TvName1 == null) {
        break missingId;
      }

      id = R.id.fnpage2_tvName2;
      TextView fnpage2TvName2 = ViewBindings.findChildViewById(rootView, id);
      if (fnpage2TvName2 == null) {
        break missingId;
      }

      id = R.id.fnpage2_tvPrice;
      TextView fnpage2TvPrice = ViewBindings.findChildViewById(rootView, id);
      if (fnpage2TvPrice == null) {
        break missingId;
      }

      id = R.id.fnpage2_tvRanking;
      TextView fnpage2TvRanking = ViewBindings.findChildViewById(rootView, id);
      if (fnpage2TvRanking == null) {
        break missingId;
      }

      id = R.id.fnpage2_tvRegularPrice;
      TextView fnpage2TvRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (fnpage2TvRegularPrice == null) {
        break missingId;
      }

      // The deal container is the root itself, taken by cast rather than looked up, so it has no
      // missing-id check and id keeps the previous value here.
      LinearLayout fnpage2VwDeal = (LinearLayout) rootView;

      id = R.id.fnpage2_vwDiscount;
      LinearLayout fnpage2VwDiscount = ViewBindings.findChildViewById(rootView, id);
      if (fnpage2VwDiscount == null) {
        break missingId;
      }

      id = R.id.fnpage2_vwPrice;
      LinearLayout fnpage2VwPrice = ViewBindings.findChildViewById(rootView, id);
      if (fnpage2VwPrice == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed, so no argument is null; the root is passed
      // twice, as rootView and as fnpage2VwDeal.
      return new ViewFnpage2Type4Binding((LinearLayout) rootView, fnpage2IvEventBadge,
          fnpage2IvLocalBadge, fnpage2IvMask, fnpage2IvPhoto, fnpage2IvPrimaryBadge,
          fnpage2TvDiscount, fnpage2TvDiscountUnit, fnpage2TvGift, fnpage2TvHotspot, fnpage2TvName1,
          fnpage2TvName2, fnpage2TvPrice, fnpage2TvRanking, fnpage2TvRegularPrice, fnpage2VwDeal,
          fnpage2VwDiscount, fnpage2VwPrice);
    }
    // getResourceName turns the int id back into its resource name, so a missing gift text gives a
    // message ending in id/fnpage2_tvGift instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
