/*
 * Gives typed access to the video player layout. Both inflate overloads build the tree from
 * R.layout.layout_hm_video and hand it to bind, which finds eleven child views by ID and stores
 * them, with the root RelativeLayout, in final fields. Code that already holds an inflated tree
 * calls bind directly. A binding only exists when every child was found; otherwise bind throws, so
 * no field is ever null.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class LayoutHmVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView detailIvCover;

  @NonNull
  public final ImageView detailIvMask;

  @NonNull
  public final ProgressBar detailProgressBottom;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ImageView layoutIvVolumeBtn;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final TextView total;

  /**
   * Private, so bind is the only caller and has already checked every argument for null; nothing
   * is checked again here.
   */
  private LayoutHmVideoBinding(@NonNull RelativeLayout rootView, @NonNull TextView current,
      @NonNull ImageView detailIvCover, @NonNull ImageView detailIvMask,
      @NonNull ProgressBar detailProgressBottom, @NonNull LinearLayout layoutBottom,
      @NonNull ImageView layoutIvVolumeBtn, @NonNull ProgressBar loading, @NonNull SeekBar progress,
      @NonNull ImageView start, @NonNull RelativeLayout surfaceContainer,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.current = current;
    this.detailIvCover = detailIvCover;
    this.detailIvMask = detailIvMask;
    this.detailProgressBottom = detailProgressBottom;
    this.layoutBottom = layoutBottom;
    this.layoutIvVolumeBtn = layoutIvVolumeBtn;
    this.loading = loading;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHmVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout parameters are not generated from any
    // container; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHmVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by the explicit addView
    // below. Passing parent still lets the inflater generate the root's layout parameters from it.
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_hm_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHmVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID just tried.
    // Lookups run in a fixed order, so if current and total are both absent, current is the one
    // reported.
    missingId: {
      id = R.id.current;
      // Searches the root's descendants, not the root itself, and yields null when no child has
      // this ID.
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.detail_ivCover;
      ImageView detailIvCover = ViewBindings.findChildViewById(rootView, id);
      if (detailIvCover == null) {
        break missingId;
      }

      id = R.id.detail_ivMask;
      ImageView detailIvMask = ViewBindings.findChildViewById(rootView, id);
      if (detailIvMask == null) {
        break missingId;
      }

      id = R.id.detail_progressBottom;
      ProgressBar detailProgressBottom = ViewBindings.findChildViewById(rootView, id);
      if (detailProgressBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_ivVolumeBtn;
      ImageView layoutIvVolumeBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutIvVolumeBtn == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout,
      // even when all eleven IDs were found beneath it.
      return new LayoutHmVideoBinding((RelativeLayout) rootView, current, detailIvCover,
          detailIvMask, detailProgressBottom, layoutBottom, layoutIvVolumeBtn, loading, progress,
          start, surfaceContainer, total);
    }
    // Reached only through a break. The numeric ID is turned into its resource name for the
    // message, and the error is thrown instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
