/*
 * Holds process-wide state as static fields that activities read and write directly instead of
 * passing values between screens. This covers the logged-in user's profile, cart contents, payment
 * figures, deal sorting, search words and system flags. Nothing here synchronises or saves the
 * values, so they last only as long as the process, and any screen in the package can change them.
 * For example, Sys_bNeedReload starts true, so the first FPageActivity created in a process
 * restarts itself once and then clears it.
 */
package shop.hmall.hmall;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsavo.hmall.iface.IPaymentInfoRsp;
import com.lorsavo.hmall.iface.entity.AddressInfo;
import com.lorsavo.hmall.iface.entity.GeneralInfo;
import com.lorsavo.hmall.iface.mevent.IMEventRewardInfo;

import java.util.HashMap;
import java.util.List;
import java.util.ArrayList;
import java.util.Locale;

import shop.hmall.hmall.entity.SearchBarWord;

/**
 * Every field is static, so values are reached through the class name and no instance is needed to
 * share them.
 */
public class GlobalVar extends AppCompatActivity {

    // UserLogin
    static boolean  User_bLogin;        // 用户是否登陆
    static boolean  User_bRemenber;     // 用户是否记住密码
    static String   User_strUserName;	// 用户名
    static String   User_strPwdMD5;		// 用户密码
    static String   User_strName;		// 用户显示名
    static String   User_strEmail;      // 用户邮件
    static String   User_strContury;    // 用户国家
    static String   User_strPhone;      // 用户电话
    static String   User_strLanguage;   // 用户语言
    static boolean  User_bEmailVerified;// 用户邮件地址是否已认证
    static AddressInfo User_ShippingAddr;// 用户收货地址
    static int      User_iPoints;       // 用户POINT
    static int      User_iMsg;          // 用户未读消息数
    static int      User_iMsgNew;       // 用户新消息数
    static int      User_iOrders;       // 用户订单数

    // 公用
    static DBSQLiteHelper _db;
    static String   SUCCESS = "0000";
    static int      _iInStockRef = 10;          // 是否有货的定义 inventoryamount
    static int      _iFewStockRef = 10;         // 库存几个的定义 inventoryfilter
    static int      _iCartItemLimit = 99;       // 购物车最大
    static int      _iRuntime = 0;              // 运行次数
    static boolean  _bPromocodeON = false;      // promocode机能
    static boolean  _bPointRedeemON = false;    // point机能
    /**
     * Stays zero until the first successful feature time check. FPageActivity overwrites it with
     * the server time after each check and reloads its page when the server time is larger.
     */
    static long     _lFPageTS = 0;              // FirstDeal图更新时间
    static String   _strServiceEmail = "";      // Hmall支持联系email

    // 系统
    static boolean  Sys_bNeedReload = true;     // 系统：需要刷新
	
    // 购物车
    static List<CartItem> Cart_lstItems;		// 购物车明细
	static String	Cart_strMemo; 				// 购物车留言
    /**
     * Cart badge icons indexed by item count. Entries 0 to 11 show that number, entry 12 is marked
     * for "12 or -1", and the last entry, 13, covers larger counts. A count must therefore be
     * mapped into 0 to 13 before indexing.
     */
    static int[] CartIcons = {
            R.drawable.icon_cart00, //"0"
            R.drawable.icon_cart01, //"1"
            R.drawable.icon_cart02, //"2"
            R.drawable.icon_cart03, //"3"
            R.drawable.icon_cart04, //"4"
            R.drawable.icon_cart05, //"5"
            R.drawable.icon_cart06, //"6"
            R.drawable.icon_cart07, //"7"
            R.drawable.icon_cart08, //"8"
            R.drawable.icon_cart09, //"9"
            R.drawable.icon_cart10, //"10"
            R.drawable.icon_cart11, //"11"
            R.drawable.icon_cart12, //"12or-1"
            R.drawable.icon_cartmany, //"more"
    };

    // 支付
    static int      Pay_iNItems = 0;
    static double	Pay_dItemValue = 0.0;
    /**
     * Public, like Pay_strPromoCode, while the other payment totals here are package-private.
     */
    public static double Pay_dPromoSaved = 0.0;   // 折扣后节约
    static double   Pay_dSubtotal = 0.0;
    static double   Pay_dTax = 0.0;
    static double   Pay_dShippingFee = 0.0;
    static double   Pay_dPointsRedeemed = 0.0;
    static double   Pay_dTotal = 0.0;
    /**
     * Starts at shipping region 1 until a screen sets another.
     */
    static int      Pay_iShippingTag = 1;   // 快递区域
    static IPaymentInfoRsp  Pay_iPaymentInfo; // 支付配置
    static String           Pay_strSavedCardBrand;
    static String           Pay_strSavedCard4;
    public static String Pay_strPromoCode = "";  // 折扣码
    static int      Pay_iPointsUse = 0;     // 使用Points

    static double   _dShippingFee;          // 快递费
    static double   _dMinFreeshipping;      // 免费快递价格
	
	// List
    static List<HashMap<String, Object>> Deal_lstDealType;			// 一级商品分类
    /**
     * Display labels for deal sorting, paired by position with the values in Deal_iaSortby.
     * Deal_indexCurrentSortby selects the current pair, so both arrays must stay the same length.
     */
    static CharSequence[]	Deal_charsSortby;								// Deal排序内容
    static int[]			Deal_iaSortby;									// Deal排序值
    static int            	Deal_indexCurrentSortby;						// 选中的排序值
    public static int       Deal_iClassSelected;

    // User
    public static Locale    User_Language;
    public static String    User_strProvince = "";
    public static boolean   User_bAdult;
    public static int       User_iSysMsg;
    public static int       User_iSysMsgNew;
    public static int       User_iServiceNew;
    public static int       User_iBadge;
    public static int       User_iAddrSelected;
    /**
     * Starts as an empty list rather than null, so it can be iterated before any address is
     * loaded.
     */
    public static List<HashMap<String, Object>> User_lmapAddrList = new ArrayList<>();

    // System and screens
    public static boolean   Sys_bNeedReloadFn;
    public static boolean   Sys_bNeedReloadMy;
    public static boolean   _bFPageTimerOn;
    public static boolean   _bSpPageLoading;
    public static int       _iScreenWidth;
    public static int       _iScreenHeight;
    public static String    _strAppType = "HUSER";
    public static GeneralInfo _iGeneralInfo;
    public static String    _strAddressCompleteKey;
    public static String    _strSPBaseURL;
    public static String    _strDealBaseURL;
    public static int       _iCartPackageFlag;
    public static String    _k219;
    public static String    _k722;
    public static String    _k337;
    public static String    _k842;
    public static String    _k258;

    // Search
    public static String    _strSearchBarPrompt;
    /**
     * Starts empty, as do the two word lists below, so search screens can read them before
     * anything is stored.
     */
    public static String    _strSearchHistory = "";
    public static List<SearchBarWord> _lstHotWords = new ArrayList<>();
    public static List<SearchBarWord> _lstHistoryWords = new ArrayList<>();

    // Pay and rewards
    public static int       Pay_iPointsRedeem;
    public static double    Pay_dPointsRedeemAmount;
    public static int       Pay_iCourierID;
    public static int       Pay_iShippingPolicyID;
    /**
     * The payment trade numbers start as empty strings, not null.
     */
    public static String    _strAliPayTradeNo = "";
    public static String    _strWXTradeNo = "";
    public static IMEventRewardInfo Reward_RewardInfo;
	
	
	
	
}
