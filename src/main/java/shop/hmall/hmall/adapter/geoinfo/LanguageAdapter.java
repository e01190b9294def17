/*
 * Fills a list view with the app's languages in their own names, from GlobalVar._mLstLanguage
 * (Simplified Chinese, Traditional Chinese, English, in the order of the language codes 0, 1, 2
 * that App.updateLanguage takes). Tapping a row passes its position to the listener from
 * setOnItemClickListener.
 */
package shop.hmall.hmall.adapter.geoinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.databinding.ViewLanguageListBinding;
import shop.hmall.hmall.utility.GlobalVar;

public class LanguageAdapter extends BaseAdapter {

    private final Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public LanguageAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getCount() {
        return GlobalVar._mLstLanguage.size();
    }

    @Override
    public Object getItem(int position) {
        return GlobalVar._mLstLanguage.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewLanguageListBinding itemBinding = convertView == null
                ? ViewLanguageListBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : ViewLanguageListBinding.bind(convertView);
        itemBinding.itemLanguageTvName.setText(GlobalVar._mLstLanguage.get(position));
        // Set on every call, so a recycled row reports its current position.
        itemBinding.getRoot().setOnClickListener(v -> {
            AppView.avoidReClicked(v);
            if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(position);
        });
        return itemBinding.getRoot();
    }
}
