/*
 * Binds R.layout.layout_filter_section, a FrameLayout root holding a FlexboxLayout of options and
 * a heading TextView. inflate creates the tree and passes it to bind. bind looks up both children
 * by id and either returns a binding holding final references to them or throws naming the first
 * id it could not find.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import shop.hmall.hmall.R;

public final class LayoutFilterSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlexboxLayout filterSectionFLOptions;

  @NonNull
  public final TextView filterSectionTvHeading;

  private LayoutFilterSectionBinding(@NonNull FrameLayout rootView,
      @NonNull FlexboxLayout filterSectionFLOptions, @NonNull TextView filterSectionTvHeading) {
    this.rootView = rootView;
    this.filterSectionFLOptions = filterSectionFLOptions;
    this.filterSectionTvHeading = filterSectionTvHeading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_filter_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.filter_section_FLOptions;
      // FlexboxLayout comes from the Google flexbox library; the lookup result is assigned to that
      // type, so a view with this id of another class fails at runtime with a ClassCastException.
      FlexboxLayout filterSectionFLOptions = ViewBindings.findChildViewById(rootView, id);
      if (filterSectionFLOptions == null) {
        break missingId;
      }

      id = R.id.filter_section_tvHeading;
      TextView filterSectionTvHeading = ViewBindings.findChildViewById(rootView, id);
      if (filterSectionTvHeading == null) {
        break missingId;
      }

      // The root cast to FrameLayout here is the object getRoot later returns.
      return new LayoutFilterSectionBinding((FrameLayout) rootView, filterSectionFLOptions,
          filterSectionTvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
