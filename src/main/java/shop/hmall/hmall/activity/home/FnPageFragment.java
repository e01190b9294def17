/*
 * Shows one marketing page as a vertical list of channels, loaded from the server in pages and
 * extended as the user reaches the end. loadSpPage sends the request, and its callback updates the
 * shared channel list and offset, then signals mHandler. mHandler hands the list to MpageAdapter
 * and, on the first response only, passes the page to an SpPageActivity host and may show a pop-up
 * ad. The scroll listener swaps the first bottom-navigation item between home and back-to-top and
 * slides the toolbar, with bToTop recording the shown state. bServerLoading blocks a second
 * concurrent request.
 */
package shop.hmall.hmall.activity.home;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.lorsavo.entity.db.Mpage;
import com.lorsavo.entity.db.Mpage_item;
import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.marketing.mpage.IMarketingPageMpageInfoRsp;
import com.lorsavo.hmall.iface.marketing.mpage.MPageChannelInfo;
import com.lorsavo.hmall.iface.marketing.mpage.MPageItemInfo;
import com.lorsavo.hmall.iface.marketing.mpage.MpageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shop.hmall.hmall.LazyFragment;
import shop.hmall.hmall.R;
import shop.hmall.hmall.adapter.mpage.MpageAdapter;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.FragmentFnPageBinding;
import shop.hmall.hmall.entity.PhotoEntity;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.LoadImageUtils;

/* ******************************************************************************************************************************
 * Activity-FnPage Fragment
 * *******************************************************************************************************************************/
public class FnPageFragment extends LazyFragment<FragmentFnPageBinding> {
    /**
     * Set only when the host is SpPageActivity; otherwise it stays null.
     */
    private OnDataPass dataPasser;
    private String fnPageID = "";
    private IMarketingPageMpageInfoRsp iMarketingPageMpageInfoRsp;
    private Mpage mpage;
    /**
     * On a first-page response this is replaced by the response's own list, so later pages are
     * appended to that object.
     */
    private List<MPageChannelInfo> lstMPageChannelInfo = new ArrayList<>();
    private MpageAdapter mpageAdapter;
    /**
     * The offset sent as "start". It advances by the number of channels each response returns and
     * is reset to 0 by pull-to-refresh.
     */
    private int iPageLoadStart = 0;
    private boolean bPageLoadMore = false;//mpage 是否還有更多
    private boolean bToTop = false;//向上移動閃動遮罩
    private boolean bServerLoading = false;
    private View viewPostal;
    private MenuItem navHome;
    /**
     * The scroll range captured on the first scroll callback; half of it is the threshold for
     * switching to the back-to-top icon.
     */
    int initRange = 0;//閃動遮罩
    boolean isFirst = true;//閃動遮罩
    /**
     * Static, so all instances share the width from the most recent newInstance call; onResume
     * copies it back into GlobalVar._iViewWidth.
     */
    private static int viewWidth;
    private int iItemsCounts = 0;
    /**
     * Cleared on the first handler message, so the page is passed and the pop-up considered only
     * once per fragment.
     */
    private boolean isPassValue = true;

    public static FnPageFragment newInstance(String fnPageID, int mWidth) {
        FnPageFragment fragment = new FnPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("page_id", fnPageID);
        fragment.setArguments(bundle);
        GlobalVar._iViewWidth = mWidth;
        viewWidth = mWidth;
        return fragment;
    }

    @Override
    protected FragmentFnPageBinding getViewBinding() {
        return FragmentFnPageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_fn_page;
    }

    @Override
    public void lazyInit() {
        // 首頁 - 底部導覽 home 鍵
        if (getActivity() != null) {
            viewPostal = getActivity().findViewById(R.id.home_toolbar_layout);
            BottomNavigationView navView = getActivity().findViewById(R.id.main_bottom_navigation);
            if (navView != null){
                navHome = navView.getMenu().getItem(0);// 首頁-home键
                // The listener is installed only if home is already selected when lazyInit runs.
                if (navHome.isChecked()){
                    navHome.setOnMenuItemClickListener(item -> {
                        MenuItem itemTop = navView.getMenu().getItem(0);// 首頁-top键
                        String title = "";
                        if (itemTop.getTitle() != null) {
                            title = itemTop.getTitle().toString();
                        }
                        // Returning true consumes the tap while the item shows the Top title,
                        // scrolling to the start instead. With the Home title, returning false
                        // leaves the tap to the default handling.
                        if (title.equals(mContext.getString(R.string.nav_Top))) {
                            binding.fnpageRecyclerView.scrollToPosition(0);
                            resetFeatureIcon();
                            return true;
                        } else {
                            return false;
                        }
                    });
                }
            }
        }
        // 首頁 - 拿到 page-id
        Bundle bundle = getArguments();
        if (bundle != null) {
            fnPageID = bundle.getString("page_id");
            loadSpPage(fnPageID);
        } else {
            binding.fnpageRecyclerView.setVisibility(View.GONE);
        }
        // 閃動遮罩
        if (bToTop) {
            // Restores the home icon if the fragment is initialised again while in the to-top
            // state.
            resetFeatureIcon();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.fnpageRecyclerView.setLayoutManager(layoutManager);
        mpageAdapter = new MpageAdapter(mActivity);
        binding.fnpageRecyclerView.setAdapter(mpageAdapter);
        // Clicks pass the current channel list so App.MpageAppTargetSetUp can resolve the tapped
        // channel and item.
        mpageAdapter.setOnItemClickListener(((position, itemPosition, itemType) -> App.MpageAppTargetSetUp(getActivity(), lstMPageChannelInfo, position, itemPosition, itemType)));
        binding.fnpageRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int distanceY = recyclerView.computeVerticalScrollOffset();// 垂直滾動的距離
                // 記錄初次的滾動範圍
                if (isFirst) {
                    isFirst = false;
                    initRange = recyclerView.computeVerticalScrollRange();
                }
                // 首頁 - 按鈕切換 home, top, up, down
                if (navHome != null && navHome.isChecked()) {
                    // Example with initRange 4000: an offset above 2000 shows the top icon and
                    // slides the toolbar up, an offset below 2000 restores them, and exactly 2000
                    // changes nothing.
                    if (distanceY > initRange / 2) {
                        if (!bToTop) {
                            setToTopIcon();
                        }
                    } else if (bToTop) {
                        if (distanceY < initRange / 2) {
                            resetFeatureIcon();
                        }
                    }
                }
                //H-ALL 加載更多
                if (bPageLoadMore && !bServerLoading && layoutManager != null && (layoutManager.findLastCompletelyVisibleItemPosition() == lstMPageChannelInfo.size() - 1)) {
                    // Source info is cleared so the paging request is configured with null source
                    // info.
                    GlobalVar.mSourceInfo = null;
                    loadSpPage(fnPageID);
                }
            }
        });

        AppView.setRefreshStyle(binding.fnpageSwipeRefresh);
        binding.fnpageSwipeRefresh.setOnRefreshListener(() -> {
            if (!bServerLoading) {
                iPageLoadStart = 0;
                loadSpPage(fnPageID);
            }
            // The spinner stops at once. The reload runs in the background, and a refresh made
            // while a request is pending is dropped.
            binding.fnpageSwipeRefresh.setRefreshing(false);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores this width because each newInstance call overwrites the global value.
        GlobalVar._iViewWidth = viewWidth;
    }

    /* 首頁 - 頁籤更新 */
    private void loadSpPage(String fnPageID) {
        bServerLoading = true;
        HashMap<String, String> mapBody = new HashMap<>();
        mapBody.put("id", fnPageID);// 頁籤id
        mapBody.put("start", String.valueOf(iPageLoadStart));
        mapBody.put("all", "false");
        HostCall.config(HostCallRequest.MPagePageDetail, mapBody, GlobalVar.mSourceInfo).getRequest(mContext, true, IMarketingPageMpageInfoRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object objResult) {
                bServerLoading = false;
                // A first-page response replaces the channel list; later pages append to it.
                if (iPageLoadStart == 0) {
                    lstMPageChannelInfo.clear();
                }

                HeadRsp headRsp = (HeadRsp) objResult;
                iMarketingPageMpageInfoRsp = (IMarketingPageMpageInfoRsp) headRsp.body;
                // A response without a body returns without signalling mHandler, leaving the
                // adapter unchanged. bServerLoading is already cleared, so loading can be retried.
                if (iMarketingPageMpageInfoRsp == null) return;
                bPageLoadMore = iMarketingPageMpageInfoRsp.isMore();
                MpageInfo mpgInfo = iMarketingPageMpageInfoRsp.getMpageInfo();
                if (mpgInfo != null) {
                    mpage = mpgInfo.getMpage();

                    if (mpgInfo.getL_channel() != null) {
                        if (iPageLoadStart == 0) {
                            lstMPageChannelInfo = mpgInfo.getL_channel();
                        } else {
                            lstMPageChannelInfo.addAll(mpgInfo.getL_channel());
                        }
                        iItemsCounts = mpgInfo.getL_channel().size();
                        // Example: a first response of 10 channels moves the offset from 0 to 10;
                        // the next request sends start=10, and 5 more channels make it 15.
                        iPageLoadStart = iPageLoadStart + iItemsCounts;
                    }
                }
                // The adapter update runs through mHandler rather than directly in the callback.
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                // Failure leaves the list and offset untouched, so the next scroll or refresh
                // requests the same start again.
                bServerLoading = false;
            }
        });
    }

    private final Handler mHandler = new Handler(msg -> {
        if (isPassValue) {
            isPassValue = false;
            if (getActivity() != null){
                String itemClass = getActivity().getClass().getSimpleName();
                // This uses the same class-name check as onAttach, which sets dataPasser only for
                // SpPageActivity, so passData runs only when the passer was assigned.
                if (itemClass.equals("SpPageActivity")) {
                    passData(mpage);//passValue to Activity
                }
            }
            if (GlobalVar.flagThemePop) {
                renderPopChannel();
            }
        }
        // The whole list is handed over and rebound on every response.
        mpageAdapter.setData(lstMPageChannelInfo);//全部 CHANNEL STYLE (AD+個人化)
        mpageAdapter.notifyDataSetChanged();
        return true;
    });

    /* H-ALL 首頁 - 廣告PopUp */
    private void renderPopChannel() {
        try {
            binding.fnpageVwPop.setVisibility(View.GONE);
            List<MPageItemInfo> lstMPageItemInfo;
            for (MPageChannelInfo channelInfo : lstMPageChannelInfo) {
                // Only channel type 8 carries the pop-up. The first such channel that has items is
                // used, and the loop then stops.
                if (channelInfo.getChannel().getType() != 8) continue;
                lstMPageItemInfo = channelInfo.getL_item();
                if (lstMPageItemInfo == null || lstMPageItemInfo.isEmpty()) continue;
                MPageItemInfo item = lstMPageItemInfo.get(lstMPageItemInfo.size() - 1);// 只顯示最後一張圖片
                Mpage_item mItem = item.getItem();
                // The item's photo field holds JSON parsed into a PhotoEntity; a parse failure
                // falls through to the catch and hides the pop-up.
                PhotoEntity photo = new Gson().fromJson(mItem.photo, PhotoEntity.class);
                if (photo != null) {
                    LoadImageUtils.loadImage(getActivity(),photo.getId(), binding.viewPopIvImage);
                    int channelPos = lstMPageChannelInfo.indexOf(channelInfo);
                    int itemPos = lstMPageItemInfo.size() - 1;
                    binding.viewPopIvImage.setOnClickListener(v -> {
                        AppView.avoidReClicked(v);
                        // The pop-up click targets the pop-up channel's position and its shown item.
                        App.MpageAppTargetSetUp(getActivity(), lstMPageChannelInfo, channelPos, itemPos, LogSourceType.mpage);
                    });
                }
                binding.fnpageVwPop.setVisibility(View.VISIBLE);
                binding.viewPopIvClose.setOnClickListener(v -> {
                    AppView.avoidReClicked(v);
                    binding.fnpageVwPop.setVisibility(View.GONE);
                    // Clearing the global flag stops later first responses, in this or other
                    // fragments, from showing the pop-up again.
                    GlobalVar.flagThemePop = false;
                });
                break;
            }
        } catch (Exception ex) {
            // Any exception, such as a missing channel object or bad photo JSON, leaves the pop-up
            // hidden.
            binding.fnpageVwPop.setVisibility(View.GONE);
        }
    }

    /* H-ALL 首頁 - 閃動遮罩*/
    private void resetFeatureIcon() {
        bToTop = false;
        //改變bottom_navigation图标：首页-home键
        if (navHome != null){
            navHome.setIcon(R.drawable.nav_home_gray);
            navHome.setTitle(mContext.getString(R.string.nav_Home));
        }
        // The toolbar slides back only when an app type is set and it is not "JUSER"; setToTopIcon
        // slides it up regardless.
        if (GlobalVar._strAppType != null && !GlobalVar._strAppType.equals("JUSER")) {
            slideDown(viewPostal);
        }
    }

    private void setToTopIcon() {
        bToTop = true;
        if (navHome != null){
            navHome.setIcon(R.drawable.nav_top_gray);
            navHome.setTitle(mContext.getString(R.string.nav_Top));
        }
        slideUp(viewPostal);
    }

    public static void slideDown(View v) {
        if (v == null) {
            Log.w("slideDown", "View is null, cannot slide down!");
            return;
        }

        v.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = v.getLayoutParams();
        // The height is set to 1 before measuring so the view starts collapsed, including after
        // slideUp left it GONE at a small height.
        params.height = 1;
        v.setLayoutParams(params);

        // Measuring at the full screen width with unspecified height yields the view's natural
        // height, which is the animation target.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(Resources.getSystem().getDisplayMetrics().widthPixels,
                View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(widthSpec, heightSpec);

        int targetHeight = v.getMeasuredHeight();
        ValueAnimator a = ObjectAnimator.ofInt(1, targetHeight);
        a.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();

            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            if (targetHeight > value) {
                layoutParams.height = value;
            } else {
                // Once the target is reached the height returns to WRAP_CONTENT so later content
                // changes can resize the view. A target of 1 or less switches on the first update.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            v.setLayoutParams(layoutParams);
        });
        a.start();
    }

    public static void slideUp(View v) {
        if (v == null) {
            Log.e("slideUp", "View is null, skipping animation.");
            return;
        }

        // Posting defers reading getHeight until after a pending layout pass, so the animation
        // starts from the laid-out height.
        v.post(() -> {
            ValueAnimator a = ObjectAnimator.ofInt(v.getHeight(), 0);
            a.addUpdateListener(animation -> {
                int value = (int) animation.getAnimatedValue();

                if (value > 0) {
                    ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                    layoutParams.height = value;
                    v.setLayoutParams(layoutParams);
                } else {
                    // At 0 the view is hidden rather than given zero height; its layout height
                    // stays at the last positive value.
                    v.setVisibility(View.GONE); // Hide if fully collapsed
                }
            });
            a.start();
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only an SpPageActivity host must implement OnDataPass; other hosts leave dataPasser
        // null.
        if (getActivity() == null) return;
        String itemClass = getActivity().getClass().getSimpleName();
        if (!itemClass.equals("SpPageActivity")) return;
        try {
            dataPasser = (FnPageFragment.OnDataPass) context;
        } catch (ClassCastException e) {
            // Rethrown with a fixed message; the original exception is not attached as the cause.
            throw new ClassCastException(" must implement OnDataPass");
        }
    }

    public void passData(Mpage mpage) {
        // Requires dataPasser, which onAttach assigns only for SpPageActivity hosts.
        dataPasser.onDataPass(mpage);
    }

    /**
     * Implemented by the hosting activity to receive the loaded Mpage.
     */
    public interface OnDataPass {
        void onDataPass(Mpage dataToPass);
    }

}
