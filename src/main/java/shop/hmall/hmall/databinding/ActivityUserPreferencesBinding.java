/*
 * Binds the activity_user_preferences layout: done and skip buttons, a header text and a container
 * of items, plus the root. The inflate overloads create the tree and delegate to bind. bind finds
 * each child by ID in a fixed order and builds the holder only when all four are present.
 * Otherwise it throws with the name of the first absent ID.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ActivityUserPreferencesBinding implements ViewBinding {
  /**
   * The root; bind supplies the same view as main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final AppCompatButton preferenceBtnDone;

  @NonNull
  public final AppCompatButton preferenceBtnSkip;

  @NonNull
  public final TextView preferenceTvHeader;

  @NonNull
  public final LinearLayout preferenceVwItems;

  private ActivityUserPreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull AppCompatButton preferenceBtnDone,
      @NonNull AppCompatButton preferenceBtnSkip, @NonNull TextView preferenceTvHeader,
      @NonNull LinearLayout preferenceVwItems) {
    this.rootView = rootView;
    this.main = main;
    this.preferenceBtnDone = preferenceBtnDone;
    this.preferenceBtnSkip = preferenceBtnSkip;
    this.preferenceTvHeader = preferenceTvHeader;
    this.preferenceVwItems = preferenceVwItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attaching stays under the flag below.
    View root = inflater.inflate(R.layout.activity_user_preferences, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPreferencesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // ClassCastException here if the root view is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.preference_btnDone;
      AppCompatButton preferenceBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (preferenceBtnDone == null) {
        // Lookups run in the order done, skip, header, items. If only preference_vwItems is
        // missing, the first three pass and the error names preference_vwItems.
        break missingId;
      }

      id = R.id.preference_btnSkip;
      AppCompatButton preferenceBtnSkip = ViewBindings.findChildViewById(rootView, id);
      if (preferenceBtnSkip == null) {
        break missingId;
      }

      id = R.id.preference_tvHeader;
      TextView preferenceTvHeader = ViewBindings.findChildViewById(rootView, id);
      if (preferenceTvHeader == null) {
        break missingId;
      }

      id = R.id.preference_vwItems;
      LinearLayout preferenceVwItems = ViewBindings.findChildViewById(rootView, id);
      if (preferenceVwItems == null) {
        break missingId;
      }

      // All four children were found, so every @NonNull field gets a real view.
      return new ActivityUserPreferencesBinding((LinearLayout) rootView, main, preferenceBtnDone,
          preferenceBtnSkip, preferenceTvHeader, preferenceVwItems);
    }
    // Resolves id into its package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
