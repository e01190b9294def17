/*
 * Gives typed access to the three brand TextViews inside R.layout.layout_filter_brand, whose root
 * is a LinearLayout. Both inflate overloads end in bind, which checks each child in turn. bind
 * either builds the binding through the private constructor or throws a NullPointerException
 * naming the first absent id. Instances therefore exist only with all three views present, and
 * every field is set once.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class LayoutFilterBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterBrandTvBrand1;

  @NonNull
  public final TextView filterBrandTvBrand2;

  @NonNull
  public final TextView filterBrandTvBrand3;

  private LayoutFilterBrandBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterBrandTvBrand1, @NonNull TextView filterBrandTvBrand2,
      @NonNull TextView filterBrandTvBrand3) {
    this.rootView = rootView;
    this.filterBrandTvBrand1 = filterBrandTvBrand1;
    this.filterBrandTvBrand2 = filterBrandTvBrand2;
    this.filterBrandTvBrand3 = filterBrandTvBrand3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is built with no parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_filter_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterBrandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With filter_brand_tvBrand1 present but filter_brand_tvBrand2 missing, id still holds the
    // tvBrand2 id at the break, so the third lookup is never tried and tvBrand2 is reported.
    missingId: {
      id = R.id.filter_brand_tvBrand1;
      TextView filterBrandTvBrand1 = ViewBindings.findChildViewById(rootView, id);
      if (filterBrandTvBrand1 == null) {
        break missingId;
      }

      id = R.id.filter_brand_tvBrand2;
      TextView filterBrandTvBrand2 = ViewBindings.findChildViewById(rootView, id);
      if (filterBrandTvBrand2 == null) {
        break missingId;
      }

      id = R.id.filter_brand_tvBrand3;
      TextView filterBrandTvBrand3 = ViewBindings.findChildViewById(rootView, id);
      if (filterBrandTvBrand3 == null) {
        break missingId;
      }

      // The three views are passed in the constructor's parameter order; since all share the
      // TextView type, swapping them would silently mislabel the brand fields.
      return new LayoutFilterBrandBinding((LinearLayout) rootView, filterBrandTvBrand1,
          filterBrandTvBrand2, filterBrandTvBrand3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
