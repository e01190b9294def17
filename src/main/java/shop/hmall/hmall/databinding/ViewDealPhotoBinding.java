/*
 * Binds the deal photo layout, a mask image and a photo image inside a RelativeLayout root, and
 * also exposes that root as hmimageVwMain. bind finds the mask and then the photo. If either is
 * absent, it throws with the missing ID's resource name. Both inflate overloads end in bind.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ViewDealPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hmimageIvMask;

  @NonNull
  public final ImageView hmimageIvPhotos;

  /**
   * Refers to the root rather than a separate child, so it is present whenever the binding exists.
   */
  @NonNull
  public final RelativeLayout hmimageVwMain;

  private ViewDealPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView hmimageIvMask, @NonNull ImageView hmimageIvPhotos,
      @NonNull RelativeLayout hmimageVwMain) {
    this.rootView = rootView;
    this.hmimageIvMask = hmimageIvMask;
    this.hmimageIvPhotos = hmimageIvPhotos;
    this.hmimageVwMain = hmimageVwMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDealPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDealPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_deal_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDealPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.hmimage_ivMask;
      ImageView hmimageIvMask = ViewBindings.findChildViewById(rootView, id);
      // The mask is checked first, so when both images are absent the message names
      // hmimage_ivMask.
      if (hmimageIvMask == null) {
        break missingId;
      }

      id = R.id.hmimage_ivPhotos;
      ImageView hmimageIvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (hmimageIvPhotos == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so it can never trigger the
      // missing-view path.
      RelativeLayout hmimageVwMain = (RelativeLayout) rootView;

      return new ViewDealPhotoBinding((RelativeLayout) rootView, hmimageIvMask, hmimageIvPhotos,
          hmimageVwMain);
    }
    // Reached only through a break, with id naming the image that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
