/*
 * Binds the view_fullscreen_photo_item layout: a ConstraintLayout root that holds a ZoomageView.
 * inflate builds the hierarchy and hands its root to bind. bind finds the photo view by id and
 * either returns a binding or throws with the id's resource name if the view is absent.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsibbold.zoomage.ZoomageView;

import shop.hmall.hmall.R;

public final class ViewFullscreenPhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null in a built instance, since bind throws before the constructor whenever the lookup
   * fails.
   */
  @NonNull
  public final ZoomageView ivFullPhoto;

  private ViewFullscreenPhotoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomageView ivFullPhoto) {
    this.rootView = rootView;
    this.ivFullPhoto = ivFullPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFullscreenPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFullscreenPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.view_fullscreen_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFullscreenPhotoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivFullPhoto;
      ZoomageView ivFullPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivFullPhoto == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the lookup, so a missing photo view is reported
      // before a wrong root type would be.
      return new ViewFullscreenPhotoItemBinding((ConstraintLayout) rootView, ivFullPhoto);
    }
    // Turns the int id back into its name, so the message shows ivFullPhoto rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
