/*
 * Binds the right-side popup window layout: a FrameLayout root holding confirm and reset buttons,
 * min and max price inputs, brand and price sections, and a scroll view around the body. The
 * inflate overloads inflate R.layout.layout_right_popup_windows and call bind. bind looks up
 * fourteen children in order, failing on the first one absent, and takes the fifteenth reference,
 * rightPopupWindowVwMain, from the root itself. A completed binding therefore has every field
 * non-null, and two of its fields refer to the same root object.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

/**
 * Fields are final and fixed at bind time. Text typed into the EditText fields is read live from
 * the views, not copied into this object.
 */
public final class LayoutRightPopupWindowsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton popupFilterBtnConfirm;

  @NonNull
  public final AppCompatButton popupFilterBtnReset;

  @NonNull
  public final LinearLayout popupFilterVwBtn;

  @NonNull
  public final TextView rightPopupWindowTvBrandTitle;

  /**
   * Typed as EditText despite the tv prefix, so callers get editable text from it. Its content is
   * whatever the user typed; nothing here parses or range-checks the min or max value.
   */
  @NonNull
  public final EditText rightPopupWindowTvPriceMax;

  @NonNull
  public final EditText rightPopupWindowTvPriceMin;

  @NonNull
  public final TextView rightPopupWindowTvPriceTitle;

  @NonNull
  public final TextView rightPopupWindowTvShowMoreBrand;

  @NonNull
  public final LinearLayout rightPopupWindowVwBody;

  @NonNull
  public final LinearLayout rightPopupWindowVwBrand;

  @NonNull
  public final LinearLayout rightPopupWindowVwBrandHide;

  @NonNull
  public final LinearLayout rightPopupWindowVwBrandShow;

  /**
   * Same object as rootView, which getRoot also returns.
   */
  @NonNull
  public final FrameLayout rightPopupWindowVwMain;

  @NonNull
  public final LinearLayout rightPopupWindowVwPrice;

  @NonNull
  public final ScrollView rightPopupWindowVwScrollView;

  /**
   * Private so that only bind builds instances, after every child lookup has passed. rootView and
   * rightPopupWindowVwMain receive the same reference.
   */
  private LayoutRightPopupWindowsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton popupFilterBtnConfirm, @NonNull AppCompatButton popupFilterBtnReset,
      @NonNull LinearLayout popupFilterVwBtn, @NonNull TextView rightPopupWindowTvBrandTitle,
      @NonNull EditText rightPopupWindowTvPriceMax, @NonNull EditText rightPopupWindowTvPriceMin,
      @NonNull TextView rightPopupWindowTvPriceTitle, @NonNull TextView rightPopupWindowTvShowMoreBrand,
      @NonNull LinearLayout rightPopupWindowVwBody, @NonNull LinearLayout rightPopupWindowVwBrand,
      @NonNull LinearLayout rightPopupWindowVwBrandHide, @NonNull LinearLayout rightPopupWindowVwBrandShow,
      @NonNull FrameLayout rightPopupWindowVwMain, @NonNull LinearLayout rightPopupWindowVwPrice,
      @NonNull ScrollView rightPopupWindowVwScrollView) {
    this.rootView = rootView;
    this.popupFilterBtnConfirm = popupFilterBtnConfirm;
    this.popupFilterBtnReset = popupFilterBtnReset;
    this.popupFilterVwBtn = popupFilterVwBtn;
    this.rightPopupWindowTvBrandTitle = rightPopupWindowTvBrandTitle;
    this.rightPopupWindowTvPriceMax = rightPopupWindowTvPriceMax;
    this.rightPopupWindowTvPriceMin = rightPopupWindowTvPriceMin;
    this.rightPopupWindowTvPriceTitle = rightPopupWindowTvPriceTitle;
    this.rightPopupWindowTvShowMoreBrand = rightPopupWindowTvShowMoreBrand;
    this.rightPopupWindowVwBody = rightPopupWindowVwBody;
    this.rightPopupWindowVwBrand = rightPopupWindowVwBrand;
    this.rightPopupWindowVwBrandHide = rightPopupWindowVwBrandHide;
    this.rightPopupWindowVwBrandShow = rightPopupWindowVwBrandShow;
    this.rightPopupWindowVwMain = rightPopupWindowVwMain;
    this.rightPopupWindowVwPrice = rightPopupWindowVwPrice;
    this.rightPopupWindowVwScrollView = rightPopupWindowVwScrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRightPopupWindowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightPopupWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater uses it to build the root's layout params but does not
    // attach. Attaching is left to addView below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_right_popup_windows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRightPopupWindowsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the error path with id still naming
    // the failed lookup. Because lookups run in a fixed order, when several views are absent only
    // the first one is reported.
    missingId: {
      id = R.id.popupFilter_btnConfirm;
      AppCompatButton popupFilterBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (popupFilterBtnConfirm == null) {
        break missingId;
      }

      id = R.id.popupFilter_btnReset;
      AppCompatButton popupFilterBtnReset = ViewBindings.findChildViewById(rootView, id);
      if (popupFilterBtnReset == null) {
        break missingId;
      }

      id = R.id.popupFilter_vwBtn;
      LinearLayout popupFilterVwBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupFilterVwBtn == null) {
        break missingId;
      }

      id = R.id.rightPopupWindow_tvBrandTitle;
      TextView rightPopupWindowTvBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightPopupWindowTvBrandTitle == null) {
        break missingId;
      }

      id = R.id.rightPopupWindow_tvPriceMax;
      EditText rightPopupWindowTvPriceMax = ViewBindings.findChildViewById(rootView, id);
      if (rightPopupWindowTvPriceMax == null) {
        break missingId;
      }

      id = R.id.rightPopupWindow_tvPriceMin;
      EditText rightPopupWindowTvPriceMin = ViewBindings.findChildViewById(rootView, id);
      if (rightPopupWindowTvPriceMin == null) {
        break missingId;
      }

      id = R.id.rightPopupWindow_tvPriceTitle;
      TextView rightPopupWindowTvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightPopupWindowTvPriceTitle == null) {
        break missingId;
      }

      id = R.id.rightPopupWindow_tvShowMoreBrand;
      TextView rightPopupWindowTvShowMoreBrand = ViewBindings.findChildViewById(rootView, id);
      if (rightPopupWindowTvShowMoreBrand == null) {
        break missingId;
      }

      id = R.id.rightPopupWindow_vwBody;
      LinearLayout rightPopupWindowVwBody = ViewBindings.findChildViewById(rootView, id);
      if (rightPopupWindowVwBody == null) {
        break missingId;
      }

      id = R.id.rightPopupWindow_vwBrand;
      LinearLayout rightPopupWindowVwBrand = ViewBindings.findChildViewById(rootView, id);
      if (rightPopupWindowVwBrand == null) {
        break missingId;
      }

      id = R.id.rightPopupWindow_vwBrandHide;
      LinearLayout rightPopupWindowVwBrandHide = ViewBindings.findChildViewById(rootView, id);
      if (rightPopupWindowVwBrandHide == null) {
        break missingId;
      }

      id = R.id.rightPopupWindow_vwBrandShow;
      LinearLayout rightPopupWindowVwBrandShow = ViewBindings.findChildViewById(rootView, id);
      if (rightPopupWindowVwBrandShow == null) {
        break missingId;
      }

      // The main frame is the root view itself, so it is taken by a cast rather than a child
      // lookup and has no null check. A root that is not a FrameLayout throws ClassCastException
      // here, before the remaining lookups run.
      FrameLayout rightPopupWindowVwMain = (FrameLayout) rootView;

      id = R.id.rightPopupWindow_vwPrice;
      LinearLayout rightPopupWindowVwPrice = ViewBindings.findChildViewById(rootView, id);
      if (rightPopupWindowVwPrice == null) {
        break missingId;
      }

      id = R.id.rightPopupWindow_vwScrollView;
      ScrollView rightPopupWindowVwScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rightPopupWindowVwScrollView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root is passed twice: once as
      // rootView and once as rightPopupWindowVwMain.
      return new LayoutRightPopupWindowsBinding((FrameLayout) rootView, popupFilterBtnConfirm,
          popupFilterBtnReset, popupFilterVwBtn, rightPopupWindowTvBrandTitle,
          rightPopupWindowTvPriceMax, rightPopupWindowTvPriceMin, rightPopupWindowTvPriceTitle,
          rightPopupWindowTvShowMoreBrand, rightPopupWindowVwBody, rightPopupWindowVwBrand,
          rightPopupWindowVwBrandHide, rightPopupWindowVwBrandShow, rightPopupWindowVwMain,
          rightPopupWindowVwPrice, rightPopupWindowVwScrollView);
    }
    // For example, if everything through the brand sections is found but rightPopupWindow_vwPrice
    // is absent, id holds that id. The resource name in the message points at the price section.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
