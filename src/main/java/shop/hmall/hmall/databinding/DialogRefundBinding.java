/*
 * Gives typed access to the refund dialog: its cancel and confirm buttons, card logo image and the
 * text views for card digits, memo, order and total. inflate builds dialog_refund and passes the
 * tree to bind, which finds every child in a fixed order before building the object, so a returned
 * binding has no null fields. Nothing is shared between instances; each call to inflate or bind
 * makes a new, unchanging object over the views it was given.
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

public final class DialogRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton refundBtnCancel;

  @NonNull
  public final AppCompatButton refundBtnConfirm;

  @NonNull
  public final ImageView refundIvCardLogo;

  @NonNull
  public final TextView refundTvCardLast4;

  @NonNull
  public final TextView refundTvMemo;

  @NonNull
  public final TextView refundTvOrderID;

  @NonNull
  public final TextView refundTvTotal;

  private DialogRefundBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton refundBtnCancel, @NonNull AppCompatButton refundBtnConfirm,
      @NonNull ImageView refundIvCardLogo, @NonNull TextView refundTvCardLast4,
      @NonNull TextView refundTvMemo, @NonNull TextView refundTvOrderID,
      @NonNull TextView refundTvTotal) {
    this.rootView = rootView;
    this.refundBtnCancel = refundBtnCancel;
    this.refundBtnConfirm = refundBtnConfirm;
    this.refundIvCardLogo = refundIvCardLogo;
    this.refundTvCardLast4 = refundTvCardLast4;
    this.refundTvMemo = refundTvMemo;
    this.refundTvOrderID = refundTvOrderID;
    this.refundTvTotal = refundTvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and its own layout size attributes are not
    // applied; the caller attaches getRoot() where the dialog needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is always passed to the inflater so parent only supplies layout
    // parameters; the manual addView below attaches, and throws NullPointerException if the flag
    // is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundBinding bind(@NonNull View rootView) {
    int id;
    // The label gives one exit for all seven lookups; because id is assigned before each search,
    // the error after the block names the first absent child and skips every later lookup.
    missingId: {
      id = R.id.refund_btnCancel;
      // A view found under refund_btnCancel that is not an AppCompatButton fails this assignment
      // with ClassCastException rather than yielding null.
      AppCompatButton refundBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (refundBtnCancel == null) {
        break missingId;
      }

      id = R.id.refund_btnConfirm;
      AppCompatButton refundBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (refundBtnConfirm == null) {
        break missingId;
      }

      id = R.id.refund_ivCardLogo;
      ImageView refundIvCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (refundIvCardLogo == null) {
        break missingId;
      }

      id = R.id.refund_tvCardLast4;
      TextView refundTvCardLast4 = ViewBindings.findChildViewById(rootView, id);
      if (refundTvCardLast4 == null) {
        break missingId;
      }

      id = R.id.refund_tvMemo;
      TextView refundTvMemo = ViewBindings.findChildViewById(rootView, id);
      if (refundTvMemo == null) {
        break missingId;
      }

      id = R.id.refund_tvOrderID;
      TextView refundTvOrderID = ViewBindings.findChildViewById(rootView, id);
      if (refundTvOrderID == null) {
        break missingId;
      }

      id = R.id.refund_tvTotal;
      TextView refundTvTotal = ViewBindings.findChildViewById(rootView, id);
      if (refundTvTotal == null) {
        break missingId;
      }

      // The top view of dialog_refund must be a LinearLayout for this cast; any other root type
      // throws ClassCastException.
      return new DialogRefundBinding((LinearLayout) rootView, refundBtnCancel, refundBtnConfirm,
          refundIvCardLogo, refundTvCardLast4, refundTvMemo, refundTvOrderID, refundTvTotal);
    }
    // The numeric id is turned into its resource name so the NullPointerException text shows which
    // child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
