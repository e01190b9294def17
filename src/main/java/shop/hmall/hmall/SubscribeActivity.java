/*
 * Screen for viewing and toggling the user's newsletter subscription. It applies the user's
 * language, shows the subscription description as HTML in a WebView, and fetches the current
 * subscription flag. Only after that flag arrives is the switch listener attached, which sends a
 * subscribe or unsubscribe request on each change. If that request fails, the switch is flipped
 * back, and m_bIgnoreSwitchChange keeps the flip from sending another request.
 */
package shop.hmall.hmall;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.user.INewsLetterSubscribeReq;
import com.lorsavo.hmall.iface.user.INewsLetterSubscribeRsp;
import com.lorsavo.hmall.iface.user.IUserNewsLetterFlagRsp;
import shop.hmall.hmall.app.App;

public class SubscribeActivity extends AppCompatActivity {

    /**
     * Set true just before a programmatic revert; the next change event consumes it and resets it.
     */
    boolean m_bIgnoreSwitchChange;
    Switch m_switch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe);

        // The locale is applied before any string lookup so texts resolve in the user's language.
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        configuration.locale = GlobalVar.User_Language;
        resources.updateConfiguration(configuration,displayMetrics);


        m_switch = findViewById(R.id.Sub_switch);

        ((TextView)findViewById(R.id.txtSubTitle)).setText(getResources().getString(R.string.My_Subscription));
        ((TextView)findViewById(R.id.Sub_txtSwitch)).setText(getResources().getString(R.string.Sub_SubSwitch));

        // Description
        String strHtml = "";
        try {
            // If the general info or its subscribe description is missing, the exception leaves
            // strHtml empty and the WebView is hidden; INVISIBLE still keeps its layout space.
            strHtml = "<html>" + GlobalVar._iGeneralInfo.desc_subscribe.title + "</html>";
        } catch (Exception e) {

        }
        WebView wvDescription = findViewById(R.id.Sub_rftDescription);
        if (!strHtml.equals("")) {
            wvDescription.getSettings().setJavaScriptEnabled(true);
            wvDescription.loadDataWithBaseURL(null, strHtml, "text/html", "utf-8", null);
        } else {
            wvDescription.setVisibility(View.INVISIBLE);
        }

        // Current subscription flag
        HostCall.ayncCall_Get(ApiVersion.v1, null, IUserNewsLetterFlagRsp.class, "user/info/newsletterflag", null, new ICallBack() {
            @Override
            public void CallBack(Object obj) {
                HeadRsp head = (HeadRsp) obj;
                //noinspection ConstantConditions
                IUserNewsLetterFlagRsp bodyGot = (IUserNewsLetterFlagRsp) head.body;

                // The state is set before the listener exists, so showing the fetched value sends
                // no request.
                m_switch.setChecked(bodyGot.isSubscribe);

                m_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Swallows exactly one event, the one caused by a revert after a failed
                        // request.
                        if (m_bIgnoreSwitchChange) {
                            m_bIgnoreSwitchChange = false;
                            return;
                        }

                        INewsLetterSubscribeReq iNewsLetterSubscribeReq = new INewsLetterSubscribeReq();
                        // The request carries the switch's new state: true to subscribe, false to
                        // unsubscribe.
                        iNewsLetterSubscribeReq.bSub = isChecked;

                        HostCall.ayncCall(ApiVersion.v1, null, INewsLetterSubscribeRsp.class, "user/info/newslettersubscribe", iNewsLetterSubscribeReq, new ICallBack() {
                            @Override
                            public void CallBack(Object obj) {

                            }

                            @Override
                            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                                // Restore the switch
                                m_bIgnoreSwitchChange = true;
                                // Example: the user turns the switch on and the request fails, so
                                // it is set back off, the listener sees the flag, clears it and
                                // returns without a request.
                                m_switch.setChecked(!m_switch.isChecked());
                                App.ToastMessage(getResources().getString(R.string.Sub_SubUnSubFail));
                            }
                        });
                    }
                });
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                // Current state unknown: keep the switch from being toggled
                m_switch.setEnabled(false);
            }
        });

        // Back
        findViewById(R.id.Sub_vwBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToBack();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        ToBack();
    }

    /**
     * Closes the screen; also called from the back view's click handler.
     */
    public void ToBack() {
        finish();
    }
}
