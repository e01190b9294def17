/*
 * Collects an email and two password entries, checks them locally, and registers the account with
 * the server through two chained asynchronous calls. The OK handler runs its checks in a fixed
 * order and shows a dialog for the first one that fails. Only when every check passes does it hash
 * the password and post common/usersignup. On sign-up success the returned token is stored and
 * user/userinfo is fetched. Its counters, plus the email and hashed password, are then written
 * into GlobalVar and the app database before the screen closes with a result.
 */
package shop.hmall.hmall;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Html;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IUserInfoRsp;
import com.lorsavo.hmall.iface.IUserSignUpReq;
import com.lorsavo.hmall.iface.IUserSignUpRsp;
import com.lorsavo.hmall.iface.entity.AddressInfo;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import shop.hmall.hmall.app.App;

/**
 * Registration screen with no fields of its own; all state lives in the final view references
 * captured by the listeners in onCreate, and in GlobalVar.
 */
public class RegisterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById lookups below, or they return null and
        // setting the listeners fails.
        setContentView(R.layout.activity_register);

        // Declared final so the anonymous listeners can capture them; the handlers read the field
        // text at click time, not when onCreate runs.
        final EditText edtEmail    = (EditText)findViewById(R.id.Register_Email);
        final EditText edtPwd      = (EditText)findViewById(R.id.Register_Pwd);
        final EditText edtPwd2     = (EditText)findViewById(R.id.Register_Pwd2);

        final CheckBox chkAgreeTerm = (CheckBox)findViewById(R.id.Register_AgreeTerm);
        final CheckBox chkShow  = (CheckBox)findViewById(R.id.Register_ShowPwd);
        // Both password fields switch input type together, so the confirmation entry is always
        // shown or masked in step with the first.
        chkShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(chkShow.isChecked()){
                    edtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    edtPwd2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                else{
                    edtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    edtPwd2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });

        // Each tap runs the checks in order and stops at the first that fails, so at most one
        // dialog appears per tap.
        Button bttnOK = (Button)findViewById(R.id.ChangePwd_OK);
        bttnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // These are snapshots taken once per tap for validation; the register branch reads
                // the fields again rather than reusing them.
                final String email = edtEmail.getText().toString();
                final String pwd = edtPwd.getText().toString();
                String pwd2 = edtPwd2.getText().toString();

                AlertDialog.Builder dlg;

                // The blank check comes before the format check, so an empty field gets its own
                // message instead of the invalid-email one.
                if(email.equals("")){
                    dlg = new AlertDialog.Builder(RegisterActivity.this);
                    dlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                    dlg.setMessage(getResources().getString(R.string.Register_EmailBlank));
                    // Not cancelable, so the user must press OK; its listener does nothing, so the
                    // dialog just closes and the entered text stays for correction.
                    dlg.setCancelable(false);
                    dlg.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {}
                    });
                    dlg.show();
                }
                else if(!isValidEmail(email)){
                    // Reached for input such as "a@host", which has no dotted domain part and
                    // fails isValidEmail.
                    dlg = new AlertDialog.Builder(RegisterActivity.this);
                    dlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                    dlg.setMessage(getResources().getString(R.string.Register_EmailInvalid));
                    dlg.setCancelable(false);
                    dlg.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"), new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which) {}
                    });
                    dlg.show();
                }
                else if(pwd.equals("")){
                    dlg = new AlertDialog.Builder(RegisterActivity.this);
                    dlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                    dlg.setMessage(getResources().getString(R.string.Register_PwdBlank));
                    dlg.setCancelable(false);
                    dlg.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {}
                    });
                    dlg.show();
                }
                else if(pwd2.equals("")){
                    dlg = new AlertDialog.Builder(RegisterActivity.this);
                    dlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                    dlg.setMessage(getResources().getString(R.string.Register_Pwd2Blank));
                    dlg.setCancelable(false);
                    dlg.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {}
                    });
                    dlg.show();
                }
                else if(!pwd.equals(pwd2)){
                    // Compared only after both entries are non-blank; equals is exact and
                    // case-sensitive, so a trailing space in one entry counts as a mismatch.
                    dlg = new AlertDialog.Builder(RegisterActivity.this);
                    dlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                    dlg.setMessage(getResources().getString(R.string.Register_PwdDiff));
                    // Unlike the other validation dialogs, this one does not call
                    // setCancelable(false), so it can also be dismissed with back or an outside
                    // tap.
                    dlg.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {}
                    });
                    dlg.show();
                }
                else if(!chkAgreeTerm.isChecked()){
                    // The terms agreement is checked last, so its message only appears once the
                    // email and both passwords are acceptable.
                    dlg = new AlertDialog.Builder(RegisterActivity.this);
                    dlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                    dlg.setMessage(getResources().getString(R.string.Register_AgreeTerm));
                    dlg.setCancelable(false);
                    dlg.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {}
                    });
                    dlg.show();
                }
                else{
                    // register //////////////////////////////////////////////////////

                    final String strEmail = edtEmail.getText().toString();
                    // The request carries the hex digest from toMD5, not the typed text; the same
                    // digest is later kept in GlobalVar and the database.
                    final String strPwdMD5 = toMD5(edtPwd.getText().toString());

                    IUserSignUpReq iUserSignUpReq = new IUserSignUpReq();
                    iUserSignUpReq.email = strEmail;
                    iUserSignUpReq.password = strPwdMD5;

                    // First call of the chain; IUserSignUpRsp.class names the body type that the
                    // success callback later casts tRsp.body to.
                    HostCall.ayncCall(null,
                            IUserSignUpRsp.class,
                            "common/usersignup",
                            iUserSignUpReq,
                            new ICallBack()
                            {
                                @Override
                                public void CallBack(Object response)
                                {
                                    @SuppressWarnings("unchecked")
                                    HeadRsp<IUserSignUpRsp> tRsp = (HeadRsp<IUserSignUpRsp>)response;
                                    IUserSignUpRsp iUser = (IUserSignUpRsp)tRsp.body;
                                    // The token is stored before user/userinfo is requested; the
                                    // second call is made only from inside this success callback,
                                    // so it never runs if sign-up fails.
                                    HostCall.SetToken(iUser.token);


                                    // Chained GET with a null request object; it starts only after
                                    // the sign-up response has been handled above.
                                    HostCall.ayncCall_Get(null,
                                            IUserInfoRsp.class,
                                            "user/userinfo",
                                            null,
                                            new ICallBack()
                                            {
                                                @Override
                                                public void CallBack(Object response)
                                                {
                                                    @SuppressWarnings("unchecked")
                                                    HeadRsp<IUserInfoRsp> tRsp = (HeadRsp<IUserInfoRsp>)response;

                                                    // user_info supplies the counters copied into
                                                    // GlobalVar below; a null body or user_info would
                                                    // throw a NullPointerException here.
                                                    IUserInfoRsp UserInfo1 = (IUserInfoRsp)tRsp.body;

                                                    GlobalVar.User_iPoints = UserInfo1.user_info.point;
                                                    GlobalVar.User_iMsg = UserInfo1.user_info.message;
                                                    GlobalVar.User_iMsgNew = UserInfo1.user_info.messageNew;
                                                    GlobalVar.User_iOrders = UserInfo1.user_info.order;

                                                    GlobalVar.User_ShippingAddr = new AddressInfo();

                                                    // Email and digest come from the values captured
                                                    // before the request, not from the fields, so edits
                                                    // made while waiting do not change what is saved.
                                                    GlobalVar.User_strEmail = strEmail;
                                                    GlobalVar.User_strPwdMD5 = strPwdMD5;

                                                    // A new account starts with an empty shipping
                                                    // address: every field is set to an empty string
                                                    // rather than left null.
                                                    GlobalVar.User_ShippingAddr = new AddressInfo();
                                                    GlobalVar.User_ShippingAddr.name = "";
                                                    GlobalVar.User_ShippingAddr.phone = "";
                                                    GlobalVar.User_ShippingAddr.line1 = "";
                                                    GlobalVar.User_ShippingAddr.line2 = "";
                                                    GlobalVar.User_ShippingAddr.city = "";
                                                    GlobalVar.User_ShippingAddr.postal = "";
                                                    GlobalVar.User_ShippingAddr.province = "";
                                                    GlobalVar.User_ShippingAddr.country = "";


                                                    // Persists the credentials through the app-wide
                                                    // database helper; the user name written is whatever
                                                    // GlobalVar.User_strUserName already holds, since
                                                    // nothing in this file assigns it.
                                                    App.getInstance().dbOpr.setUSERNAME(GlobalVar.User_strUserName);
                                                    App.getInstance().dbOpr.setEMAIL(GlobalVar.User_strEmail);
                                                    App.getInstance().dbOpr.setPWD(GlobalVar.User_strPwdMD5);

                                                    // The login flag is set only after the globals and
                                                    // the database have been updated.
                                                    GlobalVar.User_bLogin = true;

                                                    // The calling screen can tell that this close came
                                                    // from registration by the "update" extra equal to
                                                    // "register".
                                                    Intent intentReturn = new Intent();
                                                    intentReturn.putExtra("update", "register");
                                                    setResult(RESULT_OK, intentReturn);
                                                    ToBack();
                                                }

                                                @Override
                                                public void CallBackFail(Object response, String sErrCode, String sMessage)
                                                {
                                                    // Sign-up has already succeeded at this point, so
                                                    // after this error dialog the screen still closes
                                                    // with RESULT_OK and the same extra, and the token
                                                    // set earlier stays in place.
                                                    Log.i("SERVER: UserInfo fail", sErrCode);
                                                    // / failed to load user info... popup////////////////////////////////////////////////////////////

                                                    AlertDialog.Builder dlg = new AlertDialog.Builder(RegisterActivity.this);
                                                    dlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                                                    dlg.setMessage(getResources().getString(R.string.Register_Error));
                                                    dlg.setCancelable(false);
                                                    dlg.setPositiveButton(
                                                            Html.fromHtml("<font color='#e00000'>OK</font>"),
                                                            new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    // Same result as the success path, so the caller
                                                                    // reacts to a completed registration even though the
                                                                    // user info could not be loaded.
                                                                    Intent intentReturn = new Intent();
                                                                    intentReturn.putExtra("update", "register");
                                                                    setResult(RESULT_OK, intentReturn);
                                                                    ToBack();
                                                                }
                                                            }
                                                    );
                                                    dlg.show();
                                                }
                                            });
                                }

                                // On sign-up failure the screen stays open with the user's input
                                // intact; OK only dismisses the dialog, so the user can correct
                                // the input and tap OK again.
                                @Override
                                public void CallBackFail(Object response, String sErrCode, String sMessage) {

                                    // / failed to register... popup////////////////////////////////////////////////////////////

                                    AlertDialog.Builder dlg = new AlertDialog.Builder(RegisterActivity.this);
                                    dlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                                    dlg.setMessage(getResources().getString(R.string.Register_Error));
                                    dlg.setCancelable(false);
                                    dlg.setPositiveButton(
                                            Html.fromHtml("<font color='#e00000'>OK</font>"),
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {}
                                            }
                                    );
                                    dlg.show();
                                }
                            });

                }
            }
        });

        // The on-screen back view leaves through the same exit as the system back key, with the
        // same animation and no result set.
        View vwBack = findViewById(R.id.Register_vwBack);
        vwBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToBack();
            }
        });

    }

    @Override
    public void onBackPressed(){
        // super.onBackPressed already finishes the activity; ToBack then applies the slide
        // animation.
        super.onBackPressed();
        ToBack();
    }

    /**
     * Single exit path for every way out of this screen, used by the back view, the back key and
     * both result paths.
     */
    public void ToBack(){
        finish();
        // Called right after finish so the left-in, right-out slide replaces the default
        // transition for this exit.
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }


    public static boolean isValidEmail(String email)
    {
        boolean isValid = false;

        String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
        CharSequence inputStr = email;

        // The pattern is compiled again on every call; matches() tests the whole input, so any
        // leading or trailing extra text fails.
        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches())
        {
            isValid = true;
        }
        return isValid;
    }


    /**
     * Hashes the string's bytes in the platform default charset and renders the digest as an
     * unsigned hexadecimal number. If MD5 is unavailable, the exception is printed and the empty
     * string set at the start is returned.
     */
    private String toMD5(String sIn)
    {
        String sEncPassword = "";

        try {
            MessageDigest mdEnc = MessageDigest.getInstance("MD5");
            byte[] bytesIn = sIn.getBytes();
            mdEnc.update(bytesIn, 0, bytesIn.length);
            // Signum 1 makes the digest read as a positive number, so no minus sign appears when
            // the top bit is set. BigInteger drops leading zeros, so a digest starting with byte
            // 0x0A yields 31 characters, beginning with "a", instead of 32.
            sEncPassword = new BigInteger(1, mdEnc.digest()).toString(16);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return sEncPassword;
    }
}
