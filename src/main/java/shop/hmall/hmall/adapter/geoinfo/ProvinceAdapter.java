/*
 * Fills a list view with the provinces given to the constructor, showing each province's code and
 * name in a view_province_list row. The class keeps the list reference it is given, and getCount
 * and getView read that list on each call. Tapping a row passes its position to the listener from
 * setOnItemClickListener.
 */
package shop.hmall.hmall.adapter.geoinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorsavo.hmall.iface.entity.ProvinceInfo;

import java.util.List;

import shop.hmall.hmall.R;
import shop.hmall.hmall.app.AppView;

public class ProvinceAdapter extends BaseAdapter {

    private final Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * May be null, which getCount treats as zero rows.
     */
    private final List<ProvinceInfo> mLstProv;

    public ProvinceAdapter(Context context, List<ProvinceInfo> list) {
        mContext = context;
        mLstProv = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getCount() {
        if (mLstProv == null)
            return 0;
        return mLstProv.size();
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
        View view = convertView;
        if (view == null)
            view = LayoutInflater.from(mContext).inflate(R.layout.view_province_list, parent, false);
        // A null entry skips both the text update and the click binding, so a recycled row keeps
        // its old texts and old handler, and a newly inflated row gets no handler.
        ProvinceInfo item = mLstProv.get(position);
        if (item != null) {
            TextView tv = view.findViewById(R.id.itemProvince_tvCode);
            tv.setText(item.getCode());
            tv = view.findViewById(R.id.itemProvince_tvName);
            tv.setText(item.getName());
            // The handler is bound on every call so that a recycled row reports its current
            // position.
            view.setOnClickListener(v -> {
                AppView.avoidReClicked(v);
                mOnItemClickListener.onItemClick(position);
            });
        }
        return view;
    }
}
