/*
 * Splash screen that sets up app-wide state and then moves on to FPageActivity. onCreate
 * initialises App and the SQLite helper, starts asynchronous server requests (general info, terms,
 * stored-credential sign-in, deal types, sort types) whose callbacks write into GlobalVar, loads
 * the cart from the local database synchronously and sets the request language. The advertisement
 * response decides how long the splash stays: 10 s with an ad, 2 s without, at once on failure,
 * and each path ends with performClick on the root view, whose handler cancels the timer, starts
 * FPageActivity and finishes. Navigation does not wait for the other requests, so their GlobalVar
 * fields can still be unset or empty when the next screen opens.
 */
package shop.hmall.hmall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IAdvListRsp;
import com.lorsavo.hmall.iface.IDealSortTypeRsp;
import com.lorsavo.hmall.iface.IDealTypeRsp;
import com.lorsavo.hmall.iface.IGeneralInfoRsp;
import com.lorsavo.hmall.iface.ITermOnReq;
import com.lorsavo.hmall.iface.ITermOnRsp;
import com.lorsavo.hmall.iface.IUserInfoRsp;
import com.lorsavo.hmall.iface.IUserSignInReq;
import com.lorsavo.hmall.iface.IUserSignInRsp;
import com.lorsavo.hmall.iface.entity.AddressInfo;
import com.lorsavo.hmall.iface.entity.DealSortType;
import com.lorsavo.hmall.iface.entity.DealType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import shop.hmall.hmall.app.App;

public class StartActivity extends AppCompatActivity {
    /**
     * Null until the advertisement response arrives, so both the click handler and onBackPressed
     * check it before cancelling.
     */
    private CountDownTimer m_Timer;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        context = getApplicationContext();

        // Must run before SetUserInfo and InitLocale, which read and write through
        // App.getInstance().dbOpr.
        App.getInstance().InitApplication(context);


        // Must be assigned before LoadCart, which reads the cart through GlobalVar._db.
        GlobalVar._db = new DBSQLiteHelper(this);

        GeneralInfo();
        TermInfo();

        SetUserInfo();
        // Runs after SetUserInfo has loaded the stored language; an empty stored value makes
        // InitLocale derive one from the device locale.
        InitLocale(GlobalVar.User_strLanguage);
        LoadCart();
        SetPayInfo();

        // Created here, before the request, so readers see an empty non-null list until the
        // callback fills it; the callback calls clear() on it and needs it to exist.
        GlobalVar.Deal_lstDealType = new ArrayList<HashMap<String, Object>>();
        Server_GetDealTypeList();

        Server_GetSortby();

        // get advimage
        final View vwSkip = findViewById(R.id.Start_Skip);
        final View vwScreen = findViewById(R.id.activity_start);
        final ImageView imgAdv = (ImageView) findViewById(R.id.Start_Adv);
        HostCall.ayncCall_Get(null, IAdvListRsp.class, "common/advlist", null, new ICallBack() {
                    @Override
                    public void CallBack(Object response) {
                        HeadRsp tRsp = (HeadRsp) response;
                        IAdvListRsp AdvList = (IAdvListRsp)tRsp.body;
                        // Only the first advertisement in the list is shown.
                        if (AdvList.l_adv_info.size()> 0) {
                            final String strAdvImage = AdvList.l_adv_info.get(0).getImage();
                            imgAdv.setVisibility(View.VISIBLE);
                            HostCall.LoadFullImage(strAdvImage, imgAdv);

                            vwSkip.setVisibility(View.VISIBLE);

                            // 10000 ms total with a tick every 1000 ms.
                            m_Timer = new CountDownTimer(10000,1000) {  //show Adv for 10s
                                TextView txtCount = (TextView) findViewById(R.id.Start_Count);

                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // The division and subtraction happen before string
                                    // concatenation: with 5400 ms left, 5400 / 1000 = 5, minus 1
                                    // gives "4s".
                                    txtCount.setText(millisUntilFinished / 1000-1 + "s");    //run every second, 9, 8, 7,..
                                }

                                @Override
                                public void onFinish() {
                                    txtCount.setText("...");
                                    // Auto-advance goes through the same click listener as a user
                                    // tap, so skipping and timing out share one exit path.
                                    vwScreen.performClick();
                                }
                            }.start();
                        }
                        else {                  //  if Adv is empty, wait 2s
                            // With no advertisement the splash still waits 2000 ms before moving
                            // on.
                            m_Timer = new CountDownTimer(2000,1000) {
                                TextView txtCount = (TextView) findViewById(R.id.Start_Count);

                                @Override
                                public void onTick(long millisUntilFinished) {
                                    txtCount.setText(millisUntilFinished / 1000-1 + "s");    //run every second
                                }

                                @Override
                                public void onFinish() {
                                    txtCount.setText("...");
                                    vwScreen.performClick();
                                }
                            }.start();
                        }
                    }

                    @Override
                    public void CallBackFail(Object response, String sErrCode, String sMessage) {
                        Log.i("SERVER: AdvInfo fail", sErrCode);
                        // On failure no timer is created, m_Timer stays null and the splash exits
                        // immediately.
                        vwScreen.performClick();
                    }
                });


        // Any tap on the screen skips the advertisement and the countdown.
        vwScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (m_Timer!=null) {
                    m_Timer.cancel();   //cancel timer
                }

                Intent intentNext = new Intent(getApplicationContext(), FPageActivity.class);
                // The activity finishes right after starting FPageActivity, so it leaves the back
                // stack and no result is received here.
                startActivityForResult(intentNext, 0);
                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Cancelling first keeps onFinish from firing performClick and opening FPageActivity after
        // the user has backed out.
        if (m_Timer!=null) {
            m_Timer.cancel();   //cancel timer
        }
        super.onBackPressed();
        // super.onBackPressed finishes the activity; ToBack adds the left-to-right slide
        // animation.
        ToBack();
    }

    public void ToBack() {
        finish();
        //---apply animation---
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    //Get Server GeneralInfo
    void GeneralInfo() {
        // GET request with no body; on success only the feedback email is copied into
        // GlobalVar._strServiceEmail, and failure just logs.
        HostCall.ayncCall_Get(null, IGeneralInfoRsp.class, "common/generalinfo", null, new ICallBack() {
            @Override
            public void CallBack(Object response) {
                HeadRsp tRsp = (HeadRsp)response;
                IGeneralInfoRsp iGeneralInfo = ( IGeneralInfoRsp)tRsp.body;

                GlobalVar._strServiceEmail = iGeneralInfo.generalInfo.feedbackEmail;
            }

            @Override
            public void CallBackFail(Object response, String sErrCode, String sMessage) {
                Log.i("SVR: DealSortType fail", sErrCode);
            }
        });
    }

    //Get Server Term ON info
    void TermInfo() {
        ITermOnReq iTermReq = new ITermOnReq();
        // Sends a fresh ITermOnReq through ayncCall, the call used here when a request object is
        // passed, unlike the GET variant used for the lookups.
        HostCall.ayncCall(null, ITermOnRsp.class, "common/termon", iTermReq, new ICallBack() {
            @Override
            public void CallBack(Object response) {
                HeadRsp tRsp = (HeadRsp)response;
                ITermOnRsp body = (ITermOnRsp)tRsp.body;
            }

            @Override
            public void CallBackFail(Object response, String sErrCode, String sMessage) {
                Log.i("SERVER: Termon fail", sErrCode);
            }
        });
    }

    //Get Server SetUserInfo
    void SetUserInfo() {
        //Set User Info
        GlobalVar.User_strEmail = App.getInstance().dbOpr.getEMAIL();
        // Email, password hash, country and language come from the local database through dbOpr,
        // and must be readable before the sign-in check below.
        GlobalVar.User_strPwdMD5 = App.getInstance().dbOpr.getPWD();
        GlobalVar.User_strContury = App.getInstance().dbOpr.getCOUNTRY();
        GlobalVar.User_strLanguage = App.getInstance().dbOpr.getLANG();
        App.getInstance().dbOpr.getRUNTIME();

        // Placeholder shipping address with every field an empty string, so readers get non-null
        // fields until a server address replaces it.
        GlobalVar.User_ShippingAddr = new AddressInfo();
        GlobalVar.User_ShippingAddr.name = "";
        GlobalVar.User_ShippingAddr.phone = "";
        GlobalVar.User_ShippingAddr.line1 = "";
        GlobalVar.User_ShippingAddr.line2 = "";
        GlobalVar.User_ShippingAddr.city = "";
        GlobalVar.User_ShippingAddr.postal = "";
        GlobalVar.User_ShippingAddr.province = "";
        GlobalVar.User_ShippingAddr.country = "";
        GlobalVar.User_bRemenber = true;

        //sign in with the stored credentials
        if (!GlobalVar.User_strEmail.equals("") && !GlobalVar.User_strPwdMD5.equals("")) {

            // Sign-in is attempted only when both the stored email and stored password are
            // non-empty; otherwise no login flag or token is set here.
            IUserSignInReq iUserSignInReq = new IUserSignInReq();
            iUserSignInReq.email = GlobalVar.User_strEmail;
            iUserSignInReq.password = GlobalVar.User_strPwdMD5;
            HostCall.ayncCall(null, IUserSignInRsp.class, "common/usersignin", iUserSignInReq, new ICallBack() {
                @Override
                public void CallBack(Object response) {
                    HeadRsp tRsp = (HeadRsp) response;
                    IUserSignInRsp iUser = (IUserSignInRsp) tRsp.body;
                    // The token is stored before the userinfo request, which is nested in this
                    // callback so it is sent only after a successful sign-in.
                    HostCall.SetToken(iUser.token);

                    //Get UserInfo
                    HostCall.ayncCall_Get(null, IUserInfoRsp.class, "user/userinfo", null, new ICallBack() {
                        @Override
                        public void CallBack(Object response) {
                            HeadRsp tRsp = (HeadRsp) response;
                            IUserInfoRsp UserInfo1 = (IUserInfoRsp) tRsp.body;

                            // Only the first character matters: "10" means verified, "01" means
                            // not verified.
                            if (UserInfo1.user_info.user.verification.charAt(0) == '1') {
                                GlobalVar.User_bEmailVerified = true;
                            }
                            else {
                                GlobalVar.User_bEmailVerified = false;
                            }

                            // Only the first server address is used; it replaces the placeholder
                            // and supplies User_strName.
                            if (UserInfo1.user_info.l_user_address.size() > 0) {
                                GlobalVar.User_ShippingAddr = new AddressInfo();
                                GlobalVar.User_ShippingAddr = UserInfo1.user_info.l_user_address.get(0);

                                GlobalVar.User_strName = UserInfo1.user_info.l_user_address.get(0).name;
                                // Normalises the country case-insensitively: "ca", "Canada" and
                                // "CANADA" all give CA, "usa" gives US, and the Chinese names map
                                // the same way; any other value keeps the country loaded from the
                                // local database.
                                switch (GlobalVar.User_ShippingAddr.country.toUpperCase()) {
                                    case "CA":
                                        GlobalVar.User_strContury = "CA";
                                        break;
                                    case "US":
                                        GlobalVar.User_strContury = "US";
                                        break;
                                    case "CANADA":
                                        GlobalVar.User_strContury = "CA";
                                        break;
                                    case "USA":
                                        GlobalVar.User_strContury = "US";
                                        break;
                                    case "加拿大":
                                        GlobalVar.User_strContury = "CA";
                                        break;
                                    case "美国":
                                        GlobalVar.User_strContury = "US";
                                        break;
                                    default:
                                        break;
                                }

                            }

                            // The login flag is set only when userinfo also succeeds; a successful
                            // sign-in followed by a failed userinfo leaves the token set but
                            // User_bLogin unchanged.
                            GlobalVar.User_bLogin = true;
                            GlobalVar.User_strUserName = App.getInstance().dbOpr.getUSERNAME();
                        }

                        @Override
                        public void CallBackFail(Object response, String sErrCode, String sMessage) {
                            Log.i("SERVER: UserInfo fail", sErrCode);
                        }
                    });

                }

                // No action on sign-in failure: the token and login flag stay as they were.
                @Override
                public void CallBackFail(Object response, String sErrCode, String sMessage) {
                }
            });
        }
    }

    //Get Server Dealtype List
    static void Server_GetDealTypeList() {
        HostCall.ayncCall_Get(null, IDealTypeRsp.class, "common/dealtype", null, new ICallBack() {
            @Override
            public void CallBack(Object response) {
                HeadRsp tRsp = (HeadRsp) response;
                IDealTypeRsp iDealType = (IDealTypeRsp) tRsp.body;
                // Clearing before refilling keeps a repeated call from duplicating entries.
                GlobalVar.Deal_lstDealType.clear();
                for (int i = 0; i < iDealType.l_deal_type.size(); i++) {
                    HashMap<String, Object> type = new HashMap<String, Object>();
                    DealType dealType = iDealType.l_deal_type.get(i);
                    type.put("id", dealType.id);           //DealType id    - array of map
                    type.put("name", dealType.name);          //DealType name
                    // seq_order equals the entry's position in the server list, e.g. the third
                    // type gets 2, matching the list index SearchCategoryActivity sends as argu2.
                    type.put("seq_order", i);    //DealType sequance order
                    GlobalVar.Deal_lstDealType.add(type);
                }

            }

            @Override
            public void CallBackFail(Object response, String sErrCode, String sMessage) {
                Log.i("SERVER: DealType fail", sErrCode);
            }
        });
    }

    //Get Server Deal sort types
    void Server_GetSortby() {

        HostCall.ayncCall_Get(null, IDealSortTypeRsp.class, "common/dealsorttype", null, new ICallBack() {
            @Override
            public void CallBack(Object response) {
                HeadRsp tRsp = (HeadRsp) response;
                IDealSortTypeRsp iDealSortType = (IDealSortTypeRsp) tRsp.body;

                // Two parallel arrays of the same length; index i of each describes the same sort
                // type.
                GlobalVar.Deal_iaSortby = new int[iDealSortType.l_sort_type.size()];
                GlobalVar.Deal_charsSortby = new String[iDealSortType.l_sort_type.size()];

                for (int i=0; i < iDealSortType.l_sort_type.size();i++){
                    DealSortType Sortby = iDealSortType.l_sort_type.get(i);
                    GlobalVar.Deal_iaSortby[i] = Sortby.id;
                    GlobalVar.Deal_charsSortby[i] = Sortby.name;

                    // If several entries carry default_flag 1 the last one wins; if none does,
                    // Deal_indexCurrentSortby keeps whatever value it had before.
                    if (Sortby.default_flag == 1){
                        GlobalVar.Deal_indexCurrentSortby = i;
                    }
                }
            }

            @Override
            public void CallBackFail(Object response, String sErrCode, String sMessage) {
                Log.i("SVR: DealSortType fail", sErrCode);
            }
        });
    }

    /**
     * Runs synchronously in onCreate, so the cart is in memory before the splash can end; a new
     * list replaces the global reference rather than refilling the old one.
     */
    void LoadCart() {
        //read local SQLite Cart table
        List<CartItem> list = GlobalVar._db.getAllCartItems();

        GlobalVar.Cart_lstItems = new ArrayList<CartItem>();

        for (int i=0; i < list.size(); i++){
            GlobalVar.Cart_lstItems.add(list.get(i));
        }
    }

    void SetPayInfo() {
    }

    /**
     * An empty language is derived from the device country: CA, US and any unknown country give
     * "en", CN gives "cn", TW gives "zh"; the result is saved to GlobalVar and the database so
     * later launches skip this step.
     */
    public void InitLocale( String lang) {
            if (lang.equals("")) {
                //set Locate according to system language
                String country = getResources().getConfiguration().locale.getCountry();
                switch (country){
                    case "CA":
                        lang = "en";
                        HostCall.SetLang("en");
                        break;
                    case "US":
                        lang = "en";
                        HostCall.SetLang("en");
                        break;
                    case "CN":
                        lang = "cn";
                        HostCall.SetLang("zh");
                        break;
                    case "TW":
                        lang = "zh";
                        HostCall.SetLang("zh");
                        break;
                    default:
                        lang = "en";
                        HostCall.SetLang("en");
                        break;
                }

                GlobalVar.User_strLanguage = lang;
                App.getInstance().dbOpr.setLANG(lang);
            }

            // Runs in every case and maps the stored code to the server language: "cn" and "zh"
            // both send "zh", anything else sends "en"; e.g. a device in CN stores "cn" and
            // SetLang("zh") is called twice.
            switch (lang){
                case "en":
                    HostCall.SetLang("en");
                    break;
                case "zh":
                    HostCall.SetLang("zh");
                    break;
                case "cn":
                    HostCall.SetLang("zh");
                    break;
                default:
                    HostCall.SetLang("en");
                    break;
            }
    }

}
