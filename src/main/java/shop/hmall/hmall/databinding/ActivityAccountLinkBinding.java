/*
 * Binds the activity_account_link layout and gives typed access to its button, two text views, an
 * inner container and the root LinearLayout. inflate always creates the tree detached, adds it to
 * a parent if asked, and then passes it to bind, which finds each child by its resource id. If any
 * required id is not found, binding stops with a NullPointerException that names the missing
 * resource.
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

public final class ActivityAccountLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton accountLinkBtnLink;

  @NonNull
  public final TextView accountLinkTvEmail;

  @NonNull
  public final TextView accountLinkTvForgetPwd;

  @NonNull
  public final LinearLayout accountLinkVwEmail;

  @NonNull
  public final LinearLayout main;

  private ActivityAccountLinkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton accountLinkBtnLink, @NonNull TextView accountLinkTvEmail,
      @NonNull TextView accountLinkTvForgetPwd, @NonNull LinearLayout accountLinkVwEmail,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.accountLinkBtnLink = accountLinkBtnLink;
    this.accountLinkTvEmail = accountLinkTvEmail;
    this.accountLinkTvForgetPwd = accountLinkTvForgetPwd;
    this.accountLinkVwEmail = accountLinkVwEmail;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_link, parent, false);
    // The root is added only after inflation so that bind still gets the layout root; a true flag
    // with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its resource id in id before searching, so when a break leaves the block,
    // id still names the view that was not found.
    missingId: {
      id = R.id.account_link_btnLink;
      AppCompatButton accountLinkBtnLink = ViewBindings.findChildViewById(rootView, id);
      if (accountLinkBtnLink == null) {
        break missingId;
      }

      id = R.id.account_link_tvEmail;
      TextView accountLinkTvEmail = ViewBindings.findChildViewById(rootView, id);
      if (accountLinkTvEmail == null) {
        break missingId;
      }

      id = R.id.account_link_tvForgetPwd;
      TextView accountLinkTvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (accountLinkTvForgetPwd == null) {
        break missingId;
      }

      id = R.id.account_link_vwEmail;
      // Lookups run in this fixed order and stop at the first miss; for example, if the email text
      // view is absent, the forgotten-password and email container views are never searched.
      LinearLayout accountLinkVwEmail = ViewBindings.findChildViewById(rootView, id);
      if (accountLinkVwEmail == null) {
        break missingId;
      }

      // main and rootView are the same object, both cast from the view passed in.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityAccountLinkBinding((LinearLayout) rootView, accountLinkBtnLink,
          accountLinkTvEmail, accountLinkTvForgetPwd, accountLinkVwEmail, main);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and it
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
