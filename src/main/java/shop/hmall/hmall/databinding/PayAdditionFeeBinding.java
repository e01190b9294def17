/*
 * Binds the payment addition fee row into a binding object: a LinearLayout root holding a fee text
 * and a name text. inflate builds the row detached and passes it to bind, which looks up the fee
 * and then the name by id. The first one not found ends the lookup with a NullPointerException
 * naming it, so a returned binding always has both texts.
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

public final class PayAdditionFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView additionFeeTvFee;

  @NonNull
  public final TextView additionFeeTvName;

  private PayAdditionFeeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView additionFeeTvFee, @NonNull TextView additionFeeTvName) {
    this.rootView = rootView;
    this.additionFeeTvFee = additionFeeTvFee;
    this.additionFeeTvName = additionFeeTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayAdditionFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayAdditionFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_addition_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayAdditionFeeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The fee is checked first, so with both texts missing the message names only the fee view's
      // id.
      id = R.id.additionFee_tvFee;
      TextView additionFeeTvFee = ViewBindings.findChildViewById(rootView, id);
      if (additionFeeTvFee == null) {
        break missingId;
      }

      id = R.id.additionFee_tvName;
      TextView additionFeeTvName = ViewBindings.findChildViewById(rootView, id);
      if (additionFeeTvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException before any
      // binding is returned.
      return new PayAdditionFeeBinding((LinearLayout) rootView, additionFeeTvFee,
          additionFeeTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
