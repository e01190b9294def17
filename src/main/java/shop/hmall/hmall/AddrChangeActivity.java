/*
 * Screen for changing an order's shipping address: it prefills the name and phone from the
 * launching Intent, and the street, city and postal fields start as the layout defines them. Text
 * watchers keep the phone in a dashed xxx-xxx-xxxx shape and re-run TryOKButton on each edit, so
 * the OK button is enabled only when every required field is filled. On OK the values go into the
 * shared GlobalVar.Pay_iPaymentInfo.user_address and a confirmation dialog appears. Confirming
 * sends them to "user/userchgshipping" through HostCall, and the screen closes with RESULT_OK only
 * when that call succeeds.
 */
package shop.hmall.hmall;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lorsavo.hmall.iface.IUserChgShippingReq;
import com.lorsavo.hmall.iface.IUserChgShippingRsp;
import com.lorsavo.hmall.iface.entity.AddressInfo;
import shop.hmall.hmall.app.App;

public class AddrChangeActivity extends AppCompatActivity {
    /**
     * Sent as the request's package_id when the change is confirmed.
     */
    private String m_strOrderID;
    /**
     * Province and country come only from the Intent and have no input field, so they are copied
     * unchanged into the saved address.
     */
    private String m_strProvince;
    private String m_strCountry;
    private EditText m_edtFirstName;
    private EditText m_edtLastName;
    private EditText m_edtPhone;
    private EditText m_edtLine1;
    private EditText m_edtLine2;
    private EditText m_edtCity;
    private EditText m_edtPostal;
    private Button m_bttnOK;

    /**
     * Required length of the formatted phone, dashes included; it is both the input cap and the
     * completeness test, for example 12 for ten digits shown as 123-456-7890.
     */
    private int m_iPhoneNumberLength = 10 + 2;  //digits plus two dashes

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_addr_change);

        m_strOrderID = getIntent().getStringExtra("orderid");
        m_strProvince = getIntent().getStringExtra("province");
        m_strCountry = getIntent().getStringExtra("country");
        String strFullName = getIntent().getStringExtra("name");
        m_edtFirstName = (EditText) findViewById(R.id.AddrChange_edtFirstName);
        m_edtLastName = (EditText) findViewById(R.id.AddrChange_edtLastName);
        // The full name from the Intent is split in two here, and CombineFirstLastName joins the
        // halves again when the address is saved.
        m_edtFirstName.setText(App.GetFirstName(strFullName));
        m_edtLastName.setText(App.GetLastName(strFullName));

        m_edtPhone = (EditText) findViewById(R.id.AddrChange_Phone);
        // Only CA, US and AU set the length; any other country keeps the initializer's 12, and
        // AU's 11 allows nine digits plus two dashes.
        if (HostCall.getsCountry().equals("CA") || HostCall.getsCountry().equals("US")) {
            m_iPhoneNumberLength = 10 + 2;
        } else if (HostCall.getsCountry().equals("AU")) {
            m_iPhoneNumberLength = 9 + 2;
        }
        // The LengthFilter stops input at m_iPhoneNumberLength characters, so a complete number is
        // one that exactly reaches the cap.
        m_edtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(m_iPhoneNumberLength)});
        // Any exception while reading or formatting the passed phone leaves the field empty
        // instead of ending onCreate.
        try {
            String strPhone = getIntent().getStringExtra("phone");
            m_edtPhone.setText(App.FormatPhoneNumber(strPhone, false));
        } catch (Exception e) {
            m_edtPhone.setText("");
        }

        m_edtLine1 = (EditText) findViewById(R.id.AddrChange_Line1);
        m_edtLine2 = (EditText) findViewById(R.id.AddrChange_Line2);
        m_edtCity = (EditText) findViewById(R.id.AddrChange_City);
        m_edtPostal = (EditText) findViewById(R.id.AddrChange_Postal);

        m_bttnOK = (Button) findViewById(R.id.AddrChange_OK);
        // Sets the button's starting state; it must run after m_bttnOK and every EditText are
        // assigned, because it reads all of them.
        TryOKButton();

        // Attached after the prefilled phone is set, so that initial text is not reformatted by
        // this watcher.
        m_edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The setText calls below re-enter this method, and the nested call finds the text
                // already in one of the accepted shapes, so it does not rewrite it again.
                String strPhoneNumber = m_edtPhone.getText().toString();
                // Re-insert dashes (xxx-xxx-xxxx) unless the text is already in that shape
                if ((strPhoneNumber.length() > 8 && strPhoneNumber.startsWith("-", 3) && strPhoneNumber.startsWith("-", 7))
                        || (strPhoneNumber.length() > 4 && strPhoneNumber.length() <= 7 && strPhoneNumber.startsWith("-", 3))
                        || strPhoneNumber.length() <= 3) {

                } else {
                    // Drops every dash and rebuilds the groups from the bare digits, so a dash
                    // typed or deleted in the wrong place is corrected.
                    String strPhone = strPhoneNumber.replace("-", "");
                    if (strPhone.length() > 6) {
                        // Typing the eighth character gives "123-4567", which fits neither
                        // accepted shape, and it becomes "123-456-7".
                        strPhone = String.format("%s-%s-%s", strPhone.substring(0, 3), strPhone.substring(3, 6), strPhone.substring(6));
                        m_edtPhone.setText(strPhone);
                        // setText moves the caret to the start, so it is placed back at the end to
                        // let typing continue.
                        m_edtPhone.setSelection(m_edtPhone.getText().length());
                    } else if (strPhone.length() > 3) {
                        // For example "1234" becomes "123-4".
                        strPhone = String.format("%s-%s", strPhone.substring(0, 3), strPhone.substring(3));
                        m_edtPhone.setText(strPhone);
                        m_edtPhone.setSelection(m_edtPhone.getText().length());
                    } else {
                        m_edtPhone.setText(strPhone);
                        m_edtPhone.setSelection(m_edtPhone.getText().length());
                    }
                }
                // Red marks a number shorter than the required length, and grey marks a complete
                // one.
                if (m_edtPhone.getText().length() < m_iPhoneNumberLength) {
                    m_edtPhone.setTextColor(Color.parseColor("#e00000"));
                } else {
                    m_edtPhone.setTextColor(Color.parseColor("#606060"));
                }

                TryOKButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The address watchers only re-check the button; Line2 is not required by TryOKButton, but
        // its edits still trigger the check.
        m_edtLine1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TryOKButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        m_edtLine2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TryOKButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        m_edtCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TryOKButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        m_edtPostal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TryOKButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The button is normally disabled until all checks pass, yet each one is repeated here in
        // the same order, so the first missing field gets its own message.
        m_bttnOK.setOnClickListener(v -> {
            if (m_edtFirstName.getText().toString().equals("")) {
                App.DialogOK(AddrChangeActivity.this, "HongMall", AddrChangeActivity.this.getResources().getString(R.string.Pay_NoFirstName), null);
            } else if (m_edtLastName.getText().toString().equals("")) {
                App.DialogOK(AddrChangeActivity.this, "HongMall", AddrChangeActivity.this.getResources().getString(R.string.Pay_NoLastName), null);
            } else if (m_edtPhone.getText().toString().length() < m_iPhoneNumberLength) {
                App.DialogOK(AddrChangeActivity.this, "HongMall", AddrChangeActivity.this.getResources().getString(R.string.Pay_NoPhone), null);
            } else if (m_edtLine1.getText().toString().equals("")) {
                App.DialogOK(AddrChangeActivity.this, "HongMall", AddrChangeActivity.this.getResources().getString(R.string.Pay_AddrNotComplete), null);
            } else if (m_edtCity.getText().toString().equals("")) {
                App.DialogOK(AddrChangeActivity.this, "HongMall", AddrChangeActivity.this.getResources().getString(R.string.Pay_AddrNotComplete), null);
            } else if (m_edtPostal.getText().toString().equals("")) {
                App.DialogOK(AddrChangeActivity.this, "HongMall", AddrChangeActivity.this.getResources().getString(R.string.Pay_AddrNotComplete), null);
            } else {
                // The shared payment address is overwritten before the dialog is shown, because
                // the message and the request below both read from it.
                GlobalVar.Pay_iPaymentInfo.user_address.name = App.CombineFirstLastName(m_edtFirstName.getText().toString(), m_edtLastName.getText().toString());
                // Stored as digits only, so "123-456-7890" is saved as "1234567890".
                GlobalVar.Pay_iPaymentInfo.user_address.phone = m_edtPhone.getText().toString().replace("-", "");
                GlobalVar.Pay_iPaymentInfo.user_address.addr_line1 = m_edtLine1.getText().toString();
                GlobalVar.Pay_iPaymentInfo.user_address.addr_line2 = m_edtLine2.getText().toString();
                GlobalVar.Pay_iPaymentInfo.user_address.city = m_edtCity.getText().toString();
                GlobalVar.Pay_iPaymentInfo.user_address.postal_code = m_edtPostal.getText().toString();
                GlobalVar.Pay_iPaymentInfo.user_address.province_code = m_strProvince;
                GlobalVar.Pay_iPaymentInfo.user_address.country = m_strCountry;

                AlertDialog.Builder builder = new AlertDialog.Builder(AddrChangeActivity.this);
                builder.setTitle(Html.fromHtml("<font color='#e00000'>HongMall</font>"));
                // With no second line the message reads "line1, city, province, postal"; otherwise
                // line2 is put in front with a dash, as in "5-10 Elm St, city, province, postal".
                if (GlobalVar.Pay_iPaymentInfo.user_address.addr_line2.equals("")) {
                    builder.setMessage(
                            Html.fromHtml(getResources().getString(R.string.Pay_SureAddr) + "<br>" +
                                    GlobalVar.Pay_iPaymentInfo.user_address.addr_line1 + ", " +
                                    GlobalVar.Pay_iPaymentInfo.user_address.city + ", " +
                                    GlobalVar.Pay_iPaymentInfo.user_address.province_code + ", " +
                                    GlobalVar.Pay_iPaymentInfo.user_address.postal_code + "<br><br>" +
                                    "<font color='#e00000'>" + getResources().getString(R.string.Pay_ConfirmUnit) + "</font>"));
                } else {
                    builder.setMessage(
                            Html.fromHtml(getResources().getString(R.string.Pay_SureAddr) + "<br>" +
                                    GlobalVar.Pay_iPaymentInfo.user_address.addr_line2 + "-" +
                                    GlobalVar.Pay_iPaymentInfo.user_address.addr_line1 + ", " +
                                    GlobalVar.Pay_iPaymentInfo.user_address.city + ", " +
                                    GlobalVar.Pay_iPaymentInfo.user_address.province_code + ", " +
                                    GlobalVar.Pay_iPaymentInfo.user_address.postal_code + "<br><br>" +
                                    "<font color='#e00000'>" + getResources().getString(R.string.Pay_ConfirmUnit) + "</font>"));
                }
                // Not cancelable, so the dialog closes only through YES or Cancel.
                builder.setCancelable(false);
                builder.setPositiveButton(Html.fromHtml("<font color='#e00000'>YES</font>"), (dialog, which) -> {
                    // The request is built from the shared address, which holds exactly the values
                    // checked and written above.
                    IUserChgShippingReq req = new IUserChgShippingReq();
                    req.package_id =  m_strOrderID;
                    req.address = new AddressInfo();
                    req.address.name =  GlobalVar.Pay_iPaymentInfo.user_address.name;
                    req.address.phone =  GlobalVar.Pay_iPaymentInfo.user_address.phone;
                    req.address.line1 =  GlobalVar.Pay_iPaymentInfo.user_address.addr_line1;
                    req.address.line2 =  GlobalVar.Pay_iPaymentInfo.user_address.addr_line2;
                    req.address.city =  GlobalVar.Pay_iPaymentInfo.user_address.city;
                    req.address.postal =  GlobalVar.Pay_iPaymentInfo.user_address.postal_code;
                    req.address.province =  GlobalVar.Pay_iPaymentInfo.user_address.province_code;
                    req.address.country =  GlobalVar.Pay_iPaymentInfo.user_address.country;
                    // Asynchronous call; the screen stays open until one of the callbacks below
                    // runs.
                    HostCall.ayncCall(
                            ApiVersion.v1, null, IUserChgShippingRsp.class,
                            "user/userchgshipping", req, new ICallBack() {
                                @Override
                                public void CallBack(Object rspData) {
                                    // The caller gets RESULT_OK with an empty Intent only after
                                    // the server accepts the change.
                                    setResult(RESULT_OK, new Intent());
                                    ToBack();
                                }

                                @Override
                                public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                                    // On failure a message is shown and the activity stays open,
                                    // so the user can edit and try again.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(AddrChangeActivity.this);
                                    builder.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                                    builder.setMessage(AddrChangeActivity.this.getResources().getString(R.string.ChangeAddr_Fail));
                                    builder.setCancelable(false);
                                    builder.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"), (dialog, which) -> {
                                    });
                                    builder.show();
                                }
                            }
                    );
                });
                // Cancel only closes the dialog, and the fields keep their values.
                builder.setNegativeButton(Html.fromHtml("<font color='#000000'>Cancel</font>"), (dialog, which) -> {
                });
                builder.show();
            }
        });

        // The back view leaves without setting a result.
        findViewById(R.id.AddrInput_vwBack).setOnClickListener(v -> {
            ToBack();
        });
    }

    /**
     * Runs after every watched edit and once from onCreate; the phone counts as complete only at
     * full formatted length, and Line2 may be empty.
     */
    void TryOKButton() {
        if (m_edtFirstName.getText().toString().equals("") ||
                m_edtLastName.getText().toString().equals("") ||
                m_edtPhone.getText().toString().length() < m_iPhoneNumberLength ||
                m_edtLine1.getText().toString().equals("") ||
                m_edtCity.getText().toString().equals("") ||
                m_edtPostal.getText().toString().equals("")) {

            // A disabled button is shown at 40% opacity, and the text colour is set to white in
            // both branches.
            m_bttnOK.setEnabled(false);
            m_bttnOK.setTextColor(Color.parseColor("#ffffff"));
            m_bttnOK.setAlpha(0.4f);
        } else {
            m_bttnOK.setEnabled(true);
            m_bttnOK.setTextColor(Color.parseColor("#ffffff"));
            m_bttnOK.setAlpha(1f);
        }
    }

    /**
     * The screen is closed first, and overridePendingTransition then applies the
     * slide-to-the-right exit animation to that closing transition.
     */
    public void ToBack() {
        finish();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }
}
