/*
 * Wraps the view_message_item layout, a LinearLayout root with a thumbnail ImageView, a
 * FrameLayout and title, detail and date TextViews, and exposes each as a final field. inflate
 * builds the hierarchy and hands it to bind. bind resolves the children by id in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException with that id's resource
 * name. The root is stored twice: as the private rootView returned by getRoot, and as the public
 * viewMessageMain.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ViewMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewMessageIvThumb;

  /**
   * Same object as getRoot(): bind assigns the root view itself here and does not search for a
   * child.
   */
  @NonNull
  public final LinearLayout viewMessageMain;

  @NonNull
  public final TextView viewMessageTvDate;

  @NonNull
  public final TextView viewMessageTvDetail;

  @NonNull
  public final TextView viewMessageTvTitle;

  @NonNull
  public final FrameLayout viewMessageViewThumb;

  private ViewMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewMessageIvThumb, @NonNull LinearLayout viewMessageMain,
      @NonNull TextView viewMessageTvDate, @NonNull TextView viewMessageTvDetail,
      @NonNull TextView viewMessageTvTitle, @NonNull FrameLayout viewMessageViewThumb) {
    this.rootView = rootView;
    this.viewMessageIvThumb = viewMessageIvThumb;
    this.viewMessageMain = viewMessageMain;
    this.viewMessageTvDate = viewMessageTvDate;
    this.viewMessageTvDetail = viewMessageTvDetail;
    this.viewMessageTvTitle = viewMessageTvTitle;
    this.viewMessageViewThumb = viewMessageViewThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_message_ivThumb;
      ImageView viewMessageIvThumb = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageIvThumb == null) {
        break missingId;
      }

      // No lookup is needed because the main container is the root. The unchecked cast throws a
      // ClassCastException if the root is not a LinearLayout, before any later lookup runs.
      LinearLayout viewMessageMain = (LinearLayout) rootView;

      id = R.id.view_message_tvDate;
      TextView viewMessageTvDate = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageTvDate == null) {
        break missingId;
      }

      id = R.id.view_message_tvDetail;
      TextView viewMessageTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageTvDetail == null) {
        break missingId;
      }

      id = R.id.view_message_tvTitle;
      TextView viewMessageTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageTvTitle == null) {
        break missingId;
      }

      id = R.id.view_message_viewThumb;
      FrameLayout viewMessageViewThumb = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageViewThumb == null) {
        break missingId;
      }

      return new ViewMessageItemBinding((LinearLayout) rootView, viewMessageIvThumb, viewMessageMain,
          viewMessageTvDate, viewMessageTvDetail, viewMessageTvTitle, viewMessageViewThumb);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // view_message_tvDetail is absent, the two earlier lookups succeed, id is
    // R.id.view_message_tvDetail, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
