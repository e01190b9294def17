/*
 * Shows the signed-in user's email address, read from GlobalVar, and lets the user ask the server
 * to verify it. Tapping the verify button sends a GET to the user/userverifyemail endpoint through
 * HostCall. The reply arrives in an ICallBack, and each outcome opens its own dialog. On success,
 * OK closes the screen; on failure, OK only dismisses the dialog. Every way of leaving the screen
 * goes through ToBack, so the slide-out animation stays the same.
 */
package shop.hmall.hmall;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorsavo.hmall.iface.IUserVerifyEmailRsp;

public class VerifyEmailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_email);

        TextView txtEmail  = (TextView)findViewById(R.id.VerifyEmil_Email);
        txtEmail.setText(GlobalVar.User_strEmail);

        Button bttnVeri=(Button)findViewById(R.id.VerifyEmail_Veri);
        bttnVeri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The response is read as IUserVerifyEmailRsp. CallBack runs on success and
                // CallBackFail on failure; no request parameters are built here.
                HostCall.ayncCall_Get(null, IUserVerifyEmailRsp.class, "user/userverifyemail", null,new ICallBack() {
                    @Override
                    public void CallBack(Object response) {
                        AlertDialog.Builder dlg = new AlertDialog.Builder(VerifyEmailActivity.this);
                        // The title is coloured red with an HTML font tag, which Html.fromHtml
                        // turns into styled text.
                        dlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                        dlg.setMessage(VerifyEmailActivity.this.getResources().getString(R.string.VeriEmail_Done));
                        dlg.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // After a successful request, the screen closes and the user
                                // returns to where they came from.
                                ToBack();
                            }
                        });
                        dlg.show();
                     }

                    @Override
                    public void CallBackFail(Object response, String sErrCode, String sMessage) {
                        AlertDialog.Builder dlg = new AlertDialog.Builder(VerifyEmailActivity.this);
                        dlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                        dlg.setMessage(VerifyEmailActivity.this.getResources().getString(R.string.VeriEmail_Fail));
                        dlg.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"), new DialogInterface.OnClickListener() {
                            // The empty handler means OK just dismisses the dialog, leaving the
                            // user on this screen to try again.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        dlg.show();
                    }
                });
            }
        });

        /*---页面返回----*/
        View vwBack = findViewById(R.id.VerifyEmail_vwBack);
        vwBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToBack();
            }
        });
    }

    /*------------------------------返回事件-----------------------*/
    @Override
    public void onBackPressed() {
        // The superclass call handles the back press, and ToBack then applies the left/right
        // transition instead of the default one.
        super.onBackPressed();
        ToBack();
    }

    /*---页面返回----*/
    public void ToBack(){
        finish();
        // This runs right after finish() so the exit uses the in_from_left/out_to_right animation
        // pair.
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }
}
