/*
 * Shows the user's liked deals as a paged vertical list. getUserLikes requests one page from
 * UserWishDealList at offset iListStart, appends the deals to lstDealInfo, advances the offset and
 * records whether more pages exist; loadData fetches the first page, scrolling to the end fetches
 * later ones, and pull-to-refresh resets list and offset first. Every successful response posts to
 * mHandler, which shows either the empty view with a button back to the main screen or the
 * accumulated list. Tapping a row records favlist as the deal's source and opens its detail page.
 */
package shop.hmall.hmall.activity.my;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.entity.DealSimpleInfo;
import com.lorsavo.hmall.iface.userwish.IUserWishListRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.MainActivity;
import shop.hmall.hmall.adapter.FavouriteListAdapter;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivityFavoriteBinding;
import shop.hmall.hmall.entity.SourceInfoEntity;
import shop.hmall.hmall.enums.LogSourceTargetType;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.GlobalVar;

public class FavoriteActivity extends BaseActivity<ActivityFavoriteBinding> {
    /**
     * Holds every page loaded so far; pages are appended, and only a refresh clears it.
     */
    private final List<DealSimpleInfo> lstDealInfo = new ArrayList<>();
    private int iListStart = 0;
    /**
     * Set from the server's isMore flag on each response; while false, scrolling to the bottom
     * requests nothing.
     */
    private boolean bListMore = false;
    /**
     * True from the start of a request until its success or failure callback, so a scroll event
     * during a request does not start a second one.
     */
    private boolean bServerLoading = false;
    private FavouriteListAdapter favouriteListAdapter;
    private int iNewDataItem=0;
    /**
     * Advanced on every refresh; a response whose request began under an older value is ignored.
     */
    private int iListGeneration = 0;

    @Override
    protected ActivityFavoriteBinding getViewBinding() {
        return ActivityFavoriteBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId(){return R.layout.activity_favorite;}

    @Override
    protected void initViews(){
        ImageButton nav_ivLeft = findViewById(R.id.nav_ivLeft);
        TextView nav_tvTitle = findViewById(R.id.nav_tvTitle);
        initHeaderView(nav_ivLeft, nav_tvTitle, R.string.my_likes);

        AppView.setRefreshStyle(binding.favoriteRefreshLayout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.favoriteRecyclerView.setLayoutManager(linearLayoutManager);
        favouriteListAdapter = new FavouriteListAdapter(FavoriteActivity.this);
        favouriteListAdapter.setOnItemClickListener(position -> {
            // The bounds check guards against a position that no longer matches the list, such as
            // right after a refresh has cleared it.
            if (position >= 0 && position < lstDealInfo.size()) {
                String dealId = lstDealInfo.get(position).getDeal_id();
                SourceInfoEntity  sourceInfoEntity = new SourceInfoEntity();
                sourceInfoEntity.setsSourceInfo(LogSourceType.favlist.getsType(), "", "", "", "",
                        LogSourceTargetType.ctDeal.getsType(), dealId);
                // Stored globally rather than passed in the navigation call, which only takes the
                // deal id.
                GlobalVar.mSourceInfo = sourceInfoEntity;

                navigateToDealDetail(dealId);
            }
        });
        binding.favoriteRecyclerView.setAdapter(favouriteListAdapter);

        // load the next page when the list is scrolled to the bottom
        binding.favoriteRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once the list cannot move further down, i.e. the
                // last row is in view.
                if(!recyclerView.canScrollVertically(1) && bListMore && !bServerLoading) {
                    getUserLikes();
                }
            }
        });

        binding.favoriteRefreshLayout.setOnRefreshListener(() -> {
            // Clearing the list and resetting the offset to 0 makes the next request fetch the
            // first page again.
            lstDealInfo.clear();
            iListStart = 0;
            iListGeneration++;
            getUserLikes();
            binding.favoriteRefreshLayout.setRefreshing(false);
        });
    }

    @Override
    protected void loadData(){
        getUserLikes();
    }

    private void getUserLikes() {
        bServerLoading = true;
        final int iGeneration = iListGeneration;
        HashMap<String, String> parWebApi = new HashMap<>();
        parWebApi.put("start", Integer.toString(iListStart));

        HostCall.config(HostCallRequest.UserWishDealList, parWebApi, null)
                .getRequest(this, true, IUserWishListRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object response) {
                        if (iGeneration != iListGeneration) {
                            return;
                        }
                        bServerLoading = false;

                        HeadRsp headRsp = (HeadRsp) response;
                        IUserWishListRsp iUserWishRsp = (IUserWishListRsp) headRsp.body;

                        if (iUserWishRsp != null) {
                            bListMore = iUserWishRsp.isMore();
                            if(iUserWishRsp.getL_deal_info() != null) {
                                lstDealInfo.addAll(iUserWishRsp.getL_deal_info());
                                iNewDataItem = iUserWishRsp.getCount();
                                // Example: a first page with count 20 sets iListStart to 20, so
                                // the next scroll-triggered request sends start=20.
                                iListStart += iNewDataItem;
                            }
                        }
                        // Posted even when the body or deal list is null, so the empty view still
                        // appears after an empty response.
                        mHandler.sendEmptyMessage(0);
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                        if (iGeneration != iListGeneration) {
                            return;
                        }
                        bServerLoading = false;
                    }
                });
    }

    private final Handler mHandler = new Handler(msg -> {
        // Decided from the accumulated list, not the last page, so an empty later page keeps the
        // existing rows.
        if (lstDealInfo.isEmpty()) {
            AppView.setEmptyView(binding.favoriteRefreshLayout, findViewById(R.id.layout_vwEmpty), findViewById(R.id.empty_tvMsg), getString(R.string.message_empty_like_list), findViewById(R.id.empty_ivKiwi), R.drawable.kiwi_no_likes);
            Button btnGo = findViewById(R.id.empty_btnGo);
            btnGo.setVisibility(View.VISIBLE);
            btnGo.setOnClickListener(view -> {
                AppView.avoidReClicked(view);
                navigateToWithFinish(MainActivity.class);
            });
        } else {
            findViewById(R.id.layout_vwEmpty).setVisibility(View.GONE);
            binding.favoriteRefreshLayout.setVisibility(View.VISIBLE);
            favouriteListAdapter.setData(lstDealInfo);
            // The whole list is refreshed, since a pull-to-refresh may have replaced it.
            favouriteListAdapter.notifyDataSetChanged();
        }
        return true;
    });
}
