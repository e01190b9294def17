/*
 * Wraps the view_province_list layout, a LinearLayout root holding two TextViews, so callers get
 * typed references instead of repeated id lookups. Both inflate overloads lead into bind, which
 * resolves each child by id and builds the instance. The fields are final and set once, so a
 * binding always reflects the view tree it was built from.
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

public final class ViewProvinceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemProvinceTvCode;

  @NonNull
  public final TextView itemProvinceTvName;

  private ViewProvinceListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemProvinceTvCode, @NonNull TextView itemProvinceTvName) {
    this.rootView = rootView;
    this.itemProvinceTvCode = itemProvinceTvCode;
    this.itemProvinceTvName = itemProvinceTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProvinceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProvinceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params while false keeps it detached.
    // Attaching happens below only on request, and parent must then be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_province_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProvinceListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each child's id is stored before its lookup, so the error below names the first child
    // checked that is absent. For example, if itemProvince_tvCode is present but
    // itemProvince_tvName is not, the message names itemProvince_tvName.
    missingId: {
      id = R.id.itemProvince_tvCode;
      TextView itemProvinceTvCode = ViewBindings.findChildViewById(rootView, id);
      if (itemProvinceTvCode == null) {
        break missingId;
      }

      id = R.id.itemProvince_tvName;
      TextView itemProvinceTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemProvinceTvName == null) {
        break missingId;
      }

      // All lookups succeeded. The cast still throws ClassCastException if the layout root is not
      // a LinearLayout.
      return new ViewProvinceListBinding((LinearLayout) rootView, itemProvinceTvCode,
          itemProvinceTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
