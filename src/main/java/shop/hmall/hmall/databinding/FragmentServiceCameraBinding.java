/*
 * Binds the fragment_service_camera layout, whose FrameLayout root holds a CameraX PreviewView, an
 * ImageView, a VideoView, a TextView and several buttons inside two RelativeLayouts. inflate
 * creates the tree and bind resolves its ten child views by id in a fixed order; only when all are
 * present does bind call the private constructor, so a binding never carries a null view.
 * servicesCameraBtnCamera uses the app's TakePhotoButton class, so the layout must declare that
 * class for its id.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;
import shop.hmall.hmall.views.TakePhotoButton;

public final class FragmentServiceCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView hintMessage;

  @NonNull
  public final TakePhotoButton servicesCameraBtnCamera;

  @NonNull
  public final AppCompatButton servicesCameraBtnConfirm;

  @NonNull
  public final ImageButton servicesCameraIBtnCancel;

  @NonNull
  public final ImageButton servicesCameraIBtnDiscard;

  @NonNull
  public final ImageView servicesCameraIvPreview;

  /**
   * bind only locates this PreviewView; nothing in this class connects it to a camera.
   */
  @NonNull
  public final PreviewView servicesCameraVCameraView;

  @NonNull
  public final VideoView servicesCameraVideoPreview;

  @NonNull
  public final RelativeLayout servicesCameraVwMain;

  @NonNull
  public final RelativeLayout servicesCameraVwPreview;

  /**
   * Arguments must come in the same order bind passes them; several share ImageButton or
   * RelativeLayout, so a swap would compile and bind views to the wrong fields.
   */
  private FragmentServiceCameraBinding(@NonNull FrameLayout rootView,
      @NonNull TextView hintMessage, @NonNull TakePhotoButton servicesCameraBtnCamera,
      @NonNull AppCompatButton servicesCameraBtnConfirm,
      @NonNull ImageButton servicesCameraIBtnCancel, @NonNull ImageButton servicesCameraIBtnDiscard,
      @NonNull ImageView servicesCameraIvPreview, @NonNull PreviewView servicesCameraVCameraView,
      @NonNull VideoView servicesCameraVideoPreview, @NonNull RelativeLayout servicesCameraVwMain,
      @NonNull RelativeLayout servicesCameraVwPreview) {
    this.rootView = rootView;
    this.hintMessage = hintMessage;
    this.servicesCameraBtnCamera = servicesCameraBtnCamera;
    this.servicesCameraBtnConfirm = servicesCameraBtnConfirm;
    this.servicesCameraIBtnCancel = servicesCameraIBtnCancel;
    this.servicesCameraIBtnDiscard = servicesCameraIBtnDiscard;
    this.servicesCameraIvPreview = servicesCameraIvPreview;
    this.servicesCameraVCameraView = servicesCameraVCameraView;
    this.servicesCameraVideoPreview = servicesCameraVideoPreview;
    this.servicesCameraVwMain = servicesCameraVwMain;
    this.servicesCameraVwPreview = servicesCameraVwPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so addView below is the only place the view joins parent, and
    // it needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_service_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceCameraBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // id is reassigned before every lookup, so a break leaves it at the first absent view; if
    // services_camera_ivPreview is missing, five lookups succeed, the sixth returns null, and the
    // exception reports that id while the last four views are never searched.
    missingId: {
      id = R.id.hintMessage;
      TextView hintMessage = ViewBindings.findChildViewById(rootView, id);
      if (hintMessage == null) {
        break missingId;
      }

      id = R.id.services_camera_btnCamera;
      // The generic result is cast to TakePhotoButton, so a different view class under this id
      // throws ClassCastException instead of returning null.
      TakePhotoButton servicesCameraBtnCamera = ViewBindings.findChildViewById(rootView, id);
      if (servicesCameraBtnCamera == null) {
        break missingId;
      }

      id = R.id.services_camera_btnConfirm;
      AppCompatButton servicesCameraBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (servicesCameraBtnConfirm == null) {
        break missingId;
      }

      id = R.id.services_camera_iBtnCancel;
      ImageButton servicesCameraIBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (servicesCameraIBtnCancel == null) {
        break missingId;
      }

      id = R.id.services_camera_iBtnDiscard;
      ImageButton servicesCameraIBtnDiscard = ViewBindings.findChildViewById(rootView, id);
      if (servicesCameraIBtnDiscard == null) {
        break missingId;
      }

      id = R.id.services_camera_ivPreview;
      ImageView servicesCameraIvPreview = ViewBindings.findChildViewById(rootView, id);
      if (servicesCameraIvPreview == null) {
        break missingId;
      }

      id = R.id.services_camera_vCameraView;
      PreviewView servicesCameraVCameraView = ViewBindings.findChildViewById(rootView, id);
      if (servicesCameraVCameraView == null) {
        break missingId;
      }

      id = R.id.services_camera_videoPreview;
      VideoView servicesCameraVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (servicesCameraVideoPreview == null) {
        break missingId;
      }

      id = R.id.services_camera_vwMain;
      RelativeLayout servicesCameraVwMain = ViewBindings.findChildViewById(rootView, id);
      if (servicesCameraVwMain == null) {
        break missingId;
      }

      id = R.id.services_camera_vwPreview;
      RelativeLayout servicesCameraVwPreview = ViewBindings.findChildViewById(rootView, id);
      if (servicesCameraVwPreview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout, even
      // after every child was found.
      return new FragmentServiceCameraBinding((FrameLayout) rootView, hintMessage,
          servicesCameraBtnCamera, servicesCameraBtnConfirm, servicesCameraIBtnCancel,
          servicesCameraIBtnDiscard, servicesCameraIvPreview, servicesCameraVCameraView,
          servicesCameraVideoPreview, servicesCameraVwMain, servicesCameraVwPreview);
    }
    // The numeric id is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
