/*
 * Builds a contact screen of tappable rows: a business-cooperation row and a join-us row that open
 * web views, a hotline row that opens the dialer, and one row per email contact that opens an
 * email app chooser. initViews fills all four sections once; the hotline and email sections read
 * GlobalVar._iGeneralInfo, so they depend on that shared object having been loaded before this
 * screen opens.
 */
package shop.hmall.hmall.activity.my;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsavo.entity.db.Sys_contact_info;

import java.util.List;
import java.util.Locale;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.databinding.ActivityContactUsBinding;
import shop.hmall.hmall.utility.GlobalVar;

public class ContactUsActivity extends BaseActivity<ActivityContactUsBinding> {
    @Override
    protected ActivityContactUsBinding getViewBinding() {
        return ActivityContactUsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId(){return R.layout.activity_contact_us;}

    @Override
    protected void initViews(){
        ImageButton nav_ivLeft = findViewById(R.id.nav_ivLeft);
        TextView nav_tvTitle = findViewById(R.id.nav_tvTitle);
        initHeaderView(nav_ivLeft, nav_tvTitle, R.string.contact_us);
        setCoopView();
        setPhoneView();
        setEmailView();
        setJoinUsView();
    }

    @Override
    protected void loadData(){}

    private void setCoopView(){
        binding.contactUsVwCoop.commonItemTvTitle.setText(R.string.contact_business);
        binding.contactUsVwCoop.commonItemTvMsg.setText(R.string.contact_business_message);

        binding.contactUsVwCoop.commonItemVwMain.setOnClickListener(view -> {
            AppView.avoidReClicked(view);
            navigateToWebView(R.string.contact_business);
        });
    }

    private void setPhoneView(){
        // Without general info the whole hotline row is hidden; otherwise it is shown, and the
        // memo line appears only when the memo text is non-empty.
        if(GlobalVar._iGeneralInfo != null){

            String feedbackPhone = GlobalVar._iGeneralInfo.getFeedbackPhone();
            binding.contactUsVwPhone.commonItemTvTitle.setText(R.string.contact_hotline);
            binding.contactUsVwPhone.commonItemTvMsg.setText(feedbackPhone);

            if(GlobalVar._iGeneralInfo.getFeedbackPhoneMemo() != null && !GlobalVar._iGeneralInfo.getFeedbackPhoneMemo().isEmpty()) {
                binding.contactUsVwPhone.commonItemTvMemo.setText(GlobalVar._iGeneralInfo.getFeedbackPhoneMemo());
                binding.contactUsVwPhone.commonItemTvMemo.setVisibility(View.VISIBLE);
            }else{
                binding.contactUsVwPhone.commonItemTvMemo.setVisibility(View.GONE);
            }

            binding.contactUsVwPhone.commonItemVwMain.setOnClickListener(view -> {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", feedbackPhone, null)));
            });

            binding.contactUsVwPhone.commonItemVwMain.setVisibility(View.VISIBLE);
        }else{
            binding.contactUsVwPhone.commonItemVwMain.setVisibility(View.GONE);
        }
    }

    private void setEmailView(){
        // Unlike the hotline row, a null general info leaves the email container as laid out
        // rather than hiding it.
        if(GlobalVar._iGeneralInfo != null){
            List<Sys_contact_info> lstEmail = GlobalVar._iGeneralInfo.email;
            // Clearing first keeps a second call from appending duplicate rows.
            binding.contactUsVwEmail.removeAllViews();
            for(Sys_contact_info contactInfo : lstEmail){
                View cItem = LayoutInflater.from(this).inflate(R.layout.common_view_contact_us_item, binding.contactUsVwEmail, false);
                LinearLayout linearLayout = cItem.findViewById(R.id.common_item_vwMain);
                TextView common_item_tvTitle = cItem.findViewById(R.id.common_item_tvTitle);
                TextView common_item_tvMsg = cItem.findViewById(R.id.common_item_tvMsg);

                String emailType;
                // English shows description; every other language shows description_zh, and the
                // same text becomes part of the email subject.
                if (GlobalVar.User_Language == Locale.ENGLISH) {
                    emailType = contactInfo.description;
                }else{
                    emailType = contactInfo.description_zh;
                }

                common_item_tvTitle.setText(emailType);
                common_item_tvMsg.setText(contactInfo.value);

                // Example: if contact_us reads Contact Us and the description is Sales, the
                // subject is Contact Us-Sales.
                String subject = getString(R.string.contact_us) + "-" + emailType;
                linearLayout.setOnClickListener(view -> {
                    // The mailto URI carries the address, subject and a fixed Hello, body, e.g.
                    // mailto:<value>?subject=Contact Us-Sales&body=Hello,; createChooser makes the
                    // user pick an email app each time rather than using a default.
                    String uriText = "";
                    uriText += "mailto:" + contactInfo.value;
                    uriText += "?subject=" + subject;
                    uriText += "&body=" + "Hello,";
                    Intent Msgintent = Intent.createChooser(new Intent(Intent.ACTION_SENDTO, Uri.parse(uriText)), getResources().getString(R.string.contact_select_email_app));
                    startActivity(Msgintent);
                });
                // The row's main layout found inside the inflated item is what gets added to the
                // container.
                binding.contactUsVwEmail.addView(linearLayout);
            }
        }
    }

    private void setJoinUsView(){
        binding.contactUsVwJoinUsDetail.commonItemTvTitle.setText(R.string.hongmall_teams);
        binding.contactUsVwJoinUsDetail.commonItemTvMsg.setText(R.string.view_more_positions);

        binding.contactUsVwJoinUsDetail.commonItemVwMain.setOnClickListener(view -> {
            AppView.avoidReClicked(view);
            navigateToWebView(R.string.join_us);
        });
    }
}
