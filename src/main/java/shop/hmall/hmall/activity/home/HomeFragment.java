/*
 * Builds the home screen's tab bar and page pager from the marketing page list fetched from the
 * server. lazyInit prepares the toolbar and the bottom-navigation reference, then calls initData.
 * The request callback in initData stores the response and posts to mHandler, which runs setView.
 * setView fills parallel lists of names, image ids and page ids, and setTabLayout wires the
 * TabLayout, the ViewPager2 adapter and the selection listener to those lists. The title and icon
 * of the first bottom-navigation item follow the selected tab, and each tab remembers which title
 * it last showed.
 */
package shop.hmall.hmall.activity.home;

import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorsavo.entity.db.Mpage;
import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.marketing.mpage.IMarketingMpageListRsp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shop.hmall.hmall.LazyFragment;
import shop.hmall.hmall.R;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.FragmentHomeBinding;
import shop.hmall.hmall.entity.PhotoEntity;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.DialogUtils;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.LoadImageUtils;

public class HomeFragment extends LazyFragment<FragmentHomeBinding> {
    @Override
    protected FragmentHomeBinding getViewBinding() {
        return FragmentHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_home;
    }

    /**
     * Trimmed page names in server order. Its size is the pager's page count, and it supplies the
     * text for tabs that have no image.
     */
    private final ArrayList<String> mLstTabName = new ArrayList<>();

    /**
     * Ids of the images a tab shows while selected; the selection listener swaps them in.
     */
    private final ArrayList<String> mLstActiveImageID = new ArrayList<>();

    /**
     * Ids of the images shown on unselected tabs, one entry per page. A tab whose entry is not
     * null becomes an image tab instead of a text tab.
     */
    private final ArrayList<String> mLstInactiveImageID = new ArrayList<>();

    /**
     * Page ids handed to each FnPageFragment the pager creates, looked up by page position.
     */
    private final ArrayList<String> mLstFnPageID = new ArrayList<>();

    /**
     * String resource id of the home menu title for each tab. It starts as nav_Home for every page
     * and is rewritten whenever a tab is left.
     */
    private final ArrayList<Integer> mLstHomeNavTitle = new ArrayList<>();

    /**
     * Index of the page to select once the tabs are built. It stays 0 unless the response names a
     * default page found in the list.
     */
    private int iCurrentTab = 0;

    private IMarketingMpageListRsp iMarketingMpageListRsp;

    /**
     * First item of the activity's bottom navigation menu, or null when that view is not found.
     */
    private MenuItem navHome;

    /**
     * The AliPay alert appears only while the flag read from the database is empty. Any exception
     * from that lookup is only logged, so the rest of the setup still runs. The postal-code
     * toolbar is hidden for the "JUSER" app type and shown otherwise, and the network load starts
     * last.
     */
    @Override
    public void lazyInit() {
        try {
            String strNotifyFlag = App.getInstance().dbOpr.getAliPayFlag();
            if (strNotifyFlag.isEmpty())
                DialogUtils.AliPayAlert(getActivity());
        } catch (Exception ex) {
            Log.e(TAG, "loadData: " + ex.getMessage());
        }
        // 第一个Tab Text
        if (getActivity() != null) {
            BottomNavigationView bottomNavigationView = getActivity().findViewById(R.id.main_bottom_navigation);
            if (bottomNavigationView != null) {
                navHome = bottomNavigationView.getMenu().getItem(0);
            }
        }
        if (GlobalVar._strAppType != null && GlobalVar._strAppType.equals("JUSER")) {
            binding.homeToolbarLayout.setVisibility(View.GONE);
        } else {
            setPostalCode();
            binding.homeToolbarLayout.setVisibility(View.VISIBLE);
        }
        setupSearchBar(binding.searchbarTvKeyword);
        AppView.setAppTypeImageButton(mActivity, binding.searchbarIvAppType, "nav");
        initData();
    }

    /**
     * Bound to the looper of the thread that creates the fragment, so setView touches views on
     * that thread whichever thread delivers the response. The message contents are ignored.
     */
    private final Handler mHandler = new Handler(msg -> {
        setView();
        return true;
    });

    /* 创建数据 */
    private void initData() {
        // The page list request sends no parameters. On failure nothing happens, so no tabs are
        // built and the pager gets no adapter.
        Map<String, String> map = new HashMap<>();
        HostCall.config(HostCallRequest.MPageList, map, null).getRequest(mActivity, true, IMarketingMpageListRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object response) {
                HeadRsp rsp = (HeadRsp) response;
                iMarketingMpageListRsp = (IMarketingMpageListRsp) rsp.body;
                if (iMarketingMpageListRsp != null)
                    mHandler.sendEmptyMessage(0);
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

            }
        });
    }

    /**
     * Turns the page list into the per-tab lists and the default index, then builds the tabs.
     * Every page gets a name, a nav_Home entry, its page id and the default check; a page with no
     * photos JSON (a text tab) gets null tab image entries.
     */
    private void setView() {
        if (iMarketingMpageListRsp.getMpageList() == null)
            return;
        List<Mpage> lstMpage = iMarketingMpageListRsp.getMpageList().getL_mpage();
        for (Mpage item : lstMpage) {
            mLstTabName.add(item.getNameByLanguage().trim());
            mLstHomeNavTitle.add(R.string.nav_Home);
            mLstFnPageID.add(item.getId());
            // Example: with pages A, B and C and default_id equal to B's id, iCurrentTab becomes
            // 1, so the second tab is selected after setup.
            if (iMarketingMpageListRsp.mpageList.default_id != null && iMarketingMpageListRsp.mpageList.default_id.equals(item.id)) {
                this.iCurrentTab = iMarketingMpageListRsp.mpageList.l_mpage.indexOf(item);
            }
            if (item.getPhotos() == null || item.getPhotos().isEmpty()) {
                mLstActiveImageID.add(null);
                mLstInactiveImageID.add(null);
                continue;
            }
            String strActiveID = null;
            String strInactiveID = null;
            try {
                // The photos JSON is an object whose "active" and "inactive" entries each parse
                // into a PhotoEntity. A missing entry leaves its id null, and a parse
                // failure is only logged.
                Map<String, Object> map = App.Json2Map(item.getPhotos());
                if (map != null) {
                    Object objPhotoEntity = map.get("active");
                    if (objPhotoEntity != null) {
                        PhotoEntity photoEntity = App.JSON2Photo(objPhotoEntity.toString());
                        if (photoEntity != null)
                            strActiveID = photoEntity.getId();
                    }
                    objPhotoEntity = map.get("inactive");
                    if (objPhotoEntity != null) {
                        PhotoEntity photoEntity = App.JSON2Photo(objPhotoEntity.toString());
                        if (photoEntity != null)
                            strInactiveID = photoEntity.getId();
                    }
                }
            } catch (Exception ex) {
                Log.e(TAG, "initView PhotosEntity: " + ex.getMessage());
            }
            mLstInactiveImageID.add(strInactiveID);
            mLstActiveImageID.add(strActiveID != null ? strActiveID : strInactiveID);
        }
        // With one page or none there is nothing to switch between, so the tab strip is hidden.
        if (lstMpage.size() <= 1) {
            binding.homeTabLayout.setVisibility(View.GONE);
        } else {
            binding.homeTabLayout.setVisibility(View.VISIBLE);
        }
        setTabLayout();
    }

    /**
     * Image tabs show selection by swapping images, so the indicator is transparent whenever any
     * exist. Plain text tabs get the primary colour.
     */
    private void setTabLayout() {
        // SelectedTabIndicatorColors
        // 配置Tabs的属性
        if (Collections.frequency(this.mLstInactiveImageID, null) == this.mLstInactiveImageID.size()) {
            binding.homeTabLayout.setSelectedTabIndicatorColor(mContext.getColor(R.color.primary_color));
        } else {
            binding.homeTabLayout.setSelectedTabIndicatorColor(mContext.getColor(R.color.transparent));
        }
        if (getActivity() != null) {
            // 设置ViewPager
            binding.homeViewPager.setUserInputEnabled(false);  //禁止ViewPager滑动
            // The adapter reads the lists filled by setView, so it must be created after them.
            binding.homeViewPager.setAdapter(new ViewPagerAdapter(getActivity()));
            // 将Tabs与ViewPager一块配置
            new TabLayoutMediator(binding.homeTabLayout, binding.homeViewPager, true,
                    (tab, i) -> {
                        // Image tabs are tagged "tabImage" so the listener can find the ImageView
                        // again to swap active and inactive images.
                        if (i < this.mLstInactiveImageID.size() && this.mLstInactiveImageID.get(i) != null) {
                            ImageView tabImageView = new ImageView(mContext);
                            tabImageView.setTag("tabImage");
                            LoadImageUtils.loadImage(mContext, this.mLstInactiveImageID.get(i), tabImageView);
                            tab.setCustomView(tabImageView);
                        } else
                            tab.setText(this.mLstTabName.get(i));
                    }).attach();
            // 设置Tab被选择的状态改变时执行
            binding.homeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Sets the home menu title to the value remembered for this tab and picks the
                    // icon from that title. A title equal to nav_Home, or a null title, gets the
                    // home icon; any other title gets the top icon.
                    int iTabIndex = tab.getPosition();
                    if (tab.getCustomView() != null && tab.getCustomView().findViewWithTag("tabImage") != null)
                        LoadImageUtils.loadImage(mContext, mLstActiveImageID.get(iTabIndex), (ImageView) tab.getCustomView().findViewWithTag("tabImage"));
                    if (navHome != null) {
                        navHome.setTitle(mLstHomeNavTitle.get(iTabIndex));
                        if (navHome.getTitle() != null) {
                            if (navHome.getTitle().equals(getString(R.string.nav_Home))) {
                                navHome.setIcon(R.drawable.nav_home_gray);
                            } else {
                                navHome.setIcon(R.drawable.nav_top_gray);
                            }
                        } else {
                            navHome.setIcon(R.drawable.nav_home_gray);
                        }
                    }
                }

                // Records the home menu's current title for the tab being left, as nav_Home or
                // nav_Top, so that returning to it restores that state. Example: leaving tab 0
                // while the title shows nav_Top stores nav_Top at index 0; selecting tab 0 again
                // then sets the title to nav_Top and the icon to nav_top_gray.
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    int iTabIndex = tab.getPosition();
                    if (tab.getCustomView() != null && tab.getCustomView().findViewWithTag("tabImage") != null)
                        LoadImageUtils.loadImage(mContext, mLstInactiveImageID.get(iTabIndex), (ImageView) tab.getCustomView().findViewWithTag("tabImage"));
                    if (navHome != null && navHome.getTitle() != null) {
                        if (navHome.getTitle().equals(getString(R.string.nav_Home))) {
                            mLstHomeNavTitle.set(iTabIndex, R.string.nav_Home);
                        } else {
                            mLstHomeNavTitle.set(iTabIndex, R.string.nav_Top);
                        }
                    } else {
                        mLstHomeNavTitle.set(iTabIndex, R.string.nav_Home);
                    }
                }

                // Reselecting only reloads the active image and leaves the home menu title as it
                // is.
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    int iTabIndex = tab.getPosition();
                    if (tab.getCustomView() != null && tab.getCustomView().findViewWithTag("tabImage") != null)
                        LoadImageUtils.loadImage(mContext, mLstActiveImageID.get(iTabIndex), (ImageView) tab.getCustomView().findViewWithTag("tabImage"));
                }
            });
            // Selecting after the listener is registered lets the listener load the active image.
            // When the default is the already selected first tab, TabLayout reports a reselection,
            // which loads the same image.
            TabLayout.Tab currentTab = binding.homeTabLayout.getTabAt(iCurrentTab);
            if (currentTab != null)
                currentTab.select();
        }
    }

    /* 定义ViewPager   配置适配器 */
    public class ViewPagerAdapter extends FragmentStateAdapter {
        public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int i) {
            // Each page is a FnPageFragment built from the page id at that position and the global
            // screen width.
            return FnPageFragment.newInstance(mLstFnPageID.get(i), GlobalVar._iScreenWidth);
        }

        @Override
        public int getItemCount() {
            // The page count follows the number of tab names, which is also the number of tabs the
            // mediator creates.
            return mLstTabName.size();
        }
    }

    public void setPostalCode() {
        // Copies the global postal code into the toolbar label; lazyInit calls it only when the
        // toolbar is shown.
        binding.fnPageTvPostalCode.setText(GlobalVar.User_strPostalCode);
    }
}
