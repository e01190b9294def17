/*
 * Binds the common footer layout, whose RelativeLayout root holds one required image. With a
 * single child the check needs no labelled block: bind looks the image up once and throws right
 * away if it is absent.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ViewCommonFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView footerIvFooter;

  private ViewCommonFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView footerIvFooter) {
    this.rootView = rootView;
    this.footerIvFooter = footerIvFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and is added to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_common_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonFooterBinding bind(@NonNull View rootView) {
    int id = R.id.footer_ivFooter;
    ImageView footerIvFooter = ViewBindings.findChildViewById(rootView, id);
    if (footerIvFooter == null) {
      // The message carries the resource name of footer_ivFooter rather than its number, so the
      // missing view can be read from the log.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewCommonFooterBinding((RelativeLayout) rootView, footerIvFooter);
  }
}
