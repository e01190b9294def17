/*
 * Changes the account password after checking the current one locally. The OK handler checks three
 * things in order: the MD5 of the current password must equal GlobalVar.User_strPwdMD5, the two
 * new entries must match, and the new one must be non-empty. It then sends the stored hash and the
 * new hash to user/userchgpwd through HostCall. On success the new hash replaces the old one in
 * GlobalVar and in DBOpr, and a confirmation dialog closes the screen; the failure dialog's OK
 * also closes it. A checkbox switches the two new-password fields between masked and plain text.
 */
package shop.hmall.hmall;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Html;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lorsavo.hmall.iface.IUserChgPwdReq;
import com.lorsavo.hmall.iface.IUserChgPwdRsp;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import shop.hmall.hmall.app.App;

public class ChangePwdActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);

        // Resize lets the layout move above the keyboard, and the keyboard stays hidden until a
        // field is tapped.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        final EditText edtCurrent=(EditText)findViewById(R.id.ChangePwd_Current);
        final EditText edtNew1=(EditText)findViewById(R.id.ChangePwd_New1);
        final EditText edtNew2=(EditText)findViewById(R.id.ChangePwd_New2);
        final CheckBox chkShow=(CheckBox)findViewById(R.id.ChangePwd_Show);

        chkShow.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the two new-password fields switch between masked and plain text;
                        // the current-password field keeps whatever input type the layout gives
                        // it.
                        if (chkShow.isChecked()) {
                            edtNew1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                            edtNew2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        } else {
                            edtNew1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            edtNew2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        }
                    }
                }
        );

        Button bttnOK = (Button) findViewById(R.id.ChangePwd_OK);
        bttnOK.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String current=edtCurrent.getText().toString();
                        final String n1=edtNew1.getText().toString();
                        final String n2=edtNew2.getText().toString();
                        // A wrong current password is reported first, even when the two new
                        // entries also differ.
                        if (!toMD5(current).equals(GlobalVar.User_strPwdMD5)) {
                            AlertDialog.Builder dlg = new AlertDialog.Builder(ChangePwdActivity.this);
                            dlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                            dlg.setMessage(ChangePwdActivity.this.getResources().getString(R.string.My_PwdWrong));
                            dlg.setCancelable(false);
                            dlg.setPositiveButton(
                                    Html.fromHtml("<font color='#e00000'>继续</font>"),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // All three fields are cleared, so the retry starts
                                            // again from the current password.
                                            edtCurrent.setText("");
                                            edtNew1.setText("");
                                            edtNew2.setText("");
                                            edtCurrent.requestFocus();
                                        }
                                    });
                            dlg.show();
                        } else if (!n1.equals(n2)) {
                            AlertDialog.Builder dlg = new AlertDialog.Builder(ChangePwdActivity.this);
                            dlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                            dlg.setMessage(ChangePwdActivity.this.getResources().getString(R.string.My_DifferentPwd));
                            dlg.setCancelable(false);
                            dlg.setPositiveButton(
                                    Html.fromHtml("<font color='#e00000'>继续</font>"),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    });
                            dlg.show();
                        } else {
                            // New passwords that match but are empty fall through here with no
                            // request and no message.
                            if (!n1.equals("")) {
                                IUserChgPwdReq iUserChgPwdReq = new IUserChgPwdReq();
                                iUserChgPwdReq.password = GlobalVar.User_strPwdMD5;
                                // Only hashes are sent: the old one as stored, and the new one
                                // produced by the same toMD5 used for the local check.
                                iUserChgPwdReq.new_password = toMD5(n1);
                                HostCall.ayncCall(null, IUserChgPwdRsp.class, "user/userchgpwd", iUserChgPwdReq,
                                        new ICallBack() {
                                            @Override
                                            public void CallBack(Object response) {
                                                // The new hash is kept only after success. From then
                                                // on, the local checks here and in
                                                // ChangeEmailActivity compare against it.
                                                GlobalVar.User_strPwdMD5 = toMD5(n1);
                                                // Stores the hash through DBOpr under the PAR_ID_PWD
                                                // key, so it is kept beyond GlobalVar.
                                                App.getInstance().dbOpr.setPWD(GlobalVar.User_strPwdMD5);
                                                AlertDialog.Builder dlg = new AlertDialog.Builder(ChangePwdActivity.this);
                                                dlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                                                dlg.setMessage(ChangePwdActivity.this.getResources().getString(R.string.My_PwdChanged));
                                                dlg.setCancelable(false);
                                                dlg.setPositiveButton(
                                                        Html.fromHtml("<font color='#e00000'>继续</font>"),
                                                        new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                // The dialog cannot be cancelled, so this button is
                                                                // its only exit, and it closes the screen.
                                                                ToBack();
                                                            }
                                                        });
                                                dlg.show(); //最后才调用show()
                                            }

                                            @Override
                                            public void CallBackFail(Object response, String sErrCode, String sMessage) {
                                                // Unlike the success dialog, this one is cancelable:
                                                // dismissing it leaves the screen open, while OK
                                                // closes it. In both cases the stored hash is
                                                // unchanged.
                                                AlertDialog.Builder dlg = new AlertDialog.Builder(ChangePwdActivity.this);
                                                dlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                                                dlg.setMessage(ChangePwdActivity.this.getResources().getString(R.string.ChangePwd_Fail));
                                                dlg.setPositiveButton(
                                                        Html.fromHtml("<font color='#e00000'>OK</font>"),
                                                        new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                ToBack();
                                                            }
                                                        });
                                                dlg.show(); //最后才调用show()
                                            }
                                        });
                            }
                        }
                    }
                });

        View vwBack = (View)findViewById(R.id.ChangePwd_vwBack);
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

    public void  ToBack() {
        finish();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    /**
     * Same routine as ChangeEmailActivity.toMD5: lowercase hex of the MD5 of the default-charset
     * bytes without leading zeros, or "" if MD5 is missing. Hashes are compared as strings, so
     * both screens need this exact encoding.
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
