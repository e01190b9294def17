/*
 * Binds the shared top header layout, which has two image buttons and a title text under a
 * LinearLayout root. Both inflate overloads end in bind, which resolves the three children in
 * left, right, title order. It throws at the first absent child, naming it by resource name.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ViewCommonTopHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * navIvLeft and navIvRight are typed ImageButton, so the views under those IDs must be of that
   * class or a subclass, otherwise the assignment in bind fails with a cast error.
   */
  @NonNull
  public final ImageButton navIvLeft;

  @NonNull
  public final ImageButton navIvRight;

  @NonNull
  public final TextView navTvTitle;

  private ViewCommonTopHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton navIvLeft, @NonNull ImageButton navIvRight,
      @NonNull TextView navTvTitle) {
    this.rootView = rootView;
    this.navIvLeft = navIvLeft;
    this.navIvRight = navIvRight;
    this.navTvTitle = navTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_common_top_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonTopHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break skips the constructor call and lands on the shared error path with id set to the
    // ID just tried; for example, a missing title leaves id as nav_tvTitle.
    missingId: {
      id = R.id.nav_ivLeft;
      ImageButton navIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (navIvLeft == null) {
        break missingId;
      }

      id = R.id.nav_ivRight;
      ImageButton navIvRight = ViewBindings.findChildViewById(rootView, id);
      if (navIvRight == null) {
        break missingId;
      }

      id = R.id.nav_tvTitle;
      TextView navTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTvTitle == null) {
        break missingId;
      }

      // Only reached when all three lookups returned views.
      return new ViewCommonTopHeaderBinding((LinearLayout) rootView, navIvLeft, navIvRight,
          navTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
