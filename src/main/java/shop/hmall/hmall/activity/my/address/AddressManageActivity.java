/*
 * Shows the signed-in user's delivery addresses in a pull-to-refresh list, lets the user add,
 * edit, delete or make one the default, and can return a chosen address to the screen that opened
 * it. Every change goes through a server call that answers with the full address list. That answer
 * replaces lstUserAddress, and a message to mHandler then redraws either the list or an empty
 * view. Add and edit run in AddAddressActivity through activityResultLauncher, whose result may
 * carry a fresh list. The localcheck and presale extras read at start are passed on to every
 * request and child screen.
 */
package shop.hmall.hmall.activity.my.address;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsavo.entity.db.User_address;
import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.user.IAddressDelReq;
import com.lorsavo.hmall.iface.user.IAddressRsp;
import com.lorsavo.hmall.iface.user.IAddressSetDefaultReq;
import com.lorsavo.hmall.iface.user.IUserAddressListRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.adapter.address.UserAddressAdapter;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivityAddressManageBinding;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.BottomSheetDialogUtils;
import shop.hmall.hmall.utility.GlobalVar;

public class AddressManageActivity extends BaseActivity<ActivityAddressManageBinding> {
    /**
     * Single list shared by the adapter and every callback; it is cleared and refilled in place
     * rather than replaced, so the adapter can keep pointing at the same instance.
     */
    private final List<User_address> lstUserAddress = new ArrayList<>();
    /**
     * Read from the "iType" extra and passed to the adapter; it defaults to 1 when the screen is
     * opened without extras.
     */
    private int iType = 1;
    private String sPackageFlag, sLocalCheck, sPresaleID;
    private UserAddressAdapter userAddressAdapter;
    private ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Position marked through onItemSelectedDefault; -1 means nothing marked, and actBack then
     * finishes without setting a result.
     */
    private int iSelectedPosition = -1;

    // msg.what: 0 = list loaded, 1 = address deleted, 2 = default address set
    private final Handler mHandler = new Handler(msg -> {
        // The empty check runs before msg.what is looked at, so a deletion that removes the last
        // address goes straight to the empty view without the success toast.
        if (lstUserAddress.isEmpty()) {
            AppView.setEmptyView(binding.addressManageVwContent, findViewById(R.id.layout_vwEmpty),
                    findViewById(R.id.empty_tvMsg), getString(R.string.msg_empty_address),
                    findViewById(R.id.empty_ivKiwi), R.drawable.kiwi_no_address);
            Button btnGo = findViewById(R.id.empty_btnGo);
            btnGo.setVisibility(View.VISIBLE);
            btnGo.setText(getString(R.string.add_address));
            // The empty view's button opens the add screen with the same extras as onItemAdd, so
            // its result comes back through the same launcher callback.
            btnGo.setOnClickListener(v -> {
                Intent intent = new Intent(this, AddAddressActivity.class);
                intent.putExtra("localcheck", sLocalCheck);
                intent.putExtra("presale", sPresaleID);
                activityResultLauncher.launch(intent);
            });
        } else {
            binding.addressManageVwContent.setVisibility(View.VISIBLE);
            findViewById(R.id.layout_vwEmpty).setVisibility(View.GONE);
            userAddressAdapter.setData(lstUserAddress);
            userAddressAdapter.notifyDataSetChanged();

            // Only a deletion gets a toast here; a default change (what 2) and a plain load (what
            // 0) just redraw the list.
            if (msg.what == 1) {
                AppView.ToastCustomMessageGeneral(mContext,
                        R.layout.layout_toast_msg_success, mContext.getDrawable(R.drawable.icon_check_circled),
                        mContext.getString(R.string.delete_address_success),
                        38);
            }
        }
        return true;
    });

    @Override
    protected ActivityAddressManageBinding getViewBinding() {return ActivityAddressManageBinding.inflate(getLayoutInflater());}

    @Override
    protected int getLayoutId() {return R.layout.activity_address_manage;}

    @Override
    protected void initViews() {
        // Without extras every String filter stays null, and the requests then leave those fields
        // unset or send null values.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            iType = bundle.getInt("iType");
            sPackageFlag = bundle.getString("package_flag");
            sLocalCheck = bundle.getString("localcheck");
            sPresaleID = bundle.getString("presale");
        }

        ((TextView) findViewById(R.id.nav_tvTitle)).setText(getString(R.string.address_management));
        findViewById(R.id.nav_ivLeft).setOnClickListener(v -> actBack());
        exitFullScreen();
        // Back presses and the toolbar arrow both go through actBack, so a marked address is
        // returned either way.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        AppView.setRefreshStyle(binding.addressManageRefreshLayout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(linearLayoutManager.VERTICAL);
        binding.addressManageRecyclerView.setLayoutManager(linearLayoutManager);

        // The adapter gets iType at construction, so a later change to the field does not reach
        // it.
        userAddressAdapter = new UserAddressAdapter(this, iType);
        userAddressAdapter.setOnItemClickListener(new UserAddressAdapter.OnItemClickListener() {
            @Override
            public void onItemSelectedDefault(int position) {
                iSelectedPosition = position;
            }

            @Override
            public void onItemSelected(int position) {
                Intent intent = new Intent();
                // The row's User_address is put into the Intent as an extra, which needs it to be
                // Serializable or Parcelable.
                intent.putExtra("address", lstUserAddress.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onItemEdit(int position) {
                Intent intent = new Intent(AddressManageActivity.this, AddAddressActivity.class);
                intent.putExtra("address", lstUserAddress.get(position));
                intent.putExtra("localcheck", sLocalCheck);
                intent.putExtra("presale", sPresaleID);
                // activityResultLauncher is read when the row is tapped, so loadData must have
                // assigned it before any click.
                activityResultLauncher.launch(intent);
            }

            @Override
            public void onItemDelete(int position) {
                BottomSheetDialogUtils.DialogCallback mListener = data -> {
                    // Only the exact reply "yes" deletes; any other reply or null leaves the list
                    // as it is.
                    if (data != null && data.equals("yes")) deleteAddress(position);
                };
                BottomSheetDialogUtils.openDialogYesNoMessage(mActivity,
                        getDrawable(R.drawable.kiwi_emo),
                        getString(R.string.confirm_msg_delete_address), mListener);
            }

            @Override
            public void onItemDefault(int position) {
                setDefaultAddress(position);
            }

            @Override
            public void onItemAdd() {
                Intent intent = new Intent(AddressManageActivity.this, AddAddressActivity.class);
                intent.putExtra("localcheck", sLocalCheck);
                intent.putExtra("presale", sPresaleID);
                activityResultLauncher.launch(intent);
            }
        });
        binding.addressManageRecyclerView.setAdapter(userAddressAdapter);

        // Pulling to refresh empties the list and asks the server again, and the spinner is
        // stopped at once instead of waiting for the reply.
        binding.addressManageRefreshLayout.setOnRefreshListener(() -> {
            if (lstUserAddress != null && !lstUserAddress.isEmpty()) lstUserAddress.clear();
            getUserAddress();
            binding.addressManageRefreshLayout.setRefreshing(false);
        });
    }

    @Override
    protected void loadData() {
        getUserAddress();

        // The callback handles both add and edit results; the child returns its own iType (0 add,
        // 1 edit) to choose the toast, and an optional "lstAddress" list.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    // This local iType hides the field of the same name and only chooses the toast
                    // text.
                    int iType = data.getIntExtra("iType", -1);
                    if (iType == 0) {
                        AppView.ToastCustomMessageGeneral(mContext,
                                R.layout.layout_toast_msg_success, mContext.getDrawable(R.drawable.icon_check_circled),
                                mContext.getString(R.string.message_add_address_success),
                                38);
                    } else if (iType == 1) {  //edit
                        AppView.ToastCustomMessageGeneral(mContext,
                                R.layout.layout_toast_msg_success, mContext.getDrawable(R.drawable.icon_check_circled),
                                mContext.getString(R.string.message_change_address_success),
                                38);
                    } else {    //other
                        AppView.ToastCustomMessageGeneral(mContext,
                                R.layout.layout_toast_msg_success, mContext.getDrawable(R.drawable.icon_check_circled),
                                mContext.getString(R.string.msg_general_success),
                                38);
                    }

                    @SuppressWarnings("unchecked")
                    ArrayList<User_address> lstTemp = (ArrayList<User_address>)data.getSerializableExtra("lstAddress");
                    // If the child sends no list, the toast still shows but the current list stays
                    // on screen unchanged.
                    if (lstTemp != null) {
                        binding.addressManageVwContent.setVisibility(View.VISIBLE);
                        findViewById(R.id.layout_vwEmpty).setVisibility(View.GONE);

                        lstUserAddress.clear();
                        lstUserAddress.addAll(lstTemp);
                        userAddressAdapter.setData(lstUserAddress);
                        userAddressAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void getUserAddress() {
        // Null values are put into the map as they are, since HashMap allows null.
        HashMap<String, String> getTemp = new HashMap<>();
        getTemp.put("package_flag", sPackageFlag);
        getTemp.put("localcheck", sLocalCheck);
        getTemp.put("presale", sPresaleID);
        HostCall.config(HostCallRequest.UserInfoAddressList, getTemp, null).getRequest(this,
            true, IUserAddressListRsp.class, new ICallBack() {
                @Override
                public void CallBack(Object object) {
                    HeadRsp headRsp = (HeadRsp) object;
                    IUserAddressListRsp iUserAddressListRsp = (IUserAddressListRsp) headRsp.body;
                    if (iUserAddressListRsp != null) {
                        // The server's address-complete key is kept in a static field, so it lasts
                        // beyond this screen.
                        GlobalVar._strAddressCompleteKey = iUserAddressListRsp.getAddress_complete_key();
                        lstUserAddress.clear();
                        lstUserAddress.addAll(iUserAddressListRsp.getL_address());
                    }
                    // The message is sent even when the body is null, so the handler redraws from
                    // whatever the list holds; after a refresh that is an empty list and the empty
                    // view.
                    mHandler.sendEmptyMessage(0);
                }

                @Override
                public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                    mHandler.sendEmptyMessage(0);
                }
            });
    }

    private void deleteAddress(int position) {
        IAddressDelReq iAddressDelReq = new IAddressDelReq();
        // position is the adapter position and must still index lstUserAddress; the server is
        // given the row's id, not the position.
        iAddressDelReq.setId(lstUserAddress.get(position).getId());
        // "1" becomes true and any other non-empty text false; null or empty leaves localcheck
        // unset. For example "0" sends false.
        if (sLocalCheck != null && !sLocalCheck.isEmpty()) iAddressDelReq.setLocalcheck(sLocalCheck.equals("1") ? true : false);
        // When non-empty, sPresaleID must be a decimal integer string, because Integer.parseInt
        // throws NumberFormatException on any other text.
        if (sPresaleID != null && !sPresaleID.isEmpty()) iAddressDelReq.setPresale(Integer.parseInt(sPresaleID));
        HostCall.config(HostCallRequest.UserInfoAddressDel, iAddressDelReq).postRequest(this,
                true, IAddressRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object object) {
                        HeadRsp headRsp = (HeadRsp) object;
                        IAddressRsp iAddressRsp = (IAddressRsp) headRsp.body;
                        if (iAddressRsp != null) {
                            lstUserAddress.clear();
                            // The reply carries the list after the deletion, so no second list
                            // request is needed.
                            lstUserAddress.addAll(iAddressRsp.getL_address());
                        }
                        mHandler.sendEmptyMessage(1);
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) { }
                });
    }

    private void setDefaultAddress(int position) {
        IAddressSetDefaultReq iAddressSetDefaultReq = new IAddressSetDefaultReq();
        // The same localcheck and presale rules as deleteAddress apply to this request.
        iAddressSetDefaultReq.setId(lstUserAddress.get(position).getId());
        if (sLocalCheck != null && !sLocalCheck.isEmpty()) iAddressSetDefaultReq.setLocalcheck(sLocalCheck.equals("1") ? true : false);
        if (sPresaleID != null && !sPresaleID.isEmpty()) iAddressSetDefaultReq.setPresale(Integer.parseInt(sPresaleID));
        HostCall.config(HostCallRequest.UserInfoAddressSetDefault, iAddressSetDefaultReq).postRequest(this,
                true, IAddressRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object object) {
                        HeadRsp headRsp = (HeadRsp) object;
                        IAddressRsp iAddressRsp = (IAddressRsp) headRsp.body;
                        if (iAddressRsp != null) {
                            lstUserAddress.clear();
                            // The server's reply replaces the whole list, so the new default flag
                            // comes from the server and is not set on the client.
                            lstUserAddress.addAll(iAddressRsp.getL_address());
                        }
                        mHandler.sendEmptyMessage(2);
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) { }
                });
    }

    public void actBack() {
        // The size check keeps get from failing on a list shorter than the mark. iSelectedPosition is not
        // moved when rows are deleted or the list is reloaded, so it indexes whatever the list
        // holds at that point.
        if (iSelectedPosition != -1 && iSelectedPosition < lstUserAddress.size()) {
            Intent intent = new Intent();
            intent.putExtra("address", lstUserAddress.get(iSelectedPosition));
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Enabled from the start, so it always takes over the system back press and routes it through
     * actBack.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            actBack();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the adapter drops the RecyclerView's reference to it as the activity is
        // destroyed.
        binding.addressManageRecyclerView.setAdapter(null);
    }
}
