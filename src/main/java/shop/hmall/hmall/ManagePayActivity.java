/*
 * Shows the user's saved payment card and lets them remove it. On create it applies the user's
 * chosen language to the app resources, hides the card panel and requests the card info in the
 * background. The reply either fills in the brand logo, masked number and expiry, or shows a
 * dialog that closes the screen when there is no card. The remove button sends a delete request,
 * and both its success and failure dialogs close the screen through ToBack, as the back view does.
 */
package shop.hmall.hmall;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IUserCardInfoRsp;
import com.lorsavo.hmall.iface.IUserDelCardReq;
import com.lorsavo.hmall.iface.IUserDelCardRsp;

public class ManagePayActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_pay);

        //Lang
        Resources res = getResources();
        android.content.res.Configuration config = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();
        // Puts GlobalVar.User_Language on the shared Resources, so strings looked up after this
        // point, such as the dialog messages below, come from that language.
        config.locale = GlobalVar.User_Language;
        res.updateConfiguration(config, dm);

        final View view = findViewById(R.id.ManagePay_View);
        ImageView imgCardBrand = (ImageView) findViewById(R.id.ManagePay_imgCardBrand);
        TextView txtCardLast4 = (TextView) findViewById(R.id.ManagePay_txtCardLast4);
        TextView txtExp = (TextView) findViewById(R.id.ManagePay_txtExp);

        // The panel stays hidden until the reply confirms a card exists, so empty card fields are
        // never shown; the failure callback leaves it hidden.
        view.setVisibility(android.view.View.INVISIBLE);

        HostCall.ayncCall_Get(ApiVersion.v1, null, IUserCardInfoRsp.class, "user/usercardinfo", null, new ICallBack() {
            @Override
            public void CallBack(Object result) {
                IUserCardInfoRsp rsp = (IUserCardInfoRsp) ((HeadRsp) result).body;
                // A null user_card means the user has no card on file, which leads to the dialog
                // branch.
                if (rsp.user_card != null) {
                    view.setVisibility(android.view.View.VISIBLE);
                    // Only the first letter of the brand, upper-cased, picks the logo: "visa"
                    // gives 'V' and the Visa image, and any letter other than V, M or A falls to
                    // the generic logo.
                    switch(rsp.user_card.brand.toUpperCase().charAt(0)){
                        case 'V':   //Visa
                            imgCardBrand.setImageResource(R.drawable.cardlogo_visa);
                            break;
                        case 'M':      //ms
                            imgCardBrand.setImageResource(R.drawable.cardlogo_ms);
                            break;
                        case 'A':      //amex
                            imgCardBrand.setImageResource(R.drawable.cardlogo_amex);
                            break;
                        default:
                            imgCardBrand.setImageResource(R.drawable.cardlogo_other);
                            break;
                    }
                    // Only the last four digits come from the server; the rest is a fixed mask.
                    txtCardLast4.setText("XXXX XXXX ... "+ rsp.user_card.last4);
                    // Shows the year first, then the month, joined by a slash.
                    txtExp.setText("Exp: "+ rsp.user_card.exp_year + "/" + rsp.user_card.exp_month);
                } else {
                    // With no card there is nothing to manage, so the only button here closes the
                    // screen.
                    final AlertDialog.Builder builder = new AlertDialog.Builder(ManagePayActivity.this);
                    builder.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                    builder.setMessage(getResources().getString(R.string.ManagePay_NoCard));
                    builder.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ToBack();
                                }
                            });
                    builder.show();
                }
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

            }
        });

        Button btnRemove = (Button) findViewById(R.id.ManagePay_Remove);
        btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is sent with no fields set on it, so no card id is passed.
                IUserDelCardReq req = new IUserDelCardReq();
                HostCall.ayncCall(ApiVersion.v1, null, IUserDelCardRsp.class, "user/userdelcard", req, new ICallBack() {
                    @Override
                    public void CallBack(Object result) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(ManagePayActivity.this);
                        builder.setTitle(Html.fromHtml("<font color='#e00000'>HongMall</font>"));
                        builder.setMessage(getResources().getString(R.string.ManagePay_RemoveSuccess));
                        // The success dialog cannot be cancelled with back or an outside tap, so
                        // the only way out is the continue button, which closes the screen. The
                        // failure dialog below can be cancelled, which leaves the user on this
                        // screen.
                        builder.setCancelable(false);
                        builder.setPositiveButton(Html.fromHtml("<font color='#e00000'>继续</font>"),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        ToBack();
                                    }
                                });
                        builder.show();
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(ManagePayActivity.this);
                        builder.setTitle(Html.fromHtml("<font color='#e00000'>HongMall</font>"));
                        builder.setMessage(getResources().getString(R.string.ManagePay_RemoveFail));
                        builder.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ToBack();
                                    }
                                });
                        builder.show();
                    }
                });
            }
        });

        final View vwBack = (View) findViewById(R.id.ManagePay_vwBack);
        vwBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToBack();
            }
        });
    }

    /**
     * The single exit used by the dialogs and the back view; it just finishes the activity.
     */
    public void ToBack() {
        finish();
    }
}
