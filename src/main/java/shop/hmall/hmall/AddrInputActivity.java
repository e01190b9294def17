/*
 * Collects a delivery address in a form, keeps the OK button enabled only while the required
 * fields pass their checks, and then saves the address on the server as a new entry or as an
 * update. onCreate reads the address ID, name and phone from the launching Intent, fills the
 * province spinner from the global country list, and attaches a text watcher to every field; each
 * watcher re-runs TryOKButton. Pressing OK calls showConfirmDialog, which builds the address text
 * for an AddressDialog. That dialog reports coordinates back through onLocationSelected, which
 * sends an add request when the ID is -1 and an update request otherwise. On success it refreshes
 * the app's address list, sets RESULT_OK and closes the screen.
 */
package shop.hmall.hmall;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lorsavo.entity.db.User_address;
import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.user.IAddressAddReq;
import com.lorsavo.hmall.iface.user.IAddressRsp;
import com.lorsavo.hmall.iface.user.IAddressUpdReq;

import java.util.ArrayList;
import java.util.List;

import shop.hmall.hmall.utils.AddressDialog;
import shop.hmall.hmall.app.App;

public class AddrInputActivity extends AppCompatActivity implements AddressDialog.OnLocationSelectedListener{

    private EditText                        m_edtName;
    private EditText                        m_edtPhone;
    private EditText                        m_edtLine1;
    private EditText                        m_edtLine2;
    private EditText                        m_edtCity;
    private Spinner                         m_spnProv;
    private EditText                        m_edtPostal;
    private Button                          m_bttnOK;

    /**
     * Address being edited: -1 means a new address and -999 means the Intent had no "id". Any
     * other value is the ID sent in the update request.
     */
    private int                             m_iAddressID;

    /**
     * Phone mask for the user's country. Its length is both the maximum phone length and the
     * length a complete number must reach.
     */
    private String                          m_strPhoneMask;

    private String                          m_strPhoneAreaCode;

    /**
     * True only while the phone watcher rewrites the field itself, so the nested onTextChanged
     * caused by that setText returns at once instead of formatting again.
     */
    private boolean                         m_bIgnorePhoneEditChanged = false;

    /**
     * Shown only when every required field is filled but checkPostal rejects the postal code.
     */
    private TextView                         m_txtPostalMsg;

    /**
     * ****************************************************************************************
     * onCreate:
     * onCreate(Bundle savedInstanceState) - 建画面
     * @param savedInstanceState
     * ****************************************************************************************
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_addr_input);

        try {
            // getIntExtra returns -999 when the Intent has no "id" extra, and the check below
            // treats that as a missing ID.
            m_iAddressID = getIntent().getIntExtra("id", -999);
        }
        catch (Exception er) {
            finish(); // 接続 ID無ければ、すぐ輸出
        }

        // finish() does not leave onCreate, so the rest of the setup still runs before the
        // activity closes.
        if (m_iAddressID == -999) {
            finish(); // 接続 ID無ければ、すぐ輸出
        }

        // Name
        m_edtName   = (EditText) findViewById(R.id.AddrInput_Name);
        m_edtName.setText(getIntent().getStringExtra("name"));
        m_edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TryOKButton();
            }
        });

        // Phone
        m_strPhoneAreaCode  = App.GetPhoneAreaCode(GlobalVar.User_strContury);              // 取得 国号
        TextView txtPhoneAreaCode = (TextView) findViewById(R.id.Addr_Input_txtAreaCode);   // 取得 区号
        txtPhoneAreaCode.setText(m_strPhoneAreaCode);

        m_strPhoneMask = App.GetPhoneMask(GlobalVar.User_strContury);                       // 取 取得 ISD 電話号マスク
        m_edtPhone = (EditText) findViewById(R.id.AddrInput_Phone);                         // 設置 ISD 文字長
        // The prefilled number is set before the watcher is attached, so it is not reformatted or
        // recolored here.
        m_edtPhone.setText(getIntent().getStringExtra("phone"));

        // Typing stops at the mask's length, counting every character left in the field after
        // App.PhoneFormat. For example, a 12-character mask allows at most 12 characters.
        m_edtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(m_strPhoneMask.length())});  // ISD 文字長 Mask for max length
        m_edtPhone.addTextChangedListener(new TextWatcher() {                               // メソッド ISD 色強調 사용: 文字中かモスクな長さ一致、Text色を変え
            @Override
            public void afterTextChanged(Editable arg0) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // ISD マスク
                if (m_bIgnorePhoneEditChanged) return;

                // Runs on the text as typed, before reformatting. The setText below returns early
                // through the flag and does not call it again.
                TryOKButton();

                // The whole field content is reformatted against the mask on every change, not
                // only the inserted characters.
                String strPhoneNumber = App.PhoneFormat(m_edtPhone.getText().toString(), m_strPhoneMask);

                // The flag brackets the programmatic setText so the re-entrant onTextChanged is
                // ignored. The cursor is then moved to the end because setText resets the
                // selection.
                m_bIgnorePhoneEditChanged = true;
                m_edtPhone.setText(strPhoneNumber);
                m_edtPhone.setSelection(m_edtPhone.getText().toString().length());
                m_bIgnorePhoneEditChanged = false;

                // ISD 色強調
                if (m_edtPhone.getText().toString().length() == m_strPhoneMask.length()) {
                    m_edtPhone.setTextColor(Color.parseColor("#606060"));
                }
                else {
                    m_edtPhone.setTextColor(Color.parseColor("#e00000"));
                }
            }
        });

        // Line1
        m_edtLine1  = (EditText) findViewById(R.id.AddrInput_Line1);
        // Line2
        m_edtLine2  = (EditText) findViewById(R.id.AddrInput_Line2);
        // City
        m_edtCity   = (EditText) findViewById(R.id.AddrInput_City);
        // State - Spinner
        m_spnProv   = (Spinner) findViewById(R.id.AddrInput_Prov);
        // Postal
        m_edtPostal = (EditText) findViewById(R.id.AddrInput_Postal);
        m_txtPostalMsg = (TextView) findViewById(R.id.textPostalMsg);

        // AllCaps upper-cases the address lines, city and postal code as they are typed.
        // checkPostal still upper-cases its input before checking it.
        m_edtLine1.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        m_edtLine2.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        m_edtCity.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        m_edtPostal.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // OK Button
        m_bttnOK    = (Button) findViewById(R.id.AddrInput_bttnOK);

        ImageView imgFlag = (ImageView) findViewById(R.id.AddrInput_imgFlag);
        // The flag image comes from App.GetCountryFlag for the same user country and is loaded
        // through HostCall.LoadImage.
        HostCall.LoadImage(this, App.GetCountryFlag(GlobalVar.User_strContury), imgFlag);

        // 地域 Spinner 设置
        List<String>  _lstProv = new ArrayList<>();

        // Only the entry whose code equals HostCall.getsCountry() adds items, and null entries are
        // skipped. If no entry matches, the spinner stays empty.
        for (int ic = 0;ic < GlobalVar._iGeneralInfo.l_country.size();ic ++) {

            if(GlobalVar._iGeneralInfo.l_country.get(ic)==null) continue;

            if (HostCall.getsCountry().equals(GlobalVar._iGeneralInfo.l_country.get(ic).code)) {

                // The placeholder takes position 0, so position 0 means "no province". Both
                // TryOKButton and the spinner listener rely on this.
                _lstProv.add(getResources().getString(R.string._PleaseSelect));
                for (int ip = 0;ip < GlobalVar._iGeneralInfo.l_country.get(ic).l_province.size();ip ++) {
                    _lstProv.add(GlobalVar._iGeneralInfo.l_country.get(ic).l_province.get(ip).code);
                }
            }
        }

        // The items are province code strings, so getSelectedItem().toString() is the exact code
        // written into the address and the request.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String> (getApplicationContext(), R.layout.spinner_item, _lstProv);

        m_spnProv.setAdapter(arrayAdapter);
        m_spnProv.setSelection(0);

        // OK Button
        TryOKButton();

        // Line1 TextWatcher
        m_edtLine1.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // OK Button
                TryOKButton();
            }
        });

        // Line2
        m_edtLine2.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // OK Button
                TryOKButton();
            }
        });

        // City
        m_edtCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // OK Button
                TryOKButton();
            }
        });

        // State 選択 Listener
        m_spnProv.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The cast relies on the spinner_item layout's root being a TextView. The
                // placeholder is shown gray and a real province black.
                TextView txtProv = (TextView) view;
                if (i == 0) {
                    txtProv.setTextColor(Color.parseColor("#a8a8a8"));
                }
                else {
                    txtProv.setTextColor(Color.parseColor("#000000"));
                }

                // OK Button
                TryOKButton();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Postal TextWatcher
        m_edtPostal.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // OK Button
                TryOKButton();
            }
        });

        // OK Button Click
        m_bttnOK.setOnClickListener(new View.OnClickListener() {
            // The server is not called here. Saving happens only after the user confirms a
            // location in the dialog.
            @Override
            public void onClick(View view) {
                // 彈出对话框，确认地址输入
                showConfirmDialog();
            }
        });

        // Back
        findViewById(R.id.AddrInput_vwBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without setting a result, so the caller gets the default RESULT_CANCELED.
                ToBack();
            }
        });
    }

    /**
     * ****************************************************************************************
     * TryOKButton:
     * [ 地域確認 ] TryOKButton() - For OK Button
     * ****************************************************************************************
     */
    void TryOKButton() {
        if ((m_edtName.getText().toString().trim().equals("")) ||                           // 名前 空白
            ( m_edtPhone.getText().length() < m_strPhoneMask.length() ) ||                  // 携帯 桁数足り無し
            (m_edtLine1.getText().toString().trim().equals("")) ||                          // 詳細 空白(1)
            (m_edtCity.getText().toString().trim().equals("")) ||                           // 町 空白
            (m_spnProv.getSelectedItemId() == 0) ||                     // 地域 何もない
            (m_edtPostal.getText().toString().trim().equals(""))                            // 郵便番号 空白
           ) {
            // The disabled look is white text at 40% alpha. The postal message is left as it was.
            m_bttnOK.setEnabled(false);
            m_bttnOK.setTextColor(Color.parseColor("#ffffff"));
            m_bttnOK.setAlpha(0.4f);
        }
        else {
            // Only reached when every field is filled. The postal code is trimmed, upper-cased and
            // checked, and the result decides between enabling the button and showing the postal
            // message.
            if( checkPostal(m_edtPostal.getText().toString().trim().toUpperCase(),HostCall.getsCountry())   ){
                // Postal検査
                m_txtPostalMsg.setVisibility(View.GONE);
                m_bttnOK.setEnabled(true);
                m_bttnOK.setTextColor(Color.parseColor("#ffffff"));
                m_bttnOK.setAlpha(1.0f);
            }else{
                m_txtPostalMsg.setVisibility(View.VISIBLE);
                m_bttnOK.setEnabled(false);
                m_bttnOK.setAlpha(0.4f);
            }


        }
    }


    /**
     * ToBack():
     */
    public void ToBack() {
        AddrInputActivity.this.finish();
    }

    /**
     * ****************************************************************************************
     * showConfirmDialog:
     * ****************************************************************************************
     */
    private void showConfirmDialog() {
        String addr = "";

        String addrSearch;
        if(!m_edtLine2.getText().toString().trim().equals(""))
         {
             addr = m_edtLine2.getText().toString().trim() + "-" + m_edtLine1.getText().toString().trim() + ", " +
                     m_edtCity.getText().toString().trim() + ", " + m_spnProv.getSelectedItem().toString() + ", <br/>" + HostCall.getsCountry() + " " + m_edtPostal.getText().toString().trim();
            addrSearch = m_edtLine2.getText().toString().trim() + "-" + m_edtLine1.getText().toString().trim() + ", " +
                    m_edtCity.getText().toString().trim() + ", " + m_spnProv.getSelectedItem().toString() + "," + HostCall.getsCountry() + " " + m_edtPostal.getText().toString().trim();
        }
        else
        {
            addr =  m_edtLine1.getText().toString().trim() + ", " +
                    m_edtCity.getText().toString().trim() + ", " + m_spnProv.getSelectedItem().toString() + ", " + HostCall.getsCountry() + " " + m_edtPostal.getText().toString().trim();
            addrSearch = m_edtLine1.getText().toString().trim() + ", "+
                    m_edtCity.getText().toString().trim() + ", " + m_spnProv.getSelectedItem().toString() + ", " + HostCall.getsCountry() + " " + m_edtPostal.getText().toString().trim();
        }
        // The activity implements AddressDialog.OnLocationSelectedListener, and the dialog's
        // selection continues in onLocationSelected below.
        AddressDialog dialog = new AddressDialog(this, addr, addrSearch);
        dialog.show(getSupportFragmentManager(), "TAG_Location");
    }

    @Override
    public void onLocationSelected(Double lat, Double lon) {
        // Only -1 creates a new address; every other ID takes the update branch.
        if(m_iAddressID == -1) {
            // 添加新 地址
            IAddressAddReq  req = new IAddressAddReq();
            User_address    ue  = new User_address();

            // The add branch trims every field. The update branch below sends the text untrimmed.
            ue.name             = m_edtName.getText().toString().trim();
            ue.phone            = m_edtPhone.getText().toString().trim();
            ue.addr_line1       = m_edtLine1.getText().toString().trim();
            ue.addr_line2       = m_edtLine2.getText().toString().trim();
            ue.city             = m_edtCity.getText().toString().trim();
            ue.province_code    = m_spnProv.getSelectedItem().toString();
            ue.postal_code      = m_edtPostal.getText().toString().trim();
            ue.country_code     = HostCall.getsCountry();
            ue.default_flag     = 1;
            ue.latitude = lat;
            ue.longitude = lon;

            req.user_address    = ue;

            // On success the response body is treated as an IAddressRsp and passed to
            // App.UpdateAddressList before the screen closes.
            HostCall.ayncCall(ApiVersion.v1, null, IAddressRsp.class, "user/info/addressadd", req, new ICallBack() {
                @Override
                public void CallBack(Object response) {
                    App.UpdateAddressList(((IAddressRsp) ((HeadRsp) response).body));

                    Intent intent = new Intent();
                    // RESULT_OK with an empty Intent tells the caller the save succeeded. No
                    // address data is returned this way.
                    setResult(RESULT_OK, intent);

                    ToBack();
                }

                @Override
                public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

                    // The failure alert cannot be dismissed by tapping outside it. Its OK button
                    // closes the screen without setting a result.
                    AlertDialog.Builder builder = new AlertDialog.Builder(AddrInputActivity.this);
                    builder.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                    builder.setMessage("Add new address fail");
                    builder.setCancelable(false);

                    builder.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    ToBack();
                                }
                            });

                    builder.show();
                }
            });

        }
        else {
            // 変更 地址
            IAddressUpdReq req = new IAddressUpdReq();
            User_address ue = new User_address();

            // The update request is matched to the stored address through this ID.
            ue.id = m_iAddressID;
            ue.name = m_edtName.getText().toString();
            ue.phone = m_edtPhone.getText().toString();
            ue.addr_line1 = m_edtLine1.getText().toString();
            ue.addr_line2 = m_edtLine2.getText().toString();
            ue.city = m_edtCity.getText().toString();
            ue.province_code = m_spnProv.getSelectedItem().toString();
            ue.postal_code = m_edtPostal.getText().toString();
            ue.country_code = HostCall.getsCountry();
            ue.default_flag = 1;
            ue.latitude = lat;
            ue.longitude = lon;
            req.user_address = ue;

            // The "isdefault" extra overrides the default_flag set above: true sends 0 and false
            // sends 1.
            Boolean isdefault = getIntent().getBooleanExtra("isdefault", false);

            if(isdefault == true)
            {
                ue.default_flag = 0;
            }
            else{
                ue.default_flag = 1;
            }

            req.user_address = ue;

            HostCall.ayncCall(ApiVersion.v1, null, IAddressRsp.class, "user/info/addressupd", req, new ICallBack() {
                @Override
                public void CallBack(Object response) {
                    // Same success path as adding: refresh the address list, return RESULT_OK,
                    // close.
                    App.UpdateAddressList(((IAddressRsp) ((HeadRsp) response).body));

                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);

                    ToBack();
                }
                @Override
                public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(AddrInputActivity.this);
                    builder.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                    builder.setMessage("Add new address fail");
                    builder.setCancelable(false);

                    builder.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    ToBack();
                                }
                            });

                    builder.show();
                }
            });
        }
    }

    /**
     * 定邮編検査
     * @param postal
     * @param country
     * @return
     */
    public boolean checkPostal(String postal, String country){
        //TODO:国家毎の郵便番号ロジックを補う
        if(postal.length() < 10 && postal.length() > 0){
            // Accepts any postal code of 1 to 9 characters and does not consult the country. "M5V
            // 3L9" (7 characters) passes, while "" and "1234567890" (10 characters) fail.
            return true;
        }else{
            return false;
        }
    }
}
