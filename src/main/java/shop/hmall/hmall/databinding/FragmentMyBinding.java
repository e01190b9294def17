/*
 * Connects the fragment_my layout (the signed-in account page) to its forty typed child fields and
 * its LinearLayout root. inflate turns the layout into a view tree, optionally adds it to a parent,
 * and passes it to bind; bind finds each child by id in declaration order and builds the binding
 * only when none is missing. myVpAdv is the advert ViewPager2 and myTabLayout its page dots, so
 * the layout must declare those classes for their ids.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import shop.hmall.hmall.R;

/**
 * Every instance comes from bind, since the constructor is private, so all forty public fields and
 * the root are set and non-null once an object exists. Callers read the views straight from these
 * final fields rather than calling findViewById on their own.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same view that was passed to bind,
   * cast to LinearLayout, so the layout's top element must be a LinearLayout or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field types must match the classes the layout declares for these ids. The generic lookup
   * in bind casts to the local variable's type, so a mismatch fails there with ClassCastException,
   * not with the missing-view NullPointerException.
   */
  @NonNull
  public final ImageView myIvAvatar;

  @NonNull
  public final ImageView myIvMemberBG;

  @NonNull
  public final ImageView myIvMemberLevel;

  @NonNull
  public final ImageView myIvNewClaimBadge;

  @NonNull
  public final ImageView myIvNewMessage;

  @NonNull
  public final ImageView myIvNewNotification;

  @NonNull
  public final ImageView myIvNewSupport;

  @NonNull
  public final ImageView myIvNotification;

  @NonNull
  public final ImageView myIvReferal;

  @NonNull
  public final ImageView myIvUserRankBadge;

  @NonNull
  public final ImageView myIvVerified;

  @NonNull
  public final ImageView myIvVerifiedPhone;

  /**
   * A LinearLayout, unlike the neighbouring my_iv and my_tv fields, so changing the element type
   * in the layout also means changing this field and its lookup.
   */
  @NonNull
  public final LinearLayout myRefer;

  /**
   * A Material TabLayout. Building the binding needs only the view; linking its tabs to the pages
   * of myVpAdv is left to whoever uses the binding.
   */
  @NonNull
  public final TabLayout myTabLayout;

  @NonNull
  public final TextView myTvCountry;

  @NonNull
  public final TextView myTvCouponCenter;

  @NonNull
  public final TextView myTvEmail;

  @NonNull
  public final TextView myTvFriendRefer;

  @NonNull
  public final TextView myTvLogout;

  @NonNull
  public final TextView myTvMemberExpiry;

  @NonNull
  public final TextView myTvMemberLevel;

  @NonNull
  public final TextView myTvNoOfRefer;

  @NonNull
  public final TextView myTvPoint;

  @NonNull
  public final TextView myTvReferStatus;

  @NonNull
  public final TextView myTvRegion;

  @NonNull
  public final TextView myTvSetting;

  @NonNull
  public final TextView myTvSupport;

  @NonNull
  public final TextView myTvSwitchLanguage;

  @NonNull
  public final TextView myTvUnreadNum;

  @NonNull
  public final TextView myTvUnverify;

  @NonNull
  public final TextView myTvUnverifyPhone;

  @NonNull
  public final TextView myTvVersion;

  @NonNull
  public final TextView myTvVoucherNum;

  /**
   * Found by id like the rest. Giving it an adapter and pages is up to the screen that holds this
   * binding.
   */
  @NonNull
  public final ViewPager2 myVpAdv;

  @NonNull
  public final LinearLayout myVwInbox;

  /**
   * Two RelativeLayout containers sit among the LinearLayout ones. Each field's class must follow
   * the layout for its id.
   */
  @NonNull
  public final RelativeLayout myVwLocation;

  @NonNull
  public final RelativeLayout myVwMember;

  @NonNull
  public final LinearLayout myVwNoOfRefer;

  @NonNull
  public final LinearLayout myVwSlide;

  @NonNull
  public final LinearLayout myVwUserRankBadge;

  /**
   * Parameter order matches the lookup order in bind and the call at its end.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView myIvAvatar,
      @NonNull ImageView myIvMemberBG,
      @NonNull ImageView myIvMemberLevel,
      @NonNull ImageView myIvNewClaimBadge,
      @NonNull ImageView myIvNewMessage,
      @NonNull ImageView myIvNewNotification,
      @NonNull ImageView myIvNewSupport,
      @NonNull ImageView myIvNotification,
      @NonNull ImageView myIvReferal,
      @NonNull ImageView myIvUserRankBadge,
      @NonNull ImageView myIvVerified,
      @NonNull ImageView myIvVerifiedPhone,
      @NonNull LinearLayout myRefer,
      @NonNull TabLayout myTabLayout,
      @NonNull TextView myTvCountry,
      @NonNull TextView myTvCouponCenter,
      @NonNull TextView myTvEmail,
      @NonNull TextView myTvFriendRefer,
      @NonNull TextView myTvLogout,
      @NonNull TextView myTvMemberExpiry,
      @NonNull TextView myTvMemberLevel,
      @NonNull TextView myTvNoOfRefer,
      @NonNull TextView myTvPoint,
      @NonNull TextView myTvReferStatus,
      @NonNull TextView myTvRegion,
      @NonNull TextView myTvSetting,
      @NonNull TextView myTvSupport,
      @NonNull TextView myTvSwitchLanguage,
      @NonNull TextView myTvUnreadNum,
      @NonNull TextView myTvUnverify,
      @NonNull TextView myTvUnverifyPhone,
      @NonNull TextView myTvVersion,
      @NonNull TextView myTvVoucherNum,
      @NonNull ViewPager2 myVpAdv,
      @NonNull LinearLayout myVwInbox,
      @NonNull RelativeLayout myVwLocation,
      @NonNull RelativeLayout myVwMember,
      @NonNull LinearLayout myVwNoOfRefer,
      @NonNull LinearLayout myVwSlide,
      @NonNull LinearLayout myVwUserRankBadge) {
    // Nothing here checks for null, because bind has already returned early for every missing view
    // before it calls this constructor.
    this.rootView = rootView;
    this.myIvAvatar = myIvAvatar;
    this.myIvMemberBG = myIvMemberBG;
    this.myIvMemberLevel = myIvMemberLevel;
    this.myIvNewClaimBadge = myIvNewClaimBadge;
    this.myIvNewMessage = myIvNewMessage;
    this.myIvNewNotification = myIvNewNotification;
    this.myIvNewSupport = myIvNewSupport;
    this.myIvNotification = myIvNotification;
    this.myIvReferal = myIvReferal;
    this.myIvUserRankBadge = myIvUserRankBadge;
    this.myIvVerified = myIvVerified;
    this.myIvVerifiedPhone = myIvVerifiedPhone;
    this.myRefer = myRefer;
    this.myTabLayout = myTabLayout;
    this.myTvCountry = myTvCountry;
    this.myTvCouponCenter = myTvCouponCenter;
    this.myTvEmail = myTvEmail;
    this.myTvFriendRefer = myTvFriendRefer;
    this.myTvLogout = myTvLogout;
    this.myTvMemberExpiry = myTvMemberExpiry;
    this.myTvMemberLevel = myTvMemberLevel;
    this.myTvNoOfRefer = myTvNoOfRefer;
    this.myTvPoint = myTvPoint;
    this.myTvReferStatus = myTvReferStatus;
    this.myTvRegion = myTvRegion;
    this.myTvSetting = myTvSetting;
    this.myTvSupport = myTvSupport;
    this.myTvSwitchLanguage = myTvSwitchLanguage;
    this.myTvUnreadNum = myTvUnreadNum;
    this.myTvUnverify = myTvUnverify;
    this.myTvUnverifyPhone = myTvUnverifyPhone;
    this.myTvVersion = myTvVersion;
    this.myTvVoucherNum = myTvVoucherNum;
    this.myVpAdv = myVpAdv;
    this.myVwInbox = myVwInbox;
    this.myVwLocation = myVwLocation;
    this.myVwMember = myVwMember;
    this.myVwNoOfRefer = myVwNoOfRefer;
    this.myVwSlide = myVwSlide;
    this.myVwUserRankBadge = myVwUserRankBadge;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_ attributes in the XML have no parent to be
   * resolved against. Use the three-argument form when the eventual container is known.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is still given to the inflater when not attaching, so the root gets layout
   * parameters that suit that parent.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view is added at most once, by the addView below.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated and bound paths meet here, so a view that lacks a required id fails the same
    // way whichever path created it.
    return bind(root);
  }

  /**
   * Also usable on a view tree that is already inflated. The only requirements are a LinearLayout
   * root and every listed id somewhere below it.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // id is updated before each lookup, so after a break it still holds the id that failed. The
    // statements after the block use it to name that view.
    missingId: {
      // findChildViewById searches the children of rootView and their descendants, so the root's
      // own id is never matched against these ids.
      id = R.id.my_ivAvatar;
      ImageView myIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myIvAvatar == null) {
        break missingId;
      }

      // The checks run in the same order as the fields, so when several views are missing, only
      // the first in this order is reported.
      id = R.id.my_ivMemberBG;
      ImageView myIvMemberBG = ViewBindings.findChildViewById(rootView, id);
      if (myIvMemberBG == null) {
        break missingId;
      }

      id = R.id.my_ivMemberLevel;
      ImageView myIvMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (myIvMemberLevel == null) {
        break missingId;
      }

      id = R.id.my_ivNewClaimBadge;
      ImageView myIvNewClaimBadge = ViewBindings.findChildViewById(rootView, id);
      if (myIvNewClaimBadge == null) {
        break missingId;
      }

      id = R.id.my_ivNewMessage;
      ImageView myIvNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (myIvNewMessage == null) {
        break missingId;
      }

      id = R.id.my_ivNewNotification;
      ImageView myIvNewNotification = ViewBindings.findChildViewById(rootView, id);
      if (myIvNewNotification == null) {
        break missingId;
      }

      id = R.id.my_ivNewSupport;
      ImageView myIvNewSupport = ViewBindings.findChildViewById(rootView, id);
      if (myIvNewSupport == null) {
        break missingId;
      }

      id = R.id.my_ivNotification;
      ImageView myIvNotification = ViewBindings.findChildViewById(rootView, id);
      if (myIvNotification == null) {
        break missingId;
      }

      id = R.id.my_ivReferal;
      ImageView myIvReferal = ViewBindings.findChildViewById(rootView, id);
      if (myIvReferal == null) {
        break missingId;
      }

      id = R.id.my_ivUserRankBadge;
      ImageView myIvUserRankBadge = ViewBindings.findChildViewById(rootView, id);
      if (myIvUserRankBadge == null) {
        break missingId;
      }

      id = R.id.my_ivVerified;
      ImageView myIvVerified = ViewBindings.findChildViewById(rootView, id);
      if (myIvVerified == null) {
        break missingId;
      }

      id = R.id.my_ivVerifiedPhone;
      ImageView myIvVerifiedPhone = ViewBindings.findChildViewById(rootView, id);
      if (myIvVerifiedPhone == null) {
        break missingId;
      }

      // Looked up as a LinearLayout; the generic call casts to whatever type this variable has.
      id = R.id.my_refer;
      LinearLayout myRefer = ViewBindings.findChildViewById(rootView, id);
      if (myRefer == null) {
        break missingId;
      }

      // Cast to TabLayout here. Any other view class with this id throws ClassCastException at
      // this assignment.
      id = R.id.my_tabLayout;
      TabLayout myTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (myTabLayout == null) {
        break missingId;
      }

      id = R.id.my_tvCountry;
      TextView myTvCountry = ViewBindings.findChildViewById(rootView, id);
      if (myTvCountry == null) {
        break missingId;
      }

      id = R.id.my_tvCouponCenter;
      TextView myTvCouponCenter = ViewBindings.findChildViewById(rootView, id);
      if (myTvCouponCenter == null) {
        break missingId;
      }

      id = R.id.my_tvEmail;
      TextView myTvEmail = ViewBindings.findChildViewById(rootView, id);
      if (myTvEmail == null) {
        break missingId;
      }

      id = R.id.my_tvFriendRefer;
      TextView myTvFriendRefer = ViewBindings.findChildViewById(rootView, id);
      if (myTvFriendRefer == null) {
        break missingId;
      }

      id = R.id.my_tvLogout;
      TextView myTvLogout = ViewBindings.findChildViewById(rootView, id);
      if (myTvLogout == null) {
        break missingId;
      }

      id = R.id.my_tvMemberExpiry;
      TextView myTvMemberExpiry = ViewBindings.findChildViewById(rootView, id);
      if (myTvMemberExpiry == null) {
        break missingId;
      }

      id = R.id.my_tvMemberLevel;
      TextView myTvMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (myTvMemberLevel == null) {
        break missingId;
      }

      id = R.id.my_tvNoOfRefer;
      TextView myTvNoOfRefer = ViewBindings.findChildViewById(rootView, id);
      if (myTvNoOfRefer == null) {
        break missingId;
      }

      // Each later lookup runs only if all earlier ones found their views. With my_tvPoint
      // missing, nothing from my_tvReferStatus onward is searched.
      id = R.id.my_tvPoint;
      TextView myTvPoint = ViewBindings.findChildViewById(rootView, id);
      if (myTvPoint == null) {
        break missingId;
      }

      id = R.id.my_tvReferStatus;
      TextView myTvReferStatus = ViewBindings.findChildViewById(rootView, id);
      if (myTvReferStatus == null) {
        break missingId;
      }

      id = R.id.my_tvRegion;
      TextView myTvRegion = ViewBindings.findChildViewById(rootView, id);
      if (myTvRegion == null) {
        break missingId;
      }

      id = R.id.my_tvSetting;
      TextView myTvSetting = ViewBindings.findChildViewById(rootView, id);
      if (myTvSetting == null) {
        break missingId;
      }

      id = R.id.my_tvSupport;
      TextView myTvSupport = ViewBindings.findChildViewById(rootView, id);
      if (myTvSupport == null) {
        break missingId;
      }

      id = R.id.my_tvSwitchLanguage;
      TextView myTvSwitchLanguage = ViewBindings.findChildViewById(rootView, id);
      if (myTvSwitchLanguage == null) {
        break missingId;
      }

      id = R.id.my_tvUnreadNum;
      TextView myTvUnreadNum = ViewBindings.findChildViewById(rootView, id);
      if (myTvUnreadNum == null) {
        break missingId;
      }

      id = R.id.my_tvUnverify;
      TextView myTvUnverify = ViewBindings.findChildViewById(rootView, id);
      if (myTvUnverify == null) {
        break missingId;
      }

      id = R.id.my_tvUnverifyPhone;
      TextView myTvUnverifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (myTvUnverifyPhone == null) {
        break missingId;
      }

      id = R.id.my_tvVersion;
      TextView myTvVersion = ViewBindings.findChildViewById(rootView, id);
      if (myTvVersion == null) {
        break missingId;
      }

      id = R.id.my_tvVoucherNum;
      TextView myTvVoucherNum = ViewBindings.findChildViewById(rootView, id);
      if (myTvVoucherNum == null) {
        break missingId;
      }

      // Cast to ViewPager2. A layout that uses a different pager class for this id fails at this
      // line.
      id = R.id.my_vpAdv;
      ViewPager2 myVpAdv = ViewBindings.findChildViewById(rootView, id);
      if (myVpAdv == null) {
        break missingId;
      }

      id = R.id.my_vwInbox;
      LinearLayout myVwInbox = ViewBindings.findChildViewById(rootView, id);
      if (myVwInbox == null) {
        break missingId;
      }

      // Looked up as a RelativeLayout, matching the field type.
      id = R.id.my_vwLocation;
      RelativeLayout myVwLocation = ViewBindings.findChildViewById(rootView, id);
      if (myVwLocation == null) {
        break missingId;
      }

      id = R.id.my_vwMember;
      RelativeLayout myVwMember = ViewBindings.findChildViewById(rootView, id);
      if (myVwMember == null) {
        break missingId;
      }

      id = R.id.my_vwNoOfRefer;
      LinearLayout myVwNoOfRefer = ViewBindings.findChildViewById(rootView, id);
      if (myVwNoOfRefer == null) {
        break missingId;
      }

      id = R.id.my_vwSlide;
      LinearLayout myVwSlide = ViewBindings.findChildViewById(rootView, id);
      if (myVwSlide == null) {
        break missingId;
      }

      // This is the last lookup. Once it succeeds, no break is possible and control reaches the
      // return below.
      id = R.id.my_vwUserRankBadge;
      LinearLayout myVwUserRankBadge = ViewBindings.findChildViewById(rootView, id);
      if (myVwUserRankBadge == null) {
        break missingId;
      }

      // The root cast and the argument order must match the constructor's parameters one for one.
      // Since many arguments share a type, swapping two of the same type would still compile and
      // put views in the wrong fields.
      return new FragmentMyBinding((LinearLayout) rootView, myIvAvatar, myIvMemberBG,
          myIvMemberLevel, myIvNewClaimBadge, myIvNewMessage, myIvNewNotification,
          myIvNewSupport, myIvNotification, myIvReferal, myIvUserRankBadge, myIvVerified,
          myIvVerifiedPhone, myRefer, myTabLayout, myTvCountry, myTvCouponCenter, myTvEmail,
          myTvFriendRefer, myTvLogout, myTvMemberExpiry, myTvMemberLevel, myTvNoOfRefer,
          myTvPoint, myTvReferStatus, myTvRegion, myTvSetting, myTvSupport, myTvSwitchLanguage,
          myTvUnreadNum, myTvUnverify, myTvUnverifyPhone, myTvVersion, myTvVoucherNum, myVpAdv,
          myVwInbox, myVwLocation, myVwMember, myVwNoOfRefer, myVwSlide, myVwUserRankBadge);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form; for example, a missing my_tvEmail gives a name ending in id/my_tvEmail.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull promise on bind and inflate, so
    // no caller ever holds a binding that is missing a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
