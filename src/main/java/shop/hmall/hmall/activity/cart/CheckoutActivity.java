/*
 * Runs the checkout screen. It reads the payment context that earlier screens left in GlobalVar,
 * lets the buyer pick delivery or pickup, a carrier, a promotion code, points and one voucher, and
 * shows the server's price breakdown. Every choice ends in getPaymentSummary, which refills one
 * shared ICalPKOrderV5Req and posts it. The reply is stored in iCalPKOrderRsp and handed to
 * mHandler, whose message codes choose setupView and the voucher redraws. Voucher counts, the
 * voucher list and voucher claims use their own requests and handler codes. Leaving the screen
 * first asks for an event reward, then opens the gift or payment screen with that same request
 * object.
 */
package shop.hmall.hmall.activity.cart;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorsavo.entity.db.Presale_info;
import com.lorsavo.entity.db.Sale_deal_info;
import com.lorsavo.entity.db.Ship_policy;
import com.lorsavo.entity.db.Shipping_company;
import com.lorsavo.entity.db.User_address;
import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.entity.AddressInfo;
import com.lorsavo.hmall.iface.entity.DealInfo;
import com.lorsavo.hmall.iface.entity.MarketTitle;
import com.lorsavo.hmall.iface.entity.OrderDealTxnInfo;
import com.lorsavo.hmall.iface.entity.OrderFeeAmount;
import com.lorsavo.hmall.iface.entity.PointRedeemInfo;
import com.lorsavo.hmall.iface.entity.User_voucher;
import com.lorsavo.hmall.iface.entity.Voucher_info;
import com.lorsavo.hmall.iface.mevent.IMEventPKRewardV2Req;
import com.lorsavo.hmall.iface.mevent.IMEventRewardInfo;
import com.lorsavo.hmall.iface.mevent.IMEventRewardRsp;
import com.lorsavo.hmall.iface.payment.Carrier;
import com.lorsavo.hmall.iface.payment.CarrierInfo;
import com.lorsavo.hmall.iface.payment.ICalPKOrderV5Req;
import com.lorsavo.hmall.iface.payment.ICalPKOrderV5Rsp;
import com.lorsavo.hmall.iface.voucher.IUserVoucherLQtyForPayRsp;
import com.lorsavo.hmall.iface.voucher.IUserVoucherListRsp;
import com.lorsavo.hmall.iface.voucher.IVoucherClaimReq;
import com.lorsavo.hmall.iface.voucher.IVoucherClaimRsp;
import com.lorsavo.hmall.iface.voucher.OrderAmount;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.home.SpPageActivity;
import shop.hmall.hmall.activity.my.address.AddressManageActivity;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivityCheckoutBinding;
import shop.hmall.hmall.entity.CartVoucher;
import shop.hmall.hmall.enums.DeliverType;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.ApplyVoucherDialog;
import shop.hmall.hmall.utility.DialogUtils;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.LoadImageUtils;
import shop.hmall.hmall.utility.StringUtils;

public class CheckoutActivity extends BaseActivity<ActivityCheckoutBinding> {
    /**
     * Texts for the dialog shown each time pickup or delivery is chosen. They stay empty strings
     * when the payment info carries no hint.
     */
    private String sPickupHint = "";
    private String sDeliveryHint = "";

    private User_address user_address;
    private Presale_info presale_info;
    /**
     * Guard for the phone watcher. It is set while the watcher writes the formatted number back,
     * so the change event caused by that write returns at once instead of formatting again.
     */
    private boolean bIgnorePhoneEditChanged = false;
    /**
     * sAreaCode is put in front of stored phone numbers. sPhoneMask is used only for its length,
     * which is the length a complete formatted number must have.
     */
    private String sAreaCode = "";
    private String sPhoneMask = "";
    private String sCurrencySign = "$";
    /**
     * Package flag from the launching intent, or -1 when the extra is missing. It is sent with
     * every order calculation and reward request and passed on to the address screen.
     */
    private int iSelectedPackageFlag = -1;
    /**
     * Current deliver type id. A user choice sets it, and then the deliver id echoed in each
     * calculation reply overwrites it.
     */
    private int iDeliverID = 0;
    /**
     * Stays -999 until a carrier is checked or a reply names a default carrier. For deliver id 0,
     * checkBtnNext treats any value below -1 as no carrier.
     */
    private int iCourierID = -999;
    /**
     * Ship policy id of the carrier the user checked. It stays -999 until a carrier button is
     * checked, because the reply's default carrier does not set it.
     */
    private int iShippingPolicyID = -999;
    /**
     * Voucher ids sent with each calculation. Both dialog handlers clear it before adding, so it
     * holds at most one id.
     */
    private List<String> lstVoucherId = new ArrayList<>();

    /**
     * "1" or "0", copied from the reply's local flag and forwarded to the address screen as the
     * localcheck extra.
     */
    private String sLocalCheck = "0";
    private int iPresaleID = -1;
    /**
     * Largest point amount the last reply allows. It is used to clamp the points field and to
     * color the redeemable label.
     */
    private int maxRedeemPoints = 0;
    /**
     * Counts from the QtyForPay request. A successful claim moves one unit from claimable to
     * available.
     */
    private int iAvailableVoucher = 0;
    private int iClaimableVoucher = 0;

    /**
     * Entries shown in the voucher dialog, owned vouchers first and then claimable ones. The
     * positions the dialog reports back are positions in this list.
     */
    private List<CartVoucher> lstCartVoucher = new ArrayList<>();
    /**
     * Paging state written by the voucher list callback. voucher_iListStart is where a following
     * page would begin.
     */
    private boolean voucher_bListMore;
    private int voucher_iListStart = 0;
    private boolean voucher_bServerLoading = false;
    private ApplyVoucherDialog applyVoucherDialog;
    /**
     * Last calculation reply. It is null until the first reply arrives. setupView and checkBtnNext
     * read it only from handler messages sent after it is stored.
     */
    private ICalPKOrderV5Rsp iCalPKOrderRsp;
    /**
     * One request object is reused for every calculation, so a field that a call does not set
     * keeps its earlier value. nextPage sends this same object to the next screen.
     */
    private ICalPKOrderV5Req iCalPKOrderReq = new ICalPKOrderV5Req();
    /**
     * Voucher id the dialog marks as applied. It is set when a voucher is selected or a claim
     * succeeds.
     */
    private String appliedVoucherID= "";


    /**
     * Nothing loads here. All setup and the first requests start from initViews.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected ActivityCheckoutBinding getViewBinding() {
        return ActivityCheckoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkout;
    }

    @Override
    protected void initViews()
    {
        // The package flag arrives as a string extra and is parsed to an int. A missing or empty
        // extra leaves the -1 default.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null)
        {
            String package_flag = bundle.getString("package_flag");
            if(package_flag!=null && !package_flag.isEmpty())
            {
                iSelectedPackageFlag = Integer.parseInt(package_flag);
            }
        }
        initHeaderView(findViewById(R.id.nav_ivLeft), findViewById(R.id.nav_tvTitle), R.string.checkout);
        getWindow().setNavigationBarColor(Color.WHITE);

        if(GlobalVar.Pay_iPaymentInfo ==null)
        {
            finish();
        }

        // Both values come from the user's country. The mask's length later decides whether a
        // typed pickup phone counts as complete.
        sPhoneMask = App.getPhoneMaskWithAreaCode(GlobalVar.User_strCountry);
        sAreaCode = App.getPhoneCode(GlobalVar.User_strCountry);


        if(GlobalVar.Pay_iPaymentInfo !=null)
        {
            // The saved address and both hint titles are copied out of the payment info. A missing
            // hint leaves its text as an empty string.
            user_address = GlobalVar.Pay_iPaymentInfo.getUser_address();
            MarketTitle Pickup_hint = GlobalVar.Pay_iPaymentInfo.getPickup_hint();
            MarketTitle Delivery_hint = GlobalVar.Pay_iPaymentInfo.getDelivery_hint();
            if(Pickup_hint!=null)
            {
                sPickupHint = Pickup_hint.getTitle();
            }
            if(Delivery_hint!=null)
            {
                sDeliveryHint = Delivery_hint.getTitle();
            }
        }

        // Both fields get the shared boxed-input behavior from AppView before any text is put in
        // them.
        AppView.setBoxEditTextListener(mContext, binding.checkoutLayoutName, binding.checkoutEtName);
        AppView.setBoxEditTextListener(mContext, binding.checkoutLayoutPhone, binding.checkoutEtPhone);
        // Pickup name and phone are prefilled from the saved address. The phone field gets the
        // area code in front of the stored number.
        if(user_address!=null)
        {
            binding.checkoutEtName.setText(user_address.getName());
            String phone = sAreaCode+user_address.getPhone();
            binding.checkoutEtPhone.setText(phone);
        }

        // When both methods are offered, the choice group is shown. The listeners are attached
        // before the default button is checked, so the default goes through the same path as a
        // tap: hint dialog, section switch and first calculation.
        if(GlobalVar.Pay_iPaymentInfo !=null && GlobalVar.Pay_iPaymentInfo.isDeliver_flag() && GlobalVar.Pay_iPaymentInfo.isPickup_flag())
        {
            binding.checkoutRgShippingMethod.setVisibility(View.VISIBLE);
            binding.checkoutBtnDelivery.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if(isChecked)
                {
                    iDeliverID = DeliverType.DELIVER_TYPE_DELIVER.getDeliverType();
                    DialogUtils.DialogOK(mActivity, sDeliveryHint, null);
                    initDeliveryView();
                    getPaymentSummary(false);

                }
            });
            binding.checkoutBtnPickup.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked)
                {
                    iDeliverID = DeliverType.DELIVER_TYPE_PICKUP.getDeliverType();
                    DialogUtils.DialogOK(mActivity, sPickupHint, null);
                    initPickupView();
                    getPaymentSummary(false);
                }
            });

            // The payment info's default deliver type picks the button. Any value other than
            // pickup checks delivery.
            iDeliverID = GlobalVar.Pay_iPaymentInfo.getDefault_deliver_type();
            if(iDeliverID== DeliverType.DELIVER_TYPE_PICKUP.getDeliverType())
            {
                binding.checkoutBtnPickup.setChecked(true);
            }
            else
            {
                binding.checkoutBtnDelivery.setChecked(true);
            }
        }
        else if(GlobalVar.Pay_iPaymentInfo !=null && !GlobalVar.Pay_iPaymentInfo.isDeliver_flag() && GlobalVar.Pay_iPaymentInfo.isPickup_flag())
        {
            // Only pickup is offered, so the group is hidden and pickup is set up directly, with
            // its hint and a first calculation.
            binding.checkoutRgShippingMethod.setVisibility(View.GONE);
            iDeliverID = DeliverType.DELIVER_TYPE_PICKUP.getDeliverType();
            DialogUtils.DialogOK(mActivity, sPickupHint, null);

            initPickupView();
            getPaymentSummary(false);

        }
        else
        {
            // Every other case falls to delivery with the group hidden, including delivery only
            // and a payment info with neither flag.
            binding.checkoutRgShippingMethod.setVisibility(View.GONE);
            iDeliverID = DeliverType.DELIVER_TYPE_DELIVER.getDeliverType();
            DialogUtils.DialogOK(mActivity, sDeliveryHint, null);

            initDeliveryView();
            getPaymentSummary(false);
        }

        // The hint shows the country's area code followed by the pickup phone placeholder.
        binding.checkoutEtPhone.setHint(String.format(Locale.ENGLISH, "%s %s", App.getPhoneCode(GlobalVar.User_strCountry), getString(R.string.placeholder_pickup_phone)));
        binding.checkoutEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (bIgnorePhoneEditChanged)
                    return;
                // An empty field and a length of exactly 3 are left as typed, with no formatting
                // and no color change.
                if(s.length()==0 || s.length()==3)return;

                // The whole field content is formatted for the user's country, not just the
                // changed characters. The text is then replaced and the cursor moved to the end.
                String sFormatted = App.getFormatPhoneNumberWithAreaCode(StringUtils.getEtContent(binding.checkoutEtPhone), GlobalVar.User_strCountry);

                bIgnorePhoneEditChanged = true;
                binding.checkoutEtPhone.setText(sFormatted);
                binding.checkoutEtPhone.setSelection(sFormatted.length()); //move cursor to end

                // A length that differs from the mask's is shown in the primary color to mark the
                // number incomplete, and an equal length uses the normal text color. Example: with
                // a 14-character mask, a 9-character result turns the primary color.
                if(sFormatted.length() != sPhoneMask.length())
                {
                    binding.checkoutEtPhone.setTextColor(getColor(R.color.primary_color));
                }
                else
                {
                    binding.checkoutEtPhone.setTextColor(getColor(R.color.text));
                }
                bIgnorePhoneEditChanged = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        if(GlobalVar.Pay_iPaymentInfo !=null)
        {
            // The presale id is kept for the voucher and address requests, and the warehouse label
            // shows the presale name.
            presale_info = GlobalVar.Pay_iPaymentInfo.getPresale_info();
            if (presale_info != null)
            {
                iPresaleID = presale_info.getId();
                binding.checkoutTvWarehouse.setText(presale_info.getName(this));
            }
        }
        else
        {
            AppView.ToastMessage(mContext,"Something went wrong, please try again.");
        }

        // By now the first calculation has already been posted. These calls attach the promo and
        // points listeners and start the voucher count request.
        initPromoCode();
        initPointView();
        initVoucherView();
    }


    private void initPickupView()
    {
        // Pickup hides the shipping and carrier sections. The pickup section is shown only when
        // the payment info holds a pickup location. Payment info is read here without a null
        // check, so callers reach this only after it was found present.
        binding.checkoutVwShipping.setVisibility(View.GONE);
        binding.checkoutVwCarrier.setVisibility(View.GONE);

        AddressInfo pickup_location = GlobalVar.Pay_iPaymentInfo.getPickup_location();
        if(pickup_location!=null)
        {
            binding.checkoutTvPickupAddress.setText(pickup_location.getFormattedAddress());
            binding.checkoutVwPickup.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.checkoutVwPickup.setVisibility(View.GONE);
        }
    }

    private void initDeliveryView()
    {
        binding.checkoutVwPickup.setVisibility(View.GONE);
        binding.checkoutVwShipping.setVisibility(View.VISIBLE);
        binding.checkoutVwCarrier.setVisibility(View.VISIBLE);
        // An address counts as present when either address line is non-empty. Then the formatted
        // address, the name and the area-coded phone are shown and the button offers editing.
        // Otherwise a placeholder text and a create button appear.
        if (user_address!=null && ((user_address.getAddressLine1() != null && !user_address.getAddressLine1().isEmpty())||(user_address.getAddressLine2() != null && !user_address.getAddressLine2().isEmpty())))
        {
            binding.checkoutTvAddress.setText(user_address.getFormattedAddressStyle2());
            binding.checkoutTvName.setText(user_address.getName());
            String phone = sAreaCode+user_address.getPhone();
            binding.checkoutTvPhone.setText(phone);
            binding.checkoutTvName.setVisibility(View.VISIBLE);
            binding.checkoutTvPhone.setVisibility(View.VISIBLE);

            binding.checkoutBtnAddress.setText(getString(R.string.edit_address));
        }
        else
        {
            binding.checkoutTvAddress.setText(getString(R.string.no_address));
            binding.checkoutTvName.setVisibility(View.GONE);
            binding.checkoutTvPhone.setVisibility(View.GONE);

            binding.checkoutBtnAddress.setText(String.format(Locale.ENGLISH, "+ %s", getString(R.string.create_address)));
        }
    }

    private void checkBtnNext()
    {
        // The reply's proceed flag decides first, and false always disables Next. When proceeding
        // with deliver id 0, Next is enabled only if iCourierID is at least -1, so the -999
        // sentinel keeps it off until a carrier id is known. Other deliver ids enable it at once.
        if(iCalPKOrderRsp.isProceed())
        {
            binding.checkoutBtnNext.setEnabled(true);
            if(iDeliverID==0)
            {
                binding.checkoutBtnNext.setEnabled(iCourierID >= -1);
            }
            else
            {
                binding.checkoutBtnNext.setEnabled(true);
            }
        }
        else
        {
            binding.checkoutBtnNext.setEnabled(false);
        }
    }

    private void setupView()
    {
        OrderAmount Order_amount = iCalPKOrderRsp.getOrder_amount();
        // A non-empty error message from the reply fills the error banner. The back button in the
        // banner appears only when the reply says to return to the cart.
        if(iCalPKOrderRsp.getError_message()!=null && !iCalPKOrderRsp.getError_message().isEmpty())
        {
            if(iCalPKOrderRsp.isIs_return_to_cart())
            {
                binding.checkoutBtnBack.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.checkoutBtnBack.setVisibility(View.GONE);
            }

            binding.checkoutTvDisable.setText(iCalPKOrderRsp.getError_message());

            binding.checkoutVwErrorMsg.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.checkoutVwErrorMsg.setVisibility(View.GONE);
        }

        // This stays 0 when the reply has no order amount. Every carrier whose minimum is above 0
        // then shows its fee instead of Free.
        double checkTotalPrice = 0.00;
        if(Order_amount !=null)
        {
            binding.checkoutTvRewardPoints.setText(String.format(Locale.ENGLISH,"+%d",Order_amount.getPoint_earn()));

            if (Order_amount.getVoucher_amount() != null)
            {
                // A positive total voucher saving shows as a minus amount with two decimals, for
                // example 3.5 becomes "-3.50", and the voucher count button is hidden. A zero or
                // missing saving brings back the placeholder and the count button.
                BigDecimal voucherAmount = Order_amount.getVoucher_amount().getTotalSave();
                if (voucherAmount != null && voucherAmount.doubleValue() > 0)
                {
                    binding.checkoutTvVoucherHint.setText(getString(R.string.voucher_selected_comma));
                    binding.checkoutTvVoucherApplied.setText(String.format(Locale.ENGLISH, "-%.2f", voucherAmount.doubleValue()));
                    binding.checkoutTvVoucherApplied.setVisibility(View.VISIBLE);
                    binding.checkoutBtnVoucherNum.setVisibility(View.GONE);
                }
                else
                {
                    binding.checkoutTvVoucherHint.setText(getString(R.string.placeholder_apply_voucher));
                    binding.checkoutTvVoucherApplied.setVisibility(View.GONE);
                    binding.checkoutBtnVoucherNum.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                binding.checkoutTvVoucherApplied.setVisibility(View.GONE);
                binding.checkoutBtnVoucherNum.setVisibility(View.VISIBLE);
            }

            // The maximum redeemable points come from each reply. The points section is hidden
            // when the maximum is 0 or less.
            maxRedeemPoints = Order_amount.getMax_point_redeem();
            binding.checkoutTvRedeemablePoints.setText(String.format(getString(R.string.max_redeem_points), maxRedeemPoints));
            binding.checkoutTvCurrentPoints.setText(String.format(getString(R.string.total_points_comma), GlobalVar.mUserInfo.getPoint()));
            if(Order_amount.getMax_point_redeem()<=0)
            {
                binding.checkoutVwPoints.setVisibility(View.GONE);
            }
            else
            {
                binding.checkoutVwPoints.setVisibility(View.VISIBLE);
            }

            // Points already typed are clamped to the new maximum: 800 with a new maximum of 500
            // becomes 500. This setText does not itself post another calculation.
            String sRedeemPoints = StringUtils.getEtContent(binding.checkoutEtPoints);
            if(sRedeemPoints!=null && !sRedeemPoints.isEmpty())
            {
                int redeemPoint = Integer.parseInt(sRedeemPoints);
                if(redeemPoint>maxRedeemPoints)
                {
                    binding.checkoutEtPoints.setText(String.valueOf(maxRedeemPoints));
                }
            }


            // The sign is stored in a field because initCourierView, called later in this method,
            // formats carrier fees with it.
            sCurrencySign = Order_amount.getCurrency_sign();
            if(Order_amount.isLocal_flag())
                sLocalCheck = "1";
            else
                sLocalCheck = "0";

            // Only the grand total is formatted with the currency code as well as the sign. The
            // other amounts use the sign alone.
            String order_Total = StringUtils.getFormattedPrice(Order_amount.getCurrency_code() ,sCurrencySign, Order_amount.getTotal());
            String totalSaved = StringUtils.getFormattedPrice(sCurrencySign, Order_amount.getTotal_save());
            binding.checkoutTvItemAmount.setText(StringUtils.getFormattedPrice(sCurrencySign, Order_amount.getAmount()));

            // Additional Fee
            try {
                if(Order_amount.getL_fee_amount()!=null && Order_amount.getL_fee_amount().size()>0)
                {

                    // Fee rows are rebuilt from scratch on each reply, one inflated row per fee,
                    // with amounts such as "$1.50". An exception anywhere in the block hides the
                    // whole fee section. A failure setting one row's text only leaves that text
                    // unset.
                    binding.payVwAdditionalFee.removeAllViews();
                    for(OrderFeeAmount fee_amount : Order_amount.getL_fee_amount())
                    {
                        View vFee = LayoutInflater.from(getApplicationContext()).inflate(R.layout.pay_addition_fee,null);

                        TextView tvFeeName = vFee.findViewById(R.id.additionFee_tvName);
                        TextView tvFeeAmount = vFee.findViewById(R.id.additionFee_tvFee);
                        try {
                            tvFeeName.setText(fee_amount.fee_name + ":");
                        }catch (Exception e){}
                        try {
                            tvFeeAmount.setText(String.format(Locale.ENGLISH,"%s%.2f",sCurrencySign, fee_amount.amount));
                        }catch (Exception e){}

                        binding.payVwAdditionalFee.addView(vFee);
                    }
                    binding.payVwAdditionalFee.setVisibility(View.VISIBLE);
                }
                else{
                    binding.payVwAdditionalFee.setVisibility(View.GONE);
                }
            }catch (Exception e)
            {
                binding.payVwAdditionalFee.setVisibility(View.GONE);
            }



            // The promotion, voucher and point savings lines use the discount formatter. The
            // voucher line is left unchanged when the reply has no voucher amount.
            binding.checkoutTvPromoCodeSaved.setText(StringUtils.getFormattedPriceDiscount(sCurrencySign, Order_amount.getPromotion_save()));
            if(Order_amount.getVoucher_amount()!=null)
            {
                binding.checkoutTvVoucherSaved.setText(StringUtils.getFormattedPriceDiscount(sCurrencySign, Order_amount.getVoucher_amount().getTotalAmount()));
            }
            // The redeem message banner appears only when the reply carries a non-empty point
            // redeem message.
            if(Order_amount.getPoint_redeem_message()!=null && !Order_amount.getPoint_redeem_message().isEmpty())
            {
                binding.checkoutTvPointMsg.setText(Order_amount.getPoint_redeem_message());
                binding.checkoutVwRedeemMsg.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.checkoutVwRedeemMsg.setVisibility(View.GONE);
            }
            binding.checkoutTvPointsSaved.setText(StringUtils.getFormattedPriceDiscount(sCurrencySign, Order_amount.getPoint_redeem_amount()));


            binding.checkoutTvSubtotal.setText(StringUtils.getFormattedPrice(sCurrencySign, Order_amount.getSub_total()));
            // Show or not Show Hits messages With Color
            if(Order_amount.getShipping_amount().doubleValue()>0){
                binding.hintShippingFee.setText(getString(R.string.hint_delivery_fee));
                binding.hintShippingFee.setTextColor(getColor(R.color.primary_color));
                binding.checkoutTvDeliveryFee.setTextColor(getColor(R.color.primary_color));
            }else {
                binding.hintShippingFee.setText(getString(R.string.shipping_fee_comma));
                binding.hintShippingFee.setTextColor(getColor(R.color.body_text_1));
                binding.checkoutTvDeliveryFee.setTextColor(getColor(R.color.text));
            }
            binding.checkoutTvDeliveryFee.setText(StringUtils.getFormattedPrice(sCurrencySign, Order_amount.getShipping_amount()));
            binding.checkoutTvTax.setText(StringUtils.getFormattedPrice(sCurrencySign, Order_amount.getTax_amount()));
            binding.checkoutTvTotal.setText(order_Total);
            // The same formatted total and saving feed both the summary block and the bottom bar.
            // The saving gets a minus sign only in the summary.
            binding.checkoutTvTotalSaved.setText(String.format(Locale.ENGLISH,"-%s",totalSaved));

            binding.checkoutTvQtyItem.setText(""+Order_amount.getTotal_quantity());
            binding.checkoutBottomTvQty.setText(String.format(getString(R.string.items_unit), Order_amount.getTotal_quantity()));
            binding.checkoutBottomTvAmount.setText(order_Total);
            binding.checkoutBottomTvSaved.setText(String.format(Locale.ENGLISH, "%s%s",getString(R.string.total_saved_comma) , totalSaved));

            // Item rows are rebuilt with the reply's transactions and deal map, using the same
            // currency sign.
            updateItemsView(Order_amount.getL_dealtxn_info(), Order_amount.getDeal_info_map(), sCurrencySign);

            // checkTotalPrice is sub total plus voucher total plus point redeem amount, for
            // example 40.00 + 5.00 + 2.00 = 47.00. It is compared with each carrier's
            // free-shipping minimum.
            double voucherTotal = Order_amount.getVoucher_amount()!=null ? Order_amount.getVoucher_amount().getTotalAmount().doubleValue() : 0.00;
            checkTotalPrice = Order_amount.getSub_total().doubleValue()+voucherTotal+Order_amount.getPoint_redeem_amount().doubleValue();
            // A server message replaces the promo warning in the same banner, and with no message
            // the banner is hidden.
            if(Order_amount.getMessage()!=null && !Order_amount.getMessage().isEmpty())
            {
                binding.checkoutTvPromoMsg.setText(Order_amount.getMessage());
                binding.checkoutVwPromoMsg.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.checkoutVwPromoMsg.setVisibility(View.GONE);
            }
        }

        // A non-empty hint from the reply fills the address message banner, and otherwise the
        // banner is hidden.
        if(iCalPKOrderRsp.getHint()!=null && !iCalPKOrderRsp.getHint().isEmpty())
        {
            binding.checkoutVwAddressMsg.setVisibility(View.VISIBLE);
            binding.checkoutTvAddressMsg.setText(iCalPKOrderRsp.getHint());
        }
        else
        {
            binding.checkoutVwAddressMsg.setVisibility(View.GONE);
        }

        // The deliver id echoed by the reply overrides the local value, and the next request sends
        // it back.
        iDeliverID = iCalPKOrderRsp.getDeliver_id();
        CarrierInfo info = iCalPKOrderRsp.getCarrier_info();
        if(info!=null)
        {
            // The reply's default carrier replaces iCourierID on every reply. All carrier rows are
            // rebuilt so the checked row follows it. A local-delivery carrier, when present, is
            // added after the list.
            iCourierID = info.getDefault_carrier();
            binding.checkoutVwCarriers.removeAllViews();
            for(Carrier carrier : info.getL_carrier())
            {
                initCourierView(carrier, checkTotalPrice);
            }
            Carrier localDeliverCarrier = info.getLocaldeliver();
            if(localDeliverCarrier!=null)
            {
                initCourierView(localDeliverCarrier, checkTotalPrice);
            }
        }

        checkBtnNext();
    }

    private void initCourierView(Carrier carrierInfo, double orderTotal)
    {
        // One row per carrier. A carrier missing its company or policy still gets a row, but with
        // no label, tag, check state or listener.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_checkout_courier, null);

        RadioButton rb = view.findViewById(R.id.checkout_courier_RadioButton);
        Button btnDetail = view.findViewById(R.id.checkout_courier_btnDetail);

        Shipping_company company = carrierInfo.getCarrier();
        Ship_policy policy = carrierInfo.getPolicy();
        if(company!=null && policy!=null)
        {
            rb.setTag(company.getId());

            // Choose Courier
            SpannableString spannableString = new SpannableString(company.getName());
            spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.text)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            rb.setText(spannableString);

            // Free applies when the order total reaches the policy minimum. With a total of 47.00,
            // a minimum of 45 shows " (Free)" and a minimum of 50 shows the fee, such as " ($5.00)
            // ".
            if (orderTotal >= policy.getMin_amount())
            {
                SpannableString free = new SpannableString(" (Free)");
                free.setSpan(new ForegroundColorSpan(getColor(R.color.sub_color_2)), 0, free.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                rb.append(free);
            }
            else
            {
                String fee = String.format(Locale.ENGLISH, " (%s%.2f) ", sCurrencySign, policy.getShip_fee());
                SpannableString cost = new SpannableString(fee);
                cost.setSpan(new ForegroundColorSpan(getColor(R.color.primary_color)), 0, cost.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                rb.append(cost);
            }

            // The check state is set before the listener is attached, so restoring the selection
            // during a rebuild posts no calculation. Only a user check records the company and
            // policy ids and recalculates.
            rb.setChecked(iCourierID == company.getId());
            rb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    iCourierID = company.getId();
                    iShippingPolicyID = policy.getId();
                    getPaymentSummary(false);
                }
            });

            // The detail button appears only when the company has a tracking URL. It opens
            // SpPageActivity with that URL as the spageid extra.
            if(company.getTracking_url()!=null && !company.getTracking_url().isEmpty())
            {
                btnDetail.setVisibility(View.VISIBLE);
                btnDetail.setOnClickListener(view1 ->
                        navigateToWithExtras(SpPageActivity.class, "spageid",company.getTracking_url()));
            }
            else
            {
                btnDetail.setVisibility(View.GONE);
            }
        }

        binding.checkoutVwCarriers.addView(view);
    }

    //更新产品序列
    @SuppressLint("SetTextI18n")
    private void updateItemsView(List<OrderDealTxnInfo> listDealTxnInfo, Map<String, DealInfo> mapDealInfo, String Currency){
        // The item list is rebuilt, and each transaction is matched to its DealInfo by deal id.
        // The first three thumbnails are also copied to the header images. The second and third
        // header images are made visible here and never hidden by this method.
        binding.checkoutVwItems.removeAllViews();

        for (int i = 0; i < listDealTxnInfo.size(); i++)
        {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_checkout_deal, null);

            ImageView ivPhoto = view.findViewById(R.id.checkout_deal_ivPhoto);
            ImageView ivLocalBadge = view.findViewById(R.id.checkout_deal_ivLocalBadge);
            TextView tvName = view.findViewById(R.id.checkout_deal_tvName);
            TextView tvOption = view.findViewById(R.id.checkout_deal_tvOption);
            TextView tvSoldBy = view.findViewById(R.id.checkout_deal_tvSoldBy);
            View vwDiscount = view.findViewById(R.id.checkout_deal_vwDiscount);
            TextView tvDiscountPromo = view.findViewById(R.id.checkout_deal_tvDiscountPromo);
            TextView tvDiscountVoucher = view.findViewById(R.id.checkout_deal_tvDiscountVoucher);
            TextView tvDiscountPoint = view.findViewById(R.id.checkout_deal_tvDiscountPoint);
            TextView tvPrice = view.findViewById(R.id.checkout_deal_tvPrice);
            TextView tvSaved = view.findViewById(R.id.checkout_deal_tvSaved);
            TextView tvQty = view.findViewById(R.id.checkout_deal_tvQty);

            OrderDealTxnInfo dealTxnInfo = listDealTxnInfo.get(i);
            Sale_deal_info deal = dealTxnInfo.getDeal_info();
            // Get Deal info
            if (mapDealInfo != null)
            {
                DealInfo dealInfo = mapDealInfo.get(deal.getId());
                if (dealInfo == null)
                {
                    binding.checkoutVwItems.addView(view);
                    continue;
                }

                // Load Deal one thumbnail
                String sUrl = dealInfo.getFirstPhoto();
                LoadImageUtils.dealThumbnail(this,sUrl, ivPhoto);

                if(i==0) LoadImageUtils.dealThumbnail(this,sUrl, binding.checkoutIvItemImageOne);
                else if (i==1){
                    LoadImageUtils.dealThumbnail(this,sUrl, binding.checkoutIvItemImageTwo);
                    binding.checkoutIvItemImageTwo.setVisibility(View.VISIBLE);
                }else if (i==2){
                    LoadImageUtils.dealThumbnail(this,sUrl, binding.checkoutIvItemImageThree);
                    binding.checkoutIvItemImageThree.setVisibility(View.VISIBLE);
                }

                // Load Deal badge
                if (dealInfo.getFeature_badge() != null && !dealInfo.getFeature_badge().isEmpty())
                {
                    sUrl = dealInfo.getFeature_badge();
                    LoadImageUtils.dealThumbnail(this,sUrl, ivLocalBadge);
                    ivLocalBadge.setVisibility(View.VISIBLE);
                }
                else
                {
                    ivLocalBadge.setVisibility(View.GONE);
                }

                // Update texts
                tvName.setText(deal.getName());
                // The option line appears only when the transaction has a non-empty first option
                // name.
                if(dealTxnInfo.getFirstOptionName()!=null && !dealTxnInfo.getFirstOptionName().isEmpty()){
                    tvOption.setText(dealTxnInfo.getFirstOptionName());
                    tvOption.setVisibility(View.VISIBLE);
                }else
                    tvOption.setVisibility(View.GONE);

                // Each positive promotion, voucher or point saving shows its badge and adds to the
                // item's total. For example, 1.50 + 2.00 = 3.50 appears in the saved line. A total
                // of 0 hides both the saved line and the discount area.
                double totalSaved = 0.00;
                if(dealTxnInfo.getPromotion_save().doubleValue()>0)
                {
                    tvDiscountPromo.setVisibility(View.VISIBLE);
                    totalSaved+=dealTxnInfo.getPromotion_save().doubleValue();
                }
                if(dealTxnInfo.getVoucher_save().doubleValue()>0)
                {
                    tvDiscountVoucher.setVisibility(View.VISIBLE);
                    totalSaved+=dealTxnInfo.getVoucher_save().doubleValue();
                }

                PointRedeemInfo pri = dealTxnInfo.getPoint_redeem_info();
                if(pri!=null && pri.getPoint_redeem_amount().doubleValue()>0)
                {
                    tvDiscountPoint.setVisibility(View.VISIBLE);
                    totalSaved+=pri.point_redeem_amount.doubleValue();
                }

                tvPrice.setText(StringUtils.getFormattedPrice(Currency,dealTxnInfo.getAmount()));
                if(totalSaved>0)
                {
                    tvSaved.setText(getString(R.string.total_saved_in_order,Currency, totalSaved));
                    tvSaved.setVisibility(View.VISIBLE);
                    vwDiscount.setVisibility(View.VISIBLE);
                }
                else
                {
                    tvSaved.setVisibility(View.GONE);
                    vwDiscount.setVisibility(View.GONE);
                }
                // Quantity shows as "x" plus the count, for example "x2", and the seller name
                // comes from the deal's seller info.
                tvQty.setText(String.format(Locale.ENGLISH, "x%d", dealTxnInfo.quantity));
                tvSoldBy.setText(String.format(Locale.ENGLISH, "Sold by: %s", dealInfo.getSeller_info().getName()));
            }

            binding.checkoutVwItems.addView(view);
        }
    }

    private void initPromoCode()
    {
        // Gaining focus shows the apply warning. Losing focus hides it and recalculates, so
        // leaving the field applies the code even without an editor action.
        binding.checkoutEtPromoCode.setOnFocusChangeListener((view, hasFocus) -> {
            if(hasFocus)
            {
                binding.checkoutTvPromoMsg.setText(R.string.warning_apply_promocode);
                binding.checkoutVwPromoMsg.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.checkoutVwPromoMsg.setVisibility(View.GONE);
                getPaymentSummary(false);
            }
        });

        binding.checkoutEtPromoCode.setOnEditorActionListener((textView, actionId, keyEvent) -> {

            // Next or Done hides the warning and recalculates. Returning false lets the editor's
            // default action run as well.
            if(actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE)
            {
                binding.checkoutVwPromoMsg.setVisibility(View.GONE);
                getPaymentSummary(false);
            }
            return false;
        });

        binding.checkoutEtPromoCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Clearing the field hides the warning. Typing while it is hidden shows it again,
                // so the warning returns after a server message or a recalculation hid it.
                if (s.length() == 0)
                {
                    binding.checkoutVwPromoMsg.setVisibility(View.GONE);
                }
                else
                {
                    if(binding.checkoutVwPromoMsg.getVisibility()==View.GONE)
                    {
                        binding.checkoutTvPromoMsg.setText(R.string.warning_apply_promocode);
                        binding.checkoutVwPromoMsg.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initPointView() {

        binding.checkoutEtPoints.setOnFocusChangeListener((view, hasFocus) -> {
            // An empty field counts as 0 points. Over the maximum, the label turns the primary
            // color and no calculation is posted. At or under it, the color is restored and losing
            // focus recalculates.
            String sRedeemPoints = StringUtils.getEtContent(binding.checkoutEtPoints);
            int redeemPoint = 0;
            if(sRedeemPoints!=null && !sRedeemPoints.isEmpty())
            {
                redeemPoint = Integer.parseInt(sRedeemPoints);
            }

            if(redeemPoint>maxRedeemPoints)
            {
                binding.checkoutTvRedeemablePoints.setTextColor(getColor(R.color.primary_color));
            }
            else
            {
                binding.checkoutTvRedeemablePoints.setTextColor(getColor(R.color.sub_color_2));
                if(!hasFocus)
                {
                    getPaymentSummary(false);
                }
            }
        });

        binding.checkoutEtPoints.setOnEditorActionListener((textView, actionId, keyEvent) -> {

            // Next or Done clamps an over-maximum value to the maximum and colors the label. It
            // always recalculates, and an empty field sends 0 points.
            if(actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE)
            {
                String sRedeemPoints = StringUtils.getEtContent(binding.checkoutEtPoints);
                if(sRedeemPoints!=null && !sRedeemPoints.isEmpty())
                {
                    int redeemPoint = Integer.parseInt(sRedeemPoints);
                    if(redeemPoint>maxRedeemPoints)
                    {
                        binding.checkoutEtPoints.setText(String.valueOf(maxRedeemPoints));
                        binding.checkoutTvRedeemablePoints.setTextColor(getColor(R.color.primary_color));
                    }
                    else
                    {
                        binding.checkoutTvRedeemablePoints.setTextColor(getColor(R.color.sub_color_2));
                    }
                }
                getPaymentSummary(false);
            }
            return false;
        });

    }

    private void initVoucherView()
    {
        HashMap<String, String> params = new HashMap<>();
        // presale_id is added only when presale info exists. Otherwise the request carries no
        // parameters.
        if(presale_info!=null)
        {
            try {
                iPresaleID = presale_info.getId();
                params.put("presale_id",  String.valueOf(iPresaleID));
            }
            catch (Exception e)
            {
                Log.e(TAG, "Failed to get ID", e);
                return;
            }
        }

        // On a well-formed reply, the available and claimable counts are stored and message 1
        // redraws the count button. Replies of any other type are only logged.
        HostCall.config(HostCallRequest.QtyForPay, params, null).getRequest(this, false,
                IUserVoucherLQtyForPayRsp.class, new ICallBack()
        {

            @Override
            public void CallBack(Object obj)
            {
                if (obj instanceof HeadRsp)
                {
                    HeadRsp response = (HeadRsp) obj;
                    if (response.body instanceof IUserVoucherLQtyForPayRsp)
                    {
                        IUserVoucherLQtyForPayRsp body = (IUserVoucherLQtyForPayRsp) response.body;

                        if(body!=null)
                        {
                            iAvailableVoucher = body.quantity;
                            iClaimableVoucher = body.qty_claim;

                            mHandler.sendEmptyMessage(1);
                        }
                    }
                    else
                    {
                        Log.e(TAG, "Invalid body in response");
                    }
                }
                else
                {
                    Log.e(TAG, "Invalid response object");
                }
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

            }
        });
    }

    private void setVoucherNum() {
        // Each run hides the applied-amount text and shows the count button. With 2 available and
        // 3 claimable, both texts are joined by ", ". With 0 and 0, the zero-available text shows
        // and the button and hint are disabled.
        binding.checkoutTvVoucherApplied.setVisibility(View.GONE);
        binding.checkoutBtnVoucherNum.setVisibility(View.VISIBLE);

        if(iClaimableVoucher>0 && iAvailableVoucher>0)
        {
            String availableText = getString(R.string.number_voucher_available,iAvailableVoucher);
            String claimableText = ", "+getString(R.string.number_voucher_claimable,iClaimableVoucher);

            binding.checkoutBtnVoucherNum.setText(availableText+claimableText);
            binding.checkoutBtnVoucherNum.setEnabled(true);
            binding.checkoutTvVoucherHint.setEnabled(true);
        }
        else if(iClaimableVoucher>0)
        {
            binding.checkoutBtnVoucherNum.setText(getString(R.string.number_voucher_claimable,iClaimableVoucher));
            binding.checkoutBtnVoucherNum.setEnabled(true);
            binding.checkoutTvVoucherHint.setEnabled(true);
        }
        else if(iAvailableVoucher>0)
        {
            binding.checkoutBtnVoucherNum.setText(getString(R.string.number_voucher_available,iAvailableVoucher));
            binding.checkoutBtnVoucherNum.setEnabled(true);
            binding.checkoutTvVoucherHint.setEnabled(true);
        }
        else
        {
            binding.checkoutBtnVoucherNum.setText(getString(R.string.number_voucher_available,0));
            binding.checkoutBtnVoucherNum.setEnabled(false);
            binding.checkoutTvVoucherHint.setEnabled(false);
        }
    }

    private void getVoucherList(int start)
    {
        HashMap<String, String> params = new HashMap<>();
        // presale_id is sent even when no presale was found, in which case it is -1. start selects
        // the page, and actApplyVoucher always asks for 0.
        params.put("presale_id",  String.valueOf(iPresaleID));
        params.put("start", Integer.toString(start));

        HostCall.config(HostCallRequest.ListForPay, params, null)
                .getRequest(this, false, IUserVoucherListRsp.class,
                        new ICallBack() {

                            @Override
                            public void CallBack(Object obj)
                            {
                                HeadRsp response = (HeadRsp) obj;

                                IUserVoucherListRsp body = (IUserVoucherListRsp) response.body;
                                // The next start is start plus count, for example 0 + 10 = 10.
                                // lstCartVoucher is replaced with this page's entries, and message
                                // 2 opens the dialog.
                                voucher_bListMore = body.more;
                                voucher_iListStart = body.start + body.count;
                                voucher_bServerLoading = false;

                                lstCartVoucher = appendVoucherList(body.l_voucher, body.l_claim);
                                mHandler.sendEmptyMessage(2);
                            }

                            @Override
                            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

                            }
                        });
    }

    private List<CartVoucher> appendVoucherList(List<User_voucher> listVoucher, List<Voucher_info> listClaim)
    {
        // A new list is built with owned vouchers as type 0 followed by claimable ones as type 1,
        // in server order. Both input lists are looped over directly, so neither may be null.
        List<CartVoucher>  list = new ArrayList<>();
        for (User_voucher userVoucher : listVoucher)
        {
            CartVoucher cartVoucher = new CartVoucher();

            cartVoucher.setvType(0);
            cartVoucher.setUserVoucher(userVoucher);
            list.add(cartVoucher);
        }

        for (Voucher_info voucherInfo : listClaim)
        {
            CartVoucher cartVoucher = new CartVoucher();

            cartVoucher.setvType(1);
            cartVoucher.setVoucherInfo(voucherInfo);
            list.add(cartVoucher);
        }
        return list;
    }

    /**
     * A new dialog is built on every call. It gets the current list, the bottom bar's quantity and
     * total text, both counts and the applied voucher id.
     */
    @SuppressLint("SetTextI18n")
    private void setVoucherView()
    {
        // Select Voucher
        applyVoucherDialog = new ApplyVoucherDialog(this, lstCartVoucher,
                binding.checkoutBottomTvQty.getText().toString(),
                binding.checkoutBottomTvAmount.getText().toString(), iAvailableVoucher,
                iClaimableVoucher, appliedVoucherID);

        applyVoucherDialog.setOnItemClickListener(new ApplyVoucherDialog.OnItemClickListener() {
            @Override
            public void onItemSelect(int position, String voucherID) {
                // Selecting replaces the single applied voucher. The calculation is posted with
                // the dialog flag, so its reply comes back as message 3 and refreshes both the
                // screen and the open dialog.
                appliedVoucherID = voucherID;
                lstVoucherId.clear();
                lstVoucherId.add(voucherID);
                getPaymentSummary(true);
            }

            @Override
            public void onItemClaim(int position, String voucherCode, String vouchId) {
                // Claiming posts the voucher code. On success, the entry at the reported position
                // changes in place from claimable to owned, which requires lstCartVoucher to still
                // be the list the dialog shows. The claimed voucher becomes the applied one, one
                // unit moves between the counts, and message 4 follows.
                IVoucherClaimReq request = new IVoucherClaimReq();
                request.setVoucher_code(voucherCode);


                HostCall.config(HostCallRequest.VoucherClaim, request)
                        .postRequest(mActivity, true, IVoucherClaimRsp.class,
                        new ICallBack()
                        {
                            @Override
                            public void CallBack(Object obj)
                            {
                                HeadRsp response = (HeadRsp) obj;
                                IVoucherClaimRsp body = (IVoucherClaimRsp) response.body;

                                User_voucher userVoucher = body.getUser_voucher();
                                lstCartVoucher.get(position).setvType(0);
                                lstCartVoucher.get(position).setUserVoucher(userVoucher);
                                appliedVoucherID = userVoucher.getVouch_id();
                                lstVoucherId.clear();
                                lstVoucherId.add(userVoucher.getVouch_id());
                                iAvailableVoucher++;
                                iClaimableVoucher--;
                                mHandler.sendEmptyMessage(4);
                            }

                            @Override
                            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

                            }
                        });
            }
        });
        applyVoucherDialog.showBottomSheetDialog();
    }

    private void getPaymentSummary(boolean bFromApplyVoucher)
    {
        // The saved address supplies country, province, city and post code, provided it has a
        // non-empty country code.
        if(user_address!=null && user_address.getCountry_code()!=null && !user_address.getCountry_code().isEmpty())
        {
            iCalPKOrderReq.setCountry_code(user_address.getCountry_code());
            iCalPKOrderReq.setProvince_code(user_address.getProvince_code());
            iCalPKOrderReq.setCity_code(user_address.getCity());
            iCalPKOrderReq.setPost_code(user_address.getPostal_code());
        }
        else
        {
            // Without one, only country and province come from the user's globals. City and post
            // code keep whatever the reused request already holds.
            iCalPKOrderReq.setCountry_code(GlobalVar.User_strCountry);
            iCalPKOrderReq.setProvince_code(GlobalVar.User_strProvince);
        }
        // The current package flag, deliver id, carrier, policy and promo code text are copied on
        // every call, so the request always reflects the latest screen state.
        iCalPKOrderReq.setPackage_flag(iSelectedPackageFlag);
        iCalPKOrderReq.setDeliver_id(iDeliverID);
        iCalPKOrderReq.setCarrier_id(iCourierID);
        iCalPKOrderReq.setShip_policy(iShippingPolicyID);
        iCalPKOrderReq.setPromotion_code(StringUtils.getEtContent(binding.checkoutEtPromoCode));

        String sRedeemPoints = StringUtils.getEtContent(binding.checkoutEtPoints);
        // Typed points are parsed, and an empty field sends 0.
        if(sRedeemPoints!=null && !sRedeemPoints.isEmpty())
            iCalPKOrderReq.setPoint_redeem(Integer.parseInt(sRedeemPoints));
        else
            iCalPKOrderReq.setPoint_redeem(0);

        iCalPKOrderReq.setL_voucher_id(lstVoucherId);
        HostCall.config(HostCallRequest.CalPKOrder, iCalPKOrderReq).
                postRequest(this, true,
                        ICalPKOrderV5Rsp.class, new  ICallBack()
                        {

                            @Override
                            public void CallBack(Object obj)
                            {
                                HeadRsp response = (HeadRsp) obj;

                                iCalPKOrderRsp = (ICalPKOrderV5Rsp) response.body;
                                // The flag picks the handler code: 3 also refreshes the open
                                // voucher dialog, and 0 refreshes only the screen.
                                if(bFromApplyVoucher)
                                {
                                    mHandler.sendEmptyMessage(3);
                                }
                                else
                                {
                                    mHandler.sendEmptyMessage(0);
                                }
                            }

                            @Override
                            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

                            }
                        });
    }

    public void actGoBack(View view)
    {
        AppView.avoidReClicked(view);
        finish();
    }

    public void actAddress(View view)
    {
        // go to address manage page
        AppView.avoidReClicked(view);

        // All extras are strings except iType, which is the int 2. The result comes back through
        // activityResultLauncher.
        Intent intent = new Intent(this, AddressManageActivity.class);
        intent.putExtra("iType",2);
        intent.putExtra("package_flag",String.valueOf(iSelectedPackageFlag));
        intent.putExtra("localcheck", sLocalCheck);
        intent.putExtra("presale", String.valueOf(iPresaleID));

        activityResultLauncher.launch(intent);
    }

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. An OK result with data stores the returned address in the
     * field and in the global payment info, redraws the delivery section and recalculates. Any
     * other result changes nothing.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK)
                {
                    Intent data = result.getData();
                    if (data != null)
                    {
                        user_address = (User_address) data.getSerializableExtra("address");
                        GlobalVar.Pay_iPaymentInfo.setUser_address(user_address);
                        initDeliveryView();
                        getPaymentSummary(false);
                    }
                }
            });


    /**
     * Network callbacks post these codes so view updates run on the handler's looper. 0 redraws
     * the summary, 1 redraws the voucher count, 2 opens the voucher dialog, 3 redraws and updates
     * the dialog's totals, and 4 follows a claim.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler((message) ->
    {
        switch (message.what)
        {
            case 0: setupView(); break;
            case 1: setVoucherNum(); break;
            case 2: setVoucherView(); break;

            case 3:
            {
                setupView();
                if(applyVoucherDialog!=null)
                    applyVoucherDialog.updateInfo(binding.checkoutBottomTvQty.getText().toString(), binding.checkoutBottomTvAmount.getText().toString());
            }break;
            case 4:
            {
                // After a claim, the dialog gets the changed list and counts, then a calculation
                // with the dialog flag follows, whose reply arrives as message 3.
                if(applyVoucherDialog!=null)
                    applyVoucherDialog.updateInfo(lstCartVoucher, iAvailableVoucher, iClaimableVoucher);

                getPaymentSummary(true);
            }
            break;
        }
        return true;
    });

    public void actApplyVoucher(View view)
    {
        AppView.avoidReClicked(view);
        // The dialog is not opened here. The first page is fetched, and message 2 opens the dialog
        // once the list arrives, so each tap shows fresh data.
        getVoucherList(0);
    }

    public void actToggleItems(View view)
    {
        AppView.avoidReClicked(view);
        // Hiding the item list shows the up chevron, and showing it shows the down chevron.
        if(binding.checkoutVwItems.getVisibility()==View.VISIBLE)
        {
            binding.checkoutVwItems.setVisibility(View.GONE);
            binding.checkoutIvToggleItems.setImageResource(R.drawable.icon_chevron_up);
        }
        else
        {
            binding.checkoutVwItems.setVisibility(View.VISIBLE);
            binding.checkoutIvToggleItems.setImageResource(R.drawable.icon_chevron_down);
        }
    }

    public void actGotoPayment(View view)
    {
        AppView.avoidReClicked(view);
        // get Field value
        if(iDeliverID==DeliverType.DELIVER_TYPE_PICKUP.getDeliverType())
        {
            String name = StringUtils.getEtContent(binding.checkoutEtName);
            String phone = StringUtils.getEtContent(binding.checkoutEtPhone);
            if(name==null || name.isEmpty())
            {
                if(phone==null || phone.isEmpty())
                {
                    AppView.editTextShowWarning(mContext, binding.checkoutLayoutName, binding.checkoutEtName, getString(R.string.placeholder_pickup_name));
                    AppView.editTextShowWarning(mContext, binding.checkoutLayoutPhone, binding.checkoutEtPhone, getString(R.string.placeholder_pickup_phone));
                }
                else
                {
                    if(phone.length()!=sPhoneMask.length())
                    {
                        AppView.editTextShowWarning(mContext, binding.checkoutLayoutName, binding.checkoutEtName, getString(R.string.placeholder_pickup_name));
                        AppView.editTextShowWarning(mContext, binding.checkoutLayoutPhone, binding.checkoutEtPhone, getString(R.string.placeholder_pickup_phone));
                    }
                    else
                    {
                        AppView.editTextShowWarning(mContext, binding.checkoutLayoutName, binding.checkoutEtName, getString(R.string.placeholder_pickup_name));
                    }
                }
            }
            else
            {
                if(phone==null || phone.isEmpty())
                {
                    AppView.editTextShowWarning(mContext, binding.checkoutLayoutPhone, binding.checkoutEtPhone, getString(R.string.placeholder_pickup_phone));
                }
                else
                {
                    if(phone.length()!=sPhoneMask.length())
                    {
                        AppView.editTextShowWarning(mContext, binding.checkoutLayoutPhone, binding.checkoutEtPhone, getString(R.string.placeholder_pickup_phone));
                    }
                    else
                    {
                        // OK ,go next
                        User_address user_address = new User_address();
                        user_address.setName(name);
                        user_address.setPhone(phone);
                        GlobalVar.Pay_iPaymentInfo.setUser_address(user_address);

                        nextPage();
                    }
                }
            }
        }
        else
        {
            // Delivery skips the field checks. The Next button's enabled state from checkBtnNext
            // is what gates it.
            nextPage();
        }
    }

    private void nextPage()
    {
        // get reward to next
        IMEventPKRewardV2Req iMEventPKRewardReq = new IMEventPKRewardV2Req();
        // Location codes are sent only when an address field exists. Points are set only for a
        // non-empty field, otherwise the request keeps its default.
        if(user_address !=null)
        {
            iMEventPKRewardReq.setCountry_code(user_address.getCountry_code());
            iMEventPKRewardReq.setProvince_code(user_address.getProvince_code());
            iMEventPKRewardReq.setPost_code(user_address.getPostal_code());
        }
        iMEventPKRewardReq.setPackage_flag(iSelectedPackageFlag);
        iMEventPKRewardReq.setPromotion_code(StringUtils.getEtContent(binding.checkoutEtPromoCode));

        String sRedeemPoints = StringUtils.getEtContent(binding.checkoutEtPoints);
        if(sRedeemPoints!=null && !sRedeemPoints.isEmpty())
            iMEventPKRewardReq.setPoint_redeem(Integer.parseInt(sRedeemPoints));

        iMEventPKRewardReq.setDeliver_id(iDeliverID);
        iMEventPKRewardReq.setCarrier_id(iCourierID);
        iMEventPKRewardReq.setShip_policy(iShippingPolicyID);


        HostCall.config(HostCallRequest.CalReward, iMEventPKRewardReq).postRequest(this, true,
                IMEventRewardRsp.class,new ICallBack() {

                    @Override
                    public void CallBack(Object obj)
                    {
                        HeadRsp response = (HeadRsp) obj;

                        IMEventRewardRsp iMEventRewardRsp = (IMEventRewardRsp) response.body;
                        IMEventRewardInfo rewardInfo = iMEventRewardRsp.getReward();

                        Intent intent;
                        // A rewarded result opens GiftActivity and stores the reward in GlobalVar
                        // for that screen. Otherwise PaymentActivity opens. Both get the bottom
                        // bar's quantity and total text and the last calculation request.
                        if(rewardInfo.isRewarded())
                        {
                            intent = new Intent(CheckoutActivity.this, GiftActivity.class);
                            GlobalVar.mEventReward = rewardInfo;
                        }
                        else
                        {
                            intent = new Intent(CheckoutActivity.this, PaymentActivity.class);
                        }
                        intent.putExtra("qty", binding.checkoutBottomTvQty.getText().toString());
                        intent.putExtra("amount", binding.checkoutBottomTvAmount.getText().toString());

                        intent.putExtra("iCalPKOrderReq", iCalPKOrderReq);
                        startActivity(intent);
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

                    }
                });
    }

}
