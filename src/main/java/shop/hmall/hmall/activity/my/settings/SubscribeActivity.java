/*
 * Shows the newsletter subscription state and lets the user toggle it. initViews loads the
 * description from general info into a web view and wires up the switch, loadData fetches the
 * current flag from the host, and mHandler sets the switch. A toggle by the user posts the new
 * state; if that post fails, mHandler flips the switch back and uses bIgnoreSubscribeChange so the
 * restoring change is not posted again.
 */
package shop.hmall.hmall.activity.my.settings;

import android.os.Handler;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.user.INewsLetterSubscribeReq;
import com.lorsavo.hmall.iface.user.INewsLetterSubscribeRsp;
import com.lorsavo.hmall.iface.user.IUserNewsLetterFlagRsp;

import java.util.HashMap;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivitySubscribeBinding;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.GlobalVar;

public class SubscribeActivity extends BaseActivity<ActivitySubscribeBinding> {
    /**
     * Set just before mHandler changes the switch. The next checked-change callback clears it
     * instead of calling updateStatus, so exactly one change is skipped.
     */
    private boolean bIgnoreSubscribeChange;
    @Override
    protected ActivitySubscribeBinding getViewBinding() {
        return ActivitySubscribeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe;
    }

    @Override
    protected void initViews() {
        ImageButton nav_ivLeft;
        TextView nav_tvTitle;
        nav_ivLeft = findViewById(R.id.nav_ivLeft);
        nav_tvTitle = findViewById(R.id.nav_tvTitle);
        initHeaderView(nav_ivLeft, nav_tvTitle, R.string.settings_subscription);

        // show subscription desc
        if(GlobalVar._iGeneralInfo!=null) {
            String sSubDesc = GlobalVar._iGeneralInfo.getSubscribedesc();
            // The description string is passed to loadUrl unchanged.
            binding.subscribeWebView.loadUrl(sSubDesc);
        }

        binding.subscribeSwitch.setOnCheckedChangeListener((buttonView, isOn) -> {
            // ignore if changed by host code
            if(bIgnoreSubscribeChange)
                bIgnoreSubscribeChange = false;
            else
                updateStatus(isOn);
        });
    }

    @Override
    protected void loadData() {
        HashMap<String, String> reqMap = new HashMap<String, String>();
        HostCall.config(HostCallRequest.UserInfoNewsLetterFlag, reqMap, null).getRequest(this, true, IUserNewsLetterFlagRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object result) {
                IUserNewsLetterFlagRsp iRsp = (IUserNewsLetterFlagRsp) ((HeadRsp)result).body;
                // A null body counts as not subscribed and turns the switch off.
                if(iRsp!=null && iRsp.isSubscribe)
                    mHandler.sendEmptyMessage(1);
                else
                    mHandler.sendEmptyMessage(0);
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {}
        });
    }

    /**
     * Success needs no action because the switch already shows the new state; a failure sends
     * message 2.
     */
    private void updateStatus(boolean bSub)
    {
        INewsLetterSubscribeReq iReq = new INewsLetterSubscribeReq();
        iReq.setbSub(bSub);
        HostCall.config(HostCallRequest.UserInfoNewsLetterSubscribe, iReq).postRequest(this, true, INewsLetterSubscribeRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object result) {}

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                // restore status
                mHandler.sendEmptyMessage(2);
            }
        });
    }


    /**
     * Codes 0 and 1 set the switch to off and on. Code 2 inverts its current state, so a failed
     * attempt to turn it on sets it back to off.
     */
    private final Handler mHandler =new Handler(message -> {
        switch (message.what) {
            case 0:
            case 1: {
                if (binding.subscribeSwitch.isChecked() != (message.what==1)) {
                    bIgnoreSubscribeChange = true;
                    binding.subscribeSwitch.setChecked(message.what==1);
                }
                break;
            }
            case 2: { // restore
                bIgnoreSubscribeChange = true;
                binding.subscribeSwitch.setChecked(!binding.subscribeSwitch.isChecked());
                break;
            }
        }

        return true;
    });
}
