/*
 * Holds process-wide mutable state as public static fields shared across the app: launch flags,
 * search and deal-list data, user profile and login details, general info, payment and event data,
 * the current app type and refresh flags. Nothing here is synchronized or encapsulated, and any
 * class may read or replace a field at any time. Several fields have no initializer and stay null
 * until some other code assigns them, so readers must run after that assignment. For example,
 * DialogUtils reads _iGeneralInfo, _strAppType and User_strPwdMD5, and GenderPickerDialog reads
 * _iGeneralInfo.
 */
package shop.hmall.hmall.utility;

import com.lorsavo.hmall.iface.IDealListV5Req;
import com.lorsavo.hmall.iface.IDealListV5Rsp;
import com.lorsavo.hmall.iface.ThirdPartyUserInfo;
import com.lorsavo.hmall.iface.entity.AppCaseType;
import com.lorsavo.hmall.iface.entity.GeneralInfo;
import com.lorsavo.hmall.iface.entity.UserInfo;
import com.lorsavo.hmall.iface.member.MemberInfo;
import com.lorsavo.hmall.iface.mevent.IMEventRewardInfo;
import com.lorsavo.hmall.iface.payment.IPaymentInfoV5Rsp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import shop.hmall.hmall.activity.MainActivity;
import shop.hmall.hmall.app.db.DBSQLiteHelper;
import shop.hmall.hmall.entity.SearchBarWord;
import shop.hmall.hmall.entity.SourceInfoEntity;

public class GlobalVar {
    public static boolean            _bOpenFromDeepLink = false;
    public static boolean            _bOpenFromNotification = false;
    /**
     * Defaults to MainActivity until code elsewhere records another class.
     */
    public static Class<?>           lastActivity = MainActivity.class;
    public static String             sFromMemo = "";
    public static boolean isChangeLoginStatus = false;
    public static long               timeDiff = 0L;

    public static DBSQLiteHelper     _db;                 // SQLite data operator
    public static SearchBarWord      _searchBarPrompt = null;     // search bar prompt word
    public static String             _strSearchHistory = "";         // search history
    public static List<SearchBarWord> _lstHotWords = new ArrayList<>(); // search hot words
    public static List<SearchBarWord>   _lstHistoryWords = new ArrayList<>();  // history words
    public static IDealListV5Req     _iDealListV5Req = new IDealListV5Req();
    public static IDealListV5Rsp     _iDealList = new IDealListV5Rsp();
    public static String             _strProvSelectHint = "";
    public static String             _strProvSelectPopup = "";
    public static String             _strProvSelectHintAddrManage = "";
    public static String             _strSPBaseURL = "https://api.storefront.example/wbmarket/api/v1/render/mpage";
    public static String             _strDealBaseURL = "https://api.storefront.example/wbmarket/api/v1/render/deal";
    public static String             _strReferBaseURL = "https://api.storefront.example/app/refer";

    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException. It is also final and cannot be replaced.
     */
    public static final List<String> _mLstLanguage = Arrays.asList("简体中文", "繁体中文", "English");

    /**
     * Null until assigned. ChangeAppTypeDialog passes it to MultiLanguageUtils.isChinese to choose
     * between the Chinese and default descriptions.
     */
    public static Locale       User_Language;
    public static int          _iScreenWidth = 0;
    public static int          _iScreenHeight= 0;
    public static int          _iViewWidth   = 0;           // display width
    /**
     * Starts at 2 when nothing else sets it.
     */
    public static int          _iListMode    = 2;
    public static String       User_strCountry = "";
    public static String       User_strProvince = "";
    public static String       User_strPostalCode = "";
    public static boolean      User_bUserReferral = false;
    public static String       User_strEmail = "";
    /**
     * No default. DeleteAccountDialog compares the hash of the entered password against this
     * value, so while it is null no password matches.
     */
    public static String       User_strPwdMD5;
    public static String       _strAddressCompleteKey;
    public static String       _strUserSigninID;
    public static String       _strUserSigninType;
    public static String       User_strUserName = "";
    public static UserInfo mUserInfo = new UserInfo();
    public static ThirdPartyUserInfo _thirdUserInfo = new ThirdPartyUserInfo();
    public static String       User_strPhone = "";
    public static String       _strUserDelete = "";
    public static List<AppCaseType> User_lServiceType;
    /**
     * Starts empty and mutable, so callers can add and remove IDs in place.
     */
    public static List<String> User_lstFavoDealID = new ArrayList<>();
    public static String       _strPickupPrompt = "";
    public static String       _strWXTradeNo = "";
    public static String       _strAliPayTradeNo = "";

    public static List<MemberInfo> User_lMemberInfo;
    public static IPaymentInfoV5Rsp Pay_iPaymentInfo;
    /**
     * Null until loaded. ChangeAppTypeDialog catches the failure when it is missing, while
     * GenderPickerDialog needs it to be set before it builds its wheel.
     */
    public static GeneralInfo   _iGeneralInfo;
    public static boolean      User_bLogin = false;
    public static boolean      User_bRemember = false;

    public static IMEventRewardInfo mEventReward;

    /**
     * ChangeAppTypeDialog compares every entry's type with this value. While it is still the empty
     * default, every entry differs, so the last entry in the list is offered.
     */
    public static String _strAppType = "";

    /**
     * Defaults to 10 when nothing else sets it.
     */
    public static int          _iInStockRef = 10;

    public static boolean _bInStockOnly = false;

    /**
     * ChangeAppTypeDialog replaces this object with the one passed to it when the user confirms a
     * switch.
     */
    public static SourceInfoEntity mSourceInfo = new SourceInfoEntity();
    public static boolean flagThemePop = true;  // 是否需要在首页弹窗
    public static boolean refreshProfile = false;  // 在个人信息页面更新数据
    public static boolean refreshLanguage = false;  // 更改语言
    public static boolean refreshLocation = false;  // 如果为true，则需要重新刷新location和currency

    public static boolean isAutoApply = false;
}
