/*
 * Binds the view_gift_deal layout: a RelativeLayout root with an image, a name text, and a
 * quantity row holding minus and plus buttons and a quantity text. inflate builds the layout and
 * passes its root to bind, which looks up all six children in field order and stops at the first
 * one absent. A returned instance therefore always has every field set. A layout that lacks any of
 * the ids throws NullPointerException naming that id.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;
import shop.hmall.hmall.views.SelectableRoundedImageView;

/**
 * Keeps no quantity value or click state of its own; it only stores references to the bound views.
 */
public final class ViewGiftDealBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button giftDealBtnMinus;

  @NonNull
  public final Button giftDealBtnPlus;

  @NonNull
  public final SelectableRoundedImageView giftDealIvImage;

  @NonNull
  public final TextView giftDealTvName;

  @NonNull
  public final TextView giftDealTvQty;

  /**
   * Found by id like the other children, so it must sit under the root; the root itself is never
   * used for this field.
   */
  @NonNull
  public final LinearLayout giftDealVwQty;

  /**
   * Private, so bind is the only way to get an instance, and its checks always run first.
   */
  private ViewGiftDealBinding(@NonNull RelativeLayout rootView, @NonNull Button giftDealBtnMinus,
      @NonNull Button giftDealBtnPlus, @NonNull SelectableRoundedImageView giftDealIvImage,
      @NonNull TextView giftDealTvName, @NonNull TextView giftDealTvQty,
      @NonNull LinearLayout giftDealVwQty) {
    this.rootView = rootView;
    this.giftDealBtnMinus = giftDealBtnMinus;
    this.giftDealBtnPlus = giftDealBtnPlus;
    this.giftDealIvImage = giftDealIvImage;
    this.giftDealTvName = giftDealTvName;
    this.giftDealTvQty = giftDealTvQty;
    this.giftDealVwQty = giftDealVwQty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout's own RelativeLayout root, which
    // bind casts below.
    View root = inflater.inflate(R.layout.view_gift_deal, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order: minus, plus, image, name, quantity text, quantity row. If both
   * buttons are absent, the message names gift_deal_btnMinus, since it is checked first.
   */
  @NonNull
  public static ViewGiftDealBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gift_deal_btnMinus;
      Button giftDealBtnMinus = ViewBindings.findChildViewById(rootView, id);
      if (giftDealBtnMinus == null) {
        break missingId;
      }

      id = R.id.gift_deal_btnPlus;
      Button giftDealBtnPlus = ViewBindings.findChildViewById(rootView, id);
      if (giftDealBtnPlus == null) {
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

      id = R.id.gift_deal_tvQty;
      TextView giftDealTvQty = ViewBindings.findChildViewById(rootView, id);
      if (giftDealTvQty == null) {
        break missingId;
      }

      id = R.id.gift_deal_vwQty;
      LinearLayout giftDealVwQty = ViewBindings.findChildViewById(rootView, id);
      if (giftDealVwQty == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, so a root of another type passes every
      // lookup and then throws ClassCastException.
      return new ViewGiftDealBinding((RelativeLayout) rootView, giftDealBtnMinus, giftDealBtnPlus,
          giftDealIvImage, giftDealTvName, giftDealTvQty, giftDealVwQty);
    }
    // Uses the id left by the failed check to build a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
