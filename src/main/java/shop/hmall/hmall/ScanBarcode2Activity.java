/*
 * Scans barcodes with a ZXing camera view and looks up each 13-character code on the server.
 * Matching on-sale deals are shown in a swipeable pager with a row of dots. handleResult receives
 * each decoded code and calls HostCall.ayncCall_Get; its callbacks refill mItemListData, which
 * MyPagerAdapter reads for its page count and contents and which ViewPagerAddDots and selectDot
 * mirror as dot images. After a code is handled, resumeCameraPreview is called again only from the
 * continue link, the failure dialog's button, or straight away for codes of another length.
 * onResume registers the handler and starts the camera, and onPause stops it.
 */
package shop.hmall.hmall;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.Result;
import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IDealListRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shop.hmall.hmall.enums.DealStatus;

import zxing.zxing.ZXingScannerView;

public class ScanBarcode2Activity extends AppCompatActivity implements ZXingScannerView.ResultHandler {

    private Button m_bttnCancel;
    private Button m_bttnSeeDetail;

    private MyPagerAdapter m_PagerAdapter;
    private ViewPager m_vpgItems;
    private TextView m_txtScanHint1;
    private TextView m_txtScanHint2;
    private TextView m_txtScanContinue;
    private View m_vwItems;
    /**
     * One dot per entry in mItemListData, in the same order. The list is rebuilt by
     * ViewPagerAddDots and indexed by selectDot.
     */
    private List<ImageView> dots;

    /**
     * Shared by the server callback, the pager adapter and the dot helpers. Each map holds the
     * keys dealid, photoid, name, price, stock and sold for one on-sale deal.
     */
    private ArrayList<HashMap<String, Object>> mItemListData;

    private ZXingScannerView mScannerView;

    public ScanBarcode2Activity()
    {
        super();
        // Created here so that getCount returns 0 and the pager is empty before any scan.
        mItemListData = new ArrayList<HashMap<String, Object>>();
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_scan_barcode2);

        ViewGroup contentFrame = (ViewGroup) findViewById(R.id.content_frame);
        mScannerView = new ZXingScannerView(this);

        contentFrame.addView(mScannerView);

        m_txtScanHint1 = (TextView) findViewById(R.id.Scan_Matched);
        m_txtScanHint2 = (TextView) findViewById(R.id.Scan_Hint);
        m_txtScanContinue = (TextView) findViewById(R.id.Scan_Continue);

        m_vwItems = (View) findViewById(R.id.Scan_vwItems);

        m_PagerAdapter = new MyPagerAdapter(this);
        m_vpgItems = (ViewPager)findViewById(R.id.Scan_Items);
        m_vpgItems.setAdapter(m_PagerAdapter);
        // Keeps the dot row in step with swiping: selecting page 2 highlights dots.get(2) and dims
        // the rest.
        m_vpgItems.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int i, float v, int i1)
            {

            }

            @Override
            public void onPageSelected(int i)
            {
                selectDot(i);
            }

            @Override
            public void onPageScrollStateChanged(int i)
            {
            }
        });

        View vwBack = findViewById(R.id.Scan_vwBack);
        vwBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ToBack();
            }
        });

        // Returns the screen to scanning mode by clearing the match text, restoring the scan
        // prompt and hiding the item pager and this link. The preview is then resumed from the
        // handler.
        m_txtScanContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                m_txtScanHint1.setText("");
                m_txtScanHint2.setText(getResources().getString(R.string.Scan_Barcode));
                m_txtScanContinue.setVisibility(View.GONE);
                m_vwItems.setVisibility(View.GONE);

                // With a 1 ms delay, the camera resume runs on a later pass of the main looper
                // rather than inside the click handler.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        mScannerView.resumeCameraPreview(ScanBarcode2Activity.this);
                    }
                }, 1);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
        mScannerView.startCamera();          // Start camera on resume
    }

    @Override
    public void onPause() {
        super.onPause();

        mScannerView.stopCamera();           // Stop camera on pause
    }

    @Override
    public void handleResult(Result rawResult) {

        // Only a code of exactly 13 characters is sent to the server. Any other length is ignored
        // and the preview resumes.
        if(rawResult.getText().length() == 13)
        {
            m_txtScanHint2.setText("Barcode: " + rawResult.getText());

            // Query parameters for the common/deallistbarcode request: the scanned code and a
            // start value fixed at "0".
            HashMap<String, String> mapCriteria = new HashMap<String, String>();
            mapCriteria.put("code", rawResult.getText());
            mapCriteria.put("start", "0");

            HostCall.ayncCall_Get(this, IDealListRsp.class, "common/deallistbarcode", mapCriteria,
                    new ICallBack(){
                        public void CallBack(Object response)
                        {
                            // The response arrives as a HeadRsp whose body must hold an
                            // IDealListRsp, so both casts depend on the requested class.
                            HeadRsp tRsp  = (HeadRsp)response;
                            IDealListRsp iDealList = (IDealListRsp)tRsp.body;
                            Vibrator myVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            myVibrator.vibrate(50);

                            // Cleared before refilling so deals from the previous scan never stay
                            // in the pager.
                            mItemListData.clear();

                            // The loop is bounded by iDealList.count, not the list size, so count
                            // must not exceed l_deal_info's length.
                            for(int i=0; i < iDealList.count; i++) {

                                // Only deals with status 2 are listed
                                if(iDealList.l_deal_info.get(i).status == DealStatus.ONSALE.getDealStatus()) {

                                    HashMap<String, Object> item = new HashMap<String, Object>();
                                    item.put("dealid", iDealList.l_deal_info.get(i).deal_id);
                                    item.put("photoid", iDealList.l_deal_info.get(i).photo_id);
                                    item.put("name", iDealList.l_deal_info.get(i).name);
                                    item.put("price", iDealList.l_deal_info.get(i).price);
                                    item.put("stock", iDealList.l_deal_info.get(i).remain_quantity);
                                    item.put("sold", iDealList.l_deal_info.get(i).sold_quantity);

                                    mItemListData.add(item);
                                }
                            }

                            // For example, if 5 deals come back and 3 are on sale, the hint shows
                            // "3" followed by the Scan_Matched text, 3 dots are built and the
                            // pager gets 3 pages. When none are on sale, only the no-match text is
                            // shown.
                            if(mItemListData.size() > 0) {
                                m_txtScanHint1.setText(String.valueOf(mItemListData.size() + getResources().getString(R.string.Scan_Matched)));
                                ViewPagerAddDots();
                                m_vwItems.setVisibility(View.VISIBLE);

                                m_PagerAdapter.notifyDataSetChanged();
                                // Setting the adapter again rebuilds the pages and puts the pager
                                // back on page 0, matching the first dot that ViewPagerAddDots
                                // marks as selected.
                                m_vpgItems.setAdapter(m_PagerAdapter);
                            }
                            else
                                m_txtScanHint1.setText(String.valueOf(getResources().getString(R.string.Scan_NoMatch)));

                            // Shown after both a match and a no-match, so the user always has a
                            // way back to scanning.
                            m_txtScanContinue.setVisibility(View.VISIBLE);
                        }

                        // On failure the error code is logged and the device vibrates. A dialog
                        // that cannot be cancelled blocks the screen until its button clears the
                        // hint and resumes the preview.
                        public void CallBackFail(Object response, String sErrCode, String sMessage)
                        {
                            Log.i("SERVER: DealList fail", sErrCode);

                            Vibrator myVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            myVibrator.vibrate(50);

                            AlertDialog.Builder dlg = new AlertDialog.Builder(ScanBarcode2Activity.this);
                            dlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                            dlg.setMessage("Sorry, item not found");
                            dlg.setCancelable(false);
                            dlg.setPositiveButton(Html.fromHtml("<font color='#e00000'>继续</font>"), new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i)
                                {
                                    m_txtScanHint2.setText("");

                                    final Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            mScannerView.resumeCameraPreview(ScanBarcode2Activity.this);
                                        }
                                    }, 1);
                                }
                            });

                            dlg.show();
                        }
                    }
            );
        }
        else
        {
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    mScannerView.resumeCameraPreview(ScanBarcode2Activity.this);
                }
            }, 1);
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();

        ToBack();
    }

    /**
     * Closes the activity with a slide-out-to-the-right transition.
     */
    public void ToBack()
    {
        finish();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    /**
     * Reads the outer mItemListData directly, so callers must call notifyDataSetChanged after
     * changing that list.
     */
    class MyPagerAdapter extends PagerAdapter
    {
        Context mContext;
        LayoutInflater mLayoutInflater;

        public MyPagerAdapter(Context context)
        {
            mContext = context;
            mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount()
        {
            return mItemListData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {

            // The root view of shop_item is expected to be a LinearLayout; this cast and the one
            // in destroyItem depend on it.
            return view == ((LinearLayout) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position)
        {
            View itemView = mLayoutInflater.inflate(R.layout.shop_item, container, false);
            container.addView(itemView);

            ImageView imgPhoto = (ImageView) itemView.findViewById(R.id.imgItemPhoto);
            // photoid must be stored as a String, or this cast fails. The thumbnail is loaded into
            // the image view through HostCall.LoadThumbnail.
            String photoid = (String) mItemListData.get(position).get("photoid");
            HostCall.LoadThumbnail(photoid, imgPhoto);

            TextView txtName = (TextView) itemView.findViewById(R.id.textItemName);
            TextView txtPrice = (TextView) itemView.findViewById(R.id.textItemPrice);
            TextView txtPriceO = (TextView) itemView.findViewById(R.id.textItemOrgPrice);
            TextView txtStock = (TextView) itemView.findViewById(R.id.textItemStock);
            TextView txtSold = (TextView) itemView.findViewById(R.id.textItemSold);

            txtName.setText(mItemListData.get(position).get("name").toString());
            // The format needs price to be a floating type such as Float or Double. For example,
            // 12.5 becomes "$12.50".
            txtPrice.setText(String.format("$%.2f", mItemListData.get(position).get("price")));
            txtPriceO.setText("");
            txtSold.setText(mItemListData.get(position).get("sold").toString());

            // A stock at or above _iInStockRef, or a negative stock, reads as in stock. A stock
            // above 0 and below _iFewStockRef shows the few-left text with the count in red, for
            // example "(3)". A stock of 0 shows out of stock in red. A value that meets none of
            // these tests keeps the layout's default text.
            if ((int) mItemListData.get(position).get("stock") >= GlobalVar._iInStockRef || (int) mItemListData.get(position).get("stock") < 0)
                txtStock.setText(getResources().getString(R.string.ItemList_InStock));
            else if ((int) mItemListData.get(position).get("stock") < GlobalVar._iFewStockRef && (int) mItemListData.get(position).get("stock") > 0) {
                txtStock.setText(getResources().getString(R.string.ItemList_Few) + "(" + mItemListData.get(position).get("stock") + ")");
                txtStock.setTextColor(Color.parseColor("#f00000"));
            } else if ((int) mItemListData.get(position).get("stock") == 0) {
                txtStock.setText(getResources().getString(R.string.ItemList_OutofStock));
                txtStock.setTextColor(Color.parseColor("#f00000"));
            }

            // Tapping a page opens ItemDetailActivity for that deal, passing dealid and photoid as
            // strings. position is captured as final for this purpose.
            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    Intent intentNext = new Intent(getApplicationContext(), ItemDetailActivity.class);

                    intentNext.putExtra("dealid", mItemListData.get(position).get("dealid").toString());
                    intentNext.putExtra("photoid", mItemListData.get(position).get("photoid").toString());

                    startActivityForResult(intentNext, 0);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
            });

            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            container.removeView((LinearLayout) object);
        }
    }

    /**
     * Removes any old dots and adds one per item. The first dot is drawn as selected because the
     * pager restarts on page 0.
     */
    public void ViewPagerAddDots()
    {

        dots = new ArrayList<ImageView>();
        final LinearLayout dotsLayout = (LinearLayout) findViewById(R.id.Scan_Dots);

        dots.clear();
        dotsLayout.removeAllViews();

        for(int i = 0; i < mItemListData.size(); i++)
        {
            ImageView dot = new ImageView(this);

            if (i==0) {
                dot.setImageDrawable(getResources().getDrawable(R.drawable.pager_dot_selected));
            }
            else {
                dot.setImageDrawable(getResources().getDrawable(R.drawable.pager_dot_notselect));
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            dotsLayout.addView(dot, params);

            dots.add(dot);
        }
    }

    /**
     * Walks mItemListData's size while indexing dots, so ViewPagerAddDots must have run after the
     * last change to the list.
     */
    public void selectDot(int idx)
    {
        Resources res = getResources();
        for(int i = 0; i < mItemListData.size(); i++)
        {
            int drawableId = (i==idx)?(R.drawable.pager_dot_selected):(R.drawable.pager_dot_notselect);
            Drawable drawable = res.getDrawable(drawableId);
            dots.get(i).setImageDrawable(drawable);
        }
    }
}
