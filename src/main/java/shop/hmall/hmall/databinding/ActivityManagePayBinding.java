/*
 * Wraps the activity_manage_pay layout in an object whose final fields hold its root LinearLayout
 * and two required children. inflate builds the view tree and passes it to bind, which looks up
 * both children before constructing anything. Callers keep the returned object and use getRoot()
 * as the view to display.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ActivityManagePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout managePaymentVwMain;

  @NonNull
  public final RecyclerView rvCards;

  private ActivityManagePayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout managePaymentVwMain, @NonNull RecyclerView rvCards) {
    this.rootView = rootView;
    this.managePaymentVwMain = managePaymentVwMain;
    this.rvCards = rvCards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, so parent only supplies layout parameters here;
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_manage_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagePayBinding bind(@NonNull View rootView) {
    // Looks up each required child; id holds the last one tried, reported if it is missing.
    int id;
    // A break skips the return and reaches the error path; if managePaymentVwMain is found but
    // rvCards is not, id still equals R.id.rvCards, so that name appears in the message.
    missingId: {
      id = R.id.manage_payment_vwMain;
      LinearLayout managePaymentVwMain = ViewBindings.findChildViewById(rootView, id);
      if (managePaymentVwMain == null) {
        break missingId;
      }

      id = R.id.rvCards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityManagePayBinding((LinearLayout) rootView, managePaymentVwMain, rvCards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
