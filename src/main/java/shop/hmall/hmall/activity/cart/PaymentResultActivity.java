/*
 * Shows the result of a payment and sends the user back to the main screen. initViews reads the
 * payment type from the extras. For payType 1 and payType 2, a success code first confirms the
 * order through an OrderCallBack host call. Other codes set a failure or pending status at once,
 * and a third path takes the status and message straight from the extras. setupView renders the
 * shared fields mStatus, sMessage, sPhoto and sSuperPage. Its status values are 0 for success, 2
 * for pending and anything else, including the initial −1, for failure. actBack routes differently
 * depending on whether the payment succeeded.
 */
package shop.hmall.hmall.activity.cart;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.entity.MarketTitle;
import com.lorsavo.hmall.iface.payment.IOrderCallBackReq;
import com.lorsavo.hmall.iface.payment.IOrderCallBackRsp;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.MainActivity;
import shop.hmall.hmall.activity.home.SpPageActivity;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivityPaymentResultBinding;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.LoadImageUtils;

public class PaymentResultActivity extends BaseActivity<ActivityPaymentResultBinding> {

    private int payType = -1;
    private int mStatus = -1;
    private String sMessage, sPhoto, sSuperPage;
    /**
     * Created with the activity, so setupView runs on that thread's looper whichever thread the
     * host-call callback arrives on.
     */
    private final Handler mHandler = new Handler(msg -> {
        setupView();
        return true;
    });

    //BACK BUTTON
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            actBack();
        }
    };

    @Override
    protected ActivityPaymentResultBinding getViewBinding() {
        return ActivityPaymentResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_result;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.nav_tvTitle)).setText(getString(R.string.checkout));
        findViewById(R.id.nav_ivLeft).setOnClickListener(view -> {
            actBack();
        });
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Extras without a payType default to −1 and take the last branch, which reads the
            // result straight from the extras.
            payType = bundle.getInt("payType", -1);
            if (payType == 1) {
                binding.payResultIvPayment.setImageResource(R.drawable.logo_alipay_small);
                binding.payResultIvPayment.setVisibility(View.VISIBLE);
                String strResultStatus = bundle.getString("resultstatus");
                IOrderCallBackReq callback = new IOrderCallBackReq();
                // The callback request carries the stored trade number, the payment type and the
                // raw result string as its message.
                callback.setCharge_id(GlobalVar._strAliPayTradeNo);
                callback.setPayment_type(payType);
                callback.setStatus(0);
                callback.setMessage(strResultStatus);

                // Only "9000" starts the server confirmation. "8000" is shown as pending, and
                // "6001" or any other value is shown as failed without a custom message.
                switch (strResultStatus) {
                    case "9000": {
                        getCallback(callback);
                        break;
                    }
                    case "8000": {
                        mStatus = 2;
                        setupView();
                        break;
                    }
                    case "6001": {
                        mStatus = 1;
                        setupView();
                        break;
                    }
                    default: {
                        mStatus = 1;
                        setupView();
                        break;
                    }
                }
            } else if (payType == 2) {
                binding.payResultIvPayment.setImageResource(R.drawable.logo_wechat_small);
                binding.payResultIvPayment.setVisibility(View.VISIBLE);
                // A missing errCode defaults to −1 and is shown as a failure.
                int errCode = bundle.getInt("errCode", -1) ;
                String strErrorStr = bundle.getString("errStr");
                switch (errCode) {
                    //success
                    case 0: {
                        IOrderCallBackReq callback = new IOrderCallBackReq();
                        callback.setCharge_id(GlobalVar._strWXTradeNo);
                        callback.setPayment_type(payType);
                        callback.setStatus(0);
                        callback.setMessage(strErrorStr);
                        getCallback(callback);
                        break;
                    }
                    case -1: {
                        mStatus = 1;
                        sMessage = getResources().getString(R.string.WX_PayFail);
                        break;
                    }
                    //user cancel
                    case -2: {
                        mStatus = 1;
                        sMessage = getResources().getString(R.string.WX_PayCancel);
                        break;
                    }
                    case -3: {
                        mStatus = 1;
                        sMessage = getResources().getString(R.string.WX_PayFail);
                        break;
                    }
                    case -4: {
                        mStatus = 1;
                        sMessage = getResources().getString(R.string.WX_PayFail);
                        break;
                    }
                    case -5: {
                        mStatus = 1;
                        sMessage = getResources().getString(R.string.WX_PayFail);
                        break;
                    }
                    default: {
                        mStatus = 1;
                        sMessage = getResources().getString(R.string.WX_PayFail);
                        break;
                    }
                }
                // Only failures are drawn here; success waits for getCallback to post its result.
                if (errCode != 0) setupView();
            } else {
                binding.payResultIvPayment.setVisibility(View.GONE);
                // For other payment types the caller supplies the status, message, banner photo
                // and page id directly.
                mStatus = bundle.getInt("status", -1);
                sMessage = bundle.getString("sMessage");
                sPhoto = bundle.getString("sPhoto");
                sSuperPage = bundle.getString("sSuperPage");
                setupView();
            }
        }
    }

    /**
     * Confirms the order with the server. A response with a memo supplies the message, banner
     * photo and page id, and a response without one falls back to the default success text with no
     * banner. Any failed call marks the payment as failed. Both outcomes hand drawing to mHandler
     * rather than touching views in the callback.
     */
    private void getCallback(IOrderCallBackReq callback) {

        HostCall.config(HostCallRequest.OrderCallBack, callback).postRequest(this, false, IOrderCallBackRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object response) {
                IOrderCallBackRsp oCallBackRsp = (IOrderCallBackRsp) ((HeadRsp) response).body;
                if (oCallBackRsp.getMemo() != null) {
                    MarketTitle memo = oCallBackRsp.getMemo();
                    sMessage = memo.getTitle();
                    sPhoto = memo.getPhoto();
                    sSuperPage = memo.getSuperpage();
                } else {
                    sMessage = getResources().getString(R.string.paid_success_dec);
                    sPhoto = "";
                    sSuperPage = "";
                }
                mStatus = 0;
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                mStatus = 1;
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    private void setupView() {
        if (mStatus == 0) {
            binding.payResultIvStatus.setImageResource(R.drawable.circle_right);
            binding.payResultTvStatus.setText(getString(R.string.paid_success));
            binding.payResultTvMsg.setText(getString(R.string.paid_success_dec));
        } else if (mStatus == 2) {
            binding.payResultIvStatus.setImageResource(R.drawable.circle_pending);
            binding.payResultTvStatus.setText(getString(R.string.pay_pending));
            binding.payResultTvMsg.setText(getString(R.string.paid_success_dec));
        }
        else {
            binding.payResultIvStatus.setImageResource(R.drawable.circle_wrong);
            binding.payResultTvStatus.setText(getString(R.string.pay_unsuccessful));
            binding.payResultTvMsg.setText(getString(R.string.pay_unsuccessful_dec));
        }
        // A non-empty sMessage replaces the default text chosen by status, so a server memo or the
        // payment-type message wins.
        if (sMessage != null && !sMessage.isEmpty()) binding.payResultTvMsg.setText(sMessage);
        // The banner is shown only when a photo is present. It is clickable only when a page id is
        // also present, and that click opens SpPageActivity with the id and closes this screen.
        if (sPhoto != null && !sPhoto.isEmpty()) {
            LoadImageUtils.loadImage(this, sPhoto, binding.payResultIvMarketTitle);
            binding.payResultIvMarketTitle.setVisibility(View.VISIBLE);
            if (sSuperPage != null && !sSuperPage.isEmpty()) {
                binding.payResultIvMarketTitle.setOnClickListener(view -> {
                    navigateToWithExtras(SpPageActivity.class, "spageid", sSuperPage);
                    finish();
                });
            }
        } else binding.payResultIvMarketTitle.setVisibility(View.GONE);
    }

    public void actBack() {
        // After a success the main screen opens plain. Any other status opens it with "fid" set to
        // 2. Both paths close this screen.
        if (mStatus == 0) {
            navigateToWithFinish(MainActivity.class);
        } else {
            navigateToWithExtras(MainActivity.class, "fid", 2);
            finish();
        }
    }

    public void actConfirm(View view) {
        // Guards the confirm button against repeated taps, then routes like the back action.
        AppView.avoidReClicked(view);
        actBack();
    }
}
