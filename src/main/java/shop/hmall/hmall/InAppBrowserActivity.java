/*
 * Shows a web page inside the app. The title and address come from the sTitle and sUrl intent
 * extras, and the page loads in a WebView with JavaScript and DOM storage turned on. The back view
 * and the back key both end the activity through ToBack.
 */
package shop.hmall.hmall;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class InAppBrowserActivity
        extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_browser);

        String m_strTitle = "";
        String m_strUrl = "";

        try {
            m_strTitle = getIntent().getStringExtra("sTitle");
        }
        catch (Exception ex) {
        }
        try {
            m_strUrl = getIntent().getStringExtra("sUrl");
        }
        catch (Exception ex) {
        }

        ((TextView)findViewById(R.id.txtTitle)).setText(m_strTitle);
        WebView wvWeb = (WebView)findViewById(R.id.vwWeb);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        wvWeb.setWebViewClient(new WebViewClient());
        wvWeb.getSettings().setJavaScriptEnabled(true);
        wvWeb.getSettings().setDomStorageEnabled(true);
        wvWeb.loadUrl(m_strUrl);
        findViewById(R.id.vwBack)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToBack();
                    }
                });
    }

    public void onBackPressed()
    {
        super.onBackPressed();
        ToBack();
    }

    public void ToBack()
    {
        finish();
    }
}
