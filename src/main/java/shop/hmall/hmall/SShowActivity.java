/*
 * Shows a web page inside a WebView, with the URL built by HostCall.GetSuperShowUrl from the
 * "sshowid" intent extra. A WebChromeClient resizes a progress view as the page loads and hides it
 * at 100. A WebViewClient intercepts link clicks: links to the deal info path open
 * ItemDetailActivity natively, and any other link is left to the WebView. A back view closes the
 * screen.
 */
package shop.hmall.hmall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Set;

public class SShowActivity extends AppCompatActivity {

    private WebView myWebView;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sshow);

        this.context = getApplicationContext();

        myWebView = (WebView) findViewById(R.id.SShow_Web);

        // 网页内部加载
        myWebView.setWebViewClient(new WebViewClient());

        //用户打开js
        myWebView.getSettings().setJavaScriptEnabled(true);
        //用户打开DOM-Storage，不设置有些网页无法加载
        myWebView.getSettings().setDomStorageEnabled(true);

        final View vwProcessing = findViewById(R.id.SShow_Progressing);
        // One params object is reused for every update; width wraps content and the weight carries
        // the progress, so the bar's share of its parent LinearLayout's spare space grows as the
        // weight rises from 0 to 100.
        final LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);

        ///////// 设置进度条 ///////
        //设置WebChromeClient
        myWebView.setWebChromeClient(new WebChromeClient() {
            //获取加载进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //自定义进度条样式,当加载网页时自动显示进度条
                p.weight = newProgress;
                vwProcessing.setLayoutParams(p);
                if (newProgress == 100) {
                    //网页加载完毕无需进度条
                    vwProcessing.setVisibility(View.GONE);
                }
            }
        });

        // 获取Url，根据ID
        String strUrl = HostCall.GetSuperShowUrl(getIntent().getStringExtra(("sshowid"))) ;
        myWebView.loadUrl(strUrl);

        ////////////////////////////////////////////////////////////////
        //  截取网页内链接点击,在应用内部打开不同的窗口实例
        ////////////////////////////////////////////////////////////////
        myWebView.setWebViewClient(new WebViewClient() {
             // Returning true consumes the click and the WebView stays on its page; returning
             // false lets the WebView load the URL itself.
             @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Intent intent = null ;
                boolean bHooked = false;
                Uri oUri = Uri.parse(url);
                // Non-hierarchical URIs such as mailto: have no path or query to inspect, so they
                // go straight to the WebView.
                if (!oUri.isHierarchical()) return false;

                //获取url的scheme部分
                String strSchem = oUri.getScheme();

                //获取url的authority部分
                String strHost = oUri.getAuthority();

                //获取url的path部分
                String strPath = oUri.getPath();

                //或取query参数名称列表
                Set<String> paramNames = oUri.getQueryParameterNames();

                String strKeyword = oUri.getQueryParameter("keyword");
                // getQueryParameter gives null when id is absent, and that null is passed on as
                // the dealid extra.
                String strDealId = oUri.getQueryParameter("id");

                // The match is on the exact path alone, with any scheme or host: a click on
                // /lorsavo/dealinfoview.wdo?id=123 opens ItemDetailActivity with dealid "123" and
                // an empty photoid.
                if(strPath.equals("/lorsavo/dealinfoview.wdo"))
                {
                    bHooked = true;
                    intent = new Intent(getApplicationContext() ,ItemDetailActivity.class);
                    intent.putExtra("dealid", strDealId);
                    intent.putExtra("photoid", "");
                }

                // 没有特殊处理的，用默认的处理方式
                if(bHooked)
                {
                    startActivityForResult(intent,0);
                    return true;
                }
                else
                {
                    return false;
                }
            }// end shouldOverrideUrlLoading
        });



        ////////////////////////////////////////////////////////////
        //  取消键，返回上一个页面
        ////////////////////////////////////////////////////////////
        findViewById(R.id.SShow_vwBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToBack();
            }
        });


    }
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Closes this activity; it is the back view's only action.
     */
    public void ToBack()
    {
        finish();
    }



}
