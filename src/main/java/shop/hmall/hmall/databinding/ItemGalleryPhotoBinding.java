/*
 * Wraps an inflated item_gallery_photo layout, with a ConstraintLayout root, in a holder exposing
 * its six id'd children as public final fields, including two PressedImageView instances and the
 * plain View vSelector. Both inflate overloads end in bind, which verifies every child in a fixed
 * order and either builds the holder or throws with the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;
import shop.hmall.hmall.views.PressedImageView;

public final class ItemGalleryPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final PressedImageView pivMask;

  @NonNull
  public final PressedImageView pivPhoto;

  @NonNull
  public final TextView tvSelector;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so bind accepts any view class that carries the vSelector id.
   */
  @NonNull
  public final View vSelector;

  private ItemGalleryPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlay,
      @NonNull PressedImageView pivMask, @NonNull PressedImageView pivPhoto,
      @NonNull TextView tvSelector, @NonNull TextView tvTime, @NonNull View vSelector) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.pivMask = pivMask;
    this.pivPhoto = pivPhoto;
    this.tvSelector = tvSelector;
    this.tvTime = tvTime;
    this.vSelector = vSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it carries no container layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the next step so the returned binding wraps the inflated root
    // itself; a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.item_gallery_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // pivMask and pivPhoto share the PressedImageView type but have separate ids, each checked
      // on its own.
      id = R.id.pivMask;
      PressedImageView pivMask = ViewBindings.findChildViewById(rootView, id);
      if (pivMask == null) {
        break missingId;
      }

      id = R.id.pivPhoto;
      PressedImageView pivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pivPhoto == null) {
        break missingId;
      }

      id = R.id.tvSelector;
      TextView tvSelector = ViewBindings.findChildViewById(rootView, id);
      if (tvSelector == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vSelector;
      View vSelector = ViewBindings.findChildViewById(rootView, id);
      if (vSelector == null) {
        break missingId;
      }

      // The cast expects the layout's ConstraintLayout root; binding any other root type throws
      // ClassCastException.
      return new ItemGalleryPhotoBinding((ConstraintLayout) rootView, ivPlay, pivMask, pivPhoto,
          tvSelector, tvTime, vSelector);
    }
    // Resolves the id captured at the failed step into its resource name, so if only tvTime is
    // absent the message names tvTime's entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
