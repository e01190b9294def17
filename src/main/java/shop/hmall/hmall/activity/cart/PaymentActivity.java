/*
 * Runs the checkout payment screen: it reads the order summary from the launching intent and the
 * shared payment options in GlobalVar, shows the methods the options enable, preselects one, and
 * keeps payment_type in step with the radio buttons. Pressing pay validates the chosen method and
 * fills the shared iCartPKPayV5Req with a Stripe token, a saved customer id, or raw card and
 * billing data, then asks for confirmation through mHandler. Wallet payments (types 1 and 2) first
 * post a pre-order and then hand off to the AliPay or WeChat flow, while card payments post the
 * cart pay request directly. Card results and AliPay SDK results end in gotoPaymentResult, which
 * opens PaymentResultActivity and closes this one.
 */
package shop.hmall.hmall.activity.cart;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.alipay.sdk.app.PayTask;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.Stripe;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;
import com.stripe.android.view.CardInputWidget;
import com.lorsavo.entity.db.User_address;
import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.ICartPKPayV5Rsp;
import com.lorsavo.hmall.iface.entity.AddressInfo;
import com.lorsavo.hmall.iface.entity.MarketTitle;
import com.lorsavo.hmall.iface.entity.UserCardInfo;
import com.lorsavo.hmall.iface.mevent.IMEventRewardInfo;
import com.lorsavo.hmall.iface.payment.CardPayInfo;
import com.lorsavo.hmall.iface.payment.ICalPKOrderV5Req;
import com.lorsavo.hmall.iface.payment.ICartPKPayV5Req;
import com.lorsavo.hmall.iface.payment.IPreOrderRsp;
import com.lorsavo.hmall.iface.payment.IPreOrderV4Req;
import com.lorsavo.hmall.iface.payment.PreOrderInfo;

import java.util.Locale;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivityPaymentBinding;
import shop.hmall.hmall.enums.DeliverType;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.DialogUtils;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.StringUtils;
import shop.hmall.hmall.wxapi.WXPresenter;

/**
 * The generic parameter ties this screen to the generated ActivityPaymentBinding, whose inflate
 * result getViewBinding returns and every binding field below reads from.
 */
public class PaymentActivity extends BaseActivity<ActivityPaymentBinding> {
    /**
     * Address used for shipping and as the billing source. It comes from the payment info in
     * initViews, or is created or overwritten by checkAddress from typed billing fields. Its id is
     * sent with every order request, so paymentCard does nothing while it is null.
     */
    private User_address user_address;
    /**
     * Selected method code: -1 none, 0 Stripe card (saved or new), 1 AliPay, 2 WeChat Pay, 4 the
     * citcon card, 5 the union card. actPay returns at once while it is -1, and the value goes
     * into both the pre-order and the cart pay requests.
     */
    private int payment_type = -1;
    /**
     * Stripe publishable key from the payment info; initViews hands it to PaymentConfiguration,
     * which the Stripe clients later read back.
     */
    private String pub_key;
    /**
     * Holds the saved Stripe card at start. It is replaced by the newly tokenized card after a
     * successful createToken, and paymentCard reads its last four digits when not paying by
     * customer id.
     */
    private UserCardInfo user_card;
    /**
     * isRememberCard mirrors the save-card boxes and is sent with the card request;
     * hasShippingAddress is fixed in initViews and gates the same-address boxes; isSameAddress
     * follows the last accepted toggle.
     */
    private boolean isRememberCard = false, isSameAddress = true, hasShippingAddress = false;
    /**
     * Recreated on each tokenize attempt so it uses the key currently held by
     * PaymentConfiguration.
     */
    private Stripe stripe;
    /**
     * One request object shared across validation, confirmation and sending; each card path sets
     * the pay_token, customerpay and cardPayInfo fields it needs before confirmation is shown.
     */
    private final ICartPKPayV5Req iCartPKPayV5Req = new ICartPKPayV5Req();
    /**
     * Order options (delivery, carrier, package, voucher, promotion, points, ship policy) restored
     * from the "iCalPKOrderReq" intent extra and copied into the pre-order and cart pay requests.
     */
    private ICalPKOrderV5Req iCalPKOrderReq;
    /**
     * Event reward snapshot from GlobalVar.mEventReward, forwarded unchanged in both the pre-order
     * and the pay requests.
     */
    private IMEventRewardInfo rewardInfo;
    /**
     * Starts as an empty response so the handler cases can call getPreorderInfo before any reply
     * arrives; paymentApi replaces it with the server reply, whose pre-order info feeds the AliPay
     * and WeChat steps.
     */
    private IPreOrderRsp iPreOrderRsp = new IPreOrderRsp();

    // ——— ALIPAY 原生 SDK 相关 ———
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Built on the thread that creates the activity, the main thread. It receives the AliPay SDK
     * result posted from the worker thread in alipay, so the result screen is opened from the main
     * thread. The message obj is the raw result string from PayTask.pay; AliPayResult parses it,
     * and its result status is passed on with pay type 1.
     */
    private final Handler alipayHandler = new Handler(msg -> {

        if (msg.what == SDK_PAY_FLAG) {
            AliPayResult res = new AliPayResult((String) msg.obj);
            res.getResult();

            // The status is left as -1; the SDK result status is passed on
            gotoPaymentResult(1, -1, "", "", "", res.getResultStatus());
        }
        return true;
    });

    /**
     * Runs deferred steps on the main thread: 0 sends the cart pay request, 1 starts AliPay, 2
     * starts WeChat Pay with the pre-order info, and 3 shows the final confirm dialog. The Stripe
     * callbacks and buildV5CardPayInfo post 3 instead of calling confirmToPay directly; paymentApi
     * posts 0, 1 or 2 depending on its reply.
     */
    private final Handler mHandler = new Handler(message -> {
        switch (message.what) {
            case 0:
                callPayment(iCartPKPayV5Req);
                break;
            case 1: // AliPay
            {
                if (iPreOrderRsp.getPreorderInfo() != null) {
                    alipay();
                }
            }
            break;
            case 2: // WeChatPay
                // The WeChat step is skipped without notice when the pre-order reply carried no
                // pre-order info. Otherwise the trade number is stored in GlobalVar before
                // WXPresenter takes over.
                if (iPreOrderRsp.getPreorderInfo() != null) {
                    GlobalVar._strWXTradeNo = iPreOrderRsp.getPreorderInfo().getTradeNo();
                    WXPresenter wXPresenter = new WXPresenter(mContext);
                    wXPresenter.pay(iPreOrderRsp.getPreorderInfo());
                }
                break;
            case 3:
                confirmToPay();
                break;
        }
        return true;
    });

    @Override
    protected ActivityPaymentBinding getViewBinding() {
        return ActivityPaymentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment;
    }

    /**
     * Reads the extras, decides which methods appear, preselects one, wires the listeners and
     * formatters, then configures Stripe. Order matters: payment_type is still -1 on entry, so the
     * first usable saved card (Stripe, then citcon, then union) wins, and the new-card fallback
     * runs only when none was found.
     */
    @Override
    protected void initViews() {
        ImageButton nav_ivLeft = findViewById(R.id.nav_ivLeft);
        TextView nav_tvTitle = findViewById(R.id.nav_tvTitle);
        initHeaderView(nav_ivLeft, nav_tvTitle, R.string.pay);

        getWindow().setNavigationBarColor(Color.WHITE);

        // Without extras the quantity, amount and iCalPKOrderReq stay unset; the saved-card and
        // key setup below still runs from GlobalVar.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String strQty = bundle.getString("qty");
            String strAmount = bundle.getString("amount");
            iCalPKOrderReq = (ICalPKOrderV5Req) bundle.getSerializable("iCalPKOrderReq");
            rewardInfo = GlobalVar.mEventReward;
            binding.paymentTvQty.setText(strQty);
            binding.paymentTvAmount.setText(strAmount);
            if (GlobalVar.Pay_iPaymentInfo != null) {
                user_address = GlobalVar.Pay_iPaymentInfo.getUser_address();
                // Delivery counts as on when there is no order request, or its deliver_id equals
                // DELIVER_TYPE_DELIVER, and the payment info's deliver flag is also set. Example:
                // a non-delivery deliver_id gives false whatever the flag, so hasShippingAddress
                // stays false and the same-address boxes refuse to be checked.
                boolean isDeliver = !(iCalPKOrderReq != null && iCalPKOrderReq.getDeliver_id() != DeliverType.DELIVER_TYPE_DELIVER.getDeliverType()) && GlobalVar.Pay_iPaymentInfo.isDeliver_flag();
                if (isDeliver && user_address != null && user_address.isGetAddress()) {
                    hasShippingAddress = true;
                } else {
                    //没有地址
                    hasShippingAddress = false;
                }
                // Each wallet and new-card row is shown only when the payment info enables that
                // method; hidden rows can't be tapped to select it.
                if (GlobalVar.Pay_iPaymentInfo.isAlipay()) {
                    binding.paymentVwAliPay.setVisibility(View.VISIBLE);
                } else {
                    binding.paymentVwAliPay.setVisibility(View.GONE);
                }
                if (GlobalVar.Pay_iPaymentInfo.isWechatpay()) {
                    binding.paymentVwWechat.setVisibility(View.VISIBLE);
                } else {
                    binding.paymentVwWechat.setVisibility(View.GONE);
                }
                binding.paymentVwNewCard.setVisibility(GlobalVar.Pay_iPaymentInfo.isStripepay() ? View.VISIBLE : View.GONE);
                binding.paymentVwCitconCard.setVisibility(GlobalVar.Pay_iPaymentInfo.isCitconCardPay() ? View.VISIBLE : View.GONE);
                binding.paymentVwUnionCard.setVisibility(GlobalVar.Pay_iPaymentInfo.isCitconCardUnionPay() ? View.VISIBLE : View.GONE);
                // A view binding field can be null when some layout variants lack that view, so it
                // is checked before use.
                if (binding.paymentIvStripeAdv != null)
                    binding.paymentIvStripeAdv.setVisibility(GlobalVar.Pay_iPaymentInfo.isStripepay() ? View.VISIBLE : View.GONE);
            }
        }
        // All saved-card rows start hidden; each is shown below only when its card record exists
        // and its method is enabled.
        binding.paymentVwSavedCard.setVisibility(View.GONE);
        binding.paymentVwSavedCitconCard.setVisibility(View.GONE);
        binding.paymentVwSavedUnionCard.setVisibility(View.GONE);
        if (GlobalVar.Pay_iPaymentInfo != null) {
            pub_key = GlobalVar.Pay_iPaymentInfo.getPub_key();
            user_card = GlobalVar.Pay_iPaymentInfo.getUser_card();
            if (user_card != null) {
                if (GlobalVar.Pay_iPaymentInfo.isStripepay()) {
                    // The brand is uppercased for AppView.setPaymentLogo; a missing brand passes
                    // an empty string.
                    String brand_img = user_card.getBrand() != null ? user_card.getBrand().toUpperCase() : "";
                    AppView.setPaymentLogo(brand_img, binding.paymentIvCard);
                    binding.paymentTvCardLast4.setText(user_card.getLast4());
                    // Only the first saved card found is preselected; later checks see
                    // payment_type already set and only reveal their rows and enable pay.
                    if (payment_type == -1) {
                        binding.paymentRgUseSavedCard.setChecked(true);
                        payment_type = 0;
                    }
                    binding.paymentVwSavedCard.setVisibility(View.VISIBLE);
                    binding.paymentBtnPay.setEnabled(true);
                }
            }
            UserCardInfo citcon_user_card = GlobalVar.Pay_iPaymentInfo.getCitcon_user_card();
            if (citcon_user_card != null) {
                if (GlobalVar.Pay_iPaymentInfo.isCitconCardPay()) {
                    String brand_img = "CITCON";
                    AppView.setPaymentLogo(brand_img, binding.paymentIvCitcon);
                    binding.paymentTvCitconLast4.setText(citcon_user_card.getLast4());
                    if (payment_type == -1) {
                        binding.paymentRgUseSavedCitconCard.setChecked(true);
                        payment_type = 4;
                    }
                    binding.paymentVwSavedCitconCard.setVisibility(View.VISIBLE);
                    binding.paymentBtnPay.setEnabled(true);
                }
            }
            UserCardInfo citcon_user_unionpaycard = GlobalVar.Pay_iPaymentInfo.getCitcon_user_unionpaycard();
            if (citcon_user_unionpaycard != null) {
                if (GlobalVar.Pay_iPaymentInfo.isCitconCardUnionPay()) {
                    String brand_img = "UNIONPAY";
                    AppView.setPaymentLogo(brand_img, binding.paymentIvUnionCard);
                    binding.paymentTvUnionCardLast4.setText(citcon_user_unionpaycard.getLast4());
                    if (payment_type == -1) {
                        binding.paymentRgUseSavedUnionCard.setChecked(true);
                        payment_type = 5;
                    }
                    binding.paymentVwSavedUnionCard.setVisibility(View.VISIBLE);
                    binding.paymentBtnPay.setEnabled(true);
                }
            }
        }
        // No saved card was usable, so the first enabled new-card option is chosen in the order
        // Stripe, citcon, union. If none is enabled, or the payment info is missing, it still
        // falls back to the Stripe new-card option with type 0.
        if (payment_type == -1) {
            if (GlobalVar.Pay_iPaymentInfo != null && GlobalVar.Pay_iPaymentInfo.isStripepay()) {
                binding.paymentRgUseNewCard.setChecked(true);
                binding.cardInputWidget.requestFocus();
                payment_type = 0;
            } else if (GlobalVar.Pay_iPaymentInfo != null && GlobalVar.Pay_iPaymentInfo.isCitconCardPay()) {
                binding.paymentRgUseCitconCard.setChecked(true);
                payment_type = 4;
            } else if (GlobalVar.Pay_iPaymentInfo != null && GlobalVar.Pay_iPaymentInfo.isCitconCardUnionPay()) {
                binding.paymentRgUseUnionCard.setChecked(true);
                payment_type = 5;
            } else {
                binding.paymentRgUseNewCard.setChecked(true);
                binding.cardInputWidget.requestFocus();
                payment_type = 0;
            }
        } else {
            // A saved card is preselected, so the Stripe card widget is kept from holding input
            // focus.
            binding.cardInputWidget.clearFocus();
        }
        // The three save boxes share one flag; checkCardValidation reads the box of the chosen
        // section again before paying, so a toggle in another section has no effect on the
        // request.
        binding.paymentRgSaveCardInfo.setOnCheckedChangeListener((buttonView, isChecked) -> isRememberCard = isChecked);
        binding.paymentRgSaveCitconCardInfo.setOnCheckedChangeListener((buttonView, isChecked) -> isRememberCard = isChecked);
        binding.paymentRgSaveUnionCardInfo.setOnCheckedChangeListener((buttonView, isChecked) -> isRememberCard = isChecked);
        // The box only takes effect while the Stripe new-card option is selected; otherwise the
        // toggle is undone at once. Checking it without a shipping address is refused, and an
        // accepted change hides the billing form when checked and shows it when cleared.
        binding.paymentChkSameAddress.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!binding.paymentRgUseNewCard.isChecked()) {
                binding.paymentChkSameAddress.setChecked(!isChecked);
                return;
            }
            if (isChecked && !hasShippingAddress) {
                binding.paymentChkSameAddress.setChecked(false);
                return;
            }
            isSameAddress = isChecked;
            binding.paymentVwBillingAddress.setVisibility(isChecked ? View.GONE : View.VISIBLE);

        });
        // Same rules for the citcon section, keyed to its own new-card radio and billing form.
        binding.paymentChkSameAddressCitcon.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!binding.paymentRgUseCitconCard.isChecked()) {
                binding.paymentChkSameAddressCitcon.setChecked(!isChecked);
                return;
            }
            if (isChecked && !hasShippingAddress) {
                binding.paymentChkSameAddressCitcon.setChecked(false);
                return;
            }
            isSameAddress = isChecked;
            binding.paymentVwBillingAddressCitcon.setVisibility(isChecked ? View.GONE : View.VISIBLE);

        });
        // Same rules for the union section, keyed to its own new-card radio and billing form.
        binding.paymentChkSameAddressUnion.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!binding.paymentRgUseUnionCard.isChecked()) {
                binding.paymentChkSameAddressUnion.setChecked(!isChecked);
                return;
            }
            if (isChecked && !hasShippingAddress) {
                binding.paymentChkSameAddressUnion.setChecked(false);
                return;
            }
            isSameAddress = isChecked;
            binding.paymentVwBillingAddressUnion.setVisibility(isChecked ? View.GONE : View.VISIBLE);

        });

        // Box listeners for each billing and card field; the Stripe section has no number, expiry
        // or CVC fields here because CardInputWidget collects them.
        AppView.setBoxEditTextListener(mContext, binding.paymentLayoutName, binding.paymentEtName);
        AppView.setBoxEditTextListener(mContext, binding.paymentLayoutStreet, binding.paymentEtStreet);
        AppView.setBoxEditTextListener(mContext, binding.paymentLayoutCity, binding.paymentEtCity);
        AppView.setBoxEditTextListener(mContext, binding.paymentLayoutPostal, binding.paymentEtPostal);
        AppView.setBoxEditTextListener(mContext, binding.paymentLayoutProvince, binding.paymentEtProvince);
        AppView.setBoxEditTextListener(mContext, binding.paymentLayoutCountry, binding.paymentEtCountry);
        AppView.setBoxEditTextListener(mContext, binding.paymentLayoutNameCitcon, binding.paymentEtNameCitcon);
        AppView.setBoxEditTextListener(mContext, binding.paymentLayoutCardNumberCitcon, binding.paymentEtCardNumberCitcon);
        AppView.setBoxEditTextListener(mContext, binding.paymentLayoutExpireCitcon, binding.paymentEtExpireCitcon);
        AppView.setBoxEditTextListener(mContext, binding.paymentLayoutCVCCitcon, binding.paymentEtCVCCitcon);
        AppView.setBoxEditTextListener(mContext, binding.paymentLayoutStreetCitcon, binding.paymentEtStreetCitcon);
        AppView.setBoxEditTextListener(mContext, binding.paymentLayoutCityCitcon, binding.paymentEtCityCitcon);
        AppView.setBoxEditTextListener(mContext, binding.paymentLayoutPostalCitcon, binding.paymentEtPostalCitcon);
        AppView.setBoxEditTextListener(mContext, binding.paymentLayoutProvinceCitcon, binding.paymentEtProvinceCitcon);
        AppView.setBoxEditTextListener(mContext, binding.paymentLayoutCountryCitcon, binding.paymentEtCountryCitcon);
        // The citcon and union country fields accept only a two-letter code, matching the strict
        // check in checkAddress.
        setupCountryCodeInput(binding.paymentEtCountryCitcon);

        AppView.setBoxEditTextListener(mContext, binding.paymentLayoutNameUnion, binding.paymentEtNameUnion);
        AppView.setBoxEditTextListener(mContext, binding.paymentLayoutCardNumberUnion, binding.paymentEtCardNumberUnion);
        AppView.setBoxEditTextListener(mContext, binding.paymentLayoutExpireUnion, binding.paymentEtExpireUnion);
        AppView.setBoxEditTextListener(mContext, binding.paymentLayoutCVCUnion, binding.paymentEtCVCUnion);
        AppView.setBoxEditTextListener(mContext, binding.paymentLayoutStreetUnion, binding.paymentEtStreetUnion);
        AppView.setBoxEditTextListener(mContext, binding.paymentLayoutCityUnion, binding.paymentEtCityUnion);
        AppView.setBoxEditTextListener(mContext, binding.paymentLayoutPostalUnion, binding.paymentEtPostalUnion);
        AppView.setBoxEditTextListener(mContext, binding.paymentLayoutProvinceUnion, binding.paymentEtProvinceUnion);
        AppView.setBoxEditTextListener(mContext, binding.paymentLayoutCountryUnion, binding.paymentEtCountryUnion);
        setupCountryCodeInput(binding.paymentEtCountryUnion);

        addExtraSpaceForKeyboard(findViewById(R.id.extra_space));

        // The citcon and union card fields are plain text boxes, so number grouping and the MM/YY
        // slash are added while typing; buildV5CardPayInfo strips the spaces and splits on the
        // slash later.
        setupCardNumberFormatting(binding.paymentEtCardNumberCitcon);
        setupCardNumberFormatting(binding.paymentEtCardNumberUnion);
        setupExpiryFormatting(binding.paymentEtExpireCitcon);
        setupExpiryFormatting(binding.paymentEtExpireUnion);

        // Must run before checkCardValidation or tokenizeManualCard builds a Stripe client, since
        // both read the key back from PaymentConfiguration; with no key only an error is logged.
        if (pub_key != null) {
            PaymentConfiguration.init(getApplicationContext(), pub_key);
        } else {
            Log.e("Stripe", "Publishable Key is null!");
        }
    }

    /**
     * Clears all eight method radios so only the one checked next stays selected; every act
     * selector calls this first. The save and same-address boxes are left as they are.
     */
    private void resetRadioButton() {
        binding.paymentRgUseAliPay.setChecked(false);
        binding.paymentRgUseWeChatPay.setChecked(false);
        binding.paymentRgUseSavedCard.setChecked(false);
        binding.paymentRgUseSavedCitconCard.setChecked(false);
        binding.paymentRgUseSavedUnionCard.setChecked(false);
        binding.paymentRgUseNewCard.setChecked(false);
        binding.paymentRgUseCitconCard.setChecked(false);
        binding.paymentRgUseUnionCard.setChecked(false);
    }

    /**
     * Selects AliPay (type 1). When the stored AliPay flag read through dbOpr is "2", a
     * DialogUtils alert is shown, but the selection still goes ahead; a failed read is only
     * logged.
     */
    public void actAlipay(View view) {
        try {
            String alipay = App.getInstance().dbOpr.getAliPayFlag();
            if (alipay.equals("2"))
                DialogUtils.AliPayAlert(this);
        } catch (Exception e) {
            Log.e(TAG, "loadData: " + e.getMessage());
        }
        resetRadioButton();
        payment_type = 1;
        binding.paymentRgUseAliPay.setChecked(true);
        binding.paymentBtnPay.setEnabled(true);
    }

    /**
     * Selects WeChat Pay (type 2) and enables the pay button.
     */
    public void actWechatPay(View view) {
        resetRadioButton();
        payment_type = 2;
        binding.paymentRgUseWeChatPay.setChecked(true);
        binding.paymentBtnPay.setEnabled(true);
    }

    /**
     * Shared click handler for the three saved-card rows and their parts; the view id picks the
     * row, and any id not listed for citcon or union selects the saved Stripe card. Example:
     * tapping payment_tvUnionCardLast4 checks the union radio and sets type 5.
     */
    public void actSavedCard(View view) {
        resetRadioButton();
        int id = view.getId();
        if (id == R.id.payment_vwSavedCitconCard || id == R.id.payment_rgUseSavedCitconCard || id == R.id.payment_ivCitcon || id == R.id.payment_tvCitconLast4) {
            binding.paymentRgUseSavedCitconCard.setChecked(true);
            payment_type = 4;
        } else if (id == R.id.payment_vwSavedUnionCard || id == R.id.payment_rgUseSavedUnionCard || id == R.id.payment_ivUnionCard || id == R.id.payment_tvUnionCardLast4) {
            binding.paymentRgUseSavedUnionCard.setChecked(true);
            payment_type = 5;
        } else {
            binding.paymentRgUseSavedCard.setChecked(true);
            payment_type = 0;
        }
        binding.paymentBtnPay.setEnabled(true);
    }

    /**
     * Shared click handler for the three new-card rows. The radio is checked before the
     * same-address box, because that box's listener undoes any change while its own radio is
     * unchecked. With a shipping address the box is shown and checked so the billing form hides;
     * without one the box is hidden and the form shown.
     */
    public void actNewCard(View view) {
        resetRadioButton();
        int id = view.getId();
        boolean isCitcon = false, isUnion = false;
        if (id == R.id.payment_vwCitconCard || id == R.id.payment_rgUseCitconCard) {
            isCitcon = true;
        } else if (id == R.id.payment_vwUnionCard || id == R.id.payment_rgUseUnionCard) {
            isUnion = true;
        }
        if (isCitcon) {
            binding.paymentRgUseCitconCard.setChecked(true);
            payment_type = 4;
        } else if (isUnion) {
            binding.paymentRgUseUnionCard.setChecked(true);
            payment_type = 5;
        } else {
            binding.paymentRgUseNewCard.setChecked(true);
            payment_type = 0;
        }
        if (hasShippingAddress) {
            if (isCitcon) {
                binding.paymentChkSameAddressCitcon.setVisibility(View.VISIBLE);
                binding.paymentChkSameAddressCitcon.setChecked(true);
                binding.paymentVwBillingAddressCitcon.setVisibility(View.GONE);
            } else if (isUnion) {
                binding.paymentChkSameAddressUnion.setVisibility(View.VISIBLE);
                binding.paymentChkSameAddressUnion.setChecked(true);
                binding.paymentVwBillingAddressUnion.setVisibility(View.GONE);
            } else {
                binding.paymentChkSameAddress.setVisibility(View.VISIBLE);
                binding.paymentChkSameAddress.setChecked(true);
                binding.paymentVwBillingAddress.setVisibility(View.GONE);
            }
        } else {
            if (isCitcon) {
                binding.paymentChkSameAddressCitcon.setVisibility(View.GONE);
                binding.paymentChkSameAddressCitcon.setChecked(false);
                binding.paymentVwBillingAddressCitcon.setVisibility(View.VISIBLE);
            } else if (isUnion) {
                binding.paymentChkSameAddressUnion.setVisibility(View.GONE);
                binding.paymentChkSameAddressUnion.setChecked(false);
                binding.paymentVwBillingAddressUnion.setVisibility(View.VISIBLE);
            } else {
                binding.paymentChkSameAddress.setVisibility(View.GONE);
                binding.paymentChkSameAddress.setChecked(false);
                binding.paymentVwBillingAddress.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Asks for final confirmation, and only the answer "yes" goes on. Types 1 and 2 go to
     * paymentApi for a pre-order, every other type to paymentCard. Both actPay and handler message
     * 3 arrive here, so for card types iCartPKPayV5Req must already hold the card data.
     */
    public void confirmToPay() {
        DialogUtils.DialogCallback callback = answer -> {
            if (answer.equals("yes")) {
                if (payment_type == 1 || payment_type == 2) {
                    paymentApi();
                } else {
                    paymentCard();
                }
            }
        };
        String message = getString(R.string.payment_final_confirm);
        DialogUtils.DialogYesOrNo(this, message, getString(R.string._Cancel), getString(R.string._Confirm), callback);
    }

    /**
     * avoidReClicked guards the button first. Card types (0, 4, 5) validate and build card data
     * before confirming; wallet types confirm directly.
     */
    public void actPay(View view) {
        AppView.avoidReClicked(view);
        if (payment_type == -1) return;
        if (payment_type == 0 || payment_type == 4 || payment_type == 5) {
            checkCardValidation();
        } else {
            confirmToPay();
        }
    }

    /**
     * Picks the path from which radio is checked, not from payment_type. Saved cards pay by
     * customer id, new citcon or union cards send raw card details, and the Stripe new card is
     * tokenized first. Each path ends by calling confirmToPay or posting message 3, so the dialog
     * only appears once its data is in the request.
     */
    private void checkCardValidation() {
        if (binding.paymentRgUseSavedCard.isChecked() || binding.paymentRgUseSavedCitconCard.isChecked() || binding.paymentRgUseSavedUnionCard.isChecked()) {
            String customer_id = null;
            if (binding.paymentRgUseSavedCard.isChecked() && GlobalVar.Pay_iPaymentInfo.getUser_card() != null) {
                customer_id = GlobalVar.Pay_iPaymentInfo.getUser_card().getCustomer_id();
            } else if (binding.paymentRgUseSavedCitconCard.isChecked() && GlobalVar.Pay_iPaymentInfo.getCitcon_user_card() != null) {
                customer_id = GlobalVar.Pay_iPaymentInfo.getCitcon_user_card().getCustomer_id();
            } else if (binding.paymentRgUseSavedUnionCard.isChecked() && GlobalVar.Pay_iPaymentInfo.getCitcon_user_unionpaycard() != null) {
                customer_id = GlobalVar.Pay_iPaymentInfo.getCitcon_user_unionpaycard().getCustomer_id();
            }
            // Saved-card payment: the customer id becomes the pay token (empty if the card record
            // is missing), customerpay is set, and raw card data from an earlier attempt is
            // dropped.
            iCartPKPayV5Req.setPay_token(customer_id != null ? customer_id : "");
            iCartPKPayV5Req.setCustomerpay(true);
            iCartPKPayV5Req.setCardPayInfo(null);
            confirmToPay();
        } else if (binding.paymentRgUseCitconCard.isChecked()) {
            // The save box is read again so the flag matches the section being paid. checkAddress
            // must pass before the card fields are read, and it shows its own warnings.
            isRememberCard = binding.paymentRgSaveCitconCardInfo.isChecked();
            if (!checkAddress("citcon")) return;
            String cardNumber = StringUtils.getEtContent(binding.paymentEtCardNumberCitcon);
            String expiry = StringUtils.getEtContent(binding.paymentEtExpireCitcon);
            String cvc = StringUtils.getEtContent(binding.paymentEtCVCCitcon);
            buildV5CardPayInfo(cardNumber, expiry, cvc, "citcon");
        } else if (binding.paymentRgUseUnionCard.isChecked()) {
            isRememberCard = binding.paymentRgSaveUnionCardInfo.isChecked();
            if (!checkAddress("union")) return;
            String cardNumber = StringUtils.getEtContent(binding.paymentEtCardNumberUnion);
            String expiry = StringUtils.getEtContent(binding.paymentEtExpireUnion);
            String cvc = StringUtils.getEtContent(binding.paymentEtCVCUnion);
            buildV5CardPayInfo(cardNumber, expiry, cvc, "union");
        } else {
            isRememberCard = binding.paymentRgSaveCardInfo.isChecked();
            if (!checkAddress("normal")) return;
            // getCard returns null while the widget input is incomplete or invalid, which leads to
            // the no-card toast. On success the token id becomes pay_token, user_card is rebuilt
            // from the entered card for its last four digits, and confirmation is queued with
            // message 3.
            CardInputWidget cardInputWidget = findViewById(R.id.cardInputWidget);
            Card card = cardInputWidget.getCard();
            if (card != null) {
                stripe = new Stripe(getApplicationContext(), PaymentConfiguration.getInstance(getApplicationContext()).getPublishableKey());
                stripe.createToken(card, new ApiResultCallback<Token>() {
                    @Override
                    public void onSuccess(@NonNull Token token) {
                        String cardToken = token.getId();
                        iCartPKPayV5Req.setPay_token(cardToken);
                        iCartPKPayV5Req.setCustomerpay(false);
                        iCartPKPayV5Req.setCardPayInfo(null);
                        user_card = new UserCardInfo();
                        user_card.setCard(card.getId(), card.getLast4(), String.valueOf(card.getBrand()), card.getExpMonth(), card.getExpYear(), card.getCountry());
                        mHandler.sendEmptyMessage(3);
                    }

                    @Override
                    public void onError(@NonNull Exception e) {
                        // Shows the Stripe error message when it has one, else the generic no-card
                        // text; no confirmation is queued.
                        AppView.ToastMessageCenter(mActivity,
                                R.layout.layout_toast_msg_center,
                                mActivity.getDrawable(R.drawable.icon_info_circled_white),
                                e.getMessage() != null ? e.getMessage() : getString(R.string.message_no_card));
                    }
                });
            } else {
                AppView.ToastMessageCenter(mActivity,
                        R.layout.layout_toast_msg_center,
                        mActivity.getDrawable(R.drawable.icon_info_circled_white),
                        getString(R.string.message_no_card));
            }
        }
    }

    /**
     * Builds raw card details and a billing address for type "citcon" or "union"; any type other
     * than "citcon" reads the union fields. The expiry must split on "/" into exactly two numbers,
     * e.g. "07/27" gives month 7 and year 27, and the year is sent as typed. On success it clears
     * pay_token and customerpay and posts message 3.
     */
    private void buildV5CardPayInfo(String raw, String exp, String cvc, String type) {
        if (TextUtils.isEmpty(raw) || TextUtils.isEmpty(exp) || TextUtils.isEmpty(cvc)) {
            AppView.ToastMessageCenter(mActivity,
                    R.layout.layout_toast_msg_center,
                    mActivity.getDrawable(R.drawable.icon_info_circled_white),
                    getString(R.string.message_no_card));
            return;
        }
        // Strip spaces from card number
        String noSpaces = raw.replace(" ", "");
        // Parse MM/YY
        String[] parts = exp.split("/");
        if (parts.length != 2) {
            AppView.ToastMessageCenter(mActivity,
                    R.layout.layout_toast_msg_center,
                    mActivity.getDrawable(R.drawable.icon_info_circled_white),
                    getString(R.string.message_no_card));
            return;
        }
        int expMonth, expYear;
        try {
            expMonth = Integer.parseInt(parts[0].trim());
            expYear = Integer.parseInt(parts[1].trim());
        } catch (NumberFormatException e) {
            AppView.ToastMessageCenter(mActivity,
                    R.layout.layout_toast_msg_center,
                    mActivity.getDrawable(R.drawable.icon_info_circled_white),
                    getString(R.string.message_no_card));
            return;
        }

        CardPayInfo cardPayInfo = new CardPayInfo();
        CardPayInfo.CardInfo cardInfo = new CardPayInfo.CardInfo();
        cardInfo.setCardNumber(noSpaces);
        cardInfo.setCvv(cvc);
        cardInfo.setExpiry_month(expMonth);
        cardInfo.setExpiry_year(expYear);
        // Split full name at the last space: the last word is the last name, the rest the first name
        String fullName = StringUtils.getEtContent("citcon".equals(type) ? binding.paymentEtNameCitcon : binding.paymentEtNameUnion).trim();
        // Example: "A B C" splits into first name "A B" and last name "C"; "C" alone has no space,
        // so the whole name becomes the first name and the last name is empty.
        int lastSpace = fullName.lastIndexOf(' ');
        cardInfo.setFirstName(lastSpace > 0 ? fullName.substring(0, lastSpace) : fullName);
        cardInfo.setLastName(lastSpace > 0 ? fullName.substring(lastSpace + 1) : "");

        CardPayInfo.BillingAddress billing = new CardPayInfo.BillingAddress();
        billing.setFirst_name(cardInfo.getFirstName());
        billing.setLast_name(cardInfo.getLastName());
        // Email comes from the user value held in GlobalVar, empty when unset.
        billing.setEmail(GlobalVar.User_strEmail != null ? GlobalVar.User_strEmail : "");
        // The shipping address is reused only when the box is checked, a shipping address existed
        // at start, and user_address is set. The country code is preferred over the country name,
        // and province and country are uppercased.
        boolean sameAddr = "citcon".equals(type) ? binding.paymentChkSameAddressCitcon.isChecked() : binding.paymentChkSameAddressUnion.isChecked();
        if (sameAddr && hasShippingAddress && user_address != null) {
            billing.setLine1(user_address.getAddr_line1() != null ? user_address.getAddr_line1() : "");
            billing.setLine2(user_address.getAddr_line2() != null ? user_address.getAddr_line2() : "");
            billing.setCity(user_address.getCity() != null ? user_address.getCity() : "");
            billing.setPostal(user_address.getPostal_code() != null ? user_address.getPostal_code() : "");
            String province = user_address.getProvince_code() != null ? user_address.getProvince_code() : "";
            String country = user_address.getCountry_code() != null ? user_address.getCountry_code() : (user_address.getCountry() != null ? user_address.getCountry() : "");
            billing.setProvince(province.toUpperCase());
            billing.setCountry(country.toUpperCase());
        } else if ("citcon".equals(type)) {
            billing.setLine1(StringUtils.getEtContent(binding.paymentEtStreetCitcon));
            billing.setLine2("");
            billing.setCity(StringUtils.getEtContent(binding.paymentEtCityCitcon));
            billing.setProvince(StringUtils.getEtContent(binding.paymentEtProvinceCitcon).toUpperCase());
            billing.setCountry(StringUtils.getEtContent(binding.paymentEtCountryCitcon).toUpperCase());
            billing.setPostal(StringUtils.getEtContent(binding.paymentEtPostalCitcon));
        } else {
            // For union card, get from the union fields
            billing.setLine1(StringUtils.getEtContent(binding.paymentEtStreetUnion));
            billing.setLine2("");
            billing.setCity(StringUtils.getEtContent(binding.paymentEtCityUnion));
            billing.setProvince(StringUtils.getEtContent(binding.paymentEtProvinceUnion).toUpperCase());
            billing.setCountry(StringUtils.getEtContent(binding.paymentEtCountryUnion).toUpperCase());
            billing.setPostal(StringUtils.getEtContent(binding.paymentEtPostalUnion));
        }

        cardPayInfo.setCardInfo(cardInfo);
        cardPayInfo.setBillingAddress(billing);

        iCartPKPayV5Req.setCardPayInfo(cardPayInfo);
        iCartPKPayV5Req.setPay_token(null);
        iCartPKPayV5Req.setCustomerpay(false);
        mHandler.sendEmptyMessage(3);
    }

    /**
     * Tokenizes a card from separate number, MM/YY expiry and CVC strings through Stripe, with the
     * same validation toasts as buildV5CardPayInfo. Years under 100 get 2000 added, e.g. "07/27"
     * gives 2027, while 2027 stays as is. On success it fills pay_token and user_card, clears
     * customerpay and card data, and posts message 3, just like the CardInputWidget path.
     */
    private void tokenizeManualCard(String number, String exp, String cvcCode) {
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(exp) || TextUtils.isEmpty(cvcCode)) {
            AppView.ToastMessageCenter(mActivity,
                    R.layout.layout_toast_msg_center,
                    mActivity.getDrawable(R.drawable.icon_info_circled_white),
                    getString(R.string.message_no_card));
            return;
        }
        String[] parts = exp.split("/");
        if (parts.length != 2) {
            AppView.ToastMessageCenter(mActivity,
                    R.layout.layout_toast_msg_center,
                    mActivity.getDrawable(R.drawable.icon_info_circled_white),
                    getString(R.string.message_no_card));
            return;
        }
        int expMonth, expYear;
        try {
            expMonth = Integer.parseInt(parts[0].trim());
            expYear = Integer.parseInt(parts[1].trim());
            if (expYear < 100) expYear += 2000;
        } catch (NumberFormatException e) {
            AppView.ToastMessageCenter(mActivity,
                    R.layout.layout_toast_msg_center,
                    mActivity.getDrawable(R.drawable.icon_info_circled_white),
                    getString(R.string.message_no_card));
            return;
        }
        Card card = new Card.Builder(number, expMonth, expYear, cvcCode).build();
        stripe = new Stripe(getApplicationContext(), PaymentConfiguration.getInstance(getApplicationContext()).getPublishableKey());
        stripe.createToken(card, new ApiResultCallback<Token>() {
            @Override
            public void onSuccess(@NonNull Token token) {
                String cardToken = token.getId();
                iCartPKPayV5Req.setPay_token(cardToken);
                iCartPKPayV5Req.setCustomerpay(false);
                iCartPKPayV5Req.setCardPayInfo(null);
                user_card = new UserCardInfo();
                user_card.setCard(card.getId(), card.getLast4(), String.valueOf(card.getBrand()), card.getExpMonth(), card.getExpYear(), card.getCountry());
                mHandler.sendEmptyMessage(3);
            }

            @Override
            public void onError(@NonNull Exception e) {
                AppView.ToastMessageCenter(mActivity,
                        R.layout.layout_toast_msg_center,
                        mActivity.getDrawable(R.drawable.icon_info_circled_white),
                        e.getMessage() != null ? e.getMessage() : getString(R.string.message_no_card));
            }
        });
    }

    /**
     * Validates billing data for "citcon", "union" or any other value (the Stripe section) and
     * returns whether payment may go on. With the same-address box checked it needs a name and a
     * shipping address that isGetAddress accepts. Otherwise it checks the typed fields, marking
     * every failing one before returning false so all warnings show at once.
     */
    private boolean checkAddress(String cardType) {
        boolean isPass = true;
        TextInputLayout layoutName, layoutStreet, layoutCity, layoutPostal, layoutProvince, layoutCountry;
        TextInputEditText etName, etStreet, etUnit, etCity, etPostal, etProvince, etCountry;
        AppCompatCheckBox chkSameAddress;
        // Only citcon and union demand a strict two-letter country code; the Stripe section just
        // needs a non-empty country.
        boolean isCardCountryCode = false;
        if ("citcon".equals(cardType)) {
            chkSameAddress = binding.paymentChkSameAddressCitcon;
            etName = binding.paymentEtNameCitcon;
            etStreet = binding.paymentEtStreetCitcon;
            etUnit = binding.paymentEtUnitCitcon;
            etCity = binding.paymentEtCityCitcon;
            etPostal = binding.paymentEtPostalCitcon;
            etProvince = binding.paymentEtProvinceCitcon;
            etCountry = binding.paymentEtCountryCitcon;
            layoutName = binding.paymentLayoutNameCitcon;
            layoutStreet = binding.paymentLayoutStreetCitcon;
            layoutCity = binding.paymentLayoutCityCitcon;
            layoutPostal = binding.paymentLayoutPostalCitcon;
            layoutProvince = binding.paymentLayoutProvinceCitcon;
            layoutCountry = binding.paymentLayoutCountryCitcon;
            isCardCountryCode = true;
        } else if ("union".equals(cardType)) {
            chkSameAddress = binding.paymentChkSameAddressUnion;
            etName = binding.paymentEtNameUnion;
            etStreet = binding.paymentEtStreetUnion;
            etUnit = binding.paymentEtUnitUnion;
            etCity = binding.paymentEtCityUnion;
            etPostal = binding.paymentEtPostalUnion;
            etProvince = binding.paymentEtProvinceUnion;
            etCountry = binding.paymentEtCountryUnion;
            layoutName = binding.paymentLayoutNameUnion;
            layoutStreet = binding.paymentLayoutStreetUnion;
            layoutCity = binding.paymentLayoutCityUnion;
            layoutPostal = binding.paymentLayoutPostalUnion;
            layoutProvince = binding.paymentLayoutProvinceUnion;
            layoutCountry = binding.paymentLayoutCountryUnion;
            isCardCountryCode = true;
        } else {
            chkSameAddress = binding.paymentChkSameAddress;
            etName = binding.paymentEtName;
            etStreet = binding.paymentEtStreet;
            etUnit = binding.paymentEtUnit;
            etCity = binding.paymentEtCity;
            etPostal = binding.paymentEtPostal;
            etProvince = binding.paymentEtProvince;
            etCountry = binding.paymentEtCountry;
            layoutName = binding.paymentLayoutName;
            layoutStreet = binding.paymentLayoutStreet;
            layoutCity = binding.paymentLayoutCity;
            layoutPostal = binding.paymentLayoutPostal;
            layoutProvince = binding.paymentLayoutProvince;
            layoutCountry = binding.paymentLayoutCountry;
        }
        // A name is required only on this branch; with the box cleared the name field is not
        // checked.
        if (chkSameAddress.isChecked()) {
            String name = StringUtils.getEtContent(etName);
            if (name.isEmpty()) {
                AppView.editTextShowWarning(mContext, layoutName, etName, getString(R.string.please_enter_legal_name));
                return false;
            }
            if (user_address == null) {
                AppView.ToastMessageCenter(mActivity,
                        R.layout.layout_toast_msg_center,
                        mActivity.getDrawable(R.drawable.icon_info_circled_white),
                        getString(R.string.message_no_billing_address));
                return false;
            }
            if (!user_address.isGetAddress()) {
                AppView.ToastMessageCenter(mActivity,
                        R.layout.layout_toast_msg_center,
                        mActivity.getDrawable(R.drawable.icon_info_circled_white),
                        getString(R.string.message_no_billing_address));
                return false;
            }
        } else {
            String address = StringUtils.getEtContent(etStreet);
            String unit = StringUtils.getEtContent(etUnit);
            String city = StringUtils.getEtContent(etCity);
            String postal = StringUtils.getEtContent(etPostal);
            String province = StringUtils.getEtContent(etProvince);
            String country = StringUtils.getEtContent(etCountry);
            // For "citcon", street, city, postal and province may be empty; only its country code
            // is checked.
            if (address.isEmpty() && !"citcon".equals(cardType)) {
                AppView.editTextShowWarning(mContext, layoutStreet, etStreet, getString(R.string.input_address));
                isPass = false;
            }
            if (city.isEmpty() && !"citcon".equals(cardType)) {
                AppView.editTextShowWarning(mContext, layoutCity, etCity, getString(R.string.please_enter_city));
                isPass = false;
            }
            if (postal.isEmpty() && !"citcon".equals(cardType)) {
                AppView.editTextShowWarning(mContext, layoutPostal, etPostal, getString(R.string.please_enter_postal));
                isPass = false;
            }
            if (province.isEmpty() && !"citcon".equals(cardType)) {
                AppView.editTextShowWarning(mContext, layoutProvince, etProvince, getString(R.string.please_enter_postal));
                isPass = false;
            }
            if (isCardCountryCode) {
                country = country.toUpperCase(Locale.US);
                if (!isValidCountryCode(country)) {
                    AppView.editTextShowWarning(mContext, layoutCountry, etCountry, getString(R.string.payment_invalid_country_code));
                    isPass = false;
                }
            } else {
                if (country.isEmpty()) {
                    AppView.editTextShowWarning(mContext, layoutCountry, etCountry, getString(R.string.please_enter_country));
                    isPass = false;
                }
            }
            // A new User_address is created when none existed, otherwise the existing object is
            // overwritten in place; its id later goes into the pay request. Zeros are passed for
            // the last two arguments.
            if (isPass) {
                if (user_address == null) user_address = new User_address();
                user_address.setFullAddress(address, unit, city, province, country, postal, 0, 0);
            }
            return isPass;
        }
        return true;
    }

    /**
     * The uppercase filter keeps only ASCII letters and uppercases them; returning null tells
     * Android to accept the source unchanged, so a value is returned only when something was
     * dropped or recased. It runs before the two-character length filter, so the limit counts the
     * cleaned letters. Example: pasting "c-a" yields "CA".
     */
    private void setupCountryCodeInput(TextInputEditText editText) {
        InputFilter uppercaseFilter = (source, start, end, dest, dstart, dend) -> {
            if (source == null || start == end) return null;
            StringBuilder builder = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                    builder.append(Character.toUpperCase(c));
                }
            }
            String result = builder.toString();
            String original = source.subSequence(start, end).toString();
            if (original.equals(result)) return null;
            return result;
        };
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(2);
        editText.setFilters(new InputFilter[]{uppercaseFilter, lengthFilter});
    }

    /**
     * Passes only for exactly two uppercase ASCII letters; an empty or one-letter entry fails.
     * Callers uppercase the text first.
     */
    private boolean isValidCountryCode(String code) {
        return code.matches("[A-Z]{2}");
    }

    /**
     * Sends a pre-order for AliPay or WeChat Pay. For delivery orders only the address id is sent;
     * for other deliver types an AddressInfo holding just the name and phone is sent. The reply
     * replaces iPreOrderRsp; trade number "ZERO_PAYMENT" skips the wallet and sends the cart pay
     * request via message 0, otherwise message 1 or 2 starts the wallet.
     */
    private void paymentApi() {
        IPreOrderV4Req iPreOrderReq = new IPreOrderV4Req();
        iPreOrderReq.setPayment_type(payment_type);
        if (iCalPKOrderReq != null) {
            iPreOrderReq.setDeliver_id(iCalPKOrderReq.getDeliver_id());
            iPreOrderReq.setCarrier_id(iCalPKOrderReq.getCarrier_id());
            iPreOrderReq.setPackage_flag(iCalPKOrderReq.getPackage_flag());
            iPreOrderReq.setL_voucher_id(iCalPKOrderReq.getL_voucher_id());
            iPreOrderReq.setPromotion_code(iCalPKOrderReq.getPromotion_code());
            iPreOrderReq.setPoint_redeem(iCalPKOrderReq.getPoint_redeem());
            iPreOrderReq.setRewardInfo(rewardInfo);
            iPreOrderReq.setMemo(payment_type == 1 ? "AliPay" : "WeChatPay");
            if (iCalPKOrderReq.getDeliver_id() == DeliverType.DELIVER_TYPE_DELIVER.getDeliverType()) {
                iPreOrderReq.setAddress(null);
                if (user_address != null) {
                    iPreOrderReq.setAddress_id(user_address.getId());
                }
            } else {
                iPreOrderReq.address = new AddressInfo();
                if (user_address != null) {
                    iPreOrderReq.address.setName(user_address.getName());
                    iPreOrderReq.address.setPhone(user_address.getPhone());
                }
            }
        }
        HostCall.config(HostCallRequest.PreOrder, iPreOrderReq).postRequest(this, true, IPreOrderRsp.class, new ICallBack() {
            @Override
            public void CallBack(Object obj) {
                HeadRsp headRsp = (HeadRsp) obj;
                iPreOrderRsp = (IPreOrderRsp) headRsp.body;
                PreOrderInfo preOrderInfo = iPreOrderRsp.getPreorderInfo();
                if (preOrderInfo != null && preOrderInfo.getTradeNo().equals("ZERO_PAYMENT")) {
                    // Zero-payment case: no token, no card data and no card saving, and the memo
                    // "AliPay" or "WeChatPay" set above goes in the place paymentCard uses for the
                    // last-four value. Without a stored address (a pickup) the address id is 0.
                    iCartPKPayV5Req.setReq(1, payment_type, false, false, iCalPKOrderReq.getDeliver_id(),
                            iCalPKOrderReq.getPackage_flag(), iCalPKOrderReq.getShip_policy(),
                            iCalPKOrderReq.getCarrier_id(), null, user_address != null ? user_address.getId() : 0,
                            iCalPKOrderReq.getPromotion_code(), iCalPKOrderReq.getL_voucher_id(),
                            rewardInfo, iCalPKOrderReq.getPoint_redeem(), iPreOrderReq.memo);
                    mHandler.sendEmptyMessage(0);
                } else {
                    if (payment_type == 1)
                        mHandler.sendEmptyMessage(1);
                    else if (payment_type == 2)
                        mHandler.sendEmptyMessage(2);
                }
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
            }
        });
    }

    /**
     * Completes a confirmed card payment (types 0, 4, 5). It works out a last-four value, sends -1
     * for a negative ship policy or carrier, then posts the request through callPayment. Nothing
     * happens when user_address is null.
     */
    private void paymentCard() {
        if (user_address != null) {
            String lastFour = "";
            // customerpay set means a saved card, whose last four come from the record matching
            // the checked radio. Otherwise they come from user_card after a Stripe token, or from
            // the raw card number, e.g. "4111111111111111" gives "1111".
            if (iCartPKPayV5Req.customerpay) {
                if (binding.paymentRgUseSavedCard.isChecked() && GlobalVar.Pay_iPaymentInfo.getUser_card() != null) {
                    lastFour = GlobalVar.Pay_iPaymentInfo.getUser_card().getLast4();
                } else if (binding.paymentRgUseSavedCitconCard.isChecked() && GlobalVar.Pay_iPaymentInfo.getCitcon_user_card() != null) {
                    lastFour = GlobalVar.Pay_iPaymentInfo.getCitcon_user_card().getLast4();
                } else if (binding.paymentRgUseSavedUnionCard.isChecked() && GlobalVar.Pay_iPaymentInfo.getCitcon_user_unionpaycard() != null) {
                    lastFour = GlobalVar.Pay_iPaymentInfo.getCitcon_user_unionpaycard().getLast4();
                }
            } else {
                if (user_card != null) {
                    // Stripe gateway (or fallback)
                    lastFour = user_card.getLast4();
                } else if (iCartPKPayV5Req.cardPayInfo != null && iCartPKPayV5Req.cardPayInfo.getCardInfo() != null) {
                    // Citcon/Union V5 raw card — derive last4 from card number
                    String cardNo = iCartPKPayV5Req.cardPayInfo.getCardInfo().getCardNumber();
                    if (cardNo != null && cardNo.length() >= 4) {
                        lastFour = cardNo.substring(cardNo.length() - 4);
                    }
                }
            }
            // For types 4 and 5 the last-four value is replaced by a fixed marker string, whatever
            // was derived above.
            if (payment_type == 4) {
                lastFour = "CtCardPay=4";
            } else if (payment_type == 5) {
                lastFour = "CtUnionPay=5";
            }
            // Example: a ship policy of -2 becomes -1, while 3 stays 3; the carrier id is handled
            // the same way.
            int ship_policy = iCalPKOrderReq.getShip_policy() >= 0 ? iCalPKOrderReq.getShip_policy() : -1;
            int carrier_id = iCalPKOrderReq.getCarrier_id() >= 0 ? iCalPKOrderReq.getCarrier_id() : -1;
            iCartPKPayV5Req.setReq(1, payment_type, isRememberCard, iCalPKOrderReq.getDeliver_id(), iCalPKOrderReq.getPackage_flag(),
                    ship_policy, carrier_id, null, user_address.getId(), iCalPKOrderReq.getPromotion_code(), iCalPKOrderReq.getL_voucher_id(),
                    rewardInfo, iCalPKOrderReq.getPoint_redeem(), lastFour);
            callPayment(iCartPKPayV5Req);
        }
    }

    /**
     * Posts the cart pay request. On success the reply memo, when present, provides the title,
     * photo and superpage for the result screen, which opens with pay type 3 and status 0; without
     * a memo those are empty strings.
     */
    private void callPayment(ICartPKPayV5Req iCartPKPayV5Req) {
        HostCall.config(HostCallRequest.CartPKPay, iCartPKPayV5Req).postRequest(this, true, ICartPKPayV5Rsp.class,
                new ICallBack() {
                    @Override
                    public void CallBack(Object obj) {
                        HeadRsp headRsp = (HeadRsp) obj;
                        ICartPKPayV5Rsp iCartPKPayV5Rsp = (ICartPKPayV5Rsp) headRsp.body;
                        MarketTitle marketTitle = iCartPKPayV5Rsp.getMemo();
                        if (marketTitle != null) {
                            gotoPaymentResult(3, 0, marketTitle.getTitle(), marketTitle.getPhoto(), marketTitle.getSuperpage(), "");
                        } else {
                            gotoPaymentResult(3, 0, "", "", "", "");
                        }
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                    }
                });
    }

    /**
     * Regroups the card number into blocks of four after each edit, and the isFormatting flag
     * stops the replace call from re-entering this watcher. Example: "4242424242" becomes "4242
     * 4242 42", and the cursor moves to the end whenever the text was changed.
     */
    private void setupCardNumberFormatting(TextInputEditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            private boolean isFormatting = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isFormatting) return;
                isFormatting = true;
                String digits = s.toString().replace(" ", "");
                StringBuilder formatted = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    if (i > 0 && i % 4 == 0) {
                        formatted.append(' ');
                    }
                    formatted.append(digits.charAt(i));
                }
                // When the grouping is already right nothing is replaced, leaving the cursor where
                // the user put it.
                if (!formatted.toString().equals(s.toString())) {
                    s.replace(0, s.length(), formatted.toString());
                    editText.setSelection(formatted.length());
                }
                isFormatting = false;
            }
        });
    }

    /**
     * Inserts the MM/YY slash after the second digit while typing. beforeTextChanged saves the old
     * length so deletions are left alone, letting backspace remove the slash. Example: typing "1"
     * then "2" gives "12/", a following "3" gives "12/3", and pasting "1227" into an empty box
     * gives "12/27".
     */
    private void setupExpiryFormatting(TextInputEditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            private boolean isFormatting = false;
            private int prevLength = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                prevLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isFormatting) return;
                isFormatting = true;
                String text = s.toString();
                String digits = text.replace("/", "");
                if (text.length() > prevLength && digits.length() >= 2) {
                    String formatted = digits.substring(0, 2) + "/" + digits.substring(2);
                    if (!formatted.equals(text)) {
                        s.replace(0, s.length(), formatted);
                        // Math.min keeps the cursor inside the edited text.
                        editText.setSelection(Math.min(formatted.length(), s.length()));
                    }
                }
                isFormatting = false;
            }
        });
    }

    /**
     * No loading step is needed here; everything is set up in initViews.
     */
    @Override
    protected void loadData() {

    }

    /**
     * Starts AliPay on a worker thread from the pre-order reply. A non-empty payInfo is opened as
     * a URI with ACTION_VIEW; if that throws, the result screen opens with status 1. Otherwise the
     * signed order string goes to the AliPay SDK's PayTask.pay, which blocks until the payment
     * ends, hence the worker thread; its result comes back through alipayHandler.
     */
    private void alipay() {
        // The trade number is stored in GlobalVar before the hand-off.
        GlobalVar._strAliPayTradeNo = iPreOrderRsp.getPreorderInfo().getTradeNo();
        Runnable payRunnable = () -> {
            String payInfo = iPreOrderRsp.getPreorderInfo().getPayInfo();
            if (payInfo != null && !payInfo.trim().isEmpty()) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(payInfo));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    Log.d("AliPay", "startAliPay via HTTPS deep link");
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("AliPay", "startAliPay Fail:" + e.getMessage());

                    //多加一个错误提示。
                    Intent i = new Intent(this, PaymentResultActivity.class);
                    i.putExtra("payType", 1); // 1 = AliPay
                    i.putExtra("status", 1);
                    i.putExtra("resultstatus", "");
                    startActivity(i);  // 启动 PaymentResultActivity
                }
            } else {
                String orderString = iPreOrderRsp.getPreorderInfo().getPaySign();
                PayTask alipay = new PayTask(this);
                String result = alipay.pay(orderString, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                alipayHandler.sendMessage(msg);
            }

        };
        Thread t = new Thread(payRunnable);
        t.start();
    }

    /**
     * Opens the result screen with the pay type (1 AliPay, 3 cart pay), status, optional title,
     * photo and superpage, and the SDK result status, then finishes this activity so back does not
     * return to the payment form.
     */
    public void gotoPaymentResult(int payType, int status, String sMessage, String sPhoto, String sSuperPage, String resultstatus) {
        Intent intent = new Intent(PaymentActivity.this, PaymentResultActivity.class);
        intent.putExtra("payType", payType);
        intent.putExtra("status", status);
        intent.putExtra("sMessage", sMessage);
        intent.putExtra("sPhoto", sPhoto);
        intent.putExtra("sSuperPage", sSuperPage);
        intent.putExtra("resultstatus", resultstatus);
        startActivity(intent);
        finish();
    }
}
