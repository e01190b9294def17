/*
 * Binds the lottery-reward dialog: a top bar with title, count and close button, a divider, a
 * ListView of rewards, and an empty state made of a picture and a message. inflate builds
 * dialog_lottery_reward and hands the root to bind. bind looks up nine children by id in order,
 * and it takes layoutDialog from the root itself instead of searching for it. A binding is
 * returned only when every lookup succeeds; otherwise the first missing id is named in a
 * NullPointerException.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class DialogLotteryRewardBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageButton btnClose;

@NonNull
public final ImageView emptyIvKiwi;

@NonNull
public final TextView emptyTvMsg;

@NonNull
public final ImageView ivDivider;

/**
 * Always the same object as rootView, because bind assigns the root to both.
 */
@NonNull
public final LinearLayout layoutDialog;

/**
 * Only a reference; setting the ListView's adapter is left to the caller.
 */
@NonNull
public final ListView listReward;

@NonNull
public final TextView tvCount;

@NonNull
public final TextView tvTitle;

/**
 * The empty-state container is bound separately from listReward, so showing one and hiding the
 * other is left to the caller.
 */
@NonNull
public final RelativeLayout vwRewardEmpty;

@NonNull
public final RelativeLayout vwTop;

private DialogLotteryRewardBinding(@NonNull LinearLayout rootView,
                                   @NonNull ImageButton btnClose, @NonNull ImageView emptyIvKiwi,
                                   @NonNull TextView emptyTvMsg, @NonNull ImageView ivDivider,
                                   @NonNull LinearLayout layoutDialog,
                                   @NonNull ListView listReward, @NonNull TextView tvCount,
                                   @NonNull TextView tvTitle,
                                   @NonNull RelativeLayout vwRewardEmpty,
                                   @NonNull RelativeLayout vwTop) {
  this.rootView = rootView;
  this.btnClose = btnClose;
  this.emptyIvKiwi = emptyIvKiwi;
  this.emptyTvMsg = emptyTvMsg;
  this.ivDivider = ivDivider;
  this.layoutDialog = layoutDialog;
  this.listReward = listReward;
  this.tvCount = tvCount;
  this.tvTitle = tvTitle;
  this.vwRewardEmpty = vwRewardEmpty;
  this.vwTop = vwTop;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogLotteryRewardBinding inflate(
    @NonNull LayoutInflater inflater
) {
  // Builds the tree without a parent and without attaching it.
  return inflate(inflater, null, false);
}

@NonNull
public static DialogLotteryRewardBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent,
    boolean attachToParent
) {
  // Inflating with false and then calling addView attaches the view only when asked. A null parent
  // with attachToParent true throws at addView.
  final var view = inflater.inflate(R.layout.dialog_lottery_reward, parent, false);
  if (attachToParent) {
    parent.addView(view);
  }
  return bind(view);
}

@NonNull
public static DialogLotteryRewardBinding bind(
    @NonNull View rootView
) {
  int id;
  // id tracks the lookup in progress. If vwTop is missing, every earlier step passes, id ends at
  // R.id.vwTop, and the message ends with id/vwTop.
  missingId: {
    id = R.id.btnClose;
    ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
    if (btnClose == null) {
      break missingId;
    }

    id = R.id.empty_ivKiwi;
    ImageView emptyIvKiwi = ViewBindings.findChildViewById(rootView, id);
    if (emptyIvKiwi == null) {
      break missingId;
    }

    id = R.id.empty_tvMsg;
    TextView emptyTvMsg = ViewBindings.findChildViewById(rootView, id);
    if (emptyTvMsg == null) {
      break missingId;
    }

    id = R.id.ivDivider;
    ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
    if (ivDivider == null) {
      break missingId;
    }

    // No lookup and no null check here, because the root view itself serves as layoutDialog. id is
    // left unchanged, so a later failure still reports the id that was actually missing.
    LinearLayout layoutDialog = (LinearLayout) rootView;

    id = R.id.listReward;
    ListView listReward = ViewBindings.findChildViewById(rootView, id);
    if (listReward == null) {
      break missingId;
    }

    id = R.id.tvCount;
    TextView tvCount = ViewBindings.findChildViewById(rootView, id);
    if (tvCount == null) {
      break missingId;
    }

    id = R.id.tvTitle;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    id = R.id.vwRewardEmpty;
    RelativeLayout vwRewardEmpty = ViewBindings.findChildViewById(rootView, id);
    if (vwRewardEmpty == null) {
      break missingId;
    }

    id = R.id.vwTop;
    RelativeLayout vwTop = ViewBindings.findChildViewById(rootView, id);
    if (vwTop == null) {
      break missingId;
    }

    // The root is cast again for the rootView field; it is the same object as layoutDialog. A root
    // that is not a LinearLayout would already have thrown ClassCastException at the earlier cast.
    return new DialogLotteryRewardBinding((LinearLayout) rootView, btnClose, emptyIvKiwi,
        emptyTvMsg, ivDivider, layoutDialog, listReward, tvCount, tvTitle, vwRewardEmpty, vwTop);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
