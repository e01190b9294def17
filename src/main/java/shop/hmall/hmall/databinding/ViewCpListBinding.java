/*
 * Binds a layout whose root is itself a TextView, exposing it both as the root and as
 * cpListItemName.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shop.hmall.hmall.R;

public final class ViewCpListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same reference as rootView.
   */
  @NonNull
  public final TextView cpListItemName;

  private ViewCpListBinding(@NonNull TextView rootView, @NonNull TextView cpListItemName) {
    this.rootView = rootView;
    this.cpListItemName = cpListItemName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCpListBinding bind(@NonNull View rootView) {
    // The root is the only view involved, so a null root is the one failure checked here; no child
    // lookup happens.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is the named view itself; a root of another class fails
    // this cast.
    TextView cpListItemName = (TextView) rootView;

    return new ViewCpListBinding((TextView) rootView, cpListItemName);
  }
}
