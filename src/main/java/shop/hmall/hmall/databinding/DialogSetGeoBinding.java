/*
 * Binds the geography-choice dialog layout, giving callers its list view, title text and root
 * container as fields. inflate builds dialog_set_geo and passes it to bind, which looks up the two
 * children and then builds the object. The root is exposed twice, as getRoot() and as main, which
 * always refer to the same view object.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class DialogSetGeoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView dialogLvItems;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final LinearLayout main;

  private DialogSetGeoBinding(@NonNull LinearLayout rootView, @NonNull ListView dialogLvItems,
      @NonNull TextView dialogTvTitle, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.dialogLvItems = dialogLvItems;
    this.dialogTvTitle = dialogTvTitle;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetGeoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and its own layout size attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetGeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only provides layout parameters, and addView attaches when
    // asked, throwing NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_set_geo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetGeoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because id is set before each search, a missing dialog_lvItems stops here and the message
      // names it, without dialog_tvTitle being searched.
      id = R.id.dialog_lvItems;
      ListView dialogLvItems = ViewBindings.findChildViewById(rootView, id);
      if (dialogLvItems == null) {
        break missingId;
      }

      id = R.id.dialog_tvTitle;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      // main is the root itself, so it needs no lookup and cannot be missing; only the two
      // children can trigger the exception.
      LinearLayout main = (LinearLayout) rootView;

      // Both the root argument and main come from one cast of rootView, so a root that is not a
      // LinearLayout throws ClassCastException.
      return new DialogSetGeoBinding((LinearLayout) rootView, dialogLvItems, dialogTvTitle, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
