/*
 * Holds direct references to the five child views of the view_member_list_item layout, whose root
 * is a ConstraintLayout, so callers reach them as fields instead of repeating id lookups. Both
 * inflate overloads create the layout and then pass it to bind. bind looks up every child by id
 * and builds the object only when all of them are found. A missing id ends in a
 * NullPointerException that names that id, and all fields are fixed at construction and never
 * change.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ViewMemberListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView memberListIvBG;

  @NonNull
  public final ImageView memberListIvIcon;

  @NonNull
  public final TextView memberListTvLevelStatus;

  @NonNull
  public final TextView memberListTvMsg;

  @NonNull
  public final LinearLayout memberListVwStatus;

  private ViewMemberListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView memberListIvBG, @NonNull ImageView memberListIvIcon,
      @NonNull TextView memberListTvLevelStatus, @NonNull TextView memberListTvMsg,
      @NonNull LinearLayout memberListVwStatus) {
    this.rootView = rootView;
    this.memberListIvBG = memberListIvBG;
    this.memberListIvIcon = memberListIvIcon;
    this.memberListTvLevelStatus = memberListTvLevelStatus;
    this.memberListTvMsg = memberListTvMsg;
    this.memberListVwStatus = memberListVwStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a standalone view: no parent is passed, so no layout params come from a parent
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it, and attaching is
    // left to the next step. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_member_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. When a lookup returns null and the block is left,
    // the error then names exactly that view.
    int id;
    missingId: {
      id = R.id.member_list_ivBG;
      ImageView memberListIvBG = ViewBindings.findChildViewById(rootView, id);
      if (memberListIvBG == null) {
        break missingId;
      }

      id = R.id.member_list_ivIcon;
      ImageView memberListIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberListIvIcon == null) {
        break missingId;
      }

      id = R.id.member_list_tvLevelStatus;
      TextView memberListTvLevelStatus = ViewBindings.findChildViewById(rootView, id);
      if (memberListTvLevelStatus == null) {
        break missingId;
      }

      id = R.id.member_list_tvMsg;
      TextView memberListTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (memberListTvMsg == null) {
        break missingId;
      }

      id = R.id.member_list_vwStatus;
      LinearLayout memberListVwStatus = ViewBindings.findChildViewById(rootView, id);
      if (memberListVwStatus == null) {
        break missingId;
      }

      return new ViewMemberListItemBinding((ConstraintLayout) rootView, memberListIvBG,
          memberListIvIcon, memberListTvLevelStatus, memberListTvMsg, memberListVwStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
