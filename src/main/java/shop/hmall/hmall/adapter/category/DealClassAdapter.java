/*
 * Feeds a BaseAdapter-backed list of deal classes, where each row shows either the class photo or
 * its name, and one row can be highlighted as selected. The caller supplies the list through
 * setData, marks a row with selectedClass, and receives row clicks through the listener. Neither
 * setter notifies the list view, so the caller must refresh after changing data or the selection.
 */
package shop.hmall.hmall.adapter.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsavo.hmall.iface.entity.DealClass;

import java.util.List;

import shop.hmall.hmall.R;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.utility.LoadImageUtils;

public class DealClassAdapter extends BaseAdapter {
    private final Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private List<DealClass> lstDealData;
    /**
     * A value of -1 means no row is highlighted, because getView compares it against row
     * positions, which start at 0.
     */
    private int selectedClass = -1;

    public DealClassAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<DealClass> mLstDealClass) {
        lstDealData = mLstDealClass;
    }

    public void selectedClass(int position) {
        selectedClass = position;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getCount() {
        if (lstDealData != null) {
            return lstDealData.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the DealClass, so callers that need the data
        // must index their own list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a row only when there is no recycled view. The child views are looked up again
        // on every call, because no holder is kept.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.view_category_class, parent, false);
        }
        View vwClass = convertView.findViewById(R.id.dirClass_vwClass);
        TextView tvClassName = convertView.findViewById(R.id.dirClass_tvClassName);
        ImageView ivClassName = convertView.findViewById(R.id.dirClass_ivClassName);
        View vwSelected = convertView.findViewById(R.id.dirClass_vwSelected);
        DealClass mData = lstDealData.get(position);
        if (mData != null) {
            // A null or empty photo id shows the name text and hides the image. Otherwise only the
            // thumbnail is shown.
            if ((mData.getPhoto() == null) || mData.getPhoto().isEmpty()) {
                ivClassName.setVisibility(View.GONE);
                tvClassName.setVisibility(View.VISIBLE);
                tvClassName.setText(mData.getName());
            } else {
                ivClassName.setVisibility(View.VISIBLE);
                tvClassName.setVisibility(View.GONE);
                LoadImageUtils.thumbnail(mContext, mData.getPhoto(), ivClassName);
            }
        }

        // The selected row gets the bg color and a visible marker. Other rows use INVISIBLE rather
        // than GONE, so the marker keeps its space and row widths stay the same.
        if (position == selectedClass) {
            vwClass.setBackgroundColor(mContext.getColor(R.color.bg));
            vwSelected.setVisibility(View.VISIBLE);
        } else {
            vwClass.setBackgroundColor(mContext.getColor(R.color.white));
            vwSelected.setVisibility(View.INVISIBLE);
        }

        // The listener is called without a null check, so it must be set before rows are clicked.
        vwClass.setOnClickListener(v -> {
            AppView.avoidReClicked(v);
            mOnItemClickListener.onItemClick(position);
        });

        return convertView;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
