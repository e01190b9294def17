/*
 * Shows the deals returned by the user/wish/list endpoint as a scrolling list of item cards. Each
 * time the screen resumes, the list is cleared, the "start" offset goes back to 0 and the whole
 * list is fetched again. The async callback copies each DealSimpleInfo into a HashMap row of
 * m_ItemListData and notifies the adapter. MyAdapter reads those rows by string key to fill a
 * card, and on tap it plays a short bounce and then opens ItemDetailActivity. Both exits set
 * RESULT_OK: the direction view sends update=countrylang and back sends an empty update.
 */
package shop.hmall.hmall;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.entity.DealSimpleInfo;
import com.lorsavo.hmall.iface.userwish.IUserWishListRsp;

import java.util.ArrayList;
import java.util.HashMap;

import shop.hmall.hmall.enums.LogSourceType;

public class FavoriteActivity  extends AppCompatActivity {
    /**
     * One HashMap per deal, keyed by the strings written in Server_GetFavoList; the network
     * callback appends to it and MyAdapter reads it by position, so the keys and value types on
     * both sides must match.
     */
    private ArrayList<HashMap<String, Object>> m_ItemListData = new ArrayList<>();
    private MyAdapter adapter;
    private View m_vwTopBar;
    private ListView m_ListView;
    private boolean m_TopBarOn = true;
    /**
     * Offset sent as the "start" query value; it is reset to 0 on every resume so each fetch
     * begins at the first entry.
     */
    private int m_iListStart = 0;
    private int m_iLastGotCount = 0;
    private boolean m_bListMore, m_bServerLoading = false;
    /**
     * Query parameters for the list request, built once in onCreate and reused; only "start" is
     * rewritten.
     */
    private HashMap<String, String> m_Criteria;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);

        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();
        // Switches the resource locale to the user's chosen language, so strings fetched later
        // through getResources, such as the stock and sold labels, come from that language.
        conf.locale = GlobalVar.User_Language;
        res.updateConfiguration(conf, dm);

        // Keeps the soft keyboard hidden on entry and stops the window from resizing or panning
        // for it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // The application context is used only to get the adapter's LayoutInflater.
        final Context ctx = getApplicationContext();

        m_Criteria = new HashMap<>();
        m_Criteria.put("start", Integer.toString(m_iListStart));

        m_vwTopBar = findViewById(R.id.MyFavo_vwTop);
        m_ListView = findViewById(R.id.MyFavo_List);
        adapter = new MyAdapter(ctx);
        m_ListView.setAdapter(adapter);

        ((TextView)findViewById(R.id.MyFavo_txtTitle)).setOnClickListener(new DoubleClickListener() {
            // A single tap on the title does nothing; a double tap scrolls the list back to its
            // first row.
            @Override
            public void onSingleClick() {
            }
            @Override
            public void onDoubleClick() {
                Log.i("onClick", "double");
                m_ListView.smoothScrollToPosition(0);
            }
        });

        // Returns update=countrylang so the caller can tell this exit apart from back, which sends
        // an empty value.
        findViewById(R.id.ItemList_vwDir).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent retIntent = new Intent();
                retIntent.putExtra("update", "countrylang");
                setResult(RESULT_OK, retIntent);
                ToBack();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads from scratch whenever the screen becomes visible, including the return from
        // ItemDetailActivity; clearing and notifying first stops the adapter from drawing old rows
        // while the request is in flight.
        m_iListStart = 0;
        m_Criteria.put("start", Integer.toString(m_iListStart));
        m_ItemListData.clear();
        adapter.notifyDataSetChanged();
        Server_GetFavoList(m_Criteria);
    }

    @Override
    public void onBackPressed() {
        Intent retIntent = new Intent();
        retIntent.putExtra("update", "");
        setResult(RESULT_OK, retIntent);
        // The result is set before super.onBackPressed so it is in place when the activity
        // finishes and the result goes back to the caller.
        super.onBackPressed();

        ToBack();
    }

    public void ToBack() {
        finish();
    }

    private void Server_GetFavoList(HashMap<String, String> criteria) {
        // Asynchronous GET on API v1; the response body is cast to IUserWishListRsp inside the
        // callback.
        HostCall.ayncCall_Get(ApiVersion.v1, this, IUserWishListRsp.class, "user/wish/list", criteria, new ICallBack() {
            @Override
            public void CallBack(Object object) {
                IUserWishListRsp rspBody = (IUserWishListRsp)((HeadRsp) object).body;
                // Rows are appended, not replaced, so callers must clear m_ItemListData first or
                // every entry would show twice.
                for (int i = 0; i < rspBody.l_deal_info.size(); i++) {
                    HashMap<String, Object> hmItem = new HashMap<>();
                    DealSimpleInfo dealItem = rspBody.l_deal_info.get(i);
                    hmItem.put("dealid", dealItem.deal_id);
                    hmItem.put("photoid", dealItem.photo_id);
                    hmItem.put("name", dealItem.name);
                    // Prices are stored as Double because the adapter casts them back with
                    // (double); "stock" and "sold" are read with (int) casts, so they must arrive
                    // as Integers.
                    hmItem.put("price", dealItem.price.doubleValue());
                    hmItem.put("orgprice", dealItem.regular_price.doubleValue());
                    hmItem.put("currencysign", dealItem.currency_sign);
                    hmItem.put("stock", dealItem.remain_quantity);
                    hmItem.put("sold", dealItem.sold_quantity);
                    // Only the first flags element is read: 1 marks the deal as new, and any other
                    // value marks it as not new.
                    if (dealItem.flags[0] == 1) {
                        hmItem.put("isnew", true);
                    } else {
                        hmItem.put("isnew", false);
                    }
                    hmItem.put("presalephoto", dealItem.presale_photo_id);
                    m_ItemListData.add(hmItem);
                }
                adapter.notifyDataSetChanged();
                m_bServerLoading = false;
            }
            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                // On failure the error code is only logged and the list keeps whatever rows it
                // already had.
                Log.i("SERVER: FavoList fail", sErrCode);
                m_bServerLoading = false;
            }
        });
    }

    /**
     * Binds each row of m_ItemListData to a reused shop_item view; because views are recycled,
     * each state that a branch below may change (alpha, badges, colors, text) is set or reset on
     * every bind.
     */
    private class MyAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        /**
         * Default text colors of the stock label, captured from the first view bound, so a label
         * turned red can be set back when its view is reused.
         */
        private ColorStateList mStockColors;

        private MyAdapter(Context context) {
            // Cache the LayoutInflater to avoid asking for a new one each time.
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return m_ItemListData.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled view when the list offers one and inflates a new card only
            // otherwise.
            final View vwItem = (convertView == null)
                    ? mInflater.inflate(R.layout.shop_item, parent, false)
                    : convertView;

            // A position past the end of the data returns the view unfilled instead of throwing.
            if (position > m_ItemListData.size() - 1) return vwItem;

            ImageView imgPhoto = vwItem.findViewById(R.id.imgItemPhoto);
            // Any exception from the thumbnail load is ignored, so the card is still filled in.
            try {
                HostCall.LoadImageThumbnail(FavoriteActivity.this, (String) m_ItemListData.get(position).get("photoid"), imgPhoto);
            } catch (Exception ex) {
            }

            // Clears any sold-out dimming and badge left from the row this view showed before.
            View vwSoldOut = vwItem.findViewById(R.id.ItemList_Info);
            ImageView imgSoldout = vwItem.findViewById(R.id.ItemList_Soldout);
            imgSoldout.setImageResource(R.drawable.icon_soldout);
            vwSoldOut.setAlpha(1.0f);
            imgPhoto.setAlpha(1.0f);
            imgSoldout.setVisibility(View.INVISIBLE);

            ImageView imgNewSign = vwItem.findViewById(R.id.ItemList_Newdeal);
            imgNewSign.setImageResource(R.drawable.newbadge1);

            TextView txtName = vwItem.findViewById(R.id.textItemName);
            txtName.setEllipsize(TextUtils.TruncateAt.END);
            txtName.setMaxLines(2);
            txtName.setText(m_ItemListData.get(position).get("name").toString());

            TextView txtPrice = vwItem.findViewById(R.id.textItemPrice);
            // Currency sign followed by the price to two decimals; for example "$" and 12.5 give
            // "$12.50".
            txtPrice.setText(String.format("%s%.2f", m_ItemListData.get(position).get("currencysign"), m_ItemListData.get(position).get("price")));

            // The original price is shown struck through only when it is positive and differs from
            // the price; for example orgprice 20.0 and price 12.5 show "$20.00" crossed out, while
            // 0 or an equal value leaves the field empty.
            if ((double)m_ItemListData.get(position).get("orgprice") > 0
                    && (double)m_ItemListData.get(position).get("orgprice") != (double)m_ItemListData.get(position).get("price")) {
                TextView txtOrgPrice = vwItem.findViewById(R.id.textItemOrgPrice);
                txtOrgPrice.setText(String.format("%s%.2f", m_ItemListData.get(position).get("currencysign"), m_ItemListData.get(position).get("orgprice")));
                txtOrgPrice.setPaintFlags(txtOrgPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                TextView txtOrgPrice = vwItem.findViewById(R.id.textItemOrgPrice);
                txtOrgPrice.setText("");
            }

            TextView txtStock = vwItem.findViewById(R.id.textItemStock);
            if (mStockColors == null) mStockColors = txtStock.getTextColors();
            txtStock.setTextColor(mStockColors);
            txtStock.setText("");
            // A stock at or above _iInStockRef, or a negative stock, reads "in stock"; 1 up to
            // _iFewStockRef−1 reads "few (n)" in red; 0 reads "out of stock" in red, dims the card
            // to 0.7 and shows the sold-out badge; any other value leaves the label empty.
            if ((int)m_ItemListData.get(position).get("stock") >= GlobalVar._iInStockRef || (int)m_ItemListData.get(position).get("stock") < 0) {
                txtStock.setText(getResources().getString(R.string.ItemList_InStock));
            } else if ((int)m_ItemListData.get(position).get("stock") < GlobalVar._iFewStockRef && (int)m_ItemListData.get(position).get("stock") > 0) {
                txtStock.setText(getResources().getString(R.string.ItemList_Few) + "(" + m_ItemListData.get(position).get("stock") + ")");
                txtStock.setTextColor(Color.parseColor("#f00000"));
            } else if ((int)m_ItemListData.get(position).get("stock") == 0) {
                txtStock.setText(getResources().getString(R.string.ItemList_OutofStock));
                txtStock.setTextColor(Color.parseColor("#f00000"));
                vwSoldOut.setAlpha(0.7f);
                imgPhoto.setAlpha(0.7f);
                imgSoldout.setVisibility(View.VISIBLE);
            }

            TextView txtSold0 = vwItem.findViewById(R.id.textItemSold0);
            TextView txtSold = vwItem.findViewById(R.id.textItemSold);
            int iSold = (int)m_ItemListData.get(position).get("sold");
            // A sold count of 0 hides both labels and values over 999 are capped; for example 1500
            // shows "999+" and 42 shows "42".
            if (iSold == 0) {
                txtSold0.setText("");
                txtSold.setText("");
            } else if (iSold > 999) {
                txtSold0.setText(getResources().getString(R.string.ItemList_Sold));
                txtSold.setText("999+");
            } else {
                txtSold0.setText(getResources().getString(R.string.ItemList_Sold));
                txtSold.setText(m_ItemListData.get(position).get("sold").toString());
            }

            // The listener is rebuilt on each bind so it captures this bind's position and view.
            vwItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Scales from 120% back to 100% around the center over 200 ms, and the
                    // overshoot gives a small bounce.
                    Animation anim = new ScaleAnimation(
                            1.2f, 1f, // Start and end values for the X axis scaling
                            1.2f, 1f, // Start and end values for the Y axis scaling
                            Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                            Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
                    anim.setDuration(200);
                    OvershootInterpolator intr = new OvershootInterpolator ();
                    anim.setInterpolator(intr);
                    vwItem.startAnimation(anim);

                    anim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Navigation waits for the animation to end so the bounce is seen
                            // first; the activity is started for a result, so onResume reloads the
                            // list on return.
                            Intent intent = new Intent(getApplicationContext(), ItemDetailActivity.class);
                            try {
                                intent.putExtra("dealid", m_ItemListData.get(position).get("dealid").toString());
                                intent.putExtra("photoid", m_ItemListData.get(position).get("photoid").toString());

                                // Records the favorites list as the source of this visit, together
                                // with the deal id.
                                HostCall.setSource(LogSourceType.favlist.getsType(), "", "", "", m_ItemListData.get(position).get("dealid").toString());

                                startActivityForResult(intent, 0);
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }
            });

            // Both branches set the badge because a reused view may still show the previous row's
            // state.
            if ((boolean) m_ItemListData.get(position).get("isnew")) {
                imgNewSign.setVisibility(View.VISIBLE);
            } else {
                imgNewSign.setVisibility(View.INVISIBLE);
            }

            ImageView imgWarehouse = vwItem.findViewById(R.id.imgWareHouse);
            // A null or empty presale photo id hides the warehouse image; any other id shows it
            // and loads its thumbnail.
            if (m_ItemListData.get(position).get("presalephoto") == null) {
                imgWarehouse.setVisibility(View.INVISIBLE);
            } else if (m_ItemListData.get(position).get("presalephoto").equals("")) {
                imgWarehouse.setVisibility(View.INVISIBLE);
            } else {
                imgWarehouse.setVisibility(View.VISIBLE);
                HostCall.LoadImageThumbnail(FavoriteActivity.this, (String) m_ItemListData.get(position).get("presalephoto"), imgWarehouse);
            }

            return vwItem;
        }
    }
}
