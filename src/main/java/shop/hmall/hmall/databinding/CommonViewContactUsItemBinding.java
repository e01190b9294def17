/*
 * Binds the contact-us item layout, exposing its title, message and memo text views plus the
 * item's main container for filling one entry. inflate builds the tree and bind looks up the three
 * text views by id in order, throwing with the resource name of the first one missing.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class CommonViewContactUsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonItemTvMemo;

  @NonNull
  public final TextView commonItemTvMsg;

  @NonNull
  public final TextView commonItemTvTitle;

  /**
   * Always the same object as rootView, because bind takes it from the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout commonItemVwMain;

  private CommonViewContactUsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonItemTvMemo, @NonNull TextView commonItemTvMsg,
      @NonNull TextView commonItemTvTitle, @NonNull LinearLayout commonItemVwMain) {
    this.rootView = rootView;
    this.commonItemTvMemo = commonItemTvMemo;
    this.commonItemTvMsg = commonItemTvMsg;
    this.commonItemTvTitle = commonItemTvTitle;
    this.commonItemVwMain = commonItemVwMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewContactUsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewContactUsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView below does that and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.common_view_contact_us_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewContactUsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_item_tvMemo;
      TextView commonItemTvMemo = ViewBindings.findChildViewById(rootView, id);
      if (commonItemTvMemo == null) {
        break missingId;
      }

      id = R.id.common_item_tvMsg;
      TextView commonItemTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (commonItemTvMsg == null) {
        break missingId;
      }

      id = R.id.common_item_tvTitle;
      TextView commonItemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonItemTvTitle == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the main view, being the root itself,
      // is taken by a cast. The constructor then receives the same object for two parameters.
      LinearLayout commonItemVwMain = (LinearLayout) rootView;

      return new CommonViewContactUsItemBinding((LinearLayout) rootView, commonItemTvMemo,
          commonItemTvMsg, commonItemTvTitle, commonItemVwMain);
    }
    // Reached only by a break, with id naming the first text view not found; if all three are
    // absent, the memo view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
