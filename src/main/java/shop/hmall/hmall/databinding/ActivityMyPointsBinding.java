/*
 * Wraps the activity_my_points layout in an object holding its root LinearLayout, a ListView and
 * three TextViews. inflate builds the tree, attaches it to parent only when asked, and passes it
 * to bind. Unlike the other children, main is not looked up: bind takes it by casting the root, so
 * main and getRoot() return the same object. Every other child must be present, or bind throws
 * naming the first missing id.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ActivityMyPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same instance as rootView, because bind passes the cast root for both constructor
   * parameters.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ListView pointsListView;

  @NonNull
  public final TextView pointsTvEmpty;

  @NonNull
  public final TextView pointsTvMyPoint;

  @NonNull
  public final TextView pointsTvPointHint;

  private ActivityMyPointsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull ListView pointsListView, @NonNull TextView pointsTvEmpty,
      @NonNull TextView pointsTvMyPoint, @NonNull TextView pointsTvPointHint) {
    this.rootView = rootView;
    this.main = main;
    this.pointsListView = pointsListView;
    this.pointsTvEmpty = pointsTvEmpty;
    this.pointsTvMyPoint = pointsTvMyPoint;
    this.pointsTvPointHint = pointsTvPointHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching; a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_my_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPointsBinding bind(@NonNull View rootView) {
    // Looks up each required child; id holds the last one tried, reported if it is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child can be reported, and main can never be the
      // reported id.
      LinearLayout main = (LinearLayout) rootView;

      // Lookups follow field order; if the list view is present but points_tvEmpty is absent, id
      // is still R.id.points_tvEmpty at the break, and that name is reported.
      id = R.id.points_ListView;
      ListView pointsListView = ViewBindings.findChildViewById(rootView, id);
      if (pointsListView == null) {
        break missingId;
      }

      id = R.id.points_tvEmpty;
      TextView pointsTvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (pointsTvEmpty == null) {
        break missingId;
      }

      id = R.id.points_tvMyPoint;
      TextView pointsTvMyPoint = ViewBindings.findChildViewById(rootView, id);
      if (pointsTvMyPoint == null) {
        break missingId;
      }

      id = R.id.points_tvPointHint;
      TextView pointsTvPointHint = ViewBindings.findChildViewById(rootView, id);
      if (pointsTvPointHint == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root, and once more through main, which already
      // refers to it.
      return new ActivityMyPointsBinding((LinearLayout) rootView, main, pointsListView,
          pointsTvEmpty, pointsTvMyPoint, pointsTvPointHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
