/*
 * Binds the views of the R.layout.activity_deal_detail layout to typed final fields, so callers
 * reach each view without their own findViewById calls. Callers start from one of the static entry
 * points: inflate builds the view tree and hands its root to bind, or bind is called directly on a
 * tree that already exists. bind looks up every required id in a fixed order and stops at the
 * first one that is absent, reporting it by resource name in a NullPointerException. When every id
 * is found, bind passes all the views to the private constructor, and the resulting object only
 * holds references to views that live in the tree.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;

import shop.hmall.hmall.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding never points at a different view after it is created. Implementing ViewBinding lets code
 * that knows only that interface reach the tree through getRoot.
 */
public final class ActivityDealDetailBinding implements ViewBinding {
  /**
   * Holds the same object that bind receives, cast to RelativeLayout. getRoot returns it, and the
   * public main field holds the very same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.deal_ivKiwiEnd, the only id here with the deal_ prefix instead of detail_.
   * Its field name follows the same mapping as the others: the underscore is dropped and the next
   * letter is capitalized.
   */
  @NonNull
  public final ImageView dealIvKiwiEnd;

  @NonNull
  public final AppCompatButton detailBtnAdd;

  @NonNull
  public final AppCompatButton detailBtnArrival;

  @NonNull
  public final FlexboxLayout detailFlOption;

  @NonNull
  public final ImageView detailIvBadgeBC;

  @NonNull
  public final ImageView detailIvBadgeBL;

  @NonNull
  public final ImageView detailIvBadgeCL;

  @NonNull
  public final ImageView detailIvBadgeCR;

  @NonNull
  public final ImageView detailIvBadgeRefund;

  @NonNull
  public final ImageView detailIvBadgeTC;

  @NonNull
  public final ImageView detailIvBadgeTR;

  @NonNull
  public final ImageView detailIvHLPhoto;

  @NonNull
  public final ImageView detailIvLocalItem;

  @NonNull
  public final ImageView detailIvNewBadge;

  /**
   * Ids are case-sensitive: this one is R.id.detail_RadioGroup with an uppercase R, and the layout
   * must use exactly that spelling or the lookup in bind returns null.
   */
  @NonNull
  public final RadioGroup detailRadioGroup;

  /**
   * One of three WebView fields, with detailRftHighLight and detailYouTubeWebView. This class only
   * finds them, so any WebView settings or content loading must be done by the caller after bind
   * returns.
   */
  @NonNull
  public final WebView detailRftDescriptionInfo;

  @NonNull
  public final WebView detailRftHighLight;

  /**
   * This class attaches no adapter or layout manager to either RecyclerView field, or to the
   * ViewPager2 below. Whatever the layout XML does not configure must be set by the caller before
   * these views can show items.
   */
  @NonNull
  public final RecyclerView detailRvBundle;

  @NonNull
  public final RecyclerView detailRvRelated;

  /**
   * Located like every other container field; no tabs are added here, so the tab set is whatever
   * the XML declares plus what the caller adds.
   */
  @NonNull
  public final TabLayout detailTabLayout;

  @NonNull
  public final TextView detailTvAR;

  @NonNull
  public final TextView detailTvBrand;

  @NonNull
  public final TextView detailTvCart;

  @NonNull
  public final TextView detailTvCartBadge;

  @NonNull
  public final TextView detailTvCountdown;

  @NonNull
  public final TextView detailTvDescriptionInfo;

  @NonNull
  public final TextView detailTvDiscount;

  @NonNull
  public final TextView detailTvEvent;

  @NonNull
  public final TextView detailTvEventInfo;

  @NonNull
  public final TextView detailTvExpireDate;

  @NonNull
  public final TextView detailTvGotoWarehouse;

  @NonNull
  public final TextView detailTvGroup;

  @NonNull
  public final TextView detailTvGroupLess;

  @NonNull
  public final TextView detailTvGroupMore;

  @NonNull
  public final TextView detailTvHighLight;

  @NonNull
  public final TextView detailTvHighLightTitle;

  @NonNull
  public final TextView detailTvHotspot;

  @NonNull
  public final TextView detailTvHour;

  @NonNull
  public final TextView detailTvLike;

  @NonNull
  public final TextView detailTvLimitOrder;

  @NonNull
  public final TextView detailTvLimitUser;

  @NonNull
  public final TextView detailTvMinute;

  @NonNull
  public final TextView detailTvName;

  @NonNull
  public final TextView detailTvOption;

  @NonNull
  public final TextView detailTvOptionHint;

  @NonNull
  public final TextView detailTvPoint;

  @NonNull
  public final TextView detailTvPrice;

  @NonNull
  public final TextView detailTvRegularPrice;

  @NonNull
  public final TextView detailTvReview;

  @NonNull
  public final TextView detailTvSecond;

  @NonNull
  public final TextView detailTvSellerInfo;

  @NonNull
  public final TextView detailTvSeqID;

  @NonNull
  public final TextView detailTvShipper;

  @NonNull
  public final TextView detailTvShipperInfo;

  @NonNull
  public final TextView detailTvSold;

  @NonNull
  public final TextView detailTvSoldBy;

  @NonNull
  public final TextView detailTvStock;

  @NonNull
  public final TextView detailTvUnitPrice;

  @NonNull
  public final TextView detailTxtRelated;

  /**
   * The declared type is a contract with the layout. bind assigns findChildViewById's generic
   * result to a local of this type, so if the XML puts a different class on detail_vYoutubePlayer,
   * bind fails with ClassCastException at that lookup.
   */
  @NonNull
  public final FrameLayout detailVYoutubePlayer;

  @NonNull
  public final ViewPager2 detailVpPhotos;

  @NonNull
  public final FlexboxLayout detailVwBadge;

  @NonNull
  public final LinearLayout detailVwBaseInfo;

  @NonNull
  public final LinearLayout detailVwBundle;

  @NonNull
  public final LinearLayout detailVwButtons;

  @NonNull
  public final RelativeLayout detailVwCart;

  @NonNull
  public final ConstraintLayout detailVwClock;

  @NonNull
  public final LinearLayout detailVwCountdown;

  @NonNull
  public final LinearLayout detailVwDescriptionInfo;

  @NonNull
  public final LinearLayout detailVwEvent;

  @NonNull
  public final LinearLayout detailVwFooter;

  @NonNull
  public final LinearLayout detailVwGroup;

  @NonNull
  public final LinearLayout detailVwGroupAll;

  @NonNull
  public final LinearLayout detailVwGroupMask;

  @NonNull
  public final LinearLayout detailVwGroupShow;

  @NonNull
  public final LinearLayout detailVwHLImage;

  @NonNull
  public final LinearLayout detailVwHLPhotos;

  @NonNull
  public final LinearLayout detailVwHighLight;

  @NonNull
  public final RelativeLayout detailVwMedia;

  @NonNull
  public final LinearLayout detailVwMoreInfo;

  @NonNull
  public final LinearLayout detailVwOption;

  @NonNull
  public final RelativeLayout detailVwPresale;

  @NonNull
  public final LinearLayout detailVwRelated;

  @NonNull
  public final LinearLayout detailVwReview;

  @NonNull
  public final ScrollView detailVwScroll;

  /**
   * This field is a nested binding, not a View. bind finds the view with R.id.detail_vwTop and
   * wraps it with ViewCommonTopHeaderBinding.bind, so the header's own views are reached through
   * this object's fields.
   */
  @NonNull
  public final ViewCommonTopHeaderBinding detailVwTop;

  @NonNull
  public final LinearLayout detailVwVideo;

  @NonNull
  public final WebView detailYouTubeWebView;

  @NonNull
  public final TextView hintShips;

  @NonNull
  public final TextView hintSoldBy;

  /**
   * ImageFilterView comes from ConstraintLayout's utils package. ivDot1 and ivDot2 carry no
   * detail_ prefix, and their lookup ids match the field names exactly.
   */
  @NonNull
  public final ImageFilterView ivDot1;

  @NonNull
  public final ImageFilterView ivDot2;

  /**
   * Not looked up by id: bind casts the root itself, so main and getRoot() always return the same
   * outermost RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Typed as plain View, so bind imposes no subclass on R.id.spline; any View with that id in the
   * layout satisfies the lookup.
   */
  @NonNull
  public final View spline;

  /**
   * Also a plain View, like spline. It is the last id bind checks, so a tree missing only this
   * view passes every earlier lookup before failing.
   */
  @NonNull
  public final View vwPaddingBottom;

  /**
   * Only bind calls this constructor, passing the found views in the same order as these
   * parameters. Many parameters share a type (41 TextView, and many LinearLayout), so swapping two
   * arguments would still compile but would point fields at the wrong views. When adding or
   * removing a view, keep this parameter list, the assignments below and the argument list in bind
   * aligned.
   */
  private ActivityDealDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dealIvKiwiEnd,
      @NonNull AppCompatButton detailBtnAdd, @NonNull AppCompatButton detailBtnArrival,
      @NonNull FlexboxLayout detailFlOption, @NonNull ImageView detailIvBadgeBC,
      @NonNull ImageView detailIvBadgeBL, @NonNull ImageView detailIvBadgeCL,
      @NonNull ImageView detailIvBadgeCR, @NonNull ImageView detailIvBadgeRefund,
      @NonNull ImageView detailIvBadgeTC, @NonNull ImageView detailIvBadgeTR,
      @NonNull ImageView detailIvHLPhoto, @NonNull ImageView detailIvLocalItem,
      @NonNull ImageView detailIvNewBadge, @NonNull RadioGroup detailRadioGroup,
      @NonNull WebView detailRftDescriptionInfo, @NonNull WebView detailRftHighLight,
      @NonNull RecyclerView detailRvBundle, @NonNull RecyclerView detailRvRelated,
      @NonNull TabLayout detailTabLayout, @NonNull TextView detailTvAR,
      @NonNull TextView detailTvBrand, @NonNull TextView detailTvCart,
      @NonNull TextView detailTvCartBadge, @NonNull TextView detailTvCountdown,
      @NonNull TextView detailTvDescriptionInfo, @NonNull TextView detailTvDiscount,
      @NonNull TextView detailTvEvent, @NonNull TextView detailTvEventInfo,
      @NonNull TextView detailTvExpireDate, @NonNull TextView detailTvGotoWarehouse,
      @NonNull TextView detailTvGroup, @NonNull TextView detailTvGroupLess,
      @NonNull TextView detailTvGroupMore, @NonNull TextView detailTvHighLight,
      @NonNull TextView detailTvHighLightTitle, @NonNull TextView detailTvHotspot,
      @NonNull TextView detailTvHour, @NonNull TextView detailTvLike,
      @NonNull TextView detailTvLimitOrder, @NonNull TextView detailTvLimitUser,
      @NonNull TextView detailTvMinute, @NonNull TextView detailTvName,
      @NonNull TextView detailTvOption, @NonNull TextView detailTvOptionHint,
      @NonNull TextView detailTvPoint, @NonNull TextView detailTvPrice,
      @NonNull TextView detailTvRegularPrice, @NonNull TextView detailTvReview,
      @NonNull TextView detailTvSecond, @NonNull TextView detailTvSellerInfo,
      @NonNull TextView detailTvSeqID, @NonNull TextView detailTvShipper,
      @NonNull TextView detailTvShipperInfo, @NonNull TextView detailTvSold,
      @NonNull TextView detailTvSoldBy, @NonNull TextView detailTvStock,
      @NonNull TextView detailTvUnitPrice, @NonNull TextView detailTxtRelated,
      @NonNull FrameLayout detailVYoutubePlayer, @NonNull ViewPager2 detailVpPhotos,
      @NonNull FlexboxLayout detailVwBadge, @NonNull LinearLayout detailVwBaseInfo,
      @NonNull LinearLayout detailVwBundle, @NonNull LinearLayout detailVwButtons,
      @NonNull RelativeLayout detailVwCart, @NonNull ConstraintLayout detailVwClock,
      @NonNull LinearLayout detailVwCountdown, @NonNull LinearLayout detailVwDescriptionInfo,
      @NonNull LinearLayout detailVwEvent, @NonNull LinearLayout detailVwFooter,
      @NonNull LinearLayout detailVwGroup, @NonNull LinearLayout detailVwGroupAll,
      @NonNull LinearLayout detailVwGroupMask, @NonNull LinearLayout detailVwGroupShow,
      @NonNull LinearLayout detailVwHLImage, @NonNull LinearLayout detailVwHLPhotos,
      @NonNull LinearLayout detailVwHighLight, @NonNull RelativeLayout detailVwMedia,
      @NonNull LinearLayout detailVwMoreInfo, @NonNull LinearLayout detailVwOption,
      @NonNull RelativeLayout detailVwPresale, @NonNull LinearLayout detailVwRelated,
      @NonNull LinearLayout detailVwReview, @NonNull ScrollView detailVwScroll,
      @NonNull ViewCommonTopHeaderBinding detailVwTop, @NonNull LinearLayout detailVwVideo,
      @NonNull WebView detailYouTubeWebView, @NonNull TextView hintShips,
      @NonNull TextView hintSoldBy, @NonNull ImageFilterView ivDot1,
      @NonNull ImageFilterView ivDot2, @NonNull RelativeLayout main, @NonNull View spline,
      @NonNull View vwPaddingBottom) {
    // No null checks here. bind calls the constructor only after every lookup has returned
    // non-null, and that is what makes the @NonNull annotations on the fields hold.
    this.rootView = rootView;
    this.dealIvKiwiEnd = dealIvKiwiEnd;
    this.detailBtnAdd = detailBtnAdd;
    this.detailBtnArrival = detailBtnArrival;
    this.detailFlOption = detailFlOption;
    this.detailIvBadgeBC = detailIvBadgeBC;
    this.detailIvBadgeBL = detailIvBadgeBL;
    this.detailIvBadgeCL = detailIvBadgeCL;
    this.detailIvBadgeCR = detailIvBadgeCR;
    this.detailIvBadgeRefund = detailIvBadgeRefund;
    this.detailIvBadgeTC = detailIvBadgeTC;
    this.detailIvBadgeTR = detailIvBadgeTR;
    this.detailIvHLPhoto = detailIvHLPhoto;
    this.detailIvLocalItem = detailIvLocalItem;
    this.detailIvNewBadge = detailIvNewBadge;
    this.detailRadioGroup = detailRadioGroup;
    this.detailRftDescriptionInfo = detailRftDescriptionInfo;
    this.detailRftHighLight = detailRftHighLight;
    this.detailRvBundle = detailRvBundle;
    this.detailRvRelated = detailRvRelated;
    this.detailTabLayout = detailTabLayout;
    this.detailTvAR = detailTvAR;
    this.detailTvBrand = detailTvBrand;
    this.detailTvCart = detailTvCart;
    this.detailTvCartBadge = detailTvCartBadge;
    this.detailTvCountdown = detailTvCountdown;
    this.detailTvDescriptionInfo = detailTvDescriptionInfo;
    this.detailTvDiscount = detailTvDiscount;
    this.detailTvEvent = detailTvEvent;
    this.detailTvEventInfo = detailTvEventInfo;
    this.detailTvExpireDate = detailTvExpireDate;
    this.detailTvGotoWarehouse = detailTvGotoWarehouse;
    this.detailTvGroup = detailTvGroup;
    this.detailTvGroupLess = detailTvGroupLess;
    this.detailTvGroupMore = detailTvGroupMore;
    this.detailTvHighLight = detailTvHighLight;
    this.detailTvHighLightTitle = detailTvHighLightTitle;
    this.detailTvHotspot = detailTvHotspot;
    this.detailTvHour = detailTvHour;
    this.detailTvLike = detailTvLike;
    this.detailTvLimitOrder = detailTvLimitOrder;
    this.detailTvLimitUser = detailTvLimitUser;
    this.detailTvMinute = detailTvMinute;
    this.detailTvName = detailTvName;
    this.detailTvOption = detailTvOption;
    this.detailTvOptionHint = detailTvOptionHint;
    this.detailTvPoint = detailTvPoint;
    this.detailTvPrice = detailTvPrice;
    this.detailTvRegularPrice = detailTvRegularPrice;
    this.detailTvReview = detailTvReview;
    this.detailTvSecond = detailTvSecond;
    this.detailTvSellerInfo = detailTvSellerInfo;
    this.detailTvSeqID = detailTvSeqID;
    this.detailTvShipper = detailTvShipper;
    this.detailTvShipperInfo = detailTvShipperInfo;
    this.detailTvSold = detailTvSold;
    this.detailTvSoldBy = detailTvSoldBy;
    this.detailTvStock = detailTvStock;
    this.detailTvUnitPrice = detailTvUnitPrice;
    this.detailTxtRelated = detailTxtRelated;
    this.detailVYoutubePlayer = detailVYoutubePlayer;
    this.detailVpPhotos = detailVpPhotos;
    this.detailVwBadge = detailVwBadge;
    this.detailVwBaseInfo = detailVwBaseInfo;
    this.detailVwBundle = detailVwBundle;
    this.detailVwButtons = detailVwButtons;
    this.detailVwCart = detailVwCart;
    this.detailVwClock = detailVwClock;
    this.detailVwCountdown = detailVwCountdown;
    this.detailVwDescriptionInfo = detailVwDescriptionInfo;
    this.detailVwEvent = detailVwEvent;
    this.detailVwFooter = detailVwFooter;
    this.detailVwGroup = detailVwGroup;
    this.detailVwGroupAll = detailVwGroupAll;
    this.detailVwGroupMask = detailVwGroupMask;
    this.detailVwGroupShow = detailVwGroupShow;
    this.detailVwHLImage = detailVwHLImage;
    this.detailVwHLPhotos = detailVwHLPhotos;
    this.detailVwHighLight = detailVwHighLight;
    this.detailVwMedia = detailVwMedia;
    this.detailVwMoreInfo = detailVwMoreInfo;
    this.detailVwOption = detailVwOption;
    this.detailVwPresale = detailVwPresale;
    this.detailVwRelated = detailVwRelated;
    this.detailVwReview = detailVwReview;
    this.detailVwScroll = detailVwScroll;
    this.detailVwTop = detailVwTop;
    this.detailVwVideo = detailVwVideo;
    this.detailYouTubeWebView = detailYouTubeWebView;
    this.hintShips = hintShips;
    this.hintSoldBy = hintSoldBy;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.main = main;
    this.spline = spline;
    this.vwPaddingBottom = vwPaddingBottom;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout. Callers can therefore call
   * RelativeLayout methods on the root without a cast, or pass it wherever a View is expected.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when there is no parent, equal to inflate(inflater, null, false). With a null
   * parent, LayoutInflater does not turn the root element's layout_ attributes into LayoutParams,
   * so whatever container later receives the root decides its size.
   */
  @NonNull
  public static ActivityDealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly with no check.
   */
  @NonNull
  public static ActivityDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater would return the
    // parent instead of the layout's root, and bind needs the root. Passing parent still lets the
    // root's layout_ attributes be resolved into LayoutParams for that parent type.
    View root = inflater.inflate(R.layout.activity_deal_detail, parent, false);
    // Adding the view by hand after inflation has the same visible effect as attachToRoot true,
    // while root stays the inflated view. When attachToParent is false, adding the view later is
    // left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. With attachToParent true and a view missing from the
    // layout, the new root is already a child of parent when bind's exception propagates, and no
    // binding is returned.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout containing every required id, whether it came
   * from inflate or was inflated elsewhere. Each lookup assigns findChildViewById's generic result
   * to a typed local. A view whose class does not match the declared type therefore fails with
   * ClassCastException at that line, not with the missing-view exception. No view is optional: the
   * first null ends binding.
   */
  @NonNull
  public static ActivityDealDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets every failed lookup jump to the single throw that follows it. The
    // success path returns from inside the block, so the code after it runs only when a view is
    // absent. Each break is preceded by an assignment to id, which keeps id definitely assigned
    // under Java's rules and names the view that failed.
    missingId: {
      id = R.id.deal_ivKiwiEnd;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant has the id. The lookup order decides which id is reported when
      // several are missing. For example, if both detail_btnAdd and detail_tvName are absent, only
      // detail_btnAdd appears in the message, because its check comes first.
      ImageView dealIvKiwiEnd = ViewBindings.findChildViewById(rootView, id);
      if (dealIvKiwiEnd == null) {
        break missingId;
      }

      id = R.id.detail_btnAdd;
      AppCompatButton detailBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (detailBtnAdd == null) {
        break missingId;
      }

      id = R.id.detail_btnArrival;
      AppCompatButton detailBtnArrival = ViewBindings.findChildViewById(rootView, id);
      if (detailBtnArrival == null) {
        break missingId;
      }

      id = R.id.detail_flOption;
      FlexboxLayout detailFlOption = ViewBindings.findChildViewById(rootView, id);
      if (detailFlOption == null) {
        break missingId;
      }

      id = R.id.detail_ivBadgeBC;
      ImageView detailIvBadgeBC = ViewBindings.findChildViewById(rootView, id);
      if (detailIvBadgeBC == null) {
        break missingId;
      }

      id = R.id.detail_ivBadgeBL;
      ImageView detailIvBadgeBL = ViewBindings.findChildViewById(rootView, id);
      if (detailIvBadgeBL == null) {
        break missingId;
      }

      id = R.id.detail_ivBadgeCL;
      ImageView detailIvBadgeCL = ViewBindings.findChildViewById(rootView, id);
      if (detailIvBadgeCL == null) {
        break missingId;
      }

      id = R.id.detail_ivBadgeCR;
      ImageView detailIvBadgeCR = ViewBindings.findChildViewById(rootView, id);
      if (detailIvBadgeCR == null) {
        break missingId;
      }

      id = R.id.detail_ivBadgeRefund;
      ImageView detailIvBadgeRefund = ViewBindings.findChildViewById(rootView, id);
      if (detailIvBadgeRefund == null) {
        break missingId;
      }

      id = R.id.detail_ivBadgeTC;
      ImageView detailIvBadgeTC = ViewBindings.findChildViewById(rootView, id);
      if (detailIvBadgeTC == null) {
        break missingId;
      }

      id = R.id.detail_ivBadgeTR;
      ImageView detailIvBadgeTR = ViewBindings.findChildViewById(rootView, id);
      if (detailIvBadgeTR == null) {
        break missingId;
      }

      id = R.id.detail_ivHLPhoto;
      ImageView detailIvHLPhoto = ViewBindings.findChildViewById(rootView, id);
      if (detailIvHLPhoto == null) {
        break missingId;
      }

      id = R.id.detail_ivLocalItem;
      ImageView detailIvLocalItem = ViewBindings.findChildViewById(rootView, id);
      if (detailIvLocalItem == null) {
        break missingId;
      }

      id = R.id.detail_ivNewBadge;
      ImageView detailIvNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (detailIvNewBadge == null) {
        break missingId;
      }

      id = R.id.detail_RadioGroup;
      RadioGroup detailRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailRadioGroup == null) {
        break missingId;
      }

      id = R.id.detail_rftDescriptionInfo;
      WebView detailRftDescriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailRftDescriptionInfo == null) {
        break missingId;
      }

      id = R.id.detail_rftHighLight;
      WebView detailRftHighLight = ViewBindings.findChildViewById(rootView, id);
      if (detailRftHighLight == null) {
        break missingId;
      }

      // A RecyclerView found here is returned exactly as the layout built it; bind neither reads
      // nor changes any state on the views it finds.
      id = R.id.detail_rvBundle;
      RecyclerView detailRvBundle = ViewBindings.findChildViewById(rootView, id);
      if (detailRvBundle == null) {
        break missingId;
      }

      id = R.id.detail_rvRelated;
      RecyclerView detailRvRelated = ViewBindings.findChildViewById(rootView, id);
      if (detailRvRelated == null) {
        break missingId;
      }

      id = R.id.detail_tabLayout;
      TabLayout detailTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailTabLayout == null) {
        break missingId;
      }

      id = R.id.detail_tvAR;
      TextView detailTvAR = ViewBindings.findChildViewById(rootView, id);
      if (detailTvAR == null) {
        break missingId;
      }

      id = R.id.detail_tvBrand;
      TextView detailTvBrand = ViewBindings.findChildViewById(rootView, id);
      if (detailTvBrand == null) {
        break missingId;
      }

      id = R.id.detail_tvCart;
      TextView detailTvCart = ViewBindings.findChildViewById(rootView, id);
      if (detailTvCart == null) {
        break missingId;
      }

      id = R.id.detail_tvCartBadge;
      TextView detailTvCartBadge = ViewBindings.findChildViewById(rootView, id);
      if (detailTvCartBadge == null) {
        break missingId;
      }

      id = R.id.detail_tvCountdown;
      TextView detailTvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (detailTvCountdown == null) {
        break missingId;
      }

      id = R.id.detail_tvDescriptionInfo;
      TextView detailTvDescriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailTvDescriptionInfo == null) {
        break missingId;
      }

      id = R.id.detail_tvDiscount;
      TextView detailTvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (detailTvDiscount == null) {
        break missingId;
      }

      id = R.id.detail_tvEvent;
      TextView detailTvEvent = ViewBindings.findChildViewById(rootView, id);
      if (detailTvEvent == null) {
        break missingId;
      }

      id = R.id.detail_tvEventInfo;
      TextView detailTvEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailTvEventInfo == null) {
        break missingId;
      }

      id = R.id.detail_tvExpireDate;
      TextView detailTvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (detailTvExpireDate == null) {
        break missingId;
      }

      id = R.id.detail_tvGotoWarehouse;
      TextView detailTvGotoWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (detailTvGotoWarehouse == null) {
        break missingId;
      }

      id = R.id.detail_tvGroup;
      TextView detailTvGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailTvGroup == null) {
        break missingId;
      }

      id = R.id.detail_tvGroupLess;
      TextView detailTvGroupLess = ViewBindings.findChildViewById(rootView, id);
      if (detailTvGroupLess == null) {
        break missingId;
      }

      id = R.id.detail_tvGroupMore;
      TextView detailTvGroupMore = ViewBindings.findChildViewById(rootView, id);
      if (detailTvGroupMore == null) {
        break missingId;
      }

      id = R.id.detail_tvHighLight;
      TextView detailTvHighLight = ViewBindings.findChildViewById(rootView, id);
      if (detailTvHighLight == null) {
        break missingId;
      }

      id = R.id.detail_tvHighLightTitle;
      TextView detailTvHighLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTvHighLightTitle == null) {
        break missingId;
      }

      id = R.id.detail_tvHotspot;
      TextView detailTvHotspot = ViewBindings.findChildViewById(rootView, id);
      if (detailTvHotspot == null) {
        break missingId;
      }

      id = R.id.detail_tvHour;
      TextView detailTvHour = ViewBindings.findChildViewById(rootView, id);
      if (detailTvHour == null) {
        break missingId;
      }

      id = R.id.detail_tvLike;
      TextView detailTvLike = ViewBindings.findChildViewById(rootView, id);
      if (detailTvLike == null) {
        break missingId;
      }

      id = R.id.detail_tvLimitOrder;
      TextView detailTvLimitOrder = ViewBindings.findChildViewById(rootView, id);
      if (detailTvLimitOrder == null) {
        break missingId;
      }

      id = R.id.detail_tvLimitUser;
      TextView detailTvLimitUser = ViewBindings.findChildViewById(rootView, id);
      if (detailTvLimitUser == null) {
        break missingId;
      }

      id = R.id.detail_tvMinute;
      TextView detailTvMinute = ViewBindings.findChildViewById(rootView, id);
      if (detailTvMinute == null) {
        break missingId;
      }

      id = R.id.detail_tvName;
      TextView detailTvName = ViewBindings.findChildViewById(rootView, id);
      if (detailTvName == null) {
        break missingId;
      }

      id = R.id.detail_tvOption;
      TextView detailTvOption = ViewBindings.findChildViewById(rootView, id);
      if (detailTvOption == null) {
        break missingId;
      }

      id = R.id.detail_tvOptionHint;
      TextView detailTvOptionHint = ViewBindings.findChildViewById(rootView, id);
      if (detailTvOptionHint == null) {
        break missingId;
      }

      id = R.id.detail_tvPoint;
      TextView detailTvPoint = ViewBindings.findChildViewById(rootView, id);
      if (detailTvPoint == null) {
        break missingId;
      }

      id = R.id.detail_tvPrice;
      TextView detailTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (detailTvPrice == null) {
        break missingId;
      }

      id = R.id.detail_tvRegularPrice;
      TextView detailTvRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (detailTvRegularPrice == null) {
        break missingId;
      }

      id = R.id.detail_tvReview;
      TextView detailTvReview = ViewBindings.findChildViewById(rootView, id);
      if (detailTvReview == null) {
        break missingId;
      }

      id = R.id.detail_tvSecond;
      TextView detailTvSecond = ViewBindings.findChildViewById(rootView, id);
      if (detailTvSecond == null) {
        break missingId;
      }

      id = R.id.detail_tvSellerInfo;
      TextView detailTvSellerInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailTvSellerInfo == null) {
        break missingId;
      }

      id = R.id.detail_tvSeqID;
      TextView detailTvSeqID = ViewBindings.findChildViewById(rootView, id);
      if (detailTvSeqID == null) {
        break missingId;
      }

      id = R.id.detail_tvShipper;
      TextView detailTvShipper = ViewBindings.findChildViewById(rootView, id);
      if (detailTvShipper == null) {
        break missingId;
      }

      id = R.id.detail_tvShipperInfo;
      TextView detailTvShipperInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailTvShipperInfo == null) {
        break missingId;
      }

      id = R.id.detail_tvSold;
      TextView detailTvSold = ViewBindings.findChildViewById(rootView, id);
      if (detailTvSold == null) {
        break missingId;
      }

      id = R.id.detail_tvSoldBy;
      TextView detailTvSoldBy = ViewBindings.findChildViewById(rootView, id);
      if (detailTvSoldBy == null) {
        break missingId;
      }

      id = R.id.detail_tvStock;
      TextView detailTvStock = ViewBindings.findChildViewById(rootView, id);
      if (detailTvStock == null) {
        break missingId;
      }

      id = R.id.detail_tvUnitPrice;
      TextView detailTvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (detailTvUnitPrice == null) {
        break missingId;
      }

      id = R.id.detail_txtRelated;
      TextView detailTxtRelated = ViewBindings.findChildViewById(rootView, id);
      if (detailTxtRelated == null) {
        break missingId;
      }

      // This FrameLayout and the WebView with id detail_YouTubeWebView are separate lookups with
      // differently cased ids. Both spellings must match the layout exactly.
      id = R.id.detail_vYoutubePlayer;
      FrameLayout detailVYoutubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailVYoutubePlayer == null) {
        break missingId;
      }

      id = R.id.detail_vpPhotos;
      ViewPager2 detailVpPhotos = ViewBindings.findChildViewById(rootView, id);
      if (detailVpPhotos == null) {
        break missingId;
      }

      id = R.id.detail_vwBadge;
      FlexboxLayout detailVwBadge = ViewBindings.findChildViewById(rootView, id);
      if (detailVwBadge == null) {
        break missingId;
      }

      id = R.id.detail_vwBaseInfo;
      LinearLayout detailVwBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailVwBaseInfo == null) {
        break missingId;
      }

      id = R.id.detail_vwBundle;
      LinearLayout detailVwBundle = ViewBindings.findChildViewById(rootView, id);
      if (detailVwBundle == null) {
        break missingId;
      }

      id = R.id.detail_vwButtons;
      LinearLayout detailVwButtons = ViewBindings.findChildViewById(rootView, id);
      if (detailVwButtons == null) {
        break missingId;
      }

      id = R.id.detail_vwCart;
      RelativeLayout detailVwCart = ViewBindings.findChildViewById(rootView, id);
      if (detailVwCart == null) {
        break missingId;
      }

      id = R.id.detail_vwClock;
      ConstraintLayout detailVwClock = ViewBindings.findChildViewById(rootView, id);
      if (detailVwClock == null) {
        break missingId;
      }

      id = R.id.detail_vwCountdown;
      LinearLayout detailVwCountdown = ViewBindings.findChildViewById(rootView, id);
      if (detailVwCountdown == null) {
        break missingId;
      }

      id = R.id.detail_vwDescriptionInfo;
      LinearLayout detailVwDescriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailVwDescriptionInfo == null) {
        break missingId;
      }

      id = R.id.detail_vwEvent;
      LinearLayout detailVwEvent = ViewBindings.findChildViewById(rootView, id);
      if (detailVwEvent == null) {
        break missingId;
      }

      id = R.id.detail_vwFooter;
      LinearLayout detailVwFooter = ViewBindings.findChildViewById(rootView, id);
      if (detailVwFooter == null) {
        break missingId;
      }

      id = R.id.detail_vwGroup;
      LinearLayout detailVwGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailVwGroup == null) {
        break missingId;
      }

      id = R.id.detail_vwGroupAll;
      LinearLayout detailVwGroupAll = ViewBindings.findChildViewById(rootView, id);
      if (detailVwGroupAll == null) {
        break missingId;
      }

      id = R.id.detail_vwGroupMask;
      LinearLayout detailVwGroupMask = ViewBindings.findChildViewById(rootView, id);
      if (detailVwGroupMask == null) {
        break missingId;
      }

      id = R.id.detail_vwGroupShow;
      LinearLayout detailVwGroupShow = ViewBindings.findChildViewById(rootView, id);
      if (detailVwGroupShow == null) {
        break missingId;
      }

      id = R.id.detail_vwHLImage;
      LinearLayout detailVwHLImage = ViewBindings.findChildViewById(rootView, id);
      if (detailVwHLImage == null) {
        break missingId;
      }

      id = R.id.detail_vwHLPhotos;
      LinearLayout detailVwHLPhotos = ViewBindings.findChildViewById(rootView, id);
      if (detailVwHLPhotos == null) {
        break missingId;
      }

      id = R.id.detail_vwHighLight;
      LinearLayout detailVwHighLight = ViewBindings.findChildViewById(rootView, id);
      if (detailVwHighLight == null) {
        break missingId;
      }

      id = R.id.detail_vwMedia;
      RelativeLayout detailVwMedia = ViewBindings.findChildViewById(rootView, id);
      if (detailVwMedia == null) {
        break missingId;
      }

      id = R.id.detail_vwMoreInfo;
      LinearLayout detailVwMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailVwMoreInfo == null) {
        break missingId;
      }

      id = R.id.detail_vwOption;
      LinearLayout detailVwOption = ViewBindings.findChildViewById(rootView, id);
      if (detailVwOption == null) {
        break missingId;
      }

      id = R.id.detail_vwPresale;
      RelativeLayout detailVwPresale = ViewBindings.findChildViewById(rootView, id);
      if (detailVwPresale == null) {
        break missingId;
      }

      id = R.id.detail_vwRelated;
      LinearLayout detailVwRelated = ViewBindings.findChildViewById(rootView, id);
      if (detailVwRelated == null) {
        break missingId;
      }

      id = R.id.detail_vwReview;
      LinearLayout detailVwReview = ViewBindings.findChildViewById(rootView, id);
      if (detailVwReview == null) {
        break missingId;
      }

      // The ScrollView is only located. Because lookups search the whole subtree, views nested
      // inside it are found by the same call as views outside it.
      id = R.id.detail_vwScroll;
      ScrollView detailVwScroll = ViewBindings.findChildViewById(rootView, id);
      if (detailVwScroll == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked here; the typed access to
      // its children comes from the nested binding created next.
      id = R.id.detail_vwTop;
      View detail_vwTop = ViewBindings.findChildViewById(rootView, id);
      if (detail_vwTop == null) {
        break missingId;
      }
      // Runs the header's own bind on the found view. Any exception that call throws propagates
      // out of this method at once, before the lookups below run, and no ActivityDealDetailBinding
      // is created.
      ViewCommonTopHeaderBinding detailVwTop = ViewCommonTopHeaderBinding.bind(detail_vwTop);

      id = R.id.detail_vwVideo;
      LinearLayout detailVwVideo = ViewBindings.findChildViewById(rootView, id);
      if (detailVwVideo == null) {
        break missingId;
      }

      // The field name keeps the id's inner capitals and only drops the underscore, giving
      // detailYouTubeWebView from detail_YouTubeWebView.
      id = R.id.detail_YouTubeWebView;
      WebView detailYouTubeWebView = ViewBindings.findChildViewById(rootView, id);
      if (detailYouTubeWebView == null) {
        break missingId;
      }

      // From here on the ids carry no detail_ prefix, so each field name is identical to its id
      // name.
      id = R.id.hintShips;
      TextView hintShips = ViewBindings.findChildViewById(rootView, id);
      if (hintShips == null) {
        break missingId;
      }

      id = R.id.hintSoldBy;
      TextView hintSoldBy = ViewBindings.findChildViewById(rootView, id);
      if (hintSoldBy == null) {
        break missingId;
      }

      id = R.id.ivDot1;
      ImageFilterView ivDot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot1 == null) {
        break missingId;
      }

      id = R.id.ivDot2;
      ImageFilterView ivDot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot2 == null) {
        break missingId;
      }

      // The root is not searched for by id; it is cast directly. If rootView is not a
      // RelativeLayout, this line throws ClassCastException after all earlier lookups have
      // succeeded, instead of the missing-view exception.
      RelativeLayout main = (RelativeLayout) rootView;

      // The checks continue after the cast, so spline and vwPaddingBottom are looked up only once
      // the root is known to be a RelativeLayout.
      id = R.id.spline;
      View spline = ViewBindings.findChildViewById(rootView, id);
      if (spline == null) {
        break missingId;
      }

      id = R.id.vwPaddingBottom;
      View vwPaddingBottom = ViewBindings.findChildViewById(rootView, id);
      if (vwPaddingBottom == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The first argument repeats the cast
      // already stored in main, so rootView and main end up as the same object in the new binding.
      return new ActivityDealDetailBinding((RelativeLayout) rootView, dealIvKiwiEnd, detailBtnAdd,
          detailBtnArrival, detailFlOption, detailIvBadgeBC, detailIvBadgeBL, detailIvBadgeCL,
          detailIvBadgeCR, detailIvBadgeRefund, detailIvBadgeTC, detailIvBadgeTR, detailIvHLPhoto,
          detailIvLocalItem, detailIvNewBadge, detailRadioGroup, detailRftDescriptionInfo,
          detailRftHighLight, detailRvBundle, detailRvRelated, detailTabLayout, detailTvAR,
          detailTvBrand, detailTvCart, detailTvCartBadge, detailTvCountdown, detailTvDescriptionInfo,
          detailTvDiscount, detailTvEvent, detailTvEventInfo, detailTvExpireDate,
          detailTvGotoWarehouse, detailTvGroup, detailTvGroupLess, detailTvGroupMore,
          detailTvHighLight, detailTvHighLightTitle, detailTvHotspot, detailTvHour, detailTvLike,
          detailTvLimitOrder, detailTvLimitUser, detailTvMinute, detailTvName, detailTvOption,
          detailTvOptionHint, detailTvPoint, detailTvPrice, detailTvRegularPrice, detailTvReview,
          detailTvSecond, detailTvSellerInfo, detailTvSeqID, detailTvShipper, detailTvShipperInfo,
          detailTvSold, detailTvSoldBy, detailTvStock, detailTvUnitPrice, detailTxtRelated,
          detailVYoutubePlayer, detailVpPhotos, detailVwBadge, detailVwBaseInfo, detailVwBundle,
          detailVwButtons, detailVwCart, detailVwClock, detailVwCountdown, detailVwDescriptionInfo,
          detailVwEvent, detailVwFooter, detailVwGroup, detailVwGroupAll, detailVwGroupMask,
          detailVwGroupShow, detailVwHLImage, detailVwHLPhotos, detailVwHighLight, detailVwMedia,
          detailVwMoreInfo, detailVwOption, detailVwPresale, detailVwRelated, detailVwReview,
          detailVwScroll, detailVwTop, detailVwVideo, detailYouTubeWebView, hintShips, hintSoldBy,
          ivDot1, ivDot2, main, spline, vwPaddingBottom);
    }
    // Reached only through a break, so id always holds one of the requested R.id values.
    // getResourceName turns it into the package:type/entry form, such as one ending in
    // id/detail_btnAdd, which names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers need no try block. bind either
    // returns a fully filled binding or throws; it never returns a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
