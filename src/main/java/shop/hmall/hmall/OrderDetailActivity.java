/*
 * Shows one order in full: date, number, item count, money amounts, payment card, delivery details
 * and line items, plus a parcel tracking page when the order has a tracking number. onCreate looks
 * up the target views, then sends the order id received from OrderActivity to
 * user/userorderdetail. The success callback fills those views from the reply and inflates one row
 * per transaction line. The WebView is configured after the request is issued and is loaded only
 * from that callback. A right swipe on the scroll view, tracked in DX/DY/UX/UY, closes the screen
 * the same way the back button does.
 */
package shop.hmall.hmall;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IUserOrderDetailRsp;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class OrderDetailActivity extends AppCompatActivity 
{
	private Context context;
	private HashMap<String, Object> m_Order;
	private List<HashMap<String, Object>> m_OrderItemList;
	private ScrollView m_Scroll;
	private LayoutInflater mInflater;

	/**
	 * Touch-down and touch-up coordinates for the swipe-back gesture on the scroll view.
	 */
	private int DX=0,DY=0,UX=0,UY=0;

    private TextView txtCard4Number,txtShopPickInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_detail);
		context=getApplicationContext();

		m_Scroll=(ScrollView)findViewById(R.id.OrderDetail_Scroll);
		//--------------------------------------
		final LinearLayout layCartList=(LinearLayout)findViewById(R.id.OrderDetail_ItemList);
		//--------------------------------------
		mInflater = LayoutInflater.from(context);

		// Order Info
		final TextView txtID=(TextView)findViewById(R.id.OrderDetail_ID);
		// These views are declared final so the anonymous callback below can fill them when the
		// reply arrives.
		final TextView txtDateHHMM=(TextView)findViewById(R.id.OrderDetail_Date);
		final TextView txtItems=(TextView)findViewById(R.id.OrderDetail_Items);
		final TextView txtSubtotal=(TextView)findViewById(R.id.OrderDetail_Subtotal);
		final TextView txtTax=(TextView)findViewById(R.id.OrderDetail_Tax);
		final TextView txtShipping=(TextView)findViewById(R.id.OrderDetail_Shipping);
		final TextView txtTotal=(TextView)findViewById(R.id.OrderDetail_Total);
		// Card
		final TextView txtCardNo=(TextView)findViewById(R.id.OrderDetail_CardNo);
		final ImageView imgCardLogo=(ImageView)findViewById(R.id.OrderDetail_CardLogo);
		// Shipping Addr
		final TextView txtNamePhone=(TextView)findViewById(R.id.OrderDetail_NamePhone);
		final TextView txtAdd1=(TextView)findViewById(R.id.OrderDetail_Address);
		final TextView txtCityPostal=(TextView)findViewById(R.id.OrderDetail_CityPostal);
		// Card digits and pickup/shipping info
		txtCard4Number=(TextView)findViewById(R.id.txtCard4Number);
		txtShopPickInfo=(TextView)findViewById(R.id.txtShipPickInfo);

		//----------------------------------------------------
		// Get order details
		//----------------------------------------------------
		HashMap<String,String> mapCriteria=new HashMap<>();
		// The order id comes from OrderActivity in the orderid extra and is the only query
		// parameter.
		mapCriteria.put("id",getIntent().getStringExtra("orderid"));

		// get Order details
		HostCall.ayncCall_Get(
				this,
				IUserOrderDetailRsp.class,
				"user/userorderdetail",
				mapCriteria,
				new ICallBack()
				{
					@Override
					public void CallBack(Object response)
					{
						HeadRsp tRsp=(HeadRsp)response;
						// The tracking page is loaded only when the tracking value is non-empty,
						// by appending it to a fixed tracking query; otherwise the WebView stays
						// blank.
						IUserOrderDetailRsp OrderDetail = (IUserOrderDetailRsp)(tRsp.body);
						// ---- tracking page of the order's own parcel, once it has one ----
						if (!TextUtils.isEmpty(OrderDetail.orderInfo.tracking))
							((WebView) findViewById(R.id.OrderDetail_Web)).loadUrl("https://www.canadapost.ca/cpotools/apps/track/personal/findByTrackNumber?trackingNumber=" + OrderDetail.orderInfo.tracking + "&LOCALE=en");
						// --- time ---
						Date d=OrderDetail.orderInfo.createtime;
						// Date and time are formatted separately and joined by two spaces, giving
						// the form yyyy/MM/dd  HH:mm.
						String strDateHHMM=
								new SimpleDateFormat("yyyy/MM/dd").format(d)
								+"  "+
								new SimpleDateFormat("HH:mm").format(d);
						txtDateHHMM.setText(strDateHHMM);

						// --- OrderNo ---
						txtID.setText(OrderDetail.orderInfo.id);

						// --- total items ---
						int items=0;
						// The item count sums quantities, not lines: two lines with quantities 2
						// and 3 show 5.
						for(int i=0;i<OrderDetail.orderInfo.l_txn_info.size();i++)
							items+=OrderDetail.orderInfo.l_txn_info.get(i).quantity;
						// Zero items shows --. The money fields below follow the same rule: an
						// amount above zero shows as $ with two decimals (12.5 becomes $12.50),
						// otherwise --. The total is also prefixed by the currency code, which is
						// treated as blank when null.
						if (items>0)
							txtItems.setText(Integer.toString(items));
						else
							txtItems.setText("--");

						// --- Subtotal ---
						if (OrderDetail.orderInfo.sub_total.doubleValue()>0)
							txtSubtotal.setText("$"+String.format("%.2f",OrderDetail.orderInfo.sub_total.doubleValue()));
						else
							txtSubtotal.setText("--");
						// --- Tax ---
						if (OrderDetail.orderInfo.tax_amount.doubleValue()>0)
							txtTax.setText("$"+String.format("%.2f",OrderDetail.orderInfo.tax_amount.doubleValue()));
						else
							txtTax.setText("--");
						// --- Shipping ---
						if (OrderDetail.orderInfo.shipping_amount.doubleValue()>0)
							txtShipping.setText("$"+String.format("%.2f",OrderDetail.orderInfo.shipping_amount.doubleValue()));
						else
							txtShipping.setText("--");
						// --- Total ---
						if (OrderDetail.orderInfo.currency_code==null)
							OrderDetail.orderInfo.currency_code="";
						//-------------
						if (OrderDetail.orderInfo.total.doubleValue()>0)
							txtTotal.setText(OrderDetail.orderInfo.currency_code+"$"+String.format("%.2f", OrderDetail.orderInfo.total.doubleValue()));
						else
							txtTotal.setText("--");

						// --- Card No ---
						String strCardNo;
						// With no card on file, the number shows ---- and the logo keeps its
						// layout default.
						if (OrderDetail.orderInfo.user_card!=null)
						{
							// Only the last four digits are shown, behind a dotted mask.
							strCardNo = "...... "+OrderDetail.orderInfo.user_card.last4;
							OrderDetail.orderInfo.user_card.brand.charAt(0);
						}
						else
							strCardNo="----";
						txtCardNo.setText(strCardNo);

						// --- Card Logo ---
						if (OrderDetail.orderInfo.user_card!=null)
							switch (OrderDetail.orderInfo.user_card.brand.charAt(0))
							{
								// The logo is picked by the first letter of the brand string; any
								// other letter gets the generic logo.
								case 'V':
									imgCardLogo.setImageResource(R.drawable.cardlogo_visa);
									break;
								case 'M':
									imgCardLogo.setImageResource(R.drawable.cardlogo_ms);
									break;
								case 'A':
									imgCardLogo.setImageResource(R.drawable.cardlogo_amex);
									break;
								default:
									imgCardLogo.setImageResource(R.drawable.cardlogo_other);
									break;
							}

						// --- pickup/shipping address ---
						if (OrderDetail.orderInfo.deliver_type>0)
						{
							// A deliver_type above zero selects the pickup wording, the same test
							// the order list uses for status 0.
							txtShopPickInfo.setText(getResources().getString(R.string.Order_PickupInfo));
						}
						else
						{
							txtShopPickInfo.setText(getResources().getString(R.string.Order_ShipInfo));
						}
						txtNamePhone.setText(OrderDetail.orderInfo.shipping_name+", Tel: "+OrderDetail.orderInfo.shipping_contact);
						txtAdd1.setText(OrderDetail.orderInfo.shipping_address);
						// The city and postal line is always cleared.
						txtCityPostal.setText("");


						// ----------------------------
						// Order items in one order
						// ----------------------------
						for (int i=0;i<OrderDetail.orderInfo.l_txn_info.size();i++)
						{
							// --------------------------------
							// One Order_Item -----------------
							// --------------------------------
							View mVwOrderItems = mInflater.inflate(R.layout.order_item, null);
							// photo
							ImageView imgPhoto = (ImageView) mVwOrderItems.findViewById(R.id.OrderItem_Photo);
							HostCall.LoadThumbnail(OrderDetail.orderInfo.l_txn_info.get(i).photo_id,imgPhoto);
							// caption
							TextView txtName=(TextView)mVwOrderItems.findViewById(R.id.OrderItem_Name);
							// The name is capped at two lines with a trailing ellipsis here.
							txtName.setEllipsize(TextUtils.TruncateAt.END);
							txtName.setMaxLines(2);
							txtName.setText(OrderDetail.orderInfo.l_txn_info.get(i).deal_name);
							// option
							TextView txtOption=(TextView)mVwOrderItems.findViewById(R.id.OrderItem_Option);
							if(OrderDetail.orderInfo.l_txn_info.get(i).l_option_item.size()>0)
								txtOption.setText(OrderDetail.orderInfo.l_txn_info.get(i).l_option_item.get(0).getItem_name());
							else
								txtOption.setText("");
							// price
							TextView txtPrice=(TextView)mVwOrderItems.findViewById(R.id.OrderItem_Price);
							// The price object is appended after $ through string concatenation,
							// with no number formatting.
							txtPrice.setText("$"+OrderDetail.orderInfo.l_txn_info.get(i).price);
							// qtty
							TextView txtQtty=(TextView)mVwOrderItems.findViewById(R.id.OrderItem_Qtty);
							txtQtty.setText("x "+OrderDetail.orderInfo.l_txn_info.get(i).quantity);

							// Rows are appended to the item list layout in the reply's line order.
							layCartList.addView(mVwOrderItems);

						} // end for (int i)


					}

					@Override
					public void CallBackFail(Object response, String sErrCode, String sMessage) {
						// On failure only a log entry is written, and every field keeps its layout
						// default.
						Log.i("SERVER: OdrDetail fail",sErrCode);
					}
				}
		);


		// set Back button event
		final View vwBack=findViewById(R.id.OrderDetail_vwBack);
		vwBack.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				ToBack();
			}
		});


        // ---- web page (loads the tracking page when the order arrives) ----
        WebView myWebView = (WebView) findViewById(R.id.OrderDetail_Web);
        // A plain WebViewClient keeps the tracking page's navigation inside this WebView rather
        // than handing it to an external browser.
        myWebView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = myWebView.getSettings();
        // JavaScript and DOM storage are enabled for the tracking page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

		// ------------------------------------------------------
		// -- swipe right to go back
		// ------------------------------------------------------
		m_Scroll.setOnTouchListener(new ScrollView.OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction()==MotionEvent.ACTION_UP)
				{
					UX=(int)event.getX();
					UY=(int)event.getY();
					// A right swipe needs more than 100 px of rightward travel with less than 100
					// px of vertical drift; for example, 150 px right and 40 px down closes the
					// screen.
					if (UX-DX>100 && Math.abs(UY-DY)<100)
						ToBack();
				}
				if (event.getAction()==MotionEvent.ACTION_DOWN)
				{
					DX=(int)event.getX();
					DY=(int)event.getY();
				}

				// Returning false leaves the event to the ScrollView, so scrolling still works.
				return false;
			}
		});
	}


	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		ToBack();
	}

	/**
	 * Closes the screen with a slide-to-the-right animation, matching OrderActivity's return
	 * animation.
	 */
	public void ToBack()
	{
		finish();
		overridePendingTransition(R.anim.in_from_left,R.anim.out_to_right);
	}
}
