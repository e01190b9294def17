/*
 * Binds the activity_account_information layout. inflate builds the view tree and bind looks up
 * the views, returning an object whose final fields give typed access to them. The layout root
 * must be a LinearLayout, and it is exposed both through getRoot and as main.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ActivityAccountInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton accountInfoBtnSave;

  @NonNull
  public final LinearLayout main;

  private ActivityAccountInformationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton accountInfoBtnSave, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.accountInfoBtnSave = accountInfoBtnSave;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, so bind always receives the
    // layout's own root; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_account_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this labeled block by break means a required view was not found, and id then holds
    // that view's resource id for the error below.
    missingId: {
      id = R.id.account_info_btnSave;
      AppCompatButton accountInfoBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoBtnSave == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a LinearLayout fails with a
      // ClassCastException rather than the missing-view error.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityAccountInformationBinding((LinearLayout) rootView, accountInfoBtnSave,
          main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
