/*
 * Runs the sign-in screen. It pre-fills the form from remembered globals, checks the email's
 * shape, hashes the password with MD5 and posts both to "common/usersignin". On success the
 * returned token is passed to HostCall.SetToken, and only then is "user/userinfo" requested. Its
 * fields are copied into GlobalVar, the remember choice is saved through the app's dbOpr, and the
 * activity finishes with a result picked by the "from" extra. A forgot-password link posts the
 * typed email to "common/userresetpwd", and a sign-up link opens RegisterActivity.
 */
package shop.hmall.hmall;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IUserInfoRsp;
import com.lorsavo.hmall.iface.IUserResetPwdReq;
import com.lorsavo.hmall.iface.IUserResetPwdRsp;
import com.lorsavo.hmall.iface.IUserSignInReq;
import com.lorsavo.hmall.iface.IUserSignInRsp;
import com.lorsavo.hmall.iface.entity.AddressInfo;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import shop.hmall.hmall.app.App;

/**
 * Keeps no fields of its own; state passes between the handlers through final locals captured by
 * the anonymous listeners and through static GlobalVar fields.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Read once here and captured by the user-info success callback, whose switch on it
        // decides what result is returned to the caller.
        final String strFromActivity = getIntent().getStringExtra("from");

        final EditText edtEmail = (EditText)findViewById(R.id.Login_Email);
        final EditText edtPwd  = (EditText)findViewById(R.id.Login_Pwd);
        final CheckBox chkRemember = (CheckBox)findViewById(R.id.Login_Remember);

        // Remember ?
        chkRemember.setChecked(GlobalVar.User_bRemenber);
        // When remembered, the password box is filled with the stored hash rather than a typed
        // password; the login handler detects this by comparing the text against
        // GlobalVar.User_strPwdMD5.
        if (chkRemember.isChecked())
        {// get info from DB
            edtEmail.setText(GlobalVar.User_strEmail);
            edtPwd.setText(GlobalVar.User_strPwdMD5);
        }

        edtEmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action on the email field triggers the check; returning false
                // below lets the editor's default Done handling still run.
                if (actionId == EditorInfo.IME_ACTION_DONE)
                {
                    if (!isValidEmail(edtEmail.getText().toString()))
                    {
                        AlertDialog.Builder dlg = new AlertDialog.Builder(LoginActivity.this);
                        dlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                        dlg.setMessage(getResources().getString(R.string.Login_EmailInvalid));
                        dlg.setCancelable(false);
                        dlg.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id)
                            {
                            }
                        });
                        dlg.show();
                    }
                }
                return false;
            }
        });
        Button bttnLogin = (Button)findViewById(R.id.Login_Login);
        bttnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty email skips the format check and is sent to the server as is; only a
                // non-empty, badly shaped address stops here with a dialog.
                if (!edtEmail.getText().toString().equals("") && !isValidEmail(edtEmail.getText().toString()))
                {
                    AlertDialog.Builder dlg = new AlertDialog.Builder(LoginActivity.this);
                    dlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                    dlg.setMessage(getResources().getString(R.string.Login_EmailInvalid));
                    dlg.setCancelable(false);
                    dlg.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id)
                        {
                        }
                    });
                    dlg.show();
                }
                else
                {
                    // login
                    final String strEmail = edtEmail.getText().toString();
                    // A non-empty text equal to the stored hash is sent unchanged, so a pre-filled
                    // form is not hashed twice; anything else, including an empty box, goes
                    // through toMD5, so typing "abc" sends the hex MD5 of "abc".
                    String strPwd = edtPwd.getText().toString();
                    // a remembered password is already hashed
                    final String strPwdMD5 = (!strPwd.equals("") && strPwd.equals(GlobalVar.User_strPwdMD5)) ? strPwd : toMD5(strPwd);

                    final IUserSignInReq iUserSignInReq = new IUserSignInReq();
                    iUserSignInReq.email = strEmail;
                    iUserSignInReq.password = strPwdMD5;
                    // A success response is cast to HeadRsp with an IUserSignInRsp body; a failure
                    // goes to CallBackFail below with the server's code and message.
                    HostCall.ayncCall(null, IUserSignInRsp.class, "common/usersignin", iUserSignInReq, new ICallBack() {
                        @Override
                        public void CallBack(Object response) {
                            HeadRsp tRsp = (HeadRsp) response;
                            IUserSignInRsp iUser = (IUserSignInRsp) tRsp.body;

                            // Login OK
                            HostCall.SetToken(iUser.token);
                            // Get User Info by Token
                            HostCall.ayncCall_Get(null, IUserInfoRsp.class, "user/userinfo", null, new ICallBack() {
                                @Override
                                public void CallBack(Object response) {
                                    HeadRsp tRsp = (HeadRsp) response;
                                    IUserInfoRsp UserInfo = (IUserInfoRsp) tRsp.body;

                                    // Only a verification string whose first character is '1'
                                    // marks the email as verified; every other first character
                                    // clears the flag.
                                    if (UserInfo.user_info.user.verification.charAt(0) == '1')
                                        GlobalVar.User_bEmailVerified = true;
                                    else
                                        GlobalVar.User_bEmailVerified = false;

                                    // A fresh AddressInfo is created first, so the previous user's
                                    // address never survives: it is replaced by the first server
                                    // address when there is one, or blanked field by field
                                    // otherwise.
                                    GlobalVar.User_ShippingAddr = new AddressInfo();
                                    if (UserInfo.user_info.l_user_address.size() > 0) {
                                        GlobalVar.User_ShippingAddr = UserInfo.user_info.l_user_address.get(0);
                                        GlobalVar.User_strName = UserInfo.user_info.l_user_address.get(0).name;

                                        // Matching is case-insensitive through toUpperCase, so
                                        // "Canada" or "canada" gives "CA" and "usa" gives "US";
                                        // any other country leaves User_strContury at its earlier
                                        // value.
                                        switch (GlobalVar.User_ShippingAddr.country.toUpperCase()) {
                                            case "CANADA":
                                                GlobalVar.User_strContury = "CA";
                                                break;
                                            case "USA":
                                                GlobalVar.User_strContury = "US";
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    else
                                    {
                                        GlobalVar.User_ShippingAddr.name = "";
                                        GlobalVar.User_ShippingAddr.phone = "";
                                        GlobalVar.User_ShippingAddr.line1 = "";
                                        GlobalVar.User_ShippingAddr.line2 = "";
                                        GlobalVar.User_ShippingAddr.city = "";
                                        GlobalVar.User_ShippingAddr.postal = "";
                                        GlobalVar.User_ShippingAddr.province = "";
                                        GlobalVar.User_ShippingAddr.country = "";
                                    }
                                    // Email and hash reach the globals only after user info has
                                    // loaded; if that request fails they keep their earlier values
                                    // even though the token was already set.
                                    GlobalVar.User_strEmail = strEmail;
                                    GlobalVar.User_strPwdMD5 = strPwdMD5;

                                    // The checkbox is read when the callback runs, not when Login
                                    // was pressed, so toggling it while the request is in flight
                                    // changes what is saved. Unchecked wipes all three stored
                                    // values with empty strings.
                                    if (chkRemember.isChecked())
                                    {// write info into DB
                                        // Saves whatever User_strUserName already holds; nothing
                                        // in this handler assigns it (User_strName is the field
                                        // set from the address).
                                        App.getInstance().dbOpr.setUSERNAME(GlobalVar.User_strUserName);
                                        App.getInstance().dbOpr.setEMAIL(GlobalVar.User_strEmail);
                                        App.getInstance().dbOpr.setPWD(GlobalVar.User_strPwdMD5);
                                    }
                                    else
                                    {
                                        App.getInstance().dbOpr.setUSERNAME("");
                                        App.getInstance().dbOpr.setEMAIL("");
                                        App.getInstance().dbOpr.setPWD("");
                                    }
                                    // Set last, after every other global has been filled, so code
                                    // that checks this flag sees complete user data.
                                    GlobalVar.User_bLogin = true;

                                    // "myactivity" gets RESULT_OK with update=login,
                                    // "cartactivity" gets RESULT_OK with no extras, and any other
                                    // value finishes without calling setResult.
                                    switch(strFromActivity)
                                    {
                                        case "myactivity":
                                            Intent intentReturn1 = new Intent();
                                            intentReturn1.putExtra("update", "login");
                                            setResult(RESULT_OK, intentReturn1);
                                            ToBack();
                                            break;
                                        case "cartactivity":
                                            Intent intentReturn2 = new Intent();
                                            setResult(RESULT_OK, intentReturn2);
                                            ToBack();
                                            break;
                                        default:
                                            ToBack();
                                            break;
                                    }
                                }

                                @Override
                                public void CallBackFail(Object response, String sErrCode, String sMessage) {
                                    // Any user-info failure shows the same generic text whatever
                                    // the error code; the screen stays open and User_bLogin is not
                                    // set.
                                    Log.i("SERVER: UserInfo fail", sErrCode);
                                    AlertDialog.Builder dlg = new AlertDialog.Builder(LoginActivity.this);
                                    dlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                                    dlg.setMessage("Login fail");
                                    dlg.setCancelable(false);
                                    dlg.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                        }
                                    });
                                    dlg.show();
                                }
                            });
                        }

                        // Every sign-in failure shows the Login_PwdFail string whatever the code,
                        // so server errors and wrong passwords look alike to the user.
                        @Override
                        public void CallBackFail(Object response, String sErrCode, String sMessage) {
                            // Login Fail
                            AlertDialog.Builder dlg = new AlertDialog.Builder(LoginActivity.this);
                            dlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                            dlg.setMessage(getResources().getString(R.string.Login_PwdFail));
                            dlg.setCancelable(false);
                            dlg.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });
                            dlg.show();

                        }
                    });
                }
            }
        });

        TextView txtForgetPwd = (TextView)findViewById(R.id.Login_ForgotPwd);
        txtForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final IUserResetPwdReq iUserResetPwdReq = new IUserResetPwdReq();
                // The email box is sent without the format check used at login, so an empty or
                // malformed address still produces a request.
                iUserResetPwdReq.email = edtEmail.getText().toString();

                HostCall.ayncCall(LoginActivity.this, IUserResetPwdRsp.class, "common/userresetpwd", iUserResetPwdReq, new ICallBack() {
                    @Override
                    public void CallBack(Object response) {
                        AlertDialog.Builder oDlg = new AlertDialog.Builder(LoginActivity.this);
                        oDlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                        oDlg.setMessage("Password reset DONE,  please check your e-mail");
                        oDlg.setCancelable(false);
                        oDlg.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id)
                            {
                                // Only the success dialog closes the login screen when OK is
                                // pressed; the failure dialog below leaves the user on the form.
                                ToBack();
                            }
                        });
                        oDlg.show();
                    }

                    @Override
                    public void CallBackFail(Object response, String sErrCode, String sMessage) {
                        AlertDialog.Builder oDlg = new AlertDialog.Builder(LoginActivity.this);
                        oDlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                        oDlg.setMessage("Password reset fail");
                        oDlg.setCancelable(false);
                        oDlg.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id)
                            {
                            }
                        });
                        oDlg.show();
                    }
                });

            }
        });

        TextView txtSignup = (TextView)findViewById(R.id.Login_Signup);
        txtSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentNext;
                intentNext = new Intent(getApplicationContext(), RegisterActivity.class);
                // The right-to-left slide marks forward navigation; ToBack plays the reverse slide
                // when this screen closes.
                startActivityForResult(intentNext, 0);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        // Marks the return as RESULT_CANCELED with an empty intent, unlike a successful login.
        super.onBackPressed();
        Intent intentReturn = new Intent();
        setResult(RESULT_CANCELED, intentReturn );
        ToBack();
    }

    /**
     * Shared exit used by login success, password-reset success and Back, so every close plays the
     * same left-to-right slide.
     */
    public void ToBack()
    {
        finish();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    public static boolean isValidEmail(String email) {
        boolean isValid = false;

        String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
        CharSequence inputStr = email;

        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);
        // matches() needs the whole string to fit the pattern, so leading or trailing spaces make
        // the address invalid.
        if (matcher.matches()) {
            isValid = true;
        }
        return isValid;
    }

    private String toMD5(String sIn)
    {
        // Create MD5 Hash
        String sEncPassword = "";

        // If MD5 is unavailable the stack trace is printed and an empty string is returned, which
        // is then sent as the password.
        try
        {
            MessageDigest mdEnc = MessageDigest.getInstance("MD5");
            // getBytes() encodes with the platform default charset, so non-ASCII passwords hash
            // according to that charset.
            mdEnc.update(sIn.getBytes());
            // Signum 1 reads the 16-byte digest as a non-negative number, so the hex text carries
            // no minus sign.
            sEncPassword = new BigInteger(1,mdEnc.digest()).toString(16);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return sEncPassword;
    }
}
