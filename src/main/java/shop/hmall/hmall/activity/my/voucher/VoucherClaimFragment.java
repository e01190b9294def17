/*
 * Shows a paged list of vouchers the user can claim and sends a claim request when an item is
 * tapped. getVoucherList fetches one page from the offset iListStart, appends it to lstVoucherInfo
 * and posts message 0 to mHandler, which switches between the empty view and the list. The first
 * page comes from initData, later pages from the scroll listener at the bottom of the list, and a
 * swipe refresh clears the list and restarts at offset 0. bServerLoading and bListMore gate
 * scroll-triggered loads so only one request is in flight and none is sent once the server reports
 * no more data.
 */
package shop.hmall.hmall.activity.my.voucher;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IUserChgPwdRsp;
import com.lorsavo.hmall.iface.entity.Voucher_info;
import com.lorsavo.hmall.iface.voucher.IVoucherClaimReq;
import com.lorsavo.hmall.iface.voucher.IVoucherListRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shop.hmall.hmall.BaseFragment;
import shop.hmall.hmall.R;
import shop.hmall.hmall.adapter.VoucherListAdapter;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.FragmentVoucherClaimBinding;
import shop.hmall.hmall.entity.SourceInfoEntity;
import shop.hmall.hmall.enums.LogSourceTargetType;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;

public class VoucherClaimFragment extends BaseFragment<FragmentVoucherClaimBinding> {
    private VoucherListAdapter voucherListAdapter;
    /**
     * Holds every page loaded since the last refresh; adapter positions index into it, which
     * claimVoucher relies on.
     */
    private final List<Voucher_info> lstVoucherInfo = new ArrayList<>();
    /**
     * Offset sent as the start parameter; advanced by each page's count, e.g. 0 for the first
     * request, then 10 after a page reporting 10 items.
     */
    private int iListStart = 0;
    /**
     * The server's more flag from the last successful page; false until one arrives, so reaching
     * the bottom loads nothing before the first response.
     */
    private boolean bListMore = false;
    /**
     * True from the moment a request is sent until either callback runs.
     */
    private boolean bServerLoading = false;
    /**
     * Item count reported by the most recent page.
     */
    private int iNewDataItem = 0;
    /**
     * Incremented for each list request; responses from an older request are ignored.
     */
    private int iListRequestId = 0;

    /**
     * Built without a looper argument, so it runs on the looper of the thread creating the
     * fragment; the network callbacks post here instead of touching views. Message 0 redraws the
     * list or the empty view, message 1 shows the claim success toast.
     */
    private final Handler mHandler = new Handler(msg -> {
        switch (msg.what) {
            case 0:
                if (lstVoucherInfo.isEmpty()) {
                    AppView.setEmptyView(binding.voucherListVwMain, mActivity.findViewById(R.id.layout_vwEmpty), mActivity.findViewById(R.id.empty_tvMsg), mActivity.getString(R.string.msg_empty_voucher), mActivity.findViewById(R.id.empty_ivKiwi), R.drawable.kiwi_emo);
                } else {
                    mActivity.findViewById(R.id.layout_vwEmpty).setVisibility(View.GONE);
                    binding.voucherListVwMain.setVisibility(View.VISIBLE);
                    voucherListAdapter.setVoucherInfo(lstVoucherInfo);
                    voucherListAdapter.notifyDataSetChanged();
                }
                break;
            case 1:
                AppView.ToastMessageCenter(mActivity, R.layout.layout_toast_msg_center, mActivity.getDrawable(R.drawable.icon_check_circled), mActivity.getString(R.string.msg_claim_code_success));
                break;
            default:
                break;
        }
        return true;
    });

    @Override
    protected FragmentVoucherClaimBinding getViewBinding() {
        return FragmentVoucherClaimBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_voucher_claim;
    }

    @Override
    protected void initView() {
        AppView.setRefreshStyle(binding.voucherListSwipeRefreshLayout);
        var layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.voucherListRecyclerView.setLayoutManager(layoutManager);
        voucherListAdapter = new VoucherListAdapter(mActivity, 3);
        voucherListAdapter.setOnItemClickListener(this::claimVoucher);
        binding.voucherListRecyclerView.setAdapter(voucherListAdapter);
        binding.voucherListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once the list cannot move further down, meaning
                // the last item is in view.
                if (!recyclerView.canScrollVertically(1)) {
                    //已到底部，加载下一页
                    if (bListMore && !bServerLoading) {
                        getVoucherList();
                    }
                }
            }
        });

        // Clearing the list and resetting the offset before the request makes the response
        // replace, rather than extend, the shown data.
        binding.voucherListSwipeRefreshLayout.setOnRefreshListener(() -> {
            lstVoucherInfo.clear();
            voucherListAdapter.setVoucherInfo(lstVoucherInfo);
            voucherListAdapter.notifyDataSetChanged();
            iListStart = 0;
            getVoucherList();
            // The spinner is hidden right after the request is sent, without waiting for the
            // response.
            binding.voucherListSwipeRefreshLayout.setRefreshing(false);
        });
    }

    @Override
    protected void initData() {
        getVoucherList();
    }

    private void getVoucherList() {
        bServerLoading = true;
        final int iRequestId = ++iListRequestId;
        HashMap<String, String> listParams = new HashMap<>();
        listParams.put("start", Integer.toString(iListStart));

        SourceInfoEntity si = new SourceInfoEntity();
        si.setsSourceInfo(LogSourceType.appicon.getsType(), "my", "", "", "", LogSourceTargetType.ctWallet.getsType(), "");

        HostCall.config(HostCallRequest.ListClaim, listParams, si).getRequest(mActivity, true, IVoucherListRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object response) {
                if (iRequestId != iListRequestId) {
                    return;
                }
                bServerLoading = false;
                IVoucherListRsp rsp = (IVoucherListRsp) ((HeadRsp) response).body;
                // A null body leaves the list and paging state unchanged, but message 0 is still
                // sent so an empty list shows the empty view.
                if (rsp != null) {
                    bListMore = rsp.isMore();
                    if (rsp.getL_voucher() != null) {
                        lstVoucherInfo.addAll(rsp.getL_voucher());
                        iNewDataItem = rsp.getCount();
                        iListStart += iNewDataItem;
                    }
                }
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                // Only the loading flag is reset; the list and offset stay as they were, so a
                // later load requests the same page again.
                if (iRequestId != iListRequestId) {
                    return;
                }
                bServerLoading = false;
            }

        });
    }

    private void claimVoucher(int position) {
        var req = new IVoucherClaimReq();
        // The tapped position picks the voucher from lstVoucherInfo, the same list the adapter was
        // given.
        req.setVoucher_code(lstVoucherInfo.get(position).getCode());
        HostCall.config(HostCallRequest.VoucherClaim, req).postRequest(mActivity, true, IUserChgPwdRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object response) {
                // A successful claim only shows a toast; the list is not reloaded, and a failed
                // claim gives no feedback.
                mHandler.sendEmptyMessage(1);
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
            }
        });
    }
}
