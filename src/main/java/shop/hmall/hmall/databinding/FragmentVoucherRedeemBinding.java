/*
 * Gives typed access to the fragment_voucher_redeem layout: a claim button, a Material
 * TextInputEditText for a code, and two TextViews under a FrameLayout root. inflate builds the
 * tree from the layout and passes its root to bind. bind looks up the four children by id and
 * either constructs the binding or throws, naming the first child that was not found.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import shop.hmall.hmall.R;

public final class FragmentVoucherRedeemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton voucherClaimBtnClaim;

  @NonNull
  public final TextInputEditText voucherClaimEtCode;

  @NonNull
  public final TextView voucherClaimTvTitle;

  @NonNull
  public final TextView voucherClaimTvTitleDetail;

  private FragmentVoucherRedeemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton voucherClaimBtnClaim, @NonNull TextInputEditText voucherClaimEtCode,
      @NonNull TextView voucherClaimTvTitle, @NonNull TextView voucherClaimTvTitleDetail) {
    this.rootView = rootView;
    this.voucherClaimBtnClaim = voucherClaimBtnClaim;
    this.voucherClaimEtCode = voucherClaimEtCode;
    this.voucherClaimTvTitle = voucherClaimTvTitle;
    this.voucherClaimTvTitleDetail = voucherClaimTvTitleDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off, so the caller places getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot and adding the view manually keeps the inflated root, not the
    // parent, as the value given to bind.
    View root = inflater.inflate(R.layout.fragment_voucher_redeem, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherRedeemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The search order is button, code field, title, title detail. id is assigned before each
    // search, so it names the first child that is absent when the block is left early.
    missingId: {
      id = R.id.voucher_claim_btnClaim;
      AppCompatButton voucherClaimBtnClaim = ViewBindings.findChildViewById(rootView, id);
      if (voucherClaimBtnClaim == null) {
        break missingId;
      }

      id = R.id.voucher_claim_etCode;
      // The result is cast to TextInputEditText at this assignment through the generic return
      // type. A view with this id but of another class throws ClassCastException here rather than
      // yielding null.
      TextInputEditText voucherClaimEtCode = ViewBindings.findChildViewById(rootView, id);
      if (voucherClaimEtCode == null) {
        break missingId;
      }

      id = R.id.voucher_claim_tvTitle;
      TextView voucherClaimTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (voucherClaimTvTitle == null) {
        break missingId;
      }

      id = R.id.voucher_claim_tvTitleDetail;
      TextView voucherClaimTvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (voucherClaimTvTitleDetail == null) {
        break missingId;
      }

      return new FragmentVoucherRedeemBinding((FrameLayout) rootView, voucherClaimBtnClaim,
          voucherClaimEtCode, voucherClaimTvTitle, voucherClaimTvTitleDetail);
    }
    // Looks up the resource name for the recorded id, so the message identifies the layout entry
    // to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
