/*
 * Gathers the views of the fragment_brand_list screen into one object: the brand RecyclerView and
 * side index bar, the buttons that show and hide the filter, a FlexboxLayout of filter items, a
 * label for the selected item, and the container layouts around them. inflate builds the tree from
 * the layout resource and passes it to bind. bind looks up ten views by id in a fixed order and
 * constructs the binding only when all of them are present. Fields are final and set only in the
 * private constructor.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import shop.hmall.hmall.R;
import shop.hmall.hmall.views.alphabet.SideIndexBar;

public final class FragmentBrandListBinding implements ViewBinding {
  /**
   * Root of the screen and the value getRoot returns; bind requires the view it is given to be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton brandListBtnHideFilter;

  @NonNull
  public final ImageButton brandListBtnShowFilter;

  @NonNull
  public final FlexboxLayout brandListFlexboxItems;

  @NonNull
  public final RecyclerView brandListRvBrands;

  /**
   * Custom view type from the app's views.alphabet package. The view with this id must be a
   * SideIndexBar, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SideIndexBar brandListSideIndexBar;

  @NonNull
  public final TextView brandListTvSelectedFilterItem;

  @NonNull
  public final LinearLayout brandListVwBrand;

  /**
   * The filter container is a FrameLayout, while brandListVwFilterContent and brandListVwTopFilter
   * are LinearLayouts. Each field's type must match the view class the layout declares for that
   * id.
   */
  @NonNull
  public final FrameLayout brandListVwFilter;

  @NonNull
  public final LinearLayout brandListVwFilterContent;

  @NonNull
  public final LinearLayout brandListVwTopFilter;

  /**
   * Private, so instances come only from bind, which passes every view non-null.
   */
  private FragmentBrandListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton brandListBtnHideFilter, @NonNull ImageButton brandListBtnShowFilter,
      @NonNull FlexboxLayout brandListFlexboxItems, @NonNull RecyclerView brandListRvBrands,
      @NonNull SideIndexBar brandListSideIndexBar,
      @NonNull TextView brandListTvSelectedFilterItem, @NonNull LinearLayout brandListVwBrand,
      @NonNull FrameLayout brandListVwFilter, @NonNull LinearLayout brandListVwFilterContent,
      @NonNull LinearLayout brandListVwTopFilter) {
    this.rootView = rootView;
    this.brandListBtnHideFilter = brandListBtnHideFilter;
    this.brandListBtnShowFilter = brandListBtnShowFilter;
    this.brandListFlexboxItems = brandListFlexboxItems;
    this.brandListRvBrands = brandListRvBrands;
    this.brandListSideIndexBar = brandListSideIndexBar;
    this.brandListTvSelectedFilterItem = brandListTvSelectedFilterItem;
    this.brandListVwBrand = brandListVwBrand;
    this.brandListVwFilter = brandListVwFilter;
    this.brandListVwFilterContent = brandListVwFilterContent;
    this.brandListVwTopFilter = brandListVwTopFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root's layout params do not come from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false and added afterwards, so bind receives the
    // root and not the parent, while parent still lets the inflater build matching layout params.
    // If attachToParent is true and parent is null, addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go from brandList_btnHideFilter through brandList_vwTopFilter. The first null jumps
    // past the constructor with id still set to that view's id, so the views after it are never
    // searched.
    missingId: {
      id = R.id.brandList_btnHideFilter;
      ImageButton brandListBtnHideFilter = ViewBindings.findChildViewById(rootView, id);
      if (brandListBtnHideFilter == null) {
        break missingId;
      }

      id = R.id.brandList_btnShowFilter;
      ImageButton brandListBtnShowFilter = ViewBindings.findChildViewById(rootView, id);
      if (brandListBtnShowFilter == null) {
        break missingId;
      }

      id = R.id.brandList_flexboxItems;
      FlexboxLayout brandListFlexboxItems = ViewBindings.findChildViewById(rootView, id);
      if (brandListFlexboxItems == null) {
        break missingId;
      }

      id = R.id.brandList_rvBrands;
      RecyclerView brandListRvBrands = ViewBindings.findChildViewById(rootView, id);
      if (brandListRvBrands == null) {
        break missingId;
      }

      // This id is written with a capital S, unlike the other brandList ids; a rename in the
      // layout must match it exactly.
      id = R.id.brandList_SideIndexBar;
      SideIndexBar brandListSideIndexBar = ViewBindings.findChildViewById(rootView, id);
      if (brandListSideIndexBar == null) {
        break missingId;
      }

      id = R.id.brandList_tvSelectedFilterItem;
      TextView brandListTvSelectedFilterItem = ViewBindings.findChildViewById(rootView, id);
      if (brandListTvSelectedFilterItem == null) {
        break missingId;
      }

      id = R.id.brandList_vwBrand;
      LinearLayout brandListVwBrand = ViewBindings.findChildViewById(rootView, id);
      if (brandListVwBrand == null) {
        break missingId;
      }

      id = R.id.brandList_vwFilter;
      FrameLayout brandListVwFilter = ViewBindings.findChildViewById(rootView, id);
      if (brandListVwFilter == null) {
        break missingId;
      }

      id = R.id.brandList_vwFilterContent;
      LinearLayout brandListVwFilterContent = ViewBindings.findChildViewById(rootView, id);
      if (brandListVwFilterContent == null) {
        break missingId;
      }

      id = R.id.brandList_vwTopFilter;
      LinearLayout brandListVwTopFilter = ViewBindings.findChildViewById(rootView, id);
      if (brandListVwTopFilter == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the layout's root is another type.
      return new FragmentBrandListBinding((FrameLayout) rootView, brandListBtnHideFilter,
          brandListBtnShowFilter, brandListFlexboxItems, brandListRvBrands, brandListSideIndexBar,
          brandListTvSelectedFilterItem, brandListVwBrand, brandListVwFilter,
          brandListVwFilterContent, brandListVwTopFilter);
    }
    // Builds the message from the resource name of the first missing id; for example, if the
    // flexbox is absent, the message names brandList_flexboxItems.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
