/*
 * Binds the typehead layout: a RelativeLayout root holding a header image, a message image, and a
 * clock group with hour, minute and second texts and two dot images. Inflation and binding follow
 * the same path as in the other bindings. The layout is inflated detached, optionally added to the
 * parent, and then bind resolves eight children in a fixed order. Any absent child stops binding
 * with an exception that names the first missing ID, so no partly filled instance ever exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ViewCommonTypeheadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headIvHeader;

  @NonNull
  public final ImageView headIvMsg;

  @NonNull
  public final TextView headTvHour;

  @NonNull
  public final TextView headTvMinute;

  @NonNull
  public final TextView headTvSecond;

  /**
   * A ConstraintLayout found by ID; the hour, minute, second and dot views are looked up from the
   * root, not from this group, so they only need to sit somewhere below the root.
   */
  @NonNull
  public final ConstraintLayout headVwClock;

  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot2;

  private ViewCommonTypeheadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView headIvHeader, @NonNull ImageView headIvMsg, @NonNull TextView headTvHour,
      @NonNull TextView headTvMinute, @NonNull TextView headTvSecond,
      @NonNull ConstraintLayout headVwClock, @NonNull ImageView ivDot1, @NonNull ImageView ivDot2) {
    this.rootView = rootView;
    this.headIvHeader = headIvHeader;
    this.headIvMsg = headIvMsg;
    this.headTvHour = headTvHour;
    this.headTvMinute = headTvMinute;
    this.headTvSecond = headTvSecond;
    this.headVwClock = headVwClock;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonTypeheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonTypeheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself; when attachment is asked for, it happens
    // through addView before bind runs.
    View root = inflater.inflate(R.layout.view_common_typehead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonTypeheadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All eight lookups share one labelled block, so every failure, whichever lookup it is,
    // reaches the same throw with id identifying it.
    missingId: {
      id = R.id.head_ivHeader;
      ImageView headIvHeader = ViewBindings.findChildViewById(rootView, id);
      if (headIvHeader == null) {
        break missingId;
      }

      id = R.id.head_ivMsg;
      ImageView headIvMsg = ViewBindings.findChildViewById(rootView, id);
      if (headIvMsg == null) {
        break missingId;
      }

      id = R.id.head_tvHour;
      TextView headTvHour = ViewBindings.findChildViewById(rootView, id);
      if (headTvHour == null) {
        break missingId;
      }

      id = R.id.head_tvMinute;
      TextView headTvMinute = ViewBindings.findChildViewById(rootView, id);
      if (headTvMinute == null) {
        break missingId;
      }

      id = R.id.head_tvSecond;
      TextView headTvSecond = ViewBindings.findChildViewById(rootView, id);
      if (headTvSecond == null) {
        break missingId;
      }

      id = R.id.head_vwClock;
      ConstraintLayout headVwClock = ViewBindings.findChildViewById(rootView, id);
      if (headVwClock == null) {
        break missingId;
      }

      id = R.id.ivDot1;
      ImageView ivDot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot1 == null) {
        break missingId;
      }

      id = R.id.ivDot2;
      ImageView ivDot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot2 == null) {
        break missingId;
      }

      // None of the lookups above checks the root's class, so a root of another class throws
      // ClassCastException here even when all children are present.
      return new ViewCommonTypeheadBinding((RelativeLayout) rootView, headIvHeader, headIvMsg,
          headTvHour, headTvMinute, headTvSecond, headVwClock, ivDot1, ivDot2);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
