/*
 * Acts as the launch screen. It records the screen size, loads settings from shared preferences,
 * sets up the database, locale and server identity, and fires the startup server calls. Once the
 * animated logo completes a loop, it decides where to go: a notification's message_url comes
 * first, then a deep link, then a normal start that picks either the home screen or location
 * setup. The TermOn success callback posts message 0, whose handler then sends the notification
 * and location settings.
 */
package shop.hmall.hmall.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorsavo.hmall.iface.ITermOnReq;
import com.lorsavo.hmall.iface.ITermOnRsp;
import com.lorsavo.hmall.iface.ITermStatsReq;
import com.lorsavo.hmall.iface.ITermStatsRsp;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.home.StartActivity;
import shop.hmall.hmall.activity.my.settings.SetGeoInfoActivity;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppCall;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.app.db.DBSQLiteHelper;
import shop.hmall.hmall.entity.SourceInfoEntity;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.enums.TargetType;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.MultiLanguageUtils;

public class FirstTimeActivity extends AppCompatActivity {
    private Context mContext;

    /**
     * Only message 0 is handled, and only the TermOn success callback sends it.
     */
    private final Handler mHandler = new Handler(msg -> {
        switch (msg.what) {
            case 0: // TermOn Ok
                userDeviceInfo();   //to get termination status
                break;
        }
        return true;
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_time);

        mContext = this.getApplicationContext();
        Window window = getWindow();
        window.setStatusBarColor(Color.WHITE);
        window.setNavigationBarColor(Color.WHITE);

        // animated logo; start once the animation completes
        GifDrawable gifFromResource = null;
        try {
            gifFromResource = new GifDrawable(getResources(), R.drawable.hongmall_logo_ani);
            // The listener calls getStart when the animation completes a loop, so navigation waits
            // for the logo. If the drawable cannot be built, the exception is swallowed and the
            // view receives null.
            gifFromResource.addAnimationListener(loopNumber -> getStart());
        } catch (Exception ignored) {

        }
        GifImageView givLogo = findViewById(R.id.firstTime_givLogo);
        givLogo.setImageDrawable(gifFromResource);

        // Application setup and the language change run before initData, so the server calls
        // started there already see them.
        App.getInstance().InitApplication(this);
        MultiLanguageUtils.changeLanguage(this, GlobalVar.User_Language);
        initView();
        initData();
    }

    private void getFirebaseID(){
        // firebase
        try {
            final FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            // get app instance id
            Task<String> inTask = firebaseAnalytics.getAppInstanceId();
            // The ID arrives asynchronously; on success it is written to HostCall.sFirebaseAppId,
            // and on failure it is only logged.
            inTask.addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    // keep in the app static
                    HostCall.sFirebaseAppId = task.getResult();
                    SharedPreferences.Editor editor = mContext.getSharedPreferences("sp_hongmall", Context.MODE_PRIVATE).edit();
                    editor.putString("sFirebaseAppID", HostCall.sFirebaseAppId);
                    editor.apply();
                } else {
                    Log.e("ContentValues", "Failed to retrieve App Instance ID", task.getException());
                }
            });
        }catch(Exception ignored){ }
    }

    private void initView() {
        //screen Size
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Screen size is kept in GlobalVar for other screens; DrawActivity, for example, sizes its
        // scratch view from this width.
        GlobalVar._iScreenWidth = dm.widthPixels;
        GlobalVar._iScreenHeight = dm.heightPixels;
    }

    private void initData() {
        HostCall.setsAppVersion(mContext);

        //dev mode enable or disable
        SharedPreferences preferences = mContext.getSharedPreferences("sp_hongmall", Context.MODE_PRIVATE);
        // A stored devMode flag switches HostCall to dev mode before any request is configured.
        boolean devMode = preferences.getBoolean("devMode", false);
        if (devMode) HostCall.setDevMode();

        String firebaseID =  preferences.getString("sFirebaseAppID", "");
        // An empty cached ID triggers a Firebase request; a non-empty one is copied into HostCall
        // directly.
        if ( firebaseID.isEmpty() ){
            getFirebaseID();
        }else{
            HostCall.sFirebaseAppId = firebaseID;
        }
        // The app type defaults to HUSER when none is stored.
        String appType = preferences.getString("appType", "HUSER");
        HostCall.setsAppType(mContext, appType);

        // The single-pass loop only gives break a block to leave. On failure the database global
        // is set to null and startup continues.
        do{
            try {
                GlobalVar._db = new DBSQLiteHelper(this);
            }catch(Exception ex){
                Log.e(this.getClass().getSimpleName(), "loadData:" + ex.getMessage());
                GlobalVar._db = null;
                break;
            }
        }while( false );

        //set prefix according to global variable [User_Language] ID
        App.initLocale(this);

        //send an http request: telecom signal
        termOn();

        //get user info & get user location
        AppCall.getUserLoc(this);
        AppCall.getUserInfoAuto(this);
        AppCall.getGeneralInfo(this);
    }

    private void termOn() {
        ITermOnReq req = new ITermOnReq();
        // Only success continues to the stats call; a failure is ignored, so no stats are sent.
        HostCall.config(HostCallRequest.TermOn, req).postRequest(mContext, false, ITermOnRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object response) {
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
            }
        });
    }

    private void userDeviceInfo(){
        ITermStatsReq req = new ITermStatsReq();
        // Reports whether notifications and location access are enabled; the response is not used.
        req.setNotification_on(App.isNotificationEnabled(this));
        req.setLocation_on(App.isAccessLocationEnable(this));
        HostCall.config(HostCallRequest.TermStats, req).postRequest(mContext, false, ITermStatsRsp.class, new ICallBack(){

            @Override
            public void CallBack(Object response) {
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
            }
        });
    }

    private void getStart(){
        // Firstly: opened from ad notification or app notification
        String from_notification = getNotificationUrl();
        if( from_notification != null ){
            // A notification URL takes precedence over a deep link. The global flag is set before
            // navigating, so later code can tell that the launch came from a notification.
            GlobalVar._bOpenFromNotification = true;
            // go next intent from notification
            App.gotoNextIntent(this, from_notification, "notification", "", "", LogSourceType.mnotice.getsType() );
        }
         // Next: Deeplink
        else if (isFromLink()) {
            fromLinkStart();
        } else {
            normalStart();
        }
    }

    // Check if app started from the notification
    private String getNotificationUrl(){
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // All extras are scanned, but only the message_url key with a non-null value counts;
            // its string form is the navigation target.
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if(key.equals("message_url") && value != null) {
                    return value.toString();
                }
            }
        }
        return null;
    }

    private boolean isFromLink(){
        // A deep link needs both the VIEW action and a data URI.
        return (Intent.ACTION_VIEW.equals(getIntent().getAction()) && getIntent().getData() != null);
    }

    private void normalStart() {
        String sRUNTIME;
        // A failure to read the runtime marker is logged and treated as empty. That sends the user
        // to location setup unless the launch came from a notification or deep link.
        try {
            sRUNTIME = App.getInstance().dbOpr.getRUNTIME();
        } catch (Exception ignored) {
            sRUNTIME = "";
            Log.e("FirstTimeActivity", "normalStart: " + ignored.getMessage());
        }

        Intent mIntent;
        // Only the exact stored marker, or a notification or deep-link launch, skips
        // SetGeoInfoActivity.
        if (sRUNTIME.equals("NOTFIRSTTIME0219") || GlobalVar._bOpenFromNotification || GlobalVar._bOpenFromDeepLink )
            mIntent = new Intent(mContext, StartActivity.class);
        else
            mIntent = new Intent(mContext, SetGeoInfoActivity.class);
        startActivity(mIntent);
        this.finish();
    }

    private void fromLinkStart() {
        // The flag is set before anything else, so it holds even when the URI turns out to be
        // null.
        GlobalVar._bOpenFromDeepLink = true;
        // Set the application type first.
        Uri data = getIntent().getData();
        if (data != null) {

            String lastSegment = data.getLastPathSegment();
            // The app type comes from the link's appType query parameter and is null when that
            // parameter is absent.
            GlobalVar._strAppType = data.getQueryParameter("appType");

            String srcType = data.getQueryParameter("source");
            SourceInfoEntity mInfo = new SourceInfoEntity();
            mInfo.setsSourceInfo(LogSourceType.mlink.getsType(), "", "", "", "", "", "");

            if(lastSegment != null) {
                // The path end is matched case-insensitively, so ".../sharedeal?id=7" and
                // ".../ShareDeal?id=7" both open deal 7. For DEALLIST, class beats type and type
                // beats keyword; with none of them, the home screen is opened.
                switch (lastSegment.toUpperCase()) {
                    case "DEALLIST":        // by class, type or keyword
                        if (data.getQueryParameter("class") != null)
                            App.gotoTarget(this, TargetType.DealList_Class, data.getQueryParameter("class"), srcType, mInfo);
                        else if (data.getQueryParameter("type") != null)
                            App.gotoTarget(this, TargetType.DealList_Type, data.getQueryParameter("type"), srcType, mInfo);
                        else if (data.getQueryParameter("keyword") != null)
                            App.gotoTarget(this, TargetType.DEALKEYWORD, data.getQueryParameter("keyword"), srcType, mInfo);
                        else {
                            startActivity(new Intent(mContext, StartActivity.class));
                            this.finish();
                        }
                        break;
                    case "SHAREDEAL":
                        App.gotoTarget(this, TargetType.Deal, data.getQueryParameter("id"), srcType, mInfo);
                        break;
                    case "SUPERPAGE":
                        App.gotoTarget(this, TargetType.SuperPage, data.getQueryParameter("id"), srcType, mInfo);
                        break;
                    // An unknown path end opens the home screen and closes this one.
                    default: // others will goto home page default
                        Intent mIntent = new Intent(mContext, StartActivity.class);
                        startActivity(mIntent);
                        this.finish();
                }
            } else {
                startActivity(new Intent(mContext, StartActivity.class));
                this.finish();
            }
        }else{
            GlobalVar._strAppType = "HUSER";
        }
    }
}
