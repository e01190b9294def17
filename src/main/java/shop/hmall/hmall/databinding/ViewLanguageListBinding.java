/*
 * Gives typed access to the one text view in the view_language_list layout, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind, which needs the
 * itemLanguage_tvName child and throws a NullPointerException naming that id when it is absent.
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

public final class ViewLanguageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemLanguageTvName;

  private ViewLanguageListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemLanguageTvName) {
    this.rootView = rootView;
    this.itemLanguageTvName = itemLanguageTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value, and parent only supplies layout
    // params; the manual addView below is the only attach.
    View root = inflater.inflate(R.layout.view_language_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLanguageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one id is checked, so a failure here always reports itemLanguage_tvName.
      id = R.id.itemLanguage_tvName;
      TextView itemLanguageTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemLanguageTvName == null) {
        break missingId;
      }

      // Only the child is looked up by id; the root itself must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ViewLanguageListBinding((LinearLayout) rootView, itemLanguageTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
