/*
 * Gives typed access to the view_like_list_item layout, whose root is a ConstraintLayout holding
 * two SelectableRoundedImageView images and five text views. inflate builds the layout and passes
 * its root to bind, which looks up the seven children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The root is exposed twice, through
 * getRoot() and likeListVwMain, and both return the same object. Fields are final and set only by
 * the private constructor, so each binding stays tied to one view tree.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;
import shop.hmall.hmall.views.SelectableRoundedImageView;

public final class ViewLikeListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectableRoundedImageView likeListItemIvMask;

  @NonNull
  public final SelectableRoundedImageView likeListItemIvPhoto;

  @NonNull
  public final TextView likeListItemTvHotspot;

  @NonNull
  public final TextView likeListItemTvName;

  @NonNull
  public final TextView likeListItemTvPresaleName;

  @NonNull
  public final TextView likeListItemTvPrice;

  @NonNull
  public final TextView likeListItemTvRegularPrice;

  /**
   * Holds the root itself, the same object getRoot() returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout likeListVwMain;

  private ViewLikeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectableRoundedImageView likeListItemIvMask,
      @NonNull SelectableRoundedImageView likeListItemIvPhoto,
      @NonNull TextView likeListItemTvHotspot, @NonNull TextView likeListItemTvName,
      @NonNull TextView likeListItemTvPresaleName, @NonNull TextView likeListItemTvPrice,
      @NonNull TextView likeListItemTvRegularPrice, @NonNull ConstraintLayout likeListVwMain) {
    this.rootView = rootView;
    this.likeListItemIvMask = likeListItemIvMask;
    this.likeListItemIvPhoto = likeListItemIvPhoto;
    this.likeListItemTvHotspot = likeListItemTvHotspot;
    this.likeListItemTvName = likeListItemTvName;
    this.likeListItemTvPresaleName = likeListItemTvPresaleName;
    this.likeListItemTvPrice = likeListItemTvPrice;
    this.likeListItemTvRegularPrice = likeListItemTvRegularPrice;
    this.likeListVwMain = likeListVwMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLikeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller gets an unattached root with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLikeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still returns the layout root, so bind gets the ConstraintLayout
    // rather than parent.
    View root = inflater.inflate(R.layout.view_like_list_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLikeListItemBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null jumps past the return to the error code, with id still holding
    // the id that failed.
    missingId: {
      id = R.id.like_list_item_ivMask;
      // The child search covers only descendants of the root, so a view carrying this id on the
      // root itself would not be found.
      SelectableRoundedImageView likeListItemIvMask = ViewBindings.findChildViewById(rootView, id);
      if (likeListItemIvMask == null) {
        break missingId;
      }

      id = R.id.like_list_item_ivPhoto;
      SelectableRoundedImageView likeListItemIvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (likeListItemIvPhoto == null) {
        break missingId;
      }

      id = R.id.like_list_item_tvHotspot;
      TextView likeListItemTvHotspot = ViewBindings.findChildViewById(rootView, id);
      if (likeListItemTvHotspot == null) {
        break missingId;
      }

      id = R.id.like_list_item_tvName;
      TextView likeListItemTvName = ViewBindings.findChildViewById(rootView, id);
      if (likeListItemTvName == null) {
        break missingId;
      }

      id = R.id.like_list_item_tvPresaleName;
      TextView likeListItemTvPresaleName = ViewBindings.findChildViewById(rootView, id);
      if (likeListItemTvPresaleName == null) {
        break missingId;
      }

      id = R.id.like_list_item_tvPrice;
      TextView likeListItemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (likeListItemTvPrice == null) {
        break missingId;
      }

      id = R.id.like_list_item_tvRegularPrice;
      TextView likeListItemTvRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (likeListItemTvRegularPrice == null) {
        break missingId;
      }

      // The main view is the root, which the child search cannot reach, so it comes from a cast; a
      // root of another class throws ClassCastException here.
      ConstraintLayout likeListVwMain = (ConstraintLayout) rootView;

      return new ViewLikeListItemBinding((ConstraintLayout) rootView, likeListItemIvMask,
          likeListItemIvPhoto, likeListItemTvHotspot, likeListItemTvName,
          likeListItemTvPresaleName, likeListItemTvPrice, likeListItemTvRegularPrice,
          likeListVwMain);
    }
    // For example, with only like_list_item_tvPrice missing, the five earlier lookups pass, id
    // holds R.id.like_list_item_tvPrice, and the message ends in id/like_list_item_tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
