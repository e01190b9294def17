/*
 * Shows the user's point balance and a paged history of point changes. Pages come from
 * user/userpointlist, starting at m_iListStart. Each reply appends rows to m_MyPointsListData,
 * which the inner adapter reads directly, and moves the offset on. Scrolling to the bottom asks
 * for the next page only when the server reported more and no request is in flight;
 * m_bServerLoading is the guard against overlapping requests. A double tap on the top bar scrolls
 * the list back to the top.
 */
package shop.hmall.hmall;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IUserPointListRsp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class MyPointsActivity extends AppCompatActivity {
    private ListView m_ListView;
    private MyAdapter adapter;

    /**
     * Each row is a map with the keys createtime, oper and points. The adapter reads this list by
     * position.
     */
    private final ArrayList<HashMap<String, Object>> m_MyPointsListData = new ArrayList<>();
    /**
     * Offset of the next page to request, taken from the server's start plus count.
     */
    private int m_iListStart = 0;
    /**
     * Starts false, so the scroll listener cannot request more until the first reply says there is
     * more.
     */
    private boolean m_bListMore;
    /**
     * Set while a request is in flight so that repeated scroll events don't send duplicate page
     * requests.
     */
    private boolean m_bServerLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_points);

        //Lang
        Resources res = getResources();
        android.content.res.Configuration config = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();
        config.locale = GlobalVar.User_Language;
        res.updateConfiguration(config, dm);

        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        Context context = getApplicationContext();
        Server_GetPointsList();

        adapter = new MyAdapter(context);
        m_ListView = (ListView) findViewById(R.id.MyPoints_List);
        m_ListView.setAdapter(adapter);

        ((TextView) findViewById(R.id.MyPoints_txtPoint)).setText(String.format(Locale.ENGLISH, "%d",GlobalVar.User_iPoints));

        final View vwTop = (View) findViewById(R.id.MyPoints_vwTop);
        vwTop.setOnClickListener(new DoubleClickListener() {

            public void onSingleClick() {
            }
            public void onDoubleClick() {
                Log.i("onClick","double");
                m_ListView.smoothScrollToPosition(0);
            }
        });

        m_ListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) { }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

                // True when the last row is on screen: for example, first visible 10 plus 8
                // visible equals a total of 18. An empty list also matches (0+0==0), but then
                // m_bListMore decides.
                if((firstVisibleItem + visibleItemCount==totalItemCount)&&m_bListMore &&(!m_bServerLoading)) {
                    Server_GetPointsList();

                }
            }
        });

        final View vwBack = (View) findViewById(R.id.MyPoints_vwBack);
        vwBack.setOnClickListener((View v) ->
        {
            finish();
        });
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        finish();
    }

    private void Server_GetPointsList()
    {
        m_bServerLoading = true;
        HashMap<String, String> mapRequestParams = new HashMap<>();
        // The offset is sent as a decimal string query parameter.
        mapRequestParams.put("start", Integer.toString(m_iListStart));

        HostCall.ayncCall_Get(ApiVersion.v1, this,IUserPointListRsp.class, "user/userpointlist",mapRequestParams, new ICallBack() {
            @Override
            public void CallBack(Object response) {
                m_bServerLoading = false;
                IUserPointListRsp rsp = (IUserPointListRsp) ((HeadRsp) response).body;
                m_bListMore = rsp.more;
                // The next page starts right after this one: a reply with start 0 and count 20
                // makes the next request ask for start 20.
                m_iListStart = rsp.start + rsp.count;

                for(int i=0; i<rsp.l_user_point.size(); i++){
                    HashMap<String, Object> map = new HashMap<>();
                    // Two formats joined by two spaces give "yyyy/MM/dd  HH:mm" in the device's
                    // default time zone.
                    map.put("createtime", new SimpleDateFormat("yyyy/MM/dd").format(rsp.l_user_point.get(i).createtime)
                            + "  " + new SimpleDateFormat("HH:mm").format(rsp.l_user_point.get(i).createtime));
                    map.put("oper", rsp.l_user_point.get(i).description);
                    // The adapter casts this value back to Integer, so it has to stay a boxed int.
                    map.put("points", rsp.l_user_point.get(i).point);

                    m_MyPointsListData.add(map);
                }

                adapter.notifyDataSetChanged();
                m_bServerLoading = false;
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                // Clearing the flag on failure lets the next scroll to the bottom try again.
                m_bServerLoading = false;
                Log.i("SERVER: MyPoints fail",sErrMessage);
            }
        });
    }

    /**
     * Rows are built from the position alone, read straight from the activity's list; getItem and
     * getItemId return null and 0.
     */
    public class MyAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public MyAdapter(Context c) {
            mInflater = LayoutInflater.from(c);
        }

        @Override
        public int getCount() {
            return m_MyPointsListData.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when the list offers one and inflates a new one only when none
            // is given.
            if(convertView==null)
                convertView = mInflater.inflate(R.layout.mypoints_item, null);

            TextView txtDate = convertView.findViewById(R.id.Points_txtDateHHMM);
            TextView txtOper = convertView.findViewById(R.id.Points_txtMOper);
            TextView txtPoints = convertView.findViewById(R.id.Points_txtPoints);

            txtDate.setText(m_MyPointsListData.get(position).get("createtime").toString());
            txtOper.setText(m_MyPointsListData.get(position).get("oper").toString());

            // Positive values get a plus sign and dark grey, while zero and negatives are shown as
            // they are in red: 50 shows "+50", and -20 shows "-20" in red.
            if (  ((Integer)(m_MyPointsListData.get(position).get("points"))).intValue()>0) {
                txtPoints.setText("+"+m_MyPointsListData.get(position).get("points").toString());
                txtPoints.setTextColor(Color.parseColor("#404040"));
            } else {
                txtPoints.setText(m_MyPointsListData.get(position).get("points").toString());
                txtPoints.setTextColor(Color.parseColor("#e00000"));
            }

            return convertView;
        }
    }
}
