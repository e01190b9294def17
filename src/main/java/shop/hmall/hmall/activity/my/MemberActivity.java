/*
 * Shows a member-level screen. A three-view banner pages through the entries of
 * GlobalVar.User_lMemberInfo, a tab strip is bound to the banner's ViewPager2, and a vertical list
 * shows the rights of the level on screen. initViews reads the user's level index and expiry from
 * the intent extras before it builds the banner and then the list, so both see those values. While
 * the banner scrolls, its listener fades the banner, sets the status text and badge by comparing
 * the page with iCurrentLevel, and loads that page's rights into the list adapter.
 */
package shop.hmall.hmall.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayoutMediator;
import com.lorsavo.hmall.iface.member.Member_level_info;
import com.lorsavo.hmall.iface.member.Member_right_info;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.adapter.member.MemberBannerAdapter;
import shop.hmall.hmall.adapter.member.MemberDetailAdapter;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.databinding.ActivityMemberBinding;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.LoadImageUtils;
import shop.hmall.hmall.views.threeview.ThreeViewBanner;

public class MemberActivity extends BaseActivity<ActivityMemberBinding> {
    /**
     * Rights shown in the detail list. It starts as the first level's l_right_info and is replaced
     * with the l_right_info of whichever page the banner scrolls to.
     */
    private List<Member_right_info> lstMemberRightInfo = new ArrayList<>();
    private MemberDetailAdapter memberDetailAdapter;
    /**
     * Index of the user's own level within GlobalVar.User_lMemberInfo. Pages before it count as
     * locked and pages after it as unlockable. It stays 0 when no extras arrive.
     */
    private int iCurrentLevel = 0;
    private String sExpiry = "";

    @Override
    protected ActivityMemberBinding getViewBinding() {
        return ActivityMemberBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member;
    }

    @Override
    protected void initViews() {
        EdgeToEdge.enable(this);
        // With no extras, the level stays 0 and the expiry stays empty. If extras exist but have
        // no "expiry" key, Bundle.getString returns null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            iCurrentLevel = bundle.getInt("currentLevel", 0);
            sExpiry = bundle.getString("expiry");
        }
        // The banner's page listener calls memberDetailAdapter, and that adapter is only created
        // by initDetailView.
        initBannerView();
        initDetailView();
    }

    @Override
    protected void loadData() {
    }

    private void initBannerView() {
        MemberBannerAdapter memberBannerAdapter = new MemberBannerAdapter(this, iCurrentLevel, sExpiry, GlobalVar.User_lMemberInfo);
        binding.memberBanner.setAdapter(memberBannerAdapter, iCurrentLevel);
        // 8dp is converted to pixels once and used for all three margin arguments.
        int imageMargin = AppView.convertDpToPixels(8, mContext);
        binding.memberBanner.setPageMargin(imageMargin, imageMargin, imageMargin)
                .setOrientation(LinearLayoutManager.HORIZONTAL)
                .setPagerScrollDuration(500);
        // Each banner page gets a tab with empty text and only the selector icon, so the tab strip
        // acts as a page indicator.
        new TabLayoutMediator(binding.detailTabLayout, binding.memberBanner.viewPager2, (tab, position) -> {
            tab.setText("");
            tab.setIcon(R.drawable.tab_pager_selector_member);
        }).attach();

        binding.memberBanner.setOnPageChangeListener(new ThreeViewBanner.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires repeatedly during a drag. The status, badge and full list
                // refresh therefore run on every callback, not once per page change.
                changeBgAlpha(positionOffset);
                changeStatus(position);
                lstMemberRightInfo = GlobalVar.User_lMemberInfo.get(position).l_right_info;
                memberDetailAdapter.setData(lstMemberRightInfo);
                memberDetailAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageSelected(int position) {
            }
        });
    }

    private void initDetailView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The list is filled from the first level only when the global list and its first entry
        // are set. Otherwise the adapter starts with the empty list from the field initializer.
        if (GlobalVar.User_lMemberInfo != null && GlobalVar.User_lMemberInfo.get(0) != null) {
            lstMemberRightInfo = GlobalVar.User_lMemberInfo.get(0).l_right_info;
        }
        memberDetailAdapter = new MemberDetailAdapter(this, lstMemberRightInfo);
        binding.memberRvDetail.setLayoutManager(linearLayoutManager);
        binding.memberRvDetail.setAdapter(memberDetailAdapter);
        memberDetailAdapter.setOnItemClickListener(this::showDetailDialog);
    }

    private void showDetailDialog(int position) {
    }

    /**
     * Alpha follows the scroll offset. An offset of 0.2 gives 0.8, 0.3 gives 0.7, 0.5 gives 0.5
     * and 0.9 gives 0.9. An offset of exactly 0 leaves the alpha as it was.
     */
    private void changeBgAlpha(float pos) {
        if (pos <= 0.3 && pos > 0) {
            binding.memberBanner.setAlpha(1-pos);
        } else if (pos > 0.3) {
            binding.memberBanner.setAlpha(pos);
        }
    }

    /**
     * Suppose iCurrentLevel is 1. Page 2 shows the unlock text with the disabled badge (type 1).
     * Page 0 shows the locked text with the enabled badge (type 2). Page 1 shows the
     * current-benefits text with the enabled badge. A level without level_info changes nothing.
     */
    private void changeStatus(int position) {
        Member_level_info level_info = GlobalVar.User_lMemberInfo.get(position).getLevel_info();
        if (level_info != null) {
            // The logo is a JSON string turned into a map of badge keys. A null map makes
            // setImageBg hide the badge.
            Map<String, Object> logoJson = App.Json2Map(level_info.getLogo());
            if (position > iCurrentLevel) {
                binding.memberTvBenefitStatus.setText(getString(R.string.unlock_benefits));
                setImageBg(logoJson, binding.memberIvLevel, 1);
            } else if (position < iCurrentLevel) {
                binding.memberTvBenefitStatus.setText(getString(R.string.locked_benefit));
                setImageBg(logoJson, binding.memberIvLevel, 2);
            } else {
                binding.memberTvBenefitStatus.setText(getString(R.string.vip_current_benefits));
                setImageBg(logoJson, binding.memberIvLevel, 2);
            }
        }
    }

    /**
     * Chooses one of four badge keys. A language_code of "en" uses the en keys and any other value
     * uses the zh keys. Type 1 takes the disabled badge and any other type the enabled one. A
     * missing key loads an empty URL but the view is still shown.
     */
    private void setImageBg(Map<String, Object> logoJson, ImageView view, int type) {
        if (logoJson != null) {
            Object logoUrl;
            if (getString(R.string.language_code).equals("en")) {
                if (type == 1) {
                    logoUrl = logoJson.get("vip_detail_page_badge_en_disabled");
                } else {
                    logoUrl = logoJson.get("vip_detail_page_badge_en_enabled");
                }
            } else {
                if (type == 1) {
                    logoUrl = logoJson.get("vip_detail_page_badge_zh_disabled");
                } else {
                    logoUrl = logoJson.get("vip_detail_page_badge_zh_enabled");
                }
            }
            LoadImageUtils.loadImage(this, logoUrl != null ? logoUrl.toString() : "", view);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 返回
     */
    public void actGoBack(View view) {
        // Guards the button against repeated taps before the screen closes.
        AppView.avoidReClicked(view);
        finish();
    }

    /**
     * 会员详细信息
     */
    public void actViewMemberDetail(View view) {
        AppView.avoidReClicked(view);
        navigateToWebView(R.string.member_details);
    }
}
