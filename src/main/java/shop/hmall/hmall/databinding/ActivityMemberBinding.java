/*
 * Wraps the activity_member layout in an object exposing nine required child views as final
 * fields, plus the root LinearLayout. Both inflate overloads build the tree without letting the
 * inflater attach it, optionally add it to parent, and then pass it to bind. bind resolves every
 * child before calling the private constructor, so an instance either holds all nine views or is
 * never created and an exception names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import shop.hmall.hmall.R;
import shop.hmall.hmall.views.threeview.ThreeViewBanner;

/**
 * Instances are immutable once built, and only bind creates them, so every field refers to a view
 * that was found under the root.
 */
public final class ActivityMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout detailTabLayout;

  @NonNull
  public final ThreeViewBanner memberBanner;

  @NonNull
  public final ImageView memberIvLevel;

  @NonNull
  public final RecyclerView memberRvDetail;

  @NonNull
  public final TextView memberTvBenefitStatus;

  @NonNull
  public final TextView memberTvDetail;

  @NonNull
  public final RelativeLayout memberVwBanner;

  @NonNull
  public final ImageButton navIvLeft;

  @NonNull
  public final TextView navTvTitle;

  private ActivityMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout detailTabLayout, @NonNull ThreeViewBanner memberBanner,
      @NonNull ImageView memberIvLevel, @NonNull RecyclerView memberRvDetail,
      @NonNull TextView memberTvBenefitStatus, @NonNull TextView memberTvDetail,
      @NonNull RelativeLayout memberVwBanner, @NonNull ImageButton navIvLeft,
      @NonNull TextView navTvTitle) {
    this.rootView = rootView;
    this.detailTabLayout = detailTabLayout;
    this.memberBanner = memberBanner;
    this.memberIvLevel = memberIvLevel;
    this.memberRvDetail = memberRvDetail;
    this.memberTvBenefitStatus = memberTvBenefitStatus;
    this.memberTvDetail = memberTvDetail;
    this.memberVwBanner = memberVwBanner;
    this.navIvLeft = navIvLeft;
    this.navTvTitle = navTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout parameters and is not attached; the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the root is attached once and only when the caller
    // asks.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // Looks up each required child; id holds the last one tried, reported if it is missing.
    int id;
    // Lookups run in field order, so when several ids are missing only the first is reported; for
    // example, with both detail_tabLayout and member_banner absent, the message names
    // detail_tabLayout, and member_banner is reported only after that one is present.
    missingId: {
      id = R.id.detail_tabLayout;
      TabLayout detailTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailTabLayout == null) {
        break missingId;
      }

      id = R.id.member_banner;
      // findChildViewById is generic in its return type, so a view under this id that is not a
      // ThreeViewBanner throws ClassCastException on this assignment instead of producing null.
      ThreeViewBanner memberBanner = ViewBindings.findChildViewById(rootView, id);
      if (memberBanner == null) {
        break missingId;
      }

      id = R.id.member_ivLevel;
      ImageView memberIvLevel = ViewBindings.findChildViewById(rootView, id);
      if (memberIvLevel == null) {
        break missingId;
      }

      id = R.id.member_rvDetail;
      RecyclerView memberRvDetail = ViewBindings.findChildViewById(rootView, id);
      if (memberRvDetail == null) {
        break missingId;
      }

      id = R.id.member_tvBenefitStatus;
      TextView memberTvBenefitStatus = ViewBindings.findChildViewById(rootView, id);
      if (memberTvBenefitStatus == null) {
        break missingId;
      }

      id = R.id.member_tvDetail;
      TextView memberTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (memberTvDetail == null) {
        break missingId;
      }

      id = R.id.member_vwBanner;
      RelativeLayout memberVwBanner = ViewBindings.findChildViewById(rootView, id);
      if (memberVwBanner == null) {
        break missingId;
      }

      id = R.id.nav_ivLeft;
      // The nav_ ids are resolved the same way as the member_ ids: the search covers every depth
      // below the root's direct children.
      ImageButton navIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (navIvLeft == null) {
        break missingId;
      }

      id = R.id.nav_tvTitle;
      TextView navTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a missing id is reported before a
      // wrong root type would be.
      return new ActivityMemberBinding((LinearLayout) rootView, detailTabLayout, memberBanner,
          memberIvLevel, memberRvDetail, memberTvBenefitStatus, memberTvDetail, memberVwBanner,
          navIvLeft, navTvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
