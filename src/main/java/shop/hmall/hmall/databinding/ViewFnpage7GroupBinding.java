/*
 * Binds the view_fnpage7_group layout, whose LinearLayout root also serves as fnpage7VwContainer
 * and holds a RecyclerView. inflate builds the layout and passes its root to bind, which checks
 * the one required child and then either returns a binding or throws an exception naming the
 * missing id.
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

public final class ViewFnpage7GroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout fnpage7VwContainer;

  @NonNull
  public final RecyclerView fnpage7VwInnerRecycler;

  private ViewFnpage7GroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fnpage7VwContainer,
      @NonNull RecyclerView fnpage7VwInnerRecycler) {
    this.rootView = rootView;
    this.fnpage7VwContainer = fnpage7VwContainer;
    this.fnpage7VwInnerRecycler = fnpage7VwInnerRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFnpage7GroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFnpage7GroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching to it is done by hand just below.
    View root = inflater.inflate(R.layout.view_fnpage7_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFnpage7GroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, so there is no id check; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout fnpage7VwContainer = (LinearLayout) rootView;

      id = R.id.fnpage7_vwInnerRecycler;
      RecyclerView fnpage7VwInnerRecycler = ViewBindings.findChildViewById(rootView, id);
      // A missing recycler is the only way to reach the throw below, so id always holds
      // fnpage7_vwInnerRecycler there.
      if (fnpage7VwInnerRecycler == null) {
        break missingId;
      }

      return new ViewFnpage7GroupBinding((LinearLayout) rootView, fnpage7VwContainer,
          fnpage7VwInnerRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
