/*
 * Binds a two-button dialog layout, exposing its cancel and confirm buttons and its message text
 * view. Both inflate overloads end in bind, which looks up the three views by id. bind builds the
 * holder only when all three exist and otherwise throws with the resource name of the first one
 * missing.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class DialogCancelOrConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only by bind after a non-null lookup; the private constructor means no instance holds a
   * null view.
   */
  @NonNull
  public final AppCompatButton dialogCCBtnCancel;

  @NonNull
  public final AppCompatButton dialogCCBtnConfirm;

  @NonNull
  public final TextView dialogCCTvMsg;

  private DialogCancelOrConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton dialogCCBtnCancel, @NonNull AppCompatButton dialogCCBtnConfirm,
      @NonNull TextView dialogCCTvMsg) {
    this.rootView = rootView;
    this.dialogCCBtnCancel = dialogCCBtnCancel;
    this.dialogCCBtnConfirm = dialogCCBtnConfirm;
    this.dialogCCTvMsg = dialogCCTvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelOrConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelOrConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cancel_or_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelOrConfirmBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the first view not found,
    // checked in the order cancel, confirm, message.
    missingId: {
      id = R.id.dialogCC_btnCancel;
      AppCompatButton dialogCCBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCCBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialogCC_btnConfirm;
      AppCompatButton dialogCCBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogCCBtnConfirm == null) {
        break missingId;
      }

      id = R.id.dialogCC_tvMsg;
      TextView dialogCCTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogCCTvMsg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException here.
      return new DialogCancelOrConfirmBinding((LinearLayout) rootView, dialogCCBtnCancel,
          dialogCCBtnConfirm, dialogCCTvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
