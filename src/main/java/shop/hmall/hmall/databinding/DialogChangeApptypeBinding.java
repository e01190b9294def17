/*
 * Binds the app-type dialog layout, exposing an OK Button, the ImageView appTypeIvCancel and two
 * text views. inflate builds the tree and bind looks up the four views by id in a fixed order. It
 * creates the holder only when all four are found and otherwise throws with the missing view's
 * resource name.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class DialogChangeApptypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button appTypeBtnOk;

  /**
   * A plain ImageView rather than a button; this binding attaches no click handling to it.
   */
  @NonNull
  public final ImageView appTypeIvCancel;

  @NonNull
  public final TextView appTypeTvApp;

  @NonNull
  public final TextView appTypeTvAppDesc;

  private DialogChangeApptypeBinding(@NonNull LinearLayout rootView,
      @NonNull Button appTypeBtnOk, @NonNull ImageView appTypeIvCancel,
      @NonNull TextView appTypeTvApp, @NonNull TextView appTypeTvAppDesc) {
    this.rootView = rootView;
    this.appTypeBtnOk = appTypeBtnOk;
    this.appTypeIvCancel = appTypeIvCancel;
    this.appTypeTvApp = appTypeTvApp;
    this.appTypeTvAppDesc = appTypeTvAppDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeApptypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the tree is returned detached and the root's layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeApptypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; addView below attaches the root and requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_change_apptype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeApptypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the exception after a break names the first view not found.
    // If both text views are missing, appType_tvApp is reported.
    missingId: {
      id = R.id.appType_btnOk;
      Button appTypeBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (appTypeBtnOk == null) {
        break missingId;
      }

      id = R.id.appType_ivCancel;
      ImageView appTypeIvCancel = ViewBindings.findChildViewById(rootView, id);
      if (appTypeIvCancel == null) {
        break missingId;
      }

      id = R.id.appType_tvApp;
      TextView appTypeTvApp = ViewBindings.findChildViewById(rootView, id);
      if (appTypeTvApp == null) {
        break missingId;
      }

      id = R.id.appType_tvAppDesc;
      TextView appTypeTvAppDesc = ViewBindings.findChildViewById(rootView, id);
      if (appTypeTvAppDesc == null) {
        break missingId;
      }

      return new DialogChangeApptypeBinding((LinearLayout) rootView, appTypeBtnOk, appTypeIvCancel,
          appTypeTvApp, appTypeTvAppDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
