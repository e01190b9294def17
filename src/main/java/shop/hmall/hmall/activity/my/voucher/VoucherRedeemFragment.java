/*
 * Lets the user redeem a voucher code, going through phone verification when the server asks for
 * it. A claim either succeeds directly, shown with a toast, or reports that the phone must be
 * verified. In that case VerifyPhoneActivity is launched, and when it returns with a phone number
 * set, the same code is claimed again. isNeedVerifyPhone marks this second round, so its outcome
 * is shown as a bottom-sheet dialog instead of a toast. Network callbacks only post messages to
 * mHandler, which does all view work, while initData separately loads a title line from the wallet
 * title response.
 */
package shop.hmall.hmall.activity.my.voucher;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.entity.MarketTitle;
import com.lorsavo.hmall.iface.voucher.IVoucherClaimReq;
import com.lorsavo.hmall.iface.voucher.IVoucherClaimRsp;
import com.lorsavo.hmall.iface.wallet.IWalletTitleRsp;

import java.util.HashMap;

import shop.hmall.hmall.BaseFragment;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.MainActivity;
import shop.hmall.hmall.activity.my.settings.VerifyPhoneActivity;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.FragmentVoucherRedeemBinding;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.BottomSheetDialogUtils;
import shop.hmall.hmall.utility.GlobalVar;

public class VoucherRedeemFragment extends BaseFragment<FragmentVoucherRedeemBinding> {
    private MarketTitle marketTitle;
    /**
     * True from the moment verification is launched until the next claim result, success or
     * failure, has been shown. It picks a dialog over a toast and is reset in both cases.
     */
    private boolean isNeedVerifyPhone = false;
    /**
     * Last trimmed code the user submitted, kept so the claim can be repeated after verification
     * without reading the input field again.
     */
    private String sCode = "";

    /**
     * Registered in a field initializer so it exists before the fragment starts, as the Activity
     * Result API requires.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if(result.getResultCode() == Activity.RESULT_OK){
                    Intent data = result.getData();
                    if (data != null) {
                        String s = data.getStringExtra("refresh");
                        // Retries only when verification reports a phone refresh and the global
                        // phone is now non-empty. A cancelled or other result leaves the claim
                        // unfinished with isNeedVerifyPhone still set.
                        if (s != null && s.equals("phone") && GlobalVar.User_strPhone != null && !GlobalVar.User_strPhone.isEmpty()) {
                            if (!sCode.isEmpty()) {
                                claimCode(sCode);
                            }
                        }
                    }
                }
            }
    );

    /**
     * Message 0 means phone verification is needed, 1 that the claim succeeded, 2 that it failed,
     * and 3 that the title has loaded.
     */
    private final Handler mHandler = new Handler(msg -> {
        switch (msg.what) {
            case 0: {
                isNeedVerifyPhone = true;
                Intent intent = new Intent(mActivity, VerifyPhoneActivity.class);
                activityResultLauncher.launch(intent);
            } break;
            // The input is cleared only on success, so after a failure the user can still correct
            // the same code.
            case 1: {
                binding.voucherClaimEtCode.getText().clear();

                if (isNeedVerifyPhone) {
                    showDialog(true);
                } else {
                    AppView.ToastMessageCenter(mActivity, R.layout.layout_toast_msg_center,
                            mActivity.getDrawable(R.drawable.icon_check_circled),
                            getString(R.string.msg_redeem_code_success));
                }
                // Reset after either branch, so a later direct claim is reported with a toast
                // again.
                isNeedVerifyPhone = false;
            } break;
            // Outside the verification round, a failure produces nothing in this handler.
            case 2: {
                if (isNeedVerifyPhone) {
                    showDialog(false);
                }
                isNeedVerifyPhone = false;
            } break;
            case 3: {
                initMTView();
            } break;
        }

         return true;
    });

    @Override
    protected FragmentVoucherRedeemBinding getViewBinding() {
        return FragmentVoucherRedeemBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_voucher_redeem;
    }

    @Override
    protected void initView() {
        // Pressing Done on the keyboard goes through the button's click handler, so both paths
        // share the same validation.
        binding.voucherClaimEtCode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.voucherClaimBtnClaim.performClick();
                return true;
            }

            return false;
        });

        binding.voucherClaimBtnClaim.setOnClickListener(v -> {
            AppView.avoidReClicked(v);

            Editable inputCode = binding.voucherClaimEtCode.getText();
            if (inputCode != null) {
                // Trimmed so a code made only of spaces counts as empty and is rejected with a
                // toast instead of being sent.
                sCode = inputCode.toString().trim();
                if (sCode.isEmpty()) {
                    AppView.ToastMessageCenter(mActivity, R.layout.layout_toast_msg_center,
                            mActivity.getDrawable(R.drawable.icon_cancel_circled),
                            getString(R.string.msg_invalid_redeem_code));
                } else {
                    claimCode(sCode);
                }
            }
        });
    }

    @Override
    protected void initData() {
        getVoucherTitle();
    }

    /**
     * Uses the same wallet title request as the voucher list but reads its voucher_redeem entry.
     * Failures are ignored, so the title stays as laid out.
     */
    private void getVoucherTitle() {
        HashMap<String, String> param = new HashMap<>();
        HostCall.config(HostCallRequest.WalletTitle, param, null).getRequest(mActivity, false, IWalletTitleRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object object) {
                HeadRsp<IWalletTitleRsp> headRsp = (HeadRsp<IWalletTitleRsp>) object;
                IWalletTitleRsp data = headRsp.body;
                if (data == null) {
                    return;
                }
                marketTitle = data.getVoucher_redeem();
                if (marketTitle != null) {
                    mHandler.sendEmptyMessage(3);
                }
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

            }
        });
    }

    /**
     * Shows the title label and text only when the entry has a non-empty title; otherwise it hides
     * the label and blanks the text.
     */
    private void initMTView(){
        if (marketTitle.getTitle() != null && !marketTitle.getTitle().isEmpty()) {
            binding.voucherClaimTvTitle.setVisibility(View.VISIBLE);
            binding.voucherClaimTvTitleDetail.setText(marketTitle.getTitle());
        } else {
            binding.voucherClaimTvTitle.setVisibility(View.GONE);
            binding.voucherClaimTvTitleDetail.setText("");
        }
    }

    /**
     * Posts the code; the response's require_phone_verify flag chooses message 0 or message 1. A
     * response with a null body posts nothing, so the user gets no feedback.
     */
    private void claimCode(String code) {
        IVoucherClaimReq iVoucherClaimReq = new IVoucherClaimReq();
        iVoucherClaimReq.setVoucher_code(code);

        HostCall.config(HostCallRequest.VoucherClaim, iVoucherClaimReq).postRequest(mActivity, true, IVoucherClaimRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object object) {
                HeadRsp<IVoucherClaimRsp> headRsp = (HeadRsp<IVoucherClaimRsp>) object;
                IVoucherClaimRsp data = headRsp.body;
                if (data != null) {
                    if (data.isRequire_phone_verify()) {
                        mHandler.sendEmptyMessage(0);
                    } else {
                        mHandler.sendEmptyMessage(1);
                    }
                }
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                // Every failure posts message 2, which shows a dialog only during the verification
                // round.
                mHandler.sendEmptyMessage(2);
            }
        });
    }

    /**
     * When isSuccess is true, offers two actions: "primary" goes to MyCouponsActivity and
     * "secondary" to MainActivity, both through navigateToWithFinish. When false, shows a single
     * confirm message with no callback.
     */
    private void showDialog(boolean isSuccess) {
        if (isSuccess) {
            BottomSheetDialogUtils.DialogCallback callback = activeButton -> {
                if (activeButton != null) {
                    if (activeButton.equals("primary")) {
                        navigateToWithFinish(MyCouponsActivity.class);
                    } else if (activeButton.equals("secondary")){
                        navigateToWithFinish(MainActivity.class);
                    }
                }
            };

            BottomSheetDialogUtils.openDialogTwoActionsMessage(mActivity,
                    mActivity.getDrawable(R.drawable.circle_right),
                    getString(R.string.msg_redeem_code_success_verify),
                    getString(R.string.view_reward),
                    getString(R.string.continue_shopping),
                    callback);
        } else {
            BottomSheetDialogUtils.openDialogConfirmMessage(mActivity,
                    mActivity.getDrawable(R.drawable.circle_wrong),
                    getString(R.string.msg_redeem_code_failed),
                    null);
        }
    }
}
