/*
 * Lets the user pick a country, CA or US, and a language code, cn, zh or en, with radio buttons.
 * onCreate checks the buttons that match GlobalVar's current values. Each click updates GlobalVar
 * and the local store through App.getInstance().dbOpr, and a language click also sets HostCall's
 * language and calls StartActivity.Server_GetDealTypeList. Leaving by the back view or the back
 * key returns RESULT_OK with "update"="countrylang" and slides the screen out.
 */
package shop.hmall.hmall;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import shop.hmall.hmall.app.App;

public class ChangeCountryActivity extends AppCompatActivity {

    private RadioButton m_radCA;
    @SuppressWarnings("FieldCanBeLocal")
    private RadioButton m_radUS;

    public RadioButton m_radSC;
    @SuppressWarnings("FieldCanBeLocal")
    public RadioButton m_radTC;
    @SuppressWarnings("FieldCanBeLocal")
    public RadioButton m_radEN;
    // Views of the layout that ChangeCountryActivity_ViewBinding binds
    ImageView m_imgFlag;
    TextView m_txtCountry;
    TextView m_txtProvStat;
    Button m_btnOK;
    View m_vwBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_country);

        m_radCA = (RadioButton) findViewById(R.id.ChangeCountry_CA);
        m_radUS = (RadioButton) findViewById(R.id.ChangeCountry_US);

        m_radSC = (RadioButton) findViewById(R.id.ChangeCountry_SC);
        m_radTC = (RadioButton) findViewById(R.id.ChangeCountry_TC);
        m_radEN = (RadioButton) findViewById(R.id.ChangeCountry_EN);

        // A switch on a null string throws NullPointerException, so User_strContury must be set
        // before this screen opens. Any value other than CA or US leaves both buttons unchecked.
        switch (GlobalVar.User_strContury){
        	case "CA": {
                m_radCA.setChecked(true);
        		break;
        	}
        	case "US": {
                m_radUS.setChecked(true);
        		break;
        	}
        }
        // Only cn, zh and en check a button; any other code leaves all three unchecked.
        switch (GlobalVar.User_strLanguage){
        	case "cn": {
                m_radSC.setChecked(true);
        		break;
        	}
        	case "zh": {
                m_radTC.setChecked(true);
        		break;
        	}
        	case "en": {
                m_radEN.setChecked(true);
        		break;
        	}
        }

        m_radCA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The other country's button is cleared by hand, so only one of the pair stays
                // checked.
                m_radUS.setChecked(false);
				GlobalVar.User_strContury = "CA";
				// The choice goes to the local store as well as to GlobalVar.
				App.getInstance().dbOpr.setCOUNRY(GlobalVar.User_strContury);
            }
        });
        m_radUS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_radCA.setChecked(false);
				GlobalVar.User_strContury = "US";
				App.getInstance().dbOpr.setCOUNRY(GlobalVar.User_strContury);
           }
        });

        m_radSC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// Both other language buttons are cleared by hand, so only one stays checked.
            	m_radTC.setChecked(false);
            	m_radEN.setChecked(false);
				GlobalVar.User_strLanguage = "cn";
				// The new code reaches GlobalVar, HostCall and the store before
				// Server_GetDealTypeList is called, so that call runs only after all three hold
				// the new language.
				HostCall.SetLang("cn");
				App.getInstance().dbOpr.setLANG(GlobalVar.User_strLanguage);
				StartActivity.Server_GetDealTypeList();
           }
        });
        m_radTC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	m_radSC.setChecked(false);
            	m_radEN.setChecked(false);
				GlobalVar.User_strLanguage = "zh";
				HostCall.SetLang("zh");
				App.getInstance().dbOpr.setLANG(GlobalVar.User_strLanguage);
				StartActivity.Server_GetDealTypeList();
           }
        });
        m_radEN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	m_radSC.setChecked(false);
            	m_radTC.setChecked(false);

				GlobalVar.User_strLanguage = "en";
				HostCall.SetLang("en");
				App.getInstance().dbOpr.setLANG(GlobalVar.User_strLanguage);
				StartActivity.Server_GetDealTypeList();
           }
        });
		// return to main screen
		View vwBack = findViewById(R.id.ChangeCountry_vwBack);
			vwBack.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intentReturn = new Intent();
					// The caller can read "update"="countrylang" to learn that country or language
					// may have changed; it is sent even when nothing was clicked.
					intentReturn.putExtra("update","countrylang");
					ChangeCountryActivity.this.setResult(RESULT_OK, intentReturn);
                    ChangeCountryActivity.this.ToBack();
				}
			});
    }
	@Override
	public void onBackPressed() {
		Intent intentReturn = new Intent();
		// The result is set before super.onBackPressed so that it is in place when the activity
		// finishes.
		intentReturn.putExtra("update","countrylang");
		ChangeCountryActivity.this.setResult(RESULT_OK, intentReturn);
		super.onBackPressed();
		ToBack();
	}
	public void ToBack(){
		// finish comes first, then the slide animation, so this screen leaves to the right while
		// the previous one comes in from the left.
		finish();
		overridePendingTransition (R.anim.in_from_left,R.anim.out_to_right);
	}
}
