/*
 * Runs the checkout screen where the buyer picks delivery or pickup, fills in an address, and
 * optionally enters a promo code or points to redeem. Every relevant change rebuilds an
 * ICalOrderReq from the form and the cart and posts it to "common/calorder" through
 * HostCall.ayncCall. The callback writes the amounts into GlobalVar and refreshes the summary and
 * bottom bar. TryNextPayButton enables Next only once the required fields are filled. Next copies
 * the chosen address into GlobalVar.User_ShippingAddr and opens Pay2Activity. The spinners put a
 * placeholder at position 0, so a spinner position p maps to server list index p-1.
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
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.ICalOrderReq;
import com.lorsavo.hmall.iface.ICalOrderRsp;
import com.lorsavo.hmall.iface.entity.OrderDealInfo;

import java.util.ArrayList;
import java.util.List;

public class PayActivity extends AppCompatActivity {

	private ScrollView m_Scroll;
	private TextView m_NItems;
	private TextView m_ItemValue;
	private TextView m_PromoSaved;
	private TextView m_Subtotal;
	private TextView m_Tax;
	private TextView m_ShippingFee;
	private TextView m_PointsRedeemed;
	private TextView m_Total;
	private EditText m_edtPromoCode;
	private EditText m_edtPointsUse;
	private EditText m_edtFullname;
	private EditText m_edtPhone;
	private EditText m_edtLine1;
	private EditText m_edtLine2;
	private EditText m_edtCity;
	private Spinner m_spnProvince;
	private ArrayAdapter<String> m_adapterProv;
	private Spinner m_spnCountry;
	private ArrayAdapter<String> m_adapterCoun;
	private EditText m_edtPostal;
	private ImageView m_imgFlag;
	private View m_vwDeliver;
	private View m_vwDuty;
	private TextView m_txtPickupAddr;
	private View m_vwPickup;
	private RadioButton m_bttnDeliver;
	private RadioButton m_bttnPickup;
	private TextView m_TotalBottom;
	private TextView m_CurrencyBottom;
	private Button m_bttnNext;

	/**
	 * Static lists back the province and country adapters, so they outlive this activity and are
	 * shared by every instance of it; onCreate clears and refills the country list, and the
	 * country listener clears and refills the province list.
	 */
	private static List<String> m_lstProv = new ArrayList<String>();
	private static List<String> m_lstCoun = new ArrayList<String >();
	private Context m_Context = null;
	/**
	 * True until the first country selection event has been handled; that first event restores the
	 * saved province, and every later country change resets the province to its placeholder.
	 */
	private boolean m_bProvinceInitSet = true;

	private int DX = 0;
	private int DY = 0;
	private int UX = 0;
	private int UY = 0;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);

        m_Context = this.getApplicationContext();

        m_Scroll = (ScrollView)findViewById(R.id.Pay_Scroll);
        m_NItems = (TextView)findViewById(R.id.Pay_NItems);
        m_ItemValue = (TextView)findViewById(R.id.Pay_ItemValue);
		m_PromoSaved = (TextView)findViewById(R.id.Pay_PromoSaved);
		m_Subtotal = (TextView)findViewById(R.id.Pay_Subtotal);
		m_Tax = (TextView)findViewById(R.id.Pay_Tax);
		m_ShippingFee = (TextView)findViewById(R.id.Pay_ShippingFee);
		m_PointsRedeemed = (TextView)findViewById(R.id.Pay_PointsRedeemed);
		m_Total = (TextView)findViewById(R.id.Pay_Total);
		m_edtPromoCode = (EditText)findViewById(R.id.Pay_PromoCode);
		m_edtPointsUse = (EditText)findViewById(R.id.Pay_PointsUse);
		m_edtFullname = (EditText)findViewById(R.id.Pay_Fullname);
		m_edtPhone = (EditText)findViewById(R.id.Pay_Phone);
		m_edtLine1 = (EditText)findViewById(R.id.Pay_Streetno);
		m_edtLine2 = (EditText)findViewById(R.id.Pay_Unit);
		m_edtCity = (EditText)findViewById(R.id.Pay_city);
		m_spnProvince = (Spinner)findViewById(R.id.Pay_Province);
		m_spnCountry = (Spinner)findViewById(R.id.Pay_Country);
		m_imgFlag = (ImageView)findViewById(R.id.Pay_Flag);
		m_edtPostal = (EditText)findViewById(R.id.Pay_Postal);
		m_vwDuty = findViewById(R.id.Pay_vwDuty);
		m_txtPickupAddr = (TextView)findViewById(R.id.Pay_PickupAddr);
		m_vwDeliver = findViewById(R.id.Pay_Deliver);
		m_vwPickup = findViewById(R.id.Pay_Pickup);
		m_bttnDeliver = (RadioButton)findViewById(R.id.Pay_BttnDeliver);
		m_bttnPickup = (RadioButton)findViewById(R.id.Pay_BttnPickup);
		m_TotalBottom = (TextView)findViewById(R.id.Pay_TotalBottom);
		m_CurrencyBottom = (TextView)findViewById(R.id.Pay_Currenty);
		m_bttnNext = (Button)findViewById(R.id.Pay_Next);

		m_bttnNext = (Button)findViewById(R.id.Pay_Next);
		// Next starts disabled and dimmed; only TryNextPayButton turns it on once the required
		// fields are non-empty.
		m_bttnNext.setEnabled(false);
		m_bttnNext.setTextColor(Color.parseColor("#ffffff"));
		m_bttnNext.setAlpha((float)0.40);

		// When promo codes are switched off both promo rows are hidden and no listener is
		// attached; otherwise the saved code is restored and the summary is recalculated when the
		// keyboard's Done action fires.
		if (!GlobalVar._bPromocodeON) {
			View   vPromo1 = (View)findViewById(R.id.Pay_vwPromocode);
			View   vPromo2 = (View)findViewById(R.id.Pay_vwPromoSaved);
			vPromo1.setVisibility(View.GONE);
			vPromo2.setVisibility(View.GONE);
		}
		else {
			m_edtPromoCode.setText(GlobalVar.Pay_strPromoCode);
			m_edtPromoCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					if (actionId == EditorInfo.IME_ACTION_DONE) {
						GlobalVar.Pay_strPromoCode = m_edtPromoCode.getText().toString();
						UpdatePaySummary("promocode");
					}
					// Returning false leaves the Done action unconsumed, so the keyboard's default
					// Done handling still runs.
					return (false);
				}
			});
		}


		// Same pattern as the promo code: the points rows are hidden when redemption is off,
		// otherwise the saved count is shown and recalculated on Done.
		if (!GlobalVar._bPointRedeemON) {
			View   vPoint1 = (View)findViewById(R.id.Pay_vwPoints);
			View   vPoint2 = (View)findViewById(R.id.Pay_vwPointsRedeemed);
			vPoint1.setVisibility(View.GONE);
			vPoint2.setVisibility(View.GONE);
		}
		else {
			m_edtPointsUse.setText(String.valueOf(GlobalVar.Pay_iPointsUse));
			m_edtPointsUse.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					if (actionId == EditorInfo.IME_ACTION_DONE) {
						// Empty or unparsable input is normalised to 0 in both the field and
						// GlobalVar; for example "abc" or a value too large for an int throws
						// NumberFormatException and becomes 0.
						if (!m_edtPointsUse.getText().toString().equals("")) {
							try {
								GlobalVar.Pay_iPointsUse = Integer.parseInt(m_edtPointsUse.getText().toString());
							} catch (NumberFormatException e) {
								m_edtPointsUse.setText("0");
								GlobalVar.Pay_iPointsUse = 0;
							}
						}
						else {
							m_edtPointsUse.setText("0");
							GlobalVar.Pay_iPointsUse = 0;
						}

						UpdatePaySummary("pointsuse");
					}
					return (false);
				}
			});
		}

		// Get default user shipping address

		m_edtFullname.setText(GlobalVar.User_ShippingAddr.name);
		m_edtPhone.setText(GlobalVar.User_ShippingAddr.phone);
		m_edtLine1.setText(GlobalVar.User_ShippingAddr.line1);
		m_edtLine2.setText(GlobalVar.User_ShippingAddr.line2);
		m_edtCity.setText(GlobalVar.User_ShippingAddr.city);
		m_edtPostal.setText(GlobalVar.User_ShippingAddr.postal);

		// Builds a one-line pickup address from the first pickup location; l_pickup_location must
		// hold at least one entry or get(0) throws.
		m_txtPickupAddr.setText(GlobalVar.Pay_iPaymentInfo.l_pickup_location.get(0).line2
				+ "-"
				+ GlobalVar.Pay_iPaymentInfo.l_pickup_location.get(0).line1
				+ ", "
				+ GlobalVar.Pay_iPaymentInfo.l_pickup_location.get(0).city
				+ ", "
				+ GlobalVar.Pay_iPaymentInfo.l_pickup_location.get(0).province
				+ ", "
				+ GlobalVar.Pay_iPaymentInfo.l_pickup_location.get(0).postal
				+ ", "
				+ GlobalVar.Pay_iPaymentInfo.l_pickup_location.get(0).country
				+ ", Tel: "
				+ GlobalVar.Pay_iPaymentInfo.l_pickup_location.get(0).phone);

		m_adapterProv = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, m_lstProv);
		m_spnProvince.setAdapter(m_adapterProv);

		// The list is rebuilt as a "<Country>" placeholder followed by the server countries in
		// order, so spinner position 2 corresponds to l_country.get(1).
		m_lstCoun.clear();
		m_lstCoun.add("<Country>");
		for (int i = 0; i < GlobalVar.Pay_iPaymentInfo.l_country.size(); i++) {
			m_lstCoun.add(GlobalVar.Pay_iPaymentInfo.l_country.get(i).name);
		}

		m_adapterCoun = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, m_lstCoun);
		m_spnCountry.setAdapter(m_adapterCoun);

		// Set Country

		switch (GlobalVar.User_ShippingAddr.country.toUpperCase())
		{
			case "CA":
				m_spnCountry.setSelection(1);
				break;
			case "US":
				m_spnCountry.setSelection(2);
				break;
			default:
				m_spnCountry.setSelection(1);
		}


		// Fills the summary once with the initial state; the empty field name means no number
		// animation runs.
		UpdatePaySummary("");

		m_spnProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

				// A province change can complete or break the required fields and changes the tax,
				// so Next is re-checked and the summary recalculated.
				TryNextPayButton();
				UpdatePaySummary("province");
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}
		});

		m_spnCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

				TryNextPayButton();

				// Position 0 is the "<Country>" placeholder; it only resets the province selection
				// and leaves the current province list in place.
				int c = m_spnCountry.getSelectedItemPosition();
				if (c == 0) {
					m_spnProvince.setSelection(0);
				}
				else {
					// Set proper province list by the country

					m_lstProv.clear();
					// Matches the displayed country name, in English or the localized form, to
					// pick the flag and the placeholder label; the duty view is shown for the US
					// names and hidden for the Canada names.
					switch (m_spnCountry.getSelectedItem().toString().toUpperCase()) {
						case "CANADA":
							m_imgFlag.setImageResource(R.drawable.icon_flagca);
							m_lstProv.add("<Province>");
							m_vwDuty.setVisibility(View.GONE);
							break;
						case "USA":
							m_imgFlag.setImageResource(R.drawable.icon_flagus);
							m_lstProv.add("<State>");
							m_vwDuty.setVisibility(View.VISIBLE);
							break;
						case "加拿大":
							m_imgFlag.setImageResource(R.drawable.icon_flagca);
							m_lstProv.add("<Province>");
							m_vwDuty.setVisibility(View.GONE);
							break;
						case "美国":
							m_imgFlag.setImageResource(R.drawable.icon_flagus);
							m_lstProv.add("<State>");
							m_vwDuty.setVisibility(View.VISIBLE);
							break;
					}

					// Appends the chosen country's provinces after the placeholder, so province
					// position q corresponds to l_province.get(q-1); for example position 3 is the
					// third province.
					for (int i1 = 0; i1 < GlobalVar.Pay_iPaymentInfo.l_country.get(c-1).l_province.size() ; i1++) {
						m_lstProv.add(GlobalVar.Pay_iPaymentInfo.l_country.get(c-1).l_province.get(i1).name.toString());
					}
					// The adapter wraps the shared static list, so it must be told the list
					// changed before a new selection is made.
					m_adapterProv.notifyDataSetChanged();

					if (m_bProvinceInitSet) {
						// Selects the saved province by display name; indexOf looks for an exact
						// string match in the rebuilt list.
						m_spnProvince.setSelection(m_lstProv.indexOf(GlobalVar.User_ShippingAddr.province));
						m_bProvinceInitSet = false;
					}
					else
						m_spnProvince.setSelection(0);

					UpdatePaySummary("country");
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});

		// A shipping tag of 1 means delivery and any other value means pickup; the last choice is
		// restored and the matching address panel is shown.
		if (GlobalVar.Pay_iShippingTag == 1) {
			m_bttnDeliver.setChecked(true);
			m_bttnPickup.setChecked(false);
			m_vwDeliver.setVisibility(View.VISIBLE);
			m_vwPickup.setVisibility(View.GONE);
			TryNextPayButton();
		}
		else {
			m_bttnDeliver.setChecked(false);
			m_bttnPickup.setChecked(true);
			m_vwDeliver.setVisibility(View.GONE);
			m_vwPickup.setVisibility(View.VISIBLE);
			TryNextPayButton();
		}

		// Both radio buttons are set by hand in each handler so exactly one stays checked, and the
		// tag is updated before the recalculation reads it.
		m_bttnDeliver.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_bttnDeliver.setChecked(true);
				m_bttnPickup.setChecked(false);
				m_vwDeliver.setVisibility(View.VISIBLE);
				m_vwPickup.setVisibility(View.GONE);
				GlobalVar.Pay_iShippingTag = 1;
				TryNextPayButton();
				UpdatePaySummary("shipping");
			}
		});

		m_bttnPickup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_bttnPickup.setChecked(true);
				m_bttnDeliver.setChecked(false);
				m_vwPickup.setVisibility(View.VISIBLE);
				m_vwDeliver.setVisibility(View.GONE);
				GlobalVar.Pay_iShippingTag = 0;
				TryNextPayButton();
				UpdatePaySummary("shipping");
			}
		});

		// Saves the address in the form Pay2Activity will read from GlobalVar. For delivery, id -1
		// marks a typed address and the country code comes from l_country at spinner id minus one
		// (an ArrayAdapter's item id is its position). For pickup, id 1 is used with the buyer's
		// name and phone plus the first pickup location's address.
		m_bttnNext.setOnClickListener(new View.OnClickListener() {
			@Override
            public void onClick(View v) {

				// Save Shipping address

				if (GlobalVar.Pay_iShippingTag == 1) {
					GlobalVar.User_ShippingAddr.id = -1;
					GlobalVar.User_ShippingAddr.name = m_edtFullname.getText().toString();
					GlobalVar.User_ShippingAddr.phone = m_edtPhone.getText().toString();
					GlobalVar.User_ShippingAddr.line1 = m_edtLine1.getText().toString();
					GlobalVar.User_ShippingAddr.line2 = m_edtLine2.getText().toString();
					GlobalVar.User_ShippingAddr.city = m_edtCity.getText().toString();
					GlobalVar.User_ShippingAddr.postal = m_edtPostal.getText().toString();
					GlobalVar.User_ShippingAddr.province = m_spnProvince.getSelectedItem().toString();
					GlobalVar.User_ShippingAddr.country = GlobalVar.Pay_iPaymentInfo.l_country.get((int) m_spnCountry.getSelectedItemId() - 1).code;
				} else {
					GlobalVar.User_ShippingAddr.id = 1;
					GlobalVar.User_ShippingAddr.name = m_edtFullname.getText().toString();
					GlobalVar.User_ShippingAddr.phone = m_edtPhone.getText().toString();
					GlobalVar.User_ShippingAddr.line1 = GlobalVar.Pay_iPaymentInfo.l_pickup_location.get(0).line1;
					GlobalVar.User_ShippingAddr.line2 = GlobalVar.Pay_iPaymentInfo.l_pickup_location.get(0).line2;
					GlobalVar.User_ShippingAddr.city = GlobalVar.Pay_iPaymentInfo.l_pickup_location.get(0).city;
					GlobalVar.User_ShippingAddr.postal = GlobalVar.Pay_iPaymentInfo.l_pickup_location.get(0).postal;
					GlobalVar.User_ShippingAddr.province = GlobalVar.Pay_iPaymentInfo.l_pickup_location.get(0).province;
					GlobalVar.User_ShippingAddr.country = GlobalVar.Pay_iPaymentInfo.l_pickup_location.get(0).country;
				}

				// To Pay2

				Intent intentNext = new Intent(getApplicationContext() , Pay2Activity.class);
				// Request code 0 is passed, but this class handles no result; the slide animation
				// makes the next screen enter from the right.
				startActivityForResult(intentNext, 0);
				overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
			}
		});

		m_edtFullname.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				TryNextPayButton();
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		m_edtPhone.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				TryNextPayButton();
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		m_edtLine1.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				TryNextPayButton();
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
				TryNextPayButton();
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
				TryNextPayButton();
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		View vwBack = (View)findViewById(R.id.Pay_vwBack);
		vwBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ToBack();
			}
		});
    }

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// ToBack finishes the activity and plays the reverse slide, so going back leaves to the
		// right.
		ToBack();
	}

	public void ToBack() {
		finish();
		overridePendingTransition(R.anim.in_from_left,R.anim.out_to_right);
	}

	// Message

	void ShowMessage(String strMsg)
	{
		// Builds a non-cancelable alert with a red title and a single OK button that only
		// dismisses it.
		AlertDialog.Builder dlg = new AlertDialog.Builder(this);
		dlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
		dlg.setMessage(strMsg);
		dlg.setCancelable(false);
		dlg.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>") ,new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		dlg.show();
	}


	// Promo code save dollars calculation and check if the promo code is valid

	void CheckPromoSave() {
		// Resets the saved amount, then applies a code case-insensitively: both codes need an item
		// value of at least 100; one gives 10% (150 gives 15) and the other a flat 10; an empty
		// code does nothing; any other code shows an invalid-code alert.
		GlobalVar.Pay_dPromoSaved = 0;
		switch (GlobalVar.Pay_strPromoCode.toUpperCase()) {
			case "":
				break;
			case "10POFF":
				if (GlobalVar.Pay_dItemValue >= 100)
					GlobalVar.Pay_dPromoSaved = GlobalVar.Pay_dItemValue * 0.1 * 100 / 100;
				break;
			case "10DOFF":
				if (GlobalVar.Pay_dItemValue >= 100)
					GlobalVar.Pay_dPromoSaved = 10;
				break;
			default:
				AlertDialog.Builder dlg = new AlertDialog.Builder(this);
				dlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
				dlg.setMessage("Promo Code Invalid");
				dlg.setCancelable(false);
				dlg.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>") ,new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});
				dlg.show();

				break;
		}
	}

	// Get payment amount

	void UpdatePaySummary(final String strField) {

		ICalOrderReq    iCalOrderReq = new ICalOrderReq();

		// Spinner id minus one gives the server country index; the placeholder yields -1 and an
		// empty country code.
		int countryid = (int)m_spnCountry.getSelectedItemId() - 1;

        if (countryid >= 0) {
			iCalOrderReq.country_code = GlobalVar.Pay_iPaymentInfo.l_country.get(countryid).code;
        }
        else {
			iCalOrderReq.country_code = "";
		}

		int provinceid = (int)m_spnProvince.getSelectedItemId() - 1;

		// The province index is bounds-checked against the selected country's list because the
		// province spinner may still hold entries or a selection from before a country change.
		if (countryid >= 0 && provinceid  >= 0 && provinceid < GlobalVar.Pay_iPaymentInfo.l_country.get(countryid).l_province.size()) {
			iCalOrderReq.province_code = GlobalVar.Pay_iPaymentInfo.l_country.get(countryid).l_province.get(provinceid).code;
		}
		else {
			iCalOrderReq.province_code = "";
		}

		// Delivery is sent as deliver_id -1 and pickup as 1, matching the id convention used when
		// Next saves the address; pickup also replaces the province with the pickup location's
		// province so tax follows the pickup point.
		if (GlobalVar.Pay_iShippingTag == 1) {
			iCalOrderReq.deliver_id = -1;
		}
		else {
			iCalOrderReq.deliver_id = 1;
			iCalOrderReq.province_code = GlobalVar.Pay_iPaymentInfo.l_pickup_location.get(0).province;
		}

		iCalOrderReq.promotion_code = m_edtPromoCode.getText().toString();

		// Points are read from the field rather than GlobalVar, so typed but uncommitted text is
		// included; empty or unparsable text sends 0.
		if (m_edtPointsUse.getText().toString().equals(""))
			iCalOrderReq.point_redeem = 0;
		else {
			try {
				iCalOrderReq.point_redeem = Integer.parseInt(m_edtPointsUse.getText().toString());
			} catch (NumberFormatException e) {
				iCalOrderReq.point_redeem = 0;
			}
		}

		// Set items in order

		iCalOrderReq.l_order_deal = new ArrayList<OrderDealInfo>();

		// Each cart entry becomes one OrderDealInfo with its deal id and quantity; an option id,
		// when non-empty, is sent as a one-element list, otherwise the option list is null.
		for (int i = 0; i < GlobalVar.Cart_lstItems.size(); i++) {
			OrderDealInfo   item = new OrderDealInfo();
			item.deal_id = GlobalVar.Cart_lstItems.get(i).getDealid();
			item.quantity = GlobalVar.Cart_lstItems.get(i).getQtty();

			if (!GlobalVar.Cart_lstItems.get(i).getOptionid().equals("")) {
				item.l_option_item = new ArrayList<String>();
				item.l_option_item.add(GlobalVar.Cart_lstItems.get(i).getOptionid());
			}
			else item.l_option_item = null;

			iCalOrderReq.l_order_deal.add(item);
		}

		HostCall.ayncCall(
				null,
				ICalOrderRsp.class,
				"common/calorder",
				iCalOrderReq,
				new ICallBack() {
					@Override
					public void CallBack(Object response) {
						// The response is a HeadRsp whose body holds the ICalOrderRsp; the amounts
						// arrive as objects and are converted with doubleValue before being
						// stored.
						HeadRsp tRsp = (HeadRsp) response;
						ICalOrderRsp iCalOrderRsp = (ICalOrderRsp) tRsp.body;

						// Save payment calculation results

						GlobalVar.Pay_dSubtotal = iCalOrderRsp.order_amount.sub_total.doubleValue();
						GlobalVar.Pay_dTax = iCalOrderRsp.order_amount.tax_amount.doubleValue();
						// Promo saving and points redeemed are set to 0.0 here, so the lines below
						// show "---" for both rows after every recalculation.
						GlobalVar.Pay_dPromoSaved = 0.0;
						GlobalVar.Pay_dPointsRedeemed = 0.0;
						GlobalVar.Pay_dShippingFee = iCalOrderRsp.order_amount.shipping_amount.doubleValue();
						GlobalVar.Pay_dTotal = iCalOrderRsp.order_amount.total.doubleValue();

						// Display order summary

						// Animation in number

						if (!strField.equals("")) {
							// Slides the changed numbers up from 150 pixels below over 500 ms; one
							// Animation instance is shared, and the total always animates whenever
							// a field name was given.
							Animation ani = new TranslateAnimation( 0.0f, 0.0f, 150.0f, 0.0f);
							ani.setDuration(500);

							switch (strField) {
								case "shipping":
									m_ShippingFee.startAnimation(ani);
									m_Tax.startAnimation(ani);
									break;
								case "province":
									m_Tax.startAnimation(ani);
									break;
								case "country":
									m_Tax.startAnimation(ani);
									break;
								case "promocode":
									m_PromoSaved.startAnimation(ani);
									break;
								case "pointsuse":
									m_PointsRedeemed.startAnimation(ani);
									break;
							}

							m_Total.startAnimation(ani);
						}

						if (GlobalVar.Pay_iNItems == 1) {
							m_NItems.setText(String.valueOf(GlobalVar.Pay_iNItems) + " Item");
						} else {
							m_NItems.setText(String.valueOf(GlobalVar.Pay_iNItems) + " Items");
						}

						// Amounts are shown with two decimals, for example 12.5 becomes "$12.50".
						m_ItemValue.setText(String.format("$%.2f", GlobalVar.Pay_dItemValue));

						if (GlobalVar.Pay_dPromoSaved > 0) {
							m_PromoSaved.setText("- " + String.format("$%.2f", GlobalVar.Pay_dPromoSaved));
						} else
							m_PromoSaved.setText("---");

						m_Subtotal.setText(String.format("$%.2f", GlobalVar.Pay_dSubtotal));

						if (GlobalVar.Pay_dTax > 0) {
							m_Tax.setText(String.format("$%.2f", GlobalVar.Pay_dTax));
						} else
							m_Tax.setText("---");

						// A zero or negative shipping fee is shown as "Free" instead of an amount.
						if (GlobalVar.Pay_dShippingFee > 0) {
							m_ShippingFee.setText(String.format("$%.2f", GlobalVar.Pay_dShippingFee));
						} else
							m_ShippingFee.setText("Free");

						if (GlobalVar.Pay_dPointsRedeemed > 0) {
							m_PointsRedeemed.setText("- " + String.format("$%.2f", GlobalVar.Pay_dPointsRedeemed));
						} else
							m_PointsRedeemed.setText("---");

						m_Total.setText(String.format("$%.2f", GlobalVar.Pay_dTotal));

						// Next is re-checked after the amounts arrive, and the bottom bar is
						// refreshed from the newly stored total.
						TryNextPayButton();
						UpdatePayBottomBar();
					}

					@Override
					public void CallBackFail(Object response, String sErrCode, String sMessage) {
						Log.d("** CalOrder: ", "FAIL");
						// A failed calculation disables and dims Next so the buyer cannot continue
						// without valid amounts; the displayed numbers are left as they were.
						m_bttnNext.setEnabled(false);
						m_bttnNext.setAlpha((float) 0.40);
					}
				}
		);
	}

	// Update bottom bar

	void UpdatePayBottomBar()
	{
		TextView txtNItems = (TextView)findViewById(R.id.Pay_NItemBottom);

		// One item uses the singular label; zero or several use the plural, for example "3 Items".
		if (GlobalVar.Pay_iNItems == 1) {
			txtNItems.setText(String.valueOf(GlobalVar.Pay_iNItems) + " Item");
		} else {
			txtNItems.setText(String.valueOf(GlobalVar.Pay_iNItems) + " Items");
		}

		// Display Currency and Total

		switch (GlobalVar.User_strContury) {
			case "CA":
				m_CurrencyBottom.setText("CA");
				m_TotalBottom.setText("$" + String.format("%.2f", GlobalVar.Pay_dTotal));
				break;
			case "US":
				m_CurrencyBottom.setText("CA");
				m_TotalBottom.setText("$" + String.format("%.2f", GlobalVar.Pay_dTotal));
				break;
			default:
				m_CurrencyBottom.setText("CA");
				m_TotalBottom.setText(String.format("%.2f", GlobalVar.Pay_dTotal));
				break;
		}
	}

	// Enable the next button only when the required fields are filled

	void TryNextPayButton() {

		if (m_bttnDeliver.isChecked()) {
			if (m_edtFullname.getText().toString().equals("") ||
					m_edtPhone.getText().toString().equals("") ||
					m_edtLine1.getText().toString().equals("") ||
					m_edtCity.getText().toString().equals("") ||
					m_edtPostal.getText().toString().equals("") ||
					m_spnProvince.getSelectedItemId() == 0 ||
					m_spnCountry.getSelectedItemId() == 0
					) {
				m_bttnNext.setEnabled(false);
				m_bttnNext.setTextColor(Color.parseColor("#ffffff"));
				m_bttnNext.setAlpha((float) 0.40);
			} else {
				m_bttnNext.setEnabled(true);
				m_bttnNext.setTextColor(Color.parseColor("#ffffff"));
				m_bttnNext.setAlpha((float) 1);
			}
		}
		else if (m_bttnPickup.isChecked()) {
			if (m_edtFullname.getText().toString().equals("") ||
				m_edtPhone.getText().toString().equals(""))
			{
				m_bttnNext.setEnabled(false);
				m_bttnNext.setTextColor(Color.parseColor("#ffffff"));
				m_bttnNext.setAlpha((float) 0.40);
			} else {
				m_bttnNext.setEnabled(true);
				m_bttnNext.setTextColor(Color.parseColor("#ffffff"));
				m_bttnNext.setAlpha((float) 1);
			}
		}
	}
}
