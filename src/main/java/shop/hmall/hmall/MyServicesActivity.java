/*
 * Lists the user's customer-service cases under a promotional banner. The banner comes from the
 * casemarket endpoint; its image is loaded, and a tap opens SpPageActivity for the banner's page.
 * Cases are fetched page by page, turned into MyServiceEntity rows and appended to
 * m_MyServicesListData, the list given to the adapter. Scrolling to the bottom loads more under
 * the same more and loading guards. onResume refreshes the rows.
 */
package shop.hmall.hmall;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.ICaseInfoListRsp;
import com.lorsavo.hmall.iface.ICaseMarketRsp;
import com.lorsavo.hmall.iface.entity.CustCaseInfo;

import java.util.ArrayList;
import java.util.HashMap;

import shop.hmall.hmall.adapter.MyServiceAdapter;
import shop.hmall.hmall.entity.MyServiceEntity;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.activity.home.SpPageActivity;

public class MyServicesActivity extends AppCompatActivity{
    private ListView m_ListView;
    private MyServiceAdapter m_adapter;

    private final ArrayList<MyServiceEntity> m_MyServicesListData = new ArrayList<>();
    private int m_iListStart = 0;
    private boolean m_bListMore;
    private boolean m_bServerLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_services);

        m_adapter = new MyServiceAdapter(getApplicationContext(), this);
        m_ListView = (ListView) findViewById(R.id.MyService_List);
        m_ListView.setAdapter(m_adapter);
        // The activity keeps appending to this same list object and afterwards only calls
        // notifyDataSetChanged, never setData again.
        m_adapter.setData(m_MyServicesListData);

        HostCall.ayncCall_Get(ApiVersion.v1, this, ICaseMarketRsp.class, "common/custservice/casemarket", null, new ICallBack() {
            @Override
            public void CallBack(Object response) {
                ICaseMarketRsp rsp = (ICaseMarketRsp) ((HeadRsp) response).body;
                ImageView imgBanner = (ImageView) findViewById(R.id.imgBanner);
                // Any exception while setting up the banner, such as a missing market_title, is
                // swallowed; the banner then has no image or click handler.
                try {
                    HostCall.LoadImage(MyServicesActivity.this, rsp.market_title.photo, imgBanner);
                    imgBanner.setOnClickListener(view -> {
                        Intent intent = new Intent(getApplicationContext(), SpPageActivity.class);
                        // Opens the banner's page with an empty title and search turned off.
                        intent.putExtra ("spageid", rsp.market_title.superpage);
                        intent.putExtra ("spagetitle", "");
                        intent.putExtra ("searchon", false);
                        startActivityForResult(intent, 0);
                    });
                } catch(Exception ex){
                    return;
                }
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                Log.i("SVR: Ticket banner fail",sErrMessage);
            }
        });

        GetServiceTicketList();
        m_ListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) { }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

                if((firstVisibleItem + visibleItemCount==totalItemCount)&&m_bListMore &&(!m_bServerLoading)) {
                    GetServiceTicketList();

                }
            }
        });

        findViewById(R.id.MyPoints_vwBack).setOnClickListener((View v) ->
        {
            finish();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the rows each time the screen comes back to the foreground.
        m_adapter.notifyDataSetChanged();
    }

    void GetServiceTicketList() {
        HashMap<String, String> mapRequestParams = new HashMap<>();
        // Unlike the points screen, the offset counts the rows received so far: after two pages of
        // 10 the next request asks for start 20.
        mapRequestParams.put("start", String.valueOf(m_iListStart));
        m_bServerLoading = true;
        HostCall.ayncCall_Get(ApiVersion.v1, this, ICaseInfoListRsp.class, "user/custservice/case/info/list", mapRequestParams, new ICallBack() {
            @Override
            public void CallBack(Object response) {
                // The flag is cleared before the early returns below, so paging isn't blocked when
                // the body or list is missing.
                m_bServerLoading = false;
                ICaseInfoListRsp rsp = (ICaseInfoListRsp) ((HeadRsp) response).body;
                if(null == rsp) return;
                m_bListMore = rsp.more;
                // m_bListMore is already updated by this point; with a null list the offset stays
                // where it was.
                if(null == rsp.l_info) return;
                m_iListStart += rsp.l_info.size();
                MyServiceEntity myServiceEntity;
                for(CustCaseInfo info : rsp.l_info) {
                    myServiceEntity = new MyServiceEntity();
                    myServiceEntity.strId = info.getId();
                    myServiceEntity.strInvoice = info.getPackageId();
                    // The numeric case type is mapped to a display name by App.getServiceTypeName.
                    myServiceEntity.strServiceType = App.getServiceTypeName(info.getType());
                    myServiceEntity.dateCreateTime = info.getCreatetime();
                    myServiceEntity.dateUserCheck = info.getUserChecktime();
                    myServiceEntity.dateUpdate = info.getUpdatetime();
                    m_MyServicesListData.add(myServiceEntity);
                }

                if(null != m_MyServicesListData)
                    m_adapter.notifyDataSetChanged();
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                // Clearing the flag on failure lets the next scroll to the bottom retry the same
                // offset.
                m_bServerLoading = false;
                Log.i("SVR: Ticket list fail",sErrMessage);
            }
        });
    }
}
