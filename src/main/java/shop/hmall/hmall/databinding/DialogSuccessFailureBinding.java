/*
 * Binds the result dialog layout, giving callers its submit button, sign image and message text as
 * fields. inflate builds dialog_success_failure and calls bind; bind resolves the three children
 * in order and constructs the object only when all are present. A returned binding never changes,
 * and a new one is made on every inflate or bind call.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class DialogSuccessFailureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton dialogBtnSubmit;

  @NonNull
  public final ImageView dialogIvSign;

  @NonNull
  public final TextView dialogTvMsg;

  private DialogSuccessFailureBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton dialogBtnSubmit, @NonNull ImageView dialogIvSign,
      @NonNull TextView dialogTvMsg) {
    this.rootView = rootView;
    this.dialogBtnSubmit = dialogBtnSubmit;
    this.dialogIvSign = dialogIvSign;
    this.dialogTvMsg = dialogTvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and its own layout size attributes are not applied;
    // the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches: parent only supplies layout parameters, and addView runs when
    // the flag is true, throwing NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_success_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessFailureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first absent child, e.g. a missing
    // dialog_ivSign leaves id on dialog_ivSign and dialog_tvMsg is never searched.
    missingId: {
      id = R.id.dialog_btnSubmit;
      AppCompatButton dialogBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_ivSign;
      ImageView dialogIvSign = ViewBindings.findChildViewById(rootView, id);
      if (dialogIvSign == null) {
        break missingId;
      }

      id = R.id.dialog_tvMsg;
      TextView dialogTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvMsg == null) {
        break missingId;
      }

      // Reached only after all three children were found; a root other than a LinearLayout throws
      // ClassCastException at this cast.
      return new DialogSuccessFailureBinding((LinearLayout) rootView, dialogBtnSubmit, dialogIvSign,
          dialogTvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
