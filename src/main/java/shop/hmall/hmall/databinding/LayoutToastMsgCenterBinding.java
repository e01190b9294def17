/*
 * Binds the centred toast message layout, a RelativeLayout root with one message text view.
 * inflate builds the view tree and defers to bind, which looks up the text view by id and throws a
 * NullPointerException naming it if it is absent. The root itself is exposed twice, through
 * getRoot and through the generalToastMsg field.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class LayoutToastMsgCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView customToastMessage;

  /**
   * Same object as rootView, taken by casting the root rather than by a lookup, so it can never be
   * reported missing.
   */
  @NonNull
  public final RelativeLayout generalToastMsg;

  private LayoutToastMsgCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customToastMessage, @NonNull RelativeLayout generalToastMsg) {
    this.rootView = rootView;
    this.customToastMessage = customToastMessage;
    this.generalToastMsg = generalToastMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toast_msg_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastMsgCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.custom_toast_message;
      TextView customToastMessage = ViewBindings.findChildViewById(rootView, id);
      if (customToastMessage == null) {
        break missingId;
      }

      // Needs no null check, because rootView is the object passed in; a root that is not a
      // RelativeLayout fails here with ClassCastException instead of the missing-view error.
      RelativeLayout generalToastMsg = (RelativeLayout) rootView;

      return new LayoutToastMsgCenterBinding((RelativeLayout) rootView, customToastMessage,
          generalToastMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
