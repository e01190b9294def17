/*
 * Shows a refund confirmation for one order, filled from the intent extras orderid, currencycode,
 * total, memo, paymenttype, cardlast4 and cardbrand. Payment type selects between card, Alipay and
 * WeChat Pay display. On OK it posts a refund request and reports the outcome through a dialog and
 * the activity result.
 */
package shop.hmall.hmall;

import android.content.DialogInterface;
import android.content.Intent;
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

import com.lorsavo.hmall.iface.IRefundReq;
import com.lorsavo.hmall.iface.IRefundRsp;

public class RefundActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);

        // Applies the user's chosen locale to this activity's resources, so strings looked up
        // afterwards through getResources follow it, such as the payment names and dialog
        // messages.
        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();
        conf.locale = GlobalVar.User_Language;
        res.updateConfiguration(conf, dm);

        ((TextView)findViewById(R.id.Refund_txtOrderID)).setText(getIntent().getStringExtra("orderid"));

        ((TextView)findViewById(R.id.Refund_txtCurrency)).setText(getIntent().getStringExtra("currencycode"));
        ((TextView)findViewById(R.id.Refund_txtTotal)).setText(getIntent().getStringExtra("total"));

        ImageView imgCardLogo = findViewById(R.id.Refund_CardLogo);
        TextView txtCardLast4 = findViewById(R.id.Refund_txtCardLast4);

        ((TextView)findViewById(R.id.Refund_txtMemo)).setText(getIntent().getStringExtra("memo"));

        // Payment type "0" is a card: the last four digits follow a dotted prefix and the logo
        // comes from the brand's first letter. Types "1" and "2" show a wallet icon and name, and
        // any other value leaves both views as the layout set them.
        if(getIntent().getStringExtra("paymenttype").equals("0")){
            txtCardLast4.setText("...." + getIntent().getStringExtra("cardlast4"));

            //setCardLogo
            char leadingChar = ((getIntent().getStringExtra("cardbrand")+" ").charAt(0));
            // A space is appended before taking the first character, so an empty brand yields ' '
            // and gets the default logo; a missing brand becomes "null " and also falls to the
            // default. Matching is case-sensitive: "Visa" gives 'V' and the Visa logo, while
            // "visa" gets the default.
            switch (leadingChar) {
                case 'V':
                    imgCardLogo.setImageResource(R.drawable.cardlogo_visa);
                    break;
                case 'A':
                    imgCardLogo.setImageResource(R.drawable.cardlogo_amex);
                    break;
                case 'M':
                    imgCardLogo.setImageResource(R.drawable.cardlogo_ms);
                    break;
                default:
                    imgCardLogo.setImageResource(R.drawable.cardlogo_other);
                    break;
            }
        }else if(getIntent().getStringExtra("paymenttype").equals("1")){
            imgCardLogo.setImageResource(R.drawable.icon_alipay2);
            txtCardLast4.setText(getResources().getString(R.string.Payment_AliPay));
        }else if(getIntent().getStringExtra("paymenttype").equals("2")){
            imgCardLogo.setImageResource(R.drawable.icon_wechatpay2);
            txtCardLast4.setText(getResources().getString(R.string.Payment_WeChatPay));
        }

        findViewById(R.id.Refund_vwBack).setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                ToBack();
            }
        });

        ((Button)findViewById(R.id.Refund_bttnOK)).setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                // The request carries only the order id; the total shown on screen is not sent.
                IRefundReq refundReq = new IRefundReq();
                refundReq.id = getIntent().getStringExtra("orderid");

                // Both outcomes show a non-cancelable dialog, so the result is set only when the
                // user presses OK. Success sets RESULT_OK and failure sets RESULT_CANCELED, and
                // then the activity finishes.
                HostCall.ayncCall(ApiVersion.v2, RefundActivity.this, IRefundRsp.class, "user/refund", refundReq, new ICallBack() {
                    @Override
                    public void CallBack(Object response) {
                        AlertDialog.Builder alertDlg = new AlertDialog.Builder(RefundActivity.this);
                        alertDlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                        alertDlg.setMessage(getResources().getString(R.string.Refund_RefundSuccess));
                        alertDlg.setCancelable(false);
                        alertDlg.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                ToBack();
                            }
                        });
                        alertDlg.show();
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                        AlertDialog.Builder alertDlg = new AlertDialog.Builder(RefundActivity.this);
                        alertDlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                        alertDlg.setMessage(getResources().getString(R.string.Refund_RefundFail));
                        alertDlg.setCancelable(false);
                        alertDlg.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                setResult(RESULT_CANCELED, intent);
                                ToBack();
                            }
                        });
                        alertDlg.show();
                    }
                });
            }
        });
    }

    /**
     * Leaving by the back key or the back control sets no result, so the caller receives
     * Activity's default RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ToBack();
    }

    /**
     * Shared exit for the back control, the back key and both dialogs; it only finishes the
     * activity.
     */
    public void ToBack(){
        finish();
    }
}
