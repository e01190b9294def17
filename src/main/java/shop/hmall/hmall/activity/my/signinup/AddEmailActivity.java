/*
 * Asks for an email address to continue a third-party sign-in. Continue checks that the address is
 * non-empty and well-formed before sending it. Skip sends an empty address with no checks. Both
 * paths build the same sign-in request, carrying the stored sign-in type and third-party user
 * info, an empty password and stage ENTER_EMAIL.
 */
package shop.hmall.hmall.activity.my.signinup;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsavo.hmall.iface.IUserSignInReq;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppCall;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.databinding.ActivityAddEmailBinding;
import shop.hmall.hmall.enums.SignInStage;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.StringUtils;

public class AddEmailActivity extends BaseActivity<ActivityAddEmailBinding> {
    private TextInputLayout addEmailLayoutEmail;
    private TextInputEditText addEmailEtEmail;

    @Override
    protected ActivityAddEmailBinding getViewBinding(){
        return ActivityAddEmailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId(){
        return R.layout.activity_add_email;
    }

    @Override
    protected void initViews() {
        initHeaderView((ImageButton) findViewById(R.id.nav_ivLeft), (TextView) findViewById(R.id.nav_tvTitle), R.string.title_add_email);

        addEmailLayoutEmail = (TextInputLayout)findViewById(R.id.textInputLayoutEmail);
        addEmailEtEmail = (TextInputEditText)findViewById(R.id.textInputEditTextEmail);
        AppView.setEditTextListener(mContext, addEmailLayoutEmail, addEmailEtEmail);
        // Done on the keyboard clicks Continue, so the same validation runs.
        addEmailEtEmail.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId== EditorInfo.IME_ACTION_DONE){
                binding.addEmailBtnContinue.performClick();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void loadData() {
    }

    public void actSkip(View v){
        AppView.avoidReClicked(v);
        // Skipping bypasses validationCheck entirely and sends an empty email.
        addEmailRequest("");
    }

    public void actAddEmail(View v){
        AppView.avoidReClicked(v);
        String sEmail = StringUtils.getEtContent(addEmailEtEmail);
        if(validationCheck(sEmail)){
            addEmailRequest(sEmail);
        }
    }

    /**
     * Only the first failing rule is reported: an empty field gets the empty-address warning, and
     * otherwise a malformed address gets the invalid-address warning.
     */
    private boolean validationCheck(String sEmail) {
        boolean bValidated = true;

        if (sEmail.isEmpty()) {
            bValidated = false;
            AppView.editTextShowWarning(mContext, addEmailLayoutEmail, addEmailEtEmail, getString(R.string.hint_empty_email_address));
        } else if (!App.isValidEmail(sEmail)) {
            bValidated = false;
            AppView.editTextShowWarning(mContext, addEmailLayoutEmail, addEmailEtEmail, getString(R.string.hint_invalid_email_address));
        }
        return bValidated;
    }

    private void addEmailRequest(String sEmail){
        IUserSignInReq req = new IUserSignInReq();
        req.signin_type = GlobalVar._strUserSigninType;
        req.email = sEmail;
        // The password is always empty on this screen, whether the user skipped or entered an
        // address.
        req.password = "";
        req.third_party_user_info = GlobalVar._thirdUserInfo;
        req.from_signin_page = SignInStage.ENTER_EMAIL;
        AppCall.UserSignIn(this, req, true);
    }
}
