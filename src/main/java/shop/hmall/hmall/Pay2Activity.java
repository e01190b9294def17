/*
 * Runs the last step of cart checkout: the shopper pays with a saved card, or enters a new card
 * and, unless it matches the shipping address, a billing address. onCreate finds the views, fills
 * the country and province spinners from GlobalVar.Pay_iPaymentInfo and attaches listeners. Every
 * text change, spinner choice or card-mode click calls TryEnablePayButton, which decides whether
 * the confirm button can be pressed. Confirming builds one ICartPayReq from GlobalVar's shipping
 * address and cart lines. A saved card is charged directly; a new card is first turned into a
 * Stripe token whose id is sent with the same request to user/cartpay. Success empties the local
 * cart and returns to FPageActivity, and failures are shown through ShowMessage.
 */
package shop.hmall.hmall;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.stripe.android.Stripe;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;
import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.ICartPayReq;
import com.lorsavo.hmall.iface.ICartPayRsp;
import com.lorsavo.hmall.iface.entity.AddressInfo;
import com.lorsavo.hmall.iface.entity.OrderDealInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Pay2Activity extends AppCompatActivity {

    /**
     * Saved-card row; set to half opacity in new-card mode and hidden entirely when no saved card
     * exists.
     */
    private View m_vwSavedCard;
    private View m_vwNewCard;
    /**
     * The two radio buttons are kept mutually exclusive by hand in their click handlers, and
     * TryEnablePayButton reads their checked state to choose which rules apply.
     */
    private RadioButton m_bttnSavedCard;
    private RadioButton m_bttnNewCard;
    /**
     * When m_bttnSameAddr is checked, the Stripe card gets the shipping address from GlobalVar
     * instead of the billing fields, and the billing fields may stay empty.
     */
    private CheckBox m_bttnSaveCardInfo, m_bttnSameAddr;
    private Spinner m_spnBProvince,m_spnBCountry;
    private ImageView m_imgCardBrand;
    private TextView m_txtCardLast4;
    /**
     * Billing address block; the same-address checkbox slides it out and back in, and it is shown
     * from the start when Pay_iShippingTag is 0.
     */
    private View m_vwBAddr;
    private TextView m_BAddrTitle;
    private EditText m_edtBStreetno, m_edtBUnit, m_edtBCity;
    /**
     * Its enabled state and opacity are kept in step with the inputs by TryEnablePayButton.
     */
    private Button m_bttnConfirmPay;
    private EditText m_edtCardHolder, m_edtCardNo, m_edtCardExp, m_edtCardCVC;  //cardholder, "name on card"
    private EditText m_edtBPostal;
    /**
     * Expiry month (1 to 12) and four-digit year. Only PickMonthYear's Done button writes them,
     * and they are handed to the Stripe Card builder; both stay 0 until a date is picked.
     */
    private int m_iMonth, m_iYear;
    private ArrayAdapter<String> m_adapterBProv, m_adapterBCoun;
    /**
     * Both lists are static, so their contents outlive this activity instance. The country list is
     * rebuilt on every onCreate and the province list on every real country selection, each with a
     * placeholder at row 0 where one is added.
     */
    private static List<String> m_lstBProv = new ArrayList<String>();
    private static List<String> m_lstBCoun = new ArrayList<String>();
    /**
     * Sets up the whole screen from GlobalVar values filled by earlier screens: views, spinners,
     * totals, default card mode, then all listeners.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay2);

        // Keeps the keyboard hidden on entry and stops the window from resizing or panning when
        // the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        m_vwSavedCard = findViewById(R.id.Pay_vwSavedCard);
        m_vwNewCard = findViewById(R.id.Pay_ViewNewCard);
        m_bttnSavedCard = (RadioButton) findViewById(R.id.Pay_UseSavedCard);
        m_bttnNewCard  = (RadioButton) findViewById(R.id.Pay_UseNewCard);
        m_bttnSaveCardInfo = (CheckBox) findViewById(R.id.Pay_SaveCardInfo);
        m_imgCardBrand = (ImageView) findViewById(R.id.Pay_CardBrand);
        m_txtCardLast4 = (TextView) findViewById(R.id.Pay_CardLast4);
        m_edtCardHolder = (EditText) findViewById(R.id.Pay_Cardholder);
        m_edtCardNo = (EditText) findViewById(R.id.Pay_CardNo);
        m_edtCardExp = (EditText) findViewById(R.id.Pay_Exp);
        m_edtCardCVC = (EditText) findViewById(R.id.Pay_CVC);

        m_bttnSameAddr = (CheckBox) findViewById(R.id.Pay2_chkSameAddr);
        m_vwBAddr = findViewById(R.id.Pay2_vwBAddr);
        m_BAddrTitle = (TextView) findViewById(R.id.Pay2_BAddrTitle);
        m_edtBStreetno = (EditText) findViewById(R.id.Pay2_BStreetno);
        m_edtBUnit = (EditText) findViewById(R.id.Pay2_BUnit);
        m_edtBCity = (EditText) findViewById(R.id.Pay2_Bcity);
        m_spnBProvince = (Spinner) findViewById(R.id.Pay2_BProvince);
        m_spnBCountry = (Spinner) findViewById(R.id.Pay2_BCountry);
        m_edtBPostal = (EditText) findViewById(R.id.Pay2_BPostal);
        // The province adapter wraps the static m_lstBProv directly, so refilling that list and
        // notifying the adapter is enough to refresh the spinner.
        m_adapterBProv = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, m_lstBProv);
        m_spnBProvince.setAdapter(m_adapterBProv);
        m_spnBProvince.setSelection(0);

        m_bttnConfirmPay = (Button) findViewById(R.id.Pay_ConfirmPay);
        // The confirm button starts disabled with white text at 40% opacity; only
        // TryEnablePayButton turns it back on.
        m_bttnConfirmPay.setEnabled(false);
        m_bttnConfirmPay.setTextColor(android.graphics.Color.parseColor("#ffffff"));
        m_bttnConfirmPay.setAlpha((float) 0.4);

        // Row 0 is the <Country> placeholder, so spinner row n maps to l_country index n-1 in the
        // country listener.
        m_lstBCoun.clear();
        m_lstBCoun.add("<Country>");
        for (int i= 0; i<GlobalVar.Pay_iPaymentInfo.l_country.size(); i++)
            m_lstBCoun.add(GlobalVar.Pay_iPaymentInfo.l_country.get(i).name);
        m_adapterBCoun = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, m_lstBCoun);
        m_spnBCountry.setAdapter(m_adapterBCoun);
        // Preselects the first real country rather than the placeholder.
        m_spnBCountry.setSelection(1);

        TextView  txtNItems = (TextView)findViewById(R.id.Pay_NItemBottom2);
        // The singular label is used only for exactly one item; zero or several read "Items".
        if (GlobalVar.Pay_iNItems == 1)
            txtNItems.setText(String.valueOf(GlobalVar.Pay_iNItems) + " Item");
        else
            txtNItems.setText(String.valueOf(GlobalVar.Pay_iNItems) + " Items");

        TextView txtCurrentyBottom =(TextView)findViewById(R.id.Pay2_Currenty);
        TextView txtTotalBottom =(TextView)findViewById(R.id.Pay2_TotalBottom);

        // Each branch writes CAD and the total formatted to two decimals, e.g. 12.5 is shown as
        // $12.50.
        switch (GlobalVar.User_strContury) {
            case "CA":
                txtCurrentyBottom.setText("CAD");
                txtTotalBottom.setText("$" + String.format("%.2f", GlobalVar.Pay_dTotal));
                break;
            case "US":
                txtCurrentyBottom.setText("CAD");
                txtTotalBottom.setText("$" + String.format("%.2f", GlobalVar.Pay_dTotal));
                break;
            default:
                txtCurrentyBottom.setText("CAD");
                txtTotalBottom.setText("$" + String.format("%.2f", GlobalVar.Pay_dTotal));
        }
        // A non-empty last-four string marks a saved card, so saved-card mode is selected by
        // default and the new-card inputs and checkboxes are disabled.
        if (! GlobalVar.Pay_strSavedCard4.equals("")) {
            // Only the first letter of the upper-cased brand picks the logo: V, M and A map to
            // their own logos and any other letter to the generic one, e.g. "visa" becomes "V".
            switch (GlobalVar.Pay_strSavedCardBrand.toUpperCase().charAt(0)) {
                case 'V':
                    m_imgCardBrand.setImageResource(R.drawable.cardlogo_visa);
                    break;
                case 'M':
                    m_imgCardBrand.setImageResource(R.drawable.cardlogo_ms);
                    break;
                case 'A':
                    m_imgCardBrand.setImageResource(R.drawable.cardlogo_amex);
                    break;
                default:
                    m_imgCardBrand.setImageResource(R.drawable.cardlogo_other);
            }
            // The masked display shows only the last four digits, taken from the payment info's
            // user_card.
            m_txtCardLast4.setText("...... " + GlobalVar.Pay_iPaymentInfo.user_card.last4);
            m_bttnSavedCard.setChecked(true);
            m_bttnNewCard.setChecked(false);
            m_vwSavedCard.setAlpha((float) 1);
            m_vwNewCard.setAlpha((float) 0.5);
            m_edtCardHolder.setEnabled(false);
            m_edtCardNo.setEnabled(false);
            m_edtCardExp.setEnabled(false);
            m_edtCardCVC.setEnabled(false);
            m_bttnSaveCardInfo.setEnabled(false);
            m_bttnSameAddr.setEnabled(false);

            // With the saved card checked, this enables the confirm button at once.
            TryEnablePayButton();
        } else {
            // With no saved card, that option is hidden and new-card mode is forced, so
            // TryEnablePayButton applies the full field checks.
            m_vwSavedCard.setVisibility(View.GONE);
            m_vwNewCard.setAlpha((float) 1);
            m_bttnNewCard.setSelected(true);
            m_bttnNewCard.setChecked(true);
        }
        // When Pay_iShippingTag is 0 the billing block is shown and the same-address checkbox is
        // hidden, so the user cannot toggle it here.
        if (GlobalVar.Pay_iShippingTag == 0) {
            m_vwBAddr.setVisibility(View.VISIBLE);
            m_BAddrTitle.setVisibility(View.VISIBLE);
            m_bttnSameAddr.setVisibility(View.GONE);
        }

        ////////////////////////////////////////////////
        // Card Expiration selection
        ////////////////////////////////////////////////
        m_edtCardExp.setFocusable(false);
        // The expiry field cannot take focus, so it cannot be typed into. Its text comes only from
        // the picker, which also sets m_iMonth and m_iYear, so a non-empty expiry always has
        // matching numbers behind it.
        m_edtCardExp.setClickable(true);
        m_edtCardExp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PickMonthYear only shows the dialog and returns; the field text is set later by
                // Done. Focus therefore moves to the CVC before a date is chosen.
                PickMonthYear(m_edtCardExp);
                m_edtCardCVC.requestFocus();
            }
        });

        ////////////////////////////////////////////
        // Province change event handler
        ////////////////////////////////////////////
        m_spnBProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Any province change, including back to the placeholder, re-runs the button check.
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                TryEnablePayButton();
            }

            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });
        ////////////////////////////////////////////////
        // Country change event handler
        ////////////////////////////////////////////////
        m_spnBCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // The check runs before the province list is rebuilt, so it still sees the
                // previous province selection.
                TryEnablePayButton();
                int c = m_spnBCountry.getSelectedItemPosition();
                // Row 0 is the country placeholder; picking it leaves the province list as it was.
                if (c != 0) {
                    m_lstBProv.clear();

                    // Adds a placeholder heading only for Canada or the US, matched on the
                    // upper-cased name in the listed English or Chinese spellings. Other countries
                    // get none, so their first real province sits at row 0.
                    switch (m_spnBCountry.getSelectedItem().toString().toUpperCase()) {
                        case "CANADA":
                        case "加拿大":
                        case "CA":
                            m_lstBProv.add("<Province>");
                            break;
                        case "US":
                        case "美国":
                        case "USA":
                            m_lstBProv.add("<State>");
                            break;
                        default:
                            break;
                    }

                    // c-1 skips the country placeholder: selecting row 2 reads l_country.get(1)
                    // and appends its province names in order.
                    for (int i= 0; i<GlobalVar.Pay_iPaymentInfo.l_country.get(c-1).l_province.size(); i++)
                        m_lstBProv.add(GlobalVar.Pay_iPaymentInfo.l_country.get(c-1).l_province.get(i).name.toString());

                    // The adapter shares the same static list, so this refresh shows the new
                    // provinces, and selection goes back to row 0.
                    m_adapterBProv.notifyDataSetChanged();
                    m_spnBProvince.setSelection(0);
                }
            }

            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });
        // Saved-card mode dims and disables every new-card and billing input, then re-checks the
        // button, which is always enabled in this mode.
        m_bttnSavedCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_bttnSavedCard.setChecked(true);
                m_bttnNewCard.setChecked(false);
                m_vwSavedCard.setAlpha((float) 1);
                m_vwNewCard.setAlpha((float) 0.5);
                m_edtCardHolder.setEnabled(false);
                m_edtCardNo.setEnabled(false);
                m_edtCardExp.setEnabled(false);
                m_edtCardCVC.setEnabled(false);
                m_edtBStreetno.setEnabled(false);
                m_edtBUnit.setEnabled(false);
                m_edtBCity.setEnabled(false);
                m_edtBPostal.setEnabled(false);
                m_spnBProvince.setEnabled(false);
                m_spnBCountry.setEnabled(false);
                m_bttnSameAddr.setEnabled(false);
                m_bttnSaveCardInfo.setEnabled(false);
                m_bttnSaveCardInfo.setEnabled(false);
                TryEnablePayButton();
            }
        });
        // New-card mode re-enables every input that saved-card mode turned off, and the button
        // check then applies the field rules.
        m_bttnNewCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_bttnSavedCard.setChecked(false);
                m_bttnNewCard.setChecked(true);
                m_vwSavedCard.setAlpha((float) 0.5);
                m_vwNewCard.setAlpha((float) 1);
                m_edtCardHolder.setEnabled(true);
                m_edtCardNo.setEnabled(true);
                m_edtCardExp.setEnabled(true);
                m_edtCardCVC.setEnabled(true);
                m_edtBStreetno.setEnabled(true);
                m_edtBUnit.setEnabled(true);
                m_edtBCity.setEnabled(true);
                m_edtBPostal.setEnabled(true);
                m_spnBProvince.setEnabled(true);
                m_spnBCountry.setEnabled(true);
                m_bttnSameAddr.setEnabled(true);
                m_bttnSaveCardInfo.setEnabled(true);
                m_bttnSaveCardInfo.setEnabled(true);
                TryEnablePayButton();
            }
        });
        // The check runs before the slide because it depends only on the checkbox state, not on
        // whether the billing block is visible.
        m_bttnSameAddr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TryEnablePayButton();
                if (m_bttnSameAddr.isChecked()) {
                    // Slides the billing block 1000 pixels up over 100 ms and sets it GONE only
                    // when the slide ends, so it stays drawn while moving.
                    Animation move = new TranslateAnimation(0, 0, 0, -1000);
                    move.setDuration(100);
                    m_vwBAddr.startAnimation(move);
                    move.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            m_vwBAddr.setVisibility(View.GONE);
                        }
                    });
                }
                else {
                    // The reverse slide starts 1000 pixels above and moves back into place; the
                    // block is made visible as the animation starts, so it is drawn while moving.
                    Animation move = new TranslateAnimation(0, 0, -1000, 0);
                    move.setDuration(100);
                    m_vwBAddr.startAnimation(move);
                    move.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            m_vwBAddr.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                        }
                    });

                }
            }
        });
        m_bttnConfirmPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for a last confirmation, and nothing is sent until OK. The dialog cannot be
                // dismissed by Back or an outside touch, only by its two buttons.
                AlertDialog.Builder dlg = new AlertDialog.Builder(Pay2Activity.this);
                dlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                dlg.setMessage(getResources().getString(R.string.Pay_LastConfirm));
                dlg.setCancelable(false);
                dlg.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Declared final so the Stripe and HostCall callbacks, which run later,
                        // can fill in and send this same request.
                        final ICartPayReq iCartPayReq = new ICartPayReq();
                        iCartPayReq.inapp = 1;
                        iCartPayReq.remember = m_bttnSaveCardInfo.isChecked();
                        // customerpay is true for the saved card; remember mirrors the save-card
                        // box, whose state is sent even when saved-card mode has disabled it.
                        iCartPayReq.customerpay = m_bttnSavedCard.isChecked();
                        iCartPayReq.pay_token = null;
                        // Shipping tag 1 sends deliver_id -1, and any other tag sends 1.
                        iCartPayReq.deliver_id = (GlobalVar.Pay_iShippingTag == 1)?-1:1;
                        // The order address is always the shipping address from GlobalVar, with id
                        // -1. The billing fields never go into this request; they are passed only
                        // to Stripe.
                        iCartPayReq.address = new AddressInfo();
                        iCartPayReq.address.id = -1;
                        iCartPayReq.address.name = GlobalVar.User_ShippingAddr.name;
                        iCartPayReq.address.phone = GlobalVar.User_ShippingAddr.phone;
                        iCartPayReq.address.line1 = GlobalVar.User_ShippingAddr.line1;
                        iCartPayReq.address.line2 = GlobalVar.User_ShippingAddr.line2;
                        iCartPayReq.address.city = GlobalVar.User_ShippingAddr.city;
                        iCartPayReq.address.postal = GlobalVar.User_ShippingAddr.postal;
                        iCartPayReq.address.province = GlobalVar.User_ShippingAddr.province;
                        iCartPayReq.address.country = GlobalVar.User_ShippingAddr.country;
                        iCartPayReq.promotion_code = "";
                        iCartPayReq.point_redeem = 0;
                        iCartPayReq.memo = GlobalVar.Cart_strMemo;
                        iCartPayReq.l_order_deal = new ArrayList<OrderDealInfo>();
                        // Creates one OrderDealInfo per cart line with its deal id and quantity.
                        // An empty option id sends a null option list; any other id sends a
                        // one-element list holding just that id.
                        for (int i = 0; i < GlobalVar.Cart_lstItems.size(); i++) {
                            OrderDealInfo item = new OrderDealInfo();
                            item.deal_id = GlobalVar.Cart_lstItems.get(i).getDealid();
                            item.quantity = GlobalVar.Cart_lstItems.get(i).getQtty();
                            if (! GlobalVar.Cart_lstItems.get(i).getOptionid().equals("")) {
                                item.l_option_item = new ArrayList<>();
                                item.l_option_item.add(GlobalVar.Cart_lstItems.get(i).getOptionid());
                            }
                            else
                                item.l_option_item = null;
                            iCartPayReq.l_order_deal.add(item);
                        }
                        // With the saved card no token is needed, so the request goes straight to
                        // user/cartpay with pay_token still null.
                        if (m_bttnSavedCard.isChecked()) {
                            // HostCall.ayncCall posts the request to user/cartpay with ICartPayRsp
                            // as the response type, and reports back through ICallBack's CallBack
                            // or CallBackFail.
                            HostCall.ayncCall(Pay2Activity.this, ICartPayRsp.class, "user/cartpay", iCartPayReq, new ICallBack() {
                                @Override
                                public void CallBack(Object response) {
                                    HeadRsp rsp = (HeadRsp) response;
                                    // On success both the local cart store and the in-memory cart
                                    // list are emptied before the success dialog appears, so the
                                    // cart is already cleared when it shows.
                                    GlobalVar._db.deleteAll();
                                    GlobalVar.Cart_lstItems.clear();
                                    AlertDialog.Builder dlg1 = new AlertDialog.Builder(Pay2Activity.this);
                                    dlg1.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                                    dlg1.setMessage(getResources().getString(R.string.Pay_Success));
                                    dlg1.setCancelable(false);
                                    dlg1.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Only this OK leads back to FPageActivity.
                                            ContinueShopping();
                                        }
                                    });
                                    dlg1.show();
                                }

                                @Override
                                public void CallBackFail(Object response, String sErrCode, String sMessage) {
                                    // Every server failure shows the same generic message;
                                    // sErrCode and sMessage are not displayed.
                                    ShowMessage(getResources().getString(R.string.Pay_ErrMisc));
                                }
                            });
                        } else {
                            // For a new card, the expiry comes from the numbers set by the picker,
                            // not from parsing the expiry text.
                            Card.Builder cardBuilder = new Card.Builder(m_edtCardNo.getText().toString(),
                                    m_iMonth,
                                    m_iYear,
                                    m_edtCardCVC.getText().toString());
                            // With same-address checked, the name and address sent to Stripe are
                            // the shipping ones, so the name-on-card field is required by the
                            // button check but not used here.
                            if (m_bttnSameAddr.isChecked()) {
                                cardBuilder.name(GlobalVar.User_ShippingAddr.name);
                                cardBuilder.addressLine1(GlobalVar.User_ShippingAddr.line1);
                                cardBuilder.addressLine2(GlobalVar.User_ShippingAddr.line2);
                                cardBuilder.addressCity(GlobalVar.User_ShippingAddr.city);
                                cardBuilder.addressState(GlobalVar.User_ShippingAddr.province);
                                cardBuilder.addressCountry(GlobalVar.User_ShippingAddr.country);
                                cardBuilder.addressZip(GlobalVar.User_ShippingAddr.postal);
                            }
                            else
                            {
                                // Otherwise the typed billing fields are used, and the spinners'
                                // selected text is sent as the state and country names.
                                cardBuilder.name(m_edtCardHolder.getText().toString());
                                cardBuilder.addressLine1(m_edtBStreetno.getText().toString());
                                cardBuilder.addressLine2(m_edtBUnit.getText().toString());
                                cardBuilder.addressCity(m_edtBCity.getText().toString());
                                cardBuilder.addressState(m_spnBProvince.getSelectedItem().toString());
                                cardBuilder.addressCountry(m_spnBCountry.getSelectedItem().toString());
                                cardBuilder.addressZip(m_edtBPostal.getText().toString());
                            }
                            Card card = cardBuilder.build();
                            // Local checks run before any network call, so Stripe is contacted
                            // only when the card passes validateCard.
                            if (card.validateCard()) {
                                // A new Stripe client is built for each attempt, using the
                                // publishable key from the payment info.
                                Stripe stripe = new Stripe(Pay2Activity.this, GlobalVar.Pay_iPaymentInfo.pub_key);
                                stripe.createToken(
                                        card,
                                        new ApiResultCallback<Token>() {
                                            public void onSuccess(Token token) {
                                                // Send token to your server
                                                iCartPayReq.pay_token = token.getId();
                                                // Only the token id, not the card data, is added to
                                                // the request, which then goes to user/cartpay
                                                // exactly as in saved-card mode.
                                                HostCall.ayncCall(Pay2Activity.this, ICartPayRsp.class, "user/cartpay", iCartPayReq, new ICallBack() {
                                                    @Override
                                                    public void CallBack(Object response) {
                                                        HeadRsp rsp = (HeadRsp) response;
                                                        GlobalVar._db.deleteAll();
                                                        GlobalVar.Cart_lstItems.clear();
                                                        AlertDialog.Builder dlg1 = new AlertDialog.Builder(Pay2Activity.this);
                                                        dlg1.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                                                        dlg1.setMessage(getResources().getString(R.string.Pay_Success));
                                                        dlg1.setCancelable(false);
                                                        dlg1.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"), new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                ContinueShopping();
                                                            }
                                                        });
                                                        dlg1.show();
                                                    }

                                                    @Override
                                                    public void CallBackFail(Object response, String sErrCode, String sMessage) {
                                                        ShowMessage(getResources().getString(R.string.Pay_ErrMisc));
                                                    }
                                                });
                                            }

                                            // If token creation fails, a Stripe-specific message
                                            // is shown and nothing is sent to the server.
                                            public void onError(Exception error) {
                                                ShowMessage(getResources().getString(R.string.Pay_ErrStripe));
                                            }
                                        }
                                );
                            } else if (!card.validateNumber()) {
                                // When the local check fails, the first failing test picks the
                                // message, in this order: number, expiry, CVC. If all three pass
                                // but the card is still invalid, the generic message is shown.
                                ShowMessage(getResources().getString(R.string.Pay_ErrCardNo));
                            } else if (!card.validateExpiryDate()) {
                                ShowMessage(getResources().getString(R.string.Pay_ErrExp));
                            } else if (!card.validateCVC()) {
                                ShowMessage(getResources().getString(R.string.Pay_ErrCVC));
                            } else {
                                ShowMessage(getResources().getString(R.string.Pay_ErrMisc));
                            }
                        }
                    }
                });
                // Cancel only dismisses the dialog; no request is built.
                dlg.setNegativeButton(Html.fromHtml("<font color='#000000'>Cancel</font>"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                dlg.show();
            }
        });

        // The on-screen back area closes the page the same way as ToBack.
        View vwBack = findViewById(R.id.Pay_vwBack);
        vwBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ToBack();
            }
        });
        // Every text field gets the same watcher, which re-runs the button check on each change.
        // The unit field is watched too, though the check never requires it.
        m_edtCardHolder.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TryEnablePayButton();
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        m_edtCardNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TryEnablePayButton();
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        m_edtCardExp.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TryEnablePayButton();
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        m_edtCardCVC.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TryEnablePayButton();
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        m_edtBStreetno.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TryEnablePayButton();
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        m_edtBUnit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TryEnablePayButton();
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        m_edtBCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TryEnablePayButton();
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        m_edtBPostal.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TryEnablePayButton();
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    ////////////////////////////////////////////////
    // enable confirm-pay button if credit card info
    // valid
    ////////////////////////////////////////////////
    void TryEnablePayButton() {
        // Saved-card mode needs no input, so the button is enabled without checks. If neither
        // radio button is checked, the button keeps its current state.
        if (m_bttnSavedCard.isChecked()) {
            m_bttnConfirmPay.setEnabled(true);
            m_bttnConfirmPay.setTextColor(android.graphics.Color.parseColor("#ffffff"));
            m_bttnConfirmPay.setAlpha(1);
        }
        else if (m_bttnNewCard.isChecked()) {
            // Holder, number, expiry and CVC must all be non-empty. Unless billing is the shipping
            // address, street, city and postal code must also be filled and both spinners must be
            // off row 0; ArrayAdapter's item id is its position, so id 0 is the first row. The
            // unit field is never required.
            if (m_edtCardHolder.getText().toString().equals("") ||
                    m_edtCardNo.getText().toString().equals("") ||
                    m_edtCardExp.getText().toString().equals("") ||
                    m_edtCardCVC.getText().toString().equals("") ||
                    (!m_bttnSameAddr.isChecked() && (
                    m_edtBStreetno.getText().toString().equals("") ||
                    m_edtBCity.getText().toString().equals("") ||
                    m_edtBPostal.getText().toString().equals("") ||
                    (m_spnBProvince.getSelectedItemId() == 0)||
                    (m_spnBCountry.getSelectedItemId() == 0)))) {
                // The disabled style, white text at 40% opacity, matches the initial state set in
                // onCreate.
                m_bttnConfirmPay.setEnabled(false);
                m_bttnConfirmPay.setTextColor(android.graphics.Color.parseColor("#ffffff"));
                m_bttnConfirmPay.setAlpha((float) 0.4);
            }
            else {
                m_bttnConfirmPay.setEnabled(true);
                m_bttnConfirmPay.setTextColor(android.graphics.Color.parseColor("#ffffff"));
                m_bttnConfirmPay.setAlpha(1);
            }
        }
    }



    ////////////////////////////////////////////////
    // expiration picker
    ////////////////////////////////////////////////
    void PickMonthYear(final EditText v) {
        // Builds the month and year picker in code; nothing is written until Done.
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Expire Date");

        final NumberPicker npMonth = new NumberPicker(this);
        npMonth.setMinValue(1);
        npMonth.setMaxValue(12);
        // Blocking descendant focus keeps the picker's inner text box from taking focus, so values
        // change only by scrolling, not typing.
        npMonth.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        final NumberPicker npYear = new NumberPicker(this);
        // Years run from the current calendar year to 20 years later, so past years cannot be
        // picked.
        int iThisYear = Calendar.getInstance().get(Calendar.YEAR);
        npYear.setMinValue(iThisYear);
        npYear.setMaxValue(iThisYear + 20);
        npYear.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        LinearLayout view = new LinearLayout(this);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        view.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout space = new LinearLayout(this);
        // A fixed 100-pixel-wide empty layout separates the month wheel from the year wheel.
        space.setLayoutParams(new LinearLayout.LayoutParams(100, LinearLayout.LayoutParams.MATCH_PARENT));

        view.addView(npMonth);
        view.addView(space);
        view.addView(npYear);

        alert.setView(view);
        alert.setPositiveButton("Done", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Sends a Back key-down event to the activity before the picker values are read.
                dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                m_iYear = npYear.getValue();
                m_iMonth = npMonth.getValue();
                // Writes a two-digit month, a slash and the year, e.g. month 3 gives "03/"
                // followed by the year. Setting the text fires the expiry watcher, which re-checks
                // the button.
                v.setText(String.format("%02d", m_iMonth) + "/" + Integer.toString(m_iYear));
            }
        });
        alert.show();
    }
    ///////////////////////////////////////////////////////////////////////
    // return to the front page, clearing the activities above it
    ///////////////////////////////////////////////////////////////////////
    public void ContinueShopping() {
        // The front page slides in from the right, the reverse of ToBack's transition.
        Intent intent = new Intent(this, FPageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }
    @Override
    public void onBackPressed() {
        // The default back handling runs first, then ToBack finishes the activity and applies the
        // backward slide.
        super.onBackPressed();
        ToBack();
    }
    ///////////////////////////////////////////////////////////////////////
    // close this page and return to the previous one
    ///////////////////////////////////////////////////////////////////////
    public void ToBack() {
        finish();
        // The left-to-right slide is the reverse of the forward transition used in
        // ContinueShopping.
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }
    ///////////////////////////////////////////////////////////////////////
    // show a message dialog with an OK button
    ///////////////////////////////////////////////////////////////////////
    void ShowMessage(String strMsg) {
        // Uses the same red title as the other dialogs. It is not cancelable, so it closes only
        // through OK, which does nothing else.
        AlertDialog.Builder dlg1 = new AlertDialog.Builder(this);
        dlg1.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
        dlg1.setMessage(strMsg);
        dlg1.setCancelable(false);
        dlg1.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dlg1.show();
    }
////////////////////////////////////////////////////////////////////////
// number picker
////////////////////////////////////////////////////////////////////////
    public class NumberPicker extends android.widget.NumberPicker
    {
        /**
         * Extends the platform NumberPicker only to restyle its internal children as they are
         * added.
         */
        public NumberPicker(Context context)
        {
            super(context);
        }

        @Override
        public void addView(View child)
        {
            // Each addView overload calls the parent first and then restyles the child. All three
            // are overridden so every child gets styled, whichever overload adds it.
            super.addView(child);
            updateView(child);
        }

        @Override
        public void addView(View child, int index, android.view.ViewGroup.LayoutParams params)
        {
            super.addView(child, index, params);
            updateView(child);
        }

        @Override
        public void addView(View child, android.view.ViewGroup.LayoutParams params)
        {
            super.addView(child, params);
            updateView(child);
        }

        /**
         * 修改NumberPicker控件的字体大小和颜色
         */
        private void updateView(View view)
        {
            // Only EditText children, which show the current value, are changed, to 20 sp
            // dark-grey text; any other child is left as it is.
            if(view instanceof EditText)
            {
                ((EditText) view).setTextSize(20);
                ((EditText) view).setTextColor(Color.parseColor("#404040"));

            }
        }
    }
}
