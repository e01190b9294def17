/*
 * Wraps the start-screen layout under a ConstraintLayout root: an image, a count text view and a
 * FrameLayout used as a skip area. inflate creates the tree detached and forwards it to bind. bind
 * casts the root, then requires the three children in order, throwing with the first missing ID.
 * The result is a set of final references, with getRoot and main returning the same
 * ConstraintLayout.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

/** A view binding. */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ActivityStartBinding implements ViewBinding {
  /** The root view. */
  @NonNull private final ConstraintLayout rootView;

  /** The root view. */
  @NonNull public final ConstraintLayout main;

  /** The advertisement image. */
  @NonNull public final ImageView startIvAdv;

  /** The count text. */
  @NonNull public final TextView startTvCount;

  /** The skip view. */
  @NonNull public final FrameLayout startVwSkip;

  // Called only from bind after every view is found; rootView and main are one object.
  private ActivityStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull ImageView startIvAdv, @NonNull TextView startTvCount,
      @NonNull FrameLayout startVwSkip) {
    this.rootView = rootView;
    this.main = main;
    this.startIvAdv = startIvAdv;
    this.startTvCount = startTvCount;
    this.startVwSkip = startVwSkip;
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
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to the hierarchy.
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
  public static ActivityStartBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false makes the return value the ConstraintLayout root that bind casts.
    // Attachment, if requested, happens through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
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
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any lookup, so a root of another type throws ClassCastException immediately.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.start_ivAdv;
      ImageView startIvAdv = ViewBindings.findChildViewById(rootView, id);
      if (startIvAdv == null) {
        break missingId;
      }

      // If the image is found but the count text is missing, id is start_tvCount at the break and
      // the skip view is never searched for.
      id = R.id.start_tvCount;
      TextView startTvCount = ViewBindings.findChildViewById(rootView, id);
      if (startTvCount == null) {
        break missingId;
      }

      // The skip area must be a FrameLayout; the typed lookup assigns it to that type.
      id = R.id.start_vwSkip;
      FrameLayout startVwSkip = ViewBindings.findChildViewById(rootView, id);
      if (startVwSkip == null) {
        break missingId;
      }

      return new ActivityStartBinding((ConstraintLayout) rootView, main, startIvAdv, startTvCount,
          startVwSkip);
    }
    // Builds the message from id, which at this point is the ID of the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
