/*
 * Holds the views of the dialog_yes_or_no layout: a title text, a message text, and yes and no
 * buttons, all found once and kept in final fields. Callers either use the inflate overloads,
 * which always end in bind, or call bind on a tree they already have. bind fails fast with an
 * exception naming the first required view it cannot find, so a returned instance always has every
 * field set.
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

public final class DialogYesOrNoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton dialogYesNoBtnNo;

  @NonNull
  public final AppCompatButton dialogYesNoBtnYes;

  @NonNull
  public final TextView dialogYesNoTvMsg;

  @NonNull
  public final TextView dialogYesNoTvTitle;

  private DialogYesOrNoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton dialogYesNoBtnNo, @NonNull AppCompatButton dialogYesNoBtnYes,
      @NonNull TextView dialogYesNoTvMsg, @NonNull TextView dialogYesNoTvTitle) {
    this.rootView = rootView;
    this.dialogYesNoBtnNo = dialogYesNoBtnNo;
    this.dialogYesNoBtnYes = dialogYesNoBtnYes;
    this.dialogYesNoTvMsg = dialogYesNoTvMsg;
    this.dialogYesNoTvTitle = dialogYesNoTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYesOrNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYesOrNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below rather than to the inflater, so bind always receives
    // the layout root itself. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_yes_or_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYesOrNoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order no, yes, message, title. If both the no button and the title were
    // missing, the error would name dialogYesNo_btnNo, because the first null ends the search.
    missingId: {
      id = R.id.dialogYesNo_btnNo;
      AppCompatButton dialogYesNoBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogYesNoBtnNo == null) {
        break missingId;
      }

      id = R.id.dialogYesNo_btnYes;
      AppCompatButton dialogYesNoBtnYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogYesNoBtnYes == null) {
        break missingId;
      }

      id = R.id.dialogYesNo_tvMsg;
      TextView dialogYesNoTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogYesNoTvMsg == null) {
        break missingId;
      }

      id = R.id.dialogYesNo_tvTitle;
      TextView dialogYesNoTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogYesNoTvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException before construction if the layout root is not a LinearLayout.
      return new DialogYesOrNoBinding((LinearLayout) rootView, dialogYesNoBtnNo, dialogYesNoBtnYes,
          dialogYesNoTvMsg, dialogYesNoTvTitle);
    }
    // id still holds the id that was searched for last, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
