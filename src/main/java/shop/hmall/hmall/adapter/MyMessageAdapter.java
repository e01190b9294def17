/*
 * Supplies rows of a ListView of user and system messages, showing the first newCount rows in
 * bold. Tapping a row's delete icon plays a bounce and hands the row view to the listener at once.
 * Tapping the message plays a bounce and, when it ends, logs the source and opens a deal, deal
 * list or special page chosen by the message's link type. setData and setNewMessageCount only
 * store values, so the owner redraws the list after calling them.
 */
package shop.hmall.hmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import shop.hmall.hmall.HostCall;
import shop.hmall.hmall.ItemDetailActivity;
import shop.hmall.hmall.ItemListActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.home.SpPageActivity;
import shop.hmall.hmall.entity.MyMessageEntity;
import shop.hmall.hmall.enums.LogSourceType;

public class MyMessageAdapter extends BaseAdapter {

    private final LayoutInflater  mInflater;
    private final Context mContext;
    private final Activity mActivity;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Rows with an index below this count are bold: 3 bolds rows 0, 1 and 2, and 0 bolds none.
     */
    private int mUser_iMsgNew;
    /**
     * Rows and click handlers read this list by index at the moment they run, so replacing it
     * changes what an older handler opens.
     */
    private ArrayList<MyMessageEntity> m_MsgListData;

    public MyMessageAdapter(Context context, Activity activity) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mActivity = activity;
    }


    public void setData(ArrayList<MyMessageEntity> MsgList) {
        m_MsgListData = MsgList;
    }

    public void setNewMessageCount(int newCount) {
        mUser_iMsgNew = newCount;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position, View view);
    }


    @Override
    public int getCount() {
        // Null and empty data both give zero rows.
        if(m_MsgListData!=null && m_MsgListData.size()>0)
            return m_MsgListData.size();
        return 0;
    }

    @Override
    public Object getItem(int arg0) {
        // Row data is read from m_MsgListData by position, so getItem and getItemId return
        // placeholders.
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with no parent means the layout root's own layout params are not applied.
            convertView = mInflater.inflate(R.layout.message_item, null);

        }
        // Child views are looked up on every call because no holder is cached on the row.
        View drawer = convertView.findViewById(R.id.vwItem);
        View vwMessage = convertView.findViewById(R.id.vwMessage);
        View vwDel = convertView.findViewById(R.id.vwDel);
        TextView Message_Title = (TextView) convertView.findViewById(R.id.Message_Title);
        TextView Message_Body = (TextView) convertView.findViewById(R.id.Message_Body);

        String sTitle=m_MsgListData.get(position).getTitle();
        // An empty title hides the title line; the else branch makes it visible again on a
        // recycled row.
        if(sTitle.isEmpty()) {
            Message_Title.setVisibility(View.GONE);
        }
        else
        {
            Message_Title.setVisibility(View.VISIBLE);
            Message_Title.setText(sTitle);
        }
        Message_Body.setText(m_MsgListData.get(position).getMessage());
        if(position<mUser_iMsgNew)
        {
            Message_Body.setTypeface(Typeface.DEFAULT_BOLD);
        }
        else
        {
            Message_Body.setTypeface(Typeface.DEFAULT);
        }

        ImageView imgDel= (ImageView) convertView.findViewById(R.id.imgDel);
        ImageView imgUserMsg= (ImageView) convertView.findViewById(R.id.imgUserMsg);
        ImageView imgSysMsg= (ImageView) convertView.findViewById(R.id.imgSysMsg);
        // Only "user" and "sys" are handled; any other type leaves icon and delete visibility as
        // the recycled row last had them.
        switch (m_MsgListData.get(position).getType()) {
            case "user":
                imgUserMsg.setVisibility(View.VISIBLE);
                imgSysMsg.setVisibility(View.GONE);
                vwDel.setVisibility(View.VISIBLE);
                break;
            case "sys":
                imgUserMsg.setVisibility(View.GONE);
                imgSysMsg.setVisibility(View.VISIBLE);
                // System messages show no delete area, so they cannot be deleted from the row.
                vwDel.setVisibility(View.GONE);
                break;
        }

        TextView lbTime= (TextView) convertView.findViewById(R.id.Message_DateTime);
        lbTime.setText(m_MsgListData.get(position).getCreatetime());


        imgDel.setClickable(true);
        // Each getView call installs a fresh listener, replacing the one left from the row's
        // previous position.
        imgDel.setOnClickListener(v -> {
            //使用OvershootInterpolator實作回彈效果
            Animation prop = new ScaleAnimation(1.5f, 1.0f, 1.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            prop.setDuration(200);
            prop.setInterpolator(new OvershootInterpolator());
            imgDel.startAnimation(prop);

            // The listener runs right away, not after the 200 ms animation, and receives the whole
            // vwItem row view rather than the icon. It must be set beforehand, because it is
            // called without a null check.
            mOnItemClickListener.onItemClick(position, drawer);


        });

        vwMessage.setOnClickListener(v -> {
                    // A message without a link type or argument does nothing on tap, not even the
                    // animation.
                    if(m_MsgListData.get(position).getLinktype()==null || m_MsgListData.get(position).getLinkargu()==null)
                        return;

                    Animation prop = new ScaleAnimation(1.1f, 1.0f, 1.1f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    prop.setDuration(500);
                    prop.setInterpolator(new OvershootInterpolator());
                    vwMessage.startAnimation(prop);
                    // The listener is attached after startAnimation, and navigation waits for the
                    // 500 ms bounce to end.
                    prop.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // System messages are logged with the snotice source type and all
                            // others with mnotice; both carry the link argument.
                            if("sys".equals(m_MsgListData.get(position).getType())){
                                HostCall.setSource(LogSourceType.snotice.getsType(), "", "", "", m_MsgListData.get(position).getLinkargu());
                            }else{
                                HostCall.setSource(LogSourceType.mnotice.getsType(), "", "", "", m_MsgListData.get(position).getLinkargu());
                            }

                            try {
                                Intent intent = null;
                                // DEAL opens item detail with "dealid". DEALCLASS, DEALTYPE and
                                // DEALKEYWORD open the item list with "argu1" set to CLASS, TYPE
                                // or KEYWORD and "argu2" set to the argument. SUPERPAGE opens a
                                // special page with "spageid", and any other type opens nothing.
                                switch (m_MsgListData.get(position).getLinktype()) {
                                    case "DEAL":
                                        intent = new Intent(mContext, ItemDetailActivity.class);
                                        intent.putExtra("dealid", m_MsgListData.get(position).getLinkargu());
                                        break;
                                    case "DEALCLASS":
                                        intent = new Intent(mContext, ItemListActivity.class);
                                        intent.putExtra("argu1", "CLASS");
                                        intent.putExtra("argu2", m_MsgListData.get(position).getLinkargu());
                                        break;
                                    case "DEALTYPE":
                                        intent = new Intent(mContext, ItemListActivity.class);
                                        intent.putExtra("argu1", "TYPE");
                                        intent.putExtra("argu2", m_MsgListData.get(position).getLinkargu());
                                        break;
                                    case "DEALKEYWORD":
                                        intent = new Intent(mContext, ItemListActivity.class);
                                        intent.putExtra("argu1", "KEYWORD");
                                        intent.putExtra("argu2", m_MsgListData.get(position).getLinkargu());
                                        break;
                                    case "SUPERPAGE":
                                        intent = new Intent(mContext, SpPageActivity.class);
                                        intent.putExtra("spageid", m_MsgListData.get(position).getLinkargu());
                                        break;
                                }

                                // The screen is started through the host activity with request
                                // code 0, so the result returns to that activity's
                                // onActivityResult. Exceptions while building or starting the
                                // intent are dropped.
                                if (intent != null)
                                    mActivity.startActivityForResult(intent, 0);
                            }catch (Exception ignored){

                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }
        );

        return convertView;
    }



}
