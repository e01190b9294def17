/*
 * Shows the user's voucher history as a paged list that loads more entries when scrolled to the
 * bottom and restarts on swipe refresh. getVoucherList requests one page from the offset
 * iListStart, appends the result to lstUserVoucher and posts to mHandler, which shows either the
 * empty view or the list. bServerLoading blocks a second request while one is pending, and
 * bListMore, taken from the last response, stops further page loads once the server reports no
 * more data.
 */
package shop.hmall.hmall.activity.my.voucher;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.entity.User_voucher;
import com.lorsavo.hmall.iface.voucher.IUserVoucherListRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shop.hmall.hmall.BaseFragment;
import shop.hmall.hmall.R;
import shop.hmall.hmall.adapter.VoucherListAdapter;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.FragmentVoucherHistoryBinding;
import shop.hmall.hmall.entity.SourceInfoEntity;
import shop.hmall.hmall.enums.LogSourceTargetType;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.GlobalVar;

public class VoucherHistoryFragment extends BaseFragment<FragmentVoucherHistoryBinding> {
    private VoucherListAdapter voucherListAdapter;
    /**
     * All history entries loaded since the last refresh, in arrival order.
     */
    private final List<User_voucher> lstUserVoucher = new ArrayList<>();
    /**
     * Offset sent as start; grows by each page's count, so pages of 10 and 10 give offsets 0, 10,
     * 20.
     */
    private int iListStart = 0;
    /**
     * The server's more flag from the latest page; false until the first page arrives.
     */
    private boolean bListMore = false;
    /**
     * Set when a request goes out and cleared in both callbacks, so bottom scrolling cannot queue
     * duplicate requests.
     */
    private boolean bServerLoading = false;
    /**
     * Count reported by the most recent page.
     */
    private int iNewDataItem = 0;
    /**
     * Incremented for each request; responses from older requests are ignored.
     */
    private int iRequestSeq = 0;

    /**
     * Runs on the looper of the thread creating the fragment and ignores the message code: every
     * message redraws from lstUserVoucher.
     */
    private final Handler mHandler = new Handler(msg -> {
        if (lstUserVoucher.isEmpty()) {
            AppView.setEmptyView(binding.voucherHistoryVwMain, binding.getRoot().findViewById(R.id.layout_vwEmpty), binding.getRoot().findViewById(R.id.empty_tvMsg), getString(R.string.msg_empty_voucher_history), binding.getRoot().findViewById(R.id.empty_ivKiwi), R.drawable.kiwi_emo);
        } else {
            binding.voucherHistoryVwMain.setVisibility(View.VISIBLE);
            binding.getRoot().findViewById(R.id.layout_vwEmpty).setVisibility(View.GONE);
            // Clears the shared new-message counter on the global user info whenever a non-empty
            // history is shown.
            GlobalVar.mUserInfo.messageNew = 0;
            voucherListAdapter.setUserVoucher(lstUserVoucher);
            voucherListAdapter.notifyDataSetChanged();
        }
        return true;
    });

    @Override
    protected FragmentVoucherHistoryBinding getViewBinding() {
        return FragmentVoucherHistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_voucher_history;
    }

    @Override
    protected void initView() {
        AppView.setRefreshStyle(binding.voucherHistorySwipeRefreshLayout);
        var layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.voucherHistoryRecyclerView.setLayoutManager(layoutManager);
        voucherListAdapter = new VoucherListAdapter(mActivity, 2);
        binding.voucherHistoryRecyclerView.setAdapter(voucherListAdapter);

        binding.voucherHistoryRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The list cannot scroll further down, so the last row is visible.
                if (!recyclerView.canScrollVertically(1)) {
                    //已到底部，加载下一页
                    if (bListMore && !bServerLoading) {
                        getVoucherList();
                    }
                }
            }
        });

        // Resetting the list and offset first makes the next response start the list afresh from
        // offset 0.
        binding.voucherHistorySwipeRefreshLayout.setOnRefreshListener(() -> {
            lstUserVoucher.clear();
            voucherListAdapter.setUserVoucher(lstUserVoucher);
            voucherListAdapter.notifyDataSetChanged();
            iListStart = 0;
            getVoucherList();
            // The refresh spinner is hidden immediately, not when the response arrives.
            binding.voucherHistorySwipeRefreshLayout.setRefreshing(false);
        });
    }

    @Override
    protected void initData() {
        getVoucherList();
    }

    private void getVoucherList() {
        bServerLoading = true;
        final int iSeq = ++iRequestSeq;
        HashMap<String, String> listParams = new HashMap<>();
        listParams.put("start", Integer.toString(iListStart));

        SourceInfoEntity si = new SourceInfoEntity();
        si.setsSourceInfo(LogSourceType.appicon.getsType(), "my", "", "", "", LogSourceTargetType.ctWallet.getsType(), "");

        HostCall.config(HostCallRequest.ListHistory, listParams, si).getRequest(mActivity, true, IUserVoucherListRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object response) {
                if (iSeq != iRequestSeq) return;
                bServerLoading = false;
                IUserVoucherListRsp rsp = (IUserVoucherListRsp) ((HeadRsp) response).body;
                // A null body still posts a redraw, so an empty list falls back to the empty view.
                if (rsp != null) {
                    bListMore = rsp.isMore();
                    if (rsp.getL_voucher() != null) {
                        lstUserVoucher.addAll(rsp.getL_voucher());
                        iNewDataItem = rsp.getCount();
                        iListStart += iNewDataItem;
                    }
                }
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                // Only the loading flag is reset; the list and offset are kept, so the next load
                // retries the same page.
                if (iSeq != iRequestSeq) return;
                bServerLoading = false;
            }

        });
    }
}
