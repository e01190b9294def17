/*
 * Binds the media-selector layout: a hint text and two LinearLayouts, one for the album choice and
 * one for the camera choice. inflate builds dialog_media_selecor and passes the root to bind. bind
 * returns a binding only when all three children are found, and otherwise throws with the name of
 * the first missing id.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class DialogMediaSelecorBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final TextView hintSelect;

/**
 * The album and camera entries are bound as LinearLayouts, not buttons, so any click handling has
 * to be set on the containers themselves.
 */
@NonNull
public final LinearLayout mediaSelectorVwAlbum;

@NonNull
public final LinearLayout mediaSelectorVwCamera;

private DialogMediaSelecorBinding(@NonNull RelativeLayout rootView, @NonNull TextView hintSelect,
                                  @NonNull LinearLayout mediaSelectorVwAlbum,
                                  @NonNull LinearLayout mediaSelectorVwCamera) {
  this.rootView = rootView;
  this.hintSelect = hintSelect;
  this.mediaSelectorVwAlbum = mediaSelectorVwAlbum;
  this.mediaSelectorVwCamera = mediaSelectorVwCamera;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogMediaSelecorBinding inflate(
    @NonNull LayoutInflater inflater
) {
  // No parent and no attaching, so the root gets no parent layout params.
  return inflate(inflater, null, false);
}

@NonNull
public static DialogMediaSelecorBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent,
    boolean attachToParent
) {
  // The parent is used only to build layout params during inflation. Attaching is done by the
  // explicit addView, which needs a non-null parent.
  final var view = inflater.inflate(R.layout.dialog_media_selecor, parent, false);
  if (attachToParent) {
    parent.addView(view);
  }
  return bind(view);
}

@NonNull
public static DialogMediaSelecorBinding bind(
    @NonNull View rootView
) {
  int id;
  missingId: {
    // Lookups follow field order. If media_selector_vwCamera is the only one missing, id ends at
    // R.id.media_selector_vwCamera and the message names it.
    id = R.id.hintSelect;
    TextView hintSelect = ViewBindings.findChildViewById(rootView, id);
    if (hintSelect == null) {
      break missingId;
    }

    id = R.id.media_selector_vwAlbum;
    LinearLayout mediaSelectorVwAlbum = ViewBindings.findChildViewById(rootView, id);
    if (mediaSelectorVwAlbum == null) {
      break missingId;
    }

    id = R.id.media_selector_vwCamera;
    LinearLayout mediaSelectorVwCamera = ViewBindings.findChildViewById(rootView, id);
    if (mediaSelectorVwCamera == null) {
      break missingId;
    }

    // The RelativeLayout cast runs only after all three lookups succeed, and it throws
    // ClassCastException for any other root type.
    return new DialogMediaSelecorBinding((RelativeLayout) rootView, hintSelect,
        mediaSelectorVwAlbum, mediaSelectorVwCamera);
  }
  // Turns the numeric id into a package:id/name string so the exception says which view the layout
  // lacks.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
