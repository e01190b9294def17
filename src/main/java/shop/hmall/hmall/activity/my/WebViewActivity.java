/*
 * Shows a web page chosen by the title string resource passed in the "type" extra. initViews reads
 * that resource id, keeping _HongMall when there are no extras, and uses it as the header title.
 * loadData turns the id into a URL through getUrl and loads it with JavaScript and DOM storage
 * enabled. getUrl prefers URLs from the server-provided list in GlobalVar._iGeneralInfo and falls
 * back to fixed addresses when that list is missing or too short.
 */
package shop.hmall.hmall.activity.my;

import android.os.Bundle;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorsavo.entity.db.Sys_contact_info;

import java.util.List;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.databinding.ActivityWebViewBinding;
import shop.hmall.hmall.utility.GlobalVar;

public class WebViewActivity extends BaseActivity<ActivityWebViewBinding> {
    private int iTitle = R.string._HongMall;

    @Override
    protected ActivityWebViewBinding getViewBinding() {
        return ActivityWebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initViews() {
        Bundle data = getIntent().getExtras();
        if (data != null) {
            // If the bundle exists but has no "type", getInt gives 0, which matches no branch in
            // getUrl, so the site home page fallback is used.
            iTitle = data.getInt("type");
        }
        initHeaderView((ImageButton) findViewById(R.id.nav_ivLeft), (TextView) findViewById(R.id.nav_tvTitle), iTitle);
    }

    @Override
    protected void loadData() {
        String sWeb = getUrl(iTitle);
        if(!sWeb.isEmpty()) {
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            binding.webViewMain.setWebViewClient(new WebViewClient());
            binding.webViewMain.getSettings().setJavaScriptEnabled(true);
            binding.webViewMain.getSettings().setDomStorageEnabled(true);
            binding.webViewMain.loadUrl(sWeb);
        }
    }

    private String getUrl(int iTitle){
        if (GlobalVar._iGeneralInfo != null) {
            List<Sys_contact_info> lstElement = GlobalVar._iGeneralInfo.getUrl();
            // Indices 0 to 5 are read, so at least 6 entries are required; the fixed positions are
            // 0 terms, 1 policy, 2 join us, 3 business contact, 4 FAQ and 5 member details.
            if(lstElement.size() >= 6) {
                if (iTitle == R.string.faq) {
                    return lstElement.get(4).value;
                } else if (iTitle == R.string.legal_policy) {
                    return lstElement.get(1).value;
                } else if (iTitle == R.string.legal_terms) {
                    return lstElement.get(0).value;
                } else if (iTitle == R.string.join_us) {
                    return lstElement.get(2).value;
                } else if (iTitle == R.string.contact_business) {
                    return lstElement.get(3).value;
                } else if (iTitle == R.string.member_details) {
                    return lstElement.get(5).value;
                }
            }
        }

        //若 db裏的url異常，以client這邊來填值
        if (iTitle == R.string.faq) {
            return "https://sysweb.store.example/faq-"+GlobalVar.User_strCountry+".html";
        } else if (iTitle == R.string.legal_policy) {
            return "https://sysweb.store.example/privacy_policy.html";
        } else if (iTitle == R.string.legal_terms) {
            return "https://sysweb.store.example/terms_of_use.html";
        } else if (iTitle == R.string.join_us) {
             return "https://sysweb.store.example/join_us.html";
        } else if (iTitle == R.string.contact_business) {
            return "https://www.store.example/index.php/business.html/";
        } else if (iTitle == R.string.member_details) {
            return "https://www.store.example/index.php/vip_policy.html/";
        }else {
            return "https://www.store.example/";
        }
    }
}
