/*
 * Gives typed access to the view_item_preview_thumbnail layout, whose root is a RelativeLayout
 * holding a mask image, a PressedImageView photo, a timer text and a selector view. inflate builds
 * the layout and passes its root to bind, which looks up the four children in order and fails on
 * the first one missing.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;
import shop.hmall.hmall.views.PressedImageView;

public final class ViewItemPreviewThumbnailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final PressedImageView ivPhoto;

  @NonNull
  public final TextView tvTimer;

  /**
   * Typed as a plain View, so any widget class under this id is accepted by bind.
   */
  @NonNull
  public final View vSelector;

  private ViewItemPreviewThumbnailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMask, @NonNull PressedImageView ivPhoto, @NonNull TextView tvTimer,
      @NonNull View vSelector) {
    this.rootView = rootView;
    this.ivMask = ivMask;
    this.ivPhoto = ivPhoto;
    this.tvTimer = tvTimer;
    this.vSelector = vSelector;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemPreviewThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPreviewThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than parent, because the inflater is never told to
    // attach.
    View root = inflater.inflate(R.layout.view_item_preview_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPreviewThumbnailBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still set to that child's id, which the
    // code after the block turns into the error message.
    missingId: {
      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // The result is cast to PressedImageView, so a different widget under this id throws
      // ClassCastException instead of returning null.
      PressedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.v_selector;
      View vSelector = ViewBindings.findChildViewById(rootView, id);
      if (vSelector == null) {
        break missingId;
      }

      // The root is not looked up by id; a root that is not a RelativeLayout fails this cast.
      return new ViewItemPreviewThumbnailBinding((RelativeLayout) rootView, ivMask, ivPhoto,
          tvTimer, vSelector);
    }
    // getResourceName turns the numeric id into a readable name such as one ending in id/tv_timer,
    // so the failure says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
