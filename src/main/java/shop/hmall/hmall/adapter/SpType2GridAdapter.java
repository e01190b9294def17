/*
 * Fills a grid with product tiles built from a list of maps, in one of three tile layouts chosen
 * by mType. Each tile shows a thumbnail, up to four corner badges, a new-deal marker, an
 * HTML-formatted name, an optional hotspot line, a price or gift label, and a struck-through old
 * price. When setRanking(true) is called, a 1-based rank is also shown. Taps on a tile's deal area
 * go to the registered OnItemClickListener with the whole list and the position.
 */
package shop.hmall.hmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import shop.hmall.hmall.HostCall;
import shop.hmall.hmall.R;

public class SpType2GridAdapter extends BaseAdapter {
    private OnItemClickListener mOnItemClickListener;
    private final ArrayList<HashMap<String, Object>> gridList;
    private final LayoutInflater mInflater;
    /**
     * The size is fixed at construction. Items added to or removed from the list afterwards do not
     * change getCount.
     */
    private final int iCount;
    private Activity m_Activity;
    private Context m_Context;
    private final int mType;
    /**
     * Must be set before the grid draws its rows, because getView reads it on every bind.
     */
    private boolean mRanking = false;
    public SpType2GridAdapter(ArrayList<HashMap<String, Object>> list, Activity pActivity, Context pContext, int Type) {
        mInflater = (LayoutInflater) pActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        gridList = list;
        iCount = list.size();
        m_Activity = pActivity;
        m_Context = pContext;
        mType = Type;
    }
    public void setRanking(boolean ranking) {
        mRanking = ranking;
    }
    @Override
    public int getCount() {
        return iCount;
    }
    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the map. Callers get the data through the click
        // listener's list argument.
        return position;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // The layout is chosen only when a view is first inflated. Reused views keep theirs, which
        // stays correct because mType is final.
        if (view == null) {
            if (mType == 1)
                view = mInflater.inflate(R.layout.fnpage_type2s_item, parent, false);
            else if (mType == 2)
                view = mInflater.inflate(R.layout.fnpage_type2d_item, parent, false);
            else if (mType == 3)
                view = mInflater.inflate(R.layout.fnpage_type2g_item, parent, false);
        }
        View vwDeal = view.findViewById(R.id.fntype2_deal);
        ImageView imgItem = view.findViewById(R.id.fntype2_image);
        ImageView imgItemBadgeTL = view.findViewById(R.id.fntype2_imgBadgeTL);
        ImageView imgItemBadgeTR = view.findViewById(R.id.fntype2_imgBadgeTR);
        ImageView imgItemBadgeBL = view.findViewById(R.id.fntype2_imgBadgeBL);
        ImageView imgItemBadgeBR = view.findViewById(R.id.fntype2_imgBadgeBR);
        TextView txtName = view.findViewById(R.id.fntype2_txtName);
        TextView txtHotspot = view.findViewById(R.id.fntype2_txtHotspot);
        TextView txtPrice = view.findViewById(R.id.fntype2_txtPrice);
        TextView txtPriceX = view.findViewById(R.id.fntype2_txtPriceX);
        TextView txtGift = view.findViewById(R.id.fntype2_txtGift);
        ImageView imgItem_Newdeal = view.findViewById(R.id.ItemList_Newdeal);
        TextView txtRank = view.findViewById(R.id.txtRank);

        try {
            // A missing "photoname" or a failing load is caught and leaves the thumbnail empty.
            HostCall.LoadThumbnail(Objects.requireNonNull(gridList.get(position).get("photoname")).toString(), imgItem);
        } catch (Exception ignored) { imgItem.setImageDrawable(null); }
        // Each badge key must be present, because requireNonNull throws out of getView otherwise.
        // An empty string hides the badge with INVISIBLE, so the corner keeps its space.
        if (!Objects.requireNonNull(gridList.get(position).get("badgetl")).toString().equals("")) {
            imgItemBadgeTL.setVisibility(View.VISIBLE);
            try {
                HostCall.LoadFullImage(Objects.requireNonNull(gridList.get(position).get("badgetl")).toString(), imgItemBadgeTL);
            } catch (Exception ignored) { }
        } else
            imgItemBadgeTL.setVisibility(View.INVISIBLE);
        if (!Objects.requireNonNull(gridList.get(position).get("badgetr")).toString().equals("")) {
            imgItemBadgeTR.setVisibility(View.VISIBLE);
            try {
                HostCall.LoadFullImage(Objects.requireNonNull(gridList.get(position).get("badgetr")).toString(), imgItemBadgeTR);
            } catch (Exception ignored) { }
        } else
            imgItemBadgeTR.setVisibility(View.INVISIBLE);
        if (!Objects.requireNonNull(gridList.get(position).get("badgebl")).toString().equals("")) {
            imgItemBadgeBL.setVisibility(View.VISIBLE);
            try {
                HostCall.LoadFullImage(Objects.requireNonNull(gridList.get(position).get("badgebl")).toString(), imgItemBadgeBL);
            } catch (Exception ignored) { }
        } else
            imgItemBadgeBL.setVisibility(View.INVISIBLE);
        if (!Objects.requireNonNull(gridList.get(position).get("badgebr")).toString().equals("")) {
            imgItemBadgeBR.setVisibility(View.VISIBLE);
            try {
                HostCall.LoadFullImage(Objects.requireNonNull(gridList.get(position).get("badgebr")).toString(), imgItemBadgeBR);
            } catch (Exception ignored) { }
        } else
            imgItemBadgeBR.setVisibility(View.INVISIBLE);
        // Any non-empty "isnew" value, even "0", shows the new-deal marker.
        if (!Objects.requireNonNull(gridList.get(position).get("isnew")).toString().equals(""))
            imgItem_Newdeal.setVisibility(View.VISIBLE);
        else
            imgItem_Newdeal.setVisibility(View.INVISIBLE);

        if (mRanking) {
            // The rank is the 1-based position, so position 0 shows "1".
            txtRank.setText(Integer.toString(position + 1));
            view.findViewById(R.id.vwRank).setVisibility(View.VISIBLE);
        }
        // API 24 and above use the two-argument fromHtml with legacy mode. Older versions fall
        // back to the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            txtName.setText(Html.fromHtml(Objects.requireNonNull(gridList.get(position).get("name")).toString(), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
        else
            txtName.setText(Html.fromHtml(Objects.requireNonNull(gridList.get(position).get("name")).toString()), TextView.BufferType.SPANNABLE);
        // With a hotspot, the hotspot takes one line and the name two. Without one, the hotspot's
        // height is 0 and the name gets three lines.
        if (!Objects.requireNonNull(gridList.get(position).get("hotspot")).toString().equals("")) {
            txtHotspot.setText(Objects.requireNonNull(gridList.get(position).get("hotspot")).toString());
            txtHotspot.setLines(1);
            txtName.setLines(2);
        } else {
            txtHotspot.setHeight(0);
            txtName.setLines(3);
        }
        String strPrice = Objects.requireNonNull(gridList.get(position).get("price")).toString();
        // An empty price hides the price and shows the gift label instead.
        if (strPrice.equals("")) {
            txtGift.setVisibility(View.VISIBLE);
            txtPrice.setVisibility(View.GONE);
        } else {
            txtPrice.setText(strPrice);
            txtGift.setVisibility(View.GONE);
            txtPrice.setVisibility(View.VISIBLE);
        }
        if (Objects.requireNonNull(gridList.get(position).get("pricex")).toString().equals(""))
            txtPriceX.setVisibility(View.GONE);
        else {
            txtPriceX.setText(Objects.requireNonNull(gridList.get(position).get("pricex")).toString());
            // The strike-through flag is ORed in, so the TextView's other paint flags are kept.
            txtPriceX.setPaintFlags(txtPriceX.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            txtPriceX.setVisibility(View.VISIBLE);
        }
        // A listener must be registered before any tile is tapped, because the lambda calls it
        // without a null check.
        vwDeal.setOnClickListener(v -> mOnItemClickListener.onItemClick(vwDeal, gridList, position));
        return view;
    }
    public void setOnItemClickListener(final OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;}
    public interface OnItemClickListener {
        void onItemClick(View view, ArrayList<HashMap<String, Object>> item, int position);
    }
}
