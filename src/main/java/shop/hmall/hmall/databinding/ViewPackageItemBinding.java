/*
 * Binds the view_package_item layout to typed fields for one entry in a list of package steps. The
 * entry has a dot image, date, description, location and reason texts, a photo RecyclerView inside
 * a photo container, and start and end flow views. The inflate overloads create the tree from a
 * LayoutInflater and pass its root to bind. bind resolves all nine required children in a fixed
 * order before it builds the immutable instance, and the first missing one aborts the bind with an
 * exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ViewPackageItemBinding implements ViewBinding {
  /**
   * The entry's root LinearLayout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView packageItemIvDot;

  /**
   * A nested list inside the entry; the binding only exposes it, and filling it is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView packageItemRecyclerViewPhoto;

  @NonNull
  public final TextView packageItemTvDate;

  @NonNull
  public final TextView packageItemTvDesc;

  @NonNull
  public final TextView packageItemTvLocation;

  @NonNull
  public final TextView packageItemTvReason;

  /**
   * Held separately from the RecyclerView it contains, so showing or hiding this container affects
   * the whole photo area.
   */
  @NonNull
  public final LinearLayout packageItemVwDeliverPhoto;

  /**
   * The flow views are plain Views with no fixed widget type, so any view class with these ids
   * satisfies the binding.
   */
  @NonNull
  public final View packageItemVwFlowEnd;

  @NonNull
  public final View packageItemVwFlowStart;

  private ViewPackageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView packageItemIvDot, @NonNull RecyclerView packageItemRecyclerViewPhoto,
      @NonNull TextView packageItemTvDate, @NonNull TextView packageItemTvDesc,
      @NonNull TextView packageItemTvLocation, @NonNull TextView packageItemTvReason,
      @NonNull LinearLayout packageItemVwDeliverPhoto, @NonNull View packageItemVwFlowEnd,
      @NonNull View packageItemVwFlowStart) {
    this.rootView = rootView;
    this.packageItemIvDot = packageItemIvDot;
    this.packageItemRecyclerViewPhoto = packageItemRecyclerViewPhoto;
    this.packageItemTvDate = packageItemTvDate;
    this.packageItemTvDesc = packageItemTvDesc;
    this.packageItemTvLocation = packageItemTvLocation;
    this.packageItemTvReason = packageItemTvReason;
    this.packageItemVwDeliverPhoto = packageItemVwDeliverPhoto;
    this.packageItemVwFlowEnd = packageItemVwFlowEnd;
    this.packageItemVwFlowStart = packageItemVwFlowStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which suits callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but never attached by the inflater; the addView
    // below attaches it when asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.view_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPackageItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Lookups run in declaration order from the dot image to the flow start, and each one
    // overwrites id before it runs.
    missingId: {
      id = R.id.package_item_ivDot;
      ImageView packageItemIvDot = ViewBindings.findChildViewById(rootView, id);
      if (packageItemIvDot == null) {
        break missingId;
      }

      id = R.id.package_item_RecyclerViewPhoto;
      // The assignment casts the found view to RecyclerView, so a different widget with this id
      // throws ClassCastException rather than the missing-view error.
      RecyclerView packageItemRecyclerViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (packageItemRecyclerViewPhoto == null) {
        break missingId;
      }

      id = R.id.package_item_tvDate;
      TextView packageItemTvDate = ViewBindings.findChildViewById(rootView, id);
      if (packageItemTvDate == null) {
        break missingId;
      }

      id = R.id.package_item_tvDesc;
      TextView packageItemTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (packageItemTvDesc == null) {
        break missingId;
      }

      id = R.id.package_item_tvLocation;
      TextView packageItemTvLocation = ViewBindings.findChildViewById(rootView, id);
      if (packageItemTvLocation == null) {
        break missingId;
      }

      id = R.id.package_item_tvReason;
      TextView packageItemTvReason = ViewBindings.findChildViewById(rootView, id);
      if (packageItemTvReason == null) {
        break missingId;
      }

      id = R.id.package_item_vwDeliverPhoto;
      // Must be a LinearLayout; any other view type here fails at the cast.
      LinearLayout packageItemVwDeliverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (packageItemVwDeliverPhoto == null) {
        break missingId;
      }

      id = R.id.package_item_vwFlowEnd;
      View packageItemVwFlowEnd = ViewBindings.findChildViewById(rootView, id);
      if (packageItemVwFlowEnd == null) {
        break missingId;
      }

      id = R.id.package_item_vwFlowStart;
      View packageItemVwFlowStart = ViewBindings.findChildViewById(rootView, id);
      if (packageItemVwFlowStart == null) {
        break missingId;
      }

      // Built only after all nine lookups returned non-null, so every field of a returned binding
      // is set.
      return new ViewPackageItemBinding((LinearLayout) rootView, packageItemIvDot,
          packageItemRecyclerViewPhoto, packageItemTvDate, packageItemTvDesc, packageItemTvLocation,
          packageItemTvReason, packageItemVwDeliverPhoto, packageItemVwFlowEnd,
          packageItemVwFlowStart);
    }
    // Names the first missing id; for example, if both the date and reason texts are missing, the
    // date id is reported because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
