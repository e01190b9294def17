/*
 * Gives typed access to the views of the fragment_services_chat_dialog layout, so callers use
 * final fields instead of repeated lookups. The inflate methods build the view tree from that
 * layout and pass its root to bind. bind finds each required child by id, stops at the first one
 * that is absent and throws with its resource name, and otherwise builds the binding. Every field
 * is set once in the constructor, so a binding describes one inflated tree for its whole life, and
 * getRoot returns that tree's top view.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class FragmentServicesChatDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton chatDialogBtnMedia;

  @NonNull
  public final AppCompatButton chatDialogBtnSubmit;

  @NonNull
  public final EditText chatDialogEtMessage;

  @NonNull
  public final TextView chatDialogTvOrderID;

  @NonNull
  public final TextView chatDialogTvServiceType;

  @NonNull
  public final TextView hintOrderNumber;

  @NonNull
  public final TextView hintType;

  @NonNull
  public final ListView lvwServiceChat;

  /**
   * Always the same object as rootView, because bind passes the one cast root for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentServicesChatDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton chatDialogBtnMedia, @NonNull AppCompatButton chatDialogBtnSubmit,
      @NonNull EditText chatDialogEtMessage, @NonNull TextView chatDialogTvOrderID,
      @NonNull TextView chatDialogTvServiceType, @NonNull TextView hintOrderNumber,
      @NonNull TextView hintType, @NonNull ListView lvwServiceChat, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.chatDialogBtnMedia = chatDialogBtnMedia;
    this.chatDialogBtnSubmit = chatDialogBtnSubmit;
    this.chatDialogEtMessage = chatDialogEtMessage;
    this.chatDialogTvOrderID = chatDialogTvOrderID;
    this.chatDialogTvServiceType = chatDialogTvServiceType;
    this.hintOrderNumber = hintOrderNumber;
    this.hintType = hintType;
    this.lvwServiceChat = lvwServiceChat;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesChatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves placing getRoot into a container to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesChatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, and the view is added by hand below.
    // That way bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_services_chat_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because this call dereferences it
      // and would throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicesChatDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so a break leaves id naming exactly the view that was not
    // found. Lookups run in field order and only the first missing view is reported: with btnMedia
    // present and btnSubmit absent, id holds chat_dialog_btnSubmit when the block exits.
    missingId: {
      id = R.id.chat_dialog_btnMedia;
      ImageButton chatDialogBtnMedia = ViewBindings.findChildViewById(rootView, id);
      if (chatDialogBtnMedia == null) {
        break missingId;
      }

      id = R.id.chat_dialog_btnSubmit;
      AppCompatButton chatDialogBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (chatDialogBtnSubmit == null) {
        break missingId;
      }

      id = R.id.chat_dialog_etMessage;
      EditText chatDialogEtMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatDialogEtMessage == null) {
        break missingId;
      }

      id = R.id.chat_dialog_tvOrderID;
      TextView chatDialogTvOrderID = ViewBindings.findChildViewById(rootView, id);
      if (chatDialogTvOrderID == null) {
        break missingId;
      }

      id = R.id.chat_dialog_tvServiceType;
      TextView chatDialogTvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (chatDialogTvServiceType == null) {
        break missingId;
      }

      id = R.id.hintOrderNumber;
      TextView hintOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (hintOrderNumber == null) {
        break missingId;
      }

      id = R.id.hintType;
      TextView hintType = ViewBindings.findChildViewById(rootView, id);
      if (hintType == null) {
        break missingId;
      }

      id = R.id.lvwServiceChat;
      ListView lvwServiceChat = ViewBindings.findChildViewById(rootView, id);
      if (lvwServiceChat == null) {
        break missingId;
      }

      // The root itself has no lookup because it is the view being bound. The cast only re-types
      // it for the main field.
      LinearLayout main = (LinearLayout) rootView;

      return new FragmentServicesChatDialogBinding((LinearLayout) rootView, chatDialogBtnMedia,
          chatDialogBtnSubmit, chatDialogEtMessage, chatDialogTvOrderID, chatDialogTvServiceType,
          hintOrderNumber, hintType, lvwServiceChat, main);
    }
    // Turns the numeric id into its full resource name, so the message names the layout entry that
    // has to be added back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
