/*
 * Binds the view_sp_line layout, whose root has no child views bound by id. The binding holds only
 * the root, and getRoot returns it as a plain View, so no container type is assumed.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shop.hmall.hmall.R;

public final class ViewSpLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewSpLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sp_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpLineBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check turns a null argument into a
    // NullPointerException naming rootView. There are no children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSpLineBinding(rootView);
  }
}
