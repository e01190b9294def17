/*
 * Wraps the tag layout, a LinearLayout root with one required text view, in a binding object. Both
 * inflate methods build the layout and hand the root to bind, which finds the text view by id and
 * either returns the binding or throws a NullPointerException naming the missing id.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class LayoutTagDeallistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutTagTvTag;

  private LayoutTagDeallistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView layoutTagTvTag) {
    this.rootView = rootView;
    this.layoutTagTvTag = layoutTagTvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTagDeallistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTagDeallistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so a true attachToParent adds the root exactly once through addView
    // below; parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_tag_deallist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTagDeallistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_tag_tvTag;
      TextView layoutTagTvTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagTvTag == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException before any
      // binding is returned.
      return new LayoutTagDeallistBinding((LinearLayout) rootView, layoutTagTvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
