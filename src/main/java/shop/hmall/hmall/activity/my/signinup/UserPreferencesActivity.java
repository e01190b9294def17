/*
 * Lets the user pick shopping preferences from the map in GlobalVar._iGeneralInfo and submit them.
 * loadData builds a wrapped grid of toggle buttons. Each click adds or removes that button's key
 * in selected_pref_ids and keeps selectedCount in step, and the count decides whether the done
 * button is enabled. actDone posts the ids, and a response carrying personal info replaces the
 * global user info before leaving through navigateToFromActivity. Skip and the back button leave
 * through the same call without sending anything.
 */
package shop.hmall.hmall.activity.my.signinup;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IUserPersonalInfoRsp;
import com.lorsavo.hmall.iface.IUserPersonalInfoShoppingPrefReq;
import com.lorsavo.hmall.iface.UserPersonalInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivityUserPreferencesBinding;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.GlobalVar;

public class UserPreferencesActivity extends BaseActivity<ActivityUserPreferencesBinding> {
    /**
     * Kept equal to the size of selected_pref_ids by the click handler; its only use is enabling
     * the done button.
     */
    private int selectedCount = 0;
    /**
     * Preference keys in click order, sent unchanged by actDone; a key is added only while its
     * check mark is hidden, so it never appears twice.
     */
    private List<Integer> selected_pref_ids = new ArrayList<>();

    /**
     * Enabled from construction so a back press takes the same exit as skip instead of the default
     * finish.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            navigateToFromActivity();
        }
    };

    @Override
    protected ActivityUserPreferencesBinding getViewBinding() {
        return ActivityUserPreferencesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_preferences;
    }

    @Override
    protected void initViews() {
        AppView.setFullScreen(this,true, true);
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    protected void loadData() {
        setPreferenceItem();
    }

    private void setPreferenceItem(){
        // Empty fallback when general info is missing: the loop then adds nothing and one empty
        // row is still attached at the end.
        Map<Integer, String> _pref_map = new HashMap<>();
        if (GlobalVar._iGeneralInfo != null) _pref_map = GlobalVar._iGeneralInfo.getShopping_pref_map();
        LinearLayout linearLayout = new LinearLayout(mContext);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displayMetricsWidth = displayMetrics.widthPixels;
        // Room left in the current row, which is the screen width minus a 32 dp margin; it is
        // reset to this value each time a new row starts.
        int tempWidth = displayMetricsWidth - AppView.convertDpToPixels(32,mContext);

        // Lay out the buttons in rows, starting a new row when the current one is full
        for (Map.Entry<Integer, String> entry : _pref_map.entrySet()) {
            Integer okey = entry.getKey();
            String ovalue = entry.getValue();
            View view = View.inflate(mContext,R.layout.layout_preference_button,null);
            RelativeLayout relativeLayout = view.findViewById(R.id.viewItem);
            TextView textView = view.findViewById(R.id.text);
            ImageView imageViewChecked = view.findViewById(R.id.imageChecked);
            textView.setText(ovalue);

            view.setOnClickListener(v -> {
                if (imageViewChecked.getVisibility() == View.VISIBLE){
                    // okey is an Integer, so this calls remove(Object) and drops the key value
                    // rather than the element at that index.
                    selected_pref_ids.remove(okey);
                    AppView.preferenceItemStyle(mContext,relativeLayout,textView,imageViewChecked,false);
                    selectedCount--;
                }else {
                    selected_pref_ids.add(okey);
                    AppView.preferenceItemStyle(mContext,relativeLayout,textView,imageViewChecked,true);
                    selectedCount++;
                }
                // Re-evaluated after every toggle, so deselecting the last chosen item disables
                // done again.
                this.binding.preferenceBtnDone.setEnabled((selectedCount > 0));
            });

            // Example: on a 1080 px screen where 32 dp is 96 px, tempWidth starts at 984; three
            // 300 px buttons leave 84, so a fourth 300 px button does not fit, the full row is
            // attached, and the button opens a fresh row leaving 684.
            int tempLinearWidth = AppView.measureWidth(mActivity, view);
            if (tempWidth <= tempLinearWidth) {
                this.binding.preferenceVwItems.addView(linearLayout);
                linearLayout = new LinearLayout(mContext);
                tempWidth = displayMetricsWidth - AppView.convertDpToPixels(32,mContext);
            }
            linearLayout.addView(view);
            tempWidth = tempWidth - tempLinearWidth;
        }
        // Attaches the last, partly filled row, which the loop never adds on its own.
        this.binding.preferenceVwItems.addView(linearLayout);
    }

    public void actSkip(View view){
        AppView.avoidReClicked(view);
        navigateToFromActivity();
    }

    public void actDone(View view){
        AppView.avoidReClicked(view);

        IUserPersonalInfoShoppingPrefReq req = new IUserPersonalInfoShoppingPrefReq();
        req.setShopping_pref_ids(selected_pref_ids);

        String requestHost = HostCallRequest.UserInfoPreference;

        // The cast assumes the callback hands back a HeadRsp whose body is the requested
        // IUserPersonalInfoRsp; the user stays on this screen unless both the body and its
        // personal info are non-null.
        HostCall.config(requestHost,req).postRequest(this, false, IUserPersonalInfoRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object result) {
                HeadRsp head = (HeadRsp) result;
                IUserPersonalInfoRsp body = (IUserPersonalInfoRsp) head.body;
                if (body != null){
                    UserPersonalInfo personal_info = body.getPersonal_info();
                    if (personal_info != null){
                        GlobalVar.mUserInfo.setUserPersonalInfo(personal_info);
                        navigateToFromActivity();
                    }
                }
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

            }
        });
    }
}
