/*
 * Lets the user view or submit an unbox request for one order, passed in as the orderid and status
 * extras. initViews picks one of four layouts from the status: the link entry form when unboxing
 * is allowed, a pending notice, or an approved or rejected result. A successful submit sets
 * submitResult to RESULT_OK and switches to the pending notice through mHandler. The back arrow
 * and the got-it button return submitResult to the caller. Without general info in GlobalVar, no
 * header image is shown and the rule page cannot be opened.
 */
package shop.hmall.hmall.activity.my.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lorsavo.hmall.iface.IUserUnboxReq;
import com.lorsavo.hmall.iface.IUserUnboxRsp;
import com.lorsavo.hmall.iface.entity.MarketTitle;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.home.SpPageActivity;
import shop.hmall.hmall.activity.my.voucher.MyCouponsActivity;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivityUnboxBinding;
import shop.hmall.hmall.enums.UnboxFlag;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.LoadImageUtils;
import shop.hmall.hmall.utility.StringUtils;

public class UnboxActivity extends BaseActivity<ActivityUnboxBinding> {

    private String orderID = "";
    private int orderStatus = -1;
    /**
     * Result handed back on leaving; stays RESULT_CANCELED unless a submit succeeded during this
     * visit.
     */
    private int submitResult = Activity.RESULT_CANCELED;

    private MarketTitle mtUnbox;
    /**
     * Lets the network callback switch to the pending layout on the thread that created the
     * activity.
     */
    private final Handler mHandler = new Handler(msg -> {
        initPendingView();
        return true;
    });

    @Override
    protected ActivityUnboxBinding getViewBinding() {
        return ActivityUnboxBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unbox;
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.nav_tvTitle)).setText(getString(R.string.unbox));
        // The back arrow returns submitResult rather than always canceling, so the caller learns
        // of a submit even when the user leaves this way.
        findViewById(R.id.nav_ivLeft).setOnClickListener(view -> { setResult(submitResult); finish(); });

        exitFullScreen();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderID = bundle.getString("orderid");
            // Bundle.getInt yields 0 when the status extra is absent.
            orderStatus = bundle.getInt("status");
        }
        else {
            finish();
        }

        if (GlobalVar._iGeneralInfo != null) {
            mtUnbox = GlobalVar._iGeneralInfo.getUser_unbox();
            String sUrl = mtUnbox.getPhoto();
            LoadImageUtils.longImage(mContext, sUrl, binding.unboxIvTitle);
            binding.unboxIvTitle.setVisibility(View.VISIBLE);
        }

        // A status matching none of the four flags runs no init method, so neither panel's
        // visibility is set here.
        if(orderStatus == UnboxFlag.UNBOX_ALLOWED.getUnboxFlag()) {
            initUnboxView();
        }
        else if(orderStatus == UnboxFlag.UNBOX_REQUEST_APPROVED.getUnboxFlag()) {
            initResultView(true);
        }
        else if(orderStatus == UnboxFlag.UNBOX_REQUEST_REJECTED.getUnboxFlag()) {
            initResultView(false);
        }
        else if(orderStatus == UnboxFlag.UNBOX_REQUEST_PENDING.getUnboxFlag()) {
            initPendingView();
        }
    }

    /**
     * Used both for an initial pending status and by the handler after a successful submit; hides
     * the link form and shows the review panel with a got-it button.
     */
    private void initPendingView() {
        binding.unboxVwLink.setVisibility(View.GONE);
        binding.unboxVwReview.setVisibility(View.VISIBLE);
        binding.unboxIvMessage.setImageResource(R.drawable.kiwi_cute_photo);
        binding.unboxTvTitle.setText(getString(R.string.unbox_submitted));
        binding.unboxTvMessage.setText(getString(R.string.unbox_in_review));
        binding.unboxBtnGotIt.setText(R.string._Got_it);
        binding.unboxBtnGotIt.setVisibility(View.VISIBLE);
    }

    /**
     * Approved results offer a button to the user's coupons; rejected results hide the button,
     * leaving the back arrow as the way out.
     */
    private void initResultView(boolean bSuccess) {
        binding.unboxVwLink.setVisibility(View.GONE);
        binding.unboxVwReview.setVisibility(View.VISIBLE);
        if(bSuccess) {
            binding.unboxIvMessage.setImageResource(R.drawable.circle_right);
            binding.unboxTvTitle.setText(getString(R.string.unbox_approved));
            binding.unboxTvMessage.setText(getString(R.string.unbox_success_msg));
            binding.unboxBtnGotIt.setText(R.string.goto_my_coupons);
            binding.unboxBtnGotIt.setVisibility(View.VISIBLE);
        }
        else {
            binding.unboxIvMessage.setImageResource(R.drawable.circle_wrong);
            binding.unboxTvTitle.setText(getString(R.string.unbox_disapproved));
            binding.unboxTvMessage.setText(getString(R.string.unbox_failed_msg));
            binding.unboxBtnGotIt.setVisibility(View.GONE);
        }
    }

    private void initUnboxView() {
        binding.unboxVwReview.setVisibility(View.GONE);
        binding.unboxVwLink.setVisibility(View.VISIBLE);
        // Pressing Done triggers the submit button's click as if it were tapped, then hides the
        // keyboard; returning false leaves other editor actions to default handling.
        binding.unboxEtLink.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.unboxEtLink.setRawInputType(InputType.TYPE_CLASS_TEXT);
        binding.unboxEtLink.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.unboxBtnSubmit.performClick();
                hideSoftKeyboard(v);
                return true;
            }

            return false;
        });
    }
    /**
     * Opens the rule page named by the superpage id; does nothing when general info was
     * unavailable when the screen opened.
     */
    public void actGotoUnboxRule(View view) {
        AppView.avoidReClicked(view);
        if(mtUnbox != null) {
            String sSuperPage = mtUnbox.getSuperpage();
            Intent intent = new Intent(getApplicationContext(), SpPageActivity.class);
            intent.putExtra("spageid", sSuperPage);
            startActivity(intent);
        }
    }

    public void actSubmitLink(View view) {
        AppView.avoidReClicked(view);

        String sContent = StringUtils.getEtContent(binding.unboxEtLink);
        // An empty link only shows a centered toast and sends nothing.
        if(sContent.isEmpty()) {
            AppView.ToastMessageCenter(mContext, R.layout.layout_toast_msg_center, null,
                    getString(R.string.empty_link_message));
        } else {
            IUserUnboxReq userUnboxReq = new IUserUnboxReq();
            // The order id is sent as the receipt id.
            userUnboxReq.setReceipt_id(orderID);
            userUnboxReq.setContent(sContent);
            // A failed post leaves submitResult and the form unchanged, so the user can submit
            // again.
            HostCall.config(HostCallRequest.UserUnbox, userUnboxReq).postRequest(mContext, true, IUserUnboxRsp.class, new ICallBack() {
                @Override
                public void CallBack(Object response) {
                    submitResult = Activity.RESULT_OK;
                    mHandler.sendEmptyMessage(0);
                }

                @Override
                public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                }
            });
        }
    }

    /**
     * The button checks the status the screen opened with, so after a fresh submit from the
     * allowed state it returns RESULT_OK to the caller instead of opening coupons.
     */
    public void actGotoNext(View view) {
        AppView.avoidReClicked(view);
        if(orderStatus == UnboxFlag.UNBOX_REQUEST_APPROVED.getUnboxFlag()) {
            navigateTo(MyCouponsActivity.class);
        }
        else {
            setResult(submitResult);
            finish();
        }
    }

    @Override
    protected void loadData() {
        //init UI View will be sufficient
    }
}
