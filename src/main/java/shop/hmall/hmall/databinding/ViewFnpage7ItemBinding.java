/*
 * Binds the view_fnpage7_item layout, a LinearLayout root that holds one required ImageView.
 * Callers either inflate it or pass an already inflated root to bind, then reach the image through
 * fnpage7IvItemImage.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ViewFnpage7ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fnpage7IvItemImage;

  private ViewFnpage7ItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fnpage7IvItemImage) {
    this.rootView = rootView;
    this.fnpage7IvItemImage = fnpage7IvItemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFnpage7ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFnpage7ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_fnpage7_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFnpage7ItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup; if it fails, id keeps this value and the error message names
      // fnpage7_ivItemImage.
      id = R.id.fnpage7_ivItemImage;
      ImageView fnpage7IvItemImage = ViewBindings.findChildViewById(rootView, id);
      if (fnpage7IvItemImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the image is found, so a root of another type
      // throws ClassCastException rather than the missing-view exception.
      return new ViewFnpage7ItemBinding((LinearLayout) rootView, fnpage7IvItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
