/*
 * Binds the view_points_item layout, a RelativeLayout root with three required TextViews for a
 * date, a description and a point value. Each inflate overload creates the tree and passes its
 * root to bind, which checks the three ids in that order and builds the instance only when all
 * three are found.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ViewPointsItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind casts the incoming root to that type and a root of any other
   * class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every text field holds only the TextView; this class never writes any text into it.
   */
  @NonNull
  public final TextView viewPointTvDate;

  @NonNull
  public final TextView viewPointTvDescription;

  @NonNull
  public final TextView viewPointTvPoints;

  private ViewPointsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView viewPointTvDate, @NonNull TextView viewPointTvDescription,
      @NonNull TextView viewPointTvPoints) {
    this.rootView = rootView;
    this.viewPointTvDate = viewPointTvDate;
    this.viewPointTvDescription = viewPointTvDescription;
    this.viewPointTvPoints = viewPointTvPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPointsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPointsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater set layout params on the root; attaching happens
    // separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_points_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPointsItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Checked in the order date, description, points, which is also the order the error follows
    // when several are missing.
    missingId: {
      id = R.id.view_point_tvDate;
      TextView viewPointTvDate = ViewBindings.findChildViewById(rootView, id);
      if (viewPointTvDate == null) {
        break missingId;
      }

      id = R.id.view_point_tvDescription;
      TextView viewPointTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewPointTvDescription == null) {
        break missingId;
      }

      id = R.id.view_point_tvPoints;
      TextView viewPointTvPoints = ViewBindings.findChildViewById(rootView, id);
      if (viewPointTvPoints == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, so a returned binding never holds a null
      // field.
      return new ViewPointsItemBinding((RelativeLayout) rootView, viewPointTvDate,
          viewPointTvDescription, viewPointTvPoints);
    }
    // If only viewPointTvPoints is absent, id still holds view_point_tvPoints here and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
