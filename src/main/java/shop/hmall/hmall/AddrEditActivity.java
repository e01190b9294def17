/*
 * Lets the user edit an existing delivery address or create a new one, with type-ahead lookup
 * through CAPost. onCreate fills the form from intent extras. Each change to the address text
 * sends CAPost.AddressFind and rebuilds the suggestion list. Tapping a "Find" suggestion narrows
 * the next search by its Id. Tapping a "Retrieve" suggestion fetches the full address into
 * m_AddrRetrieve. TryOKButton enables OK once both names, a full-length phone and an address are
 * present. OK then sends an update (id >= 0) or an add request, refreshes the app's address list
 * and finishes, while "not found" hands off to AddrInputActivity.
 */
package shop.hmall.hmall;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lorsavo.entity.db.User_address;
import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.user.IAddressAddReq;
import com.lorsavo.hmall.iface.user.IAddressRsp;
import com.lorsavo.hmall.iface.user.IAddressUpdReq;

import java.util.ArrayList;

import shop.hmall.hmall.canadapost.AddressFindItem;
import shop.hmall.hmall.canadapost.AddressFindRsp;
import shop.hmall.hmall.canadapost.AddressRetrieveRsp;
import shop.hmall.hmall.canadapost.CAPost;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.enums.AddressType;

/**
 * The form state lives in these fields and is shared by the listeners set up in onCreate, so every
 * callback reads and writes the same values.
 */
public class AddrEditActivity extends AppCompatActivity {

    private EditText m_edtAddrInput;
    private EditText m_edtFirstName;
    private EditText m_edtLastName;
    private EditText m_edtPhone;
    private EditText m_edtBuzzCode;
    private EditText m_edtMemo;
    private LinearLayout m_vwAddrExtraInfo;
    private Button m_bttnOK;

    private LayoutInflater mInflater;
    private Switch m_swCommercialAddr;

    /**
     * Id of the last tapped "Find" suggestion, passed as the third argument of the next
     * AddressFind. The find callback resets it to null, so it scopes exactly one request.
     */
    private String m_strLastID;
    /**
     * Full address from the last AddressRetrieve. Every edit of the address text sets it back to
     * null, so a new address must be retrieved again after any later typing.
     */
    private AddressRetrieveRsp m_AddrRetrieve;

    /**
     * Address parts passed in by the caller. The update path sends them unchanged when no
     * retrieved address is available.
     */
    private String m_strLine1;
    private String m_strLine2;
    private String m_strCity;
    private String m_strProvince;
    private String m_strCountry;
    private String m_strPostcal;
    /**
     * The mask's length serves both as the phone field's maximum length and as the length the
     * number must reach to count as complete.
     */
    private String m_strPhoneAreaCode;
    private String m_strPhoneMask;

    private ScrollView m_scrAddrList;

    /**
     * -999 marks a missing "id" extra. Any value >= 0 edits that stored address, and any other
     * value takes the add path on OK.
     */
    private int m_iAddressID;

    // Set while the phone watcher rewrites the text itself, to avoid re-entering
    private boolean m_bIgnorePhoneEditChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addr_edit);
        Context context = getApplicationContext();
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        configuration.locale = GlobalVar.User_Language;
        resources.updateConfiguration(configuration, dm);

        try{
            // Uses -999 as the default so the check below can tell that no id was supplied.
            m_iAddressID = getIntent().getIntExtra("id", -999);
        }catch (Exception ex)
        {
            finish();
        }
        if (m_iAddressID == -999) finish();

        // Area code and mask both come from the user's country in GlobalVar.
        m_strPhoneAreaCode = App.GetPhoneAreaCode(GlobalVar.User_strContury);
        m_strPhoneMask = App.GetPhoneMask(GlobalVar.User_strContury);

        mInflater = LayoutInflater.from(context);

        // AddressInput
        m_edtAddrInput = findViewById(R.id.AddrEdit_edtInput);
        m_edtAddrInput.setText(getIntent().getStringExtra("addrfull"));
        m_strLine1 = getIntent().getStringExtra("line1");
        m_strLine2 = getIntent().getStringExtra("line2");
        m_strCity = getIntent().getStringExtra("city");
        m_strProvince = getIntent().getStringExtra("prov");
        m_strCountry = getIntent().getStringExtra("country");
        m_strPostcal = getIntent().getStringExtra("postal");

        ImageView imgFlag = findViewById(R.id.AddrEdit_imgFlag);
        final String flagUrl = App.GetCountryFlag(GlobalVar.User_strContury);
        // An empty flag URL hides the flag image instead of loading it.
        if (!flagUrl.equals("")) {
            HostCall.LoadImage(this, flagUrl, imgFlag);
            imgFlag.setVisibility(View.VISIBLE);
        }else{
            imgFlag.setVisibility(View.GONE);
        }

        final Button bttnNotFound = (Button)findViewById(R.id.AddrEdit_bttnNotFound);

        m_scrAddrList = (ScrollView)findViewById(R.id.scrAddrList) ;
        // The suggestion list stays hidden until the address watcher first sends a search with
        // non-empty text.
        m_scrAddrList.setVisibility(View.GONE);

        ((ImageView)findViewById(R.id.AddrEdit_imgClear)).setOnClickListener(view -> m_edtAddrInput.setText(""));

        String strFullName = getIntent().getStringExtra("name");
        m_edtFirstName = findViewById(R.id.AddrEdit_edtFirstName);
        m_edtLastName = findViewById(R.id.AddrEdit_edtLastName);
        // The caller passes one full name, and App splits it into the two name fields.
        m_edtFirstName.setText(App.GetFirstName(strFullName));
        m_edtLastName.setText(App.GetLastName(strFullName));
        m_edtFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to either name re-evaluates whether OK may be enabled.
                TryOKButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        m_edtLastName.addTextChangedListener(new TextWatcher() {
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

        m_edtPhone = findViewById(R.id.AddrEdit_edtPhone);
        m_edtPhone.setText(getIntent().getStringExtra("phone"));
        // Caps input at the mask length. For example, with a 14-character mask, a 15th character
        // is rejected, and OK needs exactly 14.
        m_edtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(m_strPhoneMask.length())});

        m_edtPhone.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText below fires this watcher again. The flag makes that nested call return
                // at once instead of reformatting without end.
                if (m_bIgnorePhoneEditChanged) return;
                // OK is re-checked against the text as typed, before the formatted text replaces
                // it.
                TryOKButton();
                String phoneFormat = App.PhoneFormat(m_edtPhone.getText().toString(), m_strPhoneMask);
                m_bIgnorePhoneEditChanged = true;
                m_edtPhone.setText(phoneFormat);
                // Replacing the text moves the cursor, so it is put back at the end to keep typing
                // natural.
                m_edtPhone.setSelection(m_edtPhone.getText().toString().length());
                m_bIgnorePhoneEditChanged = false;
                // A complete number is drawn in grey and an incomplete one in red.
                if (m_edtPhone.getText().toString().length() == m_strPhoneMask.length()) {
                    m_edtPhone.setTextColor(Color.parseColor("#606060"));
                } else {
                    m_edtPhone.setTextColor(Color.parseColor("#e00000"));
                }

            }

            public void afterTextChanged(Editable s) {
            }
        });
        // A stored number that contains "+" already carries its own prefix, so the area-code label
        // is hidden. Otherwise the label shows the country's area code.
        if (m_edtPhone.getText().toString().contains("+")) {
            findViewById(R.id.txtPhoneAreaCode).setVisibility(View.GONE);
        } else {
            findViewById(R.id.txtPhoneAreaCode).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txtPhoneAreaCode)).setText(m_strPhoneAreaCode);
        }

        // 是否显示Extra Info
        m_vwAddrExtraInfo = findViewById(R.id.vwAddrExtraInfo);
        // Shows the extra-info block only when the user's country entry has pickup_flag 1. Null
        // entries are skipped, and without a match the block keeps its layout default.
        for (int i = 0; i < GlobalVar._iGeneralInfo.l_country.size(); i++) {
            if (GlobalVar._iGeneralInfo.l_country.get(i) != null) {
                if (GlobalVar._iGeneralInfo.l_country.get(i).code.equals(GlobalVar.User_strContury)) {
                    if (GlobalVar._iGeneralInfo.l_country.get(i).pickup_flag == 1) {
                        m_vwAddrExtraInfo.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }


        m_edtBuzzCode = findViewById(R.id.addrEdit_edtBuzzCode);
        m_edtBuzzCode.setText(getIntent().getStringExtra("buzzcode"));
        findViewById(R.id.addrEdit_imgClearBuzz).setOnClickListener(view -> m_edtBuzzCode.setText(""));

        m_edtMemo = findViewById(R.id.addrEdit_edtMemo);
        m_edtMemo.setText(getIntent().getStringExtra("memo"));
        findViewById(R.id.addrEdit_imgClearMemo).setOnClickListener(view -> m_edtMemo.setText(""));

        m_swCommercialAddr = findViewById(R.id.swCommercialAddr);
        // addrtype defaults to 0 when absent. The switch is on only for the commercial type.
        m_swCommercialAddr.setChecked(getIntent().getIntExtra("addrtype", 0) == AddressType.ADDRESS_TYPE_COMMERCIAL);

        // Collects the text of each suggestion shown. It is cleared on every find response.
        final ArrayList lstAddr = new ArrayList();
        final LinearLayout layAddrList = (LinearLayout) findViewById(R.id.AddrEdit_vwAddrList);

        try {
            // Any exception while reading the key leaves CAPost.key null.
            CAPost.key = GlobalVar._strAddressCompleteKey;
        } catch (Exception e) {
            CAPost.key = null;
        }
        m_strLastID = null;

        // Input Listener
        m_edtAddrInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus clears the address text. That fires the watcher, which returns
                // early on empty text, so the old value must be re-picked from suggestions.
                if (b) {
                    m_edtAddrInput.setText("");
                }
            }
        });
        m_edtAddrInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text change discards the previously retrieved address before deciding
                // whether to search.
                m_AddrRetrieve = null;
                if (m_edtAddrInput.getText().toString().isEmpty()) return;
                if (m_scrAddrList.getVisibility() == View.GONE) m_scrAddrList.setVisibility(View.VISIBLE);
                // The search covers the host country and the current text, scoped by m_strLastID
                // if a "Find" item was just tapped.
                CAPost.AddressFind(HostCall.getsCountry(), m_edtAddrInput.getText().toString(), m_strLastID, new shop.hmall.hmall.app.ICallBack() {
                    public void CallBack(Object rsp) {
                        TryOKButton();
                        lstAddr.clear();
                        layAddrList.removeAllViews();
                        m_strLastID = null;
                        // The "not found" button is shown only while some address text is present.
                        if (m_edtAddrInput.getText().toString().equals("")) {
                            bttnNotFound.setVisibility(View.INVISIBLE);
                        } else {
                            bttnNotFound.setVisibility(View.VISIBLE);
                        }
                        AddressFindRsp addrFindRsp = (AddressFindRsp) rsp;
                        // Compares every pair of suggestions. When one text appears both as
                        // "Retrieve" and as "Find", the "Retrieve" copy is marked "Incomplete" and
                        // later hidden. For example, "12 Main St"/Retrieve plus "12 Main St"/Find
                        // leaves only the drill-down entry. Items lacking Text or Next are ignored
                        // here.
                        for (AddressFindItem fItem0 : addrFindRsp.l_address) {
                            if (fItem0 == null || fItem0.Text == null || fItem0.Next == null) continue;
                            for (AddressFindItem fItem1 : addrFindRsp.l_address) {
                                if (fItem1 == null || fItem1.Text == null || fItem1.Next == null) continue;
                                if (fItem0.Text.equals(fItem1.Text)) {
                                    if (fItem0.Next.equals("Retrieve") && fItem1.Next.equals("Find")) {
                                        fItem0.Next = "Incomplete";
                                    }
                                }
                            }
                        }
                        // Builds one row per suggestion with text, skipping those marked
                        // "Incomplete" above.
                        for (AddressFindItem fItem : addrFindRsp.l_address) {
                            final String strID = fItem.Id;
                            final String strNext = fItem.Next;
                            final String strText = fItem.Text;
                            final String strDesc = fItem.Description;
                            if (fItem.Text != null) {
                                if (!fItem.Next.equals("Incomplete")) {
                                    lstAddr.add(fItem.Text);
                                    View vwItem = mInflater.inflate(R.layout.addr_item, layAddrList, false);
                                    ((TextView)vwItem.findViewById(R.id.txtAddr)).setText(Html.fromHtml("<B>" + strText + "</B>, " + strDesc));
                                    TextView txtMore = (TextView)vwItem.findViewById(R.id.txtMore);
                                    // The "more" marker appears only on "Find" rows, which lead to
                                    // a narrower list rather than a final address.
                                    if (strNext.equals("Find")) {
                                        txtMore.setVisibility(View.VISIBLE);
                                    }else{
                                        txtMore.setVisibility(View.INVISIBLE);
                                    }
                                    layAddrList.addView(vwItem);
                                    vwItem.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (strNext.equals("Retrieve")) {
                                                // Putting the chosen text in the field fires the
                                                // watcher, which clears m_AddrRetrieve and starts
                                                // another search. The retrieve callback then stores
                                                // the full address and hides the list.
                                                m_edtAddrInput.setText(String.format("%s, %s", strText, strDesc));
                                                CAPost.AddressRetrieve(strID, new shop.hmall.hmall.app.ICallBack() {
                                                    @Override
                                                    public void CallBack(Object rsp) {
                                                        // Hides the keyboard once an address is chosen,
                                                        // since the user moves on to the other fields.
                                                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                                                        imm.hideSoftInputFromWindow(m_edtAddrInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                                        m_AddrRetrieve = (AddressRetrieveRsp)rsp;

                                                        m_scrAddrList.setVisibility(View.GONE);
                                                    }

                                                    @Override
                                                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

                                                    }
                                                });
                                            } else if (strNext.equals("Find")) {
                                                // Stores the tapped Id, then appends a space so the
                                                // text changes and the watcher runs a new search
                                                // scoped to that Id. For example, "12 Main" becomes
                                                // "12 Main ".
                                                m_strLastID = strID;
                                                String strText = m_edtAddrInput.getText().toString();
                                                strText += " ";
                                                m_edtAddrInput.setText(strText);
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }

                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

                    }
                });
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Not In List
        bttnNotFound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens manual entry with the current id, name, phone and default flag. Its result
                // is handled in onActivityResult.
                Intent intentMain = new Intent(getApplicationContext(), AddrInputActivity.class);
                intentMain.putExtra("id", m_iAddressID);
                intentMain.putExtra("name", App.CombineFirstLastName(m_edtFirstName.getText().toString(), m_edtLastName.getText().toString()));
                intentMain.putExtra("phone", m_edtPhone.getText().toString());
                intentMain.putExtra("isdefault", getIntent().getBooleanExtra("isdefault", false));
                startActivityForResult(intentMain, 0);
            }
        });

        // Button OK
        m_bttnOK = (Button) findViewById(R.id.AddrEdit_bttnOK);
        // OK starts disabled and dimmed, and TryOKButton then re-evaluates it against the
        // prefilled values.
        m_bttnOK.setEnabled(false);
        m_bttnOK.setTextColor(Color.parseColor("#ffffff"));
        m_bttnOK.setAlpha(0.4f);
        TryOKButton();
        m_bttnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An id >= 0 means the address already exists, so it is updated. Otherwise a new
                // one is added.
                if (m_iAddressID >= 0) {
                    // An edit is saved only if a fresh address was retrieved or the address text
                    // still equals the original "addrfull" extra. Otherwise the click does
                    // nothing.
                    if (m_AddrRetrieve == null && !m_edtAddrInput.getText().toString().equals(getIntent().getStringExtra("addrfull"))) return;
                    IAddressUpdReq m = new IAddressUpdReq();
                    User_address usradr = new User_address();
                    usradr.id = m_iAddressID;
                    try {
                        usradr.name = App.CombineFirstLastName(m_edtFirstName.getText().toString(), m_edtLastName.getText().toString());
                    } catch (Exception e) {
                        usradr.name = "";
                    }
                    try {
                        usradr.phone = m_edtPhone.getText().toString();
                    } catch (Exception e) {
                        usradr.phone = "";
                    }
                    try {
                        usradr.buzz_code = m_edtBuzzCode.getText().toString();
                    } catch (Exception e) {
                        usradr.buzz_code = "";
                    }
                    try {
                        usradr.memo = m_edtMemo.getText().toString();
                    } catch (Exception e) {
                        usradr.memo = "";
                    }
                    try {
                        if (m_swCommercialAddr.isChecked()) {
                            usradr.address_type = AddressType.ADDRESS_TYPE_COMMERCIAL;
                        } else {
                            usradr.address_type = AddressType.ADDRESS_TYPE_RESIDENTIAL;
                        }
                    } catch (Exception e) {
                        usradr.address_type = AddressType.ADDRESS_TYPE_UNCLASSIFIED;
                    }
                    try {
                        if (m_AddrRetrieve != null) {
                            usradr.addr_line1 = m_AddrRetrieve.l_address[0].Line1;
                            usradr.addr_line2 = m_AddrRetrieve.l_address[0].Line2;
                            if (!m_AddrRetrieve.l_address[0].Line3.isEmpty()) usradr.addr_line2 += "," + m_AddrRetrieve.l_address[0].Line3;
                            if (!m_AddrRetrieve.l_address[0].Line4.isEmpty()) usradr.addr_line2 += "," + m_AddrRetrieve.l_address[0].Line4;
                            if (!m_AddrRetrieve.l_address[0].Line5.isEmpty()) usradr.addr_line2 += "," + m_AddrRetrieve.l_address[0].Line5;
                            usradr.city = m_AddrRetrieve.l_address[0].City;
                            usradr.province_code = m_AddrRetrieve.l_address[0].ProvinceCode;
                            usradr.postal_code = m_AddrRetrieve.l_address[0].PostalCode;
                            usradr.country_code = HostCall.getsCountry();
                        } else {
                            // Without a retrieved address, or if reading it throws, the address
                            // parts passed in by the caller are sent as they were.
                            usradr.addr_line1 = m_strLine1;
                            usradr.addr_line2 = m_strLine2;
                            usradr.city = m_strCity;
                            usradr.province_code = m_strProvince;
                            usradr.country_code = m_strCountry;
                            usradr.postal_code = m_strPostcal;
                        }
                    } catch (Exception e) {
                        usradr.addr_line1 = m_strLine1;
                        usradr.addr_line2 = m_strLine2;
                        usradr.city = m_strCity;
                        usradr.province_code = m_strProvince;
                        usradr.country_code = m_strCountry;
                        usradr.postal_code = m_strPostcal;
                    }
                    try {
                        // An "isdefault" extra of true sends default_flag 0, and false sends 1.
                        // The same value 0 is used if reading the extra throws.
                        if (getIntent().getBooleanExtra("isdefault", false)) {
                            usradr.default_flag = 0;
                        } else {
                            usradr.default_flag = 1;
                        }
                    } catch (Exception e) {
                        usradr.default_flag = 0;
                    }
                    m.user_address = usradr;

                    // On success the returned list replaces the app's address list and the screen
                    // closes. On failure a dialog is shown and the screen stays open.
                    HostCall.ayncCall(ApiVersion.v1, null, IAddressRsp.class, "user/info/addressupd", m, new ICallBack() {
                        public void CallBack(Object rsp) {
                            HeadRsp<IAddressRsp> mRsp = (HeadRsp<IAddressRsp>) rsp;
                            App.UpdateAddressList(mRsp.body);
                            ToBack();
                        }

                        @Override
                        public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                            AlertDialog.Builder alerDlg = new AlertDialog.Builder(AddrEditActivity.this);
                            alerDlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                            alerDlg.setMessage("Add new address fail");
                            alerDlg.setCancelable(false);
                            alerDlg.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface arg0, int arg1) {
                                        }
                                    });
                            alerDlg.show();
                        }
                    });
                } else {
                    // A new address can only be saved from a retrieved result. Otherwise the click
                    // does nothing.
                    if (m_AddrRetrieve == null) return;
                    IAddressAddReq m = new IAddressAddReq();
                    User_address usradr = new User_address();
                    // If building the name or phone throws, that field is left unset rather than
                    // emptied.
                    try {
                        usradr.name = App.CombineFirstLastName(m_edtFirstName.getText().toString(), m_edtLastName.getText().toString());
                    } catch (Exception e) {
                    }
                    try {
                        usradr.phone = m_edtPhone.getText().toString();
                    } catch (Exception e) {
                    }
                    try {
                        usradr.addr_line1 = m_AddrRetrieve.l_address[0].Line1;
                    } catch (Exception e) {
                        usradr.addr_line1 = "";
                    }
                    try {
                        usradr.addr_line2 = m_AddrRetrieve.l_address[0].Line2;
                        if (!m_AddrRetrieve.l_address[0].Line3.isEmpty()) usradr.addr_line2 += " " + m_AddrRetrieve.l_address[0].Line3;
                        if (!m_AddrRetrieve.l_address[0].Line4.isEmpty()) usradr.addr_line2 += " " + m_AddrRetrieve.l_address[0].Line4;
                        if (!m_AddrRetrieve.l_address[0].Line5.isEmpty()) usradr.addr_line2 += " " + m_AddrRetrieve.l_address[0].Line5;
                    } catch (Exception e) {
                        usradr.addr_line2 = "";
                    }
                    try {
                        usradr.city = m_AddrRetrieve.l_address[0].City;
                    } catch (Exception e) {
                        usradr.city = "";
                    }
                    try {
                        usradr.province_code = m_AddrRetrieve.l_address[0].ProvinceCode;
                        // An empty province code from the lookup falls back to the user's province
                        // in GlobalVar.
                        if (usradr.province_code.equals("")) {
                            usradr.province_code = GlobalVar.User_strProvince;
                        }
                    } catch (Exception e) {
                        usradr.province_code = "";
                    }
                    try {
                        usradr.postal_code = m_AddrRetrieve.l_address[0].PostalCode;
                    } catch (Exception e) {
                        usradr.postal_code = "";
                    }
                    try {
                        usradr.country_code = HostCall.getsCountry();
                    } catch (Exception e) {
                        usradr.country_code = "";
                    }
                    // Every new address is sent with default_flag 1.
                    usradr.default_flag = 1;
                    m.user_address = usradr;

                    HostCall.ayncCall(ApiVersion.v1, null, IAddressRsp.class, "user/info/addressadd", m, new ICallBack() {
                        public void CallBack(Object rsp) {
                            HeadRsp<IAddressRsp> mRsp = (HeadRsp<IAddressRsp>) rsp;
                            App.UpdateAddressList(mRsp.body);
                            ToBack();
                        }

                        @Override
                        public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                            AlertDialog.Builder alerDlg = new AlertDialog.Builder(AddrEditActivity.this);
                            alerDlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                            alerDlg.setMessage("Add new address fail");
                            alerDlg.setCancelable(false);
                            alerDlg.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface arg0, int arg1) {
                                        }
                                    });
                            alerDlg.show();
                            // On failure the add path shows the dialog and also calls ToBack,
                            // which finishes the activity.
                            ToBack();
                        }
                    });
                }
            }
        });

        // Button Back
        ((View) findViewById(R.id.AddrEdit_vwBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToBack();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from the manual-entry screen closes this screen as well. Any other result
        // keeps the form open.
        if (resultCode == RESULT_OK) {
            ToBack();
        }
    }

    /**
     * All exits from this screen go through this method, which only finishes the activity.
     */
    public void ToBack() {
        finish();
    }

    /**
     * OK is enabled only when both names are non-empty, the phone text is at least the mask length
     * and the address text is non-empty. For example, with a 14-character mask and a 13-character
     * phone, OK stays disabled at alpha 0.4.
     */
    void TryOKButton() {
        if (m_edtFirstName.getText().toString().equals("") || m_edtLastName.getText().toString().equals("")
                || m_edtPhone.getText().length() < m_strPhoneMask.length()
                || m_edtAddrInput.getText().toString().equals("")) {
            m_bttnOK.setEnabled(false);
            m_bttnOK.setTextColor(Color.parseColor("#ffffff"));
            m_bttnOK.setAlpha(0.4f);
        } else {
            m_bttnOK.setEnabled(true);
            m_bttnOK.setTextColor(Color.parseColor("#ffffff"));
            m_bttnOK.setAlpha(1.0f);
        }
    }
}
