/*
 * Shows the signed-in user's referral screen in one of two layouts, chosen by whether the user's
 * phone is verified in GlobalVar.mUserInfo. initViews copies that user info into fields and sets
 * which views are visible. loadData reads those fields and fills in one of two layouts: for a
 * verified user, the referral code, invite title, share link and HTML detail; otherwise, the rules
 * page in a WebView with a share button. The copy and share handlers reuse the referCode and
 * shareLink that loadData set. A successful return from ApplyReferActivity hides the apply panel
 * and makes the back button ask the caller to refresh.
 */
package shop.hmall.hmall.activity.my;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorsavo.hmall.iface.entity.ReferNgUserInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.databinding.ActivityReferBinding;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.ShareTo;

public class ReferActivity extends BaseActivity<ActivityReferBinding> {
    /**
     * Chooses the layout in both initViews and loadData; it is set to false when there is no user
     * info.
     */
    private boolean phoneVerified;
    /**
     * shareLink stays null unless the description JSON holds a non-empty link, and
     * shareLinkButtonOnClick falls back to the base refer URL in that case; shareRuleLink is only
     * filled on the unverified path.
     */
    private String shareRuleLink, shareLink;
    private String referCode;
    private ReferNgUserInfo referNgUserInfo;

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. Only a "result" extra equal to the exact string "success"
     * counts as a successful apply.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        String applyResult = data.getStringExtra("result");
                        if (applyResult != null && applyResult.equals("success")) {
                            binding.vmApplyRefer.setVisibility(View.GONE);
                            // Replaces the back button listener so that leaving returns RESULT_OK
                            // with refresh=refer, which lets the caller reload referral data; if
                            // the apply did not succeed, back keeps the listener from
                            // initHeaderView.
                            findViewById(R.id.nav_ivLeft).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent();
                                    intent.putExtra("refresh", "refer");
                                    setResult(Activity.RESULT_OK, intent);
                                    finish(); // Close the current activity
                                }
                            });
                        }
                    }
                }
            }
    );

    @Override
    protected ActivityReferBinding getViewBinding() {
        return ActivityReferBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refer;
    }

    @Override
    protected void initViews() {
        //initialize toolbar
        initHeaderView((ImageButton) findViewById(R.id.nav_ivLeft), (TextView) findViewById(R.id.nav_tvTitle), R.string.userRefer);
        EdgeToEdge.enable(this);
        //get user information
        if (GlobalVar.mUserInfo != null) {
            phoneVerified = GlobalVar.mUserInfo.getUser().isPhoneVerification();
            referNgUserInfo = GlobalVar.mUserInfo.getReferNgUserInfo();
            //if user not yet verify phone
            if (!phoneVerified) {
                //show rule, and share rule link
                binding.vmReferRules.setVisibility(View.VISIBLE);
                // nav_ivRight is the rules share button; loadData only gives it a click listener
                // when a rule page id exists.
                findViewById(R.id.nav_ivRight).setVisibility(View.VISIBLE);
                binding.vmReferPage.setVisibility(View.GONE);
                // A plain WebViewClient keeps link navigation inside this WebView; JavaScript and
                // DOM storage are enabled before loadData loads the rules page into it.
                binding.wvReferPageRules.setWebViewClient(new WebViewClient());
                binding.wvReferPageRules.getSettings().setJavaScriptEnabled(true);
                binding.wvReferPageRules.getSettings().setDomStorageEnabled(true);
            }
            //if user is verified
            else {
                binding.vmReferRules.setVisibility(View.GONE);
                findViewById(R.id.nav_ivRight).setVisibility(View.GONE);
                //show refer page

                binding.btnShareLink.setText(R.string.referShareLink);
                binding.btnCopyCode.setText(R.string.referCodeCopy);

                binding.vmReferPage.setVisibility(View.VISIBLE);
                binding.tvInvite.setText(R.string.referFriendEarnsRewards);
                binding.tvMyRefCode.setText(R.string.referCode);
                if (referNgUserInfo != null) {
                    // A value of 0 shows the apply panel; any other value, or missing
                    // referNgUserInfo, hides it.
                    if (referNgUserInfo.getAllowSupplementaryReferee() == 0) {
                        binding.vmApplyRefer.setVisibility(View.VISIBLE);
                        binding.tvApplyReferClick.setText(R.string.apply_refer_text_button);
                        binding.tvApplyReferQuestion.setText(R.string.apply_refer_text);
                    } else {
                        binding.vmApplyRefer.setVisibility(View.GONE);
                    }
                } else {
                    binding.vmApplyRefer.setVisibility(View.GONE);
                }
            }
        } else {
            // With no user info, neither branch above runs, so views keep their layout-file
            // visibility and the copy handler copies an empty code.
            phoneVerified = false;
            referCode = "";
            shareRuleLink = "";
        }
    }

    @Override
    protected void loadData() {
        if (referNgUserInfo != null) {
            if (phoneVerified) {
                if (referNgUserInfo.getUserReferInfo() != null) {
                    // referCode must be set before the description is parsed, because the link
                    // template's {referCode} placeholder is filled from it.
                    referCode = referNgUserInfo.getUserReferInfo().getRefer_code();
                    binding.tvRefCode.setText(referCode);
                    binding.tvReferPageEnd.setText(String.format(getString(R.string.referSuccessCount), referNgUserInfo.getTotalReferredNum()));
                }
                if (referNgUserInfo.getDescription() != null) {
                    try {
                        // The description is a JSON object with optional title, link and content
                        // keys. A missing key reads as empty and leaves the initViews text in
                        // place. Example: link "join?c={referCode}" with referCode "AB12" becomes
                        // shareLink "join?c=AB12".
                        JSONObject jsonDescription = new JSONObject(referNgUserInfo.getDescription());
                        String title = jsonDescription.optString("title", "");
                        String link = jsonDescription.optString("link", "");
                        String content = jsonDescription.optString("content", "");
                        if (!link.isEmpty()) {
                            shareLink = link.replace("{referCode}", referCode != null ? referCode : "");
                        }
                        if (!title.isEmpty()) {
                            binding.tvInvite.setText(title);
                        }
                        if (!content.isEmpty()) {
                            WebView webView = findViewById(R.id.wv_refer_page_detail);
                            webView.setWebViewClient(new WebViewClient());
                            webView.getSettings().setJavaScriptEnabled(true);
                            webView.getSettings().setDomStorageEnabled(true);
                            // Renders the content string directly as UTF-8 HTML with no base URL,
                            // instead of fetching a page.
                            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                        }
                    } catch (JSONException e) {
                        // A malformed description is only logged, so title and detail keep their
                        // defaults and shareLink stays null.
                        Log.e(TAG, "Failed to parse description: " + e.getMessage());
                    }
                }
            } else {
                // The rules URL is base?countryCode=<user country>&mpageId=<id>, for example
                // mpageId=17. Dev mode swaps GlobalVar._strSPBaseURL for a fixed sandbox base.
                if (referNgUserInfo.getNgRefererRuleMPageId() != null) {
                    //get rule link
                    if (HostCall.isDevMode) {
                        shareRuleLink = String.format("%s?countryCode=%s&mpageId=%s", "http://sandbox.store.example/wbmarket/api/v1/render/mpage", GlobalVar.User_strCountry, referNgUserInfo.getNgRefererRuleMPageId());
                    } else {
                        shareRuleLink = String.format("%s?countryCode=%s&mpageId=%s", GlobalVar._strSPBaseURL, GlobalVar.User_strCountry, referNgUserInfo.getNgRefererRuleMPageId());
                    }
                    //load rule link
                    binding.wvReferPageRules.loadUrl(shareRuleLink);
                    //set share button action
                    findViewById(R.id.nav_ivRight).setOnClickListener(_view -> {
                        // Shares the rules URL built above, not a personal referral link.
                        ShareTo.shareClick(this, mContext, shareRuleLink, "", "", "");
                    });
                }
            }
        } else {
            referCode = "";
            shareRuleLink = "";
            // This runs whenever referral info is missing, whatever the layout, and shows a count
            // of zero.
            binding.tvReferPageEnd.setText(String.format(getString(R.string.referSuccessCount), 0));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Records the copy action, then places referCode on the clipboard under the label "refer_code"
     * and confirms with a toast.
     */
    public void getCodeButtonOnClick(View view) {
        //anti-clicking
        AppView.avoidReClicked(view);
        //action count
        HashMap<String, String> params = new HashMap<>();
        params.put("type", LogSourceType.refercopycode.getsType());
        // No callback is passed, so the copy and toast below go ahead without waiting for the
        // count request.
        HostCall.config(HostCallRequest.ActionCount, params, null).getRequest();
        //copy referral code to clipboard
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("refer_code", referCode);
        clipboard.setPrimaryClip(clip);
        //show toast message
        Toast.makeText(this, R.string.referCodeCopyHint, Toast.LENGTH_SHORT).show();
    }

    /**
     * A link from the description JSON takes priority. Otherwise the link is
     * _strReferBaseURL?id=<referCode>, for example ?id=AB12.
     */
    public void shareLinkButtonOnClick(View view) {
        //anti-clicking
        AppView.avoidReClicked(view);
        //action count
        HashMap<String, String> params = new HashMap<>();
        params.put("type", LogSourceType.refercopylink.getsType());
        HostCall.config(HostCallRequest.ActionCount, params, null).getRequest();
        if (shareLink != null) {
            ShareTo.shareClick(this, mContext, shareLink, "", "", "");
        } else {
            String link = String.format("%s?id=%s", GlobalVar._strReferBaseURL, referCode);
            ShareTo.shareClick(this, mContext, link, "", "", "");
        }
    }

    public void applyReferPage(View view) {
        //anti-clicking
        AppView.avoidReClicked(view);
        //open apply refer code page
        Intent intent = new Intent(this, ApplyReferActivity.class);
        // Launching through activityResultLauncher lets its callback hide the apply panel and
        // rewire the back button after a successful apply.
        activityResultLauncher.launch(intent);
    }
}
