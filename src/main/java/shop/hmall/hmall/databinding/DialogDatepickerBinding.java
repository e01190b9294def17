/*
 * Binds the date-picker dialog layout so callers get typed references to its title, date picker
 * and two buttons. A binding comes either from inflate, which builds the view tree and passes it
 * to bind, or from bind on a tree the caller already has. bind either returns an instance with
 * every field set or throws, so no field is ever null.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class DialogDatepickerBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final AppCompatButton btnCancel;

@NonNull
public final AppCompatButton btnDone;

@NonNull
public final DatePicker datePicker;

@NonNull
public final TextView tvTitle;

private DialogDatepickerBinding(@NonNull LinearLayout rootView,
                                @NonNull AppCompatButton btnCancel,
                                @NonNull AppCompatButton btnDone, @NonNull DatePicker datePicker,
                                @NonNull TextView tvTitle) {
  this.rootView = rootView;
  this.btnCancel = btnCancel;
  this.btnDone = btnDone;
  this.datePicker = datePicker;
  this.tvTitle = tvTitle;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogDatepickerBinding inflate(
    @NonNull LayoutInflater inflater
) {
  return inflate(inflater, null, false);
}

@NonNull
public static DialogDatepickerBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent,
    boolean attachToParent
) {
  // Passing parent lets the inflater build the root's layout params from the parent, while false
  // holds back attaching. The attach is done by hand below, so parent must be non-null whenever
  // attachToParent is true.
  final var view = inflater.inflate(R.layout.dialog_datepicker, parent, false);
  if (attachToParent) {
    parent.addView(view);
  }
  return bind(view);
}

@NonNull
public static DialogDatepickerBinding bind(
    @NonNull View rootView
) {
  int id;
  // id always holds the id just looked up, so a break leaves it naming the first view not found.
  // For example, a layout without tvTitle gets past three lookups and fails with a message ending
  // in id/tvTitle.
  missingId: {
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

    id = R.id.datePicker;
    DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
    if (datePicker == null) {
      break missingId;
    }

    id = R.id.tvTitle;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    // The root cast runs only after all four children are found, and it throws ClassCastException
    // if the root is not a LinearLayout.
    return new DialogDatepickerBinding((LinearLayout) rootView, btnCancel, btnDone, datePicker,
        tvTitle);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
