/*
 * Wraps an inflated dialog_album_selecor layout, a LinearLayout root holding one RecyclerView, in
 * a typed holder. Both inflate overloads end in bind, which looks the child up once and either
 * returns a fully filled holder or throws.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class DialogAlbumSelecorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView albumSelectorRecyclerView;

  private DialogAlbumSelecorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView albumSelectorRecyclerView) {
    this.rootView = rootView;
    this.albumSelectorRecyclerView = albumSelectorRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlbumSelecorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlbumSelecorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attaching
    // happens by hand below so bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_album_selecor, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the one-argument overload passes null with
      // false and never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlbumSelecorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.album_selector_RecyclerView;
      RecyclerView albumSelectorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (albumSelectorRecyclerView == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, as getRoot declares the layout's root to
      // be, or it throws ClassCastException.
      return new DialogAlbumSelecorBinding((LinearLayout) rootView, albumSelectorRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
