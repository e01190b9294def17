/*
 * Shows a paged list of system messages, with pull-to-refresh and automatic loading of the next
 * page at the end of the list. initViews sets up the list, the refresh gesture and the end-of-list
 * scroll trigger, and loadData requests the first page. getUserNotification asks the server for
 * the page that starts at iListStart, appends the returned messages to lstSysMessage and moves the
 * offset on by the returned count. It then posts to mHandler, which shows either the empty view or
 * the list. bListMore and bServerLoading together make sure only one page request runs at a time
 * and that none is sent after the server reports no more data. Tapping a message that has a
 * non-empty URL opens it through App.gotoNextIntent.
 */
package shop.hmall.hmall.activity.my;

import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavo.entity.db.Sys_message;
import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.ISysMessageListRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.adapter.UserNotificationAdapter;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivityUserNotificationBinding;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.GlobalVar;

public class UserNotificationActivity extends BaseActivity<ActivityUserNotificationBinding> {
    private UserNotificationAdapter messageEventAdapter;
    /**
     * Holds every page received since the last refresh; the adapter gets this list and click
     * positions index into it.
     */
    private final List<Sys_message> lstSysMessage = new ArrayList<>();
    /**
     * Server offset sent as the "start" of the next page request; it grows by each response's
     * count and goes back to 0 on pull-to-refresh.
     */
    private int iListStart = 0;
    /**
     * bListMore copies the last response's more flag; bServerLoading is cleared on both success
     * and failure, so a failed call does not block later scroll loads.
     */
    private boolean bListMore = false, bServerLoading = false;
    /**
     * Count reported by the latest response that carried a message list.
     */
    private int iNewDataItem = 0;
    /**
     * Sequence number of the latest page request; responses from earlier requests are ignored.
     */
    private int iRequestSeq = 0;

    @Override
    protected ActivityUserNotificationBinding getViewBinding() {
        return ActivityUserNotificationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_notification;
    }

    @Override
    protected void initViews() {
        initHeaderView((ImageButton) findViewById(R.id.nav_ivLeft), (TextView) findViewById(R.id.nav_tvTitle), R.string.event_message);
        AppView.setRefreshStyle(binding.notificationRefreshLayout);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.notificationRecyclerView.setLayoutManager(layoutManager);
        messageEventAdapter = new UserNotificationAdapter(this);
        messageEventAdapter.setOnItemClickListener(pos -> {
            // Positions outside the current list are ignored, and messages without a URL do
            // nothing when tapped.
            if (pos >= 0 && pos < lstSysMessage.size()) {
                Sys_message message = lstSysMessage.get(pos);
                String url = message.getMessage_url();
                if (url != null && !url.isEmpty()) {
                    App.gotoNextIntent(mActivity, url, message.getLog_id(), message.getTitle(), message.getPhoto(), LogSourceType.snotice.getsType());
                }
            }
        });
        binding.notificationRecyclerView.setAdapter(messageEventAdapter);
        binding.notificationRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //使用canScrollVertically()方法来检查RecyclerView垂直方向上是否还能继续滚动，当无法继续滚动时，方法返回false，说明RecyclerView已经滚动到底部或顶部。
                //确保RecyclerView滚动到最底部或顶部的监听器回调
                if (!recyclerView.canScrollVertically(1) && bListMore && !bServerLoading) {
                    getUserNotification();
                }
            }
        });

        binding.notificationRefreshLayout.setOnRefreshListener(() -> {
            // Clearing the list and resetting the offset first makes the request fetch from 0, so
            // the new data replaces the old list instead of extending it; the spinner stops at
            // once, not when the response arrives.
            lstSysMessage.clear();
            iListStart = 0;
            getUserNotification();
            binding.notificationRefreshLayout.setRefreshing(false);
        });
    }

    @Override
    protected void loadData() {
        getUserNotification();
    }

    private void getUserNotification() {
        // Set before sending so scroll events during the call cannot start a second request for
        // the same offset.
        bServerLoading = true;
        final int iSeq = ++iRequestSeq;
        HashMap<String, String> hmParams = new HashMap<>();
        hmParams.put("start", Integer.toString(iListStart));
        HostCall.config(HostCallRequest.SysMessageList, hmParams, null).getRequest(this, true, ISysMessageListRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object objRsp) {
                if (iSeq != iRequestSeq) {
                    return;
                }
                bServerLoading = false;
                ISysMessageListRsp rspBody = (ISysMessageListRsp) ((HeadRsp) objRsp).body;
                if (rspBody != null) {
                    bListMore = rspBody.isMore();
                    if (rspBody.getL_message() != null) {
                        lstSysMessage.addAll(rspBody.getL_message());
                        // Example: with iListStart at 20 and a count of 10, the next request asks
                        // for start 30.
                        iNewDataItem = rspBody.getCount();
                        iListStart += iNewDataItem;
                    }
                }
                // Sent even when the body is null, so an empty first response still shows the
                // empty view.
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

    private final Handler mHandler = new Handler(msg -> {
        if (lstSysMessage.isEmpty()) {
            AppView.setEmptyView(binding.notificationRefreshLayout, findViewById(R.id.layout_vwEmpty), (TextView) findViewById(R.id.empty_tvMsg), getString(R.string.message_empty_notification), (ImageView) findViewById(R.id.empty_ivKiwi), R.drawable.kiwi_cart);
        } else {
            findViewById(R.id.layout_vwEmpty).setVisibility(View.GONE);
            binding.notificationRefreshLayout.setVisibility(View.VISIBLE);
            int newMessage = 0;
            // The unread count is read and then set to 0, so the badge count is cleared once this
            // screen shows messages.
            if (GlobalVar.mUserInfo != null) {
                newMessage = GlobalVar.mUserInfo.getSysMessageNew();
                GlobalVar.mUserInfo.sysMessageNew = 0;         //刷新紅點提示數
            }
            messageEventAdapter.setData(lstSysMessage, newMessage);
            // The whole list is refreshed, since a pull-to-refresh may have replaced it.
            messageEventAdapter.notifyDataSetChanged();   //刷新全部數據
        }
        return true;
    });

}
