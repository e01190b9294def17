/*
 * Shows the user's point balance and a paged list of point log entries. loadData requests the
 * first page from start 0. Each successful response appends its entries to mLstPoint, stores
 * whether more pages exist and the next start offset, then posts to mHandler. mHandler either
 * shows the empty text or hands the whole accumulated list to the adapter. The list's scroll
 * listener asks for the next page from iLstStart when the last row is visible, more data exists
 * and no request is running. A double tap on the title scrolls back to the top.
 */
package shop.hmall.hmall.activity.my;

import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IUserPointListRsp;
import com.lorsavo.hmall.iface.pointman.UserPointLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.adapter.UserPointAdapter;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivityMyPointsBinding;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.DoubleClickListener;
import shop.hmall.hmall.utility.GlobalVar;

public class MyPointsActivity extends BaseActivity<ActivityMyPointsBinding> {
    private UserPointAdapter userPointAdapter;
    private List<UserPointLog> mLstPoint = new ArrayList<>();
    /**
     * Set from each response. It is false until the first response arrives, so scrolling cannot
     * fetch further pages before loadData's request returns.
     */
    private boolean bLstMore;
    /**
     * Next start offset, computed as response start plus count. For example, start 0 with count 20
     * gives 20.
     */
    private int iLstStart = 0;
    /**
     * True from the moment a request is sent until either callback runs. This stops the scroll
     * listener from sending overlapping requests.
     */
    private boolean bServerLoading = false;

    @Override
    protected ActivityMyPointsBinding getViewBinding() {
        return ActivityMyPointsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_points;
    }

    @Override
    protected void initViews() {
        TextView tvTitle = findViewById(R.id.nav_tvTitle);
        initHeaderView(findViewById(R.id.nav_ivLeft), tvTitle, R.string.points);
        tvTitle.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onDoubleClick() {
                binding.pointsListView.smoothScrollToPosition(0);
            }

            @Override
            public void onSingleClick() {

            }
        });
        //我的点数
        binding.pointsTvMyPoint.setText(String.format(Locale.ENGLISH, "%d", GlobalVar.mUserInfo != null ? GlobalVar.mUserInfo.getPoint() : 0));
        //数据列表
        userPointAdapter = new UserPointAdapter(this);
        binding.pointsListView.setAdapter(userPointAdapter);
        binding.pointsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // True when the last row is visible. For example, a first visible item of 10 plus
                // 10 visible rows equals a total of 20.
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    if (bLstMore && !bServerLoading) {
                        getList(iLstStart);
                    }
                }
            }
        });
    }

    @Override
    protected void loadData() {
        getList(0);
    }

    private void getList(int start) {
        // The flag is set before the call so that scroll events during the request do not start a
        // second one. Both the success and failure paths clear it.
        bServerLoading = true;
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("start", Integer.toString(start));
        HostCall.config(HostCallRequest.UserPointList, mapParams, null)
                .getRequest(this, true, IUserPointListRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object rsp) {
                        IUserPointListRsp resp = (IUserPointListRsp) ((HeadRsp) rsp).body;
                        // A null body leaves bLstMore, iLstStart and the list unchanged.
                        if (resp == null) {
                            bServerLoading = false;
                            return;
                        }
                        bLstMore = resp.isMore();
                        iLstStart = resp.getStart() + resp.count;
                        mLstPoint.addAll(resp.getL_user_point());
                        bServerLoading = false;
                        // mHandler was created on the thread that built the activity, so the view
                        // changes run there rather than inside the network callback.
                        mHandler.sendEmptyMessage(0);
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                        bServerLoading = false;
                    }
                });
    }

    private Handler mHandler = new Handler(msg -> {
        // mLstPoint accumulates every page, so the adapter always receives the full list, not only
        // the newest page.
        if (mLstPoint.isEmpty()) {
            binding.pointsListView.setVisibility(View.GONE);
            binding.pointsTvEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.pointsListView.setVisibility(View.VISIBLE);
            binding.pointsTvEmpty.setVisibility(View.GONE);
            userPointAdapter.setData(mLstPoint);
            userPointAdapter.notifyDataSetChanged();
        }
        return true;
    });
}
