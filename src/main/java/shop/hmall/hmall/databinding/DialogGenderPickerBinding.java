/*
 * Binds the gender-picker dialog layout, which holds a title, a WheelView and cancel and done
 * buttons, to typed fields. inflate builds dialog_gender_picker and passes the root to bind. bind
 * checks each child in turn and either builds a full binding or throws with the first missing id.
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
import shop.hmall.hmall.views.WheelView;

public final class DialogGenderPickerBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final AppCompatButton btnCancel;

@NonNull
public final AppCompatButton btnDone;

/**
 * Its type is the app's own WheelView, so anything the picker offers is reached through this field
 * without a cast.
 */
@NonNull
public final WheelView genderPickerWheelView;

@NonNull
public final TextView tvTitle;

private DialogGenderPickerBinding(@NonNull LinearLayout rootView,
                                  @NonNull AppCompatButton btnCancel,
                                  @NonNull AppCompatButton btnDone,
                                  @NonNull WheelView genderPickerWheelView,
                                  @NonNull TextView tvTitle) {
  this.rootView = rootView;
  this.btnCancel = btnCancel;
  this.btnDone = btnDone;
  this.genderPickerWheelView = genderPickerWheelView;
  this.tvTitle = tvTitle;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogGenderPickerBinding inflate(
    @NonNull LayoutInflater inflater
) {
  return inflate(inflater, null, false);
}

@NonNull
public static DialogGenderPickerBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent,
    boolean attachToParent
) {
  // The root gets the parent's layout params without being attached. Attaching happens only in the
  // branch below, which needs parent to be non-null.
  final var view = inflater.inflate(R.layout.dialog_gender_picker, parent, false);
  if (attachToParent) {
    parent.addView(view);
  }
  return bind(view);
}

@NonNull
public static DialogGenderPickerBinding bind(
    @NonNull View rootView
) {
  int id;
  missingId: {
    // btnCancel, btnDone and tvTitle share their R.id constants with the date-picker dialog. The
    // lookup searches only under this rootView, so the two dialogs cannot pick up each other's
    // views.
    id = R.id.btnCancel;
    AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
    if (btnCancel == null) {
      break missingId;
    }

    id = R.id.btnDone;
    AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
    if (btnDone == null) {
      break missingId;
    }

    id = R.id.gender_picker_wheelView;
    // The lookup assigns without checking the type. If the layout puts a different view class
    // under this id, this line throws ClassCastException rather than reaching the null check.
    WheelView genderPickerWheelView = ViewBindings.findChildViewById(rootView, id);
    if (genderPickerWheelView == null) {
      break missingId;
    }

    id = R.id.tvTitle;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    return new DialogGenderPickerBinding((LinearLayout) rootView, btnCancel, btnDone,
        genderPickerWheelView, tvTitle);
  }
  // id still holds the last value assigned before the break. For example, a missing tvTitle gives
  // a message ending in id/tvTitle.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
