/*
 * Gives typed access to the view_member_detail_item layout, whose root is a RelativeLayout holding
 * an icon and two text views. inflate builds the layout and passes its root to bind, which looks
 * up the three children in order and throws a NullPointerException naming the first missing id.
 * viewMain is the root itself, so it and getRoot() return the same object.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ViewMemberDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView memberDetailItemIvIcon;

  @NonNull
  public final TextView memberDetailItemTvText;

  @NonNull
  public final TextView memberDetailItemTvTitle;

  /**
   * Same object as rootView; it is never found by id lookup.
   */
  @NonNull
  public final RelativeLayout viewMain;

  private ViewMemberDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView memberDetailItemIvIcon, @NonNull TextView memberDetailItemTvText,
      @NonNull TextView memberDetailItemTvTitle, @NonNull RelativeLayout viewMain) {
    this.rootView = rootView;
    this.memberDetailItemIvIcon = memberDetailItemIvIcon;
    this.memberDetailItemTvText = memberDetailItemTvText;
    this.memberDetailItemTvTitle = memberDetailItemTvTitle;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent, since the attach flag is applied by hand below.
    View root = inflater.inflate(R.layout.view_member_detail_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding the id that failed, skipping
    // the constructor.
    missingId: {
      id = R.id.member_detail_item_ivIcon;
      // Only descendants of the root are searched; a view of another class under this id throws
      // ClassCastException on assignment.
      ImageView memberDetailItemIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberDetailItemIvIcon == null) {
        break missingId;
      }

      id = R.id.member_detail_item_tvText;
      TextView memberDetailItemTvText = ViewBindings.findChildViewById(rootView, id);
      if (memberDetailItemTvText == null) {
        break missingId;
      }

      id = R.id.member_detail_item_tvTitle;
      TextView memberDetailItemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberDetailItemTvTitle == null) {
        break missingId;
      }

      // The root cannot be found by the child search, so it is taken by cast; this fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout viewMain = (RelativeLayout) rootView;

      return new ViewMemberDetailItemBinding((RelativeLayout) rootView, memberDetailItemIvIcon,
          memberDetailItemTvText, memberDetailItemTvTitle, viewMain);
    }
    // For example, a layout lacking member_detail_item_tvTitle passes the icon and text lookups,
    // and the message ends in id/member_detail_item_tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
