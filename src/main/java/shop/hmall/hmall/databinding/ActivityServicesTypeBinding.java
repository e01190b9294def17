/*
 * Binds the activity_services_type layout, a LinearLayout root with one required ListView. The
 * inflate overloads build the tree and hand its root to bind. bind either returns the holder or
 * throws NullPointerException naming the missing list ID. main and getRoot() refer to the same
 * LinearLayout.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ActivityServicesTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ListView servicesTypeListView;

  private ActivityServicesTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull ListView servicesTypeListView) {
    this.rootView = rootView;
    this.main = main;
    this.servicesTypeListView = servicesTypeListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicesTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicesTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_services_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicesTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast runs before the list lookup, so a root of the wrong type throws
      // ClassCastException before any ID is checked.
      LinearLayout main = (LinearLayout) rootView;

      // This is the only assignment to id, so the error path below always reports
      // services_type_ListView.
      id = R.id.services_type_ListView;
      ListView servicesTypeListView = ViewBindings.findChildViewById(rootView, id);
      if (servicesTypeListView == null) {
        break missingId;
      }

      return new ActivityServicesTypeBinding((LinearLayout) rootView, main, servicesTypeListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
