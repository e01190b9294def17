/*
 * Shows a paged list of deals fetched from the "common/deallist" endpoint, filtered by a deal type
 * or a keyword taken from the launching intent, with a category panel that slides out, a sort
 * picker and a cart badge. onCreate builds one criteria map (start, dealtype, keyword, sort), and
 * every query path changes it before calling Server_GetItemList: the first load, paging at the
 * list end, pull-to-refresh, a sort change and a category pick. Server_GetItemList appends each
 * page to mItemListData and notifies MyAdapter, and a request sequence number drops the replies of
 * requests that a newer one has replaced. Scrolling down hides the top bar and scrolling up brings
 * it back, while a sideways swipe on a row toggles the category panel.
 */
package shop.hmall.hmall;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IDealListRsp;
import com.lorsavo.hmall.iface.entity.DealSimpleInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class ItemListActivity extends AppCompatActivity {
    private MyAdapter adapter;
    private CatAdapter catadapter;
    private Context context;

    private ListView m_ListView;
    private ListView m_ListCat;
    private SwipeRefreshLayout m_SwipeRefresh;
    private EditText edtSearch;
    private View m_vwTopBar;
    /**
     * The main content view; it is translated along X to uncover the category list behind it, and
     * a translation of 0 means the panel is closed.
     */
    private View m_vwMain;
    private View m_vwMask;
    private View m_vwCat;
    private View vwCat;

    /**
     * Copied from the server's "more" flag after each reply; the end-of-list scroll handler asks
     * for another page only while this is true.
     */
    private boolean m_bListMore;
    /**
     * Query parameters sent with every deal-list request. Most handlers change it in place, but a
     * category pick replaces it with a new map.
     */
    private HashMap<String, String> m_Criteria;

    /**
     * One map per deal row, with the keys dealid, photoid, name, price (Double), orgprice
     * (Double), stock, sold and isnew (Boolean). Server_GetItemList fills it, and the adapters
     * cast on exactly these types.
     */
    private ArrayList<HashMap<String, Object>> mItemListData = new ArrayList<HashMap<String, Object>>();
    private ArrayList<HashMap<String, Object>> mCatListData = new ArrayList<HashMap<String, Object>>();
    /**
     * Category names in the same order as GlobalVar.Deal_lstDealType, so a row position in the
     * category list is also an index into that list.
     */
    private ArrayList<String> arrCategory = new ArrayList<String>();

    private boolean m_TopBarOn = true;
    private String m_strCriteriaType="";
    private String m_strCriteriaString="";
    private int m_iTypeID = -1;
    /**
     * Offset of the last page received and how many deals it held. The next page starts at their
     * sum, e.g. start 20 and count 20 request start 40.
     */
    private int m_iListStart = 0;
    private int m_iLastGotCount = 0;

    /**
     * Set while a paging, refresh or sort request is outstanding, so that repeated onScroll calls
     * at the list end do not send duplicate page requests.
     */
    private boolean m_bServerLoading = false;
    /**
     * Incremented for each request; a reply is processed only if it carries the latest value.
     */
    private int m_iRequestSeq = 0;
    /**
     * True while the main view is slid right to show the category list. The back key and row
     * clicks check it or reset it.
     */
    private boolean m_bCatShowing = false;

    private TextView txtSortby;
    private ImageView m_imgCart;
    /**
     * Sum of item quantities in GlobalVar.Cart_lstItems. It picks the cart icon and decides
     * whether tapping the cart opens CartActivity or an empty-cart dialog.
     */
    private int m_iCartTotal = 0;

    /**
     * Touch-down and touch-up coordinates shared by the row touch listeners, used to tell a
     * sideways swipe from a tap.
     */
    private int DX = 0;
    private int DY = 0;
    private int UX = 0;
    private int UY = 0;

    /**
     * True only when the intent mode is KEYWORD; it decides what a tap on the search field does.
     */
    private boolean bFromFPage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_list);
        // Keeps the keyboard hidden when the screen opens and stops it from resizing the layout.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        context = getApplicationContext();

        // Fills the category list before the rest of the views are looked up; the category click
        // handler below relies on its row order.
        LoadCateInfo();

        m_vwTopBar = findViewById(R.id.ItemList_vwTop);

        // argu1 selects the mode: "TYPE" means argu2 is an index into Deal_lstDealType, "KEYWORD"
        // means argu2 is the search text, and any other value shows an empty search field.
        m_strCriteriaType = getIntent().getStringExtra("argu1");
        m_strCriteriaString = getIntent().getStringExtra("argu2");
        edtSearch = (EditText) findViewById(R.id.ItemList_SearchText);
        if (m_strCriteriaType.equals("TYPE")) {
            m_iTypeID = Integer.parseInt(m_strCriteriaString);
            edtSearch.setText("<" + GlobalVar.Deal_lstDealType.get(m_iTypeID).get("name") + ">");
        } else if (m_strCriteriaType.equals("KEYWORD")) {
            edtSearch.setText(m_strCriteriaString);
            bFromFPage = true;
        } else {
            edtSearch.setText("");
        }

        // The initial query always starts at offset 0, which is m_iListStart's starting value.
        m_Criteria = new HashMap<String, String>();
        m_Criteria.put("start", Integer.toString(m_iListStart));
        if (m_strCriteriaType.equals("TYPE")) {
            // The server receives the deal type's "id" entry, not the list index that arrived in
            // argu2.
            m_Criteria.put("dealtype", GlobalVar.Deal_lstDealType.get(m_iTypeID).get("id").toString());
            m_Criteria.put("keyword", "");
        } else {
            // Without a type, dealtype -1 is sent and argu2 is used as the keyword.
            m_Criteria.put("dealtype", "-1");
            m_Criteria.put("keyword", m_strCriteriaString);
        }

        // Puts the cursor after the prefilled text.
        edtSearch.setSelection(edtSearch.getText().length());
        edtSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                // Only a finger lift acts. Returning false in every case lets the EditText still
                // process the touch itself.
                if (arg1.getAction() != MotionEvent.ACTION_UP)
                    return false;
                // When the screen was not opened from a keyword search, tapping the field returns
                // RESULT_OK and closes this screen. Otherwise it opens SearchCategoryActivity and
                // asks it to focus its input.
                if (!bFromFPage) {
                    Intent intentReturn = new Intent();
                    ItemListActivity.this.setResult(Activity.RESULT_OK, intentReturn);
                    ToBackPopup();
                } else {
                    Intent intentNext = new Intent(getApplicationContext(), SearchCategoryActivity.class);
                    intentNext.putExtra("needfocus", "true");
                    startActivityForResult(intentNext, 0);
                    overridePendingTransition(R.anim.abc_popup_enter, R.anim.abc_popup_exit);
                }
                return false;
            }
        });

        txtSortby = (TextView)findViewById(R.id.txtSortby);
        // The current sort index picks both the label in Deal_charsSortby and the numeric code in
        // the parallel array Deal_iaSortby.
        txtSortby.setText(GlobalVar.Deal_charsSortby[GlobalVar.Deal_indexCurrentSortby]);
        m_Criteria.put("sort", Integer.toString(GlobalVar.Deal_iaSortby[GlobalVar.Deal_indexCurrentSortby]));
        // The first page is requested before the adapter and list exist; its reply later appends
        // to mItemListData and notifies the adapter.
        Server_GetItemList(m_Criteria);

        adapter = new MyAdapter(context);
        catadapter = new CatAdapter(context);
        m_SwipeRefresh = (SwipeRefreshLayout) findViewById(R.id.ItemList_SwipeRefresh);
        m_SwipeRefresh.setProgressBackgroundColorSchemeColor(Color.parseColor("#D0F00000"));
        m_SwipeRefresh.setColorSchemeColors(Color.parseColor("#FFFFFF"));
        // The refresh spinner scales in and moves from 48 px to 200 px from the top, below the
        // overlaid top bar.
        m_SwipeRefresh.setProgressViewOffset(true, 48, 200);

        m_ListView = (ListView) findViewById(R.id.ItemList_List);
        m_ListCat = (ListView) findViewById(R.id.ItemList_Category);
        m_vwCat = findViewById(R.id.ItemList_vwCategory);
        m_vwMain = findViewById(R.id.ItemList_vwMain);

        View padding = new View(this);
        // Converts 60 dp to pixels with rounding. At density 2.0 that is 120.5, truncated to 120.
        int heightPx = (int)((60 * getResources().getDisplayMetrics().density) + 0.5f);
        padding.setMinimumHeight(heightPx);
        // Empty header and footer views of that height pad the first and last rows. They also add
        // two entries to totalItemCount in onScroll.
        m_ListView.addHeaderView(padding);
        View paddingFooter = new View(this);
        paddingFooter.setMinimumHeight(heightPx);
        m_ListView.addFooterView(paddingFooter);
        m_ListView.setAdapter(adapter);
        // The listener keeps the previous first visible position so it can tell which way the list
        // is moving between calls.
        m_ListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int mLastFirstVisibleItem = 0;
            @Override
            public void onScrollStateChanged(final AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // True when the last visible entry is the last one, i.e. the footer is on screen.
                if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
                    //SERVER QUERY MORE ONLY WHEN MORE DEALS EXIST & IS NOT SERVER LOADING
                    if (m_bListMore && !m_bServerLoading) {

                        m_bServerLoading = true;
                        // Next page offset. For example, after a reply with start 0 and count 20,
                        // start becomes "20".
                        m_Criteria.put("start", Integer.toString(m_iListStart + m_iLastGotCount));
                        Server_GetItemList(m_Criteria);
                    } else if (!m_TopBarOn) //CHECK IF NEEDS EXPAND TOP BAR
                    {
                        m_TopBarOn = true;
                        // At the end of the list with nothing left to load, the top bar is brought
                        // back, sliding down from 1000 px above.
                        TranslateAnimation movein = new TranslateAnimation(0, 0, -1000, 0);
                        movein.setDuration(200);
                        m_vwTopBar.startAnimation(movein);
                        movein.setAnimationListener(new Animation.AnimationListener() {
                            public void onAnimationStart(Animation animation) {
                                m_vwTopBar.setVisibility(View.VISIBLE);
                            }

                            public void onAnimationRepeat(Animation animation) {
                            }

                            public void onAnimationEnd(Animation animation) {
                            }
                        });
                    }
                }
                // The first visible position grew, so the user is scrolling down and the top bar
                // slides out.
                if (mLastFirstVisibleItem < firstVisibleItem) {
                    Log.i("** ItemList **", "SCROLLING DOWN, Top=" + String.valueOf(firstVisibleItem));
                    if (m_TopBarOn) {
                        m_TopBarOn = false;
                        // A TranslateAnimation only moves the drawing, so the bar is set to GONE
                        // when the animation ends to really remove it from the layout.
                        TranslateAnimation moveout = new TranslateAnimation(0, 0, 0, -1000);
                        moveout.setDuration(500);
                        m_vwTopBar.startAnimation(moveout);
                        moveout.setAnimationListener(new Animation.AnimationListener() {
                            public void onAnimationStart(Animation animation) {
                            }

                            ;

                            public void onAnimationRepeat(Animation animation) {
                            }

                            ;

                            public void onAnimationEnd(Animation animation) {
                                m_vwTopBar.setVisibility(View.GONE);
                            }

                            ;
                        });
                    }
                }
                // The first visible position shrank, so the user is scrolling up and the bar is
                // shown at the start of its slide-in.
                if (mLastFirstVisibleItem > firstVisibleItem) {
                    Log.i("** ItemList **", "SCROLLING UP, Top=" + String.valueOf(firstVisibleItem));
                    if (!m_TopBarOn) {
                        m_TopBarOn = true;
                        TranslateAnimation movein = new TranslateAnimation(0, 0, -1000, 0);
                        movein.setDuration(200);
                        m_vwTopBar.startAnimation(movein);
                        movein.setAnimationListener(new Animation.AnimationListener() {
                            public void onAnimationStart(Animation animation) {
                                m_vwTopBar.setVisibility(View.VISIBLE);
                            }

                            ;

                            public void onAnimationRepeat(Animation animation) {
                            }

                            ;

                            public void onAnimationEnd(Animation animation) {
                            }

                            ;
                        });
                    }
                }
                // Stored for the direction check on the next call.
                mLastFirstVisibleItem = firstVisibleItem;
            }
        });

        m_SwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Log.i("** SwipeRefresh **", "REFRESHING");
                // Refresh drops all rows and requests from offset 0. The reply sets m_iListStart
                // from the server's start value.
                mItemListData.clear();
                adapter.notifyDataSetChanged();
                m_Criteria.put("start", "0");
                m_bServerLoading = true;
                Server_GetItemList(m_Criteria);
                // The spinner is hidden right away; it does not wait for the reply.
                m_SwipeRefresh.setRefreshing(false);
            }
        });

        View vwMenu1 = findViewById(R.id.ItemList_Menu1);
        vwMenu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentNext = new Intent(ItemListActivity.this.getApplicationContext(), FPageActivity.class);
                // Brings an existing FPageActivity to the front instead of stacking a new one.
                intentNext.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                ItemListActivity.this.startActivityForResult(intentNext, 0);
            }
        });

        View vwMenu2 = findViewById(R.id.ItemList_Menu2);
        vwMenu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        View vwMenu3 = findViewById(R.id.ItemList_Menu3);
        vwMenu3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentNext = new Intent(ItemListActivity.this.getApplicationContext(), MyActivity.class);
                ItemListActivity.this.startActivityForResult(intentNext, 0);
            }
        });

        View viewSort=(View)findViewById(R.id.ItemList_vwSort);
        viewSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog.Builder menu = new AlertDialog.Builder(ItemListActivity.this);
                // The chosen index is stored globally, so later screens and the next onCreate open
                // with the same sort; the list then reloads from offset 0.
                menu.setItems(GlobalVar.Deal_charsSortby, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                GlobalVar.Deal_indexCurrentSortby = which;
                                txtSortby.setText(GlobalVar.Deal_charsSortby[which]);
                                m_Criteria.put("sort", Integer.toString(GlobalVar.Deal_iaSortby[which]));
                                m_Criteria.put("start", "0");
                                mItemListData.clear();
                                adapter.notifyDataSetChanged();
                                m_bServerLoading = true;
                                Server_GetItemList(m_Criteria);
                            }
                        }
                );
                menu.show();
            }
        });

        m_ListCat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                m_iListStart = 0;
                m_iLastGotCount = 0;

                //SEARCH MODE
                m_Criteria = new HashMap<String, String>();
                m_Criteria.put("start", Integer.toString(m_iListStart));
                m_Criteria.put("dealtype", GlobalVar.Deal_lstDealType.get(position).get("id").toString());
                m_Criteria.put("keyword", "");
                m_Criteria.put("sort", Integer.toString(GlobalVar.Deal_iaSortby[GlobalVar.Deal_indexCurrentSortby]));
                mItemListData.clear();
                adapter.notifyDataSetChanged();
                Server_GetItemList(m_Criteria);
                edtSearch.setText("<" + GlobalVar.Deal_lstDealType.get(position).get("name") + ">");
                m_bCatShowing = false;
                // After choosing a category, the main view slides back and closes the panel.
                m_vwMain.animate().setDuration(200);
                m_vwMain.animate().translationX(0);
            }
        });

        // The view with id Message_vwBack toggles the panel. Opening it slides the main view 180
        // dp right, using the system display density.
        vwCat = findViewById(R.id.Message_vwBack);
        vwCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!m_bCatShowing) {
                    m_bCatShowing = true;
                    m_vwMain.animate().setDuration(200);
                    m_vwMain.animate().translationX(180 * Resources.getSystem().getDisplayMetrics().density);
                } else {
                    m_bCatShowing = false;
                    m_vwMain.animate().setDuration(200);
                    m_vwMain.animate().translationX(0);
                }
            }
        });

        m_imgCart = (ImageView)findViewById(R.id.ItemList_Cart);
        // Sums quantities, not lines. Totals 0 to 12 use the icon at that index, and any larger
        // total uses index 13, e.g. 15 items give CartIcons[13].
        for (int i=0;i<GlobalVar.Cart_lstItems.size();i++)
            m_iCartTotal += GlobalVar.Cart_lstItems.get(i).getQtty();
        m_imgCart.setImageResource(m_iCartTotal <=12 ?GlobalVar.CartIcons[m_iCartTotal]:GlobalVar.CartIcons[13]);

        m_imgCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty cart shows a dialog that must be closed with OK and stays on this
                // screen.
                if (m_iCartTotal==0) {
                    AlertDialog.Builder dlg1=new AlertDialog.Builder(ItemListActivity.this);
                    dlg1.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                    dlg1.setMessage(getResources().getString(R.string.Cart_Empty));
                    dlg1.setCancelable(false);
                    dlg1.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which){}
                    });
                    dlg1.show();
                }
                else {
                    Intent intentNext = new Intent(getApplicationContext(), CartActivity.class);
                    startActivityForResult(intentNext, 0);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
            }
        });

        ImageView imgScan = (ImageView)findViewById(R.id.ListItem_imgScan);
        imgScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentNext = new Intent(getApplicationContext(), ScanBarcode2Activity.class);
                startActivityForResult(intentNext, 0);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Recomputed on each resume so that the badge and the click check follow Cart_lstItems
        // after the user returns from other screens.
        int iCartTotal = 0;
        for (int i=0;i<GlobalVar.Cart_lstItems.size();i++)
            iCartTotal += GlobalVar.Cart_lstItems.get(i).getQtty();
        m_iCartTotal = iCartTotal;
        m_imgCart.setImageResource(iCartTotal <=12 ?GlobalVar.CartIcons[iCartTotal]:GlobalVar.CartIcons[13]);
    }


    @Override
    public void onBackPressed() {
        // If the category panel is open, back only slides it closed; otherwise the screen finishes
        // with the popup transition.
        if (m_bCatShowing == false) {
            super.onBackPressed();
            ToBackPopup();
        } else {
            m_bCatShowing = false;
            m_vwMain.animate().setDuration(200);
            m_vwMain.animate().translationX(0);
        }
    }

    /**
     * Both close methods finish the activity and differ only in the exit animation: a slide to the
     * right here, the popup animation in ToBackPopup.
     */
    public void ToBack() {
        finish();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    public void ToBackPopup() {
        finish();
        overridePendingTransition(R.anim.abc_popup_enter, R.anim.abc_popup_exit);
    }

    /**
     * Row adapter for the main deal list. Each row reads one map of mItemListData at the adapter
     * position.
     */
    public class MyAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public MyAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mItemListData.size();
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
            // A new row is inflated on every call, without convertView, so the alpha, badge
            // visibility and strike-through set below never carry over from another deal.
            View itemView = mInflater.inflate(R.layout.shop_item, null);

            ImageView imgPhoto = (ImageView) itemView.findViewById(R.id.imgItemPhoto);
            // HostCall loads the thumbnail for the deal's photo id into the row image.
            HostCall.LoadThumbnail((String) mItemListData.get(position).get("photoid"), imgPhoto);

            ImageView imgSoldout = (ImageView)itemView.findViewById(R.id.ItemList_Soldout);
            imgSoldout.setImageResource(R.drawable.icon_soldout);
            ImageView imgNewdeal = (ImageView)itemView.findViewById(R.id.ItemList_Newdeal);
            imgNewdeal.setImageResource(R.drawable.icon_newdeal);
            View vwInfo = itemView.findViewById(R.id.ItemList_Info);

            TextView txtName = (TextView) itemView.findViewById(R.id.textItemName);
            txtName.setEllipsize(TextUtils.TruncateAt.END);
            txtName.setMaxLines(2);
            txtName.setText(mItemListData.get(position).get("name").toString());

            TextView txtPrice = (TextView)itemView.findViewById(R.id.textItemPrice);
            // Formats with two decimals, e.g. 12.5 becomes "$12.50".
            txtPrice.setText(String.format("$%.2f", mItemListData.get(position).get("price")));

            // The original price appears struck through only when it is positive and differs from
            // the price. For example, orgprice 20.0 with price 15.0 shows "$20.00" crossed out,
            // while orgprice 0 or an equal value leaves the field empty.
            if (((Double)mItemListData.get(position).get("orgprice") > 0) && (((Double)mItemListData.get(position).get("orgprice")).doubleValue() != ((Double)mItemListData.get(position).get("price")).doubleValue())) {
                TextView txtOrgPrice = (TextView) itemView.findViewById(R.id.textItemOrgPrice);
                txtOrgPrice.setText(String.format("$%.2f", mItemListData.get(position).get("orgprice")));
                txtOrgPrice.setPaintFlags(txtOrgPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            else
                ((TextView) itemView.findViewById(R.id.textItemOrgPrice)).setText("");

            // Stock below _iInStockRef and not negative gets a warning tier. Any other value,
            // including negative ones, shows the in-stock text.
            TextView txtStock = (TextView) itemView.findViewById(R.id.textItemStock);
            // Stock < InStockRef, Stock >= 0
            if (((Integer)mItemListData.get(position).get("stock")< GlobalVar._iInStockRef) && ((Integer)mItemListData.get(position).get("stock")>=0)) {
                // Stock < Fewstock Ref.
                if (((Integer)mItemListData.get(position).get("stock")<GlobalVar._iFewStockRef)&&((Integer)mItemListData.get(position).get("stock")>0)) {
                    // Stock from 1 up to below _iFewStockRef shows the few-left text with the
                    // count in red. Stock from _iFewStockRef up to below _iInStockRef keeps the
                    // layout's default text.
                    txtStock.setText(getResources().getString(R.string.ItemList_Few)+"("+mItemListData.get(position).get("stock")+")");
                    txtStock.setTextColor(Color.parseColor("#f00000"));
                }
                else if ((Integer)mItemListData.get(position).get("stock")==0) {
                    txtStock.setText(getResources().getString(R.string.ItemList_OutofStock));
                    txtStock.setTextColor(Color.parseColor("#f00000"));
                    // A stock of 0 dims the info and photo to 40% and shows the sold-out badge.
                    vwInfo.setAlpha(0.4f);
                    imgPhoto.setAlpha(0.4f);
                    imgSoldout.setVisibility(View.VISIBLE);
                }
            }
            else
                txtStock.setText(getResources().getString(R.string.ItemList_InStock));

            TextView txtSold = (TextView) itemView.findViewById(R.id.textItemSold);
            txtSold.setText(mItemListData.get(position).get("sold").toString());

            // A tap closes the category panel and opens ItemDetailActivity with this deal's id and
            // photo id.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_bCatShowing = false;
                    m_vwMain.animate().setDuration(200);
                    m_vwMain.animate().translationX(0);
                    Intent intentNext = new Intent(getApplicationContext(), ItemDetailActivity.class);
                    intentNext.putExtra("dealid", mItemListData.get(position).get("dealid").toString());
                    intentNext.putExtra("photoid", mItemListData.get(position).get("photoid").toString());
                    startActivityForResult(intentNext, 0);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
            });

            // This deal is a new deal
            if ((Boolean)mItemListData.get(position).get("isnew"))
                imgNewdeal.setVisibility(View.VISIBLE);

            // Detects a sideways swipe. For example, down at (50,40) and up at (200,60) gives dx
            // 150 > 100 and dy 20 < 100, so the category panel toggles.
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if(event.getAction()==MotionEvent.ACTION_UP){
                        UX = (int) event.getX();
                        UY = (int) event.getY();
                        if ( Math.abs(UX-DX)>100 && Math.abs(UY-DY)<100) {
                            vwCat.performClick();
                            // Consuming the lift keeps the swipe from also firing the row click.
                            return true;
                        }
                    }
                    if(event.getAction()==MotionEvent.ACTION_DOWN){
                        Log.d("**convertView: ", "ACTION_DOWN");
                        DX = (int) event.getX();
                        DY = (int) event.getY();
                        // Returning false on down leaves the row's normal click handling in place
                        // after the start point is recorded.
                        return false;
                    }
                    return false;
                }
            });

            return itemView;
        }
    }

    /**
     * Second row adapter using the same shop_item layout and the same reads from mItemListData as
     * MyAdapter, but with its own click and swipe behavior.
     */
    public class CatAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public CatAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mCatListData.size();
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
            View itemView = mInflater.inflate(R.layout.shop_item, null);

            ImageView imgPhoto = (ImageView) itemView.findViewById(R.id.imgItemPhoto);
            HostCall.LoadThumbnail((String) mItemListData.get(position).get("photoid"), imgPhoto);

            ImageView imgSoldout = (ImageView)itemView.findViewById(R.id.ItemList_Soldout);
            imgSoldout.setImageResource(R.drawable.icon_soldout);
            ImageView imgNewdeal = (ImageView)itemView.findViewById(R.id.ItemList_Newdeal);
            imgNewdeal.setImageResource(R.drawable.icon_newdeal);
            View vwInfo = itemView.findViewById(R.id.ItemList_Info);

            TextView txtName = (TextView) itemView.findViewById(R.id.textItemName);
            txtName.setEllipsize(TextUtils.TruncateAt.END);
            txtName.setMaxLines(2);
            txtName.setText(mItemListData.get(position).get("name").toString());

            TextView txtPrice = (TextView)itemView.findViewById(R.id.textItemPrice);
            txtPrice.setText(String.format("$%.2f", mItemListData.get(position).get("price")));

            if (((Double)mItemListData.get(position).get("orgprice") > 0) && (((Double)mItemListData.get(position).get("orgprice")).doubleValue() != ((Double)mItemListData.get(position).get("price")).doubleValue())) {
                TextView txtOrgPrice = (TextView) itemView.findViewById(R.id.textItemOrgPrice);
                txtOrgPrice.setText(String.format("$%.2f", mItemListData.get(position).get("orgprice")));
                txtOrgPrice.setPaintFlags(txtOrgPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            else
                ((TextView) itemView.findViewById(R.id.textItemOrgPrice)).setText("");

            TextView txtStock = (TextView) itemView.findViewById(R.id.textItemStock);
            // Stock < InStockRef, Stock >= 0
            if (((Integer)mItemListData.get(position).get("stock")< GlobalVar._iInStockRef) && ((Integer)mItemListData.get(position).get("stock")>=0)) {
                // Stock < Fewstock Ref.
                if (((Integer)mItemListData.get(position).get("stock")<GlobalVar._iFewStockRef)&&((Integer)mItemListData.get(position).get("stock")>0)) {
                    txtStock.setText(getResources().getString(R.string.ItemList_Few)+"("+mItemListData.get(position).get("stock")+")");
                    txtStock.setTextColor(Color.parseColor("#f00000"));
                }
                else if ((Integer)mItemListData.get(position).get("stock")==0) {
                    txtStock.setText(getResources().getString(R.string.ItemList_OutofStock));
                    txtStock.setTextColor(Color.parseColor("#f00000"));
                    vwInfo.setAlpha(0.4f);
                    imgPhoto.setAlpha(0.4f);
                    imgSoldout.setVisibility(View.VISIBLE);
                }
            }
            else
                txtStock.setText(getResources().getString(R.string.ItemList_InStock));

            TextView txtSold = (TextView) itemView.findViewById(R.id.textItemSold);
            txtSold.setText(mItemListData.get(position).get("sold").toString());

            // Unlike MyAdapter's rows, a tap here opens the deal detail without changing the panel
            // state.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intentNext = new Intent(getApplicationContext(), ItemDetailActivity.class);
                    intentNext.putExtra("dealid", mItemListData.get(position).get("dealid").toString());
                    intentNext.putExtra("photoid", mItemListData.get(position).get("photoid").toString());
                    startActivityForResult(intentNext, 0);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
            });

            // This deal is a new deal
            if ((Boolean)mItemListData.get(position).get("isnew"))
                imgNewdeal.setVisibility(View.VISIBLE);

            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if(event.getAction()==MotionEvent.ACTION_UP){
                        UX = (int) event.getX();
                        UY = (int) event.getY();
                        Log.d("**convertView: ", "ACTION_UP");
                        Log.d("**convertView: ", "DELTA(X,Y)" + String.valueOf(UX-DX)+","+String.valueOf(UY-DY));
                        // Only a left-to-right move counts, with looser limits than MyAdapter. For
                        // example, down x 100 and up x 170 give 70 > 50, and with vertical drift
                        // under 200 the screen closes through ToBack.
                        if ( (UX-DX)>50 && Math.abs(UY-DY)<200) {
                            Log.d("**convertView: ", "LEFT >>> RIGHT");
                            ToBack();
                            return true;
                        }
                    }
                    if(event.getAction()==MotionEvent.ACTION_DOWN){
                        Log.d("**convertView: ", "ACTION_DOWN");
                        DX = (int) event.getX();
                        DY = (int) event.getY();
                        return false;
                    }
                    return false;
                }
            });

            return itemView;
        }
    }

    /**
     * Sends the criteria asynchronously and appends the reply's deals. The rows are not cleared
     * here, so callers that want a fresh list clear mItemListData first.
     */
    private void Server_GetItemList(HashMap<String,String> mapCriteria)
    {
        // Captured per request. If a refresh or a new sort starts another request while one is
        // pending, the older reply fails the check below and is ignored.
        final int iSeq = ++m_iRequestSeq;
        HostCall.ayncCall_Get(this, IDealListRsp.class, "common/deallist", mapCriteria, new ICallBack() {
            @Override
            public void CallBack(Object response) {
                if (iSeq != m_iRequestSeq)
                    return;
                HeadRsp tRsp=(HeadRsp)response;

                IDealListRsp iDealList =(IDealListRsp)tRsp.body;

                // These three fields drive the next page request in onScroll.
                m_iListStart=iDealList.start;
                m_iLastGotCount = iDealList.count;
                m_bListMore = iDealList.more;

                for (int i=0;i<iDealList.l_deal_info.size();i++)
                {
                    HashMap<String,Object> deal = new HashMap<String,Object>();

                    DealSimpleInfo DealInfo=iDealList.l_deal_info.get(i);
                    deal.put("dealid",DealInfo.deal_id);
                    deal.put("photoid",DealInfo.photo_id);

                    deal.put("name", DealInfo.name);
                    // Prices are converted to double here so that the adapters' Double casts and
                    // "%.2f" formatting hold.
                    deal.put("price", DealInfo.price.doubleValue());
                    deal.put("orgprice", DealInfo.regular_price.doubleValue());
                    deal.put("stock",DealInfo.remain_quantity);
                    deal.put("sold", DealInfo.sold_quantity);

                    // A first flag equal to 1 marks the deal as new; any other value marks it as
                    // not new.
                    if (DealInfo.flags[0] == 1)
                        deal.put("isnew",true);
                    else
                        deal.put("isnew",false);
                    mItemListData.add(deal);
                }

                // The loading flag is cleared only after the rows are appended, so a scroll event
                // in between cannot ask for the same page again.
                adapter.notifyDataSetChanged();
                m_bServerLoading = false;
            }

            @Override
            public void CallBackFail(Object response, String sErrCode, String sMessage) {
                // Every failure is logged, but only a failure of the current request clears the
                // loading flag; a failure of an older request leaves the newer request's flag
                // alone.
                Log.i("SERVER: DealList fail", sErrCode);
                if (iSeq != m_iRequestSeq)
                    return;
                m_bServerLoading = false;
            }
        });
    }

    /**
     * Builds the category names from Deal_lstDealType, skipping the loop when that list is null,
     * and binds them to the category ListView.
     */
    void LoadCateInfo () {
        if (GlobalVar.Deal_lstDealType != null)
            for (int i=0; i<GlobalVar.Deal_lstDealType.size(); i++){
                arrCategory.add((String)GlobalVar.Deal_lstDealType.get(i).get("name"));
            }

        m_ListCat = (ListView) findViewById(R.id.ItemList_Category);

        // Create ArrayAdapter using the category names.
        ArrayAdapter<String> cat_adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, arrCategory) {
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view.findViewById(android.R.id.text1);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                tv.setTextColor(Color.parseColor("#404040"));
                tv.setPadding(0,40,0,40);
                return view;
            }
        };
        m_ListCat.setAdapter(cat_adapter);
    }

}
