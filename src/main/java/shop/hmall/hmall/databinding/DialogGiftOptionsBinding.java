/*
 * Wraps the gift-options dialog layout: a photo, a name and a hint text, a list of options shown
 * in a RecyclerView, and close and confirm buttons. inflate reads dialog_gift_options and passes
 * the root to bind, which looks up each child by id. The checks run in field order and return a
 * binding only when all six are present; otherwise the first missing id is named in a
 * NullPointerException. The binding holds only view references and gives no behaviour to any of
 * them.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;
import shop.hmall.hmall.views.SelectableRoundedImageView;

public final class DialogGiftOptionsBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final AppCompatButton dialogOptionsBtnConfirm;

@NonNull
public final ImageButton dialogOptionsIbClose;

/**
 * Bound as the app's SelectableRoundedImageView rather than a plain ImageView, so that view's own
 * members can be used directly.
 */
@NonNull
public final SelectableRoundedImageView dialogOptionsIvPhoto;

/**
 * This field only gives access to the RecyclerView. It sets no adapter or layout manager, so
 * whoever uses the binding must set those before items appear.
 */
@NonNull
public final RecyclerView dialogOptionsRecyclerView;

@NonNull
public final TextView dialogOptionsTvHint;

@NonNull
public final TextView dialogOptionsTvName;

private DialogGiftOptionsBinding(@NonNull RelativeLayout rootView,
                                 @NonNull AppCompatButton dialogOptionsBtnConfirm,
                                 @NonNull ImageButton dialogOptionsIbClose,
                                 @NonNull SelectableRoundedImageView dialogOptionsIvPhoto,
                                 @NonNull RecyclerView dialogOptionsRecyclerView,
                                 @NonNull TextView dialogOptionsTvHint,
                                 @NonNull TextView dialogOptionsTvName) {
  this.rootView = rootView;
  this.dialogOptionsBtnConfirm = dialogOptionsBtnConfirm;
  this.dialogOptionsIbClose = dialogOptionsIbClose;
  this.dialogOptionsIvPhoto = dialogOptionsIvPhoto;
  this.dialogOptionsRecyclerView = dialogOptionsRecyclerView;
  this.dialogOptionsTvHint = dialogOptionsTvHint;
  this.dialogOptionsTvName = dialogOptionsTvName;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogGiftOptionsBinding inflate(
    @NonNull LayoutInflater inflater
) {
  // Delegates with a null parent and false, so the returned root is detached and has no parent
  // layout params.
  return inflate(inflater, null, false);
}

@NonNull
public static DialogGiftOptionsBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent,
    boolean attachToParent
) {
  // Inflating with attachToParent false and then calling addView by hand attaches the view in the
  // same way. parent must be non-null whenever attachToParent is true.
  final var view = inflater.inflate(R.layout.dialog_gift_options, parent, false);
  if (attachToParent) {
    parent.addView(view);
  }
  return bind(view);
}

@NonNull
public static DialogGiftOptionsBinding bind(
    @NonNull View rootView
) {
  int id;
  // Each step sets id before its lookup. If, say, dialog_options_recyclerView is missing, three
  // lookups pass, id is R.id.dialog_options_recyclerView at the break, and the message ends with
  // id/dialog_options_recyclerView.
  missingId: {
    id = R.id.dialog_options_btnConfirm;
    AppCompatButton dialogOptionsBtnConfirm = ViewBindings.findChildViewById(rootView, id);
    if (dialogOptionsBtnConfirm == null) {
      break missingId;
    }

    id = R.id.dialog_options_ibClose;
    ImageButton dialogOptionsIbClose = ViewBindings.findChildViewById(rootView, id);
    if (dialogOptionsIbClose == null) {
      break missingId;
    }

    id = R.id.dialog_options_ivPhoto;
    // The assignment casts without a check, so a view of the wrong class under this id throws
    // ClassCastException here rather than producing null.
    SelectableRoundedImageView dialogOptionsIvPhoto = ViewBindings.findChildViewById(rootView, id);
    if (dialogOptionsIvPhoto == null) {
      break missingId;
    }

    id = R.id.dialog_options_recyclerView;
    RecyclerView dialogOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (dialogOptionsRecyclerView == null) {
      break missingId;
    }

    id = R.id.dialog_options_tvHint;
    TextView dialogOptionsTvHint = ViewBindings.findChildViewById(rootView, id);
    if (dialogOptionsTvHint == null) {
      break missingId;
    }

    id = R.id.dialog_options_tvName;
    TextView dialogOptionsTvName = ViewBindings.findChildViewById(rootView, id);
    if (dialogOptionsTvName == null) {
      break missingId;
    }

    // Reached only with all six children non-null. The RelativeLayout cast throws
    // ClassCastException if the root has another type.
    return new DialogGiftOptionsBinding((RelativeLayout) rootView, dialogOptionsBtnConfirm,
        dialogOptionsIbClose, dialogOptionsIvPhoto, dialogOptionsRecyclerView, dialogOptionsTvHint,
        dialogOptionsTvName);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
