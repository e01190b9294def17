/*
 * Binds the small view_my_adv_item layout, a LinearLayout root holding one required ImageView. The
 * inflate overloads create the tree and call bind, which finds the image or throws with its id
 * name.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ViewMyAdvItemBinding implements ViewBinding {
  /**
   * The item's root, cast from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView myAdvIvAdv;

  private ViewMyAdvItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView myAdvIvAdv) {
    this.rootView = rootView;
    this.myAdvIvAdv = myAdvIvAdv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyAdvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyAdvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflating; it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.view_my_adv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyAdvItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // With only one lookup, the error can only ever name my_adv_ivAdv.
    missingId: {
      id = R.id.my_adv_ivAdv;
      // A view with this id that is not an ImageView throws ClassCastException at this assignment.
      ImageView myAdvIvAdv = ViewBindings.findChildViewById(rootView, id);
      if (myAdvIvAdv == null) {
        break missingId;
      }

      return new ViewMyAdvItemBinding((LinearLayout) rootView, myAdvIvAdv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
