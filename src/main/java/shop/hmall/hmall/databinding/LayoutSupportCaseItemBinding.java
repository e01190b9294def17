/*
 * Binds the views of the support case item layout into one object of final fields: a FrameLayout
 * root holding a button, an image, several texts and a separator view. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated root to bind directly. bind looks up each required child by id in a fixed order and
 * stops at the first one it cannot find, reporting that view's resource name in a
 * NullPointerException. A returned binding therefore always has every field non-null.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class LayoutSupportCaseItemBinding implements ViewBinding {
  /**
   * Root the layout was inflated into and the value getRoot returns; bind takes it by casting,
   * never by an id lookup.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton caseItemBtnView;

  @NonNull
  public final ImageView caseItemIvNew;

  @NonNull
  public final TextView caseItemTvDate;

  @NonNull
  public final TextView caseItemTvID;

  @NonNull
  public final TextView caseItemTvType;

  @NonNull
  public final TextView hintOrder;

  @NonNull
  public final TextView hintType;

  @NonNull
  public final View viewSeparateLine;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private LayoutSupportCaseItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton caseItemBtnView, @NonNull ImageView caseItemIvNew,
      @NonNull TextView caseItemTvDate, @NonNull TextView caseItemTvID,
      @NonNull TextView caseItemTvType, @NonNull TextView hintOrder, @NonNull TextView hintType,
      @NonNull View viewSeparateLine) {
    this.rootView = rootView;
    this.caseItemBtnView = caseItemBtnView;
    this.caseItemIvNew = caseItemIvNew;
    this.caseItemTvDate = caseItemTvDate;
    this.caseItemTvID = caseItemTvID;
    this.caseItemTvType = caseItemTvType;
    this.hintOrder = hintOrder;
    this.hintType = hintType;
    this.viewSeparateLine = viewSeparateLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSupportCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupportCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root, and always passes
    // false so that attaching happens in the step below, at most once.
    View root = inflater.inflate(R.layout.layout_support_case_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupportCaseItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order; if both the button and the date text were missing, the error
      // names only the button, because the first miss ends the block.
      id = R.id.case_item_btnView;
      AppCompatButton caseItemBtnView = ViewBindings.findChildViewById(rootView, id);
      if (caseItemBtnView == null) {
        break missingId;
      }

      id = R.id.case_item_ivNew;
      ImageView caseItemIvNew = ViewBindings.findChildViewById(rootView, id);
      if (caseItemIvNew == null) {
        break missingId;
      }

      id = R.id.case_item_tvDate;
      TextView caseItemTvDate = ViewBindings.findChildViewById(rootView, id);
      if (caseItemTvDate == null) {
        break missingId;
      }

      id = R.id.case_item_tvID;
      TextView caseItemTvID = ViewBindings.findChildViewById(rootView, id);
      if (caseItemTvID == null) {
        break missingId;
      }

      id = R.id.case_item_tvType;
      TextView caseItemTvType = ViewBindings.findChildViewById(rootView, id);
      if (caseItemTvType == null) {
        break missingId;
      }

      id = R.id.hintOrder;
      TextView hintOrder = ViewBindings.findChildViewById(rootView, id);
      if (hintOrder == null) {
        break missingId;
      }

      id = R.id.hintType;
      TextView hintType = ViewBindings.findChildViewById(rootView, id);
      if (hintType == null) {
        break missingId;
      }

      id = R.id.viewSeparateLine;
      View viewSeparateLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparateLine == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout; any other root type ends in a ClassCastException
      // rather than the missing-view error.
      return new LayoutSupportCaseItemBinding((FrameLayout) rootView, caseItemBtnView,
          caseItemIvNew, caseItemTvDate, caseItemTvID, caseItemTvType, hintOrder, hintType,
          viewSeparateLine);
    }
    // Reached only through a break, so id holds the missing view's id; e.g. with every view
    // present except hintType, id is R.id.hintType and the message ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
