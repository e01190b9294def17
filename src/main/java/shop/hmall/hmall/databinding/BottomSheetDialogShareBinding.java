/*
 * Wraps the share bottom-sheet layout so callers reach its cancel button and five text rows
 * through typed fields. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up every child by id once and builds the holder only after all six are found; otherwise it
 * throws with the resource name of the first view it could not find.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class BottomSheetDialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only by bind after its lookup returned non-null, and the constructor is private, so no
   * instance holds a null view.
   */
  @NonNull
  public final AppCompatButton shareBtnCancel;

  @NonNull
  public final TextView shareTvBrowser;

  @NonNull
  public final TextView shareTvLink;

  @NonNull
  public final TextView shareTvMoment;

  @NonNull
  public final TextView shareTvShareTo;

  @NonNull
  public final TextView shareTvWeChat;

  private BottomSheetDialogShareBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton shareBtnCancel, @NonNull TextView shareTvBrowser,
      @NonNull TextView shareTvLink, @NonNull TextView shareTvMoment,
      @NonNull TextView shareTvShareTo, @NonNull TextView shareTvWeChat) {
    this.rootView = rootView;
    this.shareBtnCancel = shareBtnCancel;
    this.shareTvBrowser = shareTvBrowser;
    this.shareTvLink = shareTvLink;
    this.shareTvMoment = shareTvMoment;
    this.shareTvShareTo = shareTvShareTo;
    this.shareTvWeChat = shareTvWeChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params for the
    // root. Attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogShareBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the first view not found
    // in this fixed order. If both the cancel button and the link row are absent, the cancel
    // button is reported.
    missingId: {
      id = R.id.share_btnCancel;
      AppCompatButton shareBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareBtnCancel == null) {
        break missingId;
      }

      id = R.id.share_tvBrowser;
      TextView shareTvBrowser = ViewBindings.findChildViewById(rootView, id);
      if (shareTvBrowser == null) {
        break missingId;
      }

      id = R.id.share_tvLink;
      TextView shareTvLink = ViewBindings.findChildViewById(rootView, id);
      if (shareTvLink == null) {
        break missingId;
      }

      id = R.id.share_tvMoment;
      TextView shareTvMoment = ViewBindings.findChildViewById(rootView, id);
      if (shareTvMoment == null) {
        break missingId;
      }

      id = R.id.share_tvShareTo;
      TextView shareTvShareTo = ViewBindings.findChildViewById(rootView, id);
      if (shareTvShareTo == null) {
        break missingId;
      }

      id = R.id.share_tvWeChat;
      TextView shareTvWeChat = ViewBindings.findChildViewById(rootView, id);
      if (shareTvWeChat == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BottomSheetDialogShareBinding((LinearLayout) rootView, shareBtnCancel,
          shareTvBrowser, shareTvLink, shareTvMoment, shareTvShareTo, shareTvWeChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
