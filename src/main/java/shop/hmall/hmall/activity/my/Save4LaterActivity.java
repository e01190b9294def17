/*
 * Lists the user's save-for-later items in a pull-to-refresh RecyclerView, where each item can be
 * opened, deleted or moved to the cart. getUserSave replaces lstDealInfo with the server items.
 * changeItem removes an item once the server change succeeds. Both then post to mHandler, the one
 * place that hands lstDealInfo to the adapter or shows the empty view. Adapter callbacks and swipe
 * buttons refer to items by their position in that shared list.
 */
package shop.hmall.hmall.activity.my;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IUserCartSaveInfoRsp;
import com.lorsavo.hmall.iface.entity.UserCartDetail;
import com.lorsavo.hmall.iface.entity.UserCartItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.MainActivity;
import shop.hmall.hmall.adapter.Save4LaterAdapter;
import shop.hmall.hmall.app.AppCall;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivitySave4LaterBinding;
import shop.hmall.hmall.entity.SourceInfoEntity;
import shop.hmall.hmall.enums.LogSourceTargetType;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.DialogUtils;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.views.SwipeHelper;

public class Save4LaterActivity extends BaseActivity<ActivitySave4LaterBinding> {

    private Save4LaterAdapter save4LaterAdapter;
    /**
     * Backing list for the adapter; it is passed in again through setData each time mHandler
     * redraws.
     */
    private final List<UserCartItem> lstDealInfo = new ArrayList<>();

    /**
     * Created with no explicit Looper during activity construction, so it handles messages on the
     * main thread even when they are sent from network callbacks. Message 1 adds a success toast
     * before the redraw; any other message only redraws.
     */
    private final Handler mHandler = new Handler(msg -> {
        if (msg.what == 1) {
            AppView.ToastMessageCenter(mContext, R.layout.layout_toast_msg_center, null, getString(R.string.msg_general_success));
        }
        if (lstDealInfo.isEmpty()) {
            // Empty list: shows the empty view with a button that goes to MainActivity and
            // finishes this screen.
            AppView.setEmptyView(binding.saveRefreshLayout, findViewById(R.id.layout_vwEmpty), findViewById(R.id.empty_tvMsg), getString(R.string.message_empty_save_list), findViewById(R.id.empty_ivKiwi), R.drawable.kiwi_no_save_for_later);
            Button btnEmpty = findViewById(R.id.empty_btnGo);
            btnEmpty.setVisibility(View.VISIBLE);
            btnEmpty.setOnClickListener(v -> {
                AppView.avoidReClicked(v);
                navigateToWithFinish(MainActivity.class);
            });
        } else {
            findViewById(R.id.layout_vwEmpty).setVisibility(View.GONE);
            binding.saveRefreshLayout.setVisibility(View.VISIBLE);
            save4LaterAdapter.setData(lstDealInfo);
            save4LaterAdapter.notifyDataSetChanged();
        }
        return true;
    });

    @Override
    protected ActivitySave4LaterBinding getViewBinding() {
        return ActivitySave4LaterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_save4_later;
    }

    @Override
    protected void initViews() {
        //initialize toolbar
        initHeaderView((ImageButton) findViewById(R.id.nav_ivLeft), (TextView) findViewById(R.id.nav_tvTitle), R.string.save_for_later);
        //initialize save for later refresh layout
        AppView.setRefreshStyle(binding.saveRefreshLayout);
        //initialize save for later recycler view
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.saveRecyclerView.setLayoutManager(layoutManager);
        save4LaterAdapter = new Save4LaterAdapter(this);
        save4LaterAdapter.setOnItemClickListener(new Save4LaterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The bounds check ignores stale positions, for example a tap that arrives just
                // after an item was removed.
                if (position >= 0 && position < lstDealInfo.size()) {
                    String dealId = lstDealInfo.get(position).getDeal_id();
                    //navigate to deal detail
                    SourceInfoEntity sourceInfo = new SourceInfoEntity();
                    // Records that the deal was opened from the save list, in
                    // GlobalVar.mSourceInfo, before navigating.
                    sourceInfo.setsSourceInfo(LogSourceType.savelist.getsType(), "", "", "", "", LogSourceTargetType.ctDeal.getsType(), dealId);
                    GlobalVar.mSourceInfo = sourceInfo;
                    navigateToDealDetail(dealId);
                }
            }

            @Override
            public void onItemDelete(int position) {
                //click delete button event
                DialogUtils.DialogCallback callback = result -> {
                    // Only a "yes" answer from the dialog goes on to change type 2.
                    if (result.equals("yes")) {
                        changeItem(position, 2);
                    }
                };
                DialogUtils.DialogYesOrNo(mActivity, getString(R.string.message_delete_save_item), mContext.getString(R.string._Cancel), mContext.getString(R.string._Confirm), callback);
            }

            @Override
            public void onItemAddToCart(int position) {
                //click add to cart event
                changeItem(position, 4);
            }
        });
        binding.saveRecyclerView.setAdapter(save4LaterAdapter);
        //set on refresh listener event
        binding.saveRefreshLayout.setOnRefreshListener(() -> {
            // getUserSave clears the list when its response arrives, so a refresh does not
            // duplicate items. The spinner is stopped at once rather than when the response
            // arrives.
            //get user save for later list
            getUserSave();
            binding.saveRefreshLayout.setRefreshing(false);
        });

        //slide left and right to show delete button
        new SwipeHelper(mContext, binding.saveRecyclerView) {
            @Override
            public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                underlayButtons.add(new UnderlayButton(
                        getString(R.string._Delete),
                        getColor(R.color.highlight_1),
                        pos -> {
                            //remove the save for later item by position
                            changeItem(pos, 2);
                        }));
            }
        };
    }

    @Override
    protected void loadData() {
        //get user save for later list
        getUserSave();
    }

    private void getUserSave() {
        // On failure nothing is posted, so the screen keeps showing whatever it last drew.
        HostCall.config(HostCallRequest.UserCartSaveInfo, new HashMap<>(), null).getRequest(this, true, IUserCartSaveInfoRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object response) {
                IUserCartSaveInfoRsp cartSaveRsp = (IUserCartSaveInfoRsp) ((HeadRsp) response).body;
                lstDealInfo.clear();
                if (cartSaveRsp != null) {
                    UserCartDetail userCartDetail = cartSaveRsp.getCart_save_detail();
                    if (userCartDetail != null) {
                        lstDealInfo.addAll(userCartDetail.getL_cart_item());
                    }
                }
                // Sent even when the body or detail is null, so missing data shows as the empty
                // view.
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
            }
        });
    }

    /**
     * A log id that is empty makes this a no-op. Otherwise, once AppCall returns non-null data,
     * the same item is removed from the list and message 1 redraws the list with a
     * toast.
     */
    private void changeItem(final int position, final int changeType) {
        if (position < 0 || position >= lstDealInfo.size()) {
            return;
        }
        final UserCartItem item = lstDealInfo.get(position);
        final String szLogId = item.getLog_id();
        if (!szLogId.isEmpty()) {
            AppCall.ChangeUserCartItemById(this, szLogId, changeType, 0, (data) -> {
                if (data != null) {
                    lstDealInfo.remove(item);
                    mHandler.sendEmptyMessage(1);
                }
            });
        }
    }
}
