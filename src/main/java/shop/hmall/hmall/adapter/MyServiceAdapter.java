/*
 * Supplies rows of a ListView of service tickets, showing invoice, service type and creation time.
 * Each row has a detail icon that carries a dot when the ticket was updated after the user last
 * checked it. Tapping the detail area records the current time as the check time, plays a short
 * bounce and then opens ServiceActivity for that ticket.
 */
package shop.hmall.hmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import shop.hmall.hmall.R;
import shop.hmall.hmall.ServiceActivity;
import shop.hmall.hmall.entity.MyServiceEntity;

public class MyServiceAdapter extends BaseAdapter {

    /**
     * Starts empty so getCount works before setData; setData may still set null, which getCount
     * treats as zero rows.
     */
    private ArrayList<MyServiceEntity> m_MyServicesListData = new ArrayList<>();
    private final LayoutInflater mInflater;
    private final Context mContext;
    private final Activity mActivity;

    public MyServiceAdapter(Context context, Activity activity) {
        mContext = context;
        mActivity=activity;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(ArrayList<MyServiceEntity> MyServicesListData) {
        // Only stores the list; the owner calls notifyDataSetChanged afterwards.
        m_MyServicesListData = MyServicesListData;
    }

    @Override
    public int getCount() {
        if(m_MyServicesListData!=null && m_MyServicesListData.size()>0)
            return m_MyServicesListData.size();
        return 0;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates without a parent when no recycled row is given, so the layout root's own
            // layout params are not applied.
            convertView = mInflater.inflate(R.layout.item_service, null);
        }

        TextView txtInvoice = (TextView) convertView.findViewById(R.id.txtInvoice);
        TextView txtServiceType = (TextView) convertView.findViewById(R.id.txtServiceType);
        TextView txtCreateTime = (TextView) convertView.findViewById(R.id.txtCreateTime);
        ImageView imgDetail = (ImageView) convertView.findViewById(R.id.imgDetail);
        // Fields are cleared first, so a recycled row never keeps the previous ticket's values if
        // reading this ticket's fields throws below.
        txtInvoice.setText("");
        txtServiceType.setText("");
        txtCreateTime.setText("");
        imgDetail.setImageResource(R.drawable.icon_go);
        try {
            txtInvoice.setText(m_MyServicesListData.get(position).strInvoice);
            txtServiceType.setText(m_MyServicesListData.get(position).strServiceType);
            // "kk" is the hour from 1 to 24 and the month name follows the default locale. A
            // ticket created at 14:05 on the 5th of March prints like "Mar05  14:05" in English.
            SimpleDateFormat sdf =  new SimpleDateFormat("MMMdd  kk:mm");
            txtCreateTime.setText(sdf.format(m_MyServicesListData.get(position).dateCreateTime));

            // The dot shows only when the update time is strictly after the check time. If a date
            // is null the call throws and the plain icon set above remains.
            if(m_MyServicesListData.get(position).dateUpdate.after(m_MyServicesListData.get(position).dateUserCheck))
                imgDetail.setImageResource(R.drawable.icon_go_withdot);
            else
                imgDetail.setImageResource(R.drawable.icon_go);

        }catch (Exception ignored){
        }


        View vwDetail= (View) convertView.findViewById(R.id.vwDetail);
        vwDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Marks the ticket as seen in memory only; the row loses its dot when the list is
                // next redrawn, since nothing here notifies the adapter.
                m_MyServicesListData.get(position).dateUserCheck=Calendar.getInstance().getTime();

                Animation prop = new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                prop.setDuration(500);
                prop.setInterpolator(new OvershootInterpolator());
                vwDetail.startAnimation(prop);
                prop.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Intent intent = new Intent(mContext, ServiceActivity.class);
                        intent.putExtra("isTicketExist", true);
                        intent.putExtra("ticketid", m_MyServicesListData.get(position).strId);
                        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing ServiceActivity in the
                        // task forward instead of creating another instance.
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        mActivity.startActivityForResult(intent, 0);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

            }
        });

        return convertView;
    }
}
