/*
 * Shows the user's orders as a paged list with pull-to-refresh, and opens the detail screen for
 * one order. onCreate requests the first page. Each server reply appends its orders to
 * m_AllUserOrder, stores the reply's start, count and more flag, and tells MyAdapter to redraw.
 * Scrolling to the last row requests the next page at start plus count, guarded by
 * m_bServerLoading, while a pull refresh empties the list and starts again at zero. A rightward
 * swipe, tracked in the shared DX/DY/UX/UY fields by touch listeners on the list and on each row,
 * closes the screen the same way the back button does.
 */
package shop.hmall.hmall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IUserOrderListRsp;
import com.lorsavo.hmall.iface.entity.OrderSimpleInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderActivity extends AppCompatActivity
{
	private Context context;
	private boolean m_TopBarOn = true;
	private MyAdapter adapter;
	private SwipeRefreshLayout m_SwipeRefresh;
	private ListView m_ListView;
	private View m_vwTopBar;

	/**
	 * Query parameters reused for every list request; only the "start" entry is rewritten before
	 * each call.
	 */
	private HashMap<String, String> m_Criteria;
	/**
	 * Offset of the page last received, as reported by the server; the next page begins at this
	 * value plus m_iLastGotCount.
	 */
	private int m_iListStart = 0;
	/**
	 * Number of orders in the last page; with start 20 and count 10, the next request asks for
	 * start 30.
	 */
	private int m_iLastGotCount = 0;
	/**
	 * Set before a scroll-triggered request and cleared by either callback, so onScroll, which
	 * fires repeatedly while the bottom row is visible, starts only one request at a time.
	 */
	private boolean m_bServerLoading = false;
	/**
	 * Server's flag saying more orders exist; it is false until the first reply arrives, so
	 * scrolling cannot request a page before then.
	 */
	private boolean m_bListMore;

	/**
	 * Touch-down and touch-up coordinates, shared by the list and row touch listeners to detect a
	 * right swipe.
	 */
	private int DX=0,DY=0,UX=0,UY=0;

	/**
	 * Orders from every page received so far, in arrival order; MyAdapter reads this list directly
	 * for its count and rows.
	 */
	List<OrderSimpleInfo> m_AllUserOrder = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order);
		context=getApplicationContext();

		m_vwTopBar = findViewById(R.id.Order_vwTop);

		//* ------------------ Server communicate -------------------------
		m_Criteria = new HashMap<>();
		m_Criteria.put("start",Integer.toString(m_iListStart));
		// The success callback calls adapter.notifyDataSetChanged, so adapter must be assigned
		// before that callback runs.
		Server_GetOrderList(m_Criteria);


		adapter = new MyAdapter(context);
		m_SwipeRefresh=(SwipeRefreshLayout)findViewById(R.id.Order_SwipeRefresh);
		m_SwipeRefresh.setProgressBackgroundColorSchemeColor(Color.parseColor("#D0F00000"));
		m_SwipeRefresh.setColorSchemeColors(Color.parseColor("#FFFFFF"));
		m_SwipeRefresh.setProgressViewOffset(true,0,160);

		m_ListView = (ListView)findViewById(R.id.Order_List);
		m_ListView.setAdapter(adapter);


		View vwBack=findViewById(R.id.Order_vwBack);
		vwBack.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				ToBack();
			}
		});

		// swipe right to go back
		m_ListView.setOnTouchListener(new ListView.OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction()==MotionEvent.ACTION_UP)
				{
					UX=(int)event.getX();
					UY=(int)event.getY();
					// A right swipe needs more than 100 px of rightward travel with less than 100
					// px of vertical drift; down at (50,300) and up at (200,340) gives 150 and 40,
					// so the screen closes.
					if (UX-DX>100 && Math.abs(UY-DY)<100)
						ToBack();
				}
				if (event.getAction()==MotionEvent.ACTION_DOWN)
				{
					DX=(int)event.getX();
					DY=(int)event.getY();
				}

				// Returning false leaves the event to the ListView, so scrolling and row taps keep
				// working.
				return false;
			}
		});

		// -------------- if list reached bottom -------------
		// -------------- go to get more data ----------------
		m_ListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			private int mLastFirstVisibleItem = 0;
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// True when the last row is on screen; for example, first visible 5 plus 10
				// visible equals 15 total.
				if (firstVisibleItem + visibleItemCount == totalItemCount) {
					if (m_bListMore && !m_bServerLoading) {
						m_bServerLoading = true;
						// The next page starts right after the last one received; with start 0 and
						// count 10, this sends start=10.
						m_Criteria.put("start", Integer.toString(m_iListStart + m_iLastGotCount));
						Server_GetOrderList(m_Criteria);
					}
				}
				mLastFirstVisibleItem = firstVisibleItem;
			}
		});

		m_SwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				Log.i("** SwipeRefresh **","REFRESHING");
				// Emptying the list and zeroing both offsets makes the reply fill a fresh list
				// instead of appending to the old pages.
				m_AllUserOrder.clear();
				adapter.notifyDataSetChanged();
				m_iListStart = 0;
				m_iLastGotCount = 0;
				m_Criteria.put("start", Integer.toString(m_iListStart));
				Server_GetOrderList(m_Criteria);
				// The spinner is hidden as soon as the request is sent, not when the reply
				// arrives.
				m_SwipeRefresh.setRefreshing(false);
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
	 * Closes the screen with a slide-to-the-right animation, the reverse of the slide used when
	 * opening the details.
	 */
	public void ToBack()
	{
		finish();
		overridePendingTransition(R.anim.in_from_left,R.anim.out_to_right);
	}


	//================================================= Server stuff =====================================================
	//
	// Get Order List
	//
	private void Server_GetOrderList(HashMap<String, String> mapCriteria)
	{
		// Sends the criteria as a GET to user/userorderlist; the success callback expects a
		// HeadRsp whose body is an IUserOrderListRsp.
		HostCall.ayncCall_Get(
				null,
				IUserOrderListRsp.class,
				"user/userorderlist",
				mapCriteria,
				new ICallBack()
				{
					//-------------------
					@Override
					public void CallBack(Object response)
					{
						HeadRsp tRsp=(HeadRsp)response;
						IUserOrderListRsp UserOrder = (IUserOrderListRsp)(tRsp.body);
						m_AllUserOrder.addAll(UserOrder.l_order_info);
						// The server-reported start, count and more values drive the next
						// scroll-triggered request.
						m_iListStart=UserOrder.start;
						m_iLastGotCount=UserOrder.count;
						m_bListMore=UserOrder.more;

						adapter.notifyDataSetChanged();
						m_bServerLoading=false;
					}
					//-------------------
					@Override
					public void CallBackFail(Object response, String sErrCode, String sMessage) {
						Log.i("SERVER: OrderList fail",sErrCode);
						// Clearing the flag on failure lets the next scroll to the bottom retry
						// the same page, because start has not changed.
						m_bServerLoading=false;
					}
				}
		);
	}


	// ======================================================================================
	// ============ ITEMS ADAPTER ================================================
	// ======================================================================================

	public class MyAdapter extends BaseAdapter
	{
		private LayoutInflater mInflater;
		public MyAdapter(Context context)
		{
			mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			// Row count follows m_AllUserOrder, so every change to that list must be followed by
			// notifyDataSetChanged.
			return(m_AllUserOrder.size());
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent)
		{
			// A fresh row is inflated on every call and convertView is not reused, so the item
			// views added below never pile up on a recycled row.
			View vwOrder=mInflater.inflate(R.layout.order, null);
			//----------------------
			// OrderNo
			TextView txtID=(TextView)vwOrder.findViewById(R.id.Order_ID);
			txtID.setText(m_AllUserOrder.get(position).id);
			// Order Date&Time
			TextView txtDatehhmm=(TextView)vwOrder.findViewById(R.id.Order_DateHHMM);
			txtDatehhmm.setText(new SimpleDateFormat("yyyy/MM/dd").format(m_AllUserOrder.get(position).createtime)
					+ "  " +
					new SimpleDateFormat("HH:mm").format(m_AllUserOrder.get(position).createtime));
			// Order Status
			TextView txtStatus=(TextView)vwOrder.findViewById(R.id.Order_Status);
			// Status 0 shows a pickup or a shipping wording depending on deliver_type, 1 and 9
			// have their own strings, and any other value shows ---.
			switch (m_AllUserOrder.get(position).status)
			{
				case 0: {
					if (m_AllUserOrder.get(position).deliver_type>0)
						txtStatus.setText(getResources().getString(R.string.Order_Stat0Pickup));
					else
						txtStatus.setText(getResources().getString(R.string.Order_Stat0)); }
					break;
				case 1: {txtStatus.setText(getResources().getString(R.string.Order_Stat1)); }
					break;
				case 9: {txtStatus.setText(getResources().getString(R.string.Order_Stat9)); }
					break;
				default: {txtStatus.setText("---"); }
					break;
			}

			//-------------- Order items view group  --------------------
			LinearLayout layOrderList = (LinearLayout) vwOrder.findViewById(R.id.Order_Items);

			// Adds one order_item view per transaction line, showing its thumbnail, name, first
			// option, price and quantity.
			for(int i=0;i<m_AllUserOrder.get(position).l_txn_info.size();i++)
			{
				// --------------------------------
				// One Order_Item -----------------
				// --------------------------------
				View mVwOrderItems = mInflater.inflate(R.layout.order_item, null);
				// photo
				ImageView imgPhoto = (ImageView) mVwOrderItems.findViewById(R.id.OrderItem_Photo);
				HostCall.LoadThumbnail(m_AllUserOrder.get(position).l_txn_info.get(i).photo_id, imgPhoto);

				// caption
				TextView txtyName = (TextView) mVwOrderItems.findViewById(R.id.OrderItem_Name);
				txtyName.setText(m_AllUserOrder.get(position).l_txn_info.get(i).deal_name);

				// option
				TextView txtyOption = (TextView) mVwOrderItems.findViewById(R.id.OrderItem_Option);
				// Only the first option of a line is shown; a line with no options gets a blank
				// field.
				if (m_AllUserOrder.get(position).l_txn_info.get(i).l_option_item.size() > 0)
					txtyOption.setText(m_AllUserOrder.get(position).l_txn_info.get(i).l_option_item.get(0).item_name);
				else
					txtyOption.setText("");

				// price
				TextView txtPrice = (TextView) mVwOrderItems.findViewById(R.id.OrderItem_Price);
				txtPrice.setText("$"+m_AllUserOrder.get(position).l_txn_info.get(i).price.toString());

				// quantity
				TextView txtyQtty = (TextView) mVwOrderItems.findViewById(R.id.OrderItem_Qtty);
				txtyQtty.setText("X "+Integer.toString(m_AllUserOrder.get(position).l_txn_info.get(i).quantity));

				layOrderList.addView(mVwOrderItems);
			} // end for
			// open order details screen
			TextView txtDetail=(TextView)vwOrder.findViewById(R.id.Order_SeeDetail);
			txtDetail.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// call OrderDetailActivity with OrderID parameter
					Intent intentNext=new Intent(getApplicationContext(),OrderDetailActivity.class);
					// The order id is passed in the orderid extra, which OrderDetailActivity sends
					// as its request's id.
					intentNext.putExtra("orderid",m_AllUserOrder.get(position).id.toString());
					startActivityForResult(intentNext,0);
					overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
				}
			});

			//======================================
			vwOrder.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					Log.d("**ItemList: ", "OnTouchListener()");
					if (event.getAction() == MotionEvent.ACTION_UP) {
						UX = (int) event.getX();
						UY = (int) event.getY();
						// Same swipe test as on the list, but here a detected swipe returns true
						// so the up event goes no further.
						if (UX - DX > 100 && Math.abs(UY - DY) < 100) {
							ToBack();
							return (true);
						}
					}
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						DX = (int) event.getX();
						DY = (int) event.getY();
					}

					// Any other touch returns false, so the row's own clicks and the list's
					// scrolling still receive it.
					return false;
				}
			});
			//======================================

			return vwOrder;
		}

	}

}
