/*
 * First-run screen where the user picks a country and a language before StartActivity opens.
 * Picking a country posts it to the common/setcountry endpoint and, only in the success callback,
 * stores it in GlobalVar, HostCall and the database. Picking a language makes no server call; it
 * is applied and stored locally right away. Two flags, one per choice, gate the OK button: each
 * handler sets its own flag and then checks the other, so the button appears once both are chosen,
 * in either order.
 */
package shop.hmall.hmall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsavo.hmall.iface.ISetCountryReq;
import com.lorsavo.hmall.iface.ISetCountryRsp;

import java.util.Locale;
import shop.hmall.hmall.app.App;

public class InitCountryActivity extends AppCompatActivity {

    public Button m_bttnOK;
    /**
     * Set only after a language is picked; the country success callbacks read it to decide whether
     * OK may appear.
     */
    public Boolean m_bLangSelected = false;
    /**
     * Set only when the server accepts a country, not on the click itself, so a failed request
     * leaves OK hidden.
     */
    public Boolean m_bCounSelected = false;

    public RadioButton m_radSC;
    public RadioButton m_radEN;
    private RadioButton m_radCA;
    private RadioButton m_radUS;
    private RadioButton m_radAU;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_init_country);

        m_radCA = findViewById(R.id.InitCountry_bttnCA);
        m_radUS = findViewById(R.id.InitCountry_bttnUS);
        m_radAU = findViewById(R.id.InitCountry_bttnAU);
        m_radSC = findViewById(R.id.InitCountry_bttnSC);
        m_radEN = findViewById(R.id.InitCountry_bttnEN);
        m_bttnOK = findViewById(R.id.InitCountry_bttnOK);

        m_radCA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ISetCountryReq req = new ISetCountryReq();
                req.country = "CA";
                // The other two country buttons are cleared only in CallBack, after the server
                // accepts the request; on CallBackFail nothing is stored and the flag stays as it
                // was.
                HostCall.ayncCall(ApiVersion.v2, null, ISetCountryRsp.class, "common/setcountry", req, new ICallBack() {

                    @Override
                    public void CallBack(Object response) {
                        m_radUS.setChecked(false);
                        m_radAU.setChecked(false);
                        // GlobalVar is written first because the next two calls read the country
                        // back from it, e.g. "CA" flows on into HostCall.setsCountry and
                        // dbOpr.setCOUNRY.
                        GlobalVar.User_strContury = "CA";
                        HostCall.setsCountry(GlobalVar.User_strContury);
                        // 存入数据库
                        App.getInstance().dbOpr.setCOUNRY(GlobalVar.User_strContury);

                        m_bCounSelected = true;
                        // Example: if the language was picked first, m_bLangSelected is already
                        // true and OK becomes visible right here.
                        if (m_bLangSelected){
                            m_bttnOK.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void CallBackFail(Object obj, String errNo, String errMsg) {
                        // Only a toast is shown; m_bCounSelected is untouched, so a later
                        // successful pick is still needed before OK can appear.
                        App.ToastMessage("init country error.");
                    }
                });

            }
        });
        m_radUS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ISetCountryReq req = new ISetCountryReq();
                req.country = "US";
                // Same flow as the CA handler with "US"; on success it clears the CA and AU
                // buttons.
                HostCall.ayncCall(ApiVersion.v2, null, ISetCountryRsp.class, "common/setcountry", req, new ICallBack() {
                    @Override
                    public void CallBack(Object response) {
                        m_radCA.setChecked(false);
                        m_radAU.setChecked(false);
                        GlobalVar.User_strContury = "US";
                        HostCall.setsCountry(GlobalVar.User_strContury);
                        // 存入数据库
                        App.getInstance().dbOpr.setCOUNRY(GlobalVar.User_strContury);

                        m_bCounSelected = true;
                        if (m_bLangSelected){
                            m_bttnOK.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void CallBackFail(Object obj, String errNo, String errMsg) {
                        App.ToastMessage("Set country error.");
                    }
                });

            }
        });

        m_radAU.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ISetCountryReq req = new ISetCountryReq();
                req.country = "AU";
                // Same flow again with "AU"; on success it clears the CA and US buttons.
                HostCall.ayncCall(ApiVersion.v2, null, ISetCountryRsp.class, "common/setcountry", req, new ICallBack() {
                    @Override
                    public void CallBack(Object response) {
                        m_radCA.setChecked(false);
                        m_radUS.setChecked(false);
                        GlobalVar.User_strContury = "AU";
                        HostCall.setsCountry(GlobalVar.User_strContury);
                        // 存入数据库
                        App.getInstance().dbOpr.setCOUNRY(GlobalVar.User_strContury);

                        m_bCounSelected = true;
                        if (m_bLangSelected){
                            m_bttnOK.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void CallBackFail(Object obj, String errNo, String errMsg) {
                        App.ToastMessage("Set country error.");
                    }
                });
            }
        });

        m_radSC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No server round trip is needed here: the choice goes to GlobalVar as a Locale
                // and to HostCall and the database as the code "zh".
                m_radEN.setChecked(false);
                GlobalVar.User_Language =  Locale.SIMPLIFIED_CHINESE;
                HostCall.SetLang("zh");

                // 存入数据库
                App.getInstance().dbOpr.setLANG("zh");

                // Mirror of the country check: if a country was already accepted, OK appears now.
                m_bLangSelected = true;
                if (m_bCounSelected){
                    m_bttnOK.setVisibility(View.VISIBLE);
                }
            }
        });
        m_radEN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_radSC.setChecked(false);
                GlobalVar.User_Language = Locale.ENGLISH;
                HostCall.SetLang("en");

                // 存入数据库
                App.getInstance().dbOpr.setLANG("en");

                m_bLangSelected = true;
                if (m_bCounSelected){
                    m_bttnOK.setVisibility(View.VISIBLE);
                }
            }
        });

        m_bttnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Calling finish() right after starting StartActivity removes this screen from the
                // back stack, so Back does not return to the selection.
                Intent intent = new Intent(getApplicationContext(), StartActivity.class);
                startActivityForResult(intent,0);
                finish();

            }
        });
    }
}
