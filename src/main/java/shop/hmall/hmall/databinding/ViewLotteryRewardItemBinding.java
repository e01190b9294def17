/*
 * Gives typed access to the view_lottery_reward_item layout, whose root is a RelativeLayout
 * holding a prize image and four text views. inflate builds the layout and passes its root to
 * bind, which looks up each child by id in order and throws a NullPointerException naming the
 * first id it cannot find.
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

public final class ViewLotteryRewardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPrizeImage;

  @NonNull
  public final TextView tvPrizeDetail;

  @NonNull
  public final TextView tvPrizeName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimezone;

  private ViewLotteryRewardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPrizeImage, @NonNull TextView tvPrizeDetail,
      @NonNull TextView tvPrizeName, @NonNull TextView tvTime, @NonNull TextView tvTimezone) {
    this.rootView = rootView;
    this.ivPrizeImage = ivPrizeImage;
    this.tvPrizeDetail = tvPrizeDetail;
    this.tvPrizeName = tvPrizeName;
    this.tvTime = tvTime;
    this.tvTimezone = tvTimezone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLotteryRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root has no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLotteryRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so this returns the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.view_lottery_reward_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLotteryRewardItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup fails and breaks out, it names exactly
    // the view that was missing.
    missingId: {
      id = R.id.ivPrizeImage;
      // A view found under this id but of another class fails the cast to ImageView with
      // ClassCastException, not with the missing-id error.
      ImageView ivPrizeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizeImage == null) {
        break missingId;
      }

      id = R.id.tvPrizeDetail;
      TextView tvPrizeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeDetail == null) {
        break missingId;
      }

      id = R.id.tvPrizeName;
      TextView tvPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimezone;
      TextView tvTimezone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezone == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is cast rather than looked up, so a
      // root that is not a RelativeLayout throws here.
      return new ViewLotteryRewardItemBinding((RelativeLayout) rootView, ivPrizeImage,
          tvPrizeDetail, tvPrizeName, tvTime, tvTimezone);
    }
    // For example, a layout lacking tvTimezone passes the first four lookups and reports a name
    // ending in id/tvTimezone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
