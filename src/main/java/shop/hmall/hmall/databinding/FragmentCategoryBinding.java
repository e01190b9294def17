/*
 * Wraps the fragment_category layout and keeps a FrameLayout, an image, a ListView and a keyword
 * text found inside its LinearLayout root. The two inflate methods load the layout and delegate to
 * bind. bind resolves the four ids in order and constructs the binding, or throws with the name of
 * the first one that is missing.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class FragmentCategoryBinding implements ViewBinding {
  /**
   * Value returned by getRoot; bind casts the view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a FrameLayout, so the view with id category_frameLayout must be one.
   */
  @NonNull
  public final FrameLayout categoryFrameLayout;

  @NonNull
  public final ImageView categoryIvAppType;

  @NonNull
  public final ListView categoryLstView;

  @NonNull
  public final TextView categoryTvKeyword;

  private FragmentCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout categoryFrameLayout, @NonNull ImageView categoryIvAppType,
      @NonNull ListView categoryLstView, @NonNull TextView categoryTvKeyword) {
    this.rootView = rootView;
    this.categoryFrameLayout = categoryFrameLayout;
    this.categoryIvAppType = categoryIvAppType;
    this.categoryLstView = categoryLstView;
    this.categoryTvKeyword = categoryTvKeyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Loads the layout with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs only when attaching is requested, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search stops at the first id that has no matching view; id keeps that value for the
    // message below.
    missingId: {
      id = R.id.category_frameLayout;
      FrameLayout categoryFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryFrameLayout == null) {
        break missingId;
      }

      id = R.id.category_ivAppType;
      ImageView categoryIvAppType = ViewBindings.findChildViewById(rootView, id);
      if (categoryIvAppType == null) {
        break missingId;
      }

      id = R.id.category_lstView;
      ListView categoryLstView = ViewBindings.findChildViewById(rootView, id);
      if (categoryLstView == null) {
        break missingId;
      }

      id = R.id.category_tvKeyword;
      TextView categoryTvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (categoryTvKeyword == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root of the layout is not a LinearLayout.
      return new FragmentCategoryBinding((LinearLayout) rootView, categoryFrameLayout,
          categoryIvAppType, categoryLstView, categoryTvKeyword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
