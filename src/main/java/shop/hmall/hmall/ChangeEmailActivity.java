/*
 * Lets the signed-in user change the account email after re-entering the current password.
 * onCreate shows the current email from GlobalVar. The OK handler hashes the typed password with
 * toMD5 and compares it to the stored hash before anything is sent. With a match and a non-empty
 * new address, it posts the old email, the new email and the stored hash to user/userchgemail
 * through HostCall. Only the success callback writes the new email to GlobalVar and to DBOpr, sets
 * RESULT_OK with an "update" extra and closes the screen. The back view and the back key both
 * leave through ToBack.
 */
package shop.hmall.hmall;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lorsavo.hmall.iface.IUserChgEmailReq;
import com.lorsavo.hmall.iface.IUserChgEmailRsp;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import shop.hmall.hmall.app.App;


public class ChangeEmailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_email);

        final TextView edtOld = (TextView)findViewById(R.id.ChangeEmail_Current);
        final EditText edtCurrentPwd=(EditText)findViewById(R.id.ChangeEmail_CurrentPwd);
        final EditText edtNew=(EditText)findViewById(R.id.ChangeEmail_New);

        // The current email is only displayed here; the request below takes the old address from
        // GlobalVar.User_strEmail, not from this view's text.
        edtOld.setText(GlobalVar.User_strEmail);

        Button bttnOK = (Button) findViewById(R.id.ChangeEmail_OK);
        bttnOK.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String strCurrentPwd=edtCurrentPwd.getText().toString();
                        final String strNewEmail=edtNew.getText().toString();
                        // The password check is local: the hex MD5 of the typed text must equal
                        // the hash string held in GlobalVar, character for character.
                        if (!toMD5(strCurrentPwd).equals(GlobalVar.User_strPwdMD5)) {
                            AlertDialog.Builder dlg = new AlertDialog.Builder(ChangeEmailActivity.this);
                            dlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                            dlg.setMessage(ChangeEmailActivity.this.getResources().getString(R.string.My_PwdWrong));
                            dlg.setCancelable(false);
                            dlg.setPositiveButton(
                                    Html.fromHtml("<font color='#e00000'>继续</font>"),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // After a wrong password both fields are cleared and
                                            // focus returns to the password box, so the user
                                            // starts over from the top.
                                            edtCurrentPwd.setText("");
                                            edtNew.setText("");
                                            edtCurrentPwd.requestFocus();
                                        }
                                    });
                            dlg.show();
                        } else {
                            // An empty new email does nothing at all: no request is sent and no
                            // dialog is shown.
                            if (!strNewEmail.equals("")) {
                                IUserChgEmailReq iUserChgEmailReq = new IUserChgEmailReq();
                                iUserChgEmailReq.email = GlobalVar.User_strEmail;
                                iUserChgEmailReq.new_email = strNewEmail;
                                // The server receives the stored hash rather than the typed
                                // password; the earlier check has already shown that the two
                                // correspond.
                                iUserChgEmailReq.password = GlobalVar.User_strPwdMD5;
                                HostCall.ayncCall(null, IUserChgEmailRsp.class, "user/userchgemail", iUserChgEmailReq,
                                        new ICallBack() {
                                            @Override
                                            public void CallBack(Object response) {
                                                // GlobalVar and the local database change only after
                                                // the server confirms, so a failed call leaves the
                                                // old email in both places.
                                                GlobalVar.User_strEmail = strNewEmail;
                                                App.getInstance().dbOpr.setEMAIL(GlobalVar.User_strEmail);

                                                Intent intentReturn =new Intent();
                                                // The "update" extra tells the calling screen that
                                                // the email field changed.
                                                intentReturn.putExtra("update","email");
                                                ChangeEmailActivity.this.setResult(RESULT_OK,intentReturn);

                                                ToBack();
                                            }

                                            @Override
                                            public void CallBackFail(Object response, String sErrCode, String sMessage) {
                                                AlertDialog.Builder dlg = new AlertDialog.Builder(ChangeEmailActivity.this);
                                                dlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                                                dlg.setMessage(getResources().getString(R.string.Changeemail_Fail));
                                                dlg.setCancelable(false);
                                                dlg.setPositiveButton(
                                                        Html.fromHtml("<font color='#e00000'>OK</font>"),
                                                        new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                            }
                                                        });
                                                dlg.show();
                                            }
                                        });
                            }
                        }
                    }
                });

        View vwBack = (View)findViewById(R.id.ChangeEmail_vwBack);
        vwBack.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToBack();
                    }
                });

    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        ToBack();
    }

    /**
     * Shared exit path for the back view, the back key and a successful change: finish, then a
     * left-in/right-out transition.
     */
    public void  ToBack() {
        finish();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    /**
     * Returns the MD5 of sIn's default-charset bytes as lowercase hex, or "" if MD5 is
     * unavailable. BigInteger omits leading zeros, so a digest whose first byte is 0x0f gives 31
     * hex digits instead of 32. Stored hashes therefore match only if they were encoded the same
     * way.
     */
    private String toMD5(String sIn) { // sIn is String input
        String sEncPassword = "";
        try {
            MessageDigest mdEnc = MessageDigest.getInstance("MD5");
            mdEnc.update(sIn.getBytes());
            sEncPassword = new BigInteger(1, mdEnc.digest()).toString(16);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return sEncPassword;
    }

}
