/*
 * Edits the shipping address of one order's package and reports the outcome to the screen that
 * opened it. loadData copies the current address from the launching intent's extras into the form
 * and keeps the country, province and postal codes in fields. Those codes then drive the phone
 * prefix, flag, region hint and phone-mask check. A save tap runs checkValidation, then posts a
 * UserChgShipping request built from the form. Only the success callback sets RESULT_OK with the
 * new name, phone and address text and closes the screen.
 */
package shop.hmall.hmall.activity.my.address;

import static shop.hmall.hmall.app.AppView.editTextShowWarning;
import static shop.hmall.hmall.utility.LoadImageUtils.loadImage;
import static shop.hmall.hmall.utility.StringUtils.combineTwoString;
import static shop.hmall.hmall.utility.StringUtils.getEtContent;
import static shop.hmall.hmall.utility.StringUtils.splitByLastSpace;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.lorsavo.hmall.iface.IUserChgShippingReq;
import com.lorsavo.hmall.iface.IUserChgShippingRsp;
import com.lorsavo.hmall.iface.entity.AddressInfo;
import com.lorsavo.hmall.iface.entity.ProvinceInfo;

import java.util.List;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivityChangeShippingAddressBinding;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;

public class ChangeShippingAddressActivity extends BaseActivity<ActivityChangeShippingAddressBinding> {
    /**
     * Country and province codes are never edited on this screen: they come from the extras and
     * are sent back unchanged in the request.
     */
    private String sCountryCode;
    private String sPostalCode;
    private String sProvinceCode;
    /**
     * Starts empty, but getString overwrites it with null when the "orderid" extra is absent.
     */
    private String sOrderID = "";

    @Override
    protected ActivityChangeShippingAddressBinding getViewBinding() {
        return ActivityChangeShippingAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_shipping_address;
    }

    @Override
    protected void initViews() {
        // Only the six required fields get this listener; company and unit are optional and are
        // never validated.
        AppView.setEditTextListener(mContext, binding.changeAddressLayoutFirstName, binding.changeAddressEtFirstName);
        AppView.setEditTextListener(mContext, binding.changeAddressLayoutLastName, binding.changeAddressEtLastName);
        AppView.setEditTextListener(mContext, binding.changeAddressLayoutPhone, binding.changeAddressEtPhone);
        AppView.setEditTextListener(mContext, binding.changeAddressLayoutAddress, binding.changeAddressEtAddress);
        AppView.setEditTextListener(mContext, binding.changeAddressLayoutCity, binding.changeAddressEtCity);
        AppView.setEditTextListener(mContext, binding.changeAddressLayoutPostalCode, binding.changeAddressEtPostalCode);

        // Pressing Done on the postal code, the last required field, goes through the same save
        // path as the button, so validation still runs first.
        binding.changeAddressEtPostalCode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.changeAddressBtnSave.performClick();
                // Returning true consumes the Done action; any other action returns false and gets
                // the keyboard's default handling.
                return true;
            }
            return false;
        });
    }

    @Override
    protected void loadData() {
        // Without extras the form stays blank and all three code fields stay null.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            sOrderID = bundle.getString("orderid");

            sCountryCode = bundle.getString("country");
            sPostalCode = bundle.getString("postcode");
            sProvinceCode = bundle.getString("province");

            String sName = bundle.getString("name");
            if (sName != null && !sName.isEmpty()) {
                // When the split gives fewer than two parts, the whole name goes into first name
                // and last name stays empty, which checkValidation then rejects.
                String[] array = splitByLastSpace(sName);
                if (array.length >= 2) {
                    binding.changeAddressEtFirstName.setText(array[0]);
                    binding.changeAddressEtLastName.setText(array[1]);
                } else {
                    binding.changeAddressEtFirstName.setText(sName);
                }
            }

            binding.changeAddressTvCode.setText(App.getPhoneCode(this.sCountryCode));
            // The stored phone is formatted for the country before display, because
            // checkValidation later compares its length with the country's mask.
            binding.changeAddressEtPhone.setText(App.getFormatPhoneNumber(bundle.getString("phone"), sCountryCode, false));
            binding.changeAddressEtAddress.setText(bundle.getString("line1"));
            binding.changeAddressEtUnit.setText(bundle.getString("line2"));
            binding.changeAddressEtCity.setText(bundle.getString("city"));

            // Region only gets a hint, and only for countries whose province list is non-empty; no
            // text is ever set on it.
            List<ProvinceInfo> userProvinceList = App.getUpdateProvList(sCountryCode);
            if (!userProvinceList.isEmpty()) {
                binding.changeAddressTvRegion.setHint(App.GetProvinceName(userProvinceList, sProvinceCode));
            }

            loadImage(mActivity, App.GetCountryFlag(sCountryCode), binding.changeAddressIvFlag);
            binding.changeAddressEtPostalCode.setText(sPostalCode);
        }
    }

    /**
     * avoidReClicked runs before validation, so a rapid second tap cannot start a second check or
     * request.
     */
    public void actSaveShippingAddress(View view) {
        AppView.avoidReClicked(view);
        if (checkValidation()) {
            changeShippingAddressRequest();
        }
    }

    private void changeShippingAddressRequest() {
        // Values are read when saving, not when loading, so edits made after loadData are what get
        // sent.
        String sFirstName = getEtContent(binding.changeAddressEtFirstName);
        String sLastName = getEtContent(binding.changeAddressEtLastName);
        // The combined name is sent in the address and also handed back to the caller as the
        // "name" extra.
        String sFullName = combineTwoString(sFirstName, sLastName);
        String sPhone = getEtContent(binding.changeAddressEtPhone);
        String sCompany = getEtContent(binding.changeAddressEtCompany);
        String sLine1 = getEtContent(binding.changeAddressEtAddress);
        String sLine2 = getEtContent(binding.changeAddressEtUnit);
        String sCity = getEtContent(binding.changeAddressEtCity);
        String sPostCode = getEtContent(binding.changeAddressEtPostalCode);

        AddressInfo addressInfo = new AddressInfo();
        addressInfo.setName(sFullName);
        addressInfo.setFirst_name(sFirstName);
        addressInfo.setLast_name(sLastName);
        addressInfo.setPhone(sPhone);
        addressInfo.setCompany(sCompany);
        addressInfo.setLine1(sLine1);
        addressInfo.setLine2(sLine2);
        addressInfo.setCity(sCity);
        addressInfo.setPostal(sPostCode);
        addressInfo.setProvince(sProvinceCode);
        addressInfo.setCountry(sCountryCode);

        IUserChgShippingReq userChgShippingReq = new IUserChgShippingReq();
        // The package id is the "orderid" extra, or an empty string if the activity had no extras.
        userChgShippingReq.setPackage_id(sOrderID);
        userChgShippingReq.setAddress(addressInfo);

        HostCall hostCall = HostCall.config(HostCallRequest.UserChgShipping, userChgShippingReq);
        ICallBack update = new ICallBack() {
            @Override
            public void CallBack(Object object) {
                Intent intent = new Intent();
                intent.putExtra("changed", "success");
                // With line1 "12 Main St", city "Toronto", postal "M5V 1A1", province "ON" and
                // country "CA", an empty unit yields "12 Main St, Toronto\nM5V 1A1,ON CA". A unit
                // "Unit 5" is prefixed as "Unit 5 12 Main St, ...".
                String sRegion = sProvinceCode == null || sProvinceCode.isEmpty() ?
                        sCountryCode : sProvinceCode + " " + sCountryCode;
                String address = sLine2.isEmpty() ?
                        sLine1 + ", " + sCity + "\n" + sPostCode + "," + sRegion :
                        sLine2 + " " + sLine1 + ", " + sCity + "\n" + sPostCode + "," + sRegion;
                intent.putExtra("address", address);
                intent.putExtra("phone", sPhone);
                intent.putExtra("name", sFullName);
                // RESULT_OK and the "changed" extra are set only here, after the request succeeds.
                // A caller that sees any other result should treat the address as unchanged.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            // The failure callback does nothing, so the screen stays open with the user's input
            // intact.
            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

            }
        };
        hostCall.postRequest(this, true, IUserChgShippingRsp.class, update);
    }

    /**
     * Fields are checked in screen order. The first failing field gets a warning and false is
     * returned at once, so at most one warning shows per tap. A null Editable skips that field's
     * check.
     */
    public boolean checkValidation() {
        Editable firstName = binding.changeAddressEtFirstName.getText();
        if (firstName != null && firstName.toString().trim().isEmpty()) {
            editTextShowWarning(mContext, binding.changeAddressLayoutFirstName, binding.changeAddressEtFirstName,
                    getString(R.string.please_enter_legal_name));
            return false;
        }

        Editable lastName = binding.changeAddressEtLastName.getText();
        if (lastName != null && lastName.toString().trim().isEmpty()) {
            editTextShowWarning(mContext, binding.changeAddressLayoutLastName, binding.changeAddressEtLastName,
                    getString(R.string.please_enter_legal_name));
            return false;
        }

        Editable phone = binding.changeAddressEtPhone.getText();
        if (phone != null) {
            String s = phone.toString().trim();
            if (s.isEmpty()) {
                editTextShowWarning(mContext, binding.changeAddressLayoutPhone, binding.changeAddressEtPhone,
                        getString(R.string.please_enter_phone_number));
                return false;
            }

            // the formatted number must fill the country's phone mask exactly
            if (s.length() != App.getPhoneMask(sCountryCode).length()) {
                // For example, a mask 14 characters long accepts only a trimmed number of exactly
                // 14 characters, separators included.
                editTextShowWarning(mContext, binding.changeAddressLayoutPhone, binding.changeAddressEtPhone,
                        getString(R.string.please_enter_valid_phone_number));
                return false;
            }
        }

        Editable address = binding.changeAddressEtAddress.getText();
        if (address != null && address.toString().trim().isEmpty()) {
            editTextShowWarning(mContext, binding.changeAddressLayoutAddress,
                    binding.changeAddressEtAddress, getString(R.string.please_enter_shipping_address));
            return false;
        }

        Editable city = binding.changeAddressEtCity.getText();
        if (city != null && city.toString().trim().isEmpty()) {
            editTextShowWarning(mContext, binding.changeAddressLayoutCity, binding.changeAddressEtCity,
                    getString(R.string.please_enter_city));
            return false;
        }

        Editable postalCode = binding.changeAddressEtPostalCode.getText();
        if (postalCode != null) {
            String s = postalCode.toString().trim();
            if (s.isEmpty()) {
                editTextShowWarning(mContext, binding.changeAddressLayoutPostalCode,
                        binding.changeAddressEtPostalCode, getString(R.string.please_enter_postal));
                return false;
            }

            // The postal format is checked against the package address's country. As the
            // last check, its outcome is the method's result.
            if (App.isValidPostCode(sCountryCode, s)) {
                return true;
            } else {
                editTextShowWarning(mContext, binding.changeAddressLayoutPostalCode,
                        binding.changeAddressEtPostalCode, getString(R.string.hint_invalid_postal_code));
                return false;
            }
        }
        // Reached only when the postal code field's Editable is null.
        return true;
    }
}
