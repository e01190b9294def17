/*
 * Binds a layout with a ConstraintLayout root and a single required ImageView. inflate creates the
 * tree detached and calls bind, which looks up that image and throws if it is absent. getRoot
 * returns the root.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

/** A view binding. */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ActivitySwitchAppTypeBinding implements ViewBinding {
  /** The root view. */
  @NonNull private final ConstraintLayout rootView;

  /** The switch image. */
  @NonNull public final ImageView ivSwitch;

  // Holds the two views that bind has already checked.
  private ActivitySwitchAppTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSwitch) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view.
   *
   * @param inflater The inflater.
   * @return The view binding.
   */
  @NonNull
  public static ActivitySwitchAppTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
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
  public static ActivitySwitchAppTypeBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False makes inflate return the layout root. The addView that follows attaches it only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_switch_app_type, parent, false);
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
  public static ActivitySwitchAppTypeBinding bind(@NonNull View rootView) {
    // With a single lookup there is no chain of breaks, so the check and the throw sit right here.
    int id = R.id.ivSwitch;
    ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
    if (ivSwitch == null) {
      // The exception message carries the full "package:id/ivSwitch" style name of the missing
      // image.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast runs only after the image is found; a root that is not a ConstraintLayout throws
    // ClassCastException here.
    return new ActivitySwitchAppTypeBinding((ConstraintLayout) rootView, ivSwitch);
  }
}
