/*
 * Wraps an inflated view_album_item layout in a holder whose fields give direct access to the
 * album cover and selection images, a Guideline, two TextViews and the root itself. inflate always
 * hands the new tree to bind, which checks the five id'd children in order and either builds the
 * holder or throws naming the first missing one.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ViewAlbumItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlbumCover;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final Guideline layoutGuideline;

  /**
   * Holds the same ConstraintLayout object as rootView and getRoot(), exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout mRootView;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvAlbumPhotosCount;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private ViewAlbumItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAlbumCover,
      @NonNull ImageView ivSelected, @NonNull Guideline layoutGuideline,
      @NonNull ConstraintLayout mRootView, @NonNull TextView tvAlbumName,
      @NonNull TextView tvAlbumPhotosCount) {
    this.rootView = rootView;
    this.ivAlbumCover = ivAlbumCover;
    this.ivSelected = ivSelected;
    this.layoutGuideline = layoutGuideline;
    this.mRootView = mRootView;
    this.tvAlbumName = tvAlbumName;
    this.tvAlbumPhotosCount = tvAlbumPhotosCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attaching is done by hand so
    // bind receives the inflated root, and a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.view_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlbumItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.ivAlbumCover;
      ImageView ivAlbumCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumCover == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.layoutGuideline;
      // A Guideline is a view in the tree like the others, so a layout without layoutGuideline
      // fails here just as a missing TextView would.
      Guideline layoutGuideline = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuideline == null) {
        break missingId;
      }

      // mRootView is the root cast, not a lookup, so it can never trigger the missing-id error; if
      // the root is not a ConstraintLayout this throws ClassCastException before tvAlbumName is
      // checked.
      ConstraintLayout mRootView = (ConstraintLayout) rootView;

      id = R.id.tvAlbumName;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tvAlbumPhotosCount;
      TextView tvAlbumPhotosCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumPhotosCount == null) {
        break missingId;
      }

      return new ViewAlbumItemBinding((ConstraintLayout) rootView, ivAlbumCover, ivSelected,
          layoutGuideline, mRootView, tvAlbumName, tvAlbumPhotosCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
