/*
 * Collects the views of a profile-settings screen into final fields: an icon plus value, hint and
 * message text views for birthday, gender, nickname and preference. inflate creates the tree
 * without attaching it and then calls bind. bind looks up the ten required children in a fixed
 * order and stops at the first absence with a NullPointerException that names it. Callers read the
 * public fields directly, and getRoot returns the root LinearLayout, the same object stored in
 * main.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

/** A view binding. */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ActivitySettingsProfileBinding implements ViewBinding {
  /** The root view. */
  @NonNull private final LinearLayout rootView;

  /** The hint icon. */
  @NonNull public final ImageView hintIcon;

  /** The root view. */
  @NonNull public final LinearLayout main;

  /** The birthday. */
  @NonNull public final TextView settingProfileTvBirthday;

  /** The birthday hint. */
  @NonNull public final TextView settingProfileTvBirthdayHint;

  /** The birthday message. */
  @NonNull public final TextView settingProfileTvBirthdayMsg;

  /** The gender. */
  @NonNull public final TextView settingProfileTvGender;

  /** The gender hint. */
  @NonNull public final TextView settingProfileTvGenderHint;

  /** The nickname. */
  @NonNull public final TextView settingProfileTvNickname;

  /** The nickname hint. */
  @NonNull public final TextView settingProfileTvNicknameHint;

  /** The preference. */
  @NonNull public final TextView settingProfileTvPreference;

  /** The preference hint. */
  @NonNull public final TextView settingProfileTvPreferenceHint;

  // bind passes the root view both as rootView and as main, so the two fields always refer to one
  // LinearLayout.
  private ActivitySettingsProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView hintIcon, @NonNull LinearLayout main,
      @NonNull TextView settingProfileTvBirthday, @NonNull TextView settingProfileTvBirthdayHint,
      @NonNull TextView settingProfileTvBirthdayMsg, @NonNull TextView settingProfileTvGender,
      @NonNull TextView settingProfileTvGenderHint, @NonNull TextView settingProfileTvNickname,
      @NonNull TextView settingProfileTvNicknameHint,
      @NonNull TextView settingProfileTvPreference,
      @NonNull TextView settingProfileTvPreferenceHint) {
    this.rootView = rootView;
    this.hintIcon = hintIcon;
    this.main = main;
    this.settingProfileTvBirthday = settingProfileTvBirthday;
    this.settingProfileTvBirthdayHint = settingProfileTvBirthdayHint;
    this.settingProfileTvBirthdayMsg = settingProfileTvBirthdayMsg;
    this.settingProfileTvGender = settingProfileTvGender;
    this.settingProfileTvGenderHint = settingProfileTvGenderHint;
    this.settingProfileTvNickname = settingProfileTvNickname;
    this.settingProfileTvNicknameHint = settingProfileTvNicknameHint;
    this.settingProfileTvPreference = settingProfileTvPreference;
    this.settingProfileTvPreferenceHint = settingProfileTvPreferenceHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view.
   *
   * @param inflater The inflater.
   * @return The view binding.
   */
  @NonNull
  public static ActivitySettingsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller places getRoot() in the
    // hierarchy itself.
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
  public static ActivitySettingsProfileBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent fixed at false makes the inflater return the layout root,
    // which is what bind expects. Attachment is then done by hand with addView, and that call
    // throws if parent is null.
    View root = inflater.inflate(R.layout.activity_settings_profile, parent, false);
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
  public static ActivitySettingsProfileBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip to the throw below, carrying the ID of the
    // view that was not found.
    missingId: {
      id = R.id.hintIcon;
      ImageView hintIcon = ViewBindings.findChildViewById(rootView, id);
      if (hintIcon == null) {
        break missingId;
      }

      // This cast runs only after the icon lookup succeeds. A root that is not a LinearLayout
      // therefore fails with ClassCastException here, but only if hintIcon exists; if hintIcon is
      // missing, the NullPointerException comes first.
      LinearLayout main = (LinearLayout) rootView;

      // id is reassigned before every lookup so that it always matches the view being searched for
      // at the moment of a break.
      id = R.id.setting_profile_tvBirthday;
      TextView settingProfileTvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (settingProfileTvBirthday == null) {
        break missingId;
      }

      id = R.id.setting_profile_tvBirthdayHint;
      TextView settingProfileTvBirthdayHint = ViewBindings.findChildViewById(rootView, id);
      if (settingProfileTvBirthdayHint == null) {
        break missingId;
      }

      // Example: if only the birthday message view is missing, the icon and the first two birthday
      // views are found first. Then id is setting_profile_tvBirthdayMsg when the break happens, so
      // the exception names that view, and the gender, nickname and preference lookups never run.
      id = R.id.setting_profile_tvBirthdayMsg;
      TextView settingProfileTvBirthdayMsg = ViewBindings.findChildViewById(rootView, id);
      if (settingProfileTvBirthdayMsg == null) {
        break missingId;
      }

      id = R.id.setting_profile_tvGender;
      TextView settingProfileTvGender = ViewBindings.findChildViewById(rootView, id);
      if (settingProfileTvGender == null) {
        break missingId;
      }

      id = R.id.setting_profile_tvGenderHint;
      TextView settingProfileTvGenderHint = ViewBindings.findChildViewById(rootView, id);
      if (settingProfileTvGenderHint == null) {
        break missingId;
      }

      // The nickname pair is looked up after the gender pair; reordering these steps changes which
      // ID is reported when several views are missing at once.
      id = R.id.setting_profile_tvNickname;
      TextView settingProfileTvNickname = ViewBindings.findChildViewById(rootView, id);
      if (settingProfileTvNickname == null) {
        break missingId;
      }

      id = R.id.setting_profile_tvNicknameHint;
      TextView settingProfileTvNicknameHint = ViewBindings.findChildViewById(rootView, id);
      if (settingProfileTvNicknameHint == null) {
        break missingId;
      }

      id = R.id.setting_profile_tvPreference;
      TextView settingProfileTvPreference = ViewBindings.findChildViewById(rootView, id);
      if (settingProfileTvPreference == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all ten children were found.
      id = R.id.setting_profile_tvPreferenceHint;
      TextView settingProfileTvPreferenceHint = ViewBindings.findChildViewById(rootView, id);
      if (settingProfileTvPreferenceHint == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object already held in main.
      return new ActivitySettingsProfileBinding((LinearLayout) rootView, hintIcon, main,
          settingProfileTvBirthday, settingProfileTvBirthdayHint, settingProfileTvBirthdayMsg,
          settingProfileTvGender, settingProfileTvGenderHint, settingProfileTvNickname,
          settingProfileTvNicknameHint, settingProfileTvPreference,
          settingProfileTvPreferenceHint);
    }
    // Reached only after a break; the resource name gives the full "package:id/name" string for
    // the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with a descriptive message is raised instead of returning a partly
    // filled binding, so no public field is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
