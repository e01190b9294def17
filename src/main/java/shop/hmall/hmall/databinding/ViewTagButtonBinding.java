/*
 * Binds the tag button layout: a LinearLayout root around one AppCompatRadioButton, layoutBtnTag.
 * inflate builds the view without attaching it and adds it to parent only when asked. bind then
 * fetches the radio button by id and throws if it is absent, so the public field is never null
 * once construction succeeds.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ViewTagButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton layoutBtnTag;

  private ViewTagButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton layoutBtnTag) {
    this.rootView = rootView;
    this.layoutBtnTag = layoutBtnTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation means bind always receives the inflated root itself, whether or
    // not it was added. attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.view_tag_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagButtonBinding bind(@NonNull View rootView) {
    int id = R.id.layout_btnTag;
    // A view with this id that is not a radio button throws ClassCastException at this assignment
    // instead of the missing-view error.
    AppCompatRadioButton layoutBtnTag = ViewBindings.findChildViewById(rootView, id);
    if (layoutBtnTag == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewTagButtonBinding((LinearLayout) rootView, layoutBtnTag);
  }
}
