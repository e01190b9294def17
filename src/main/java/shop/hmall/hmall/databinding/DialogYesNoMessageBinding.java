/*
 * Wraps the inflated dialog_yes_no_message layout and keeps typed references to its two buttons,
 * its image and its message text, so callers avoid repeated lookups. The inflate overloads build
 * the view tree and hand it to bind. bind can also be called on its own with a tree that already
 * exists; it resolves each child by id and builds the instance. All fields are set once in the
 * private constructor and never change.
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

public final class DialogYesNoMessageBinding implements ViewBinding {
  /**
   * Top of the layout and the value getRoot returns. bind casts the view it is given to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatButton, so the layout must use that class for dialog_btnAccent and
   * dialog_btnPrimary, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton dialogBtnAccent;

  @NonNull
  public final AppCompatButton dialogBtnPrimary;

  @NonNull
  public final ImageView dialogIvSign;

  @NonNull
  public final TextView dialogTvMessage;

  private DialogYesNoMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton dialogBtnAccent, @NonNull AppCompatButton dialogBtnPrimary,
      @NonNull ImageView dialogIvSign, @NonNull TextView dialogTvMessage) {
    this.rootView = rootView;
    this.dialogBtnAccent = dialogBtnAccent;
    this.dialogBtnPrimary = dialogBtnPrimary;
    this.dialogIvSign = dialogIvSign;
    this.dialogTvMessage = dialogTvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYesNoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYesNoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the root itself; the parent only supplies
    // layout params, and attaching happens below when asked. If attachToParent is true and parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_yes_no_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYesNoMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. When a break leaves the block, id
    // therefore names the first view not found; the four lookups always run in this order.
    missingId: {
      id = R.id.dialog_btnAccent;
      AppCompatButton dialogBtnAccent = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnAccent == null) {
        break missingId;
      }

      id = R.id.dialog_btnPrimary;
      AppCompatButton dialogBtnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnPrimary == null) {
        break missingId;
      }

      id = R.id.dialog_ivSign;
      ImageView dialogIvSign = ViewBindings.findChildViewById(rootView, id);
      if (dialogIvSign == null) {
        break missingId;
      }

      id = R.id.dialog_tvMessage;
      TextView dialogTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new DialogYesNoMessageBinding((LinearLayout) rootView, dialogBtnAccent,
          dialogBtnPrimary, dialogIvSign, dialogTvMessage);
    }
    // Reached only through a break. Turns the stored id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
