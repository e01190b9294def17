/*
 * Runs the app's startup, sign-in, location and cart flows against the server through HostCall,
 * and keeps the results in the static fields of GlobalVar and in the local database behind
 * App.getInstance().dbOpr. Every method is static and asynchronous. Each one builds a request,
 * sends it with HostCall.config(...).getRequest or postRequest, and gets the typed body from
 * HeadRsp.body in an ICallBack. Results reach callers in one of three ways: by writing GlobalVar,
 * by sending an Android Handler message whose what code the caller switches on, or through an
 * IAppCallBack. Sign-in and user-info calls share the same globals (token, sign-in type,
 * third-party info, User_bLogin), so the order in which they set those fields decides what
 * saveUserInfoToDB persists.
 */
package shop.hmall.hmall.app;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lorsavo.hmall.iface.GeocodingData;
import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.ICaseTypeListRsp;
import com.lorsavo.hmall.iface.IChangeCartPackageInfoByIdReq;
import com.lorsavo.hmall.iface.IChangeCartPackageInfoRsp;
import com.lorsavo.hmall.iface.IDealListV5Req;
import com.lorsavo.hmall.iface.IDealListV5Rsp;
import com.lorsavo.hmall.iface.IGeneralInfoRsp;
import com.lorsavo.hmall.iface.INotifyIdReq;
import com.lorsavo.hmall.iface.INotifyIdRsp;
import com.lorsavo.hmall.iface.IReverseGeocodingRsp;
import com.lorsavo.hmall.iface.ISetCountryReq;
import com.lorsavo.hmall.iface.ISetCountryRsp;
import com.lorsavo.hmall.iface.ISyncCartPackageInfoReq;
import com.lorsavo.hmall.iface.ISyncCartPackageInfoRsp;
import com.lorsavo.hmall.iface.IUserCartPackageInfoRsp;
import com.lorsavo.hmall.iface.IUserInfoRsp;
import com.lorsavo.hmall.iface.IUserResetPwdReq;
import com.lorsavo.hmall.iface.IUserResetPwdRsp;
import com.lorsavo.hmall.iface.IUserSignInReq;
import com.lorsavo.hmall.iface.IUserSignInRsp;
import com.lorsavo.hmall.iface.ThirdPartyUserInfo;
import com.lorsavo.hmall.iface.entity.MarketTitle;
import com.lorsavo.hmall.iface.entity.UserCartPackageDetail;
import com.lorsavo.hmall.iface.entity.UserInfo;
import com.lorsavo.hmall.iface.marketing.IMarketingTitleRsp;
import com.lorsavo.hmall.iface.userwish.IUserWishListDealIdRsp;
import com.lorsavo.hmall.iface.wallet.IWalletTitleRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.MainActivity;
import shop.hmall.hmall.activity.category.DealDetailActivity;
import shop.hmall.hmall.activity.my.signinup.AccountLinkActivity;
import shop.hmall.hmall.activity.my.signinup.AddEmailActivity;
import shop.hmall.hmall.entity.RegionSelectEntity;
import shop.hmall.hmall.entity.RegionSelectMessageEntity;
import shop.hmall.hmall.entity.SearchBarWords;
import shop.hmall.hmall.enums.SignInStage;
import shop.hmall.hmall.enums.SignInType;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.DialogUtils;
import shop.hmall.hmall.utility.GlobalVar;

/**
 * Holds no instance state. All shared state lives in GlobalVar, HostCall's static fields and the
 * local database, so these calls affect the whole process.
 */
public class AppCall {
    /**
     * Log tag for most messages here; a few calls log under their own literal tags instead.
     */
    final static String TAG = "AppCallJava";

    /**
     * Loads cached preferences synchronously and then starts three independent async tasks: hot
     * search words, general server settings and the push token. Nothing orders their completion,
     * so no code may assume one has finished before another.
     */
    public static void getGeneralInfo(final Context context) {
        // last search tags
        try {
            // If the stored history cannot be read, an empty string is used so later search
            // screens always see a non-null value.
            GlobalVar._strSearchHistory = App.getInstance().dbOpr.getSEARCHHISTORY();
        } catch (Exception e) {
            GlobalVar._strSearchHistory = "";
            Log.e(TAG, "GeneralInfo:  _strSearchHistory failed");
        }

        // list mode
        try {
            // A stored list mode that is missing or not numeric makes parseInt throw, and the
            // catch then falls back to mode 2.
            GlobalVar._iListMode = Integer.parseInt(App.getInstance().dbOpr.getLISTMODE());
        } catch (Exception e) {
            // default listMode is 2
            GlobalVar._iListMode = 2;
            Log.e(TAG, "GeneralInfo:  _iListMode failed");
        }


        // *************************************
        //        Search Bar Hot Words
        // *************************************
        HashMap<String, String> params = new HashMap<>();
        // The server returns one marketing title row for this type, and its title text carries the
        // hot-word list as JSON.
        params.put("type", "SEARCHBAR");
        // Passes false for the dialog flag, so this background fetch shows no progress dialog, and
        // a failure is silently ignored.
        HostCall.config(HostCallRequest.MarketTitle, params, null)
                .getRequest(context, false, IMarketingTitleRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object responseData) {
                        // A null body, or a body with no title, leaves the previous hot words and
                        // prompt untouched.
                        IMarketingTitleRsp iMarketingTitleRsp = (IMarketingTitleRsp) ((HeadRsp) responseData).body;
                        if (iMarketingTitleRsp == null) {
                            return;
                        }
                        MarketTitle markettitle = iMarketingTitleRsp.getTitle();
                        if (markettitle == null) {
                            return;
                        }

                        String title = markettitle.getTitle();
                        // The text is treated as JSON only when it contains both braces; any other
                        // title is ignored.
                        if (title.contains("{") && title.contains("}")) {
                            SearchBarWords searchBarWords = App.JSon2Class(title, SearchBarWords.class);

                            // The list is used only when it has at least two entries, because the
                            // first one is taken out as the prompt and the rest remain as hot
                            // words.
                            if (searchBarWords.getL_item() != null && searchBarWords.getL_item().size() > 1) {
                                GlobalVar._lstHotWords = searchBarWords.getL_item();

                                // pop first one
                                if (GlobalVar._lstHotWords != null) {
                                    // Example: ["shoes","bags","hats"] gives the prompt "shoes"
                                    // and leaves ["bags","hats"] as hot words. The list object is
                                    // the parsed one, so removing the entry changes
                                    // GlobalVar._lstHotWords in place.
                                    GlobalVar._searchBarPrompt = GlobalVar._lstHotWords.get(0);
                                    GlobalVar._lstHotWords.remove(0);
                                }
                            }
                        }
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                    }
                });


        //  general settings
        HashMap<String, String> generalInfoParams = new HashMap<String, String>();
        HostCall.config(HostCallRequest.GeneralInfo, generalInfoParams, null)
                .getRequest(context, false, IGeneralInfoRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object responseData) {
                        IGeneralInfoRsp iGeneralInfoRsp = (IGeneralInfoRsp) ((HeadRsp) responseData).body;
                        if (iGeneralInfoRsp == null) {
                            return;
                        }

                        // The device time is taken in seconds before the body is read, so it can
                        // be compared with the server's epoch seconds.
                        long deviceEpoch = System.currentTimeMillis() / 1000;
                        GlobalVar._iGeneralInfo = iGeneralInfoRsp.getGeneralInfo();
                        if (GlobalVar._iGeneralInfo == null) {
                            return;
                        }
                        // A server epoch of 0 is treated as absent, and the offset stays 0.
                        // Otherwise the offset is device minus server; for example, a device at
                        // 1000 and a server at 990 give timeDiff 10.
                        if (GlobalVar._iGeneralInfo.getTime_epoch() == 0) {
                            GlobalVar.timeDiff = 0;
                        } else {
                            GlobalVar.timeDiff = deviceEpoch - GlobalVar._iGeneralInfo.getTime_epoch();
                        }

                        try {
                            // region_select is JSON nested in JSON. The outer object's
                            // getRegionSelect string is parsed a second time to get the message,
                            // popup and address hints. Any parse failure leaves the three previous
                            // hint values and is swallowed.
                            RegionSelectEntity regionSelectEntity = App.JSon2Class(GlobalVar._iGeneralInfo.region_select, RegionSelectEntity.class);
                            RegionSelectMessageEntity message = App.JSon2Class(regionSelectEntity.getRegionSelect(), RegionSelectMessageEntity.class);
                            GlobalVar._strProvSelectHint = message.getMessage();
                            GlobalVar._strProvSelectPopup = message.getPopup();
                            GlobalVar._strProvSelectHintAddrManage = message.getAddress();
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

                    }
                });


        // get token for firebase
        FirebaseApp.initializeApp(context);
        // Firebase is initialised just above, before FirebaseMessaging.getInstance, and auto-init
        // is enabled before the token is requested.
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        // The token arrives asynchronously on a Task. A failed task is only logged, and nothing is
        // sent to the server.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Log.w("getGeneralInfo", "Fetching FCM registration token failed", task.getException());
                        return;
                    }

                    // Each token that arrives is posted to the FCMId endpoint without a dialog.
                    // Success is only logged, and failure is ignored.
                    String token = task.getResult();
                    INotifyIdReq iNotifyIdReq = new INotifyIdReq();
                    iNotifyIdReq.setNotify_id(token);
                    HostCall.config(HostCallRequest.FCMId, iNotifyIdReq).postRequest(context, false, INotifyIdRsp.class, new ICallBack() {
                        @Override
                        public void CallBack(Object responseData) {
                            Log.i("FCMId", "NotifyID: Registered");
                        }

                        @Override
                        public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                        }
                    });
                });
    }


    ////////////////////////////////////////////////////////////
    //      Set current address location to HostCall class
    ////////////////////////////////////////////////////////////
    public static void getUserLoc(Context context) {
        // Reads the saved location from the database, copies it into GlobalVar and HostCall, then
        // reports it to the server. Any exception, including a missing database, is logged and the
        // location is left unset.
        try {
            String country;
            String province;
            String postal_code;

            country = App.getInstance().dbOpr.getCOUNTRY();
            province = App.getInstance().dbOpr.getPROVINCE();
            postal_code = App.getInstance().dbOpr.getPOSTALCODE();


            // Country and province are required; the postal code may be null or empty and is
            // passed on as it is.
            if (country == null || province == null || country.isEmpty() || province.isEmpty()) {
                return;
            }

            GlobalVar.User_strCountry = country;
            GlobalVar.User_strProvince = province;
            GlobalVar.User_strPostalCode = postal_code;

            // The location is set on HostCall's static fields before the SetCountry post, so later
            // requests in this process see the same location whether or not the post succeeds.
            HostCall.sCountry = country;
            HostCall.sProvince = province;
            HostCall.sPostalCode = postal_code;

            ISetCountryReq iSetCountryReq = new ISetCountryReq();
            iSetCountryReq.setCountry(country);
            iSetCountryReq.setProvince(province);
            iSetCountryReq.setPostcode(postal_code);

            // The server's reply is only logged, and a failed post changes nothing locally.
            HostCall.config(HostCallRequest.SetCountry, iSetCountryReq).postRequest(context, false, ISetCountryRsp.class, new ICallBack() {
                @Override
                public void CallBack(Object responseData) {
                    Log.i(TAG, "getUserLoc:  country - " + country + " province - " + province + " postal_code - " + postal_code);
                }

                @Override
                public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

                }
            });

        } catch (Exception e) {
            Log.e(TAG, "GetUserLoc Error: " + e.getMessage());
        }
    }


    ////////////////////////////////////////////////////////////
    //              Get current location coordinate
    ////////////////////////////////////////////////////////////
    public static void getCurrentLocation(Context context, FusedLocationProviderClient fusedLocationClient, GeocodingCallBack geocodingCallBack) {
        // Needs fine location permission. Without it the permission is requested instead, which
        // casts context to Activity, so callers must pass an Activity in that case; the result
        // arrives in that Activity's permission callback under request code 100.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // Fetch the last known location if permission granted
            fusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
                // The last known location can be null, for example when no fix has been cached
                // yet, and then nothing happens and geocodingCallBack is never called.
                if (location != null) {
                    // Handle location based operations here
                    HashMap<String, String> params = new HashMap<>();
                    params.put("lat", String.valueOf(location.getLatitude()));
                    params.put("lng", String.valueOf(location.getLongitude()));
                    // Latitude and longitude go out as decimal strings, together with a fixed
                    // count of "0".
                    params.put("count", "0");
                    HostCall.config(HostCallRequest.ReverseGeocoding, params, null)
                            .getRequest(context, false, IReverseGeocodingRsp.class, new ICallBack() {
                                @Override
                                public void CallBack(Object responseData) {
                                    IReverseGeocodingRsp iReverseGeocodingRsp = (IReverseGeocodingRsp) ((HeadRsp) responseData).body;
                                    if (iReverseGeocodingRsp == null) {
                                        return;
                                    }
                                    List<GeocodingData> list = iReverseGeocodingRsp.getGeocoding_data_list();

                                    if (list != null && !list.isEmpty()) {
                                        // Only the first geocoding result is passed on. An empty
                                        // or null list, a null body or a failed request never
                                        // calls geocodingCallBack.
                                        geocodingCallBack.CallBack(list.get(0));
                                    }
                                }

                                @Override
                                public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                                }
                            });
                }
            });
        } else {
            // Otherwise request the permission
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100);
        }
    }

    ////////////////////////////////////////////////////////////
    //                      Signin Call
    ////////////////////////////////////////////////////////////
    public static void UserSignIn(Activity context, IUserSignInReq iUserSignInReq, boolean isRemember) {
        // The Handler is created on the calling thread's Looper, so this must be called from a
        // thread that has one, normally the main thread. sendRequest reports the server's next
        // sign-in step through the message what codes 0, 1 and 2.
        sendRequest(context, iUserSignInReq, new Handler(msg -> {
            switch (msg.what) {
                // Code 0 is a completed sign-in. The wish list is refreshed, and the screen
                // recorded in GlobalVar.lastActivity is reopened with its extra rebuilt from
                // GlobalVar.sFromMemo.
                case 0:
                    {
                        getUserWishList(context);
                        GlobalVar.isChangeLoginStatus = true;
                        // signin successful, back to origin page
                        Intent intent = new Intent(context, GlobalVar.lastActivity);
                        // A deal detail screen gets sFromMemo back as its deal id, while the home
                        // screen gets it as an integer fid; an empty memo becomes fid 0.
                        if (GlobalVar.lastActivity == DealDetailActivity.class) {
                            // deal detail
                            intent.putExtra("dealid", GlobalVar.sFromMemo);
                        } else if (GlobalVar.lastActivity == MainActivity.class) {
                            // home page
                            if (GlobalVar.sFromMemo.isEmpty()) {
                                intent.putExtra("fid", 0);
                            } else {
                                intent.putExtra("fid", Integer.parseInt(GlobalVar.sFromMemo));
                            }
                        }
                        // SINGLE_TOP with CLEAR_TOP brings back the existing instance of the
                        // target screen and removes the screens above it, and this sign-in screen
                        // then finishes.
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                        context.finish();
                    }
                break;
                // Code 1 is a third-party sign-in without an email, so the user is sent to add
                // one.
                case 1:
                    context.startActivity(new Intent(context, AddEmailActivity.class));
                    context.finish();
                    break;
                // Code 2 is a third-party sign-in whose email already exists, so the user is sent
                // to link the accounts.
                case 2:
                    context.startActivity(new Intent(context, AccountLinkActivity.class));
                    context.finish();
                    break;
            }
            return true;
        }), isRemember);
    }

    /**
     * A null request sends nothing, so the handler receives no message.
     */
    private static void sendRequest(final Context context, IUserSignInReq iUserSignInReq, Handler mHandler, boolean isRemember) {
        // other case
        if (iUserSignInReq == null) {
            return;
        }

        // The third-party info and sign-in type are stored before the request is sent, because
        // saveUserInfoToDB reads them from GlobalVar once the sign-in succeeds.
        GlobalVar._thirdUserInfo = iUserSignInReq.getThird_party_user_info();
        GlobalVar._strUserSigninType = iUserSignInReq.getSignin_type();


        HostCall.config(HostCallRequest.UserSignIn, iUserSignInReq).postRequest(context, true, IUserSignInRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object response) {
                IUserSignInRsp iUserSignInRsp = (IUserSignInRsp) ((HeadRsp) response).body;

                if (iUserSignInRsp == null) {
                    return;
                }

                // A target page other than SUCCESS, ENTER_EMAIL or BIND_EMAIL sends no message,
                // and a failed request sends none either, so the caller's screen stays as it is.
                if (iUserSignInRsp.getTarget_signin_page().equals(SignInStage.SUCCESS)) {
                    // set token
                    HostCall.setsToken(iUserSignInRsp.getToken());

                    GlobalVar._strUserSigninType = iUserSignInRsp.getSignin_type();

                    // set logins information
                    GlobalVar.User_strEmail = iUserSignInReq.getEmail();
                    // The request's password field is kept as User_strPwdMD5 and later saved to
                    // the database for auto sign-in.
                    GlobalVar.User_strPwdMD5 = iUserSignInReq.getPassword();
                    GlobalVar.isChangeLoginStatus = true;

                    // get user info
                    setUserInfo(iUserSignInRsp.getUser_info(), isRemember);
                    Log.d(TAG, "CallBack: 登录成功 ");

                    // The token, sign-in type and user info are all set before message 0 is sent,
                    // so the handler's wish-list call already runs with the new token.
                    mHandler.sendEmptyMessage(0);
                } else if (iUserSignInRsp.getTarget_signin_page().equals(SignInStage.ENTER_EMAIL)) {
                    // 2.	Third party signin/up (does not have email)
                    mHandler.sendEmptyMessage(1);
                } else if (iUserSignInRsp.getTarget_signin_page().equals(SignInStage.BIND_EMAIL)) {
                    // 3.	Third party signin/up (has email) - link/unlink
                    Log.d(TAG, "CallBack: 绑定邮箱 ");
                    // signin with existed user name
                    GlobalVar.User_strEmail = iUserSignInReq.getEmail();
                    // The email from the request is kept so the account-link screen can show the
                    // existing account.
                    mHandler.sendEmptyMessage(2);
                }
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
            }
        });
    }

    /**
     * Signs in again silently with the credentials stored by saveUserInfoToDB. On success the user
     * is restored and the wish list is fetched through signInHandler; on any failure the user
     * stays signed out without notice.
     */
    public static void getUserInfoAuto(Context context) {
        // Created on the caller's Looper, so the wish-list fetch runs on that thread after the
        // sign-in callback sends its message.
        Handler signInHandler = new Handler(msg -> {
            getUserWishList(context);
            return true;
        });

        try {
            String sSigninType = App.getInstance().dbOpr.getSIGNINTYPE();
            String sSigninID = App.getInstance().dbOpr.getSIGNINID();
            String sUserEmail = App.getInstance().dbOpr.getEMAIL();
            String sUserPwdMD5 = App.getInstance().dbOpr.getPWD();
            // Remember-me is set to true before the stored sign-in type is checked, so it is true
            // even when no saved session exists.
            GlobalVar.User_bRemember = true;

            Log.i(TAG, "Auto sign-in  sSigninType:" + sSigninType + " sSigninID: " + sSigninID + " sUserEmail: " + sUserEmail);
            // An empty stored sign-in type means no saved session, for example after logoutAction
            // cleared it.
            if (sSigninType.isEmpty()) {
                return;
            }

            // third party user information
            ThirdPartyUserInfo mThirdPartyUserInfo = new ThirdPartyUserInfo();
            // The stored sign-in id is sent as the third-party user id; for email sign-ins it is
            // whatever value was last stored.
            mThirdPartyUserInfo.setId(sSigninID);

            IUserSignInReq mIUserSignInReq = new IUserSignInReq();
            mIUserSignInReq.setSignin_type(sSigninType);
            mIUserSignInReq.setEmail(sUserEmail);
            mIUserSignInReq.setPassword(sUserPwdMD5);
            mIUserSignInReq.setThird_party_user_info(mThirdPartyUserInfo);
            mIUserSignInReq.setFrom_signin_page(SignInStage.SIGNIN);

            // Posted without a dialog. Only a SUCCESS target page has an effect; every other stage
            // is ignored here, unlike in UserSignIn.
            HostCall.config(HostCallRequest.UserSignIn, mIUserSignInReq).postRequest(context, false, IUserSignInRsp.class, new ICallBack() {
                @Override
                public void CallBack(Object responseData) {
                    IUserSignInRsp mIUserSignInRsp = (IUserSignInRsp) ((HeadRsp) responseData).body;
                    if (mIUserSignInRsp == null) {
                        return;
                    }

                    if (mIUserSignInRsp.getTarget_signin_page().equals(SignInStage.SUCCESS)) {
                        // reset token
                        HostCall.setsToken(mIUserSignInRsp.getToken());

                        // store current user info
                        GlobalVar._strUserSigninType = mIUserSignInRsp.getSignin_type();
                        // The stored credentials are copied back into GlobalVar so that the later
                        // saveUserInfoToDB call writes the same values again.
                        GlobalVar.User_strEmail = sUserEmail;
                        GlobalVar.User_strPwdMD5 = sUserPwdMD5;

                        setUserInfo(mIUserSignInRsp.getUser_info(), true);
                        // sucess state
                        signInHandler.sendEmptyMessage(0);
                    }
                }

                @Override
                public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                }

            });

        } catch (Exception e) {
            Log.e(TAG, "UserInfo Error");
        }
    }

    /**
     * Replaces the cached list of favourite deal ids. The request relies on the token HostCall
     * currently holds.
     */
    public static void getUserWishList(Context context) {
        HashMap<String, String> params = new HashMap<>();
        HostCall.config(HostCallRequest.UserWishDealIdList, params, null)
                .getRequest(context, false, IUserWishListDealIdRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object responseData) {
                        IUserWishListDealIdRsp iUserWishListDealIdRsp = (IUserWishListDealIdRsp) ((HeadRsp) responseData).body;
                        // The list is reset to a new empty list before the null check, so a null
                        // body leaves an empty list rather than the previous user's ids. A failed
                        // request leaves the old list and is only logged.
                        GlobalVar.User_lstFavoDealID = new ArrayList<>();

                        if (iUserWishListDealIdRsp == null) {
                            return;
                        }

                        // When the body has no id list, the list from the reset above stays empty.
                        if (iUserWishListDealIdRsp.getL_deal_id() != null) {
                            GlobalVar.User_lstFavoDealID = iUserWishListDealIdRsp.getL_deal_id();
                        }
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                        Log.i("SERVER: WishList fail", sErrCode);
                    }
                });
    }

    /**
     * Clears the session locally only, with no server call: the token, the login flag, the saved
     * credentials and the cached favourites.
     */
    public static void logoutAction() {
        GlobalVar.isChangeLoginStatus = true;
        HostCall.setsToken("");
        GlobalVar.User_bLogin = false;
        GlobalVar.User_strPwdMD5 = "";
        GlobalVar._strUserSigninType = "";
        GlobalVar._strUserSigninID = "";
        // A fresh empty ThirdPartyUserInfo is used instead of null, so later reads of its fields
        // do not hit a null reference.
        GlobalVar._thirdUserInfo = new ThirdPartyUserInfo();

        // Each database write has its own try block, so one failing write does not stop the others
        // or the favourites clear below.
        try {
            App.getInstance().dbOpr.setSIGNINTYPE("");
        } catch (Exception e) {
        }
        try {
            App.getInstance().dbOpr.setSIGNINID("");
        } catch (Exception e) {
        }
        try {
            App.getInstance().dbOpr.setPWD("");
        } catch (Exception e) {
        }
        try {
            App.getInstance().dbOpr.setUSERNAME("");
        } catch (Exception e) {
        }

        // delete user info in DB
        try {
            // Removes everything held in GlobalVar._db. A missing database makes this throw, and
            // the exception is swallowed.
            GlobalVar._db.deleteAll();
        } catch (Exception e) {

        }
        // clear favorite items
        try {
            // The favourites list may still be null if the wish list was never loaded; the catch
            // absorbs that case.
            GlobalVar.User_lstFavoDealID.clear();
        } catch (Exception e) {

        }
    }

    /**
     * Refreshes the signed-in user's profile from the server and always writes it to the database
     * through setUserInfo. A failed request or a null body leaves the cached profile as it was.
     */
    public static void getUserInfo(Activity context) {
        HashMap<String, String> params = new HashMap<String, String>();
        HostCall.config(HostCallRequest.UserInfo, params, null)
                .getRequest(context, false, IUserInfoRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object responseData) {
                        IUserInfoRsp mIUserInfoRsp = (IUserInfoRsp) ((HeadRsp) responseData).body;

                        if (mIUserInfoRsp == null) {
                            return;
                        }

                        // Passing true makes setUserInfo persist the current globals, including
                        // the credentials, again.
                        setUserInfo(mIUserInfoRsp.getUser_info(), true);
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

                    }
                });
    }

    /**
     * Shared by the sign-in, auto sign-in and profile calls to publish the user and optionally
     * persist the session.
     */
    private static void setUserInfo(UserInfo mUserInfo, Boolean isWriteUserInfo) {
        // set user info in local variable
        GlobalVar.mUserInfo = mUserInfo;
        // GlobalVar.mUserInfo is overwritten even when the value is null, while User_bLogin is
        // only ever set to true here and never cleared.
        if (GlobalVar.mUserInfo == null) {
            return;
        }
        if (GlobalVar.mUserInfo.user == null) {
            return;
        }
        // The user counts as logged in only when both UserInfo and its user field are present.
        GlobalVar.User_bLogin = true;
        if (isWriteUserInfo) {
            // write user info in database
            saveUserInfoToDB();
        }
    }

    /**
     * Writes the sign-in type, email, password and username from GlobalVar. Callers must set those
     * globals first, which the sign-in flows do before calling setUserInfo.
     */
    public static void saveUserInfoToDB() {

        // Returns quietly when the database helper has not been created.
        if (App.getInstance().dbOpr == null) {
            return;
        }

        App.getInstance().dbOpr.setSIGNINTYPE(GlobalVar._strUserSigninType);
        App.getInstance().dbOpr.setEMAIL(GlobalVar.User_strEmail);
        App.getInstance().dbOpr.setPWD(GlobalVar.User_strPwdMD5);
        App.getInstance().dbOpr.setUSERNAME(GlobalVar.User_strUserName);

        // For any sign-in type other than HONGMALL, the third-party id is saved and the username
        // written just above is replaced with the third-party name.
        if (!SignInType.HONGMALL.equals(GlobalVar._strUserSigninType) && GlobalVar._thirdUserInfo != null) {
            String sSigninID = GlobalVar._thirdUserInfo.id;
            String sName = GlobalVar._thirdUserInfo.name;
            App.getInstance().dbOpr.setSIGNINID(sSigninID);
            App.getInstance().dbOpr.setUSERNAME(sName);
        }
    }

    /**
     * Asks the server to send a password reset for the email. The success dialog is shown through
     * a Handler on the caller's Looper, so the caller must run on a thread with a Looper, normally
     * the main thread.
     */
    public static void forgetPwdRequest(final Context context, String strEmail) {
        // reset password request call back
        Handler mHandler = new Handler(msg -> {
            // Only message 0 is sent, and its obj is the text to show.
            if (msg.what == 0) {
                DialogUtils.DialogSuccessOrFailure(context, (String) msg.obj, R.drawable.icon_success_mark);
            }
            return true;
        });

        // The email is passed as given; this code does no format or empty check.
        IUserResetPwdReq iUserResetPwdReq = new IUserResetPwdReq();
        iUserResetPwdReq.setEmail(strEmail);

        HostCall.config(HostCallRequest.UserResetPwd, iUserResetPwdReq).postRequest(context, true, IUserResetPwdRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object response) {
                IUserResetPwdRsp iUserResetPwdRsp = (IUserResetPwdRsp) ((HeadRsp) response).body;

                // A generic success text is used when the body is null, so the dialog always has a
                // message. A failed request shows nothing.
                String sMessage = context.getString(R.string.msg_general_success);
                if (iUserResetPwdRsp != null) {
                    sMessage = iUserResetPwdRsp.getMessage();
                }
                // obtainMessage(0, sMessage) sets what to 0 and obj to the text, which is what the
                // handler reads above.
                Message mSuccessMsg = mHandler.obtainMessage(0, sMessage);
                mHandler.sendMessage(mSuccessMsg);
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
            }
        });
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //                                 Home page: API  different call
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    public static void getDealListInfo(Context context, IDealListV5Req iDealListV5Req, Handler mHandler) {
        // The source info is attached to HostCall before the request is built, so this deal list
        // call carries it; when mSourceInfo is null, whatever HostCall already holds is used.
        if (GlobalVar.mSourceInfo != null) {
            HostCall.setCallSourceInfo(GlobalVar.mSourceInfo);
        }
        // Sent with a progress dialog. The full response is stored in GlobalVar._iDealList, and
        // the handler only gets a signal: 0 on success and 1 on request failure.
        HostCall.config(HostCallRequest.GetDealListV5, iDealListV5Req)
                .postRequest(context, true, IDealListV5Rsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object responseData) {
                        IDealListV5Rsp iDealListV5Rsp = (IDealListV5Rsp) ((HeadRsp) responseData).body;
                        if (iDealListV5Rsp == null) {
                            return;
                        }

                        // A null body or null deal_infos sends no message at all, so the caller
                        // waits for a message that never arrives.
                        if (iDealListV5Rsp.getDeal_infos() == null) {
                            return;
                        }

                        // The response is stored before message 0 is sent, so the handler can read
                        // GlobalVar._iDealList as soon as it runs.
                        GlobalVar._iDealList = iDealListV5Rsp;
                        mHandler.sendEmptyMessage(0);
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                        // Failure sends code 1 and does not change the previously stored deal
                        // list.
                        mHandler.sendEmptyMessage(1);
                    }
                });
    }


    // User cart info call
    public static void RefreshUserCartInfo(Context context, boolean isShowDialog, IAppCallBack iAppCallBack) {
        // When signed out, no request is made. An empty cart with quantity 0 and no details is
        // handed to the callback synchronously, on the calling thread.
        if (!GlobalVar.User_bLogin) {
            IUserCartPackageInfoRsp iUserCartPackageInfoRsp = new IUserCartPackageInfoRsp();
            iUserCartPackageInfoRsp.market_title = null;
            iUserCartPackageInfoRsp.cart_package_detail = new UserCartPackageDetail();
            iUserCartPackageInfoRsp.cart_package_detail.quantity = 0;
            iUserCartPackageInfoRsp.cart_package_detail.l_cart_detail = null;
            iAppCallBack.CallBack(iUserCartPackageInfoRsp);
            return;
        }
        // When signed in, the cart is fetched, and isShowDialog controls HostCall's progress
        // dialog. A null body or a failed request never calls the callback.
        HashMap<String, String> params = new HashMap<>();
        HostCall.config(HostCallRequest.UserCartPackageInfo, params, null).
                getRequest(context, isShowDialog, IUserCartPackageInfoRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object responseData) {
                        IUserCartPackageInfoRsp iUserCartPackageInfoRsp = (IUserCartPackageInfoRsp) ((HeadRsp) responseData).body;
                        if (iUserCartPackageInfoRsp == null) return;

                        // An exception thrown by the caller's callback is swallowed, so it does
                        // not propagate back into the network callback.
                        try {
                            iAppCallBack.CallBack(iUserCartPackageInfoRsp);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                    }
                });
    }

    // User cart delete operation
    public static void DeleteUserCartItemById(Context context, String strLogID, IAppCallBack iAppCallBack) {
        // Deletes by sending the cart-change request with only the log id and change mode 2, with
        // no quantity set.
        IChangeCartPackageInfoByIdReq iChangeCartPackageInfoByIdReq = new IChangeCartPackageInfoByIdReq();
        iChangeCartPackageInfoByIdReq.log_id = strLogID;
        // Mode 2 is fixed for deletion, while ChangeUserCartItemById takes its mode from the
        // caller.
        iChangeCartPackageInfoByIdReq.change_mode = 2;

        HostCall.config(HostCallRequest.ChangeCartInfoById, iChangeCartPackageInfoByIdReq)
                .postRequest(context, true, IChangeCartPackageInfoRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object responseData) {
                        IChangeCartPackageInfoRsp mIChangeCartPackageInfoRsp = (IChangeCartPackageInfoRsp) ((HeadRsp) responseData).body;
                        if (mIChangeCartPackageInfoRsp == null) {
                            return;
                        }
                        iAppCallBack.CallBack(mIChangeCartPackageInfoRsp);
                    }
                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                        // Failure calls the callback with null, so callers must handle a null
                        // response. A successful call with a null body calls nothing.
                        iAppCallBack.CallBack(null);
                    }
                });
    }

    // User sync to cart direct operation
    public static void SyncUserCartItemById(Context context, String strLogID, IAppCallBack iAppCallBack) {
        // Sends only the cart log id to the sync endpoint; success hands the typed response to the
        // callback.
        ISyncCartPackageInfoReq iSyncCartPackageInfoReq = new ISyncCartPackageInfoReq();
        iSyncCartPackageInfoReq.log_id = strLogID;

        HostCall.config(HostCallRequest.SyncCartInfo, iSyncCartPackageInfoReq)
                .postRequest(context, true, ISyncCartPackageInfoRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object responseData) {
                        ISyncCartPackageInfoRsp mSyncCartPackageInfoRsp = (ISyncCartPackageInfoRsp) ((HeadRsp) responseData).body;
                        if (mSyncCartPackageInfoRsp == null) {
                            return;
                        }
                        iAppCallBack.CallBack(mSyncCartPackageInfoRsp);
                    }

                    // Unlike delete and change, a failed sync never calls the callback.
                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                    }
                });
    }

    // change ordered quantity by cart 
    public static void ChangeUserCartItemById(final Context context, String strLogID, int intChangeMode, int intQuantity, IAppCallBack iAppCallBack) {
        // Mode and quantity are passed through unchecked; the server decides how each mode uses
        // the quantity.
        IChangeCartPackageInfoByIdReq iChangeCartPackageInfoByIdReq = new IChangeCartPackageInfoByIdReq();
        iChangeCartPackageInfoByIdReq.setLog_id(strLogID);
        iChangeCartPackageInfoByIdReq.setChange_mode(intChangeMode);
        iChangeCartPackageInfoByIdReq.setQuantity(intQuantity);

        HostCall.config(HostCallRequest.ChangeCartInfoById, iChangeCartPackageInfoByIdReq)
                .postRequest(context, true, IChangeCartPackageInfoRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object responseData) {
                        IChangeCartPackageInfoRsp mIChangeCartPackageInfoRsp = (IChangeCartPackageInfoRsp) ((HeadRsp) responseData).body;
                        if (mIChangeCartPackageInfoRsp == null) {
                            return;
                        }
                        iAppCallBack.CallBack(mIChangeCartPackageInfoRsp);
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                        // As with delete, failure calls the callback with null, while a null
                        // success body calls nothing.
                        iAppCallBack.CallBack(null);
                    }
                });
    }


    // get wallet info
    public static void GetWalletTitle(Context context, final IAppCallBack iAppCallBack) {
        // When signed out, no request is made. An empty response is built and handed to the
        // callback synchronously, on the calling thread.
        if (!GlobalVar.User_bLogin) {
            IWalletTitleRsp iWalletTitleRsp = new IWalletTitleRsp();
            iWalletTitleRsp.wallet_title = null;
            iWalletTitleRsp.voucher_redeem = null;
            iAppCallBack.CallBack(iWalletTitleRsp);
            return;
        }
        HashMap<String, String> params = new HashMap<>();

        // Shown with a progress dialog. A null body or a failed request never calls the callback.
        HostCall.config(HostCallRequest.WalletTitle, params, null)
                .getRequest(context, true, IWalletTitleRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object responseData) {
                        IWalletTitleRsp iWalletTitleRsp = (IWalletTitleRsp) ((HeadRsp) responseData).body;
                        if (iWalletTitleRsp == null) return;
                        // callback
                        iAppCallBack.CallBack(iWalletTitleRsp);
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                    }
                });
    }

    /**
     * Loads the customer service case types into GlobalVar.User_lServiceType and signals the
     * handler with message 0.
     */
    public static void getCustServiceCaseTypeList(Context context, Handler mHandler) {
        HashMap<String, String> params = new HashMap<>();
        HostCall.config(HostCallRequest.CustServiceCaseTypeList, params, null)
                .getRequest(context, true, ICaseTypeListRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object responseData) {
                        ICaseTypeListRsp iCaseTypeListRsp = (ICaseTypeListRsp) ((HeadRsp) responseData).body;
                        if (iCaseTypeListRsp == null) return;
                        // Message 0 is sent only when a case type list is present; a null list, a
                        // null body or a failed request send nothing and keep the previous list.
                        if (iCaseTypeListRsp.getL_case_type() != null) {
                            GlobalVar.User_lServiceType = iCaseTypeListRsp.getL_case_type();
                            mHandler.sendEmptyMessage(0);
                        }
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                    }
                });
    }


}
