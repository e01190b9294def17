/*
 * Shows the signed-in account page and refreshes it on every resume. Three server requests run in
 * turn: user info, member level and marketing ads. Their callbacks store the result and post
 * messages 1, 2 and 3 to mHandlerUserInfo, which runs setupView, setupVipView and setAdvView on
 * the thread that built the fragment. Screens opened through activityResultLauncher send back a
 * "refresh" extra, which picks a partial redraw, a swap to MyUnloginFragment or a full rebuild.
 * Ads scroll in a looping ViewPager2 that swipeHandler advances three seconds after each page
 * change.
 */
package shop.hmall.hmall.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.lorsavo.entity.db.Marketing_adv;
import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IUserInfoRsp;
import com.lorsavo.hmall.iface.UserPersonalInfo;
import com.lorsavo.hmall.iface.entity.UserInfo;
import com.lorsavo.hmall.iface.marketing.IMarketingAdvRsp;
import com.lorsavo.hmall.iface.member.IUserMemberInfoRsp;
import com.lorsavo.hmall.iface.member.Member_level_info;
import com.lorsavo.hmall.iface.member.UserMemberInfo;
import com.lorsavo.hmall.iface.member.User_member_level;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import shop.hmall.hmall.MainFragment;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.my.settings.ChangeLanguageActivity;
import shop.hmall.hmall.activity.my.settings.SettingRegionActivity;
import shop.hmall.hmall.activity.my.settings.SettingsActivity;
import shop.hmall.hmall.activity.my.settings.SettingsProfileActivity;
import shop.hmall.hmall.activity.my.settings.VerifyPhoneActivity;
import shop.hmall.hmall.activity.my.signinup.SignInActivity;
import shop.hmall.hmall.activity.my.support.ServicesActivity;
import shop.hmall.hmall.activity.my.voucher.CouponsCenterActivity;
import shop.hmall.hmall.adapter.MyAdvAdapter;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppCall;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.FragmentMyBinding;
import shop.hmall.hmall.entity.LogoEntity;
import shop.hmall.hmall.entity.PhotoEntity;
import shop.hmall.hmall.entity.SourceInfoEntity;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.enums.SignInType;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.BottomSheetDialogUtils;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.LoadImageUtils;

public class MyFragment extends MainFragment<FragmentMyBinding> {
    /**
     * Filled by loadMarketTitle's callback. The ad click listener indexes it directly by adapter
     * position.
     */
    private List<Marketing_adv> mLstMarketingAdv;
    /**
     * Written by the member-info callback and read only by setupVipView, which runs after message
     * 2.
     */
    private UserMemberInfo mUserMemberInfo;
    private MyAdvAdapter myAdvAdapter;
    /**
     * Created during field initialisation, so it uses the looper of the thread that constructed
     * the fragment. It carries the carousel's delayed auto-advance.
     */
    private final Handler swipeHandler = new Handler();
    /**
     * Built in initAdvView. It stays null until then, which is why onDestroy checks it.
     */
    private Runnable sliderRunnable;
    /**
     * Used both as the index into GlobalVar.User_lMemberInfo and as the "currentLevel" extra
     * passed to MemberActivity.
     */
    private int vipLevel;
    private ColorStateList mFriendReferColors;
    private ColorStateList mNoOfReferColors;

    /**
     * Registered as a field initialiser because AndroidX requires registration before the fragment
     * is created. A result is acted on only when it is RESULT_OK, carries an Intent and has a
     * "refresh" extra; anything else is ignored.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (result.getData() != null) {
                String refresh = result.getData().getStringExtra("refresh");
                if (refresh != null){
                    // A region change only needs the two location labels redrawn, not a reload.
                    if (refresh.equals("location")){
                        SetMyPageCommonView.setLocation(mContext, binding.myTvCountry, binding.myTvRegion);
                    }else if (refresh.equals("deleted")){
                        // "deleted" means the account is gone, so the page is replaced by the
                        // signed-out fragment.
                        SetMyPageCommonView.refreshFragment(getParentFragmentManager(), new MyUnloginFragment());
                    }else if (refresh.equals("language")){
                        // A language change is handed to the host through the listener, which is
                        // null after onDetach.
                        if (mListener != null){
                            mListener.onUpdateMy();
                        }
                    }
                    else {
                        // Any other refresh value replaces this page with a new MyFragment, so all
                        // three requests run again from scratch.
                        SetMyPageCommonView.refreshFragment(getParentFragmentManager(), new MyFragment());
                    }
                }
            }
        }
    });

    protected FragmentMyBinding getViewBinding() {
        return FragmentMyBinding.inflate(getLayoutInflater());
    }

    protected int initLayout() {
        return R.layout.fragment_my;
    }

    /**
     * Left empty on purpose: every load happens in onResume, so data is also refreshed on return
     * from screens opened with navigateTo.
     */
    protected void initData() {

    }

    /**
     * Listeners are attached first; initAdvView then builds the adapter, the page callback and
     * sliderRunnable before any ad data arrives.
     */
    protected void initView() {
        setOnClickedListener();
        initAdvView();
        mFriendReferColors = binding.myTvFriendRefer.getTextColors();
        mNoOfReferColors = binding.myTvNoOfRefer.getTextColors();
    }

    @Override
    public void onResume() {
        // Runs each time the page becomes visible again, so counts and badges follow changes made
        // on other screens.
        super.onResume();
        SetMyPageCommonView.setLocation(mContext, binding.myTvCountry, binding.myTvRegion);
        SetMyPageCommonView.setVersion(binding.myTvVersion);

        loadUserInfo();
        loadMemberInfo();
        loadMarketTitle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending advance so the runnable cannot touch the pager after the fragment is
        // destroyed.
        if(swipeHandler != null && sliderRunnable != null) {
            swipeHandler.removeCallbacks(sliderRunnable);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener means later callbacks such as logout skip host updates; every use
        // checks for null.
        mListener = null;
    }

    private void setOnClickedListener() {
        // The unread dot is hidden right away. The next onResume shows it again if the server
        // still reports new system messages.
        binding.myIvNotification.setOnClickListener(v -> {
            AppView.avoidReClicked(v);
            navigateTo(UserNotificationActivity.class);
            binding.myIvNewNotification.setVisibility(View.GONE);
        });

        binding.myIvAvatar.setOnClickListener(v -> {
            AppView.avoidReClicked(v);
            navigateTo(SettingsProfileActivity.class);
        });

        binding.myTvEmail.setOnClickListener(v -> {
            AppView.avoidReClicked(v);
            navigateTo(SettingsProfileActivity.class);
        });

        binding.myTvUnverify.setOnClickListener(v -> {
            AppView.avoidReClicked(v);
            navigateTo(VerifyEmailActivity.class);
        });

        binding.myTvUnverifyPhone.setOnClickListener(v -> {
            AppView.avoidReClicked(v);
            navigateTo(VerifyPhoneActivity.class);
        });

        // Opened through the launcher so that a "location" result redraws the region labels.
        binding.myVwLocation.setOnClickListener(v -> {
            AppView.avoidReClicked(v);
            Intent intent = new Intent(getActivity(), SettingRegionActivity.class);
            activityResultLauncher.launch(intent);
        });

        // Logs an ActionCount event tagged as the refer page, sent without a callback, before
        // opening the refer screen. The myRefer handler below does the same.
        binding.myVwNoOfRefer.setOnClickListener(v -> {
            AppView.avoidReClicked(v);
            HashMap<String, String> vMap = new HashMap<>();
            vMap.put("type", LogSourceType.referpage.getsType());
            HostCall.config(HostCallRequest.ActionCount, vMap, null).getRequest();
            navigateTo(ReferActivity.class);
        });

        binding.myRefer.setOnClickListener(v -> {
            AppView.avoidReClicked(v);
            HashMap<String, String> vMap = new HashMap<>();
            vMap.put("type", LogSourceType.referpage.getsType());
            HostCall.config(HostCallRequest.ActionCount, vMap, null).getRequest();
            navigateTo(ReferActivity.class);
        });


        binding.myTvSwitchLanguage.setOnClickListener(v -> {
            AppView.avoidReClicked(v);
            Intent intent = new Intent(getActivity(), ChangeLanguageActivity.class);
            activityResultLauncher.launch(intent);
        });

        binding.myVwInbox.setOnClickListener(v -> {
            AppView.avoidReClicked(v);
            navigateTo(UserMessageActivity.class);
            binding.myIvNewMessage.setVisibility(View.GONE);
        });

        binding.myTvSupport.setOnClickListener(v -> {
            AppView.avoidReClicked(v);
            navigateTo(ServicesActivity.class);
            binding.myIvNewSupport.setVisibility(View.INVISIBLE);
        });

        binding.myTvCouponCenter.setOnClickListener(v -> {
            AppView.avoidReClicked(v);
            Intent intent = new Intent(getActivity(), CouponsCenterActivity.class);
            activityResultLauncher.launch(intent);
        });

        binding.myTvSetting.setOnClickListener(v -> {
            AppView.avoidReClicked(v);
            Intent intent = new Intent(getActivity(), SettingsActivity.class);
            activityResultLauncher.launch(intent);
        });

        binding.myTvLogout.setOnClickListener(v -> {
            AppView.avoidReClicked(v);
            logout();
        });
        // Unlike the other handlers, this one has no repeated-click guard.
        binding.myTvVersion.setOnClickListener( v -> {
            SetMyPageCommonView.switchEnvironment(mContext);
        });

    }

    private void initAdvView() {


        myAdvAdapter = new MyAdvAdapter(mContext);
        // Builds a source record tagged as a mAdv click from "my", using the ad's id and name and
        // the clicked title, then opens that ad's target.
        myAdvAdapter.setOnItemClickListener((position, title) -> {
            SourceInfoEntity mSourceInfo = new SourceInfoEntity();
            mSourceInfo.setsSourceInfo(LogSourceType.mAdv.getsType(), "my", mLstMarketingAdv.get(position).getId(),
                    mLstMarketingAdv.get(position).getName(), title, "", "");
            App.addAppTarget(mActivity, mLstMarketingAdv.get(position).getTarget(), mSourceInfo);
        });

        binding.myVpAdv.setAdapter(myAdvAdapter);
        // The pager's first child is its internal RecyclerView. Over-scroll is forced on for it.
        binding.myVpAdv.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_ALWAYS);


        binding.myVpAdv.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }


            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Every selection, manual or automatic, restarts the 3000 ms timer. The runnable
                // selects the next page, which lands back here, so the carousel keeps advancing by
                // itself.
                swipeHandler.removeCallbacks(sliderRunnable);
                swipeHandler.postDelayed(sliderRunnable, 3000);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // When the pager settles or a drag starts on an edge page, it jumps without
                // animation: page 0 goes to the last real page and the last page goes to page 1.
                if (state == ViewPager2.SCROLL_STATE_IDLE || state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    int current = binding.myVpAdv.getCurrentItem();
                    if (current == 0) {
                        binding.myVpAdv.setCurrentItem(myAdvAdapter.getItemCount() - 2, false);
                    } else if (current == myAdvAdapter.getItemCount() - 1) {
                        binding.myVpAdv.setCurrentItem(1, false);
                    }
                }
            }
        });

        if (binding != null) {
            // The runnable reads binding when it fires, moving one page forward with animation.
            sliderRunnable = () -> binding.myVpAdv.setCurrentItem(binding.myVpAdv.getCurrentItem() + 1, true);
        }

        // Creates one text-less tab per adapter item, so the TabLayout serves as page dots.
        new TabLayoutMediator(binding.myTabLayout, binding.myVpAdv, (tab, position) -> tab.setText("")).attach();


    }

    /**
     * Nothing happens unless the bottom-sheet dialog answers exactly "yes". After sign-out, the
     * badge is updated and the page always switches to MyUnloginFragment.
     */
    private void logout() {
        BottomSheetDialogUtils.DialogCallback dialogCallback = answer -> {
            if (answer != null && answer.equals("yes")) {
                // Google sessions log out of the server first and then sign out of the Google
                // client.
                if (GlobalVar._strUserSigninType.equals(SignInType.GOOGLE)) {

                    AppCall.logoutAction();

                    signOutGoogle();
                } else if (GlobalVar._strUserSigninType.equals(SignInType.META)) {
                    AccessToken accessToken = AccessToken.getCurrentAccessToken();

                    // If no Facebook access token exists, neither the Facebook logout nor the
                    // server logout runs, but the badge update and page swap below still do.
                    if (accessToken != null) {
                        LoginManager.getInstance().logOut();
                        AppCall.logoutAction();
                    }

                } else {
                    AppCall.logoutAction();

                }
                if (mListener != null){
                    mListener.onUpdateBadge();
                }
                SetMyPageCommonView.refreshFragment(getParentFragmentManager(), new MyUnloginFragment());

            }
        };

        BottomSheetDialogUtils.openDialogYesNoMessage(mActivity, mContext.getDrawable(R.drawable.kiwi_emo), mContext.getString(R.string.confirm_msg_logout), dialogCallback);
    }

    /**
     * The client is built with the same default sign-in plus email options. The completion
     * listener is tied to the activity and ignores the result.
     */
    private void signOutGoogle() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();


        // Google Sign In API
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(mActivity, gso);

        mGoogleSignInClient.signOut()
                .addOnCompleteListener(
                        mActivity,
                        task -> {
                        });
    }

    // User information
    private void loadUserInfo() {
        // The request sends no parameters. Failures are ignored, so the page keeps whatever it
        // showed before.
        Map<String, String> map = new HashMap<String, String>();
        HostCall.config(HostCallRequest.UserInfo, map, null).getRequest(mContext, false, IUserInfoRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object response) {

                // A response with no body stops here and leaves GlobalVar.mUserInfo unchanged.
                IUserInfoRsp rsp = (IUserInfoRsp) ((HeadRsp) response).body;
                if (rsp == null) return;

                // Stored globally because both setupView and setNickName read it from GlobalVar,
                // not from the response.
                GlobalVar.mUserInfo = rsp.getUser_info();


                // The UI is updated through message 1 rather than directly, so setupView runs on
                // the handler's thread.
                mHandlerUserInfo.sendEmptyMessage(1);
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

            }
        });

    }

    /**
     * Without stored user info, the sign-in screen opens instead. All other updates sit in one try
     * block, so an exception partway through silently skips the remaining views and keeps the ones
     * already set.
     */
    private void setupView() {
        UserInfo mUserInfo = GlobalVar.mUserInfo;
        if(mUserInfo == null) {
            navigateTo(SignInActivity.class);
            return;
        }
        try {
            //New Notification
            if(mUserInfo.getSysMessageNew()>0) {
                binding.myIvNewNotification.setVisibility(View.VISIBLE);
            } else {
                binding.myIvNewNotification.setVisibility(View.GONE);
            }

            setNickName();

            //Verify User
            if(mUserInfo.getUser().isVerification()) {
                binding.myTvUnverify.setVisibility(View.GONE);
                binding.myIvVerified.setVisibility(View.VISIBLE);

            } else {
                binding.myTvUnverify.setVisibility(View.VISIBLE);
                binding.myIvVerified.setVisibility(View.GONE);

            }

            //Verify Phone
            if(mUserInfo.getUser().isPhoneVerification()) {
                // Phone verification decides whether the referral row is clickable and which
                // reward text it shows. When unverified, the row's text is also greyed out.
                binding.myVwNoOfRefer.setClickable(true);
                binding.myTvFriendRefer.setTextColor(mFriendReferColors);
                binding.myTvNoOfRefer.setTextColor(mNoOfReferColors);
                binding.myTvUnverifyPhone.setVisibility(View.GONE);
                binding.myIvVerifiedPhone.setVisibility(View.VISIBLE);
                binding.myTvReferStatus.setText(R.string.shareWithDoubleReward);

            } else {
                binding.myVwNoOfRefer.setClickable(false);
                binding.myTvFriendRefer.setTextColor(mContext.getColor(R.color.body_subtitle_2));
                binding.myTvNoOfRefer.setTextColor(mContext.getColor(R.color.body_subtitle_2));
                binding.myTvUnverifyPhone.setVisibility(View.VISIBLE);
                binding.myIvVerifiedPhone.setVisibility(View.GONE);
                binding.myTvReferStatus.setText(R.string.phoneVerifiedReward);
            }


            //Points
            String strBalance = Integer.toString(mUserInfo.getPoint());
            // Points are shown as a plain integer. The voucher figure below adds promotion and
            // voucher counts, so 2 promotions and 3 vouchers show as 5.
            binding.myTvPoint.setText(strBalance);

            //Voucher quantity
            String strVoucherNum = Integer.toString(mUserInfo.getWalletInfo().getPromotion_num() + mUserInfo.getWalletInfo().getVoucher_num());
            binding.myTvVoucherNum.setText(strVoucherNum);

            //Unread message quantity
            String strUnreadMsg = Integer.toString(mUserInfo.getMessageNew());
            binding.myTvUnreadNum.setText(strUnreadMsg);

            //Unread message
            if(mUserInfo.getMessageNew()>0) {
                binding.myIvNewMessage.setVisibility(View.VISIBLE);
            } else {
                binding.myIvNewMessage.setVisibility(View.GONE);
            }


            //Turn On/Off "REFER FRIENDS" function
            if (mUserInfo.getReferNgUserInfo() != null) {
                // Both referral views are shown only when referral info exists and is open;
                // otherwise both are hidden.
                if (mUserInfo.getReferNgUserInfo().isOpen()) {
                    binding.myRefer.setVisibility(View.VISIBLE);
                    binding.myVwNoOfRefer.setVisibility(View.VISIBLE);
                } else {
                    binding.myVwNoOfRefer.setVisibility(View.GONE);
                    binding.myRefer.setVisibility(View.GONE);
                }

            } else {
                binding.myVwNoOfRefer.setVisibility(View.GONE);
                binding.myRefer.setVisibility(View.GONE);

            }
            //Amount of people referred
            if (mUserInfo.getReferNgUserInfo() != null) {
                // The referred count is written whenever the info exists, even if the row is
                // hidden.
                String strNoOfRefer = Integer.toString(mUserInfo.getReferNgUserInfo().getTotalReferredNum());
                binding.myTvNoOfRefer.setText(strNoOfRefer);
            }

            //Rank Badge
            if (mUserInfo.getUserRankInfo() != null && mUserInfo.getUserRankInfo().getBadge() != null) {
                String strImage = mUserInfo.getUserRankInfo().getBadge();
                // The badge field holds JSON. It is parsed into a PhotoEntity whose id is passed
                // to the image loader.
                PhotoEntity mPhoto = new Gson().fromJson(strImage, PhotoEntity.class);
                LoadImageUtils.loadImage(mContext, mPhoto.getId(),  binding.myIvUserRankBadge);
                binding.myVwUserRankBadge.setVisibility(View.VISIBLE);

            } else {
                binding.myVwUserRankBadge.setVisibility(View.GONE);
            }

            //Customer service notification
            if(mUserInfo.getCustservice_noti()>0) {
                // INVISIBLE is used here, as in the support click handler, so the dot keeps its
                // layout space.
                binding.myIvNewSupport.setVisibility(View.VISIBLE);
            } else {
                binding.myIvNewSupport.setVisibility(View.INVISIBLE);
            }

            if (mUserInfo.getWalletInfo().getVoucher_claim_num() > 0) {
                // A language_code resource of "en" picks the English claim badge; any other value
                // picks the cn one.
                if (mContext.getString(R.string.language_code).equals(("en"))) {
                    binding.myIvNewClaimBadge.setImageResource(R.drawable.badge_coupon_en);
                }
                else {
                    binding.myIvNewClaimBadge.setImageResource(R.drawable.badge_coupon_cn);
                }
                binding.myIvNewClaimBadge.setVisibility(View.VISIBLE);

            } else {
            binding.myIvNewClaimBadge.setVisibility(View.GONE);
        }

        } catch (Exception ignore) {
        }
    }
    /**
     * Message 0 shows obj as a long toast. Messages 1 to 3 are sent by the three load callbacks.
     * Returning true marks every message as handled.
     */
    private final Handler mHandlerUserInfo = new Handler(message -> {
        switch (message.what) {
            case 0:
                String _sMsg = (String) message.obj;
                AppView.ToastLongMessage(mContext,_sMsg);

                break;

            case 1:
                setupView();
                break;

            case 2:
                setupVipView();
                break;

            case 3:
                setAdvView();
                break;
        }
        return true;
    });


    /**
     * With server info, the nickname is shown, and the text is left alone when there is no
     * personal info. Otherwise the fallback uses the third-party profile (avatar if non-empty,
     * plus name) for non-HONGMALL sign-ins, or the stored email.
     */
    private void setNickName() {
        if (GlobalVar.mUserInfo != null) {
            UserPersonalInfo mUserPersonalInfo = GlobalVar.mUserInfo.getUserPersonalInfo();
            if (mUserPersonalInfo != null) {
                String strUserNickName = mUserPersonalInfo.getNick_name();
                binding.myTvEmail.setText(strUserNickName);
            }
        } else {

            if (!GlobalVar._strUserSigninType.equals(SignInType.HONGMALL)) {

                if (GlobalVar._thirdUserInfo != null) {
                    if (GlobalVar._thirdUserInfo.avatar != null && !GlobalVar._thirdUserInfo.avatar.isEmpty()){
                        LoadImageUtils.imageByFullURL(mContext, GlobalVar._thirdUserInfo.avatar,  binding.myIvAvatar);
                    }

                    binding.myTvEmail.setText(GlobalVar._thirdUserInfo.name);

                }

            }
            else {
                binding.myTvEmail.setText(GlobalVar.User_strEmail);

            }
        }

    }

    // Member level
    private void loadMemberInfo() {
        Map<String, String> map = new HashMap<String, String>();
        // Same pattern as loadUserInfo: a missing body or a failure leaves the member section as
        // it was, and success posts message 2.
        HostCall.config(HostCallRequest.MemberInfo, map, null).getRequest(mContext, false, IUserMemberInfoRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object response) {

                IUserMemberInfoRsp rsp = (IUserMemberInfoRsp) ((HeadRsp) response).body;
                if (rsp == null) return;

                mUserMemberInfo = rsp.getInfo();

                mHandlerUserInfo.sendEmptyMessage(2);
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

            }
        });

    }
    /**
     * An empty or missing level list hides the whole member card and skips the level index lookup
     * below.
     */
    private void setupVipView() {
        if(mUserMemberInfo.getL_info() == null || mUserMemberInfo.getL_info().isEmpty()) {
            binding.myVwMember.setVisibility(View.GONE);

            return;
        }

        User_member_level user_member_level = mUserMemberInfo.getLevel();
        GlobalVar.User_lMemberInfo = mUserMemberInfo.getL_info();
        // Without a level record the user is treated as level 0. The list must then hold an entry
        // at that index: level 2 reads element 2. This lookup sits outside any try block.
        vipLevel = 0;
        if (user_member_level != null) {
            vipLevel = user_member_level.getLevel();
        }

        // This default is only kept when there is no level record, and then vipLevel is 0, so the
        // expiry date is never printed.
        Date expiryDate = new Date();
        if (user_member_level != null) {
            expiryDate = user_member_level.expired_time;
        }
        // The format gives a four-digit year, two-digit month and two-digit day, separated by
        // dots.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.CANADA);
        Member_level_info memberLevel = GlobalVar.User_lMemberInfo.get(vipLevel).level_info;

        if(memberLevel != null) {
            binding.myTvMemberLevel.setText(memberLevel.getName(mContext));
        } else {
            binding.myTvMemberLevel.setText("");
        }

        try {
            // The level's logo is JSON holding the background and icon addresses. A parse or load
            // failure is swallowed, so the images keep their earlier content.
            String jsonTxt = GlobalVar.User_lMemberInfo.get(vipLevel).level_info.logo;
            LogoEntity mLogo = new Gson().fromJson(jsonTxt, LogoEntity.class);
            LoadImageUtils.fullImage( mActivity, mLogo.vip_my_page_background.toString(),  binding.myIvMemberBG);
            LoadImageUtils.fullImage( mActivity, mLogo.vip_my_page_icon.toString(),  binding.myIvMemberLevel);

        } catch (Exception ignore) {}

        // Level 0 hides the level icon and the referral image and invites the user to unlock
        // benefits. Level 1 shows the "more benefits" text. Higher levels show the expiry label
        // and date, or blank text if no date exists.
        if(vipLevel == 0) {
            binding.myIvMemberLevel.setVisibility(View.GONE);
            binding.myTvMemberExpiry.setText(mContext.getString(R.string.unlock_benefits));
            binding.myIvReferal.setVisibility(View.GONE);
        } else {
            binding.myIvMemberLevel.setVisibility(View.VISIBLE);
            binding.myIvReferal.setVisibility(View.INVISIBLE);
            if(vipLevel == 1) {
                binding.myTvMemberExpiry.setText(mContext.getString(R.string.unlock_more_benefits));
            } else if(expiryDate != null) {
                String txt = mContext.getString(R.string.expire_date_comma) + " " + sdf.format(expiryDate);
                binding.myTvMemberExpiry.setText(txt);
            } else {
                binding.myTvMemberExpiry.setText("");
            }

        }

        binding.myVwMember.setVisibility(View.VISIBLE);
        // Passes the trimmed expiry text and vipLevel to MemberActivity, so the extras reflect the
        // latest setupVipView run.
        binding.myVwMember.setOnClickListener(v -> {
            AppView.avoidReClicked(v);
            navigateToWithExtras(MemberActivity.class,  "expiry",
                    binding.myTvMemberExpiry.getText().toString().trim(), "currentLevel", vipLevel);
        });
    }

    // Marketing ADV
    private void loadMarketTitle() {
        Map<String, String> map = new HashMap<String, String>();
        // Asks for ads of type id "1".
        map.put("type_id", "1");
        HostCall.config(HostCallRequest.MarketAdvType, map, null).getRequest(mContext, false, IMarketingAdvRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object response) {

                IMarketingAdvRsp _rsp = (IMarketingAdvRsp) ((HeadRsp) response).body;
                if (_rsp == null) return;

                List<Marketing_adv> lstAdv = _rsp.l_adv;
                // A null or empty list never posts message 3, so setAdvView only runs with at
                // least one ad.
                if (lstAdv != null && !lstAdv.isEmpty()) {
                    mLstMarketingAdv = lstAdv;
                    mHandlerUserInfo.sendEmptyMessage(3);
                }
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
            }
        });
    }

    /**
     * Shows the slider, loads the ads into the adapter and moves to page 1.
     */
    private void setAdvView() {
        binding.myVwSlide.setVisibility(View.VISIBLE);

        myAdvAdapter.setData(mLstMarketingAdv);
        binding.myVpAdv.setCurrentItem(1, true);

        // A single ad hides the dots but keeps their space. With more ads, tab 1 is selected to
        // match page 1.
        if (mLstMarketingAdv.size() <= 1) {
            binding.myTabLayout.setVisibility(View.INVISIBLE);
        } else {
            binding.myTabLayout.setVisibility(View.VISIBLE);

            TabLayout.Tab tab = binding.myTabLayout.getTabAt(1);
            if (tab != null) {
                tab.select();
            }

            // Hide the indicator tabs of the looping edge pages
            ((ViewGroup) binding.myTabLayout.getChildAt(0)).getChildAt(0).setVisibility(View.GONE);
            ((ViewGroup) binding.myTabLayout.getChildAt(0)).getChildAt(myAdvAdapter.getItemCount() - 1).setVisibility(View.GONE);
        }
    }

}
