/*
 * Shows a scrollable list of deals, seeded from the shared result in GlobalVar._iDealList and
 * extended page by page through AppCall.getDealListInfo. AppCall reports back through mHandler.
 * initView fills the list and wires the tap, pull-to-refresh and scroll listeners, and initData
 * reads the fragment arguments and the paging state. Refresh asks for offset 0. Reaching the
 * bottom asks for the next page from iLastGotCount. Message 0 merges the page into mLstDealList,
 * and bServerLoading keeps two page loads from overlapping. Each tap writes a new
 * GlobalVar.mSourceInfo built from the previous one before it navigates, so the next screen sees
 * the trail.
 */
package shop.hmall.hmall.activity.category;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavo.hmall.iface.IAddProductNotiReq;
import com.lorsavo.hmall.iface.IDealProductNotiRsp;
import com.lorsavo.hmall.iface.entity.DealSimpleInfo;

import java.util.ArrayList;
import java.util.List;

import shop.hmall.hmall.BaseFragment;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.home.SpPageActivity;
import shop.hmall.hmall.adapter.category.DealListAdapter;
import shop.hmall.hmall.app.AppCall;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.FragmentDealListBinding;
import shop.hmall.hmall.entity.SourceInfoEntity;
import shop.hmall.hmall.enums.LogSourceTargetType;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.GlobalVar;

public class DealListFragment extends BaseFragment<FragmentDealListBinding> {
    /**
     * Set from the "sType" and "sContent" arguments in initData and recorded as the type and
     * content of the source trail in gotoDealDetail.
     */
    private String sType = "";
    private String sContent = "";
    private DealListAdapter dealListAdapter;
    /**
     * The one list object shared with the adapter; it is filled in place and never reassigned, so
     * setData and notifyDataSetChanged always refer to the same items.
     */
    private final List<DealSimpleInfo> mLstDealList = new ArrayList<>();
    /**
     * True while a page request is outstanding. Only mHandler clears it, on message 0 or 1.
     */
    private boolean bServerLoading = false;
    /**
     * Whether the server said more deals follow; paging at the bottom is attempted only while this
     * is true.
     */
    private boolean bListMore;
    private int iListStart = 0;
    /**
     * Offset for the next page, equal to the number of deals held; for example, after two pages of
     * 20 it is 40, so the next request uses from = 40.
     */
    private int iLastGotCount = 0;
    private int iNewDataItem = 0;

    /**
     * Passes type and content through the argument bundle so they are read back in initData under
     * the same keys.
     */
    public static DealListFragment newInstance(String sTypeVal, String sContentVal) {
        DealListFragment dealListFragment = new DealListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sType", sTypeVal);
        bundle.putString("sContent", sContentVal);
        dealListFragment.setArguments(bundle);
        return dealListFragment;
    }

    @Override
    protected FragmentDealListBinding getViewBinding() {
        return FragmentDealListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_deal_list;
    }

    @Override
    protected void initView() {
        // Publishes the list's measured width through GlobalVar; if the view has not been measured
        // yet this reads 0.
        GlobalVar._iViewWidth = binding.dealListRecyclerView.getMeasuredWidth();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // List mode 1 gives a single-column list and any other value a two-column grid; the same
        // mode goes to the adapter so item layouts match the manager.
        if (GlobalVar._iListMode == 1) {
            binding.dealListRecyclerView.setLayoutManager(linearLayoutManager);
        } else {
            binding.dealListRecyclerView.setLayoutManager(gridLayoutManager);
        }

        // Copies the items already loaded into the global result so the first page shows without a
        // request; a null result or item list leaves the list empty.
        if(GlobalVar._iDealList != null && GlobalVar._iDealList.getDeal_infos() != null) {
            mLstDealList.addAll(GlobalVar._iDealList.getDeal_infos());
        }
        dealListAdapter = new DealListAdapter(mContext, mLstDealList, GlobalVar._iListMode);
        binding.dealListRecyclerView.setAdapter(dealListAdapter);
        dealListAdapter.setOnItemClickListener(new DealListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) { // 상세 페이지 이동
                // Taps are ignored on an empty list; the position is used as an index into
                // mLstDealList.
                if(mLstDealList != null && !mLstDealList.isEmpty())
                    gotoDealDetail(position);
            }

            @Override
            public void onItemAlert(int position) {
                if(mLstDealList != null && !mLstDealList.isEmpty())
                    setAlert(position);
            }

            @Override
            public void onPresaleClick(int position) {
                if(mLstDealList != null && !mLstDealList.isEmpty())
                    gotoPresale(position);
            }
        });

        AppView.setRefreshStyle(binding.dealListSwipeRefresh);
        binding.dealListSwipeRefresh.setOnRefreshListener(() -> {
            // A refresh is skipped while a page load is in flight.
            if(!bServerLoading) {
                if (GlobalVar.mSourceInfo != null)
                    GlobalVar.mSourceInfo.setsSourceType(LogSourceType.listrefresh.getsType());
                // Offset 0 asks for the first page, and the handler clears the list when the
                // result's from is 0, so a refresh replaces the contents instead of appending.
                GlobalVar._iDealListV5Req.from = 0;
                AppCall.getDealListInfo(mActivity, GlobalVar._iDealListV5Req, mHandler);
                bServerLoading = true;
            }
            // The spinner is dismissed at once, whether or not a request was sent; new data
            // arrives later through mHandler.
            binding.dealListSwipeRefresh.setRefreshing(false);
        });

        binding.dealListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once the list cannot move further down, so the
                // check fires when scrolling settles at the bottom.
                if (!recyclerView.canScrollVertically(1)) {
                    if(bListMore && !bServerLoading) {
                        if (GlobalVar.mSourceInfo != null)
                            GlobalVar.mSourceInfo.setsSourceType(LogSourceType.listpageing.getsType());
                        GlobalVar._iDealListV5Req.setFrom(iLastGotCount);
                        AppCall.getDealListInfo(mActivity, GlobalVar._iDealListV5Req, mHandler);
                        // Set after the call so further scroll events do not send the same page
                        // again before the handler answers.
                        bServerLoading = true;
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            sType = bundle.getString("sType");
            sContent = bundle.getString("sContent");
        }
        // Requires GlobalVar._iDealList to be non-null. iLastGotCount counts the items initView
        // copied, so it is right only if initView has already run.
        iListStart = GlobalVar._iDealList.getFrom();
        bListMore = GlobalVar._iDealList.isMore();
        iLastGotCount = mLstDealList.size();
    }

    private void gotoDealDetail(int item) {
        DealSimpleInfo data = mLstDealList.get(item);
        if(data != null) {
            SourceInfoEntity sourceInfo = new SourceInfoEntity();
            String sRoot = "";
            // The new root is the previous root id, or the previous source type when that id is
            // empty, so the first screen in a chain becomes the root.
            if(GlobalVar.mSourceInfo != null)
                sRoot = GlobalVar.mSourceInfo.getsRootId().isEmpty() ? GlobalVar.mSourceInfo.getsSourceType() : GlobalVar.mSourceInfo.getsRootId();
            String sSubRoot = "";
            if(GlobalVar.mSourceInfo != null)
                sSubRoot = GlobalVar.mSourceInfo.getsSubRootId();
            String sSourceItem= "";
            if(GlobalVar.mSourceInfo != null)
                sSourceItem = GlobalVar.mSourceInfo.getsItemId();
            sourceInfo.setsSourceInfo(sType, sRoot, sSubRoot, sSourceItem, sContent, LogSourceTargetType.ctDeal.getsType(), data.getDeal_id());
            // Replaces the global trail before navigating so the detail screen reads the entry for
            // this deal.
            GlobalVar.mSourceInfo = sourceInfo;
            navigateToDealDetail(data.getDeal_id());
        }
    }

    private void setAlert(int item){
        DealSimpleInfo data = mLstDealList.get(item);
        // Option deals open the detail page with a trail like gotoDealDetail, but the trail
        // carries the previous content id. Other deals register a restock notice instead.
        if(data.isOptionDeal()){
            SourceInfoEntity sourceInfo = new SourceInfoEntity();
            String sRoot = "";
            String sSubRoot = "";
            String sSourceItem = "";
            String sSourceContent = "";
            if(GlobalVar.mSourceInfo != null) {
                sRoot = GlobalVar.mSourceInfo.getsRootId().isEmpty() ?  GlobalVar.mSourceInfo.getsSourceType() : GlobalVar.mSourceInfo.getsRootId();
                sSubRoot = GlobalVar.mSourceInfo.getsSubRootId();
                sSourceItem = GlobalVar.mSourceInfo.getsItemId();
                sSourceContent = GlobalVar.mSourceInfo.getsContentId();
            }
            sourceInfo.setsSourceInfo(sType, sRoot, sSubRoot, sSourceItem, sSourceContent, LogSourceTargetType.ctDeal.getsType(), data.getDeal_id());
            GlobalVar.mSourceInfo = sourceInfo;
            navigateToDealDetail(data.getDeal_id());
        } else {
            setUpNotice(data.getDeal_id(), data.getPresale_id());
        }
    }

    private void gotoPresale(int item) {
        DealSimpleInfo data = mLstDealList.get(item);

        SourceInfoEntity sourceInfoEntity = new SourceInfoEntity();
        // Records a presale trail with the presale id as content and the presale home id as
        // target.
        sourceInfoEntity.setsSourceInfo(LogSourceType.presale.getsType(), "Deallist","", "", Integer.toString(data.getPresale_id()), LogSourceTargetType.ctSuperPage.getsType(), data.getPresale_home_id());
        GlobalVar.mSourceInfo = sourceInfoEntity;

        String presaleHomeId = data.getPresale_home_id();
        // The trail is replaced even when no home id is present, but navigation happens only for a
        // non-empty id.
        if(presaleHomeId != null && !presaleHomeId.isEmpty()) {
            navigateToWithExtra(SpPageActivity.class, "spageid", presaleHomeId);
        }
    }

    /**
     * Handles replies posted by AppCall and setUpNotice on the looper of the thread that builds
     * the fragment, so list and adapter changes run there. Returning true marks every message as
     * handled.
     */
    private final Handler mHandler = new Handler(message -> {
        switch (message.what) {
            case 0: {
                // A result with from 0 is a first page and replaces the list; any other offset
                // appends. For example, 20 held plus 20 received gives 40 items and iLastGotCount
                // 40.
                if(GlobalVar._iDealList.getFrom() == 0)
                    mLstDealList.clear();
                mLstDealList.addAll(GlobalVar._iDealList.getDeal_infos());
                dealListAdapter.setData(mLstDealList);
                dealListAdapter.notifyDataSetChanged();
                iListStart = GlobalVar._iDealList.getFrom();
                bListMore = GlobalVar._iDealList.isMore();
                iNewDataItem = GlobalVar._iDealList.getDeal_infos().size();
                iLastGotCount = mLstDealList.size();
                bServerLoading = false;
                break;
            }
            // A reply with no data only re-enables paging and leaves the list unchanged.
            case 1: {
                bServerLoading = false;
                break;
            }

            // Posted only by the setUpNotice success callback.
            case 2: {
                AppView.ToastCustomMessageGeneral( mContext, R.layout.layout_toast_msg_success, mContext.getDrawable(R.drawable.icon_check_circled), getString(R.string.setup_notice_success),38);
                break;
            }

            default:
                break;
        }
        return  true;
    });

    private void setUpNotice(String deal_id, int presale_id) {
        IAddProductNotiReq iAddProductNotiReq = new IAddProductNotiReq();
        iAddProductNotiReq.setDeal_id(deal_id);
        // The presale id is sent as the package flag, with an empty item list, so the notice
        // covers the whole deal.
        iAddProductNotiReq.setPackage_flag(presale_id);
        iAddProductNotiReq.setItems_id(new ArrayList<>());

        HostCall.config(HostCallRequest.AddProductNoti, iAddProductNotiReq)
                .postRequest(mActivity, true, IDealProductNotiRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object data) {
                        // The success toast is shown through mHandler. Nothing is shown when the
                        // request fails.
                        mHandler.sendEmptyMessage(2);
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

                    }
                });

    }
}
