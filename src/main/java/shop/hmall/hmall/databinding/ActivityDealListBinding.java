/*
 * Gives screen code typed, ready-made references to the views of the activity_deal_list layout, so
 * it never has to look them up again. A caller either inflates the layout through one of the
 * inflate methods or hands an existing view tree to bind. Both paths end in bind, which resolves
 * each required id, casts the root and passes everything to the private constructor. The finished
 * object holds only final references to that one tree and never queries it again. If any required
 * id cannot be resolved, binding stops with an exception that names that id.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

/**
 * Immutable holder of twenty references: the private root plus nineteen public fields, one of
 * which is the root again under another name.
 */
public final class ActivityDealListBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which narrows the return type to LinearLayout; bind
   * stores the same object here as in dealListVwMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dealListFrameLayout;

  @NonNull
  public final HorizontalScrollView dealListHslFilterClassA;

  @NonNull
  public final HorizontalScrollView dealListHslFilterClassB;

  @NonNull
  public final ImageButton dealListIbDisplay;

  @NonNull
  public final ImageView dealListIvBack;

  @NonNull
  public final TextView dealListTvFilter;

  @NonNull
  public final TextView dealListTvFilterMsg;

  @NonNull
  public final TextView dealListTvKeyword;

  @NonNull
  public final TextView dealListTvSortOther;

  @NonNull
  public final TextView dealListTvSortPrice;

  @NonNull
  public final TextView dealListTvSortSold;

  @NonNull
  public final LinearLayout dealListViewFilterMsg;

  @NonNull
  public final LinearLayout dealListVwFilterClassATag;

  @NonNull
  public final LinearLayout dealListVwFilterClassBTag;

  @NonNull
  public final LinearLayout dealListVwFilterSort;

  /**
   * Not resolved by id like the other fields: bind assigns the root view itself here, so this
   * field and getRoot() return the same instance.
   */
  @NonNull
  public final LinearLayout dealListVwMain;

  @NonNull
  public final LinearLayout dealListVwSort;

  @NonNull
  public final FrameLayout dealListVwSortDialog;

  @NonNull
  public final LinearLayout dealListVwSortItem;

  private ActivityDealListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dealListFrameLayout,
      @NonNull HorizontalScrollView dealListHslFilterClassA,
      @NonNull HorizontalScrollView dealListHslFilterClassB,
      @NonNull ImageButton dealListIbDisplay, @NonNull ImageView dealListIvBack,
      @NonNull TextView dealListTvFilter, @NonNull TextView dealListTvFilterMsg,
      @NonNull TextView dealListTvKeyword, @NonNull TextView dealListTvSortOther,
      @NonNull TextView dealListTvSortPrice, @NonNull TextView dealListTvSortSold,
      @NonNull LinearLayout dealListViewFilterMsg,
      @NonNull LinearLayout dealListVwFilterClassATag,
      @NonNull LinearLayout dealListVwFilterClassBTag,
      @NonNull LinearLayout dealListVwFilterSort, @NonNull LinearLayout dealListVwMain,
      @NonNull LinearLayout dealListVwSort, @NonNull FrameLayout dealListVwSortDialog,
      @NonNull LinearLayout dealListVwSortItem) {
    this.rootView = rootView;
    this.dealListFrameLayout = dealListFrameLayout;
    this.dealListHslFilterClassA = dealListHslFilterClassA;
    this.dealListHslFilterClassB = dealListHslFilterClassB;
    this.dealListIbDisplay = dealListIbDisplay;
    this.dealListIvBack = dealListIvBack;
    this.dealListTvFilter = dealListTvFilter;
    this.dealListTvFilterMsg = dealListTvFilterMsg;
    this.dealListTvKeyword = dealListTvKeyword;
    this.dealListTvSortOther = dealListTvSortOther;
    this.dealListTvSortPrice = dealListTvSortPrice;
    this.dealListTvSortSold = dealListTvSortSold;
    this.dealListViewFilterMsg = dealListViewFilterMsg;
    this.dealListVwFilterClassATag = dealListVwFilterClassATag;
    this.dealListVwFilterClassBTag = dealListVwFilterClassBTag;
    this.dealListVwFilterSort = dealListVwFilterSort;
    this.dealListVwMain = dealListVwMain;
    this.dealListVwSort = dealListVwSort;
    this.dealListVwSortDialog = dealListVwSortDialog;
    this.dealListVwSortItem = dealListVwSortItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityDealListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the layout's own root rather than the
    // parent, and bind needs that root; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_deal_list, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly;
    // the root is added with the params it received during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order and stops at the first one that findChildViewById
   * cannot resolve, so when several are missing only the earliest is reported. For example, if
   * deal_list_tvKeyword is absent, the first seven lookups succeed, the eighth breaks out, and the
   * message names deal_list_tvKeyword even if later ids are missing as well. findChildViewById
   * searches only the root's descendants and returns null for a root that is not a ViewGroup, so
   * such a root fails on the very first id.
   */
  @NonNull
  public static ActivityDealListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it can still read which id
    // caused the break.
    int id;
    // Each successful lookup falls through toward the return at the end of this block; any break
    // skips that return and lands on the error path below.
    missingId: {
      id = R.id.deal_list_FrameLayout;
      // The generic return type is cast to FrameLayout on assignment, so a view that has this id
      // but a different class causes a ClassCastException rather than the missing-id message.
      FrameLayout dealListFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealListFrameLayout == null) {
        break missingId;
      }

      id = R.id.deal_list_hslFilterClassA;
      HorizontalScrollView dealListHslFilterClassA = ViewBindings.findChildViewById(rootView, id);
      if (dealListHslFilterClassA == null) {
        break missingId;
      }

      id = R.id.deal_list_hslFilterClassB;
      HorizontalScrollView dealListHslFilterClassB = ViewBindings.findChildViewById(rootView, id);
      if (dealListHslFilterClassB == null) {
        break missingId;
      }

      id = R.id.deal_list_ibDisplay;
      ImageButton dealListIbDisplay = ViewBindings.findChildViewById(rootView, id);
      if (dealListIbDisplay == null) {
        break missingId;
      }

      id = R.id.deal_list_ivBack;
      ImageView dealListIvBack = ViewBindings.findChildViewById(rootView, id);
      if (dealListIvBack == null) {
        break missingId;
      }

      id = R.id.deal_list_tvFilter;
      TextView dealListTvFilter = ViewBindings.findChildViewById(rootView, id);
      if (dealListTvFilter == null) {
        break missingId;
      }

      id = R.id.deal_list_tvFilterMsg;
      TextView dealListTvFilterMsg = ViewBindings.findChildViewById(rootView, id);
      if (dealListTvFilterMsg == null) {
        break missingId;
      }

      id = R.id.deal_list_tvKeyword;
      TextView dealListTvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (dealListTvKeyword == null) {
        break missingId;
      }

      id = R.id.deal_list_tvSortOther;
      TextView dealListTvSortOther = ViewBindings.findChildViewById(rootView, id);
      if (dealListTvSortOther == null) {
        break missingId;
      }

      id = R.id.deal_list_tvSortPrice;
      TextView dealListTvSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (dealListTvSortPrice == null) {
        break missingId;
      }

      id = R.id.deal_list_tvSortSold;
      TextView dealListTvSortSold = ViewBindings.findChildViewById(rootView, id);
      if (dealListTvSortSold == null) {
        break missingId;
      }

      id = R.id.deal_list_viewFilterMsg;
      LinearLayout dealListViewFilterMsg = ViewBindings.findChildViewById(rootView, id);
      if (dealListViewFilterMsg == null) {
        break missingId;
      }

      id = R.id.deal_list_vwFilterClassATag;
      LinearLayout dealListVwFilterClassATag = ViewBindings.findChildViewById(rootView, id);
      if (dealListVwFilterClassATag == null) {
        break missingId;
      }

      id = R.id.deal_list_vwFilterClassBTag;
      LinearLayout dealListVwFilterClassBTag = ViewBindings.findChildViewById(rootView, id);
      if (dealListVwFilterClassBTag == null) {
        break missingId;
      }

      id = R.id.deal_list_vwFilterSort;
      LinearLayout dealListVwFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (dealListVwFilterSort == null) {
        break missingId;
      }

      // The root is cast instead of being looked up, because findChildViewById never matches the
      // root itself; id is not changed here, so a root of the wrong type causes a
      // ClassCastException rather than a missing-id message.
      LinearLayout dealListVwMain = (LinearLayout) rootView;

      id = R.id.deal_list_vwSort;
      LinearLayout dealListVwSort = ViewBindings.findChildViewById(rootView, id);
      if (dealListVwSort == null) {
        break missingId;
      }

      id = R.id.deal_list_vwSortDialog;
      FrameLayout dealListVwSortDialog = ViewBindings.findChildViewById(rootView, id);
      if (dealListVwSortDialog == null) {
        break missingId;
      }

      id = R.id.deal_list_vwSortItem;
      LinearLayout dealListVwSortItem = ViewBindings.findChildViewById(rootView, id);
      if (dealListVwSortItem == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded; the second cast of rootView yields
      // the same object already held in dealListVwMain.
      return new ActivityDealListBinding((LinearLayout) rootView, dealListFrameLayout,
          dealListHslFilterClassA, dealListHslFilterClassB, dealListIbDisplay, dealListIvBack,
          dealListTvFilter, dealListTvFilterMsg, dealListTvKeyword, dealListTvSortOther,
          dealListTvSortPrice, dealListTvSortSold, dealListViewFilterMsg, dealListVwFilterClassATag,
          dealListVwFilterClassBTag, dealListVwFilterSort, dealListVwMain, dealListVwSort,
          dealListVwSortDialog, dealListVwSortItem);
    }
    // id still holds the value that failed, and getResourceName turns it into its full
    // package:type/entry name for the message; throwing here keeps a null from reaching a @NonNull
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
