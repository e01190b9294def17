/*
 * Wraps the payment-result layout: inflate builds R.layout.activity_payment_result and bind
 * resolves one AppCompatButton, three ImageViews and two TextViews by id before the private
 * constructor stores them. There is no main field here, so the root LinearLayout is reachable only
 * through getRoot. Any absent id stops bind with a NullPointerException naming it, and no instance
 * is created.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ActivityPaymentResultBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind; a root that is not a LinearLayout throws
   * ClassCastException at that cast, which here runs only after all six lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton payResultBtnConfirm;

  @NonNull
  public final ImageView payResultIvMarketTitle;

  @NonNull
  public final ImageView payResultIvPayment;

  @NonNull
  public final ImageView payResultIvStatus;

  @NonNull
  public final TextView payResultTvMsg;

  @NonNull
  public final TextView payResultTvStatus;

  private ActivityPaymentResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton payResultBtnConfirm, @NonNull ImageView payResultIvMarketTitle,
      @NonNull ImageView payResultIvPayment, @NonNull ImageView payResultIvStatus,
      @NonNull TextView payResultTvMsg, @NonNull TextView payResultTvStatus) {
    this.rootView = rootView;
    this.payResultBtnConfirm = payResultBtnConfirm;
    this.payResultIvMarketTitle = payResultIvMarketTitle;
    this.payResultIvPayment = payResultIvPayment;
    this.payResultIvStatus = payResultIvStatus;
    this.payResultTvMsg = payResultTvMsg;
    this.payResultTvStatus = payResultTvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; the addView below attaches when
    // asked, and with attachToParent true a null parent throws there.
    View root = inflater.inflate(R.layout.activity_payment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id is set before each lookup so a break leaves it naming the view that came back null; for
    // example, a layout lacking pay_result_tvMsg passes four lookups and then reports that id.
    missingId: {
      id = R.id.pay_result_btnConfirm;
      AppCompatButton payResultBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (payResultBtnConfirm == null) {
        break missingId;
      }

      id = R.id.pay_result_ivMarketTitle;
      ImageView payResultIvMarketTitle = ViewBindings.findChildViewById(rootView, id);
      if (payResultIvMarketTitle == null) {
        break missingId;
      }

      id = R.id.pay_result_ivPayment;
      ImageView payResultIvPayment = ViewBindings.findChildViewById(rootView, id);
      if (payResultIvPayment == null) {
        break missingId;
      }

      id = R.id.pay_result_ivStatus;
      ImageView payResultIvStatus = ViewBindings.findChildViewById(rootView, id);
      if (payResultIvStatus == null) {
        break missingId;
      }

      id = R.id.pay_result_tvMsg;
      TextView payResultTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (payResultTvMsg == null) {
        break missingId;
      }

      id = R.id.pay_result_tvStatus;
      TextView payResultTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (payResultTvStatus == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order: the three ImageView and two TextView
      // parameters share types, so a swap would compile yet store the wrong views.
      return new ActivityPaymentResultBinding((LinearLayout) rootView, payResultBtnConfirm,
          payResultIvMarketTitle, payResultIvPayment, payResultIvStatus, payResultTvMsg,
          payResultTvStatus);
    }
    // getResourceName gives the id's package:type/entry name, so the message shows the layout id
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
