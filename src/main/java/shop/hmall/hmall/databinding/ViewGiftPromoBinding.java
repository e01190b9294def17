/*
 * Binds the view_gift_promo layout, a LinearLayout root holding a single code TextView. inflate
 * builds the layout and hands its root to bind, which checks for that one child before returning a
 * binding, so promoItemTvCode is never null.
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

public final class ViewGiftPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView promoItemTvCode;

  private ViewGiftPromoBinding(@NonNull LinearLayout rootView, @NonNull TextView promoItemTvCode) {
    this.rootView = rootView;
    this.promoItemTvCode = promoItemTvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_gift_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftPromoBinding bind(@NonNull View rootView) {
    int id = R.id.promo_item_tvCode;
    TextView promoItemTvCode = ViewBindings.findChildViewById(rootView, id);
    // With a single required view there is no labeled block; the missing id is reported at once.
    if (promoItemTvCode == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout.
    return new ViewGiftPromoBinding((LinearLayout) rootView, promoItemTvCode);
  }
}
