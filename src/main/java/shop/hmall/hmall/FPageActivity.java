/*
 * Shows the home feature page in a WebView and turns taps on certain links into native screens.
 * onCreate applies the user's language, sets up the WebView and its link handling, and wires the
 * bottom menu buttons. onResume asks the server for the feature update time and reloads the page
 * only when needed, sharing that timestamp through GlobalVar._lFPageTS. The back key sends the
 * user to the home screen instead of closing this activity.
 */
package shop.hmall.hmall;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IFeatureUpdateTimeRsp;

import java.util.Locale;

public class FPageActivity extends AppCompatActivity {

    private Context context;
    private WebView myWebView;
    /**
     * Stays false until this instance has loaded the page once, so the first successful time check
     * always loads it, even when the stored timestamp is already current.
     */
    private boolean bFPageLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fpage);

        // Sets the process default locale and the base resources' configuration from the user's
        // saved language code, so resources resolved afterwards use that language.
        String languageToLoad  = GlobalVar.User_strLanguage;
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        context = getApplicationContext();
        // When a reload is requested, this instance finishes and a fresh copy starts with the same
        // intent. Clearing the flag afterwards stops the new copy from restarting itself again.
        if (GlobalVar.Sys_bNeedReload) {
            finish();
            startActivity(getIntent());
            GlobalVar.Sys_bNeedReload = false;
        }

        myWebView = (WebView) findViewById(R.id.FPAGE_Web);
        myWebView.setWebViewClient(new WebViewClient());

        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        myWebView.setHorizontalScrollBarEnabled(false);

        // 设置浏览动作处理方法，通过HTML文档中的 keyword 搜索后，启动LIST画面
        myWebView.setWebViewClient(new WebViewClient() {
            // Returning true stops the WebView from navigating and opens a native screen instead.
            // Returning false lets the WebView load the link itself.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Intent intentNext = null;
                // keyword 搜索
                if (url.indexOf("?keyword") > 0) {
                    String strKeyword;
                    intentNext = new Intent(getApplicationContext(), ItemListActivity.class);
		    	    strKeyword = Uri.parse(url).getQueryParameter("keyword");
                    intentNext.putExtra("argu1", "KEYWORD");
                    intentNext.putExtra("argu2", strKeyword);
                }
                else if (url.indexOf("sharedeal") > 0) {
                    String strDealid;
                    intentNext = new Intent(getApplicationContext(), ItemDetailActivity.class);
                    // The deal id is read as the last 36 characters of the link, so the URL must
                    // end with the id.
                    strDealid = url.substring(url.length() - 36);
                    intentNext.putExtra("dealid", strDealid);
                    intentNext.putExtra("photoid", "");
                }

                if (intentNext != null) {
                    FPageActivity.this.startActivityForResult(intentNext, 0);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    return true;	// 不再执行浏览器的动作，仅执行上面定义的动作
                }

                return false;
            }
        });

        // 底部MENU栏：右 搜索分类
        View vwMenu2 = findViewById(R.id.FPage_Menu2);
        vwMenu2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intentNext = new Intent(getApplicationContext(), SearchCategoryActivity.class);
                intentNext.putExtra("needfocus", "false");
                startActivityForResult(intentNext, 0);
            }
        });

        // 底部MENU栏：MY页
        View vwMenu3 = findViewById(R.id.FPage_Menu3);
        vwMenu3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intentNext = new Intent(getApplicationContext(), MyActivity.class);
                startActivityForResult(intentNext, 0);
            }
        });

    }

    public void onResume() {
        super.onResume();

        // FIRST DEAL图更新时间检查
        HostCall.ayncCall_Get(null,
		                IFeatureUpdateTimeRsp.class,
		                "common/featureupdatetime",
                        null, new ICallBack() {
                    public void CallBack(Object res) {

                        HeadRsp tRsp = (HeadRsp) res;
                        IFeatureUpdateTimeRsp iFeatureUpdateTime = (IFeatureUpdateTimeRsp) tRsp.body;

                        // 时间戳较新，更新HTML
                        long lFPageTSthis = iFeatureUpdateTime.updatetime.getTime();
                        // Example: the stored time is 1000, the server reports 1000 and the page
                        // is loaded, so nothing reloads. If the server reports 2000, the page
                        // reloads. The stored value is overwritten in both cases.
                        if (!bFPageLoaded || lFPageTSthis > GlobalVar._lFPageTS) {
                            // 条件：从网络读取HTMLURL
                            myWebView.loadUrl("http://www.mall.example/pages/getfeatures.wdo?inapp=1");
                            bFPageLoaded = true;
                        }
                        GlobalVar._lFPageTS = lFPageTSthis;
                    }
                    public void CallBackFail(Object res, String sErrCode, String sMessage) {

                        // A failed check only logs the error code, and the page keeps what it last
                        // showed, or stays empty if it was never loaded.
                        Log.i("FPage Time Stamp", sErrCode);
                    }
                });


    }

    @Override
    public void onBackPressed() {

        // Starting the home screen as a new task puts the app in the background while this
        // activity stays in place.
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }
}
