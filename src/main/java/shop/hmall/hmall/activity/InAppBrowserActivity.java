/*
 * Shows a web page inside the app: the "sUrl" extra is loaded into the bound WebView, and the
 * "sTitle" extra appears in the navigation bar, whose left icon closes the screen.
 */
package shop.hmall.hmall.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;
import android.widget.TextView;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.databinding.ActivityInAppBrowserBinding;

public class InAppBrowserActivity extends BaseActivity<ActivityInAppBrowserBinding> {
    /**
     * Both stay null when the intent carries no extras.
     */
    private String sTitle, sUrl;

    @Override
    protected ActivityInAppBrowserBinding getViewBinding() {
        return ActivityInAppBrowserBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_in_app_browser;
    }

    /**
     * Nothing is fetched up front; all setup happens in initViews from the intent extras.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            sTitle = extras.getString("sTitle");
            sUrl = extras.getString("sUrl");
        }

        if(sUrl ==null||sUrl.isEmpty())
            finish();
        findViewById(R.id.nav_ivLeft).setOnClickListener(v-> finish());
        TextView tvTitle = findViewById(R.id.nav_tvTitle);
        tvTitle.setText(sTitle);
        exitFullScreen();
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser; JavaScript and DOM storage are turned on for pages that need them.
        binding.webViewMain.setWebViewClient(new WebViewClient());
        binding.webViewMain.getSettings().setJavaScriptEnabled(true);
        binding.webViewMain.getSettings().setDomStorageEnabled(true);
        binding.webViewMain.loadUrl(sUrl);

    }


}
