/*
 * Binds the view_group_item layout: a FrameLayout root holding a badge, a photo with an overlaid
 * mask, and name, price, regular price and hotspot texts. inflate builds the layout and passes its
 * root to bind. bind looks up seven children in order and takes group_item_vwContent from the root
 * itself, since that id belongs to the root. The result either has every public field non-null or
 * bind throws naming the first missing id.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;
import shop.hmall.hmall.views.SelectableRoundedImageView;

public final class ViewGroupItemBinding implements ViewBinding {
  /**
   * The FrameLayout root; the same instance is also exposed as groupItemVwContent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView groupItemIvBadge;

  @NonNull
  public final SelectableRoundedImageView groupItemIvMask;

  @NonNull
  public final SelectableRoundedImageView groupItemIvPhoto;

  @NonNull
  public final TextView groupItemTvHotspot;

  @NonNull
  public final TextView groupItemTvName;

  @NonNull
  public final TextView groupItemTvPrice;

  @NonNull
  public final TextView groupItemTvRegularPrice;

  /**
   * Not a child view: bind assigns the root here, so setting a listener or padding on it affects
   * the whole item.
   */
  @NonNull
  public final FrameLayout groupItemVwContent;

  /**
   * Private so only bind creates instances, after every lookup has succeeded.
   */
  private ViewGroupItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView groupItemIvBadge, @NonNull SelectableRoundedImageView groupItemIvMask,
      @NonNull SelectableRoundedImageView groupItemIvPhoto, @NonNull TextView groupItemTvHotspot,
      @NonNull TextView groupItemTvName, @NonNull TextView groupItemTvPrice,
      @NonNull TextView groupItemTvRegularPrice, @NonNull FrameLayout groupItemVwContent) {
    this.rootView = rootView;
    this.groupItemIvBadge = groupItemIvBadge;
    this.groupItemIvMask = groupItemIvMask;
    this.groupItemIvPhoto = groupItemIvPhoto;
    this.groupItemTvHotspot = groupItemTvHotspot;
    this.groupItemTvName = groupItemTvName;
    this.groupItemTvPrice = groupItemTvPrice;
    this.groupItemTvRegularPrice = groupItemTvRegularPrice;
    this.groupItemVwContent = groupItemVwContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is done below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw with id holding the failed lookup. With group_item_ivPhoto
    // and group_item_tvName both absent, the message names group_item_ivPhoto.
    missingId: {
      id = R.id.group_item_ivBadge;
      ImageView groupItemIvBadge = ViewBindings.findChildViewById(rootView, id);
      if (groupItemIvBadge == null) {
        break missingId;
      }

      id = R.id.group_item_ivMask;
      SelectableRoundedImageView groupItemIvMask = ViewBindings.findChildViewById(rootView, id);
      if (groupItemIvMask == null) {
        break missingId;
      }

      id = R.id.group_item_ivPhoto;
      SelectableRoundedImageView groupItemIvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (groupItemIvPhoto == null) {
        break missingId;
      }

      id = R.id.group_item_tvHotspot;
      TextView groupItemTvHotspot = ViewBindings.findChildViewById(rootView, id);
      if (groupItemTvHotspot == null) {
        break missingId;
      }

      id = R.id.group_item_tvName;
      TextView groupItemTvName = ViewBindings.findChildViewById(rootView, id);
      if (groupItemTvName == null) {
        break missingId;
      }

      id = R.id.group_item_tvPrice;
      TextView groupItemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupItemTvPrice == null) {
        break missingId;
      }

      id = R.id.group_item_tvRegularPrice;
      TextView groupItemTvRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupItemTvRegularPrice == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because ViewBindings.findChildViewById searches
      // beneath the root and would not match the root's own id. A root that is not a FrameLayout
      // throws here.
      FrameLayout groupItemVwContent = (FrameLayout) rootView;

      // Reaching this line means all seven child lookups succeeded. The same cast root serves as
      // both rootView and groupItemVwContent.
      return new ViewGroupItemBinding((FrameLayout) rootView, groupItemIvBadge, groupItemIvMask,
          groupItemIvPhoto, groupItemTvHotspot, groupItemTvName, groupItemTvPrice,
          groupItemTvRegularPrice, groupItemVwContent);
    }
    // Reached only through a break; the resource name makes the failure message identify the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
