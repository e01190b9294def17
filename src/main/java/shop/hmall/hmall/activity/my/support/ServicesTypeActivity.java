/*
 * Lets the user pick a service case type for one order, then opens the chat screen for that order
 * and type. The type list comes from the GlobalVar.User_lServiceType cache. If that cache is
 * empty, it is fetched first and mHandler's message 0 builds the adapter. A tap asks the server
 * whether a case already exists for this package and type, then starts ServicesChatActivity with
 * or without that ticket.
 */
package shop.hmall.hmall.activity.my.support;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.ICaseInfoRsp;

import java.util.HashMap;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.adapter.order.ServiceTypeAdapter;
import shop.hmall.hmall.app.AppCall;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivityServicesTypeBinding;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.GlobalVar;

public class ServicesTypeActivity extends BaseActivity<ActivityServicesTypeBinding> implements ServiceTypeAdapter.OnItemClickListener {
    /**
     * Filled from the "orderid" extra and sent as the "package" parameter.
     */
    private String orderID = "";
    @Override
    protected ActivityServicesTypeBinding getViewBinding() {
        return ActivityServicesTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_services_type;
    }

    @Override
    protected void initViews() {
        initHeaderView(findViewById(R.id.nav_ivLeft), findViewById(R.id.nav_tvTitle), R.string.service);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            orderID = extras.getString("orderid");
        } else {
            // Without extras there is no order to file a case against, so the activity finishes.
            finish();
        }
    }

    @Override
    protected void loadData() {
        // Both branches build the same adapter; the cached branch builds it immediately and the
        // fetch branch builds it from the handler.
        if (GlobalVar.User_lServiceType == null) {
            AppCall.getCustServiceCaseTypeList(ServicesTypeActivity.this, mHandler);
        } else {
            ServiceTypeAdapter adapter = new ServiceTypeAdapter(this, GlobalVar.User_lServiceType, this);
            binding.servicesTypeListView.setAdapter(adapter);
        }
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes GlobalVar.User_lServiceType, the same list the adapter was built
        // from.
        int typeID = GlobalVar.User_lServiceType.get(position).getId();

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("package", orderID);
        params.put("type", String.valueOf(typeID));
        // Looks up an existing case for this package and type before opening the chat.
        HostCall.config(HostCallRequest.CustServiceCaseInfoByPackageType, params, null)
                .getRequest(this, true, ICaseInfoRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object data) {
                        HeadRsp rsp = (HeadRsp) data;
                        ICaseInfoRsp caseInfoRsp = (ICaseInfoRsp) rsp.body;

                        Intent intent = new Intent(getApplicationContext(), ServicesChatActivity.class);
                        intent.putExtra("sOrderID", orderID);
                        intent.putExtra("iTypeID", typeID);
                        // If a case exists, isTicketExist is true and its id is passed under
                        // "sTicketID"; otherwise the chat opens with isTicketExist false.
                        if (caseInfoRsp != null && caseInfoRsp.getInfo() != null) {
                            intent.putExtra("isTicketExist", true);
                            intent.putExtra("sTicketID", caseInfoRsp.getInfo().getId());
                        } else {
                            intent.putExtra("isTicketExist", false);
                        }
                        startActivity(intent);
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                    }
                });
    }

    // 0: service case types loaded
    private final Handler mHandler = new Handler(msg -> {
        // Reads the cache that the case-type fetch filled.
        if (msg.what == 0) {
            ServiceTypeAdapter adapter = new ServiceTypeAdapter(this, GlobalVar.User_lServiceType, this);
            binding.servicesTypeListView.setAdapter(adapter);
        }
        return true;
    });
}
