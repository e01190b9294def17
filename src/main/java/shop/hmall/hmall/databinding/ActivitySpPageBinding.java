/*
 * Binds a page layout whose LinearLayout root holds a FragmentContainerView. inflate creates the
 * tree without attaching it and calls bind. bind requires the fragment container and throws if it
 * is absent, then exposes the root both through main and through getRoot.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

/** A view binding. */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ActivitySpPageBinding implements ViewBinding {
  /** The root view. */
  @NonNull private final LinearLayout rootView;

  /** The fragment container view. */
  @NonNull public final FragmentContainerView fragmentContainerView;

  /** The root view. */
  @NonNull public final LinearLayout main;

  // Stores bind's results; main and rootView receive the same object.
  private ActivitySpPageBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view.
   *
   * @param inflater The inflater.
   * @return The view binding.
   */
  @NonNull
  public static ActivitySpPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view.
   *
   * @param inflater The inflater.
   * @param parent The parent view.
   * @param attachToParent Whether to attach to the parent.
   * @return The view binding.
   */
  @NonNull
  public static ActivitySpPageBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False keeps the inflater's return value at the layout root. The conditional addView does the
    // attaching and throws when parent is null.
    View root = inflater.inflate(R.layout.activity_sp_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * @param rootView The root view.
   * @return The view binding.
   */
  @NonNull
  public static ActivitySpPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is looked up before the root cast. A missing container therefore raises
      // NullPointerException even when the root is also the wrong type.
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // Reached only with the container present; a root that is not a LinearLayout now throws
      // ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivitySpPageBinding((LinearLayout) rootView, fragmentContainerView, main);
    }
    // Names the fragment container's full resource ID, the only ID that can be set here when this
    // line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
