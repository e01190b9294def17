/*
 * The "my" page shown when no user is signed in. It shows location and version labels, entries to
 * the region, settings and language screens, market images taken from GlobalVar._iGeneralInfo, and
 * a grid of recommended deals. initView wires the views and sets global navigation values;
 * initData draws the images and then requests the deal list. Screens opened from the entries go
 * through activityResultLauncher, whose callback uses the "refresh" extra to redraw the location
 * labels, ask the listener to rebuild, or replace this fragment. The deal request stores its
 * results in m_LstDeals and posts to mHandler, which reveals the recommendation section and builds
 * the grid over that same list.
 */
package shop.hmall.hmall.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IDealListRsp;
import com.lorsavo.hmall.iface.entity.DealSimpleInfo;
import com.lorsavo.hmall.iface.entity.MarketTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shop.hmall.hmall.MainFragment;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.MainActivity;
import shop.hmall.hmall.activity.home.SpPageActivity;
import shop.hmall.hmall.activity.my.settings.ChangeLanguageActivity;
import shop.hmall.hmall.activity.my.settings.SettingRegionActivity;
import shop.hmall.hmall.activity.my.settings.SettingsActivity;
import shop.hmall.hmall.adapter.GridDealAdapter;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.FragmentMyUnloginBinding;
import shop.hmall.hmall.entity.SourceInfoEntity;
import shop.hmall.hmall.enums.LogSourceTargetType;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.LoadImageUtils;

public class MyUnloginFragment extends MainFragment<FragmentMyUnloginBinding> {
    private List<DealSimpleInfo> m_LstDeals = new ArrayList<>();
    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), (result) -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null) {
                        String refreshFlag = result.getData().getStringExtra("refresh");
                        if (refreshFlag != null) {
                            // "location" redraws only the two labels. "language" goes to mListener
                            // if one is set. An OK result carrying data but no refresh extra
                            // replaces the whole fragment with a new instance. Cancelled results
                            // and results without data do nothing.
                            if (refreshFlag.equals("location")) {
                                SetMyPageCommonView.setLocation(mContext, binding.myUnloginTvCountry, binding.myUnloginTvRegion);
                            } else if (refreshFlag.equals("language")) {
                                if (mListener != null) {
                                    mListener.onUpdateMy();
                                }
                            }
                        } else {
                            SetMyPageCommonView.refreshFragment(getParentFragmentManager(), new MyUnloginFragment());
                        }
                    }
                }
            });

    @Override
    protected FragmentMyUnloginBinding getViewBinding() {
        return FragmentMyUnloginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_my_unlogin;
    }

    @Override
    protected void initView() {
        // These globals are written every time the view is initialized, overwriting whatever
        // values they held before.
        GlobalVar.lastActivity = MainActivity.class;
        GlobalVar.sFromMemo = "3";
        //地区名称
        SetMyPageCommonView.setLocation(mContext, binding.myUnloginTvCountry, binding.myUnloginTvRegion);
        //设置版本名称
        SetMyPageCommonView.setVersion(binding.myUnloginTvVersion);
        //切换地区
        binding.myUnloginVwLocation.setOnClickListener(view -> {
            AppView.avoidReClicked(view);
            Intent intent = new Intent(getActivity(), SettingRegionActivity.class);
            // Launched through activityResultLauncher so the result handler can refresh this page
            // on return. The settings and language entries work the same way.
            activityResultLauncher.launch(intent);
        });
        //设置
        binding.myUnloginTvSetting.setOnClickListener(view -> {
            AppView.avoidReClicked(view);
            Intent intent = new Intent(getActivity(), SettingsActivity.class);
            activityResultLauncher.launch(intent);
        });
        //语言设置
        binding.myUnloginTvLanguage.setOnClickListener(view -> {
            AppView.avoidReClicked(view);
            Intent intent = new Intent(getActivity(), ChangeLanguageActivity.class);
            activityResultLauncher.launch(intent);
        });
        //测试环境
        binding.myUnloginTvVersion.setOnClickListener(view -> SetMyPageCommonView.switchEnvironment(mContext));
    }

    @Override
    protected void initData() {
        //图片定义
        setMarketImages();
        //获取商品列表
        getItemList();
    }

    /**
     * 设置MarketImages
     */
    private void setMarketImages() {
        // Counts whether the user_market banner was shown. It is used only to decide whether the
        // spacer between the two images is visible.
        int iPhotoCount = 0;
        // Every market view starts hidden, so it stays hidden when the general info, either market
        // entry, or its photo is missing.
        binding.myUnloginIvBar.setVisibility(View.GONE);
        binding.myUnloginVwMarket.setVisibility(View.GONE);
        binding.myUnloginIvRegister.setVisibility(View.GONE);
        if (GlobalVar._iGeneralInfo != null) {
            MarketTitle user_market = GlobalVar._iGeneralInfo.getUser_market();
            if (user_market != null) {
                String photo = user_market.getPhoto();
                String superpage = user_market.getSuperpage();
                if (photo != null && !photo.isEmpty()) {
                    iPhotoCount++;
                    LoadImageUtils.fullImage(mContext, photo, binding.myUnloginIvBar);
                    binding.myUnloginIvBar.setVisibility(View.VISIBLE);
                    binding.myUnloginVwMarket.setVisibility(View.VISIBLE);
                    // The banner is clickable only when a superpage id exists. The id is passed to
                    // SpPageActivity as the "spageid" extra.
                    if (superpage != null && !superpage.isEmpty()) {
                        binding.myUnloginIvBar.setOnClickListener(v -> navigateToWithExtra(SpPageActivity.class, "spageid", superpage));
                    }
                }
            }
            MarketTitle regist = GlobalVar._iGeneralInfo.getRegist();
            if (regist != null) {
                String photo = regist.getPhoto();
                if (photo != null && !photo.isEmpty()) {
                    LoadImageUtils.fullImage(mActivity, photo, binding.myUnloginIvRegister);
                    binding.myUnloginIvRegister.setVisibility(View.VISIBLE);
                    binding.myUnloginVwMarket.setVisibility(View.VISIBLE);
                    // The spacer appears only when both images are shown. A banner and a register
                    // photo together give iPhotoCount 1 and a visible spacer. A register photo
                    // alone gives 0 and hides the spacer.
                    if (iPhotoCount != 0) {
                        binding.myUnloginVwSpace.setVisibility(View.VISIBLE);
                    } else {
                        binding.myUnloginVwSpace.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * 为你推荐
     */
    private void getItemList() {
        HashMap<String, String> mapParams = new HashMap<>();
        // Only the first page is requested; this page never loads more.
        mapParams.put("start", "0");
        mapParams.put("sort", "0");
        mapParams.put("title", "Personalized_Recommendation");
        HostCall.config(HostCallRequest.GetDealListSearch, mapParams, null)
                .getRequest(mContext, false, IDealListRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object rsp) {
                        IDealListRsp resp = (IDealListRsp) ((HeadRsp) rsp).body;
                        if (resp == null) {
                            return;
                        }
                        m_LstDeals = resp.getL_deal_info();
                        // The section appears only when at least three deals come back. With two
                        // deals it stays hidden, even though m_LstDeals still holds them.
                        if (m_LstDeals.size() > 2) {
                            mHandler.sendEmptyMessage(0);
                        }
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

                    }
                });
    }

    /**
     * Created on the fragment's construction thread, so the view changes below run there rather
     * than in the network callback.
     */
    private final Handler mHandler = new Handler(msg -> {
        binding.myUnloginVwDeals.setVisibility(View.VISIBLE);
        setDealListView();
        return true;
    });

    /**
     * 为你推荐的商品数据列表
     */
    private void setDealListView() {
        // A new adapter is built over m_LstDeals. The click handler indexes that same list, so
        // grid positions match deal entries.
        GridDealAdapter gridDealAdapter = new GridDealAdapter(mContext, m_LstDeals);
        gridDealAdapter.setOnItemClickListener(position -> {
            String dealId = m_LstDeals.get(position).getDeal_id();
            SourceInfoEntity sourceInfoEntity = new SourceInfoEntity();
            // Before navigating, a source record is stored in GlobalVar.mSourceInfo. It holds the
            // deallistrec source type, the page name "my", and the ctDeal target with the chosen
            // deal id.
            sourceInfoEntity.setsSourceInfo(LogSourceType.deallistrec.getsType(), "my", "",
                    "", "", LogSourceTargetType.ctDeal.getsType(), dealId);
            GlobalVar.mSourceInfo = sourceInfoEntity;
            navigateToDealDetail(dealId);
        });
        binding.myUnloginGvRecommend.setAdapter(gridDealAdapter);
    }
}
