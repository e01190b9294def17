/*
 * Wraps an inflated chat-row layout and gives typed, non-null references to its nine child views,
 * so callers never search by id themselves. Either inflate overload builds the tree from
 * R.layout.item_services_chat and passes it to bind. bind looks up every child, and only a tree
 * where all nine are present yields an instance; otherwise bind throws. The fields are final and
 * set once in the private constructor, so a binding always points at the views it was built with,
 * and getRoot returns the tree's top RelativeLayout.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;
import shop.hmall.hmall.views.RoundOvalImageView;

public final class ItemServicesChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout chatItemFlBubble;

  @NonNull
  public final ImageButton chatItemIBtnFile;

  @NonNull
  public final ImageButton chatItemIBtnVideo;

  @NonNull
  public final ImageView chatItemIvAvatarKiwi;

  @NonNull
  public final ImageView chatItemIvAvatarUser;

  @NonNull
  public final RoundOvalImageView chatItemIvPhoto;

  @NonNull
  public final TextView chatItemTvDate;

  @NonNull
  public final TextView chatItemTvSender;

  @NonNull
  public final TextView chatItemTvText;

  private ItemServicesChatBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout chatItemFlBubble, @NonNull ImageButton chatItemIBtnFile,
      @NonNull ImageButton chatItemIBtnVideo, @NonNull ImageView chatItemIvAvatarKiwi,
      @NonNull ImageView chatItemIvAvatarUser, @NonNull RoundOvalImageView chatItemIvPhoto,
      @NonNull TextView chatItemTvDate, @NonNull TextView chatItemTvSender,
      @NonNull TextView chatItemTvText) {
    this.rootView = rootView;
    this.chatItemFlBubble = chatItemFlBubble;
    this.chatItemIBtnFile = chatItemIBtnFile;
    this.chatItemIBtnVideo = chatItemIBtnVideo;
    this.chatItemIvAvatarKiwi = chatItemIvAvatarKiwi;
    this.chatItemIvAvatarUser = chatItemIvAvatarUser;
    this.chatItemIvPhoto = chatItemIvPhoto;
    this.chatItemTvDate = chatItemTvDate;
    this.chatItemTvSender = chatItemTvSender;
    this.chatItemTvText = chatItemTvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicesChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater creates no layout params for the root from a
    // container and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicesChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching; attaching is done by addView below, and parent is only dereferenced there when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_services_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicesChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the fixed order below and stop at the first failure, so if both
    // chat_item_tvDate and chat_item_tvText were absent, only chat_item_tvDate would be reported.
    missingId: {
      id = R.id.chat_item_flBubble;
      FrameLayout chatItemFlBubble = ViewBindings.findChildViewById(rootView, id);
      if (chatItemFlBubble == null) {
        break missingId;
      }

      id = R.id.chat_item_iBtnFile;
      ImageButton chatItemIBtnFile = ViewBindings.findChildViewById(rootView, id);
      if (chatItemIBtnFile == null) {
        break missingId;
      }

      id = R.id.chat_item_iBtnVideo;
      ImageButton chatItemIBtnVideo = ViewBindings.findChildViewById(rootView, id);
      if (chatItemIBtnVideo == null) {
        break missingId;
      }

      id = R.id.chat_item_ivAvatarKiwi;
      ImageView chatItemIvAvatarKiwi = ViewBindings.findChildViewById(rootView, id);
      if (chatItemIvAvatarKiwi == null) {
        break missingId;
      }

      id = R.id.chat_item_ivAvatarUser;
      ImageView chatItemIvAvatarUser = ViewBindings.findChildViewById(rootView, id);
      if (chatItemIvAvatarUser == null) {
        break missingId;
      }

      id = R.id.chat_item_ivPhoto;
      RoundOvalImageView chatItemIvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (chatItemIvPhoto == null) {
        break missingId;
      }

      id = R.id.chat_item_tvDate;
      TextView chatItemTvDate = ViewBindings.findChildViewById(rootView, id);
      if (chatItemTvDate == null) {
        break missingId;
      }

      id = R.id.chat_item_tvSender;
      TextView chatItemTvSender = ViewBindings.findChildViewById(rootView, id);
      if (chatItemTvSender == null) {
        break missingId;
      }

      id = R.id.chat_item_tvText;
      TextView chatItemTvText = ViewBindings.findChildViewById(rootView, id);
      if (chatItemTvText == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type fails here with a
      // ClassCastException even when every child was found.
      return new ItemServicesChatBinding((RelativeLayout) rootView, chatItemFlBubble,
          chatItemIBtnFile, chatItemIBtnVideo, chatItemIvAvatarKiwi, chatItemIvAvatarUser,
          chatItemIvPhoto, chatItemTvDate, chatItemTvSender, chatItemTvText);
    }
    // getResourceName gives the package:type/entry form, ending in id/chat_item_tvText for that
    // view, and this is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
