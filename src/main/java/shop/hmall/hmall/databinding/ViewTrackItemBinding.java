/*
 * Binds the tracking list item layout, a FrameLayout root holding an icon, an arrow image, four
 * text fields and a LinearLayout detail section. The inflate overloads create the tree detached
 * and pass it to bind, which resolves the seven children by id in declaration order. bind either
 * returns a fully populated binding or throws naming the first id not found. The binding keeps
 * only these final view references and adds no behaviour of its own.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ViewTrackItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView trackItemIvArrow;

  @NonNull
  public final TextView trackItemTvCompany;

  @NonNull
  public final TextView trackItemTvName;

  @NonNull
  public final TextView trackItemTvTrackingID;

  @NonNull
  public final TextView trackItemTvWarehouse;

  /**
   * This is looked up by id like the other children, so it is a nested container inside the
   * FrameLayout, not the root itself.
   */
  @NonNull
  public final LinearLayout trackItemVwDetail;

  private ViewTrackItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView trackItemIvArrow, @NonNull TextView trackItemTvCompany,
      @NonNull TextView trackItemTvName, @NonNull TextView trackItemTvTrackingID,
      @NonNull TextView trackItemTvWarehouse, @NonNull LinearLayout trackItemVwDetail) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.trackItemIvArrow = trackItemIvArrow;
    this.trackItemTvCompany = trackItemTvCompany;
    this.trackItemTvName = trackItemTvName;
    this.trackItemTvTrackingID = trackItemTvTrackingID;
    this.trackItemTvWarehouse = trackItemTvWarehouse;
    this.trackItemVwDetail = trackItemVwDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. If attachToParent is true, parent must be non-null,
    // otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_track_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrackItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // For example, if track_item_tvName is missing, ivIcon, the arrow and tvCompany are found
    // first, and the break leaves the exception message naming track_item_tvName.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.track_item_ivArrow;
      ImageView trackItemIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (trackItemIvArrow == null) {
        break missingId;
      }

      id = R.id.track_item_tvCompany;
      TextView trackItemTvCompany = ViewBindings.findChildViewById(rootView, id);
      if (trackItemTvCompany == null) {
        break missingId;
      }

      id = R.id.track_item_tvName;
      TextView trackItemTvName = ViewBindings.findChildViewById(rootView, id);
      if (trackItemTvName == null) {
        break missingId;
      }

      id = R.id.track_item_tvTrackingID;
      TextView trackItemTvTrackingID = ViewBindings.findChildViewById(rootView, id);
      if (trackItemTvTrackingID == null) {
        break missingId;
      }

      id = R.id.track_item_tvWarehouse;
      TextView trackItemTvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (trackItemTvWarehouse == null) {
        break missingId;
      }

      id = R.id.track_item_vwDetail;
      // The lookup's result is cast to the assignment's type, so a view with this id that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      LinearLayout trackItemVwDetail = ViewBindings.findChildViewById(rootView, id);
      if (trackItemVwDetail == null) {
        break missingId;
      }

      // Reaching here means all seven lookups returned non-null. The root cast still fails with
      // ClassCastException if the layout root is not a FrameLayout.
      return new ViewTrackItemBinding((FrameLayout) rootView, ivIcon, trackItemIvArrow,
          trackItemTvCompany, trackItemTvName, trackItemTvTrackingID, trackItemTvWarehouse,
          trackItemVwDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
