/*
 * Turns the save-for-later layout into an object holding a RecyclerView and a SwipeRefreshLayout,
 * with the top LinearLayout as its root. inflate builds R.layout.activity_save4_later, attaches it
 * if asked, and passes it to bind. bind finds both children by id or throws, naming the missing
 * one.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ActivitySave4LaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView saveRecyclerView;

  @NonNull
  public final SwipeRefreshLayout saveRefreshLayout;

  private ActivitySave4LaterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView saveRecyclerView, @NonNull SwipeRefreshLayout saveRefreshLayout) {
    this.rootView = rootView;
    this.saveRecyclerView = saveRecyclerView;
    this.saveRefreshLayout = saveRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySave4LaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySave4LaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding by hand keeps root pointing at the layout
    // itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_save4_later, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySave4LaterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.save_recyclerView;
      RecyclerView saveRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (saveRecyclerView == null) {
        break missingId;
      }

      // Reached only if the RecyclerView was found; if both views are absent, save_recyclerView is
      // the one reported.
      id = R.id.save_refreshLayout;
      SwipeRefreshLayout saveRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivitySave4LaterBinding((LinearLayout) rootView, saveRecyclerView,
          saveRefreshLayout);
    }
    // id is the id that just failed, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
