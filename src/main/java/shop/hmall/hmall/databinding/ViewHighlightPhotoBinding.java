/*
 * Gives typed access to the view_highlight_photo layout, whose root is itself the photo ImageView,
 * so imageviewPhoto and getRoot() return the same object. Callers either inflate the layout
 * through inflate, which passes the new root to bind, or call bind on a view that was inflated
 * elsewhere.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shop.hmall.hmall.R;

public final class ViewHighlightPhotoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageviewPhoto;

  private ViewHighlightPhotoBinding(@NonNull ImageView rootView,
      @NonNull ImageView imageviewPhoto) {
    this.rootView = rootView;
    this.imageviewPhoto = imageviewPhoto;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHighlightPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHighlightPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout params but returns the layout root
    // instead of parent, so bind always gets the ImageView; any attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.view_highlight_photo, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHighlightPhotoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the photo view; a root that is not an
    // ImageView fails this cast with ClassCastException.
    ImageView imageviewPhoto = (ImageView) rootView;

    return new ViewHighlightPhotoBinding((ImageView) rootView, imageviewPhoto);
  }
}
