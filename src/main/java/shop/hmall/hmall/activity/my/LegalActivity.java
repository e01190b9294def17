/*
 * Shows the legal screen header and opens the policy or the terms in a web view, choosing the page
 * by the string resource passed to navigateToWebView.
 */
package shop.hmall.hmall.activity.my;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.databinding.ActivityLegalBinding;

public class LegalActivity extends BaseActivity<ActivityLegalBinding> {

    @Override
    protected ActivityLegalBinding getViewBinding() {
        return ActivityLegalBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId(){return R.layout.activity_legal;}

    @Override
    protected void initViews(){
        ImageButton nav_ivLeft = findViewById(R.id.nav_ivLeft);
        TextView nav_tvTitle = findViewById(R.id.nav_tvTitle);
        initHeaderView(nav_ivLeft, nav_tvTitle, R.string.legal);
    }

    @Override
    protected void loadData() {}

    /**
     * Takes a View, the signature Android uses for click handlers declared in a layout, and passes
     * it to avoidReClicked before opening the page.
     */
    public void actGotoPolicy(View view) {
        AppView.avoidReClicked(view);
        navigateToWebView(R.string.legal_policy);
    }

    public void actGotoTerms(View view) {
        AppView.avoidReClicked(view);
        navigateToWebView(R.string.legal_terms);
    }
}
