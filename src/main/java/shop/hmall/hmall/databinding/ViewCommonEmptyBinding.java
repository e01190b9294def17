/*
 * Binds the common empty-state layout, which holds a button, an image and a message text, and also
 * exposes the root under a second name. bind checks the three children in order and throws, naming
 * the first one that is missing. inflate routes through bind, so both paths enforce the same
 * checks.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ViewCommonEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton emptyBtnGo;

  @NonNull
  public final ImageView emptyIvKiwi;

  @NonNull
  public final TextView emptyTvMsg;

  /**
   * Same object as rootView, not a child; bind fills both fields from the one root view.
   */
  @NonNull
  public final LinearLayout layoutVwEmpty;

  private ViewCommonEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton emptyBtnGo, @NonNull ImageView emptyIvKiwi,
      @NonNull TextView emptyTvMsg, @NonNull LinearLayout layoutVwEmpty) {
    this.rootView = rootView;
    this.emptyBtnGo = emptyBtnGo;
    this.emptyIvKiwi = emptyIvKiwi;
    this.emptyTvMsg = emptyTvMsg;
    this.layoutVwEmpty = layoutVwEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_common_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty_btnGo;
      AppCompatButton emptyBtnGo = ViewBindings.findChildViewById(rootView, id);
      // Leaving the block here keeps id at empty_btnGo, so the error below names the button.
      if (emptyBtnGo == null) {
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

      // The root doubles as the layoutVwEmpty view, so it needs no lookup and can never be
      // reported missing; a root of another type fails this cast with ClassCastException instead.
      LinearLayout layoutVwEmpty = (LinearLayout) rootView;

      return new ViewCommonEmptyBinding((LinearLayout) rootView, emptyBtnGo, emptyIvKiwi,
          emptyTvMsg, layoutVwEmpty);
    }
    // Reached only after a break, with id holding the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
