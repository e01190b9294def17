/*
 * Wraps the activity_change_language layout, a LinearLayout root holding a radio group and three
 * radio buttons. inflate creates the tree and hands its root to bind. bind looks up the group and
 * each button by id in a fixed order and passes them to the private constructor. getRoot and main
 * return the same root object. A missing view stops bind with a NullPointerException naming its
 * id, so a returned binding always has all four children.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ActivityChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup changeLanguageRadioGroup;

  @NonNull
  public final AppCompatRadioButton changeLanguageRbEN;

  @NonNull
  public final AppCompatRadioButton changeLanguageRbSC;

  @NonNull
  public final AppCompatRadioButton changeLanguageRbTC;

  @NonNull
  public final LinearLayout main;

  private ActivityChangeLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup changeLanguageRadioGroup,
      @NonNull AppCompatRadioButton changeLanguageRbEN,
      @NonNull AppCompatRadioButton changeLanguageRbSC,
      @NonNull AppCompatRadioButton changeLanguageRbTC, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.changeLanguageRadioGroup = changeLanguageRadioGroup;
    this.changeLanguageRbEN = changeLanguageRbEN;
    this.changeLanguageRbSC = changeLanguageRbSC;
    this.changeLanguageRbTC = changeLanguageRbTC;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call because, with attach true, the inflater would return the
    // parent rather than the layout root that bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_change_language, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The group is checked before its buttons, so if both are absent the group's id is the one
      // reported.
      id = R.id.change_language_RadioGroup;
      RadioGroup changeLanguageRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguageRadioGroup == null) {
        break missingId;
      }

      id = R.id.change_language_rbEN;
      AppCompatRadioButton changeLanguageRbEN = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguageRbEN == null) {
        break missingId;
      }

      id = R.id.change_language_rbSC;
      AppCompatRadioButton changeLanguageRbSC = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguageRbSC == null) {
        break missingId;
      }

      id = R.id.change_language_rbTC;
      AppCompatRadioButton changeLanguageRbTC = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguageRbTC == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so an absent view is reported before a
      // non-LinearLayout root fails with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityChangeLanguageBinding((LinearLayout) rootView, changeLanguageRadioGroup,
          changeLanguageRbEN, changeLanguageRbSC, changeLanguageRbTC, main);
    }
    // id is the last one assigned before the break. For example, if only change_language_rbSC is
    // missing, the message names change_language_rbSC.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
