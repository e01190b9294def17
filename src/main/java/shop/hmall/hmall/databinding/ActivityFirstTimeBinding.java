/*
 * Binds the activity_first_time layout, whose root is a ConstraintLayout and which has one child
 * view, a GifImageView from the pl.droidsonroids.gif library. bind resolves that single id, reuses
 * the root as firstTimeVwMain, and throws with the id's name if the lookup fails.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

import shop.hmall.hmall.R;

/**
 * Its root type is ConstraintLayout, not LinearLayout, so getRoot() and the casts in bind use that
 * type.
 */
public final class ActivityFirstTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifImageView firstTimeGivLogo;

  @NonNull
  public final ConstraintLayout firstTimeVwMain;

  private ActivityFirstTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView firstTimeGivLogo, @NonNull ConstraintLayout firstTimeVwMain) {
    this.rootView = rootView;
    this.firstTimeGivLogo = firstTimeGivLogo;
    this.firstTimeVwMain = firstTimeVwMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_first_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so the error path below can only ever report firstTime_givLogo.
      id = R.id.firstTime_givLogo;
      GifImageView firstTimeGivLogo = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeGivLogo == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById searches only
      // descendants; a root of another class throws ClassCastException here.
      ConstraintLayout firstTimeVwMain = (ConstraintLayout) rootView;

      return new ActivityFirstTimeBinding((ConstraintLayout) rootView, firstTimeGivLogo,
          firstTimeVwMain);
    }
    // Reached only when the logo view is missing, which also covers a root that is not a
    // ViewGroup, since findChildViewById then returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
