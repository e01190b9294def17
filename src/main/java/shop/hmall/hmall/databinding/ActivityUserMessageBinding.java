/*
 * Gives typed access to the views of the activity_user_message layout: a list, the
 * swipe-to-refresh container around it, a delete label and a content area. inflate creates the
 * tree from the layout resource and always finishes through bind. bind collects the four children
 * by ID and constructs the holder around the root. Callers keep the returned object and use its
 * public fields, with getRoot supplying the view to show.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ActivityUserMessageBinding implements ViewBinding {
  /**
   * Same instance as main; bind hands the root in for both arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final SwipeRefreshLayout messageRefreshLayout;

  @NonNull
  public final TextView messageTvDelete;

  @NonNull
  public final RelativeLayout messageViewContent;

  private ActivityUserMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull RecyclerView messageRecyclerView,
      @NonNull SwipeRefreshLayout messageRefreshLayout, @NonNull TextView messageTvDelete,
      @NonNull RelativeLayout messageViewContent) {
    this.rootView = rootView;
    this.main = main;
    this.messageRecyclerView = messageRecyclerView;
    this.messageRefreshLayout = messageRefreshLayout;
    this.messageTvDelete = messageTvDelete;
    this.messageViewContent = messageViewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; adding to it is left to the
    // check below.
    View root = inflater.inflate(R.layout.activity_user_message, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Casting the root fails with ClassCastException unless the layout's top element is a
      // LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.message_recyclerView;
      RecyclerView messageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerView == null) {
        // On any missing child, control leaves the block with id still naming that child. For
        // instance, with message_tvDelete absent, id equals R.id.message_tvDelete and
        // message_viewContent is never looked up.
        break missingId;
      }

      id = R.id.message_refreshLayout;
      SwipeRefreshLayout messageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.message_tvDelete;
      TextView messageTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (messageTvDelete == null) {
        break missingId;
      }

      id = R.id.message_viewContent;
      RelativeLayout messageViewContent = ViewBindings.findChildViewById(rootView, id);
      if (messageViewContent == null) {
        break missingId;
      }

      return new ActivityUserMessageBinding((LinearLayout) rootView, main, messageRecyclerView,
          messageRefreshLayout, messageTvDelete, messageViewContent);
    }
    // Turns the numeric ID into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
