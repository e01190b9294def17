/*
 * Binds the picker layout R.layout.wheel_view: a LinearLayout root holding a cancel button, an OK
 * button and a WheelView, each found by id and kept in a final field. Both inflate paths end in
 * bind, which returns a fully filled binding or throws naming the first absent id.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;
import shop.hmall.hmall.views.WheelView;

public final class WheelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton wheelViewBtnCancel;

  @NonNull
  public final AppCompatButton wheelViewBtnOK;

  @NonNull
  public final WheelView wheelViewWv;

  private WheelViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton wheelViewBtnCancel, @NonNull AppCompatButton wheelViewBtnOK,
      @NonNull WheelView wheelViewWv) {
    this.rootView = rootView;
    this.wheelViewBtnCancel = wheelViewBtnCancel;
    this.wheelViewBtnOK = wheelViewBtnOK;
    this.wheelViewWv = wheelViewWv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root. The next step does the attaching,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wheel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.wheel_view_btnCancel;
      // Lookups run cancel, then OK, then the wheel; that order decides which id the exception
      // names when several are missing.
      AppCompatButton wheelViewBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewBtnCancel == null) {
        break missingId;
      }

      id = R.id.wheel_view_btnOK;
      AppCompatButton wheelViewBtnOK = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewBtnOK == null) {
        break missingId;
      }

      id = R.id.wheel_view_wv;
      WheelView wheelViewWv = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewWv == null) {
        break missingId;
      }

      // No field here aliases the root; the cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new WheelViewBinding((LinearLayout) rootView, wheelViewBtnCancel, wheelViewBtnOK,
          wheelViewWv);
    }
    // Reached only by a break, with id holding the missing view's id, for example
    // shop.hmall.hmall:id/wheel_view_wv when the WheelView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
