/*
 * Fills a list view with one row per country, showing each country's localized name and flag. The
 * countries come from the shared general info in GlobalVar. getCount and getView both read
 * GlobalVar._iGeneralInfo.getL_country() on every call instead of keeping their own list, so the
 * rows follow whatever list is stored there when the view is drawn. Tapping a row passes its
 * position to the listener from setOnItemClickListener, which must be set before any row is
 * tapped.
 */
package shop.hmall.hmall.adapter.geoinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsavo.hmall.iface.entity.CountryInfo;

import java.util.List;

import shop.hmall.hmall.R;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.LoadImageUtils;

public class CountryAdapter extends BaseAdapter {

    private final Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public CountryAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getCount() {
        // Returns 0 when either the general info or its country list is null, so a list that has
        // not loaded yet gives an empty view.
        if (GlobalVar._iGeneralInfo != null) {
            List<CountryInfo> lst = GlobalVar._iGeneralInfo.getL_country();
            if (lst != null)
                return lst.size();
        }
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
        View view = convertView;
        // A recycled row is reused as it is; only a null convertView is inflated from
        // view_country_list.
        if (view == null)
            view = LayoutInflater.from(mContext).inflate(R.layout.view_country_list, parent, false);
        ImageView imageView = view.findViewById(R.id.itemCountry_ivFlag);
        TextView textView = view.findViewById(R.id.itemCountry_tvName);
        // A null entry in the list skips the text and flag update, so a reused row keeps the name
        // and flag it had before.
        if (GlobalVar._iGeneralInfo != null) {
            List<CountryInfo> lst = GlobalVar._iGeneralInfo.getL_country();
            if (lst != null) {
                CountryInfo item = lst.get(position);
                if (item != null) {
                    String sCode = item.getCode();
                    // The country code alone picks both the displayed name and the flag image,
                    // through App.
                    textView.setText(App.getCountryNameByCode(mContext, sCode));
                    LoadImageUtils.fullImage(this.mContext, App.GetCountryFlag(sCode), imageView);
                }
            }
        }
        // The handler is set again on every getView, so a recycled row reports its current
        // position, not the one it was first built for.
        view.setOnClickListener(v -> {
            AppView.avoidReClicked(v);
            mOnItemClickListener.onItemClick(position);
        });
        return view;
    }
}
