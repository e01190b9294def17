/*
 * Binds the view_gift_deal_option layout: a RelativeLayout root with an image, a name text, an
 * options container and a select button. It uses the same gift_deal_ivImage and gift_deal_tvName
 * ids as ViewGiftDealBinding, but each binding looks them up only under its own root. The flow is
 * the same: inflate the layout, look up four children, then return a binding or throw on the first
 * id absent.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;
import shop.hmall.hmall.views.SelectableRoundedImageView;

public final class ViewGiftDealOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under gift_deal_btnSelect must be an AppCompatButton or a subclass; a view of another
   * type throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final AppCompatButton giftDealBtnSelect;

  @NonNull
  public final SelectableRoundedImageView giftDealIvImage;

  @NonNull
  public final TextView giftDealTvName;

  /**
   * bind only checks that this container exists, not what children it holds.
   */
  @NonNull
  public final LinearLayout giftDealVwOptions;

  private ViewGiftDealOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton giftDealBtnSelect,
      @NonNull SelectableRoundedImageView giftDealIvImage, @NonNull TextView giftDealTvName,
      @NonNull LinearLayout giftDealVwOptions) {
    this.rootView = rootView;
    this.giftDealBtnSelect = giftDealBtnSelect;
    this.giftDealIvImage = giftDealIvImage;
    this.giftDealTvName = giftDealTvName;
    this.giftDealVwOptions = giftDealVwOptions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftDealOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftDealOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by hand below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_gift_deal_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftDealOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first check; if it fails, id stays gift_deal_btnSelect and the message names the
      // select button.
      id = R.id.gift_deal_btnSelect;
      AppCompatButton giftDealBtnSelect = ViewBindings.findChildViewById(rootView, id);
      if (giftDealBtnSelect == null) {
        break missingId;
      }

      id = R.id.gift_deal_ivImage;
      SelectableRoundedImageView giftDealIvImage = ViewBindings.findChildViewById(rootView, id);
      if (giftDealIvImage == null) {
        break missingId;
      }

      id = R.id.gift_deal_tvName;
      TextView giftDealTvName = ViewBindings.findChildViewById(rootView, id);
      if (giftDealTvName == null) {
        break missingId;
      }

      id = R.id.gift_deal_vwOptions;
      LinearLayout giftDealVwOptions = ViewBindings.findChildViewById(rootView, id);
      if (giftDealVwOptions == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root is then cast to RelativeLayout, and
      // that cast throws ClassCastException for any other root type.
      return new ViewGiftDealOptionBinding((RelativeLayout) rootView, giftDealBtnSelect,
          giftDealIvImage, giftDealTvName, giftDealVwOptions);
    }
    // getResourceName maps the failed id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
