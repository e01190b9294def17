/*
 * Lets the user create a shipping address, or edit one passed in the launching intent, then posts
 * it to the host and returns the refreshed address list to the caller. initViews chooses add or
 * edit mode, fills the form and wires the address field to a Canada Post lookup. Lookup results
 * are stored by a callback and drawn by getCpResult through mHandler. Tapping a "Find" row narrows
 * the next search through sLastID, and tapping a "Retrieve" row stores the detailed result in
 * mAddressRetrieve. The not-found button opens InputAddressActivity, whose result replaces
 * newAddress. On save, validationCheck gates updateAddress, which sends what getUserAddress builds
 * from the lookup result, the manual entry or the original address, in that order of preference.
 */
package shop.hmall.hmall.activity.my.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.lorsavo.entity.db.User_address;
import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.entity.CountryInfo;
import com.lorsavo.hmall.iface.user.IAddressAddReq;
import com.lorsavo.hmall.iface.user.IAddressRsp;

import java.util.ArrayList;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.canadapost.AddressFindItem;
import shop.hmall.hmall.canadapost.AddressFindRsp;
import shop.hmall.hmall.canadapost.AddressRetrieveItem;
import shop.hmall.hmall.canadapost.AddressRetrieveRsp;
import shop.hmall.hmall.canadapost.CAPost;
import shop.hmall.hmall.databinding.ActivityAddAddressBinding;
import shop.hmall.hmall.enums.AddressType;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.LoadImageUtils;
import shop.hmall.hmall.utility.StringUtils;

public class AddAddressActivity extends BaseActivity<ActivityAddAddressBinding> {

    /**
     * 0 is add mode and 1 is edit mode. It becomes 1 only when an "address" extra is present,
     * picks the header text and the host request, and is sent back in the result.
     */
    private int iType = 0;
    /**
     * The address being edited, or null in add mode. In edit mode it supplies the id, the default
     * flag and the fallback location fields for getUserAddress.
     */
    private User_address address;
    /**
     * The object sent to the host. The manual-entry result replaces it whole, and getUserAddress
     * then overwrites its fields in place.
     */
    private User_address newAddress = new User_address();
    /**
     * Id of the last tapped "Find" container row, passed to the next AddressFind call. getCpResult
     * clears it on every redraw, so it scopes only one query.
     */
    private String sLastID;
    private AddressFindItem[] mAddressFindItem;
    private AddressRetrieveRsp mAddressRetrieve;
    private ActivityResultLauncher<Intent> activityResultLauncher;
    private final ArrayList<String> lstFindAddress = new ArrayList<>();
    /**
     * Becomes true once a "Retrieve" row is chosen, so the text watcher does not start a new query
     * when the chosen address is written into the field. Focusing the field resets it so that
     * typing searches again.
     */
    private boolean isAddressGet = false;
    /**
     * Guards the phone watcher against re-entering itself when it rewrites the field's own text.
     */
    private boolean bIgnorePhoneEditChanged = false;
    /**
     * Phone template for the user's country. Only its length is used: a formatted number of
     * exactly that length counts as complete.
     */
    private String sPhoneMask = "";
    /**
     * Set when the manual-entry screen returns an address, and cleared when a lookup result is
     * picked. While set, getUserAddress prefers newAddress over any lookup result.
     */
    private boolean isFromGMap = false;
    /**
     * Only the exact value "1" turns on localcheck in the request.
     */
    private String sLocalCheck = "";
    /**
     * Parsed as an integer presale id when it is not empty.
     */
    private String sPresaleID = "";

    /**
     * Message code 0 rebuilds the lookup list on the looper of the thread that created the
     * activity. Any other code is consumed and ignored.
     */
    private final Handler mHandler = new Handler(msg -> {
        if (msg.what == 0)
            getCpResult();
        return true;
    });

    @Override
    protected ActivityAddAddressBinding getViewBinding() {
        return ActivityAddAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    /**
     * Extras are read first, because the presence of "address" decides iType and therefore which
     * init method runs.
     */
    @Override
    protected void initViews() {
        LoadImageUtils.loadImage(mActivity, App.GetCountryFlag(GlobalVar.User_strCountry), binding.addAddressIvFlag);
        if (getIntent() != null) {
            address = (User_address) getIntent().getSerializableExtra("address");
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                sLocalCheck = bundle.getString("localcheck");
                sPresaleID = bundle.getString("presale");
            }
        }
        if (address != null) {
            iType = 1;
        }
        if (iType == 0) {
            initAddView();
        } else {
            initEditView();
        }

        // Read after initEditView has already set the phone text. The phone watcher is attached
        // further down, so that preset text is not reformatted.
        sPhoneMask = App.getPhoneMask(GlobalVar.User_strCountry);

        // Extra Settings for the EditTexts
        AppView.setEditTextListener(mContext, binding.addAddressLayoutFirstName, binding.addAddressEtFirstName);
        AppView.setEditTextListener(mContext, binding.addAddressLayoutLastName, binding.addAddressEtLastName);
        AppView.setEditTextListener(mContext, binding.addAddressLayoutPhone, binding.addAddressEtPhone);
        AppView.setEditTextListener(mContext, binding.addAddressLayoutBuzzCode, binding.addAddressEtBuzzCode);
        AppView.setEditTextListener(mContext, binding.addAddressLayoutMemo, binding.addAddressEtMemo);
        // Focusing the address field re-enables lookups and clears any warning styling that
        // validationCheck left on it.
        binding.addAddressEtAddress.setOnFocusChangeListener((v, has_focus) -> {
            if (has_focus) {
                isAddressGet = false;
                binding.addAddressLayoutAddress.setError(null);
                binding.addAddressEtAddress.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_round_white_8, null));
            }
        });

        // Address Form
        // If this country is a pick_up country: show "address extra information" view
        if (GlobalVar._iGeneralInfo != null) {
            // The labeled break stops at the first country that matches and has pickup_flag 1. A
            // match without the flag does not stop the loop.
            OutterFor:
            {
                for (CountryInfo countryInfo : GlobalVar._iGeneralInfo.getL_country()) {
                    if (countryInfo.getCode().equals(GlobalVar.User_strCountry)) {
                        if (countryInfo.getPickup_flag() == 1) {
                            binding.addAddressVwExtraInfo.setVisibility(View.VISIBLE);
                            break OutterFor;
                        }
                    }
                }
            }
        }

        // Address lookup key for Canada Post
        CAPost.key = GlobalVar._strAddressCompleteKey;
        // Each edit of the address text can send a lookup query. An empty field sends nothing and
        // hides the list.
        binding.addAddressEtAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any change drops the picked lookup result; a pick stores it after its setText.
                mAddressRetrieve = null;
                if (StringUtils.getEtContent(binding.addAddressEtAddress).isEmpty()) {
                    binding.addAddressBtnAddressNotFound.setVisibility(View.INVISIBLE);
                    binding.addAddressScrAddressList.setVisibility(View.GONE);
                    return;
                } else {
                    // Non-empty text reveals the not-found button only if it is currently
                    // INVISIBLE. Other visibility states are left alone.
                    if (binding.addAddressBtnAddressNotFound.getVisibility() == View.INVISIBLE)
                        binding.addAddressBtnAddressNotFound.setVisibility(View.VISIBLE);
                }

                // Get CP API response
                if (!isAddressGet)
                    CAPost.AddressFind(HostCall.getsCountry(), binding.addAddressEtAddress.getText().toString().trim(), sLastID, new ICallBack() {
                        @Override
                        public void CallBack(Object ob) {
                            // The callback only stores the rows and signals the handler, which
                            // draws them. Failures are ignored, so the previous list stays on
                            // screen.
                            AddressFindRsp addressFindRsp = (AddressFindRsp) ob;
                            mAddressFindItem = addressFindRsp.getL_address();
                            mHandler.sendEmptyMessage(0);
                        }

                        @Override
                        public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

                        }
                    });
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Reformats the whole number on every change and moves the caret to the end. For example,
        // with a 14-character mask, a 9-character result is shown in the primary colour to mark it
        // incomplete, and 14 characters switch it back to normal text colour.
        binding.addAddressEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (bIgnorePhoneEditChanged) return;
                String temp = App.getFormatPhoneNumber(StringUtils.getEtContent(binding.addAddressEtPhone), GlobalVar.User_strCountry);
                // setText fires onTextChanged again at once. Without this flag set first, the
                // watcher would call itself without end.
                bIgnorePhoneEditChanged = true;
                binding.addAddressEtPhone.setText(temp);
                binding.addAddressEtPhone.setSelection(temp.length());
                if (temp.length() != sPhoneMask.length())
                    binding.addAddressEtPhone.setTextColor(getColor(R.color.primary_color));
                else
                    binding.addAddressEtPhone.setTextColor(getColor(R.color.text));
                bIgnorePhoneEditChanged = false;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Keyboard overlap
        addExtraSpaceForKeyboard(findViewById(R.id.extra_space));
    }

    private void initAddView() {
        // Add mode shows the calling code for the user's own country, not for any stored address.
        initHeaderView(findViewById(R.id.nav_ivLeft), findViewById(R.id.nav_tvTitle), R.string.create_address);
        binding.addAddressBtnSave.setText(getString(R.string.save_address));
        binding.addAddressTvCode.setText(App.getPhoneCode(GlobalVar.User_strCountry));
    }

    /**
     * Fills the form from the stored address. The phone code and the phone formatting use the
     * address's own country code rather than the user's current country.
     */
    private void initEditView() {
        initHeaderView(findViewById(R.id.nav_ivLeft), findViewById(R.id.nav_tvTitle), R.string.edit_address);
        binding.addAddressBtnSave.setText(getString(R.string.save_edit));
        String sAddrName = address.getName();
        if (sAddrName != null && !sAddrName.isEmpty()) {
            // When splitByLastSpace yields at least two parts, the first two fill first and last
            // name. Otherwise the whole name goes into first name and last name stays empty.
            String[] lstFirstLastName = StringUtils.splitByLastSpace(sAddrName);
            if (lstFirstLastName.length >= 2) {
                binding.addAddressEtFirstName.setText(lstFirstLastName[0]);
                binding.addAddressEtLastName.setText(lstFirstLastName[1]);
            } else {
                binding.addAddressEtFirstName.setText(sAddrName);
            }
        }
        binding.addAddressTvCode.setText(App.getPhoneCode(address.getCountry_code()));
        binding.addAddressEtPhone.setText(App.getFormatPhoneNumber(address.getPhone(), address.getCountry_code(), false));
        binding.addAddressEtCompany.setText(address.getCompany());
        String sAddrLine1 = address.getAddressLine1();
        String sAddrLine2 = address.getAddressLine2();
        initAddressView(sAddrLine1, sAddrLine2);
        // Type 1 maps to a checked commercial box; getUserAddress maps it back the same way.
        binding.addAddressCbCommercial.setChecked(address.getAddress_type() == AddressType.ADDRESS_TYPE_COMMERCIAL);
        binding.addAddressEtBuzzCode.setText(address.getBuzz_code());
        binding.addAddressEtMemo.setText(address.getMemo());
    }

    private void initAddressView(String sAddrLine1, String sAddrLine2) {
        SpannableString ssAddrLine1 = new SpannableString(sAddrLine1);
        SpannableString ssAddrLine2 = new SpannableString(sAddrLine2);
        ssAddrLine1.setSpan(new ForegroundColorSpan(getColor(R.color.text)), 0, sAddrLine1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssAddrLine2.setSpan(new ForegroundColorSpan(getColor(R.color.body_subtitle_2)), 0, sAddrLine2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder ssAddress = new SpannableStringBuilder();
        ssAddress.append(ssAddrLine1);
        ssAddress.append(ssAddrLine2);
        // setText runs the address watcher first. Hiding the list and the button below comes after
        // it and so overrides what the watcher showed.
        binding.addAddressEtAddress.setText(ssAddress);
        binding.addAddressEtAddress.clearFocus();
        binding.addAddressVwAddressList.removeAllViews();
        binding.addAddressScrAddressList.setVisibility(View.GONE);
        binding.addAddressBtnAddressNotFound.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void loadData() {
        // The result launcher is registered here, so actAddressNotFound depends on loadData having
        // run before the button is pressed.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    User_address inputAddress = (User_address) data.getSerializableExtra("inputAddress");
                    if (inputAddress != null) {
                        // The manual entry replaces newAddress whole, including its location
                        // fields, which getUserAddress then keeps.
                        isFromGMap = true;
                        newAddress = inputAddress;
                        initAddressView(inputAddress.getAddressLine1(), newAddress.getAddressLine2());
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the suggestion rows from mAddressFindItem. The first pass marks a "Retrieve" row
     * "Incomplete" when another row with the same Text has Next "Find", so only the expandable
     * container is listed. Example: ("12 Main St", Retrieve) and ("12 Main St", Find) leave just
     * the second row, shown with its arrow. The check compares every pair, so it is quadratic in
     * the row count.
     */
    private void getCpResult() {
        lstFindAddress.clear();
        // Clearing the container id means the next typed query searches unscoped unless another
        // "Find" row is tapped.
        sLastID = null;
        binding.addAddressVwAddressList.removeAllViews();
        binding.addAddressScrAddressList.setVisibility(View.VISIBLE);
        for (AddressFindItem iFind : mAddressFindItem) {
            if (iFind != null && iFind.Text != null && iFind.Next != null) {
                for (AddressFindItem jFind : mAddressFindItem) {
                    if (jFind != null && jFind.Text != null && jFind.Next != null) {
                        if (iFind.Text.equals(jFind.Text)) {
                            if (iFind.Next.equals("Retrieve") && jFind.Next.equals("Find")) {
                                iFind.Next = "Incomplete";
                            }
                        }
                    }
                }
            }
        }

        //Extract objects from the items and display them in the Search Box
        for (AddressFindItem lineResult : mAddressFindItem) {
            String strID = lineResult.getId();
            String strNext = lineResult.getNext();
            String strText = lineResult.getText();
            String strDescription = lineResult.getDescription();
        /*
         *If Next="Find" then this item represents a Container Address-level entry which needs to be Finded/Expanded
         *If Next="Retrieve" then this item represents a Point Address-level entry
         *If Next = "Incomplete" then this address-level entry is incomplete
         */
            if (lineResult.Text != null) {
                if (!lineResult.Next.equals("Incomplete")) {
                    View itemAddress = LayoutInflater.from(mContext).inflate(R.layout.view_ca_address_item, binding.addAddressVwAddressList, false);
                    TextView caAddressItemTvLine1 = itemAddress.findViewById(R.id.ca_address_item_tvLine1);
                    TextView caAddressItemTvLine2 = itemAddress.findViewById(R.id.ca_address_item_tvLine2);
                    ImageView caAddressItemIvMore = itemAddress.findViewById(R.id.ca_address_item_ivMore);
                    caAddressItemTvLine1.setText(strText);
                    caAddressItemTvLine2.setText(strDescription);
                    // The more arrow appears only on container rows that can be expanded further.
                    if (strNext.equals("Find")) {
                        caAddressItemIvMore.setVisibility(View.VISIBLE);
                    } else {
                        caAddressItemIvMore.setVisibility(View.INVISIBLE);
                    }
                    binding.addAddressVwAddressList.addView(itemAddress);
                    itemAddress.setOnClickListener(v -> {
                        if (strNext.equals("Retrieve")) {
                            CAPost.AddressRetrieve(strID, new ICallBack() {
                                @Override
                                public void CallBack(Object ob) {
                                    // close keyboard
                                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    // isAddressGet must be set before initAddressView, because its
                                    // setText would otherwise start a new lookup. The description
                                    // goes on the second line through the leading "\n".
                                    imm.hideSoftInputFromWindow(binding.addAddressEtAddress.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                    isAddressGet = true;
                                    isFromGMap = false;
                                    initAddressView(strText, "\n" + strDescription);
                                    // Stored after the field is updated, because the address
                                    // watcher clears it. getUserAddress reads only the first item
                                    // of this response.
                                    mAddressRetrieve = (AddressRetrieveRsp) ob;
                                }

                                @Override
                                public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

                                }
                            });
                        } else if (strNext.equals("Find")) {
                            // Re-setting the same text fires the watcher again, which now queries
                            // inside the tapped container using sLastID.
                            sLastID = strID;
                            binding.addAddressEtAddress.setText(StringUtils.getEtContent(binding.addAddressEtAddress));
                        }
                    });
                }
            }
        }
    }

    /**
     * Opens the manual-entry screen. Its result is handled by the launcher callback registered in
     * loadData.
     */
    public void actAddressNotFound(View view) {
        AppView.avoidReClicked(view);

        final Intent intent = new Intent(this, InputAddressActivity.class);
        activityResultLauncher.launch(intent);
    }

    public void actSaveAddress(View view) {
        AppView.avoidReClicked(view);

        if (validationCheck()) {
            // iType decides whether the host is asked to add a new address or update the existing
            // one.
            if (iType == 0) {
                updateAddress(HostCallRequest.UserInfoAddressAdd);
            } else {
                updateAddress(HostCallRequest.UserInfoAddressUpd);
            }
        }
    }

    /**
     * Every check runs with no early return, so all empty fields get their warnings at once. The
     * phone must match the mask length exactly: with a 14-character mask, 13 characters give the
     * "valid phone number" warning. The address only has to be non-empty.
     */
    private boolean validationCheck() {
        String sFirstName = StringUtils.getEtContent(binding.addAddressEtFirstName);
        String sLastName = StringUtils.getEtContent(binding.addAddressEtLastName);
        String sPhone = StringUtils.getEtContent(binding.addAddressEtPhone);
        String sAddress = StringUtils.getEtContent(binding.addAddressEtAddress);
        boolean flag = true;
        if (sFirstName.isEmpty()) {
            AppView.editTextShowWarning(mContext, binding.addAddressLayoutFirstName, binding.addAddressEtFirstName, getString(R.string.please_enter_legal_name));
            flag = false;
        }
        if (sLastName.isEmpty()) {
            AppView.editTextShowWarning(mContext, binding.addAddressLayoutLastName, binding.addAddressEtLastName, getString(R.string.please_enter_legal_name));
            flag = false;
        }
        if (sPhone.isEmpty()) {
            AppView.editTextShowWarning(mContext, binding.addAddressLayoutPhone, binding.addAddressEtPhone, getString(R.string.please_enter_phone_number));
            flag = false;
        } else if (sPhone.length() != sPhoneMask.length()) {
            AppView.editTextShowWarning(mContext, binding.addAddressLayoutPhone, binding.addAddressEtPhone, getString(R.string.please_enter_valid_phone_number));
            flag = false;
        }
        if (sAddress.isEmpty()) {
            AppView.editTextShowWarning(mContext, binding.addAddressLayoutAddress, binding.addAddressEtAddress, getString(R.string.warning_address_not_found));
            flag = false;
        }
        return flag;
    }

    /**
     * Builds the request from getUserAddress plus the localcheck and presale extras. On success it
     * returns iType and the host's address list, copied into an ArrayList for the intent, then
     * finishes. Failures are ignored here and the screen stays open.
     */
    private void updateAddress(@NonNull String sUserInfoMode) {
        IAddressAddReq iAddressAddReq = new IAddressAddReq();
        iAddressAddReq.setUser_address(getUserAddress());
        if (sLocalCheck != null && sLocalCheck.equals("1")) {
            iAddressAddReq.setLocalcheck(true);
        } else {
            iAddressAddReq.setLocalcheck(false);
        }
        if (sPresaleID != null && !sPresaleID.isEmpty()) {
            iAddressAddReq.setPresale(Integer.parseInt(sPresaleID));
        }
        HostCall.config(sUserInfoMode, iAddressAddReq).postRequest(this, true, IAddressRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object ob) {
                HeadRsp headRsp = (HeadRsp) ob;
                IAddressRsp iAddressRsp = (IAddressRsp) headRsp.body;
                ArrayList<User_address> lstAddress = new ArrayList<>(iAddressRsp.getL_address());
                Intent intent = new Intent();
                intent.putExtra("iType", iType);
                intent.putExtra("lstAddress", lstAddress);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

            }
        });
    }

    private User_address getUserAddress() {
        // Add mode sends id -1 with default flag 1. Edit mode keeps the stored address's id and
        // default flag.
        int iAddressID = -1;
        int iDefaultFlag = 1;
        if (iType == 1) {
            iAddressID = address.getId();
            iDefaultFlag = address.getDefault_flag();
        }
        String sFirstName = StringUtils.getEtContent(binding.addAddressEtFirstName);
        String sLastName = StringUtils.getEtContent(binding.addAddressEtLastName);
        String sPhone = StringUtils.getEtContent(binding.addAddressEtPhone);
        String sCompany = StringUtils.getEtContent(binding.addAddressEtCompany);
        String sIdentifyNumber = StringUtils.getEtContent(binding.addAddressEtPhone);
        String sBuzzCode = StringUtils.getEtContent(binding.addAddressEtBuzzCode);
        // A checked commercial box gives type 1, and unchecked gives 2.
        int iAddressType = AddressType.ADDRESS_TYPE_COMMERCIAL;
        if (!binding.addAddressCbCommercial.isChecked()) {
            iAddressType = AddressType.ADDRESS_TYPE_RESIDENTIAL;
        }
        String sAddrLine1 = "";
        String sAddrLine2 = "";
        String sCity = "";
        String sProvinceCode = "";
        String sCountryCode = "";
        String sPostalCode = "";
        double dLatitude = 0;
        double dLongitude = 0;

        //Address picked from the Canada Post lookup
        if (!isFromGMap && mAddressRetrieve != null ) {
            AddressRetrieveItem item = mAddressRetrieve.getL_address()[0];
            sAddrLine1 = item.getLine1();
            sAddrLine2 = item.getLine2();
            if (!item.getLine3().isEmpty())
                sAddrLine2 += "," + item.getLine3();
            if (!item.getLine4().isEmpty())
                sAddrLine2 += "," + item.getLine4();
            if (!item.getLine5().isEmpty())
                sAddrLine2 += "," + item.getLine5();
            sCity = item.getCity();
            sProvinceCode = item.getProvinceCode();
            sPostalCode = item.getPostalCode();
            sCountryCode = GlobalVar.User_strCountry;
            newAddress.setUserAddress(iAddressID, sFirstName, sLastName, sPhone, sCompany, sIdentifyNumber, sBuzzCode, iAddressType, sAddrLine1, sAddrLine2, sCity, sProvinceCode, sCountryCode, sPostalCode, dLatitude, dLongitude, iDefaultFlag);
        } else if (newAddress != null && newAddress.addr_line1 != null) {
            newAddress.setUserAddress(iAddressID, sFirstName, sLastName, sPhone, sCompany, sIdentifyNumber, sBuzzCode, iAddressType, newAddress.getAddr_line1(), newAddress.getAddr_line2(), newAddress.getCity(), newAddress.getProvince_code(), newAddress.getCountry_code(), newAddress.getPostal_code(), newAddress.getLatitude(), newAddress.getLongitude(), iDefaultFlag);
        } else if (address != null) {
            sAddrLine1 = address.getAddr_line1();
            sAddrLine2 = address.getAddr_line2();
            sCity = address.getCity();
            sProvinceCode = address.getProvince_code();
            sCountryCode = address.getCountry_code();
            sPostalCode = address.getPostal_code();
            dLatitude = address.getLatitude();
            dLongitude = address.getLongitude();
            newAddress.setUserAddress(iAddressID, sFirstName, sLastName, sPhone, sCompany, sIdentifyNumber, sBuzzCode, iAddressType, sAddrLine1, sAddrLine2, sCity, sProvinceCode, sCountryCode, sPostalCode, dLatitude, dLongitude, iDefaultFlag);
        } else {
            // With no source at all, the location fields stay empty strings and the coordinates 0.
            newAddress.setUserAddress(iAddressID, sFirstName, sLastName, sPhone, sCompany, sIdentifyNumber, sBuzzCode, iAddressType, sAddrLine1, sAddrLine2, sCity, sProvinceCode, sCountryCode, sPostalCode, dLatitude, dLongitude, iDefaultFlag);
        }
        newAddress.memo = StringUtils.getEtContent(binding.addAddressEtMemo);

        // Returns the same newAddress instance that the field holds, changed in place.
        return newAddress;
    }

}
