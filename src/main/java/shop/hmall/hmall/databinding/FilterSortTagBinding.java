/*
 * Binds the filter_sort_tag layout, whose root is one TextView exposed both through getRoot and as
 * filterTvSortTag. No child lookup takes place, so binding cannot fail because of a missing id; it
 * fails only for a null root or a root that is not a TextView.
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

public final class FilterSortTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView filterTvSortTag;

  private FilterSortTagBinding(@NonNull TextView rootView, @NonNull TextView filterTvSortTag) {
    this.rootView = rootView;
    this.filterTvSortTag = filterTvSortTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSortTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSortTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_sort_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSortTagBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so the check is made here, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the given view is not a TextView, before any binding
    // object exists.
    TextView filterTvSortTag = (TextView) rootView;

    return new FilterSortTagBinding((TextView) rootView, filterTvSortTag);
  }
}
