/*
 * Binds one country list row, a flag image and a name text inside a LinearLayout root. Both
 * inflate overloads lead into bind, which resolves the flag and then the name. If either is
 * missing, it throws and names the first absent ID.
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

public final class ViewCountryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCountryIvFlag;

  @NonNull
  public final TextView itemCountryTvName;

  /**
   * Private, so rows are built only through bind, after both children have been found.
   */
  private ViewCountryListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemCountryIvFlag, @NonNull TextView itemCountryTvName) {
    this.rootView = rootView;
    this.itemCountryIvFlag = itemCountryIvFlag;
    this.itemCountryTvName = itemCountryTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params but attach is false, so a row created for a list
    // container is not added to it unless attachToParent asks for that.
    View root = inflater.inflate(R.layout.view_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at itemCountry_ivFlag or itemCountry_tvName, whichever lookup failed
    // first.
    missingId: {
      id = R.id.itemCountry_ivFlag;
      ImageView itemCountryIvFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemCountryIvFlag == null) {
        break missingId;
      }

      id = R.id.itemCountry_tvName;
      TextView itemCountryTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemCountryTvName == null) {
        break missingId;
      }

      return new ViewCountryListBinding((LinearLayout) rootView, itemCountryIvFlag,
          itemCountryTvName);
    }
    // The numeric ID is resolved to its resource name so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
