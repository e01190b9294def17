/*
 * Shows the signed-in user's support tickets as a paged vertical list, with a support banner and a
 * pop-up page above it. The banner and the ticket list are fetched by separate HostCall requests.
 * Both callbacks only update fields and then post a message to mHandler, and the handler is what
 * updates the views. Pages are appended to lstCustCaseInfo: iListStart is the next offset,
 * bListMore holds the server's more-flag and bServerLoading marks a request in flight. Those three
 * fields decide when scrolling to the bottom asks for another page.
 */
package shop.hmall.hmall.activity.my.support;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.ICaseInfoListRsp;
import com.lorsavo.hmall.iface.ICaseMarketRsp;
import com.lorsavo.hmall.iface.entity.CustCaseInfo;
import com.lorsavo.hmall.iface.entity.MarketTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.home.FnPageFragment;
import shop.hmall.hmall.activity.my.order.OrderActivity;
import shop.hmall.hmall.adapter.order.CaseInfoAdapter;
import shop.hmall.hmall.app.AppCall;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivityServicesBinding;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.LoadImageUtils;

public class ServicesActivity extends BaseActivity<ActivityServicesBinding> {
    /**
     * Set from the case-market response and null until that call succeeds; message 1 hides the
     * banner while it is null.
     */
    private MarketTitle mtSupport;
    /**
     * Holds every page received so far and is cleared only on pull-to-refresh; adapter click
     * positions index into it.
     */
    private final List<CustCaseInfo> lstCustCaseInfo = new ArrayList<CustCaseInfo>();
    private CaseInfoAdapter caseInfoAdapter;
    /**
     * Offset sent as the "start" parameter, advanced by the size of each page received; after
     * pages of 10 and 10 it is 20.
     */
    private int iListStart = 0;
    /**
     * Server's more-flag from the last page; scroll-triggered loading happens only while it is
     * true.
     */
    private boolean bListMore = false;
    /**
     * True while a list request is pending, so repeated bottom-of-list scroll events do not issue
     * overlapping requests; both callbacks clear it.
     */
    private boolean bServerLoading = false;
    /**
     * Number of items in the most recently received page.
     */
    private int iNewDataItem = 0;
    /**
     * Incremented on pull-to-refresh so responses to list requests made before it are ignored.
     */
    private int iListRequest = 0;

    @Override
    protected ActivityServicesBinding getViewBinding() {
        return ActivityServicesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_services;
    }

    @Override
    protected void initViews() {
        initHeaderView(findViewById(R.id.nav_ivLeft), findViewById(R.id.nav_tvTitle), R.string.support);

        AppView.setRefreshStyle(binding.servicesRefreshLayout);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.servicesRecyclerView.setLayoutManager(linearLayoutManager);

        caseInfoAdapter = new CaseInfoAdapter(this);
        // Opens the chat for an existing ticket, passing that ticket's package id, type and ticket
        // id.
        caseInfoAdapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(ServicesActivity.this, ServicesChatActivity.class);
            intent.putExtra("sOrderID", lstCustCaseInfo.get(position).getPackageId());
            intent.putExtra("iTypeID", lstCustCaseInfo.get(position).getType());
            intent.putExtra("isTicketExist", true);
            intent.putExtra("sTicketID", lstCustCaseInfo.get(position).getId());
            startActivity(intent);
        });

        binding.servicesRecyclerView.setAdapter(caseInfoAdapter);

        // Resets the list and offset to 0 before reloading the first page; the spinner is stopped
        // at once rather than when the response arrives.
        binding.servicesRefreshLayout.setOnRefreshListener(() -> {
            lstCustCaseInfo.clear();
            caseInfoAdapter.setData(lstCustCaseInfo);
            caseInfoAdapter.notifyDataSetChanged();
            iListStart = 0;
            iListRequest++;

            getServiceTicketList();

            binding.servicesRefreshLayout.setRefreshing(false);
        });

        binding.servicesRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // canScrollVertically(1) is false once the list is at its bottom; the next page
                // loads only if the server reported more and no request is pending.
                if (!recyclerView.canScrollVertically(1)) {
                    if (bListMore && !bServerLoading) {
                        getServiceTicketList();
                    }
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // The banner request runs independently of the ticket list.
        getMarketTitle();
        // The ticket list waits on the service case types. If they are not cached in GlobalVar
        // yet, the fetch is given mHandler, whose message 0 starts the ticket load.
        if (GlobalVar.User_lServiceType == null) {
            AppCall.getCustServiceCaseTypeList(ServicesActivity.this, mHandler);
        } else {
            getServiceTicketList();
        }
    }

    private void getServiceTicketList() {
        // Set before the request so the scroll listener will not start a second one.
        bServerLoading = true;
        final int iRequest = iListRequest;

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("start", Integer.toString(iListStart));
        HostCall.config(HostCallRequest.CustServiceCaseInfoList, params, null)
                .getRequest(ServicesActivity.this, true, ICaseInfoListRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object object) {
                        if (iRequest != iListRequest) return;
                        bServerLoading = false;
                        iNewDataItem = 0;

                        HeadRsp headRsp = (HeadRsp) object;
                        ICaseInfoListRsp iCaseInfoListRsp = (ICaseInfoListRsp) headRsp.body;
                        if (iCaseInfoListRsp != null) {
                            // If the body is null, bListMore keeps its previous value and nothing
                            // is appended.
                            bListMore = iCaseInfoListRsp.isMore();
                            if (iCaseInfoListRsp.getL_info() != null) {
                                lstCustCaseInfo.addAll(iCaseInfoListRsp.getL_info());
                                // A page of 10 moves iListStart from 0 to 10, which becomes the
                                // offset of the next request.
                                iNewDataItem = iCaseInfoListRsp.getL_info().size();
                                iListStart += iNewDataItem;
                            }
                        }

                        // Sent even when the body is null, so an empty result still reaches the
                        // handler and hides the list view.
                        mHandler.sendEmptyMessage(2);
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                        // Failure leaves the list and offset unchanged, so a later scroll can
                        // retry the same offset while bListMore is true.
                        if (iRequest != iListRequest) return;
                        bServerLoading = false;
                    }
                });
    }

    private void getMarketTitle() {
        HostCall.config(HostCallRequest.CustServiceCaseMarket, new HashMap<String, String>(), null)
                .getRequest(ServicesActivity.this, false, ICaseMarketRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object object) {
                        HeadRsp headRsp = (HeadRsp) object;
                        ICaseMarketRsp iCaseMarketRsp = (ICaseMarketRsp) headRsp.body;
                        if (iCaseMarketRsp != null) {
                            mtSupport = iCaseMarketRsp.getMarket_title();

                            // Sent only when a body arrived; otherwise the banner keeps its
                            // layout's default visibility.
                            mHandler.sendEmptyMessage(1);
                        }
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                    }
                });
    }

    public void actGotoOrders(View view) {
        AppView.avoidReClicked(view);
        navigateTo(OrderActivity.class);
    }

    public void actDismissDialog(View view) {
        AppView.avoidReClicked(view);
        AppView.dismissWithAnimation(this, binding.servicesVwDialog);
    }

    public void actShowDialog(View view) {
        AppView.avoidReClicked(view);
        // Reads the page from the market title, animates the dialog view in, then adds an
        // FnPageFragment built from that page and the screen width to the fragment container.
        String superPage = mtSupport.getSuperpage();
        AppView.showWithAnimation(this, binding.servicesVwDialog);

        FnPageFragment fnPageFragment = FnPageFragment.newInstance(superPage, GlobalVar._iScreenWidth);
        getSupportFragmentManager().beginTransaction().setReorderingAllowed(true)
                .replace(R.id.fragment_container_view, fnPageFragment, null).commit();
    }

    public void actKeepOpen(View view) {
    }

    // 0: load ticket list, 1: show support banner, 2: refresh ticket list
    private final Handler mHandler = new Handler(msg -> {
        // Created while the activity is constructed, so the handler runs on that thread's looper;
        // this is what lets network callbacks update views.
        switch (msg.what) {
            case 0:
                getServiceTicketList();
                break;
            case 1:
                if (mtSupport != null) {
                    LoadImageUtils.loadImage(ServicesActivity.this,
                            mtSupport.getPhoto(),
                            binding.servicesIvBanner);
                    binding.servicesIvBanner.setVisibility(View.VISIBLE);
                } else {
                    binding.servicesIvBanner.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (!lstCustCaseInfo.isEmpty()) {
                    // The adapter receives the whole accumulated list each time, not just the new
                    // page.
                    binding.servicesVwList.setVisibility(View.VISIBLE);
                    caseInfoAdapter.setData(lstCustCaseInfo);
                    if (iListStart == iNewDataItem) {
                        caseInfoAdapter.notifyDataSetChanged();
                    } else {
                        caseInfoAdapter.notifyItemRangeInserted(iListStart - iNewDataItem, iNewDataItem);
                    }
                } else {
                    // Hides the list view when there are no tickets at all.
                    binding.servicesVwList.setVisibility(View.GONE);
                }
                break;
        }
        return true;
    });
}
