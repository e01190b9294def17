/*
 * Backs a list view of point-log entries. The caller hands over a list with setData, and getView
 * then fills one row per entry with its description, its signed point change and its formatted
 * creation time. Rows are recycled, so every style choice is set on both branches of the sign
 * test.
 */
package shop.hmall.hmall.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorsavo.hmall.iface.pointman.UserPointLog;

import java.util.List;

import shop.hmall.hmall.R;
import shop.hmall.hmall.utility.StringUtils;

public class UserPointAdapter extends BaseAdapter {
    final Context mContext;
    private List<UserPointLog> mLstPoint;

    public UserPointAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The list is kept by reference and setData does not call notifyDataSetChanged, so the caller
     * does that after setting a new list.
     */
    public void setData(List<UserPointLog> lstPoint) {
        mLstPoint = lstPoint;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so before setData is called the list view never asks
        // getView for a row.
        return mLstPoint != null ? mLstPoint.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mLstPoint != null ? mLstPoint.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View viewRef, ViewGroup parent) {

        // A row is inflated only when no recycled view is offered. A recycled row keeps the colour
        // and typeface from its last use, which is why both branches below set them again.
        if (viewRef == null) {
            LayoutInflater li = LayoutInflater.from(mContext);
            viewRef = li.inflate(R.layout.view_points_item, parent, false);
        }

        TextView tvDescription = viewRef.findViewById(R.id.view_point_tvDescription);
        TextView tvPoints = viewRef.findViewById(R.id.view_point_tvPoints);
        TextView tvDate = viewRef.findViewById(R.id.view_point_tvDate);

        UserPointLog pointHistory = mLstPoint.get(position);
        if (pointHistory != null) {
            int iPoints = pointHistory.getPoint();
            String strPoint;
            // Zero counts as non-positive. For example, 5 shows "+5" in bold with the text colour,
            // 0 shows "0", and -3 shows "-3" in the subtitle colour at normal weight.
            if (iPoints > 0) {
                strPoint = "+" + iPoints;
                tvPoints.setTextColor(ContextCompat.getColor(mContext, R.color.text));
                tvPoints.setTypeface(null, Typeface.BOLD);
            } else {
                strPoint = "" + iPoints;
                tvPoints.setTextColor(ContextCompat.getColor(mContext, R.color.body_subtitle_2));
                tvPoints.setTypeface(null, Typeface.NORMAL);
            }

            tvDescription.setText(pointHistory.getDescription());
            tvPoints.setText(strPoint);
            tvDate.setText(StringUtils.getFormattedDateString(pointHistory.getCreatetime()));
        }
        return viewRef;
    }
}
