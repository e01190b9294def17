/*
 * Builds the relative request path for every host call as a string constant. Each constant is made
 * once, when the class loads, by joining an API version to an endpoint path through
 * getRequestMeta. Callers read these constants instead of writing paths, so a field's version and
 * path decide where its request goes. Static fields initialize in the order they are written, and
 * that order has no effect here because getRequestMeta reads no other field.
 */
package shop.hmall.hmall.hostcall;

/**
 * Holds only static final strings, so no instance is ever needed and every value is fixed once the
 * class has initialized.
 */
public class HostCallRequest {
    /**
     * The deal catalogue and deal detail paths all use v2. For example, GetDealClass is the string
     * form of ApiVersion.v2, then a slash, then common/dealclass.
     */
    public static final String GetDealClass = getRequestMeta("common/dealclass", ApiVersion.v2);
    public static final String GetDealListV5 = getRequestMeta("common/deallistv5", ApiVersion.v2);
    public static final String GetDealListSearchRec = getRequestMeta("common/deallist_searchrec", ApiVersion.v2);
    public static final String GetDealListSearch = getRequestMeta("common/deallist_rec", ApiVersion.v2);
    public static final String GetDealInfo = getRequestMeta("common/dealinfo", ApiVersion.v2);
    /**
     * The two product notification paths sit under the user/ prefix at v2, unlike the common/ deal
     * paths above.
     */
    public static final String CheckProductNoti = getRequestMeta("user/checkproductnoti", ApiVersion.v2);
    public static final String AddProductNoti = getRequestMeta("user/addproductnoti", ApiVersion.v2);
    /**
     * From here on, several common/ paths use v1. The version is chosen for each constant, not for
     * each prefix, so neighbouring fields may differ.
     */
    public static final String TermOn = getRequestMeta("common/termon", ApiVersion.v1);
    public static final String TermStats = getRequestMeta("common/common/term_stats", ApiVersion.v1);
    public static final String NotifyId = getRequestMeta("common/notifyid", ApiVersion.v1);
    public static final String FCMId = getRequestMeta("common/fcmid", ApiVersion.v1);
    /**
     * Sign-in points at the usersignin_v2 path but is still joined with ApiVersion.v1. The path's
     * suffix and the version argument are independent parts of the result.
     */
    public static final String UserSignIn = getRequestMeta("common/usersignin_v2", ApiVersion.v1);
    public static final String UserSignUp = getRequestMeta("common/usersignup", ApiVersion.v1);
    public static final String ReferralCheck = getRequestMeta("common/referral/check", ApiVersion.v1);
    /**
     * The order and payment paths mix v4, v4_1 and v5, so each one has to be read on its own.
     * PaymentInfo, for instance, yields the v5 form followed by /user/order/paymentinfo.
     */
    public static final String PaymentInfo = getRequestMeta("user/order/paymentinfo", ApiVersion.v5);
    public static final String PreOrder = getRequestMeta("user/order/preorder", ApiVersion.v4);
    public static final String OrderCallBack = getRequestMeta("user/order/ordercallback", ApiVersion.v4_1);
    public static final String CalPKOrder = getRequestMeta("user/order/calpkorder", ApiVersion.v5);
    public static final String CalReward = getRequestMeta("user/mevent/calpkreward", ApiVersion.v4);
    /**
     * CartPay lives at user/cartpay on v2, while CartPKPay lives under user/order at v5. They are
     * separate endpoints, not two versions of one path.
     */
    public static final String CartPay = getRequestMeta("user/cartpay", ApiVersion.v2);
    public static final String CartPKPay = getRequestMeta("user/order/cartpkpay", ApiVersion.v5);
    public static final String Refund = getRequestMeta("user/order/refund", ApiVersion.v4);
    /**
     * The account detail, email, password and reset paths all use v1. UserResetPwd is under
     * common/, while the others are under user/.
     */
    public static final String UserInfo = getRequestMeta("user/userinfo", ApiVersion.v1);
    public static final String UserChangeEmail = getRequestMeta("user/userchgemail", ApiVersion.v1);
    public static final String UserVerifyEmail = getRequestMeta("user/userverifyemail_v2", ApiVersion.v1);
    public static final String UserChangePassword = getRequestMeta("user/userchgpwd", ApiVersion.v1);
    public static final String UserResetPwd = getRequestMeta("common/userresetpwd", ApiVersion.v1);
    /**
     * The message list, delete and clear paths share the user/ prefix and v1.
     */
    public static final String UserMessageList = getRequestMeta("user/usermessagelist", ApiVersion.v1);
    public static final String SysMessageList = getRequestMeta("user/sysmessagelist", ApiVersion.v1);
    public static final String UserPointList = getRequestMeta("user/userpointlist", ApiVersion.v1);
    /**
     * The order list and order detail paths come in current and history pairs, and each is a
     * distinct path at v1.
     */
    public static final String UserOrderList = getRequestMeta("user/userorderlist", ApiVersion.v1);
    public static final String UserOrderHistList = getRequestMeta("user/userorderhistlist", ApiVersion.v1);
    public static final String UserOrderDetail = getRequestMeta("user/userorderdetail", ApiVersion.v1);
    public static final String UserOrderHistDetail = getRequestMeta("user/userorderhistdetail", ApiVersion.v1);
    public static final String UserDelMessage = getRequestMeta("user/userdelmessage", ApiVersion.v1);
    public static final String UserClsMessage = getRequestMeta("user/userclsmessage", ApiVersion.v1);
    /**
     * UserUnbox, DealListBarCode and the country and geocoding paths below use v2. The card,
     * shipment, wish and cart paths around them use v1.
     */
    public static final String UserUnbox = getRequestMeta("user/user_unbox", ApiVersion.v2);
    public static final String DealListBarCode = getRequestMeta("common/deallistbarcode", ApiVersion.v2);
    public static final String GeneralInfo = getRequestMeta("common/generalinfo", ApiVersion.v1);
    public static final String UserCardInfo = getRequestMeta("user/listusercardinfo", ApiVersion.v1);
    public static final String UserDelCard = getRequestMeta("user/userdelcard", ApiVersion.v1);
    public static final String ShipmentTracking = getRequestMeta("common/shipmenttracking", ApiVersion.v1);
    /**
     * The wish list paths are nested under user/wish/ at v1.
     */
    public static final String UserWishChange = getRequestMeta("user/wish/change", ApiVersion.v1);
    public static final String UserWishDealIdList = getRequestMeta("user/wish/listdealid", ApiVersion.v1);
    public static final String UserWishDealList = getRequestMeta("user/wish/list", ApiVersion.v1);
    /**
     * The cart package paths are nested under user/cart/ at v1. Changing, syncing and changing by
     * id are three separate endpoints.
     */
    public static final String UserCartPackageInfo = getRequestMeta("user/cart/usercartpackageinfo", ApiVersion.v1);
    public static final String UserCartSaveInfo = getRequestMeta("user/cart/usercartsaveinfo", ApiVersion.v1);
    public static final String ChangeCartInfo = getRequestMeta("user/cart/changecartpackageinfo", ApiVersion.v1);
    public static final String SyncCartInfo = getRequestMeta("user/cart/synccartpackageinfo", ApiVersion.v1);
    public static final String ChangeCartInfoById = getRequestMeta("user/cart/changecartpackageinfobyid", ApiVersion.v1);
    public static final String SetCountry = getRequestMeta("common/setcountry", ApiVersion.v2);
    public static final String ReverseGeocoding = getRequestMeta("common/reverse_geocoding", ApiVersion.v2);
    public static final String UserChgShipping = getRequestMeta("user/userchgshipping", ApiVersion.v1);
    /**
     * The marketing paths sit under common/marketing/ at v1.
     */
    public static final String MarketTitle = getRequestMeta("common/marketing/title/get", ApiVersion.v1);
    public static final String MPageList = getRequestMeta("common/marketing/mpage/list", ApiVersion.v1);
    public static final String MPagePageDetail = getRequestMeta("common/marketing/mpage/pageinfo", ApiVersion.v1);
    /**
     * The address book paths sit under user/info/ at v1, with one endpoint for each operation.
     */
    public static final String UserInfoAddressList = getRequestMeta("user/info/addresslist", ApiVersion.v1);
    public static final String UserInfoAddressAdd = getRequestMeta("user/info/addressadd", ApiVersion.v1);
    public static final String UserInfoAddressUpd = getRequestMeta("user/info/addressupd", ApiVersion.v1);
    public static final String UserInfoAddressDel = getRequestMeta("user/info/addressdel", ApiVersion.v1);
    public static final String UserInfoAddressSetDefault = getRequestMeta("user/info/addresssetdefault", ApiVersion.v1);
    public static final String UserInfoNewsLetterSubscribe = getRequestMeta("user/info/newslettersubscribe", ApiVersion.v1);
    public static final String UserInfoNewsLetterFlag = getRequestMeta("user/info/newsletterflag", ApiVersion.v1);
    public static final String UserInfoPreference = getRequestMeta("user/info/personal_info_shopping_pref", ApiVersion.v1);
    public static final String MarketAdvType = getRequestMeta("common/marketing/adv/type", ApiVersion.v1);
    public static final String MarketAdvSplash = getRequestMeta("common/marketing/adv/splash", ApiVersion.v1);
    /**
     * The customer service lookups use common/, while case creation, reply and the case queries
     * use user/, all at v1.
     */
    public static final String CustServiceCaseTypeList = getRequestMeta("common/custservice/casetype/list", ApiVersion.v1);
    public static final String CustServiceCaseMarket = getRequestMeta("common/custservice/casemarket", ApiVersion.v1);
    public static final String CustServiceCaseCreate = getRequestMeta("user/custservice/case/create", ApiVersion.v1);
    public static final String CustServiceCaseReply = getRequestMeta("user/custservice/case/reply", ApiVersion.v1);
    public static final String CustServiceCaseInfoByPackageType = getRequestMeta("user/custservice/case/info/packagetype", ApiVersion.v1);
    public static final String CustServiceCaseInfoList = getRequestMeta("user/custservice/case/info/list", ApiVersion.v1);
    public static final String CustServiceCaseDetailList = getRequestMeta("user/custservice/case/detail/list", ApiVersion.v1);
    public static final String UserDelete = getRequestMeta("user/userdelete", ApiVersion.v1);
    /**
     * The lottery, desired product and alphabetical item paths use v2.
     */
    public static final String GetUserLotteryInfo = getRequestMeta("common/lottery/lottery_info", ApiVersion.v2);
    public static final String PlayLottery = getRequestMeta("user/lottery/play", ApiVersion.v2);
    public static final String LotteryHistory = getRequestMeta("user/lottery/lottery_history", ApiVersion.v2);
    public static final String DesiredProduct = getRequestMeta("common/desiredproduct", ApiVersion.v2);
    public static final String AlphabeticalItemFilter = getRequestMeta("common/alphabetical_item_filter", ApiVersion.v2);
    public static final String AlphabeticalItemList = getRequestMeta("common/alphabetical_item_list", ApiVersion.v2);
    /**
     * The voucher paths sit under user/voucher/ at v1.
     */
    public static final String ListForPay = getRequestMeta("user/voucher/listforpay", ApiVersion.v1);
    public static final String QtyForPay = getRequestMeta("user/voucher/qtyforpay", ApiVersion.v1);
    public static final String VoucherClaim = getRequestMeta("user/voucher/claim", ApiVersion.v1);
    public static final String ListValid = getRequestMeta("user/voucher/listvalid", ApiVersion.v1);
    public static final String ListHistory = getRequestMeta("user/voucher/listhistory", ApiVersion.v1);
    public static final String ListClaim = getRequestMeta("user/voucher/listclaim", ApiVersion.v1);
    public static final String MemberInfo = getRequestMeta("user/member/info", ApiVersion.v1);
    public static final String WalletTitle = getRequestMeta("common/wallet/title", ApiVersion.v1);
    /**
     * The personal info, completion, phone and referral paths below all use v1.
     */
    public static final String UserInfoPersonalInfoNickname = getRequestMeta("user/info/personal_info_nickname", ApiVersion.v1);
    public static final String UserInfoPersonalInfoGender = getRequestMeta("user/info/personal_info_gender", ApiVersion.v1);
    public static final String UserInfoPersonalInfoBirthday = getRequestMeta("user/info/personal_info_birthday", ApiVersion.v1);
    public static final String UserInfoCompletion = getRequestMeta("user/info_completion", ApiVersion.v1);
    public static final String UserPhoneVerificationCode = getRequestMeta("user/phone_verification_code", ApiVersion.v1);
    public static final String UserPhoneBind = getRequestMeta("user/phone_bind", ApiVersion.v1);
    public static final String UserReferApply = getRequestMeta("user/referng/apply", ApiVersion.v1);
    public static final String TrackingInfo = getRequestMeta("common/tracking_info", ApiVersion.v1);
    public static final String ActionCount = getRequestMeta("user/referng/action", ApiVersion.v1);

    /**
     * Joins the string form of v, a slash and url with no checks. For url common/dealclass and v
     * ApiVersion.v2, the result is that version's text followed by /common/dealclass. A null v
     * would give the text null before the slash, and a url that starts with a slash would produce
     * a double slash.
     */
    private static String getRequestMeta(String url, ApiVersion v) {
        return v + "/" + url;
    }
}
