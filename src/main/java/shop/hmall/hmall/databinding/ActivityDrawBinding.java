/*
 * Binds the activity_draw layout to typed fields, including the project's own ScratchImageView and
 * SmoothScrollLayout. Callers either inflate the layout or pass an existing tree to bind. bind
 * resolves fifteen child ids in a fixed order and takes the root as main. It then builds the
 * immutable binding, or throws as soon as one id is missing. Since findChildViewById returns the
 * view with its declared type, a view whose id matches but whose class differs throws
 * ClassCastException rather than the missing-id message.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;
import shop.hmall.hmall.views.ScratchImageView;
import shop.hmall.hmall.views.SmoothScrollLayout;

/**
 * Seventeen final references, all set in the constructor; rootView and main are the same
 * LinearLayout.
 */
public final class ActivityDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivButtonBg;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed as ScratchImageView, so the view with id ivScratch must be that class or a subclass, or
   * the assignment in bind fails.
   */
  @NonNull
  public final ScratchImageView ivScratch;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivUnder;

  @NonNull
  public final ImageView ivWinnerFrame;

  @NonNull
  public final ImageView ivWinnerTitle;

  /**
   * Assigned from the root itself in bind, not found by id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageButton navIvLeft;

  @NonNull
  public final TextView navTvShare;

  @NonNull
  public final TextView navTvTitle;

  /**
   * Typed as SmoothScrollLayout; the same rule applies as for ivScratch, so the layout must
   * declare that class for this id.
   */
  @NonNull
  public final SmoothScrollLayout scrollList;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final RelativeLayout vwScratch;

  /**
   * Private; bind is the only caller and supplies non-null values for every parameter.
   */
  private ActivityDrawBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnStart,
      @NonNull ImageView ivBottom, @NonNull ImageView ivButtonBg, @NonNull ImageView ivCover,
      @NonNull ScratchImageView ivScratch, @NonNull ImageView ivTop, @NonNull ImageView ivUnder,
      @NonNull ImageView ivWinnerFrame, @NonNull ImageView ivWinnerTitle,
      @NonNull LinearLayout main, @NonNull ImageButton navIvLeft, @NonNull TextView navTvShare,
      @NonNull TextView navTvTitle, @NonNull SmoothScrollLayout scrollList,
      @NonNull TextView tvRemain, @NonNull RelativeLayout vwScratch) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivBottom = ivBottom;
    this.ivButtonBg = ivButtonBg;
    this.ivCover = ivCover;
    this.ivScratch = ivScratch;
    this.ivTop = ivTop;
    this.ivUnder = ivUnder;
    this.ivWinnerFrame = ivWinnerFrame;
    this.ivWinnerTitle = ivWinnerTitle;
    this.main = main;
    this.navIvLeft = navIvLeft;
    this.navTvShare = navTvShare;
    this.navTvTitle = navTvTitle;
    this.scrollList = scrollList;
    this.tvRemain = tvRemain;
    this.vwScratch = vwScratch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), which leaves the root unattached and without params
   * from a parent.
   */
  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's own root, which bind needs; a
    // non-null parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_draw, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ids one after another and breaks out at the first null result, so only the
   * earliest missing id in this sequence is reported. The nav_ ids use a different prefix from the
   * rest, but the lookup works the same way because every id is searched across all descendants of
   * the root.
   */
  @NonNull
  public static ActivityDrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnStart;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivBottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivButtonBg;
      ImageView ivButtonBg = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonBg == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivScratch;
      ScratchImageView ivScratch = ViewBindings.findChildViewById(rootView, id);
      if (ivScratch == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ivUnder;
      ImageView ivUnder = ViewBindings.findChildViewById(rootView, id);
      if (ivUnder == null) {
        break missingId;
      }

      id = R.id.ivWinnerFrame;
      ImageView ivWinnerFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivWinnerFrame == null) {
        break missingId;
      }

      id = R.id.ivWinnerTitle;
      ImageView ivWinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivWinnerTitle == null) {
        break missingId;
      }

      // Placed between lookups, but it does not touch id, so its position does not affect which id
      // a later failure reports; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.nav_ivLeft;
      ImageButton navIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (navIvLeft == null) {
        break missingId;
      }

      id = R.id.nav_tvShare;
      TextView navTvShare = ViewBindings.findChildViewById(rootView, id);
      if (navTvShare == null) {
        break missingId;
      }

      id = R.id.nav_tvTitle;
      TextView navTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTvTitle == null) {
        break missingId;
      }

      id = R.id.scrollList;
      SmoothScrollLayout scrollList = ViewBindings.findChildViewById(rootView, id);
      if (scrollList == null) {
        break missingId;
      }

      id = R.id.tvRemain;
      TextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.vwScratch;
      RelativeLayout vwScratch = ViewBindings.findChildViewById(rootView, id);
      if (vwScratch == null) {
        break missingId;
      }

      // Runs only when all fifteen lookups have succeeded; rootView is cast again and gives the
      // same object as main.
      return new ActivityDrawBinding((LinearLayout) rootView, btnStart, ivBottom, ivButtonBg,
          ivCover, ivScratch, ivTop, ivUnder, ivWinnerFrame, ivWinnerTitle, main, navIvLeft,
          navTvShare, navTvTitle, scrollList, tvRemain, vwScratch);
    }
    // Reads the id left by the break and turns it into a resource name, so the exception message
    // points to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
