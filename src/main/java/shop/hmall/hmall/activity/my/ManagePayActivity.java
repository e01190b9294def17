/*
 * Lists the user's saved payment cards and lets them delete one. loadData fetches the cards from
 * UserCardInfo and posts message 0, which shows the empty view or fills the list; the adapter's
 * remove callback goes to actRemoveCard, which asks for confirmation in a bottom sheet and sends
 * the UserDelCard request. A successful delete posts message 1, which shows a success toast and
 * calls loadData again, so the list is refetched after every deletion.
 */
package shop.hmall.hmall.activity.my;

import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IListUserCardInfoRsp;
import com.lorsavo.hmall.iface.IUserDelCardReq;
import com.lorsavo.hmall.iface.IUserDelCardRsp;
import com.lorsavo.hmall.iface.entity.UserCardInfo;

import java.util.HashMap;
import java.util.List;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.adapter.ManagePayAdapter;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivityManagePayBinding;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.BottomSheetDialogUtils;

public class ManagePayActivity extends BaseActivity<ActivityManagePayBinding> {

    /**
     * Replaced on each successful load; a null response body leaves the previous list in place.
     */
    private List<UserCardInfo> user_card_list;
    private ManagePayAdapter mAdapter;

    @Override
    protected ActivityManagePayBinding getViewBinding() {
        return ActivityManagePayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId(){return R.layout.activity_manage_pay;}

    @Override
    protected void initViews(){
        ImageButton nav_ivLeft = findViewById(R.id.nav_ivLeft);
        TextView nav_tvTitle = findViewById(R.id.nav_tvTitle);
        initHeaderView(nav_ivLeft, nav_tvTitle, R.string.payment_management);

        binding.rvCards.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void loadData(){
        HashMap<String, String> pars = new HashMap<>();
        HostCall.config(HostCallRequest.UserCardInfo, pars, null)
                .getRequest(this, true, IListUserCardInfoRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object response) {
                        HeadRsp headRsp = (HeadRsp) response;
                        IListUserCardInfoRsp rsp = (IListUserCardInfoRsp) headRsp.body;
                        if(rsp != null){
                            user_card_list = rsp.getUser_card();
                        }
                        mHandler.sendEmptyMessage(0);
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {}
                });
    }

    // 0: card list loaded, 1: card deleted
    private final Handler mHandler = new Handler(msg->{
        if(msg.what == 0) {

            // A null or empty list shows the empty view, which also covers deleting the last card,
            // since message 1 reloads the list.
            if (user_card_list == null || user_card_list.isEmpty()) {
                AppView.setEmptyView(binding.managePaymentVwMain, findViewById(R.id.layout_vwEmpty), findViewById(R.id.empty_tvMsg), getString(R.string.msg_empty_no_card), findViewById(R.id.empty_ivKiwi), R.drawable.kiwi_no_card);
            } else {
                findViewById(R.id.layout_vwEmpty).setVisibility(View.GONE);
                binding.managePaymentVwMain.setVisibility(View.VISIBLE);

                // The adapter is created once, with the remove callback wired in; later loads pass
                // the new list to updateList instead of replacing the adapter.
                if(mAdapter == null) {
                    mAdapter = new ManagePayAdapter(user_card_list, info -> {
                        actRemoveCard(info);
                    });
                    binding.rvCards.setAdapter(mAdapter);
                }else{
                    mAdapter.updateList(user_card_list);
                }

            }
        }

        if(msg.what == 1){
            // The toast is shown before reloading, and the reload posts message 0 when it answers,
            // refreshing the list.
            AppView.ToastCustomMessageGeneral(this, R.layout.layout_toast_msg_success, getDrawable(R.drawable.icon_check_circled), getString(R.string.delete_card_success), 38);
            loadData();
        }
        return true;
    });

    public void actRemoveCard(UserCardInfo userCardInfo) {
        BottomSheetDialogUtils.DialogCallback callback = result -> {
            // Only an explicit yes answer deletes; any other result, including null, makes no
            // request.
            if(result != null && result.equals("yes")) {
                IUserDelCardReq req = new IUserDelCardReq();
                // The card is identified to the server by its customer_id, and the request object
                // is sent as a posted body rather than as query parameters.
                req.customer_id = userCardInfo.getCustomer_id();
                HostCall.config(HostCallRequest.UserDelCard, req)
                        .postRequest(this, true, IUserDelCardRsp.class, new ICallBack() {

                            @Override
                            public void CallBack(Object response) {
                                // The response body is not inspected; any success callback counts
                                // as a deletion.
                                mHandler.sendEmptyMessage(1);
                            }

                            @Override
                            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                            }
                        });
            }
        };
        BottomSheetDialogUtils.openDialogYesNoMessage(mActivity, mContext.getDrawable(R.drawable.kiwi_emo), getString(R.string.confirm_delete_card), callback);
    }
}
