/*
 * Provides a form where the user describes a product they want. A live counter checks the text
 * against a 200-character limit. Submitting sends the text with HostCall DesiredProduct. A
 * successful reply posts to mHandlerSubmitted, which shows a confirmation toast and closes the
 * screen. The public methods taking a View act as click handlers and block a second quick tap with
 * AppView.avoidReClicked.
 */
package shop.hmall.hmall.activity.category;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lorsavo.hmall.iface.IAddDesiredProductReq;
import com.lorsavo.hmall.iface.IAddDesiredProductRsp;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.my.ContactUsActivity;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivityDesiredProductBinding;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.StringUtils;

public class DesiredProductActivity extends BaseActivity<ActivityDesiredProductBinding> {

    /**
     * Character cap shared by the counter display and the submit check.
     */
    final int wordLimit = 200;
    @Override
    protected ActivityDesiredProductBinding getViewBinding() {
        return ActivityDesiredProductBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_desired_product;
    }

    @Override
    protected void initViews() {
        initHeaderView(findViewById(R.id.nav_ivLeft), findViewById(R.id.nav_tvTitle), R.string.desired_product_title);

        binding.desiredTvWordLimit.setText(String.valueOf(wordLimit));
        binding.desiredEtContent.addTextChangedListener(mTextEditorWatcher);

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Above the limit, the counter shows the cap itself, so 205 characters display as 200 in the
     * primary color with the error line visible. Otherwise it shows the real count, dimmed at 0,
     * with the error hidden.
     */
    private void checkWordLimitation(int needCheckLength) {
        if(needCheckLength > wordLimit) {
            binding.desiredTvWordCount.setText(String.valueOf(wordLimit));
            binding.desiredTvWordCount.setTextColor(getColor(R.color.primary_color));
            binding.desiredTvErrorMsg.setVisibility(View.VISIBLE);

        } else {
            binding.desiredTvWordCount.setText(String.valueOf(needCheckLength));
            if(needCheckLength == 0)
                binding.desiredTvWordCount.setTextColor(getColor(R.color.body_text_1));
            else
                binding.desiredTvWordCount.setTextColor(getColor(R.color.text));
            // INVISIBLE keeps the error line's space, so the layout does not shift as the message
            // toggles.
            binding.desiredTvErrorMsg.setVisibility(View.INVISIBLE);
        }
    }

    private final TextWatcher mTextEditorWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            checkWordLimitation(start);
        }

        // Runs after onTextChanged for the same edit and counts the full text, so its result is
        // what stays on screen.
        public void afterTextChanged(Editable s) {
            int iEdTxtLen = StringUtils.getEtContent(binding.desiredEtContent).length();
            checkWordLimitation(iEdTxtLen);
        }
    };

    public void actGotoContactUs(View view) {
        AppView.avoidReClicked(view);
        navigateTo(ContactUsActivity.class);
    }

    public void actSubmitDesiredProduct(View view) {
        AppView.avoidReClicked(view);
        String sMsg = StringUtils.getEtContent(binding.desiredEtContent);
        // Empty text and text over 200 characters each get their own toast and send nothing; only
        // text of 1 to 200 characters is posted.
        if(sMsg.isEmpty()) {
            AppView.ToastMessageCenter(mContext, R.layout.layout_toast_msg_center, null, getString(R.string.desired_product_msg_empty));
        } else {
            if(sMsg.length() > wordLimit) {
                AppView.ToastMessageCenter(mContext, R.layout.layout_toast_msg_center, null, getString(R.string.desired_product_msg_overlimit));
            } else {
                IAddDesiredProductReq iAddDesiredProductReq = new IAddDesiredProductReq();
                iAddDesiredProductReq.setDescription(sMsg);

                HostCall.config(HostCallRequest.DesiredProduct, iAddDesiredProductReq)
                        .postRequest(mActivity, true, IAddDesiredProductRsp.class, new ICallBack() {
                            @Override
                            public void CallBack(Object data) {
                                mHandlerSubmitted.sendEmptyMessage(0);
                            }

                            @Override
                            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

                            }
                        });
            }
        }
    }

    /**
     * Reacts to any message, because only the submit success callback posts to it; the toast is
     * shown before finish closes the activity.
     */
    private final Handler mHandlerSubmitted = new Handler(message -> {
        AppView.ToastMessageCenter(mContext, R.layout.layout_toast_msg_center, null, getString(R.string.desired_product_msg_success));
        finish();
        return true;
    });
}
