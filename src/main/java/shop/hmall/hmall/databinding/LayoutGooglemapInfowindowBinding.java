/*
 * Wraps R.layout.layout_googlemap_infowindow, a RelativeLayout holding an indicator image, title
 * and snippet texts and a LinearLayout container, and exposes each as a final, non-null field.
 * Callers either inflate a new tree or bind an existing one. bind resolves the four children in
 * order. It then either constructs the binding or throws a NullPointerException built from the
 * resource name of the first missing id.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class LayoutGooglemapInfowindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView googleMapIvIndicator;

  @NonNull
  public final TextView googleMapTvSnippet;

  @NonNull
  public final TextView googleMapTvTitle;

  @NonNull
  public final LinearLayout googleMapVwMsg;

  private LayoutGooglemapInfowindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView googleMapIvIndicator, @NonNull TextView googleMapTvSnippet,
      @NonNull TextView googleMapTvTitle, @NonNull LinearLayout googleMapVwMsg) {
    this.rootView = rootView;
    this.googleMapIvIndicator = googleMapIvIndicator;
    this.googleMapTvSnippet = googleMapTvSnippet;
    this.googleMapTvTitle = googleMapTvTitle;
    this.googleMapVwMsg = googleMapVwMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGooglemapInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater creates no layout params for the root from a container
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGooglemapInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_googlemap_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGooglemapInfowindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If google_map_ivIndicator is present and google_map_tvSnippet is not, the break happens with
    // id set to the tvSnippet id, and tvTitle and vwMsg are never looked up.
    missingId: {
      id = R.id.google_map_ivIndicator;
      ImageView googleMapIvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (googleMapIvIndicator == null) {
        break missingId;
      }

      id = R.id.google_map_tvSnippet;
      TextView googleMapTvSnippet = ViewBindings.findChildViewById(rootView, id);
      if (googleMapTvSnippet == null) {
        break missingId;
      }

      id = R.id.google_map_tvTitle;
      TextView googleMapTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (googleMapTvTitle == null) {
        break missingId;
      }

      id = R.id.google_map_vwMsg;
      LinearLayout googleMapVwMsg = ViewBindings.findChildViewById(rootView, id);
      if (googleMapVwMsg == null) {
        break missingId;
      }

      return new LayoutGooglemapInfowindowBinding((RelativeLayout) rootView, googleMapIvIndicator,
          googleMapTvSnippet, googleMapTvTitle, googleMapVwMsg);
    }
    // The name comes from the resources of the root view, in package:type/entry form, ending in
    // id/google_map_vwMsg when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
