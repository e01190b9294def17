/*
 * Shows the user's messages as a paged list with pull-to-refresh, infinite scroll, swipe-to-delete
 * and delete-all. getUserMessage fetches one page at offset iListStart and appends it to
 * lstUserMessage. Refresh clears the list and resets the offset, and the scroll listener fetches
 * the next page at the bottom. Every network callback only updates fields and posts a code to
 * mHandler, which pushes the list to the adapter or shows the empty view. The bListMore and
 * bServerLoading flags keep at most one page request in flight and stop paging once the server
 * reports no more.
 */
package shop.hmall.hmall.activity.my;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IUserDelMessageReq;
import com.lorsavo.hmall.iface.IUserDelMessageRsp;
import com.lorsavo.hmall.iface.IUserMessageListRsp;
import com.lorsavo.hmall.iface.entity.UserMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.adapter.UserMessageAdapter;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivityUserMessageBinding;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.BottomSheetDialogUtils;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.views.SwipeHelper;

public class UserMessageActivity extends BaseActivity<ActivityUserMessageBinding> {

    private UserMessageAdapter userMessageAdapter;
    /**
     * Accumulates every loaded page in order; the adapter gets it through setData, and deletes
     * remove from it by adapter position.
     */
    private final List<UserMessage> lstUserMessage = new ArrayList<>();

    /**
     * Offset sent as "start"; it advances by the count the server returns, not by the list size.
     */
    private int iListStart = 0;
    private boolean bListMore = false;
    /**
     * Set before a request and cleared on success or failure; the scroll listener skips fetching
     * while it is true.
     */
    private boolean bServerLoading = false;
    /**
     * Bumped on refresh so that responses to requests sent before it are ignored.
     */
    private int iRequestGen = 0;

    /**
     * Values handed from callbacks to mHandler: the size of the last page, the server check time
     * passed to the adapter, and the row removed by the last single delete.
     */
    private int iNewDataItem = 0;
    private Date checkTime = new Date();
    private int iDeletedIndex = -1;

    private final Handler mHandler = new Handler(msg -> {
        // An empty list always shows the empty view, whatever the message code, which is how a
        // delete-all or an empty first page is rendered.
        if (lstUserMessage.isEmpty()) {
            AppView.setEmptyView(binding.messageViewContent,
                    findViewById(R.id.layout_vwEmpty),
                    findViewById(R.id.empty_tvMsg),
                    getString(R.string.message_empty_system),
                    findViewById(R.id.empty_ivKiwi), R.drawable.kiwi_cart
            );
            return true;
        }

        findViewById(R.id.layout_vwEmpty).setVisibility(View.GONE);
        binding.messageViewContent.setVisibility(View.VISIBLE);

        switch (msg.what) {
            case 0 -> {
                // new message
                GlobalVar.mUserInfo.messageNew = 0;
                userMessageAdapter.setData(lstUserMessage, checkTime);
                // The whole list is refreshed, since a pull-to-refresh may have replaced it.
                userMessageAdapter.notifyDataSetChanged();
            }
            case 1 -> {
                // delete item: removed here on the main thread, so the list never changes
                // under a RecyclerView layout before it is told
                iDeletedIndex = lstUserMessage.indexOf(msg.obj);
                if (iDeletedIndex >= 0) {
                    lstUserMessage.remove(iDeletedIndex);
                    userMessageAdapter.setData(lstUserMessage, checkTime);
                    userMessageAdapter.notifyItemRemoved(iDeletedIndex);
                }
            }
        }
        return true;
    });

    @Override
    protected ActivityUserMessageBinding getViewBinding() {
        return ActivityUserMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_message;
    }

    @Override
    protected void initViews() {
        initHeaderView(findViewById(R.id.nav_ivLeft),
                findViewById(R.id.nav_tvTitle), R.string.my_user_message);

        AppView.setRefreshStyle(binding.messageRefreshLayout);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.messageRecyclerView.setLayoutManager(mLayoutManager);

        userMessageAdapter = new UserMessageAdapter(this);
        userMessageAdapter.setOnItemClickListener(position -> {
            // The bounds check guards against clicks on rows whose data is gone after a refresh or
            // delete.
            if (position >= 0 && position < lstUserMessage.size()) {
                UserMessage userMessage = lstUserMessage.get(position);
                String url = userMessage.getMessage_url();
                // Only messages that carry a URL navigate; others ignore the click.
                if (url != null && !url.isEmpty())
                    App.gotoNextIntent(mActivity, url, userMessage.getLog_id(),
                            userMessage.getTitle(), userMessage.getPhoto(), LogSourceType.snotice.getsType());
            }
        });

        binding.messageRecyclerView.setAdapter(userMessageAdapter);

        binding.messageRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false only when the list cannot scroll further down.
                boolean isBottom = !recyclerView.canScrollVertically(1);
                if (isBottom && bListMore && !bServerLoading)
                    getUserMessage();
            }
        });

        binding.messageRefreshLayout.setOnRefreshListener(() -> {
            iRequestGen++;
            lstUserMessage.clear();
            iListStart = 0;
            getUserMessage();
            // The spinner stops right away instead of waiting for the response, and the cleared
            // list is refilled when the callback posts code 0.
            binding.messageRefreshLayout.setRefreshing(false);
        });

        new SwipeHelper(mContext, binding.messageRecyclerView) {
            @Override
            public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                UnderlayButton deleteButton = new UnderlayButton(
                        UserMessageActivity.this.getString(R.string._Delete),
                        getColor(R.color.highlight_1),
                        pos -> {
                            // The position is read when the button is pressed, so it matches the
                            // row's current place in the adapter.
                            int position = viewHolder.getAdapterPosition();
                            if (lstUserMessage != null && !lstUserMessage.isEmpty() && position >= 0 && position < lstUserMessage.size())
                                deleteMsg(position);
                        }
                );
                underlayButtons.add(deleteButton);
            }
        };
    }

    @Override
    protected void loadData() {
        getUserMessage();
    }

    private void getUserMessage() {
        // Set before the request so scroll events during loading do not start a duplicate page.
        bServerLoading = true;
        final int iGen = iRequestGen;
        HashMap<String, String> map = new HashMap<>();
        map.put("start", Integer.toString(iListStart));
        HostCall.config(HostCallRequest.UserMessageList, map, null)
                .getRequest(this, true, IUserMessageListRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object obj) {
                        if (iGen != iRequestGen) return;
                        bServerLoading = false;
                        IUserMessageListRsp body = ((HeadRsp<IUserMessageListRsp>) obj).body;
                        if (body != null) {
                            bListMore = body.isMore();
                            if (body.getL_message() != null) {
                                lstUserMessage.addAll(body.getL_message());
                                iNewDataItem = body.getCount();
                                // For example, a first page with count 20 moves the next request
                                // to start=20.
                                iListStart += iNewDataItem;
                                checkTime = body.getCheck_time();
                            }
                        }

                        // Posted even when the body is null; the handler then shows the empty view
                        // if nothing has been loaded.
                        mHandler.sendEmptyMessage(0);
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                        // Only the flag is reset, so the same page is requested again on the next
                        // scroll to the bottom.
                        if (iGen != iRequestGen) return;
                        bServerLoading = false;
                    }
                });
    }

    private void deleteMsg(int position) {
        if (lstUserMessage == null || lstUserMessage.size() < position) return;

        IUserDelMessageReq req = new IUserDelMessageReq();
        final UserMessage item = lstUserMessage.get(position);
        req.setLog_id(item.getLog_id());
        HostCall.config(HostCallRequest.UserDelMessage, req)
                .postRequest(mActivity, true, IUserDelMessageRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object obj) {
                        // The row is removed only after the server confirms; a failed delete
                        // leaves the list untouched.
                        mHandler.sendMessage(mHandler.obtainMessage(1, item));
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

                    }
                });
    }

    private void deleteAllMsg() {
        if (lstUserMessage == null || lstUserMessage.isEmpty()) return;

        IUserDelMessageReq req = new IUserDelMessageReq();
        // The clear-all request carries only the first message's log id.
        req.setLog_id(lstUserMessage.get(0).getLog_id());
        HostCall.config(HostCallRequest.UserClsMessage, req)
                .postRequest(mActivity, true, IUserDelMessageRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object obj) {
                            // Clearing the list makes the handler show the empty view instead of
                            // notifying a removal.
                            lstUserMessage.clear();
                        mHandler.sendEmptyMessage(1);
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

                    }
                });
    }

    public void actDeleteMessage(View view) {
        AppView.avoidReClicked(view);

        BottomSheetDialogUtils.DialogCallback callback = result -> {
            // Only an exact "yes" from the bottom sheet starts the delete-all request.
            if (result != null && !result.isEmpty() && result.equals("yes")) {
                deleteAllMsg();
            }
        };

        BottomSheetDialogUtils.openDialogYesNoMessage(mActivity, getDrawable(R.drawable.kiwi_emo),
                getString(R.string.warning_delete_all_message), callback);
    }
}
