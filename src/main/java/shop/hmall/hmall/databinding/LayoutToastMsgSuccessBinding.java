/*
 * Turns the success toast layout into a binding object: a FrameLayout root with an icon image and
 * a message text. Both inflate methods inflate the layout without attaching it, optionally add it
 * to the parent, and then call bind. bind finds the image and then the message by id and throws a
 * NullPointerException naming the first one absent. The root doubles as normalToastMsg, so that
 * field and getRoot return the same view.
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

public final class LayoutToastMsgSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView customToastImage;

  @NonNull
  public final TextView customToastMessage;

  /**
   * The same object as rootView, assigned from a cast in bind; it cannot trigger the missing-view
   * error.
   */
  @NonNull
  public final FrameLayout normalToastMsg;

  private LayoutToastMsgSuccessBinding(@NonNull FrameLayout rootView,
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
  public static LayoutToastMsgSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastMsgSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toast_msg_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastMsgSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order matters only for the error: with the image and the message both missing, the
      // message names the image's id.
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

      // Casting rather than searching because the root is already in hand; a non-FrameLayout root
      // throws ClassCastException here.
      FrameLayout normalToastMsg = (FrameLayout) rootView;

      return new LayoutToastMsgSuccessBinding((FrameLayout) rootView, customToastImage,
          customToastMessage, normalToastMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
