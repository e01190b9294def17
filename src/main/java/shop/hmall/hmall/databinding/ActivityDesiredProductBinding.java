/*
 * Binds the activity_desired_product layout to typed fields. It follows the same inflate → bind →
 * constructor path as the other bindings. bind resolves six child ids in order, treats the root as
 * the field main, and throws an exception naming the first id it cannot find.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

/**
 * Holds seven final references that are set once by bind; rootView and main point to the same
 * LinearLayout.
 */
public final class ActivityDesiredProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button desiredBtnSubmit;

  @NonNull
  public final EditText desiredEtContent;

  @NonNull
  public final TextView desiredTvContactUs;

  @NonNull
  public final TextView desiredTvErrorMsg;

  @NonNull
  public final TextView desiredTvWordCount;

  @NonNull
  public final TextView desiredTvWordLimit;

  /**
   * Filled from the root by a cast, not by an id lookup, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Private, so every instance comes from bind after all six lookups have succeeded.
   */
  private ActivityDesiredProductBinding(@NonNull LinearLayout rootView,
      @NonNull Button desiredBtnSubmit, @NonNull EditText desiredEtContent,
      @NonNull TextView desiredTvContactUs, @NonNull TextView desiredTvErrorMsg,
      @NonNull TextView desiredTvWordCount, @NonNull TextView desiredTvWordLimit,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.desiredBtnSubmit = desiredBtnSubmit;
    this.desiredEtContent = desiredEtContent;
    this.desiredTvContactUs = desiredTvContactUs;
    this.desiredTvErrorMsg = desiredTvErrorMsg;
    this.desiredTvWordCount = desiredTvWordCount;
    this.desiredTvWordLimit = desiredTvWordLimit;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesiredProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a parent and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesiredProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root, which bind requires;
    // attachment, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_desired_product, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries desired_btnSubmit through desired_tvWordLimit in order. The first null result breaks out
   * with id still set to the failing value, so if both desired_tvErrorMsg and desired_tvWordCount
   * are missing, only desired_tvErrorMsg is reported.
   */
  @NonNull
  public static ActivityDesiredProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.desired_btnSubmit;
      Button desiredBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (desiredBtnSubmit == null) {
        break missingId;
      }

      id = R.id.desired_etContent;
      EditText desiredEtContent = ViewBindings.findChildViewById(rootView, id);
      if (desiredEtContent == null) {
        break missingId;
      }

      id = R.id.desired_tvContactUs;
      TextView desiredTvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (desiredTvContactUs == null) {
        break missingId;
      }

      id = R.id.desired_tvErrorMsg;
      TextView desiredTvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (desiredTvErrorMsg == null) {
        break missingId;
      }

      id = R.id.desired_tvWordCount;
      TextView desiredTvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (desiredTvWordCount == null) {
        break missingId;
      }

      id = R.id.desired_tvWordLimit;
      TextView desiredTvWordLimit = ViewBindings.findChildViewById(rootView, id);
      if (desiredTvWordLimit == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById examines only descendants; a root
      // that is not a LinearLayout throws ClassCastException here, not the missing-id exception.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityDesiredProductBinding((LinearLayout) rootView, desiredBtnSubmit,
          desiredEtContent, desiredTvContactUs, desiredTvErrorMsg, desiredTvWordCount,
          desiredTvWordLimit, main);
    }
    // Converts the failing numeric id into its resource name so the message identifies the view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
