/*
 * Looks up deals for a scanned barcode and shows them in a grid, falling back to a not-found
 * banner plus a recommendation list when nothing matches. loadData reads the barcode from the
 * intent and starts the barcode request; its callback only posts a code to mHandler, which
 * switches views and may start the recommendation request. Both responses overwrite mDealsList,
 * which the grid adapter and its click listener read. The shared sourceInfo is rewritten before
 * each request and on each deal click, so it always reflects the latest step.
 */
package shop.hmall.hmall.activity.my;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IDealListRsp;
import com.lorsavo.hmall.iface.entity.DealSimpleInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.category.DesiredProductActivity;
import shop.hmall.hmall.adapter.GridDealAdapter;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivityScanBarcodeResultBinding;
import shop.hmall.hmall.entity.SourceInfoEntity;
import shop.hmall.hmall.enums.LogSourceTargetType;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.enums.TargetType;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.GlobalVar;

public class ScanBarcodeResultActivity extends BaseActivity<ActivityScanBarcodeResultBinding> {

    /**
     * Barcode from the intent extras; it is sent as the lookup code and recorded as the keyword in
     * every source-info update.
     */
    private String sBarcode = "";
    /**
     * One instance is reused and overwritten by each request and by each grid click rather than
     * being created per action.
     */
    private final SourceInfoEntity sourceInfo = new SourceInfoEntity();
    /**
     * Replaced wholesale by each response, never appended; the adapter and the click listener both
     * index into whichever list is current.
     */
    private List<DealSimpleInfo> mDealsList = new ArrayList<>();

    /**
     * Network callbacks only send message codes; this handler does the view work. It is created
     * with the activity, so it runs on the thread that built it. Code 0 means the barcode matched,
     * 1 means no match, and 2 means recommendations are ready.
     */
    private final Handler mHandler = new Handler(msg -> {
        switch (msg.what) {
            case 0 ->
                {
                    binding.scanResultVwNotFound.setVisibility(View.GONE);
                    setDealListView();
                }
            case 1 ->
                {
                    binding.scanResultVwNotFound.setVisibility(View.VISIBLE);
                    // The no-match path starts a second request, so the not-found banner stays
                    // visible above the recommendations.
                    getItemList();
                }
            case 2 -> setDealListView();
        }
        return true;
    });

    @Override
    protected ActivityScanBarcodeResultBinding getViewBinding() {
        return ActivityScanBarcodeResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_barcode_result;
    }

    @Override
    protected void initViews() {
        getWindow().setNavigationBarColor(getColor(R.color.bg));

        initHeaderView(findViewById(R.id.nav_ivLeft),
                findViewById(R.id.nav_tvTitle), R.string.title_scan_result);
    }

    @Override
    protected void loadData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made and the screen keeps its initial layout.
        if (bundle != null) {
            sBarcode = bundle.getString("barcode");
            getScanResult();
        }
    }

    private void getScanResult() {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", sBarcode);
        // Only the first page is requested; nothing here asks for later pages.
        map.put("start", "0");

        sourceInfo.setsSourceInfo(LogSourceType.bsearch.getsType(), "ScanResult", "", "",
                sBarcode, LogSourceTargetType.ctDealKeyword.getsType(), sBarcode);

        HostCall.config(HostCallRequest.DealListBarCode, map, sourceInfo)
                .getRequest(mActivity, true, IDealListRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object obj) {
                        IDealListRsp body = ((HeadRsp<IDealListRsp>) obj).body;
                        if (body != null)
                        {
                            mDealsList = body.l_deal_info;
                            if (!mDealsList.isEmpty())
                            {
                                // The return keeps a successful match from also falling through to
                                // the not-found message below.
                                mHandler.sendEmptyMessage(0);
                                return;
                            }
                        }
                        // A null body and an empty deal list are both treated as not found, the
                        // same as a failed request.
                        mHandler.sendEmptyMessage(1);
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                        mHandler.sendEmptyMessage(1);
                    }
                });

    }

    private void getItemList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("start", "0");
        map.put("instock", "1");
        // Asks for in-stock items under a fixed recommendation title, independent of the barcode.
        map.put("title", "Personalized_Recommendation");

        sourceInfo.setsSourceInfo(LogSourceType.bsearch.getsType(), "Recommendation", "", "",
                sBarcode, LogSourceTargetType.ctDealKeyword.getsType(), sBarcode);

        HostCall.config(HostCallRequest.GetDealListSearch, map, null)
                .getRequest(mActivity, false, IDealListRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object obj) {
                        IDealListRsp body = ((HeadRsp<IDealListRsp>) obj).body;
                        if (body == null) return;

                        mDealsList = body.l_deal_info;

                        // Recommendations are shown only when there are more than two; with
                        // exactly 2 the grid stays unset and only the not-found banner is visible.
                        // Failures are ignored.
                        if (mDealsList.size() > 2) mHandler.sendEmptyMessage(2);
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

                    }
                });
    }

    private void setDealListView() {
        // A new adapter is built on each call over the current mDealsList, so it replaces whatever
        // the grid showed before.
        GridDealAdapter gridDealAdapter = new GridDealAdapter(mContext, mDealsList);
        gridDealAdapter.setOnItemClickListener(position -> {
            // The deal is looked up by position at click time, so it comes from the list the
            // adapter was built with unless a later response replaced it.
            String dealId = mDealsList.get(position).getDeal_id();
            sourceInfo.setsSourceInfo(LogSourceType.dealkeyword.getsType(), LogSourceType.bsearch.getsType(), "", "",
                    sBarcode, LogSourceTargetType.ctDeal.getsType(), dealId);
            // The updated source info is stored in GlobalVar.mSourceInfo before navigation,
            // tagging the deal as opened from this barcode search.
            GlobalVar.mSourceInfo = sourceInfo;
            navigateToDealDetail(dealId);
        });
        binding.scanResultGvDeals.setAdapter(gridDealAdapter);
    }

    public void actGoBack(View view) {
        AppView.avoidReClicked(view);
        finish();
    }

    public void actGotoDesiredProduct(View view) {
        AppView.avoidReClicked(view);
        navigateTo(DesiredProductActivity.class);
    }
}
