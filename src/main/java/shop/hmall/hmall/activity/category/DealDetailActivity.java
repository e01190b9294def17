/*
 * Shows one deal's detail page. onResume reads the "dealid" extra and requests the deal; the
 * success callback stores it in dealInfo and posts message 0 to mHandler, which runs
 * setDealInfoView to fill every section from that one object. For deals of type 1 the same pass
 * starts two more searches, related and bundled deals, whose callbacks post messages 1 and 2 so
 * the lists are bound on the handler. The fields sOptionID, previousSelected, isLike, iPackageFlag
 * and isArrivalNotiSet are shared between option clicks, the wishlist, add-to-cart and
 * arrival-notice actions and their network callbacks, which report back through messages 3 to 5.
 */
package shop.hmall.hmall.activity.category;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.lorsavo.entity.db.Presale_info;
import com.lorsavo.entity.db.Sale_deal_badge;
import com.lorsavo.entity.db.Sale_deal_info;
import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IAddProductNotiReq;
import com.lorsavo.hmall.iface.IChangeCartPackageInfoReq;
import com.lorsavo.hmall.iface.IChangeCartPackageInfoRsp;
import com.lorsavo.hmall.iface.ICheckProductNotiReq;
import com.lorsavo.hmall.iface.IDealInfoRsp;
import com.lorsavo.hmall.iface.IDealListRsp;
import com.lorsavo.hmall.iface.IDealProductNotiRsp;
import com.lorsavo.hmall.iface.entity.DealBrand;
import com.lorsavo.hmall.iface.entity.DealCountDown;
import com.lorsavo.hmall.iface.entity.DealGroup;
import com.lorsavo.hmall.iface.entity.DealInfo;
import com.lorsavo.hmall.iface.entity.DealOption;
import com.lorsavo.hmall.iface.entity.DealOptionGroup;
import com.lorsavo.hmall.iface.entity.DealOptionItem;
import com.lorsavo.hmall.iface.entity.DealSimpleInfo;
import com.lorsavo.hmall.iface.entity.MarketTitle;
import com.lorsavo.hmall.iface.userwish.IUserWishAddReq;
import com.lorsavo.hmall.iface.userwish.IUserWishAddRsp;
import com.lorsavo.iface.HeadReq;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.FullScreenPhotoActivity;
import shop.hmall.hmall.activity.MainActivity;
import shop.hmall.hmall.activity.home.SpPageActivity;
import shop.hmall.hmall.activity.my.signinup.SignInActivity;
import shop.hmall.hmall.activity.my.signinup.SignUpActivity;
import shop.hmall.hmall.adapter.MediaAdapter;
import shop.hmall.hmall.adapter.RelatedDealsAdapter;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivityDealDetailBinding;
import shop.hmall.hmall.entity.HMVideoEntity;
import shop.hmall.hmall.entity.PhotoEntity;
import shop.hmall.hmall.entity.SourceInfoEntity;
import shop.hmall.hmall.entity.TargetEntity;
import shop.hmall.hmall.enums.DealStatus;
import shop.hmall.hmall.enums.LogSourceTargetType;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.enums.TargetType;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.DialogUtils;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.LoadImageUtils;
import shop.hmall.hmall.utility.ShareTo;
import shop.hmall.hmall.utility.StringUtils;
import shop.hmall.hmall.views.AddToCartHelper;

/*
*   商品詳情頁
* */
public class DealDetailActivity extends BaseActivity<ActivityDealDetailBinding> {

    /**
     * Supplies the binding whose views every binding.detail* reference in this class reads and
     * writes.
     */
    @Override
    protected ActivityDealDetailBinding getViewBinding() {
        return ActivityDealDetailBinding.inflate(getLayoutInflater());
    }
    /**
     * sDealID is filled from the intent in onResume and keys every request and source record sent
     * from here; sName holds the deal's short name and is reused as the share title.
     */
    private String sDealID = "", sName = "";
    /**
     * Package flag copied from the sale info and sent unchanged with add-to-cart, add-notice and
     * check-notice requests.
     */
    private int iPackageFlag;
    /**
     * Deal returned by the info request; null until that callback runs, and message 0 shows a
     * not-found dialog instead of building the page while it is still null.
     */
    private DealInfo dealInfo;
    /**
     * Id of the chosen option item. It is null before any choice and set to an empty string when a
     * choice is undone; both count as no selection wherever the add-to-cart and arrival checks
     * test it.
     */
    private String sOptionID;
    /**
     * First entry of the deal's option list, the only option group this screen renders.
     */
    private DealOption dealOption;
    //true表示賣光，false則反之
    private boolean isSoldOut = false;
    //true 添加收藏亮色
    private boolean isLike=false;
    //AR模型id
    private String sModelId = "";

    /**
     * Becomes true only when the video JSON parses to a non-empty url; it then makes pager page 0
     * the video for tab icons, pause and resume on paging, and stopping in onDestroy.
     */
    private boolean isIncludeVideo = false;

    /**
     * Replaced wholesale by the related-deals response; the adapter's click handler reads this
     * field at click time, so positions follow whatever list was last bound.
     */
    private List<DealSimpleInfo> lstRelatedDeals = new ArrayList<>();

    /**
     * Horizontal adapter for related deals, created with the empty list before the request
     * returns.
     */
    private RelatedDealsAdapter relatedAdapter;

    /**
     * Bundle list, replaced by the response of the Similar_Deals search.
     */
    private List<DealSimpleInfo> lstBundledDeals = new ArrayList<>();

    /**
     * Two-column grid adapter for bundled deals, created before its data arrives.
     */
    private RelatedDealsAdapter bundleAdapter;

    /**
     * Countdown to the deal's end; kept so onDestroy can cancel it and stop it updating views
     * after the activity is gone.
     */
    private CountDownTimer mTimerFlashDeal;

    /**
     * Media pager adapter, kept so page changes and onDestroy can pause, resume or stop its video.
     */
    private MediaAdapter mediaAdapter;
    /**
     * Option button currently checked. Each option click compares its tag with the clicked
     * button's to tell a reselect from a new choice, giving single selection across buttons that
     * were inflated separately.
     */
    private RadioButton previousSelected;

    /**
     * Set by the arrival-notice callback and read by setArrivalButtonView, which disables the
     * button once a notice exists.
     */
    private boolean isArrivalNotiSet = false; //到貨通知設定狀態

    //頁面資料初始化及UI初始化 (init)
    @SuppressLint("ClickableViewAccessibility")
    final Handler mHandler = new Handler(msg -> {

        // Work posted from network callbacks is done here, on the main looper the activity is
        // created on: what 0 builds the page, 1 and 2 bind related and bundled lists, 3 redraws
        // the wishlist star, 4 the cart badge and 5 the arrival button. Unknown codes are ignored.
        switch (msg.what) {
            case 0:
                // A response whose deal_info is null lands here, so the user gets a not-found
                // dialog and no section is built.
                if (dealInfo == null) {
                    DialogUtils.DialogOK(DealDetailActivity.this, getString(R.string.warning_deal_no_found), null);
                } else {
                    setDealInfoView();
                }

                break;
            case 1:     //試算相關商品
                setupRelatedDeal();
                break;
            case 2:     //套裝商品試算
                setupBundleDeal();
                break;
            case 3:     //收藏
                // isLike has already been flipped by the wishlist callback, so this paints the new
                // state: filled star in primary color when liked, gray star and sub-button color
                // otherwise.
                if (isLike) {
                    binding.detailTvLike.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.icon_star_fill), null, null);
                    binding.detailTvLike.setTextColor(getColor(R.color.primary_color));
                } else {
                    binding.detailTvLike.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.icon_star_gray), null, null);
                    binding.detailTvLike.setTextColor(getColor(R.color.sub_button));
                }
                break;
            case 4:     //Setup Cart Item Count
                setCartItemCount();
                break;
            case 5:     //Update Arrival Notification Button View
                setArrivalButtonView();
                break;
        }
        // Returning true marks every message as handled, known code or not.
        return true;
    });

    /**
     * Layout id reported to the base class; it is the same layout the binding above inflates.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_deal_detail;
    }

    @Override
    protected void initViews() {
        // The navigation bar views are looked up by id rather than through the binding; back
        // simply finishes this screen.
        findViewById(R.id.nav_ivLeft).setOnClickListener(view -> finish());// Back

        findViewById(R.id.nav_ivRight).setVisibility(View.VISIBLE);
        // The right nav icon is made visible and shares the deal through actShareDeal, which
        // builds its title and picture from dealInfo and the displayed price.
        findViewById(R.id.nav_ivRight).setOnClickListener(this::actShareDeal);      //Share

        getWindow().setNavigationBarColor(Color.WHITE);
        backToHomePageListener(this);   //點擊頭4回首頁
    }

    // ①由外部參數取得ID，並且在內部透過sDealID拉API資料進來
    @Override
    protected void onResume() {
        // The deal is fetched on every resume rather than once at creation, so returning to this
        // screen reloads the page with fresh data.
        super.onResume();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            sDealID = extras.getString("dealid");
            // A missing or empty id skips the request entirely, leaving every section as the
            // layout declared it.
            if (sDealID != null && !sDealID.isEmpty()) {
                getDealInfo();      //取得商品詳情資訊

                // The globals record this screen and the deal id only when a request was actually
                // made.
                GlobalVar.lastActivity = DealDetailActivity.class;
                GlobalVar.sFromMemo = sDealID;
            }
        }
    }
    // ②拉API
    private void getDealInfo() {
        //加參數
        HashMap<String, String> inParamsMap = new HashMap<>();
        // The request carries only the deal id; GlobalVar.mSourceInfo goes along as the source
        // record, which the click handlers in this class set before they open another deal.
        inParamsMap.put("id", sDealID);

        HostCall.config(HostCallRequest.GetDealInfo, inParamsMap,GlobalVar.mSourceInfo)
                .getRequest(mActivity, true, IDealInfoRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object object) {
                        // The body is cast to IDealInfoRsp; a null body returns without posting
                        // anything, so the page stays unfilled.
                        IDealInfoRsp resp = (IDealInfoRsp) ((HeadRsp<?>) object).body;
                        if (resp == null) {
                            return;
                        }
                        dealInfo = resp.deal_info;

                        Log.d("DealDetail-group", "dealInfo-group = " + new Gson().toJson(dealInfo == null ? null : dealInfo.group));
                        // Page building is handed to mHandler instead of being done inside the
                        // callback.
                        mHandler.sendEmptyMessage(0);
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

                    }
                });

    }
    // ③初始化Layout —> setDealInfoView();
    private void setDealInfoView() {

        // Every section reads this sale info; without it the method returns and nothing on the
        // page is filled, not even the title.
        Sale_deal_info zSale_deal_info = dealInfo.getSale_deal_info();
        if (zSale_deal_info == null) {
            return;
        }
        sName = zSale_deal_info.getName();
        // Kept in a field for the add-to-cart and arrival-notice requests.
        iPackageFlag = zSale_deal_info.getPackage_flag();

        //商品名稱
        TextView tv_detail = findViewById(R.id.nav_tvTitle);
        // The nav title shows the short name.
        tv_detail.setText(sName);

        //商品警告
        dealAlert();

        //相關商品及套裝商品
        if (zSale_deal_info.getDeal_type() == 1) {

            // Only type 1 deals get the related and bundled lists, the footer and the price block;
            // other types show only the descriptive sections, and setupDealInfoMore hides both
            // buttons for them. The deal name doubles as the related-deals search keyword.
            loadRelatedDeals(zSale_deal_info.getName());
            loadBundleDeals();
            binding.detailVwFooter.setVisibility(View.VISIBLE);
            setupDealInfoBase(zSale_deal_info);

        }
        // Runs before setMediaView so that isSoldOut, which this call may set, is already final
        // when the media adapter is built.
        setupDealInfoMore(zSale_deal_info);
        //商品照片
        if (dealInfo.getL_photo() != null) {
            // Media is built only when a photo list exists, because setMediaView reads the first
            // photo as the video cover and counts photos to decide on the tab dots.
            setMediaView(zSale_deal_info);
        }

        //商品促銷或活動
        setupEventView(zSale_deal_info);
        //商品選項
        setupOptionView(dealInfo.getL_option());

        //創始人
        setupWarehouse();

        //商品影片
        setupVideoView(zSale_deal_info);

        //商品組合
        setupGroup();

        //商品亮點
        setupDealComment(zSale_deal_info);
        //商品亮點圖片
        setupDealImage(zSale_deal_info);

        //商品介紹
        setupDescription(zSale_deal_info);

        //商品評論
        setupReview(zSale_deal_info);
        //商品結束倒數
        setupCountdown(dealInfo.getDeal_countdown());

        //確定偵測AR模型id.(有才顯示AR)
        if (zSale_deal_info.getModel2_id() != null && !zSale_deal_info.getModel2_id().isEmpty()) {
            // Stored for actAR, which opens the model only when this id is non-empty; the AR
            // button shows in step with it.
            sModelId = zSale_deal_info.getModel2_id();
            binding.detailTvAR.setVisibility(View.VISIBLE);
        } else {
            binding.detailTvAR.setVisibility(View.GONE);
        }

        // The badge is hidden first and only setCartItemCount can show it again, so a signed-out
        // user never sees a count.
        binding.detailTvCartBadge.setVisibility(View.INVISIBLE);
        if (GlobalVar.User_bLogin) {
            // The star starts filled only for a signed-in user whose cached favorites contain this
            // deal; otherwise isLike and the star keep their current state.
            if (GlobalVar.User_lstFavoDealID != null && GlobalVar.User_lstFavoDealID.contains(sDealID)) {
                binding.detailTvLike.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.icon_star_fill), null, null);
                binding.detailTvLike.setTextColor(getColor(R.color.primary_color));
                isLike=true;
            }
            setCartItemCount();
        }
    }

    //設置購物車件數
    private void setCartItemCount() {
        // Counts 1 to 99 show as the number and anything larger as 99+, e.g. 150 shows 99+; zero
        // or less leaves the badge unchanged, which on first build means hidden.
        if (GlobalVar.mUserInfo != null) {
            int iCartCount = GlobalVar.mUserInfo.getCart_item_count();
            if (iCartCount > 0 && iCartCount <= 99) {
                // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
                binding.detailTvCartBadge.setText(String.format(Locale.ENGLISH, "%d", iCartCount));
                binding.detailTvCartBadge.setVisibility(View.VISIBLE);
            } else if (iCartCount > 99) {
                binding.detailTvCartBadge.setText("99+");
                binding.detailTvCartBadge.setVisibility(View.VISIBLE);
            }
        }
    }

    //設置照片及影片組合
    private void setMediaView(Sale_deal_info zSale_deal_info) {

        // The same list serves as the pager's photos and as the source copied into the full-screen
        // viewer.
        final List<String> lstPhoto = dealInfo.getL_photo();
        String sVideoUrl = zSale_deal_info.getVideo_url();

        String sBadgeId = "";   //商品圖片角標

        Sale_deal_badge zSaleDealBadge = dealInfo.getSale_deal_badge();
        if (zSaleDealBadge != null) {
            // A badge center value is parsed as photo JSON, a null center as an empty string; when
            // parsing yields a photo its id becomes sBadgeId, otherwise the id stays empty.
            PhotoEntity photo = App.JSON2Photo(zSaleDealBadge.getCenter() == null ? "" : zSaleDealBadge.getCenter());
            if (photo != null) {
                sBadgeId = photo.getId();
            }
        }
        HMVideoEntity hmVideoEntity = null;
        // video_url holds JSON for HMVideoEntity, not a plain url; a parse exception is caught
        // below and the pager shows photos only.
        if (sVideoUrl != null && !sVideoUrl.isEmpty()) {
            try {
                hmVideoEntity = new Gson().fromJson(sVideoUrl, HMVideoEntity.class);
                // 检查 VideoEntity 是否有效
                if (hmVideoEntity.getUrl() != null && !hmVideoEntity.getUrl().isEmpty()) {
                    // 从 dealInfo.getL_photo() 获取第一张照片作为封面
                    hmVideoEntity.setThumb(dealInfo.getL_photo().get(0));
                    // This flag must be set before the adapter and tab mediator are built, since
                    // both decide from it whether page 0 is the video.
                    isIncludeVideo = true; // 设置 isIncludeVideo 为 true
                }
            } catch (Exception ex) {
                // 影片資料無效時僅顯示圖片
            }
        }

        // The adapter gets the video entity (null when absent or without a url), the photos, the
        // sold-out state, the badge id and the tab layout.
        mediaAdapter = new MediaAdapter(mActivity, hmVideoEntity, lstPhoto, isSoldOut, sBadgeId, binding.detailTabLayout);
        binding.detailVpPhotos.setAdapter(mediaAdapter);

        // Clicking an image opens the full-screen viewer with a copy of the photo list and the
        // clicked position, full_url false; FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing
        // viewer forward instead of stacking another.
        mediaAdapter.setOnImageClickListener(position -> {
            //处理圖片點擊事件
            ArrayList<String> arrPhotos = new ArrayList<>(lstPhoto);
            Intent intent = new Intent(getApplicationContext(), FullScreenPhotoActivity.class);
            intent.putStringArrayListExtra("lstPhoto", arrPhotos);
            intent.putExtra("position", position);
            intent.putExtra("full_url", false);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        });

        // 将TabLayout与ViewPager2绑定，并跳过默认布局
        new TabLayoutMediator(binding.detailTabLayout, binding.detailVpPhotos, (tab, position) -> {
            tab.setText("");

            if (isIncludeVideo) {
                if (position == 0) {
                    //表示為影片
                    tab.setIcon(R.drawable.tab_pager_selector_video);
                } else {
                    tab.setIcon(R.drawable.tab_pager_selector);
                }
            } else {
                tab.setIcon(R.drawable.tab_pager_selector);
            }
        }).attach();

        // Only onPageSelected does work; the scroll overrides just defer to the base class.
        binding.detailVpPhotos.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // 如果有视频,则在滑动时处理视频播放
                if (isIncludeVideo) {
                    // Leaving page 0 for any photo pauses the video, and returning to page 0
                    // resumes it; without a video no call is made.
                    if (position > 0) {
                        // 滑动到图片时暂停视频
                        mediaAdapter.pauseVideo();
                    } else {
                        // 滑动到视频时重新播放
                        mediaAdapter.resumeVideo();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // With one photo or none and no video there is nothing to page between, so the dots are
        // hidden; INVISIBLE keeps their space in the layout.
        if (dealInfo.getL_photo().size() <= 1 && !isIncludeVideo) {
            binding.detailTabLayout.setVisibility(View.INVISIBLE);
        }
    }

    //商品基礎資訊設置
    private void setupDealInfoBase(Sale_deal_info zSale_deal_info) {
        // The price block is shown only through this method, which runs for type 1 deals.
        binding.detailVwBaseInfo.setVisibility(View.VISIBLE);

        //商品售價
        binding.detailTvPrice.setText(StringUtils.getFormattedPrice(zSale_deal_info.getCurrency_sign(), zSale_deal_info.getPrice()));

        //原價
        if (zSale_deal_info.getRegular_price() > 0 && zSale_deal_info.getRegular_price() > zSale_deal_info.getPrice()) {
            // The regular price shows struck through only when positive and above the sale price,
            // e.g. 100 against 80; the sale price then turns primary color and a discount label
            // may appear.
            binding.detailTvRegularPrice.setText(StringUtils.getFormattedPrice(zSale_deal_info.getCurrency_sign(), zSale_deal_info.getRegular_price()));
            // OR-ing the strike flag keeps whatever paint flags the view already has.
            binding.detailTvRegularPrice.setPaintFlags(binding.detailTvRegularPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.detailTvRegularPrice.setVisibility(View.VISIBLE);
            binding.detailTvPrice.setTextColor(mContext.getColor(R.color.primary_color));

            //計算折抵
            String sDiscount = AppView.calculateDiscount(mActivity, zSale_deal_info.getPrice(), zSale_deal_info.getRegular_price());
            // An empty string from calculateDiscount means no label to show, so the discount view
            // is hidden.
            if (!sDiscount.isEmpty()) {
                //設定折扣UI
                AppView.setDiscountText(DealDetailActivity.this, binding.detailTvDiscount, sDiscount, 15, 11);
                binding.detailTvDiscount.setVisibility(View.VISIBLE);
            } else {
                binding.detailTvDiscount.setVisibility(View.GONE);
            }
        } else {
            // Missing, equal or lower regular price: plain price in text color, with no
            // strike-through and no discount.
            binding.detailTvRegularPrice.setVisibility(View.GONE);
            binding.detailTvPrice.setTextColor(mContext.getColor(R.color.text));
            binding.detailTvDiscount.setVisibility(View.GONE);
        }

        //--------------------------------------------------------
        //紅點點數
        binding.detailTvPoint.setText(getString(R.string.points_reward_comma, dealInfo.getPoint().getPoint()));
        //商品單位金額
        BigDecimal bdUnitPrice = dealInfo.getUnit_price();
        // Unit price shows only when present and greater than zero.
        if (bdUnitPrice != null && bdUnitPrice.doubleValue() > 0) {
            binding.detailTvUnitPrice.setText(getString(R.string.unit_price, zSale_deal_info.getCurrency_sign(), bdUnitPrice));
            binding.detailTvUnitPrice.setVisibility(View.VISIBLE);
        } else {
            binding.detailTvUnitPrice.setVisibility(View.GONE);
        }
        //商品每單購買數量限制
        if (zSale_deal_info.getN_per_txn() > 0) {
            // A per-order limit of zero or less means no limit and hides the line; the per-user
            // limit below follows the same rule.
            binding.detailTvLimitOrder.setText(getString(R.string.limit_per_order_comma, zSale_deal_info.getN_per_txn()));
            binding.detailTvLimitOrder.setVisibility(View.VISIBLE);
        } else {
            binding.detailTvLimitOrder.setVisibility(View.GONE);
        }
        //商品每位用戶購買數量限制
        if (zSale_deal_info.getN_per_user() > 0) {
            binding.detailTvLimitUser.setText(getString(R.string.limit_per_user_comma, zSale_deal_info.getN_per_user()));
            binding.detailTvLimitUser.setVisibility(View.VISIBLE);
        } else {
            binding.detailTvLimitUser.setVisibility(View.GONE);
        }

        // The same badge object supplies the top-right badge first and the other five positions
        // after the feature and new badges.
        Sale_deal_badge zSaleDealBadge = dealInfo.getSale_deal_badge();
        //角標TR
        if (zSaleDealBadge != null) {
            // loadBadge makes the badge strip visible when a top-right photo exists, but the next
            // line hides the strip again, so it only reappears if the feature badge, the new badge
            // or a later position shows it.
            loadBadge(binding.detailIvBadgeTR, zSaleDealBadge.getTr(), zSaleDealBadge.getTr_target());
            binding.detailVwBadge.setVisibility(View.GONE);
        }
        //地區性商品
        if (dealInfo.getFeature_badge() != null && !dealInfo.getFeature_badge().isEmpty()) {
            // A non-empty feature badge url is loaded and forces the badge strip visible.
            LoadImageUtils.loadImage(this, dealInfo.getFeature_badge(), binding.detailIvLocalItem);
            binding.detailIvLocalItem.setVisibility(View.VISIBLE);
            binding.detailVwBadge.setVisibility(View.VISIBLE);
        } else {
            binding.detailIvLocalItem.setVisibility(View.GONE);
        }

        //新商品
        if (dealInfo.isNew()) {
            //依當前語系調整圖像
            if (getString(R.string.language_code).equals("en")) {
                //英文
                binding.detailIvNewBadge.setImageResource(R.drawable.badge_new_en);
            } else {
                //中文
                binding.detailIvNewBadge.setImageResource(R.drawable.badge_new_cn);
            }
            // The new badge, in the language picked from language_code, also forces the strip
            // visible.
            binding.detailIvNewBadge.setVisibility(View.VISIBLE);
            binding.detailVwBadge.setVisibility(View.VISIBLE);
        } else {
            binding.detailIvNewBadge.setVisibility(View.GONE);
        }
        //角標BL,CL,CR,TC,BC
        if (zSaleDealBadge != null) {
            // The remaining positions load last; any with a photo re-shows the badge strip through
            // loadBadge.
            loadBadge(binding.detailIvBadgeBL, zSaleDealBadge.getBl(), zSaleDealBadge.getBl_target());
            loadBadge(binding.detailIvBadgeTC, zSaleDealBadge.getTc(), zSaleDealBadge.getTc_target());
            loadBadge(binding.detailIvBadgeCL, zSaleDealBadge.getCl(), zSaleDealBadge.getCl_target());
            loadBadge(binding.detailIvBadgeCR, zSaleDealBadge.getCr(), zSaleDealBadge.getCr_target());
            loadBadge(binding.detailIvBadgeBC, zSaleDealBadge.getBc(), zSaleDealBadge.getBc_target());
        }
    }

    //載入badge
    private void loadBadge(ImageView ivBadge, String sJSONPhoto, String sJSONTarget) {
        // Empty or null photo JSON leaves the image view untouched and the strip as it was.
        if (sJSONPhoto != null && !sJSONPhoto.isEmpty()) {
            binding.detailVwBadge.setVisibility(View.VISIBLE);

            // The photo JSON yields the image id that is loaded as a badge image.
            PhotoEntity badgePhoto = App.JSON2Photo(sJSONPhoto);
            if (badgePhoto != null) {
                LoadImageUtils.dealBadgeImage(this, badgePhoto.getId(), ivBadge);
                ivBadge.setVisibility(View.VISIBLE);

                try {
                    // The target JSON is parsed once when the badge loads; a null parse result
                    // leaves the click doing nothing, and a parse exception skips setting the
                    // listener.
                    TargetEntity target = new Gson().fromJson(sJSONTarget, TargetEntity.class);
                    ivBadge.setOnClickListener(v -> {
                        SourceInfoEntity info = new SourceInfoEntity();
                        if (target != null) {
                            // A click logs a badge source record naming this deal, the target
                            // content and the badge photo id, then hands the target's type,
                            // content and title to App.gotoTarget.
                            info.setsSourceInfo(LogSourceType.badge.getsType(),
                                    "Deal",
                                    this.sDealID,
                                    target.getContent(),
                                    badgePhoto.getId(),
                                    "", "");

                            App.gotoTarget(mActivity,
                                    target.getType(),
                                    target.getContent(),
                                    target.getTitle(),
                                    info);
                        }
                    });
                } catch (Exception e) {
                    Log.e(TAG, "loadBadge: ");
                }
            }
        }
    }

    //商品更多資訊
    private void setupDealInfoMore(Sale_deal_info zSale_deal_info) {
        //商標
        DealBrand objDealBrand = dealInfo.getDeal_brand();
        // The brand row shows only when the deal has a brand; a click opens the brand target
        // titled with getDisplay_name_zh.
        if (objDealBrand != null) {
            binding.detailTvBrand.setText(objDealBrand.getDisplayName(this));
            binding.detailTvBrand.setVisibility(View.VISIBLE);

            binding.detailTvBrand.setOnClickListener(v -> {
                SourceInfoEntity info = new SourceInfoEntity();
                info.setsSourceInfo(LogSourceType.brand.getsType(), "Deal",
                        "",
                        "",
                        sDealID,
                        LogSourceTargetType.ctBrand.getsType(),
                        objDealBrand.getId());

                App.gotoTarget(mActivity,
                        TargetType.Brand,
                        objDealBrand.getId(),
                        objDealBrand.getDisplay_name_zh(),
                        info);
            });
        } else {
            binding.detailTvBrand.setVisibility(View.GONE);
        }

        //商品短標說明
        String sHotspot = zSale_deal_info.getBrief(this);
        // Brief text shows only when non-empty.
        if (sHotspot != null && !sHotspot.isEmpty()) {
            binding.detailTvHotspot.setText(sHotspot);
            binding.detailTvHotspot.setVisibility(View.VISIBLE);
        } else {
            binding.detailTvHotspot.setVisibility(View.GONE);
        }

        //商品序號
        binding.detailTvSeqID.setText(getString(R.string.seq_id_comma, zSale_deal_info.getDeal_seq_id()));

        //商品全名
        String sFullName = zSale_deal_info.getName(this);
        // Full name shows only when non-empty, and is hidden otherwise.
        if (sFullName != null && !sFullName.isEmpty()) {
            binding.detailTvName.setText(sFullName);
            binding.detailTvName.setVisibility(View.VISIBLE);
        } else {
            binding.detailTvName.setVisibility(View.GONE);
        }

        //到期日
        if (dealInfo.isShowExp()) {
            // Expiry shows only when the deal flags it, formatted with dots; choosing an option
            // item later replaces or hides this line.
            binding.detailTvExpireDate.setText(getString(R.string.exp_date_comma, StringUtils.getFormattedDateStringDot(dealInfo.getExpiry())));
            binding.detailTvExpireDate.setVisibility(View.VISIBLE);
        } else {
            binding.detailTvExpireDate.setVisibility(View.GONE);
        }
        //銷售量
        if (dealInfo.isShowQty()) {
            // Sold counts are capped for display: above 9999 shows 9,999+, 1000 to 9999 shows
            // 999+, e.g. 1500 gives 999+, and anything lower shows exactly.
            int iSoldCount = zSale_deal_info.getSaled_quantity();
            if (iSoldCount > 9999) {
                binding.detailTvSold.setText(getString(R.string.sale_comma_qty, "9,999+"));
            } else if (iSoldCount > 999) {
                binding.detailTvSold.setText(getString(R.string.sale_comma_qty, "999+"));
            } else {
                binding.detailTvSold.setText(getString(R.string.sale_comma_qty, Integer.toString(iSoldCount)));
            }
            binding.detailTvSold.setVisibility(View.VISIBLE);
        } else {
            binding.detailTvSold.setVisibility(View.GONE);
        }

        // Stock text and buttons apply only to type 1 deals; other types hide both the add and
        // arrival buttons.
        final int iRemain = zSale_deal_info.getRemaining_quantity();
        if (zSale_deal_info.getDeal_type() == 1) {
            // In stock needs a positive remainder and ONSALE status; at or above
            // GlobalVar._iInStockRef it reads in stock and below it low stock, e.g. were the
            // reference 10, 3 left would read low stock.
            if (iRemain > 0 && zSale_deal_info.getStatus() == DealStatus.ONSALE.getDealStatus()) {
                if (iRemain >= GlobalVar._iInStockRef) {
                    binding.detailTvStock.setText(getString(R.string.status_in_stock));
                } else {
                    binding.detailTvStock.setText(getString(R.string.status_low_stock));
                }
                binding.detailBtnAdd.setVisibility(View.VISIBLE);
                binding.detailBtnArrival.setVisibility(View.GONE);
            } else {
                // Otherwise, even with units left but not on sale, the deal counts as sold out and
                // the arrival button replaces add. The check call passes the remainder, so 0 gives
                // the sold-out wording and any other value the coming-soon wording.
                binding.detailTvStock.setText(getString(R.string.status_out_of_stock));
                this.isSoldOut = true;
                handleArrivalNotification(false, iRemain);
            }
        } else {
            binding.detailBtnAdd.setVisibility(View.GONE);
            binding.detailBtnArrival.setVisibility(View.GONE);
        }
    }

    //商品事件或活動
    private void setupEventView(Sale_deal_info zSale_deal_info) {
        // event_info is JSON with title and content keys; both must be non-empty strings for the
        // block to show.
        String sEvent = zSale_deal_info.getEvent_info();
        try {
            // Any exception from parsing or reading the map hides the block.
            Map<String, Object> objMap = App.Json2Map(sEvent);
            if (objMap != null) {
                Object title = objMap.get("title");
                Object content = objMap.get("content");

                // When either value is missing or empty the block's visibility is left as the
                // layout set it.
                if (title != null && content != null &&
                        !title.toString().isEmpty() && !content.toString().isEmpty()) {

                    binding.detailTvEvent.setText(title.toString());
                    binding.detailTvEventInfo.setText(content.toString());

                    binding.detailVwEvent.setVisibility(View.VISIBLE);

                    //點擊後展開activity資訊
                    binding.detailTvEvent.setOnClickListener(v -> {
                        if (binding.detailTvEventInfo.getVisibility() == View.VISIBLE) {
                            binding.detailTvEventInfo.setVisibility(View.GONE);
                            binding.detailTvEvent.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.icon_chevron_down), null);
                        } else {
                            binding.detailTvEventInfo.setVisibility(View.VISIBLE);
                            binding.detailTvEvent.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.icon_chevron_up), null);
                        }
                    });
                }
            } else {
                binding.detailVwEvent.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            binding.detailVwEvent.setVisibility(View.GONE);
        }
    }

    //設置選項
    private void setupOptionView(List<DealOption> lstOption) {
        // Only the first option group is rendered; each of its items becomes a radio button in
        // detailFlOption, cleared first so a reload on resume does not duplicate them.
        if (lstOption != null && !lstOption.isEmpty()) {
            //目前僅做list中第一筆option資料
            dealOption = lstOption.get(0);

            String sOptionTitle = dealOption.getName();
            List<DealOptionItem> lstOptionItem = dealOption.getL_option_item();

            binding.detailTvOptionHint.setText(sOptionTitle);
            if (lstOptionItem != null && !lstOptionItem.isEmpty()) {
                binding.detailFlOption.removeAllViews();
                previousSelected = null;
                sOptionID = "";
                binding.detailTvOption.setText(getString(R.string.placeholder_please_select));

                for (int i = 0; i < lstOptionItem.size(); i++) {

                    @SuppressLint("InflateParams")
                    LinearLayout inflatedLayout = (LinearLayout) View.inflate(mContext, R.layout.view_tag_button, null);

                    RadioButton rbTagButton = inflatedLayout.findViewById(R.id.layout_btnTag);

                    //檢查「previousSelected」按鈕，此會於每次選中另一個按鈕時更新
                    rbTagButton.setText(lstOptionItem.get(i).getName());
                    // The tag holds the item index; clicks compare tags to tell whether the tapped
                    // button is the current selection.
                    rbTagButton.setTag(i);
                    //選項售完文字顯示
                    int iRemaining = lstOptionItem.get(i).getRemaining_quantity();
                    // Sold-out items are grayed when built but stay clickable; tapping one
                    // switches the page into the arrival-notice state.
                    if (iRemaining <= 0) {
                        rbTagButton.setTextColor(getColor(R.color.disable_type_bg));
                    }

                    // Captured so the click lambda reads the right item from the list.
                    final int finalI = i;
                    //元件點擊事件
                    rbTagButton.setOnClickListener(v -> {

                        //商品選項，有數量
                        if (iRemaining > 0) {
                            // Tapping an in-stock item restores the add button and sets the stock
                            // text against the same reference used for the whole deal.
                            if (iRemaining >= GlobalVar._iInStockRef){
                                binding.detailTvStock.setText(getString(R.string.status_in_stock));
                            }else {
                                binding.detailTvStock.setText(getString(R.string.status_low_stock));
                            }
                            binding.detailBtnAdd.setVisibility(View.VISIBLE);
                            binding.detailBtnArrival.setVisibility(View.GONE);

                            //手動變更原生按鈕選中狀態和標籤來實現單選
                            if (previousSelected != null && previousSelected.getTag() == rbTagButton.getTag()) { //選中同一個按鈕，取消選中
                                // Tapping the current selection clears it: sOptionID becomes
                                // empty, the label reverts to the placeholder and the expiry line
                                // hides, so add-to-cart will ask for a choice again.
                                rbTagButton.setChecked(false);
                                previousSelected = null;

                                sOptionID = "";
                                binding.detailTvOption.setText(getString(R.string.placeholder_please_select));
                                binding.detailTvExpireDate.setVisibility(View.GONE);
                                binding.detailTvStock.setText(getString(R.string.status_in_stock));
                            } else {
                                // A new choice unchecks the previous button by hand, because
                                // buttons in separate inflated layouts are not grouped.
                                if (previousSelected != null) {
                                    previousSelected.setChecked(false);
                                }

                                rbTagButton.setChecked(true);
                                previousSelected = rbTagButton;
                                rbTagButton.setTag(rbTagButton.getTag());

                                // The chosen item's id is what add-to-cart and the arrival
                                // requests send.
                                sOptionID = lstOptionItem.get(finalI).getId();
                                binding.detailTvOption.setText(rbTagButton.getText().toString());
                                if (dealInfo.isShowExp() && lstOptionItem.get(finalI).getExpiry() != null) {  //根據 show_expiry 及選項是否有到期日顯示

                                    // The item's own expiry replaces the deal-level expiry line.
                                    binding.detailTvExpireDate.setText(getString(R.string.exp_date_comma, StringUtils.getFormattedDateStringDot(lstOptionItem.get(finalI).getExpiry())));
                                    binding.detailTvExpireDate.setVisibility(View.VISIBLE);
                                } else {
                                    binding.detailTvExpireDate.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            //商品選項，無數量
                            rbTagButton.setTextColor(getColor(R.color.disable_type_bg));
                            // A sold-out item is never left checked, yet it still becomes
                            // previousSelected and sets sOptionID, so the arrival check that
                            // follows targets this item.
                            rbTagButton.setChecked(false);
                            if (previousSelected != null) {
                                previousSelected.setChecked(false);
                            }
                            binding.detailTvOption.setText(rbTagButton.getText().toString());
                            binding.detailTvExpireDate.setVisibility(View.GONE);

                            binding.detailTvStock.setText(getString(R.string.status_out_of_stock));

                            // Tapping the same sold-out item again clears the selection and resets
                            // the texts to in stock and the placeholder.
                            if (previousSelected != null && previousSelected.getTag() == rbTagButton.getTag()) { //選中同一個按鈕，取消選中
                                previousSelected = null;

                                sOptionID = "";
                                binding.detailTvOption.setText(getString(R.string.placeholder_please_select));
                                binding.detailTvExpireDate.setVisibility(View.GONE);
                                binding.detailTvStock.setText(getString(R.string.status_in_stock));
                            } else {
                                if (previousSelected != null) {
                                    previousSelected.setChecked(false);
                                }
                                previousSelected = rbTagButton;
                                rbTagButton.setTag(rbTagButton.getTag());

                                sOptionID = lstOptionItem.get(finalI).getId();
                                binding.detailTvOption.setText(rbTagButton.getText().toString());
                            }
                            // With an item chosen this checks whether a notice already exists for
                            // it; with the selection cleared, the option check inside returns with
                            // no request and, since isAdd is false, no toast.
                            handleArrivalNotification(false, iRemaining);
                        }
                    });
                    // The inflated parent layout is added, not the radio button alone.
                    binding.detailFlOption.addView(inflatedLayout);

                }   //for
                // The option section is shown only when the first group has at least one item.
                binding.detailVwOption.setVisibility(View.VISIBLE);

                // The option label toggles the button area open and closed, swapping the chevron.
                binding.detailTvOption.setOnClickListener(view -> {
                    if (binding.detailFlOption.getVisibility() == View.VISIBLE) {
                        binding.detailFlOption.setVisibility(View.GONE);
                        binding.detailTvOption.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.icon_chevron_down), null);
                    } else {
                        binding.detailFlOption.setVisibility(View.VISIBLE);
                        binding.detailTvOption.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.icon_chevron_up), null);
                    }
                });
            }

        } else {
            // No option groups at all hides the whole section.
            binding.detailVwOption.setVisibility(View.GONE);
        }
    }

    //創始人及創始人組識資訊
    private void setupWarehouse() {
        Presale_info zShipperInfo = dealInfo.getShipper_info();
        Presale_info zSellerInfo = dealInfo.getSeller_info();

        //創始人(發起人)
        if (zShipperInfo != null) {
            // Shipper name and description; a long description is clamped to two lines with an
            // expand arrow by handlerTextDropdown.
            binding.detailTvShipper.setText(zShipperInfo.getName(this));
            binding.detailTvShipperInfo.setText(zShipperInfo.getDescription());
            handlerTextDropdown(binding.detailTvShipperInfo);
        } else {
            // Without a shipper both texts are blanked rather than hidden.
            binding.detailTvShipper.setText("");
            binding.detailTvShipperInfo.setText("");
        }

        //創始人賣部 (提數及送貨部)
        if (zSellerInfo != null) {
            binding.detailTvSoldBy.setText(zSellerInfo.getName(this));

            // The link to the seller's page appears only for type 1 sellers with a non-empty home
            // url.
            if (zSellerInfo.getType() == 1 && zSellerInfo.getHome_url() != null &&!zSellerInfo.getHome_url().isEmpty()) {
                binding.detailTvGotoWarehouse.setVisibility(View.VISIBLE);
                //進入創始人組織頁面
                binding.detailTvGotoWarehouse.setOnClickListener(v -> {
                    SourceInfoEntity info = new SourceInfoEntity();
                    // Records a presale source with the seller's getName_zh value, id and home
                    // url, and stores it in GlobalVar.mSourceInfo before navigating so the opened
                    // page can pick it up.
                    info.setsSourceInfo(LogSourceType.presale.getsType(), "Deal",
                            sDealID,
                            zSellerInfo.getName_zh(),
                            Integer.toString(zSellerInfo.getId()),
                            LogSourceTargetType.ctSuperPage.getsType(),
                            zSellerInfo.getHome_url());
                    GlobalVar.mSourceInfo = info;

                    //goto spID to see the item
                    navigateToWithExtras(SpPageActivity.class, "spageid", zSellerInfo.getHome_url());
                });
            } else {
                binding.detailTvGotoWarehouse.setVisibility(View.GONE);
            }
        } else {
            binding.detailTvSoldBy.setText("");
        }

        //發起人描述/送貨部描述(創始人提數及送貨部)
        if (zShipperInfo != null && zSellerInfo != null) {
            // The seller description shows only when seller and shipper differ by id, so one
            // party's text is not shown twice; with either missing the view is left as laid out.
            if (zShipperInfo.getId() != zSellerInfo.getId()) {
                binding.detailTvSellerInfo.setText(zSellerInfo.getDescription());
                binding.detailTvSellerInfo.setVisibility(View.VISIBLE);
                handlerTextDropdown(binding.detailTvSellerInfo);
            } else {
                binding.detailTvSellerInfo.setVisibility(View.GONE);
            }
        }
    }

    //商品創始人描述及送貨部描述 -> 展開-版面顯示問題
    private void handlerTextDropdown(TextView tvInfo) {
        // Line count is only known after layout, so the check runs in a global layout listener
        // that removes itself on its first call.
        tvInfo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Remove listener to prevent multiple calls
                tvInfo.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Calculate the number of lines
                int lineCount = tvInfo.getLineCount();

                // Two lines or fewer get no arrow; more are clamped to two lines with an end
                // ellipsis and a down arrow.
                if (lineCount <= 2) {
                    // If text fits in two lines, don't show dropdown because we don't need.
                    tvInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);  // Hide arrow
                } else {
                    // If text exceeds two lines, limit to 2 lines and add dropdown
                    tvInfo.setMaxLines(2);
                    tvInfo.setEllipsize(TextUtils.TruncateAt.END);
                    tvInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.icon_chevron_down), null);  // Add down arrow
                }
            }
        });

        // Add a dropdown toggle functionality if text exceeds two lines
        tvInfo.setOnClickListener(v -> {
            // The click toggles on getMaxLines: a value of 2 means collapsed, so it expands
            // without limit; any other value collapses to two lines.
            if (tvInfo.getMaxLines() == 2) {
                tvInfo.setMaxLines(Integer.MAX_VALUE);  // Expand text
                tvInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.icon_chevron_up), null);  // Up arrow
            } else {
                tvInfo.setMaxLines(2);  // Collapse text
                tvInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.icon_chevron_down), null);  // Down arrow
            }
        });
    }

    //商品影片
    private void setupVideoView(Sale_deal_info zSale_deal_info) {
        // video_id may be a full url or a bare id; an empty or null value hides the video section.
        String sVId = zSale_deal_info.getVideo_id();

        if (sVId != null && !sVId.isEmpty()) {
            // Splitting on / and taking the last element means a value without a slash is used
            // whole as the id.
            String[] videoArray = sVId.split("/");

            String sVideoId = videoArray[videoArray.length - 1];    //S_09uerq34uwersjoi?feature=share
            //remove ?feature=share
            sVideoId = sVideoId.replace("?feature=share", "");
            //embed ID to WebPlayer
            binding.detailYouTubeWebView.getSettings().setJavaScriptEnabled(true);
            // JavaScript is enabled and media may play without a gesture, while autoplay=0 in the
            // embed url still leaves starting playback to the user.
            binding.detailYouTubeWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            // Setting plain client instances keeps page loads inside this WebView rather than
            // handing them to a browser.
            binding.detailYouTubeWebView.setWebViewClient(new WebViewClient());
            binding.detailYouTubeWebView.setWebChromeClient(new WebChromeClient());

            // The iframe fills the view at 100% width and height, with rel=0 passed in the embed
            // url.
            String sYouTubeHTML = "<html><body style='margin:0;padding:0;'>" +
                    "<iframe class=\"youtube-player\" type=\"text/html\" width=\"100%\" height=\"100%\" " +
                    "src=\"https://www.youtube.com/embed/" + sVideoId + "?autoplay=0&rel=0\" " +
                    "frameborder=\"0\" allowfullscreen></iframe>" +
                    "</body></html>";
            // Loading through a base url, unlike loadData, gives the embedded page an https
            // origin.
            binding.detailYouTubeWebView.loadDataWithBaseURL("https://www.store.example", sYouTubeHTML, "text/html", "utf-8", null);

            binding.detailVwVideo.setVisibility(View.VISIBLE);
        } else {
            binding.detailVwVideo.setVisibility(View.GONE);
        }
    }

    //商品組合
    private void setupGroup() {

        // A missing group or an empty item list hides the whole group section.
        DealOptionGroup dealOptionGroup = dealInfo.getGroup();
        if (dealOptionGroup == null) {
            binding.detailVwGroup.setVisibility(View.GONE);
        } else {
            List<DealGroup> lstDealGroup = dealOptionGroup.getL_item();

            if (lstDealGroup == null || lstDealGroup.isEmpty()) {
                binding.detailVwGroup.setVisibility(View.GONE);
            } else {
                binding.detailVwGroup.setVisibility(View.VISIBLE);
                binding.detailTvGroup.setText(dealOptionGroup.getName());

                final int iCount = lstDealGroup.size();
                // Fewer than 4 items: everything shows with no mask and no more or less links.
                if (iCount < 4) {
                    binding.detailVwGroupMask.setVisibility(View.GONE);
                    binding.detailTvGroupMore.setVisibility(View.GONE);

                    binding.detailVwGroupAll.setVisibility(View.GONE);
                    binding.detailTvGroupLess.setVisibility(View.GONE);
                } else {
                    // Four or more: the first four sit under a mask with a more link, and the rest
                    // go to detailVwGroupAll, which only has content above 4.
                    binding.detailVwGroupAll.setVisibility(View.GONE);
                    binding.detailTvGroupLess.setVisibility(View.GONE);

                    binding.detailVwGroupMask.setVisibility(View.VISIBLE);
                    binding.detailTvGroupMore.setVisibility(View.VISIBLE);

                    binding.detailTvGroupMore.setOnClickListener(vw -> {
                        binding.detailVwGroupMask.setVisibility(View.GONE);
                        binding.detailTvGroupMore.setVisibility(View.GONE);

                        binding.detailTvGroupLess.setVisibility(View.VISIBLE);
                        // With exactly 4 there is no overflow list, so more only removes the mask
                        // and shows less.
                        if (iCount > 4) {
                            binding.detailVwGroupAll.setVisibility(View.VISIBLE);
                        }
                    });

                    binding.detailTvGroupLess.setOnClickListener(vw -> {
                        if (iCount > 4) {
                            binding.detailVwGroupAll.setVisibility(View.GONE);
                        }
                        binding.detailTvGroupLess.setVisibility(View.GONE);

                        binding.detailVwGroupMask.setVisibility(View.VISIBLE);
                        binding.detailTvGroupMore.setVisibility(View.VISIBLE);
                    });
                }   //if

                // Both containers are cleared so a reload on resume does not append the items
                // twice.
                binding.detailVwGroupShow.removeAllViews();
                binding.detailVwGroupAll.removeAllViews();
                int iIndex = 0;
                for (DealGroup zDealGroup : lstDealGroup) {

                    zDealGroup.getFeature_flag();

                    @SuppressLint("InflateParams")
                    View view = LayoutInflater.from(mContext).inflate(R.layout.view_group_item, null);

                    TextView tvHotspot = view.findViewById(R.id.group_item_tvHotspot);
                    TextView tvName = view.findViewById(R.id.group_item_tvName);
                    ImageView ivPhoto = view.findViewById(R.id.group_item_ivPhoto);
                    TextView tvPrice = view.findViewById(R.id.group_item_tvPrice);
                    TextView tvRegularPrice = view.findViewById(R.id.group_item_tvRegularPrice);
                    ImageView groupItemBadge = view.findViewById(R.id.group_item_ivBadge);

                    LoadImageUtils.dealThumbnail(this, zDealGroup.getPhoto(), ivPhoto);

                    String featureBadge = zDealGroup.getFeature_badge();
                    // A non-empty feature badge is loaded; otherwise the drawable is cleared as
                    // well as hidden.
                    if (!TextUtils.isEmpty(featureBadge)) {
                        groupItemBadge.setVisibility(View.VISIBLE);
                        LoadImageUtils.loadImage(DealDetailActivity.this, featureBadge, groupItemBadge);
                    } else {
                        groupItemBadge.setImageDrawable(null);
                        groupItemBadge.setVisibility(View.GONE);
                    }


                    if (zDealGroup.getBrief() != null && !zDealGroup.getBrief().isEmpty()) {
                        tvHotspot.setText(zDealGroup.getBrief());
                        tvHotspot.setVisibility(View.VISIBLE);
                    } else {
                        tvHotspot.setVisibility(View.GONE);
                    }

                    if (zDealGroup.getName() != null && !zDealGroup.getName().isEmpty()) {
                        tvName.setText(zDealGroup.getName());
                    } else {
                        tvName.setText("");
                    }

                    tvPrice.setText(StringUtils.getFormattedPrice(zDealGroup.getCurrency_sign(), zDealGroup.getPrice()));
                    // Group items strike through any positive regular price, without the
                    // comparison to the sale price that the main price block makes.
                    if (zDealGroup.getRegular_price() > 0) {
                        tvRegularPrice.setText(StringUtils.getFormattedPrice(zDealGroup.getCurrency_sign(), zDealGroup.getRegular_price()));
                        tvRegularPrice.setPaintFlags(tvRegularPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                        tvPrice.setTextColor(mContext.getColor(R.color.highlight_1));
                    } else {
                        tvRegularPrice.setText("");
                        tvPrice.setTextColor(mContext.getColor(R.color.text));
                    }

                    view.setOnClickListener(vw -> {
                        SourceInfoEntity info = new SourceInfoEntity();
                        // A detailgroup source record with the group item id and this deal is
                        // stored globally before that item's detail page opens.
                        info.setsSourceInfo(LogSourceType.detailgroup.getsType(),
                                "",
                                "",
                                zDealGroup.getId(),
                                sDealID,
                                LogSourceTargetType.ctDeal.getsType(),
                                sDealID);
                        GlobalVar.mSourceInfo = info;

                        //goto other deal_id to see the item
                        navigateToDealDetail(zDealGroup.getId());
                    });

                    // Indices 0 to 3 go into the visible container and 4 onward into the
                    // expandable one, e.g. 6 items put 4 shown and 2 hidden.
                    if (iIndex < 4) {
                        binding.detailVwGroupShow.addView(view);
                    } else {
                        binding.detailVwGroupAll.addView(view);
                    }

                    iIndex++;
                }   //for
            }   /*if else*/
        } /*else*/
    }

    //商品亮點
    private void setupDealComment(Sale_deal_info zSale_deal_info) {
        // Empty or null highlights hide the section.
        String sComment = zSale_deal_info.getComment();
        if (sComment == null || sComment.isEmpty()) {
            binding.detailVwHighLight.setVisibility(View.GONE);

        } else {
            //判斷是否為RF格式
            if (StringUtils.isRFTformat(sComment)) {
                //使用WebView格式
                // 被 <html>... </html> 符合起來
                String html = "<html>" + sComment + "</html>";

                // 將 rtf file  推道 webview 設定編碼，避免亂碼
                binding.detailRftHighLight.getSettings().setJavaScriptEnabled(true);
                // Rich text is wrapped in html tags and loaded as utf-8 so non-ASCII text renders;
                // the plain title and text views are hidden.
                binding.detailRftHighLight.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);


                binding.detailTvHighLightTitle.setVisibility(View.GONE);
                binding.detailTvHighLight.setVisibility(View.GONE);
                binding.detailRftHighLight.setVisibility(View.VISIBLE);
            } else {
                //不是RF格式
                String strNew = sComment.replace("<BR>", "").replace("<br>", "");

                // Plain text has <BR> and <br> tags removed, not turned into line breaks, and is
                // shown with its title.
                binding.detailTvHighLight.setText(strNew);
                binding.detailRftHighLight.setVisibility(View.GONE);

                binding.detailTvHighLightTitle.setVisibility(View.VISIBLE);
                binding.detailTvHighLight.setVisibility(View.VISIBLE);
            }

            binding.detailVwHighLight.setVisibility(View.VISIBLE);
        }
    }

    //商品亮點圖片
    private void setupDealImage(Sale_deal_info zSale_deal_info) {
        String photo = zSale_deal_info.getPhoto();
        List<String> lstHighlightPhoto = dealInfo.getL_highlight_photo();

        final ArrayList<String> arrPhotos = new ArrayList<>();          //以供給滑動時使用
        // Highlight photos take precedence; the single deal photo is used only when that list is
        // empty or missing.
        if (lstHighlightPhoto != null && !lstHighlightPhoto.isEmpty()) {

            // Cleared so a reload does not add the images twice.
            binding.detailVwHLPhotos.removeAllViews();
            for (int i = 0; i < lstHighlightPhoto.size(); i++) {
                String sPhoto = lstHighlightPhoto.get(i);
                arrPhotos.add(sPhoto);

                @SuppressLint("InflateParams")
                View view = mActivity.getLayoutInflater().inflate(R.layout.view_highlight_photo, null);
                ImageView ivPhoto = view.findViewById(R.id.imageview_photo);
                LoadImageUtils.longImage(this,sPhoto,ivPhoto);

                final int finalI = i;
                ivPhoto.setOnClickListener(v -> {
                    //切換到全螢幕圖片檢視Activity   (傳入-所有圖片及當前圖片)
                    Intent intent = new Intent(getApplicationContext(), FullScreenPhotoActivity.class);
                    // Each click sends a fresh copy of all highlight photos and the tapped index
                    // to the viewer.
                    intent.putStringArrayListExtra("lstPhoto", new ArrayList<>(arrPhotos));
                    intent.putExtra("position", finalI);
                    intent.putExtra("full_url",false);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                });

                binding.detailVwHLPhotos.addView(ivPhoto);
            }

            // 显示容器
            binding.detailVwHLPhotos.setVisibility(View.VISIBLE);
            binding.detailVwHLImage.setVisibility(View.VISIBLE);
        } else if (photo != null && !photo.isEmpty()) {
            // The single photo opens the viewer at position 0 from the list filled here.
            LoadImageUtils.longImage(this,photo,binding.detailIvHLPhoto);
            arrPhotos.add(photo);
            binding.detailIvHLPhoto.setOnClickListener(c -> {
                //切換到全螢幕圖片檢視Activity   (傳入-所有圖片及當前圖片)
                Intent intent = new Intent(mActivity, FullScreenPhotoActivity.class);
                intent.putStringArrayListExtra("lstPhoto", arrPhotos);
                intent.putExtra("position", 0);
                intent.putExtra("full_url",false);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            });
            binding.detailIvHLPhoto.setVisibility(View.VISIBLE);
            binding.detailVwHLImage.setVisibility(View.VISIBLE);
        } else {
            // No photos at all hides the image, leaving detailVwHLImage as laid out.
            binding.detailIvHLPhoto.setVisibility(View.GONE);
        }
    }

    //商品介紹
    private void setupDescription(Sale_deal_info zSale_deal_info) {
        String sDescription = zSale_deal_info.getDescription();

        // Empty or null descriptions hide the section; otherwise it shows as rich text in the
        // WebView or as plain text, never both.
        if (sDescription == null || sDescription.isEmpty()) {
            binding.detailVwDescriptionInfo.setVisibility(View.GONE);
        } else {
            //判斷是否為RF格式
            if (StringUtils.isRFTformat(sDescription)) {
                //使用WebView格式
                binding.detailTvDescriptionInfo.setVisibility(View.GONE);

                // 被 <html>... </html> 符合起來
                String html = "<html>" + sDescription + "</html>";
                // 將 rtf file  推道 webview 設定編碼，避免亂碼
                binding.detailRftDescriptionInfo.getSettings().setJavaScriptEnabled(true);
                // Wrapped in html tags and loaded as utf-8, as the highlights are.
                binding.detailRftDescriptionInfo.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

                binding.detailRftDescriptionInfo.setVisibility(View.VISIBLE);
            } else {
                //不是RF格式
                binding.detailRftDescriptionInfo.setVisibility(View.GONE);

                binding.detailTvDescriptionInfo.setText(sDescription);
                binding.detailTvDescriptionInfo.setVisibility(View.VISIBLE);
            }
            binding.detailVwDescriptionInfo.setVisibility(View.VISIBLE);
        }
    }

    //商品評論
    private void setupReview(Sale_deal_info zSale_deal_info) {
        String sReview = zSale_deal_info.getReview();
        // Review text is shown as plain text when non-empty, otherwise its section is hidden.
        if (sReview == null || sReview.isEmpty()) {
            binding.detailVwReview.setVisibility(View.GONE);
        } else {
            binding.detailTvReview.setText(sReview);
            binding.detailVwReview.setVisibility(View.VISIBLE);
        }
    }

    //相關商品
    private void loadRelatedDeals(String sTitle) {
        // Built with type 0 and the current list so the strip exists before the search returns.
        relatedAdapter = new RelatedDealsAdapter(mActivity, 0, lstRelatedDeals);
        relatedAdapter.setOnItemClickListener(position -> {
            // The click reads lstRelatedDeals at click time; after binding that is the trimmed
            // list given to the adapter, so positions line up.
            DealSimpleInfo zDealInfo = lstRelatedDeals.get(position);
            if (zDealInfo != null) {
                SourceInfoEntity info = new SourceInfoEntity();
                info.setsSourceInfo(LogSourceType.detailrelated.getsType(),
                        "",
                        "",
                        "",
                        sDealID,
                        LogSourceTargetType.ctDeal.getsType(),
                        zDealInfo.getDeal_id());
                GlobalVar.mSourceInfo = info;

                //goto other deal_id to see the item
                navigateToDealDetail(zDealInfo.getDeal_id());
            }
        });

        // Related deals scroll horizontally in a single row.
        binding.detailRvRelated.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.detailRvRelated.setAdapter(relatedAdapter);

        //拉取相關商品
        //加參數
        HashMap<String, String> inParamsMap = new HashMap<>();
        inParamsMap.put("start", "0");      //pageIndex
        inParamsMap.put("sort", "0");       //相關排序
        inParamsMap.put("keyword", sTitle);      //目前商品title
        // The search spans all warehouse ids and, with instock 1, only items in stock, starting
        // from page 0.
        inParamsMap.put("inventory", App.getAllWarehouseIDs());
        inParamsMap.put("instock", "1");      //庫存

        // This background search passes no source info and reports its result through message 1.
        HostCall.config(HostCallRequest.GetDealListSearchRec, inParamsMap,null)
                .getRequest(this, false, IDealListRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object object) {
                        IDealListRsp dealListRsp = (IDealListRsp) ((HeadRsp<?>) object).body;
                        if (dealListRsp != null) {
                            // The response replaces the field entirely; a null list posts nothing,
                            // so the section keeps the layout's visibility.
                            lstRelatedDeals = dealListRsp.getL_deal_info();
                            if (lstRelatedDeals != null) {
                                mHandler.sendEmptyMessage(1);
                            }
                        }
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                        Log.d(TAG, "CallBackFail: ");
                    }
                });
    }
    //針對相關商品呈現做判斷
    private void setupRelatedDeal() {
        // Fewer than 3 results hides the section; otherwise the first result is dropped, leaving
        // at least 2, e.g. 5 results show 4.
        if (lstRelatedDeals == null || lstRelatedDeals.isEmpty() || lstRelatedDeals.size() < 3) {
            binding.detailVwRelated.setVisibility(View.GONE);       //相關商品呈現，須做檢查
        } else {
            lstRelatedDeals.remove(0);          //相關商品可能取到本身，需要刪除，用戶體驗問題
            relatedAdapter.setData(lstRelatedDeals);

            binding.detailVwRelated.setVisibility(View.VISIBLE);
        }
    }
    //套裝
    private void loadBundleDeals() {
        // Built with type 1 and shown in a two-column grid.
        bundleAdapter = new RelatedDealsAdapter(this, 1, lstBundledDeals);
        bundleAdapter.setOnItemClickListener(position -> {
            DealSimpleInfo zDealInfo = lstBundledDeals.get(position);
            if (zDealInfo != null) {
                SourceInfoEntity info = new SourceInfoEntity();
                info.setsSourceInfo(LogSourceType.detailbundle.getsType(),
                        "",
                        "",
                        "",
                        sDealID,
                        LogSourceTargetType.ctDeal.getsType(),
                        zDealInfo.getDeal_id());
                GlobalVar.mSourceInfo = info;

                //goto other deal_id to see the item
                navigateToDealDetail(zDealInfo.getDeal_id());
            }
        });

        binding.detailRvBundle.setLayoutManager(new GridLayoutManager(this, 2));
        binding.detailRvBundle.setAdapter(bundleAdapter);

        //拉取套裝商品
        HashMap<String, String> inParamsMap = new HashMap<>();
        inParamsMap.put("start", "0");      //pageIndex
        inParamsMap.put("sort", "0");
        inParamsMap.put("instock", "1");
        // Bundles come from a search titled Similar_Deals whose content is a JSON object holding
        // this deal id, built by string concatenation.
        inParamsMap.put("title", "Similar_Deals");
        inParamsMap.put("content", "{\"deal_id\": \"" + sDealID + "\"}");

        HostCall.config(HostCallRequest.GetDealListSearch, inParamsMap,null)
                .getRequest(this, false, IDealListRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object object) {
                        IDealListRsp dealListRsp = (IDealListRsp) ((HeadRsp<?>) object).body;
                        if (dealListRsp != null) {
                            // Replaced wholesale, and message 2 is posted only for a non-null
                            // list.
                            lstBundledDeals = dealListRsp.getL_deal_info();
                            if (lstBundledDeals != null) {
                                mHandler.sendEmptyMessage(2);
                            }
                        }
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                    }
                });
    }
    //針對套裝商品呈現做判斷
    private void setupBundleDeal() {
        // Bundles need at least 2 results, e.g. a single one hides the section; none are dropped
        // here, unlike related deals.
        if (lstBundledDeals == null || lstBundledDeals.isEmpty() || lstBundledDeals.size() < 2) {
            binding.detailVwBundle.setVisibility(View.GONE);
        } else {
            bundleAdapter.setData(lstBundledDeals);

            binding.detailVwBundle.setVisibility(View.VISIBLE);
        }
    }

    //商品結束倒數
    private void setupCountdown(DealCountDown zDealCountdown) {
        try {
            if (mTimerFlashDeal != null) {
                mTimerFlashDeal.cancel();
            }
            //商品結束時間倒數計時開始
            if (zDealCountdown != null) {
                // The value is seconds remaining; only positive values start the timer, zero or
                // less hides the block.
                int iSeconds = zDealCountdown.getValue();
                String sTitle = zDealCountdown.getMemo();
                if (iSeconds > 0) {
                    // Ticks every second; multiplying by 1000L keeps the product in long so a
                    // large seconds value does not overflow int.
                    mTimerFlashDeal = new CountDownTimer(iSeconds * 1000L, 1000) {

                        public void onTick(long millisUntilFinished) {
                            // Remaining milliseconds become whole seconds, then hours, minutes and
                            // seconds, e.g. 3725000 ms gives 3725 s, then 1 h, 2 min and 5 s,
                            // shown as 01:02:05.
                            long iMillis = millisUntilFinished / 1000;
                            int iHour = (int) Math.floor(iMillis / 3600.00);
                            iMillis = iMillis - iHour * 3600;
                            int iMinute = (int) Math.floor(iMillis / 60.00);
                            iMillis = iMillis - iMinute * 60;
                            int iSecond = (int) iMillis;

                            // Hours under 100 are padded to two digits; 100 or more print in full,
                            // e.g. 125.
                            if (iHour < 100) {
                                binding.detailTvHour.setText(String.format(Locale.ENGLISH, "%02d", iHour));
                            } else {
                                binding.detailTvHour.setText(String.format(Locale.ENGLISH, "%d", iHour));
                            }
                            binding.detailTvMinute.setText(String.format(Locale.ENGLISH, "%02d", iMinute));
                            binding.detailTvSecond.setText(String.format(Locale.ENGLISH, "%02d", iSecond));
                        }

                        public void onFinish() {
                            //倒數停止時，隱藏倒數區塊
                            binding.detailVwCountdown.setVisibility(View.GONE);
                        }
                    }.start();

                    // The memo text labels the countdown, and the block shows once the timer has
                    // started.
                    binding.detailTvCountdown.setText(sTitle);
                    binding.detailVwCountdown.setVisibility(View.VISIBLE);
                } else {
                    binding.detailVwCountdown.setVisibility(View.GONE);
                }
            } else {
                binding.detailVwCountdown.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception while setting up hides the countdown block.
            binding.detailVwCountdown.setVisibility(View.GONE);
        }

    }

    //商品警告 (包含成人產品警告)
    private void dealAlert() {
        // Index 3 of the flag array set to 1 marks the deal for the warning dialog.
        int[] iFlags = dealInfo.getFlags();
        //全屏幕顯示警告如下
        if (iFlags[3] == 1) {

            // Answering no closes this screen; any other answer keeps it open.
            DialogUtils.DialogCallback callback = choice -> {
                if (choice.equals("no")) {
                    finish();
                }
            };

            MarketTitle adults = dealInfo.getAdults();
            // Without an adults title no dialog is shown, so the flag alone does not block the
            // page.
            if (adults != null) {
                // A dialog is only attempted while the activity is alive; otherwise the case is
                // just logged.
                if (!isFinishing() && !isDestroyed()) {
                    DialogUtils.DialogYesOrNo(this, adults.getTitle(), getString(R.string._No), getString(R.string._Yes), callback);
                } else {
                    Log.e("DealDetailActivity", "Cannot show dialog, activity is finishing or destroyed.");
                }
            }
        }
    }

    //Update Set Arrival Notice Button View
    private void setArrivalButtonView() {
        // Once a notice exists the button reads as turned on and is disabled; otherwise it is
        // enabled and keeps whatever text it has.
        if (isArrivalNotiSet) {
            binding.detailBtnArrival.setText(mContext.getString(R.string.arrival_notice_turn_on));
            binding.detailBtnArrival.setEnabled(false);
        } else {
            binding.detailBtnArrival.setEnabled(true);
        }
    }

    //Actions (以Onclick設置)
    //點擊商品-收藏
    public void actWishlist(View v) {
        // Throttles repeated taps before anything else runs.
        AppView.avoidReClicked(v);

        // Signed-out users get no response at all.
        if (!GlobalVar.User_bLogin){
            //未登入
            return;
        }

        IUserWishAddReq req = new IUserWishAddReq();
        req.setDeal_id(sDealID);
        // Operation 1 is sent when already liked and 0 when not; the callback removes or adds the
        // deal to match.
        if (isLike) {
            req.setOperation(1);
        } else {
            req.setOperation(0);
        }

        HostCall.config(HostCallRequest.UserWishChange, req).postRequest(this, true, IUserWishAddRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object object) {
                // The cached favorites list and isLike change only after the server accepts, then
                // message 3 redraws the star.
                if (isLike) {
                    GlobalVar.User_lstFavoDealID.remove(sDealID);
                } else {
                    GlobalVar.User_lstFavoDealID.add(sDealID);
                }
                isLike = !isLike;
                mHandler.sendEmptyMessage(3);
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

            }
        });

    }
    //點擊商品-AR
    public void actAR(View v) {
        AppView.avoidReClicked(v);
        // Nothing happens without a model id.
        if (sModelId != null && !sModelId.isEmpty()) {
            // Opens the model in Scene Viewer through an intent bound to the com.google.ar.core
            // package, passing the model file url and asking for AR mode first.
            Uri uri = Uri.parse("https://arvr.google.com/scene-viewer/1.0")
                    .buildUpon()
                    .appendQueryParameter("file", HostCall.getModelURL(sModelId))
                    .appendQueryParameter("mode", "ar_preferred")
                    .build();

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            intent.setPackage("com.google.ar.core");

            startActivity(intent);
        }
    }
    //點擊商品-到購物車 (回到購物車主頁面)
    public void actGotoCart(View v) {
        AppView.avoidReClicked(v);

        // Passes fid 2 as the extra that opens MainActivity on the cart.
        navigateToWithExtras(MainActivity.class, "fid", 2);
    }
    //點擊商品-加入購物車
    public void actAddToCart(View v) {
        AppView.avoidReClicked(v);

        if (GlobalVar.User_bLogin) {

            // The request asks for quantity 1 with change mode 0 for this deal and its package
            // flag.
            IChangeCartPackageInfoReq req = new IChangeCartPackageInfoReq();
            req.setChange_mode(0);
            req.setDeal_id(sDealID);
            req.setQuantity(1);
            req.setPackage_flag(iPackageFlag);

            // Deals with options need a chosen item; without one a warning toast shows and neither
            // the animation nor the request runs.
            if (dealInfo.getL_option() != null && !dealInfo.getL_option().isEmpty()) {
                if (sOptionID == null || sOptionID.isEmpty()) {
                    //請選擇商品
                    AppView.ToastCustomMessageGeneral(this,
                            R.layout.layout_toast_msg_warning,
                            getDrawable(R.drawable.icon_cancel_circled),
                            getString(R.string.message_no_option),
                            38);
                    return;
                }
                // Only the single chosen item id is sent.
                req.setItems(List.of(this.sOptionID));
            }

            // The fly-to-cart animation starts before the request, so it plays whatever the call's
            // outcome.
            Add2CartAnim();
            // The source record set by the screen that opened this deal is attached to the cart
            // call.
            HostCall.setCallSourceInfo(GlobalVar.mSourceInfo);
            HostCall.config(HostCallRequest.ChangeCartInfo, req).postRequest(this, true, IChangeCartPackageInfoRsp.class, new ICallBack() {
                @Override
                public void CallBack(Object object) {

                    IChangeCartPackageInfoRsp changeCartPackageInfoRsp = (IChangeCartPackageInfoRsp) ((HeadRsp<?>) object).body;
                    // The returned package quantity is written into the cached user's cart count,
                    // then message 4 redraws the badge from it.
                    if (changeCartPackageInfoRsp.getCart_package_detail() != null) {
                        int quantity = changeCartPackageInfoRsp.getCart_package_detail().getQuantity();
                        if (GlobalVar.mUserInfo != null) {  // 購物車數量
                            GlobalVar.mUserInfo.setCart_item_count(quantity);
                        }
                    }
                    mHandler.sendEmptyMessage(4);
                }

                @Override
                public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

                }
            });

        } else {
            //尚未登入，跳詢問型登入動作
            DialogUtils.DialogCallback callback = choice -> {
                // Yes goes to sign-in; no, or any other answer, goes to sign-up.
                if (choice.equals("yes")) {  //登入
                    navigateTo(SignInActivity.class);
                } else {
                    navigateTo(SignUpActivity.class);
                }
            };

            DialogUtils.DialogYesOrNo(this,
                    getString(R.string.message_have_account),
                    getString(R.string._No),
                    getString(R.string._Yes),
                    callback);
        }
    }
    //點擊商品-分享
    public void actShareDeal(View v) {
        AppView.avoidReClicked(v);

        // The share url is the deal base url with countryCode and dealId query parameters, e.g.
        // base?countryCode=X&dealId=Y.
        String shareStringFormat = "%s?countryCode=%s&dealId=%s";
        String sUrl = String.format(shareStringFormat, GlobalVar._strDealBaseURL, GlobalVar.User_strCountry, sDealID);
        String sMessage = getResources().getString(R.string.share_message);
        // The title pairs the name with the price text currently displayed, so it reflects what
        // setupDealInfoBase wrote.
        String sTitle = this.sName + " | " + binding.detailTvPrice.getText().toString();
        String sPic;
        // The first photo is the share preview, an empty string when there are none.
        if (dealInfo.getL_photo() != null && !dealInfo.getL_photo().isEmpty()) {
            sPic = dealInfo.getL_photo().get(0);
        } else {
            sPic = "";
        }

       ShareTo.shareClick(this,mContext, sUrl, sMessage, sTitle, sPic);
    }
    //點擊商品-到貨通知 設置
    public void actArrivalAlert(View v) {

        // The button text tells the two states apart: the sold-out text passes 0 and the
        // coming-soon text -1, so the text stays the same when handleArrivalNotification rewrites
        // it; either way isAdd true registers a notice.
        if (mContext.getString(R.string.arrival_alert).equals(binding.detailBtnArrival.getText().toString())) {
            handleArrivalNotification(true, 0);
        } else {
            handleArrivalNotification(true, -1);
        }
    }

    private void handleArrivalNotification(boolean isAdd, int iRemaining) {

        // Every caller puts the page into the notice state, hiding add and showing the arrival
        // button.
        binding.detailBtnAdd.setVisibility(View.GONE);
        binding.detailBtnArrival.setVisibility(View.VISIBLE);
        // 0 means sold out; any other value, negative or positive, shows the coming-soon text.
        if (iRemaining == 0) {
            //售完
            binding.detailBtnArrival.setText(mContext.getString(R.string.arrival_alert));
        } else {
            //未售完有部分選項
            binding.detailBtnArrival.setText(mContext.getString(R.string.coming_soon_alert));
        }

        //此商品有「option」，但用戶尚未對該選項進行選取
        if ((dealInfo.getL_option() != null && !dealInfo.getL_option().isEmpty()) && ((sOptionID == null || sOptionID.isEmpty()))) {
            // Options exist but none is chosen: only an explicit add shows the warning toast,
            // while a check returns quietly with no request.
            if (isAdd) {
                //請選擇商品
                AppView.ToastCustomMessageGeneral(this,
                        R.layout.layout_toast_msg_warning,
                        getDrawable(R.drawable.icon_cancel_circled),
                        getString(R.string.message_no_option),
                        38);
            }
        } else {
            HeadReq req;
            String apiName;

            // isAdd picks between registering a notice and checking for one; both send the deal
            // id, package flag and either the chosen item as a one-element list or an empty list
            // for deals without options.
            if (isAdd) {
                IAddProductNotiReq iAddProductNotiReq = new IAddProductNotiReq();
                iAddProductNotiReq.setDeal_id(sDealID);
                iAddProductNotiReq.setPackage_flag(iPackageFlag);
                if (dealInfo.getL_option() == null || dealInfo.getL_option().isEmpty()) {
                    iAddProductNotiReq.setItems_id(new ArrayList<>());
                } else {
                    iAddProductNotiReq.setItems_id(List.of(this.sOptionID));
                }
                req = iAddProductNotiReq;
                apiName = HostCallRequest.AddProductNoti;
            } else {
                ICheckProductNotiReq checkProductNotiReq = new ICheckProductNotiReq();
                checkProductNotiReq.setDeal_id(sDealID);
                checkProductNotiReq.setPackage_flag(iPackageFlag);
                if (dealInfo.getL_option() == null || dealInfo.getL_option().isEmpty()) {
                    checkProductNotiReq.setItems_id(new ArrayList<>());
                }else{
                    checkProductNotiReq.setItems_id(List.of(this.sOptionID));
                }
                req = checkProductNotiReq;
                apiName = HostCallRequest.CheckProductNoti;
            }

            HostCall.config(apiName, req).postRequest(this, true, IDealProductNotiRsp.class, new ICallBack() {
                @Override
                public void CallBack(Object object) {

                    IDealProductNotiRsp dealProductNotiRsp = (IDealProductNotiRsp) ((HeadRsp<?>) object).body;

                    if (isAdd) {
                        isArrivalNotiSet = true;
                    } else {
                        // A check takes the server's isExist answer, an add sets the flag true,
                        // then message 5 updates the button.
                        isArrivalNotiSet = dealProductNotiRsp.isExist();
                    }

                    mHandler.sendEmptyMessage(5);
                }

                @Override
                public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                }
            });
        }
    }

    /**
     * Left empty; loading starts from onResume instead.
     */
    @Override
    protected void loadData() {

    }

    //activity 銷毀
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 停止影片播放器
        if (mediaAdapter != null && isIncludeVideo) {
            // The video is stopped only when one was set up.
            mediaAdapter.stopVideo();
        }

        if (mTimerFlashDeal != null) {
            // Cancelling stops onTick and onFinish from touching views after the activity is
            // destroyed.
            mTimerFlashDeal.cancel();
        }
    }

    //ADD-TO-CART-Animation
    private void Add2CartAnim() {

        int[] location = new int[2];
        // The start point is the add button's top edge at its horizontal center, in window
        // coordinates.
        binding.detailBtnAdd.getLocationInWindow(location);        // 取得按鈕位置(X, y)
        location[0] += binding.detailBtnAdd.getWidth() / 2;      //開始點X
        int startY = location[1];
        int startX = location[0];

        ImageView addOne = new ImageView(this);
        addOne.setImageResource(R.drawable.icon_add_to_cart);

        //Set Animation start location
        ViewGroup animLayout;
        // A separate overlay layout holds the flying icon so it can move over the whole page.
        animLayout = AddToCartHelper.createAnimLayout(this);
        animLayout.addView(addOne);

        View view = AddToCartHelper.addViewToAnimLayout(this, animLayout, addOne, location, true);
        // If the helper cannot place the view, no animation runs.
        if (view == null) {
            return;
        }

        View detailTvCart = binding.detailTvCart;
        int[] targetLocation = new int[2];
        binding.detailTvCart.getLocationInWindow(targetLocation);

        // The end point sits at the cart icon's horizontal center moved left by 48 px, and 100 px
        // above its bottom edge.
        int endX = targetLocation[0] + detailTvCart.getWidth() / 2 - 48;   //結束點X
        int endY = targetLocation[1] + detailTvCart.getHeight() - 100;      //結束點Y

        // The control point's x is midway between start and end, and its y at screen height / 1.3
        // sets the arc, e.g. a 2000 px screen puts it at 1538.
        int dis = (endX + startX) / 2;
        //(透過調整Y座標可以決定線的弧度)
        AddToCartHelper.startAnimationForJd(view, 0, 0,
                startX, startY,
                dis, (int) (GlobalVar._iScreenHeight / 1.3),
                endX, endY,
                () -> {
                    //讓購物車增加效果
                    Animation animation = new ScaleAnimation(2,1,2,1,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setDuration(500); // duration - half a second
                    animation.setInterpolator(new OvershootInterpolator());
                    // When the icon lands the badge scales from double to normal size around its
                    // center, and the overshoot interpolator makes it bounce past full size before
                    // settling.
                    binding.detailTvCartBadge.startAnimation(animation);
                });
    }

}
