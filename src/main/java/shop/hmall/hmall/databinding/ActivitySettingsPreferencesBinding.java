/*
 * Holds typed references to the views of the settings-preferences layout: the included header, the
 * save button and the item container. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each required child, wraps the header in its own binding, and throws if any
 * child is missing. The constructor only stores what bind found, and getRoot hands back the
 * RelativeLayout that bind received.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

/** A view binding. */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ActivitySettingsPreferencesBinding implements ViewBinding {
  /** The root view. */
  @NonNull private final RelativeLayout rootView;

  /** The header. */
  @NonNull public final ViewCommonTopHeaderBinding hintHeader;

  /** The save button. */
  @NonNull public final AppCompatButton preferenceBtnSave;

  /** The items. */
  @NonNull public final LinearLayout preferenceVwItems;

  // Private, so every instance comes from bind, which has already checked that each argument
  // exists.
  private ActivitySettingsPreferencesBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewCommonTopHeaderBinding hintHeader,
      @NonNull AppCompatButton preferenceBtnSave,
      @NonNull LinearLayout preferenceVwItems) {
    this.rootView = rootView;
    this.hintHeader = hintHeader;
    this.preferenceBtnSave = preferenceBtnSave;
    this.preferenceVwItems = preferenceVwItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view.
   *
   * @param inflater The inflater.
   * @return The view binding.
   */
  @NonNull
  public static ActivitySettingsPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view.
   *
   * @param inflater The inflater.
   * @param parent The parent view.
   * @param attachToParent Whether to attach to the parent.
   * @return The view binding.
   */
  @NonNull
  public static ActivitySettingsPreferencesBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with false so the call returns the layout's own root rather than the parent;
    // attaching is done by addView below. If attachToParent is true while parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_settings_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * @param rootView The root view.
   * @return The view binding.
   */
  @NonNull
  public static ActivitySettingsPreferencesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this label to the shared throw; id always holds the most
    // recently tried ID, so the message names the first missing view.
    missingId: {
      id = R.id.hintHeader;
      View hintHeader = ViewBindings.findChildViewById(rootView, id);
      // A null header skips the whole branch and leaves id at the header's ID for the throw;
      // otherwise the header's own views are bound through ViewCommonTopHeaderBinding.bind before
      // the remaining lookups run.
      if (hintHeader != null) {
        ViewCommonTopHeaderBinding binding_hintHeader = ViewCommonTopHeaderBinding.bind(hintHeader);
        id = R.id.preference_btnSave;
        AppCompatButton preferenceBtnSave = ViewBindings.findChildViewById(rootView, id);
        if (preferenceBtnSave == null) {
          break missingId;
        }

        id = R.id.preference_vwItems;
        LinearLayout preferenceVwItems = ViewBindings.findChildViewById(rootView, id);
        if (preferenceVwItems == null) {
          break missingId;
        }

        // The cast requires the layout root to be a RelativeLayout; any other root type throws
        // ClassCastException here, after every lookup has succeeded.
        return new ActivitySettingsPreferencesBinding((RelativeLayout) rootView, binding_hintHeader,
            preferenceBtnSave, preferenceVwItems);
      }
    }
    // getResourceName turns the numeric ID into its full "package:id/name" form, so a missing save
    // button is reported as ending in "id/preference_btnSave".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
