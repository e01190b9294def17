/*
 * Shows the user's valid vouchers in a paged, pull-to-refresh list, with an optional tappable
 * banner above it. initData starts two independent server calls: one for the wallet title, which
 * fills the banner, and one for the first page of vouchers. Each voucher page is appended to
 * lstUserVoucher and advances iListStart. Scrolling to the bottom asks for the next page while the
 * server reports more, and bServerLoading stops requests from overlapping. Network callbacks only
 * change state and post a message, and mHandler then updates the views.
 */
package shop.hmall.hmall.activity.my.voucher;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.entity.MarketTitle;
import com.lorsavo.hmall.iface.entity.User_voucher;
import com.lorsavo.hmall.iface.voucher.IUserVoucherListRsp;
import com.lorsavo.hmall.iface.wallet.IWalletTitleRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shop.hmall.hmall.BaseFragment;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.home.SpPageActivity;
import shop.hmall.hmall.adapter.VoucherListAdapter;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.FragmentVoucherListBinding;
import shop.hmall.hmall.entity.SourceInfoEntity;
import shop.hmall.hmall.enums.LogSourceTargetType;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.LoadImageUtils;

public class VoucherListFragment extends BaseFragment<FragmentVoucherListBinding> {
    private MarketTitle marketTitle;
    private VoucherListAdapter voucherListAdapter;
    /**
     * Holds every page fetched since the last refresh and is the data handed to the adapter;
     * whether it is empty decides if the empty view is shown.
     */
    private final List<User_voucher> lstUserVoucher = new ArrayList<>();
    /**
     * Offset sent as "start" in the next list request. It grows by each response's count, so after
     * a first page with count 10 the next request asks for start 10. Pull-to-refresh resets it to
     * 0.
     */
    private int iListStart = 0;
    /**
     * Last "more" flag from the server; while it is false, reaching the bottom of the list fetches
     * nothing.
     */
    private boolean bListMore = false;
    /**
     * Set for the whole list request and cleared on success or failure, so scroll events during a
     * load do not start a second request for the same offset.
     */
    private boolean bServerLoading = false;
    /**
     * Count reported by the latest page.
     */
    private int iNewDataItem = 0;

    /**
     * Created with the looper of the thread that constructs the fragment, so view updates posted
     * from network callbacks run there. Message 0 follows a list response and message 1 follows a
     * title response.
     */
    private final Handler mHandler = new Handler(msg -> {
        switch (msg.what) {
            case 0: {
                // An empty list after any response, including the first, switches to the
                // activity's shared empty-state view instead of the RecyclerView.
                if (lstUserVoucher.isEmpty()) {
                    AppView.setEmptyView(binding.voucherListVwMain,
                            mActivity.findViewById(R.id.layout_vwEmpty),
                            mActivity.findViewById(R.id.empty_tvMsg),
                            getString(R.string.msg_empty_voucher),
                            mActivity.findViewById(R.id.empty_ivKiwi),
                            R.drawable.kiwi_emo);
                } else {
                    binding.voucherListVwMain.setVisibility(View.VISIBLE);
                    mActivity.findViewById(R.id.layout_vwEmpty).setVisibility(View.GONE);
                    // Showing a non-empty list clears the global new-message counter on the user
                    // info.
                    GlobalVar.mUserInfo.messageNew = 0;
                    voucherListAdapter.setUserVoucher(lstUserVoucher);
                    // The whole list is rebound, since a refresh may have replaced earlier pages
                    // and new pages are appended at the end.
                    voucherListAdapter.notifyDataSetChanged();
                }
            } break;
            case 1: {
                initMTView();
            } break;
        }

        return true;
    });

    @Override
    protected FragmentVoucherListBinding getViewBinding() {
        return FragmentVoucherListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_voucher_list;
    }

    @Override
    protected void initView() {
        AppView.setRefreshStyle(binding.voucherListSwipeRefreshLayout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.voucherListRecyclerView.setLayoutManager(linearLayoutManager);

        voucherListAdapter = new VoucherListAdapter(mActivity, 1);
        binding.voucherListRecyclerView.setAdapter(voucherListAdapter);

        // Paging is checked when the scroll state changes, not on every scroll offset.
        binding.voucherListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once the list cannot move further down, that is,
                // when the last item is reached.
                if (!recyclerView.canScrollVertically(1) && bListMore && !bServerLoading) {
                    getVoucherList();
                }
            }
        });

        // Refresh starts over from offset 0 with an empty accumulated list.
        binding.voucherListSwipeRefreshLayout.setOnRefreshListener(() -> {
            lstUserVoucher.clear();
            voucherListAdapter.setUserVoucher(lstUserVoucher);
            voucherListAdapter.notifyDataSetChanged();
            iListStart = 0;
            getVoucherList();
            // The spinner is hidden at once rather than when the response arrives.
            binding.voucherListSwipeRefreshLayout.setRefreshing(false);
        });
    }

    @Override
    protected void initData() {
        // The two requests are independent and either may finish first, since each posts its own
        // message.
        getVoucherTitle();
        getVoucherList();
    }

    /**
     * Fetches one page of valid vouchers starting at iListStart and appends it. The source info
     * tags the request as coming from the "my" entry toward the wallet target.
     */
    private void getVoucherList() {
        bServerLoading = true;

        HashMap<String, String> param = new HashMap<>();
        param.put("start", Integer.toString(iListStart));

        SourceInfoEntity sourceInfoEntity = new SourceInfoEntity();
        sourceInfoEntity.setsSourceInfo(LogSourceType.appicon.getsType(), "my", "", "", "",
                LogSourceTargetType.ctWallet.getsType(), "");

        HostCall.config(HostCallRequest.ListValid, param, sourceInfoEntity).getRequest(mActivity, true, IUserVoucherListRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object object) {
                // Cleared before the body is parsed, so the next page can be requested even if the
                // body is empty.
                bServerLoading = false;
                HeadRsp<IUserVoucherListRsp> headRsp = (HeadRsp<IUserVoucherListRsp>) object;
                IUserVoucherListRsp data = headRsp.body;
                if (data != null) {
                    bListMore = data.isMore();
                    if (data.getL_voucher() != null) {
                        // A body with no voucher list leaves the list and the offset unchanged but
                        // still posts message 0.
                        lstUserVoucher.addAll(data.getL_voucher());
                        iNewDataItem = data.getCount();
                        iListStart += iNewDataItem;
                    }
                }
                // Posted even when the body is null, so an empty first response still shows the
                // empty view.
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                // Failure only releases the loading guard. No message is posted, so the screen
                // stays as it was and scrolling to the bottom can retry.
                bServerLoading = false;
            }
        });
    }

    /**
     * Loads the wallet banner, using only the wallet_title part of the response. Failures are
     * ignored, so the banner stays as laid out.
     */
    private void getVoucherTitle() {
        HashMap<String, String> param = new HashMap<>();
        HostCall.config(HostCallRequest.WalletTitle, param, null).getRequest(mActivity, false, IWalletTitleRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object object) {
                HeadRsp<IWalletTitleRsp> headRsp = (HeadRsp<IWalletTitleRsp>) object;
                IWalletTitleRsp data = headRsp.body;
                marketTitle = data != null ? data.getWallet_title() : null;
                // No message is sent when the title is absent, so initMTView never sees a null
                // marketTitle.
                if (marketTitle != null) {
                    mHandler.sendEmptyMessage(1);
                }
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

            }
        });
    }

    private void initMTView(){
        // The banner is shown only when a non-empty photo URL is present; otherwise the image view
        // is hidden.
        if (marketTitle.getPhoto() != null && !marketTitle.getPhoto().isEmpty()) {
            LoadImageUtils.loadImage(mActivity, marketTitle.getPhoto(), binding.voucherListIvTitle);
            binding.voucherListIvTitle.setVisibility(View.VISIBLE);

            // The click does nothing unless the title carries a non-empty super page id, which is
            // passed on as the "spageid" extra.
            binding.voucherListIvTitle.setOnClickListener(v -> {
                String superpage = marketTitle.getSuperpage();
                if (superpage != null && !superpage.isEmpty()) {
                    SourceInfoEntity sourceInfoEntity = new SourceInfoEntity();
                    sourceInfoEntity.setsSourceInfo(LogSourceType.mAdv.getsType(), "wallet", "",
                            marketTitle.getTitle(), marketTitle.getPhoto(),
                            LogSourceTargetType.ctSuperPage.getsType(), superpage);
                    // Stored globally before navigating, so the opened page can read where the
                    // visit came from.
                    GlobalVar.mSourceInfo = sourceInfoEntity;

                    navigateToWithExtra(SpPageActivity.class, "spageid", superpage);
                }
            });
        } else {
            binding.voucherListIvTitle.setVisibility(View.GONE);
        }
    }
}
