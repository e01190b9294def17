/*
 * Binds the warning toast layout, a FrameLayout root holding an icon image and a message text,
 * into one object. inflate builds the tree detached and hands it to bind, which requires both
 * child views by id. The first view missing ends the lookup with a NullPointerException that names
 * it. normalToastMsg and getRoot both give back the root, so a returned binding has every field
 * non-null.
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

public final class LayoutToastMsgWarningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView customToastImage;

  @NonNull
  public final TextView customToastMessage;

  /**
   * Holds the root itself, the same reference as rootView; it is filled by a cast in bind, not
   * found by id.
   */
  @NonNull
  public final FrameLayout normalToastMsg;

  private LayoutToastMsgWarningBinding(@NonNull FrameLayout rootView,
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
  public static LayoutToastMsgWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastMsgWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toast_msg_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastMsgWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so when the image and the message are both missing, only the image's id
      // appears in the exception.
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

      // The root needs no lookup or null check; if it is not a FrameLayout, the cast throws
      // ClassCastException before a binding is built.
      FrameLayout normalToastMsg = (FrameLayout) rootView;

      return new LayoutToastMsgWarningBinding((FrameLayout) rootView, customToastImage,
          customToastMessage, normalToastMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
