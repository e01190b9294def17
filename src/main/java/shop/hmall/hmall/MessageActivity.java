/*
 * Shows a paged list of user messages fetched from the "user/usermessagelist" endpoint, with
 * pull-to-refresh, loading of further pages when the list bottom is reached, and per-row deletion
 * through "user/userdelmessage". Each server reply is flattened into string-keyed maps in
 * m_MsgListData, and the inner adapter reads that list directly, so the fetch callback, the
 * refresh handler and the delete flow all share it. Paging values from the latest reply are
 * overwritten each time and combined to build the next request's start offset. A generation
 * counter, bumped on refresh, makes replies to requests sent before the refresh be ignored. A top
 * bar slides out when scrolling down and back in when scrolling up or on reaching the bottom with
 * no more pages.
 */
package shop.hmall.hmall;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IUserDelMessageReq;
import com.lorsavo.hmall.iface.IUserDelMessageRsp;
import com.lorsavo.hmall.iface.IUserMessageListRsp;
import com.lorsavo.hmall.iface.entity.UserMessage;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * List, paging and gesture state live in instance fields, read and written by the anonymous
 * listeners and server callbacks below.
 */
public class MessageActivity extends AppCompatActivity {

    /**
     * Application context, used only to build the adapter's layout inflater.
     */
    private Context context;

    private EditText edtSearch;
    private TextView txtSortby;

    private ListView m_ListView;
    private MyAdapter adapter;
    private SwipeRefreshLayout m_SwipeRefresh;
    private View m_vwTopBar;

    /**
     * Each row is a map with keys "log_id", "message", "color", "createtime" and "checktime". Rows
     * are appended by the fetch callback, the list is cleared on refresh, and single rows are
     * removed after a successful delete.
     */
    private ArrayList<HashMap<String, Object>> m_MsgListData = new ArrayList<>();

    /**
     * True while the top bar is shown or sliding in, so a slide animation starts only when the
     * state actually changes.
     */
    private boolean m_TopBarOn = true;
    /**
     * One request-parameter map is reused for every list request; only its "start" entry is
     * rewritten before each call.
     */
    private HashMap<String, String> m_Criteria;
    private String m_strMessage = "";
    private int m_iMsgColor = -1;

    /**
     * Start offset echoed by the latest reply; together with m_iLastGotCount it gives the offset
     * of the next page.
     */
    private int m_iListStart = 0;
    private int m_iLastGotCount = 0;
    /**
     * The reply's "more" flag; it stays false until the first reply arrives, so no extra page is
     * requested before then.
     */
    private boolean m_bListMore;
    /**
     * Blocks further page requests from the scroll listener while one is pending.
     */
    private boolean m_bServerLoading = false;
    /**
     * Generation of the current list; each request remembers the value it was sent with.
     */
    private int m_iListGen = 0;

    /**
     * Touch-down (DX, DY) and touch-up (UX, UY) coordinates in pixels, shared by every row's touch
     * listener.
     */
    private int DX = 0, DY = 0, UX = 0, UY = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);

        // The keyboard starts hidden and the window is not resized when it opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        context = getApplicationContext();

        // ------- TopBar Sorting Button -------
        m_vwTopBar = findViewById(R.id.Message_vwTop);

        // ------- List: User Message List ----------
        // Get message list from server ---
        m_Criteria = new HashMap<String, String>();
        // The first page starts at offset 0, since m_iListStart is still 0 here.
        m_Criteria.put("start", Integer.toString(m_iListStart));
        Server_GetMsgList(m_Criteria);

        adapter = new MyAdapter(context);

        m_SwipeRefresh = (SwipeRefreshLayout) findViewById(R.id.Message_SwipeRefresh);
        m_SwipeRefresh.setProgressBackgroundColorSchemeColor(Color.parseColor("#D0F00000"));
        m_SwipeRefresh.setColorSchemeColors(Color.parseColor("#FFFFFF"));
        m_SwipeRefresh.setProgressViewOffset(true, 48, 200);

        m_ListView = (ListView) findViewById(R.id.Message_List);

        // 在ListView頂端加入透明空間，可視需求加入文字
        View padding = new View(this);
        // Converts 36dp to pixels, rounded to nearest; at density 2.0 this gives 72.5, cast to 72.
        int heightPx =  (int) (36 * getResources().getDisplayMetrics().density + 0.5f);
        padding.setMinimumHeight(heightPx);
        // The header takes ListView position 0 and is counted in totalItemCount, while adapter
        // positions cover only the message rows.
        m_ListView.addHeaderView(padding);

        // 24dp gap between rows, truncated rather than rounded.
        m_ListView.setDividerHeight((int) (24 * getResources().getDisplayMetrics().density));
        m_ListView.setAdapter(adapter);

        m_ListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int mLastFirstVisibleItem = 0;

            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // --- Scrolling to bottom - check more ---
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    if (m_bListMore && !m_bServerLoading) {
                        // Pull more messages from the server, only at the bottom of the list and if the last response reported more
                        m_bServerLoading = true;
                        // Next offset is the last reply's start plus its count; a reply of start 0
                        // and count 20 makes the next request ask for start 20.
                        m_Criteria.put("start", Integer.toString(m_iListStart + m_iLastGotCount));
                        Server_GetMsgList(m_Criteria);
                    }
                    else if (!m_TopBarOn){
                        m_TopBarOn = true;
                        TranslateAnimation moveIn = new TranslateAnimation(0, 0, -1000, 0);
                        moveIn.setDuration(200);
                        m_vwTopBar.startAnimation(moveIn);
                        moveIn.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                m_vwTopBar.setVisibility(View.VISIBLE);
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

                // A larger first-visible index than last time means the list moved down.
                if (mLastFirstVisibleItem < firstVisibleItem) {
                    Log.i("** Message List: **", "SCROLLING DOWN" + ", Top=" + String.valueOf(firstVisibleItem));
                    if (m_TopBarOn) {
                        m_TopBarOn = false;
                        TranslateAnimation moveOut = new TranslateAnimation(0, 0, 0, -1000);
                        moveOut.setDuration(200);
                        m_vwTopBar.startAnimation(moveOut);
                        moveOut.setAnimationListener(new Animation.AnimationListener() {

                            @Override
                            public void onAnimationStart(Animation animation) {}

                            @Override
                            public void onAnimationRepeat(Animation animation) {}

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Hidden only after the slide finishes, so the bar stays visible
                                // during its animation.
                                m_vwTopBar.setVisibility(View.GONE);
                            }
                        });
                    }
                }

                // A smaller first-visible index means the list moved up; this slide-in takes 500
                // ms instead of 200.
                if (mLastFirstVisibleItem > firstVisibleItem) {
                    Log.i("** Item List **", "SCROLLING UP" + ", Top=" + String.valueOf(firstVisibleItem));
                    if (!m_TopBarOn) {
                        m_TopBarOn = true;
                        TranslateAnimation moveIn = new TranslateAnimation(0, 0, -1000, 0);
                        moveIn.setDuration(500);
                        m_vwTopBar.startAnimation(moveIn);
                        moveIn.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                m_vwTopBar.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {}

                            @Override
                            public void onAnimationEnd(Animation animation) {}
                        });
                    }
                }
                // Stored for the direction comparison in the next onScroll call.
                mLastFirstVisibleItem = firstVisibleItem;
            }
        });

        m_SwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Log.i("** SwipeRefresh **", "REFRESHING");
                // Bumping the generation makes replies to earlier requests be dropped. The loading
                // flag also stops the scroll listener from requesting a page while the list is
                // empty and reloading.
                m_iListGen++;
                m_bServerLoading = true;
                m_MsgListData.clear();
                adapter.notifyDataSetChanged();
                m_Criteria.put("start", "0");
                Server_GetMsgList(m_Criteria);
                // The spinner is stopped at once rather than when the reply arrives.
                m_SwipeRefresh.setRefreshing(false);
            }
        });

        // --------------------------------------------------------------

        // ------ 返回按鈕 ---------
        View vwBack = findViewById(R.id.Message_vwBack);
        vwBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToBackPopup();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Closes with the popup exit animation pair.
        ToBackPopup();
    }

    //=========================== Functional Subroutine ===========================================
    //------ 回上一頁 ---------
    public void ToBack(){
        // Used by the row swipe gesture; the screen slides out to the right.
        this.finish();
        this.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    /**
     * Closes the screen with the popup enter/exit animation pair, used by the back button and
     * system back.
     */
    public void ToBackPopup() {
        this.finish();
        this.overridePendingTransition(R.anim.abc_popup_enter, R.anim.abc_popup_exit);
    }

   // =========================== 取得 我的留言版 List================================
    private void Server_GetMsgList(HashMap<String, String> mapCriteria) {
        // Captured at request time so the callbacks can tell whether a refresh has happened since.
        final int iGen = m_iListGen;
        HostCall.ayncCall_Get(
                null,
                IUserMessageListRsp.class,
                "user/usermessagelist",
                mapCriteria,
                new ICallBack(){
                    @Override
                    public void CallBack(Object response) {
                        // A reply to a request sent before the latest refresh is ignored, so old
                        // pages never land in the reloaded list.
                        if (iGen != m_iListGen) return;
                        HeadRsp tRsp = (HeadRsp) response;
                        IUserMessageListRsp iUserMsg = (IUserMessageListRsp) tRsp.body;
                        // Paging values are replaced by the reply, not accumulated; the server's
                        // start and count define the next offset.
                        m_iListStart = iUserMsg.start;
                        m_iLastGotCount = iUserMsg.count;
                        m_bListMore = iUserMsg.more;

                        for (int i = 0; i < iUserMsg.l_message.size(); i++) {
                            HashMap<String, Object> msg = new HashMap<>();
                            UserMessage MsgInfo = iUserMsg.l_message.get(i);

                            msg.put("log_id", MsgInfo.log_id);
                            msg.put("message", MsgInfo.message);
                            msg.put("color", MsgInfo.message_color);
                            msg.put("createtime", MsgInfo.createtime);
                            // check_time belongs to the whole reply and is copied into every row
                            // of this page.
                            msg.put("checktime", iUserMsg.check_time);

                            m_MsgListData.add(msg);
                        }
                        adapter.notifyDataSetChanged();
                        // Cleared only after the rows are appended, so the next bottom-scroll can
                        // request the following page.
                        m_bServerLoading = false;
                    }
                    @Override
                    public void CallBackFail(Object response, String sErrCode, String sMessage)
                    {
                        Log.i("SERVER: MsgList fail", sErrCode);
                        // A failed stale request leaves the flag alone, so it cannot unblock
                        // paging while a refresh request is still pending.
                        if (iGen == m_iListGen)
                            m_bServerLoading = false;
                    }

                });
    }

    //----------------------------------------------

    public class MyAdapter extends BaseAdapter {
        /**
         * Inflates the message_item layout for each row.
         */
        private LayoutInflater mInflater;

        public MyAdapter(Context context) {
            this.mInflater = LayoutInflater.from(context);
        }

        public int getCount() {
            // Counts only message rows; the ListView header is not included.
            return m_MsgListData.size();
        }

        public Object getItem(int arg0) {
            // getItem and getItemId return fixed values; getView reads the row maps from
            // m_MsgListData by position instead.
            return null;
        }

        public long getItemId(int arg0) {
            return 0;
        }

        public View getView(final int position, View convertView, ViewGroup arg2) {

            // Plug in the item layout containing a text view ---
            View itemView = mInflater.inflate(R.layout.message_item, null);

            // Then Bind Text View value
            final TextView txtMessage = (TextView) itemView.findViewById(R.id.Message_Body);
            // Kept so the delete flow acts on this row's map even if positions shift before the
            // dialog is answered.
            final HashMap<String, Object> msgItem = m_MsgListData.get(position);
            txtMessage.setText(m_MsgListData.get(position).get("message").toString());
            // Rows at positions below GlobalVar.User_iMsgNew are shown in bold.
            if (position < GlobalVar.User_iMsgNew)   // Message NEW Bold Font Check
                txtMessage.setTypeface(Typeface.DEFAULT_BOLD);

            TextView txtDateTime = (TextView) itemView.findViewById(R.id.Message_DateTime);
            // Shows the first 20 characters of the creation time; a shorter string would make
            // substring throw.
            txtDateTime.setText(m_MsgListData.get(position).get("createtime").toString().substring(0, 20));

            //=================== 彩色選項 =======================
            View vwColorTag = itemView.findViewById(R.id.Message_ColorTag);
            // For example, a stored color "ff8800cc" becomes "#ff8800". The value must have at
            // least six characters, and Color.parseColor throws on non-hex text.
            String strColor = "#" + m_MsgListData.get(position).get("color").toString().substring(0, 6);   // only the first 6 hex digits are used
            vwColorTag.setBackgroundColor(Color.parseColor(strColor));
            // The color tag is drawn at 60% opacity.
            vwColorTag.setAlpha(0.6f);

            //=============== 留言刪除動作 =======================
            TextView txtDele = (TextView) itemView.findViewById(R.id.Message_Del);
            txtDele.setClickable(true);
            txtDele.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder dlg1 = new AlertDialog.Builder(MessageActivity.this);
                    // The title text is colored red through an HTML font tag.
                    dlg1.setTitle(Html.fromHtml("<font color='#e00000'>\u5c0f\u7ea2Mall</font>"));
                    dlg1.setMessage(getResources().getString(R.string.Message_DelThis));
                    // The dialog can only be closed with OK or Cancel.
                    dlg1.setCancelable(false);
                    dlg1.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // DEL the message in item
                            IUserDelMessageReq iUserDelMessageReq = new IUserDelMessageReq();
                            // The delete request identifies the message by the log_id of the map
                            // captured when the row was bound.
                            iUserDelMessageReq.log_id = msgItem.get("log_id").toString();
                            HostCall.ayncCall(
                                    MessageActivity.this,
                                    IUserDelMessageRsp.class,
                                    "user/userdelmessage",
                                    iUserDelMessageReq,
                                    new ICallBack(){
                                        @Override
                                        public void CallBack(Object response) {
                                            // On success the row slides 2000 pixels to the right
                                            // over 500 ms before it is removed.
                                            TranslateAnimation moveOut = new TranslateAnimation(0, 2000, 0, 0);
                                            moveOut.setDuration(500);
                                            // The parent of the message text view is animated
                                            // rather than itemView.
                                            final View viewToAnimate = (View) txtMessage.getParent();

                                            moveOut.setAnimationListener(new Animation.AnimationListener() {
                                                @Override
                                                public void onAnimationStart(Animation animation) {}

                                                @Override
                                                public void onAnimationRepeat(Animation animation) {}

                                                @Override
                                                public void onAnimationEnd(Animation animation) {
                                                    // Removal is by map (first equal element), not by
                                                    // position, since positions may have changed during
                                                    // the animation.
                                                    m_MsgListData.remove(msgItem);
                                                    adapter.notifyDataSetChanged();
                                                }
                                            });
                                            viewToAnimate.startAnimation(moveOut);
                                        }
                                        @Override
                                        public void CallBackFail(Object response, String sErrCode, String sMessage)
                                        {
                                            AlertDialog.Builder dlg = new AlertDialog.Builder(MessageActivity.this);
                                            dlg.setTitle(Html.fromHtml("<font color='#e00000'>\u5c0f\u7ea2Mall</font>"));
                                            // On failure a fixed-text alert is shown and the row
                                            // stays in the list.
                                            dlg.setMessage("Message del fail");
                                            dlg.setCancelable(false);
                                            dlg.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"), new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                }
                                            });
                                            dlg.show();
                                        }

                                    });

                        }
                    });
                    dlg1.setNegativeButton(Html.fromHtml("<font color='#000000'>Cancel</font>"), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    dlg1.show();
                }
            });

             // A rightward swipe on a row closes the screen.
             itemView.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View view, MotionEvent event) {
                    Log.d("**MsgList: ", "OnTouchListener()");
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        UX = (int) event.getX();
                        UY = (int) event.getY();
                        Log.d("**MsgList: ", "ACTION_UP");
                        Log.d("**MsgList: ", "DELTA(X,Y)"+String.valueOf(UX-DX)+","+String.valueOf(UY-DY));
                        // For example, down at (100, 300) and up at (170, 350) gives dx 70 > 50
                        // and dy 50 < 200, so the screen closes.
                        if ((UX - DX > 50) && (Math.abs(UY - DY) < 200)){
                            Log.d("**MsgList: ", "LEFT >>> RIGHT");
                            ToBack();
                            return true;
                        }
                    }
                    if (event.getAction() == MotionEvent.ACTION_DOWN){
                        Log.d("**MsgList: ", "ACTION_DOWN");
                        DX = (int) event.getX();
                        DY = (int) event.getY();
                    }
                    // Returning false leaves the event to the row's children and the list, so
                    // delete clicks and scrolling still work.
                    return false;
                }
            });

           return itemView;
        }
    }
}
