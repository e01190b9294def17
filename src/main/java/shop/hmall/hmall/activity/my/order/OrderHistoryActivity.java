/*
 * Shows the user's earlier orders in a paged list whose rows open order detail.
 * getOrderList(start) marks a request as in flight, fetches the page at start, then replaces or
 * extends mLstOrderInfo. It takes the next offset from the server's start and count and posts to
 * mHandler, which switches between the empty view and the list. Pull-to-refresh and reaching the
 * bottom of the list both go through getOrderList; the bottom case runs only while bListMore is
 * set and no request is pending.
 */
package shop.hmall.hmall.activity.my.order;

import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IUserOrderListRsp;
import com.lorsavo.hmall.iface.entity.OrderSimpleInfo;

import java.util.HashMap;
import java.util.List;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.MainActivity;
import shop.hmall.hmall.adapter.order.OrderHistoryAdapter;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivityOrderHistoryBinding;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.DoubleClickListener;

public class OrderHistoryActivity extends BaseActivity<ActivityOrderHistoryBinding> {
    private OrderHistoryAdapter orderHistoryAdapter;
    private List<OrderSimpleInfo> mLstOrderInfo;
    /**
     * Next offset to request, taken from the response rather than counted locally.
     */
    private int iListStart = 0;
    private boolean bListMore = false;
    private boolean bServerLoading = false;
    /**
     * Sequence number of the latest page request; responses from earlier requests are ignored.
     */
    private int iRequestSeq = 0;
    /**
     * Runs on the thread that created the activity; network callbacks reach the views only through
     * sendEmptyMessage.
     */
    private final Handler mHandler = new Handler(msg -> {
        if (mLstOrderInfo == null || mLstOrderInfo.isEmpty()) {
            binding.orderHistoryVwEmpty.setVisibility(View.VISIBLE);
            binding.orderHistoryRecyclerView.setVisibility(View.GONE);
        } else {
            binding.orderHistoryVwEmpty.setVisibility(View.GONE);
            binding.orderHistoryRecyclerView.setVisibility(View.VISIBLE);
            orderHistoryAdapter.setData(mLstOrderInfo);
            // The whole list is refreshed, since a pull-to-refresh may have replaced it.
            orderHistoryAdapter.notifyDataSetChanged();
        }
        return true;
    });

    @Override
    protected ActivityOrderHistoryBinding getViewBinding() {
        return ActivityOrderHistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_history;
    }

    @Override
    protected void initViews() {
        ImageButton btnBack = findViewById(R.id.nav_ivLeft);
        TextView tvTitle = findViewById(R.id.nav_tvTitle);
        initHeaderView(btnBack, tvTitle, R.string.earlier_order);

        findViewById(R.id.nav_tvTitle).setOnClickListener(new DoubleClickListener() {
            @Override
            public void onSingleClick() {
            }

            @Override
            public void onDoubleClick() {
                binding.orderHistoryRecyclerView.smoothScrollToPosition(0);
            }
        });

        AppView.setRefreshStyle(binding.orderHistorySwipeRefreshLayout);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.orderHistoryRecyclerView.setLayoutManager(layoutManager);

        orderHistoryAdapter = new OrderHistoryAdapter(this);
        // The true flag passed to navigateToOrderDetail sets this history list apart from the
        // current order list, which passes false.
        orderHistoryAdapter.setOnItemClickListener(position -> navigateToOrderDetail(mLstOrderInfo.get(position).getId(), true, false));
        binding.orderHistoryRecyclerView.setAdapter(orderHistoryAdapter);

        // Unlike the current order list, a null list is tolerated here: the offset is reset and a
        // first page is always requested, and its response replaces the list.
        binding.orderHistorySwipeRefreshLayout.setOnRefreshListener(() -> {
            if (mLstOrderInfo != null) {
                mLstOrderInfo.clear();
            }
            iListStart = 0;
            binding.orderHistorySwipeRefreshLayout.setRefreshing(false);
            getOrderList(iListStart);
        });
        binding.orderHistoryRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The in-flight flag is raised inside getOrderList, so every caller blocks
                // overlapping scroll requests, including refresh and the first load.
                if (!recyclerView.canScrollVertically(1) && bListMore && !bServerLoading) {
                    getOrderList(iListStart);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        getOrderList(iListStart);
    }

    private void getOrderList(int start) {
        bServerLoading = true;
        final int iSeq = ++iRequestSeq;
        HashMap<String, String> map = new HashMap<>();
        map.put("start", Integer.toString(start));

        HostCall.config(HostCallRequest.UserOrderHistList, map, null).getRequest(this, true, IUserOrderListRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object response) {
                if (iSeq != iRequestSeq) {
                    return;
                }
                HeadRsp<IUserOrderListRsp> rspHead = (HeadRsp<IUserOrderListRsp>) response;
                IUserOrderListRsp rspPack = rspHead.body;

                if(rspPack == null) { bServerLoading = false; mHandler.sendEmptyMessage(0); return; }

                // start is the value captured when the request was made, not the current field, so
                // a response for offset 0 always replaces the list.
                if(start == 0) { mLstOrderInfo = rspPack.getL_order_info(); }
                else { mLstOrderInfo.addAll(rspPack.getL_order_info()); }

                // Example: a response with start 20 and count 10 sets the next request offset to
                // 30.
                iListStart = rspPack.getStart() + rspPack.getCount();
                bListMore = rspPack.isMore();
                bServerLoading = false;
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                if (iSeq == iRequestSeq) {
                    bServerLoading = false;
                }
            }
        });
    }

    public void actGotoHomePage(View view) {
        AppView.avoidReClicked(view);
        navigateToWithFinish(MainActivity.class);
    }
}
