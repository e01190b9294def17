/*
 * Wraps the activity_change_nick_name layout, a LinearLayout root with a text field, its
 * TextInputLayout and a save button. inflate creates the tree and passes its root to bind. bind
 * casts the root, looks up the three children by id, and hands everything to the private
 * constructor. main and getRoot return the same object. A missing child makes bind throw a
 * NullPointerException naming its id, so every binding it returns has all fields set.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import shop.hmall.hmall.R;

public final class ActivityChangeNickNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextInputEditText nickNameEtNickName;

  @NonNull
  public final AppCompatButton nicknameBtnSave;

  @NonNull
  public final TextInputLayout nicknameTextInputLayout;

  private ActivityChangeNickNameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TextInputEditText nickNameEtNickName, @NonNull AppCompatButton nicknameBtnSave,
      @NonNull TextInputLayout nicknameTextInputLayout) {
    this.rootView = rootView;
    this.main = main;
    this.nickNameEtNickName = nickNameEtNickName;
    this.nicknameBtnSave = nicknameBtnSave;
    this.nicknameTextInputLayout = nicknameTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attach is always false so the inflater returns the
    // layout root, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNickNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Unlike the other lookups this cast comes first, so a root that is not a LinearLayout fails
      // with ClassCastException before any child id is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.nickName_EtNickName;
      TextInputEditText nickNameEtNickName = ViewBindings.findChildViewById(rootView, id);
      if (nickNameEtNickName == null) {
        break missingId;
      }

      id = R.id.nickname_btnSave;
      AppCompatButton nicknameBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (nicknameBtnSave == null) {
        break missingId;
      }

      id = R.id.nickname_TextInputLayout;
      TextInputLayout nicknameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextInputLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view.
      return new ActivityChangeNickNameBinding((LinearLayout) rootView, main, nickNameEtNickName,
          nicknameBtnSave, nicknameTextInputLayout);
    }
    // id holds the value set just before the break. For example, if nickname_btnSave is missing,
    // the message names nickname_btnSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
