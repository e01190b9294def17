/*
 * Shows the user's current orders in a paged list and sends each row action to order detail,
 * support, deal detail or the unbox screen. getOrderList requests one page at offset iListStart,
 * merges it into mLstOrderInfo and posts an empty message to mHandler, whose callback switches
 * between the empty view and the list and refreshes the adapter. Pull-to-refresh resets the offset
 * and list. The scroll listener fetches the next page once the bottom is reached, but only while
 * bListMore is set and no request is in flight. Results from the unbox screen come back through
 * activityResultLauncher and mark the tapped row as pending.
 */
package shop.hmall.hmall.activity.my.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IUserOrderListRsp;
import com.lorsavo.hmall.iface.entity.OrderSimpleInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.MainActivity;
import shop.hmall.hmall.activity.my.support.ServicesTypeActivity;
import shop.hmall.hmall.adapter.order.OrderAdapter;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivityOrderBinding;
import shop.hmall.hmall.entity.SourceInfoEntity;
import shop.hmall.hmall.enums.LogSourceTargetType;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.enums.UnboxFlag;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.DoubleClickListener;
import shop.hmall.hmall.utility.GlobalVar;

public class OrderActivity extends BaseActivity<ActivityOrderBinding> {
    private OrderAdapter orderAdapter;
    private List<OrderSimpleInfo> mLstOrderInfo;
    /**
     * Offset sent as the start parameter; it counts only server items, so the extra copy appended
     * on the last page never advances it.
     */
    private int iListStart = 0;
    private boolean bListMore = false;
    private boolean bServerLoading = false;
    /**
     * Row whose unbox screen is open; written in onUnboxClick before launching and read when the
     * result arrives, -1 until then.
     */
    private int unboxPosition = -1;
    /**
     * Sequence number of the latest page request; responses from earlier requests are ignored.
     */
    private int iRequestSeq = 0;
    /**
     * Registered while the field is initialised, since the result API requires registration before
     * the activity starts; RESULT_OK comes back from the unbox screen after a successful submit,
     * and the row's flag is then set locally without a new request.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK && mLstOrderInfo != null
                        && unboxPosition >= 0 && unboxPosition < mLstOrderInfo.size()) {
                    mLstOrderInfo.get(unboxPosition).setUnbox_flag(UnboxFlag.UNBOX_REQUEST_PENDING.getUnboxFlag());
                    orderAdapter.notifyItemChanged(unboxPosition);
                }
            });
    /**
     * Built on the thread that creates the activity, so network callbacks reach the views only
     * through sendEmptyMessage; a null or empty list shows the empty placeholder instead of the
     * list.
     */
    private final Handler mHandler = new Handler(msg -> {
        if (mLstOrderInfo == null || mLstOrderInfo.isEmpty()) {
            binding.orderVwEmpty.setVisibility(View.VISIBLE);
            binding.orderRecyclerView.setVisibility(View.GONE);
        } else {
            binding.orderVwEmpty.setVisibility(View.GONE);
            binding.orderRecyclerView.setVisibility(View.VISIBLE);
            orderAdapter.setData(mLstOrderInfo, bListMore);
            // The whole list is refreshed, since a pull-to-refresh may have replaced it.
            orderAdapter.notifyDataSetChanged();
        }
        return true;
    });

    @Override
    protected ActivityOrderBinding getViewBinding() {
        return ActivityOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initViews() {
        ImageButton btnBack = findViewById(R.id.nav_ivLeft);
        TextView tvTitle = findViewById(R.id.nav_tvTitle);
        initHeaderView(btnBack, tvTitle, R.string.my_order);

        // Double-tapping the title scrolls back to the top; a single tap does nothing.
        findViewById(R.id.nav_tvTitle).setOnClickListener(new DoubleClickListener() {
            @Override
            public void onSingleClick() {
            }

            @Override
            public void onDoubleClick() {
                binding.orderRecyclerView.smoothScrollToPosition(0);
            }
        });

        AppView.setRefreshStyle(binding.orderSwipeRefreshLayout);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.orderRecyclerView.setLayoutManager(layoutManager);

        orderAdapter = new OrderAdapter(this);
        orderAdapter.setOnItemClickListener(new OrderAdapter.OnItemClickListener() {
            public void onItemClick(int position) {
                // Bounds check skips a position past the end, for example a tap on an old row
                // after a refresh has cleared the list.
                if(mLstOrderInfo != null && !(mLstOrderInfo.isEmpty()) && position < mLstOrderInfo.size()) {
                    navigateToOrderDetail(mLstOrderInfo.get(position).getId(), false, false);
                }
            }
            public void onUnboxClick(int position) {
                if (mLstOrderInfo == null || position >= mLstOrderInfo.size()) return;
                OrderSimpleInfo orderInfo = mLstOrderInfo.get(position);
                if (orderInfo != null) {
                    unboxPosition = position;
                    Intent intent = new Intent(mContext, UnboxActivity.class);
                    intent.putExtra("orderid", orderInfo.getId());
                    intent.putExtra("status", orderInfo.getUnbox_flag());
                    activityResultLauncher.launch(intent);
                }
            }

            public void onSupportClick(int position) {
                if (mLstOrderInfo == null || position >= mLstOrderInfo.size()) return;
                navigateToWithExtras(ServicesTypeActivity.class, "orderid", mLstOrderInfo.get(position).getId());
            }

            public void onTrackClick(int position) {
                if(mLstOrderInfo != null  && position < mLstOrderInfo.size()) {
                    navigateToOrderDetail(mLstOrderInfo.get(position).getId(), false, true);
                }
            }
            public void onHistoryClick() {
                navigateTo(OrderHistoryActivity.class);
            }

            public void onDealClick(int position, String dealId) {
                SourceInfoEntity sourceInfoEntity = new SourceInfoEntity();
                // The order list is stored globally as the source of this deal view, with the deal
                // id as its target, before navigating.
                sourceInfoEntity.setsSourceInfo(LogSourceType.order.getsType(), "order", "", "", "", LogSourceTargetType.ctDeal.getsType(), dealId);
                GlobalVar.mSourceInfo = sourceInfoEntity;
                navigateToDealDetail(dealId);
            }
        });
        binding.orderRecyclerView.setAdapter(orderAdapter);

        // Refresh clears the shared list in place and restarts at offset 0, so the next response
        // replaces the list rather than being appended; the spinner stops at once rather than when
        // the response arrives.
        binding.orderSwipeRefreshLayout.setOnRefreshListener(() -> {
            if(mLstOrderInfo != null) {
                mLstOrderInfo.clear();
            }
            iListStart = 0;
            bServerLoading = true;
            getOrderList();
            binding.orderSwipeRefreshLayout.setRefreshing(false);
        });
        binding.orderRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once the last row is fully shown; bServerLoading
                // is set here and cleared by both callbacks, so further scroll events cannot start
                // a second request for the same page.
                if (!recyclerView.canScrollVertically(1) && bListMore && !bServerLoading) {
                    bServerLoading = true;
                    getOrderList();
                }
            }
        });
    }

    @Override
    protected void loadData() {
        getOrderList();
    }

    /**
     * Fetches one page at iListStart; on success the callback merges the page, if any, and posts
     * to mHandler.
     */
    private void getOrderList() {
        final int iSeq = ++iRequestSeq;
        HashMap<String, String> map = new HashMap<>();
        map.put("start", Integer.toString(iListStart));

        HostCall.config(HostCallRequest.UserOrderList, map, null).getRequest(this, true, IUserOrderListRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object response) {
                if (iSeq != iRequestSeq) {
                    return;
                }
                bServerLoading = false;
                HeadRsp<IUserOrderListRsp> rspHead = (HeadRsp<IUserOrderListRsp>) response;
                IUserOrderListRsp rspPack = rspHead.body;

                // A missing body leaves the list and offsets unchanged; the view is still redrawn.
                if(rspPack == null) { mHandler.sendEmptyMessage(0); return; }

                bListMore = rspPack.isMore();

                if (rspPack.getL_order_info() != null) {
                    // Offset 0 means a first load or a refresh, so the response list itself
                    // becomes mLstOrderInfo; later pages are appended to it.
                    if(iListStart == 0) {
                        mLstOrderInfo = new ArrayList<>(rspPack.getL_order_info());
                    }
                    else {
                        mLstOrderInfo.addAll(rspPack.getL_order_info());
                    }
                    if(!mLstOrderInfo.isEmpty()) {
                        // Example: a first page of 20 with more set gives offset 20; a final page
                        // of 5 then makes the list 26 rows and offset 25.
                        if(!bListMore && iListStart >= 0) {
                            // On the last page, one extra copy of an item is appended to the list
                            if(rspPack.getL_order_info() != null && !rspPack.getL_order_info().isEmpty()) {
                                mLstOrderInfo.add(rspPack.getL_order_info().get(0));
                            }
                            else {
                                mLstOrderInfo.add(mLstOrderInfo.get(0));
                            }
                        }
                        iListStart += rspPack.getL_order_info().size();
                    }
                }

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

    /**
     * Layout click handler; avoidReClicked is called on the tapped view before navigating, as in
     * actGotoHomePage.
     */
    public void actGotoOrderHistory(View view) {
        AppView.avoidReClicked(view);
        navigateTo(OrderHistoryActivity.class);
    }

    public void actGotoHomePage(View view) {
        AppView.avoidReClicked(view);
        // The home page is opened and this screen is finished.
        navigateToWithFinish(MainActivity.class);
    }
}
