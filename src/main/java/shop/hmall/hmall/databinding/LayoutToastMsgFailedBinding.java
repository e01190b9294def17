/*
 * Binds the failure toast layout into a binding object: a FrameLayout root holding an icon image
 * and a message text. inflate creates the view tree detached and passes it to bind, which looks up
 * the image and then the text by id. The first view it cannot find aborts with a
 * NullPointerException naming it. The root is stored twice, as rootView behind getRoot and as
 * normalToastMsg.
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

public final class LayoutToastMsgFailedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView customToastImage;

  @NonNull
  public final TextView customToastMessage;

  /**
   * Refers to the same FrameLayout as rootView; bind obtains it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final FrameLayout normalToastMsg;

  private LayoutToastMsgFailedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView customToastImage, @NonNull TextView customToastMessage,
      @NonNull FrameLayout normalToastMsg) {
    this.rootView = rootView;
    this.customToastImage = customToastImage;
    this.customToastMessage = customToastMessage;
    this.normalToastMsg = normalToastMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastMsgFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastMsgFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toast_msg_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastMsgFailedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The image is checked before the message, so if both are absent the exception names only
      // the image's id.
      id = R.id.custom_toast_image;
      ImageView customToastImage = ViewBindings.findChildViewById(rootView, id);
      if (customToastImage == null) {
        break missingId;
      }

      id = R.id.custom_toast_message;
      TextView customToastMessage = ViewBindings.findChildViewById(rootView, id);
      if (customToastMessage == null) {
        break missingId;
      }

      // No null check is needed, since rootView is the object passed in; a root that is not a
      // FrameLayout fails here with ClassCastException.
      FrameLayout normalToastMsg = (FrameLayout) rootView;

      return new LayoutToastMsgFailedBinding((FrameLayout) rootView, customToastImage,
          customToastMessage, normalToastMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
