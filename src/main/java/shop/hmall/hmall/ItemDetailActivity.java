/*
 * Shows the detail screen for one deal. It reads a deal id from the launching intent and requests
 * that deal's info. When the reply arrives, SetItemDetail copies its fields into the string-keyed
 * map mItemDetail, and then the callback fills the views and wires most of the listeners. A photo
 * band cycles through the deal's photos on a three-second CountDownTimer or on horizontal swipes;
 * SwitchPhotoInc and SwitchPhotoDec slide a back image over the front one, and selectDot marks the
 * matching dot. Adding to the cart merges into the shared GlobalVar.Cart_lstItems list and its
 * database, and the cart icon is recounted after an add and on every resume.
 */
package shop.hmall.hmall;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import androidx.viewpager.widget.PagerAdapter;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IDealInfoRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps all per-deal state in fields, because the request callback, the touch and scroll listeners
 * and the photo-switch methods are separate objects that share it. The fields are filled only
 * after the deal info arrives, so listeners set up earlier must not rely on them before then.
 */
public class ItemDetailActivity extends AppCompatActivity {

    /**
     * Application context, kept for MyAdapter, which uses it to look up the layout inflater.
     */
    private Context context;

    private MyAdapter adapter;
    /**
     * Auto-advance timer for the photo band. It is created only when the deal has more than one
     * photo, so it stays null otherwise, and onDestroy checks for that.
     */
    private CountDownTimer      m_Timer;
    private View                m_vwTopBar;
    /**
     * Front photo view. It shows the current photo, and its screen position is used by the touch
     * handler to tell swipes on the photo from swipes below it.
     */
    private ImageView           m_imgPhoto;
    /**
     * Back photo view. The next photo loads here and slides in, and when the slide ends its
     * drawable is copied to the front view.
     */
    private ImageView           m_imgPhotoBack;
    private ImageView           m_imgCart;
    /**
     * Radio group built in code for the first option group. Each button's id is its index, which
     * the checked-change listener uses to look up m_ItemOptionIds.
     */
    private RadioGroup          m_Radios;

    /**
     * Holds every deal value under a string key, with mixed boxed types: Double for price and
     * orgprice, Integer for stock, sold and options, Boolean for isnew, and String for the rest.
     * Readers cast to the matching type, so a value stored as another type makes the cast fail.
     */
    private HashMap<String, Object>     mItemDetail = new HashMap<String, Object>();
    /**
     * Option ids in the same order as the radio buttons, so index i matches the button whose id is
     * i.
     */
    private List<String>                m_ItemOptionIds = new ArrayList<String>();
    /**
     * One ImageView per deal photo. Its size sets the number of dots and the page count of
     * MyAdapter.
     */
    private List<ImageView>             m_ItemPhotos = new ArrayList<ImageView>();
    /**
     * Photo ids in server order. m_iCurrentPhoto indexes this list when switching photos, and
     * entry 0 becomes the cart item's photo id.
     */
    private List<String>                m_lstrItemPhotos = new ArrayList<String>();
    private List<String>                lstOption;
    /**
     * Index of the photo now shown. The switch methods wrap it into the range 0 to m_iPhotos - 1.
     */
    private int                         m_iCurrentPhoto = 0;
    /**
     * Photo count. It starts at 1 so the multi-photo paths stay off until SetItemDetail sets the
     * real count.
     */
    private int                         m_iPhotos = 1;

    private ScrollView          m_Scroll;
    /**
     * True while the top bar is shown or sliding in. The scroll listener and the add-to-cart
     * handler read and flip it so that only one slide starts per state change.
     */
    private boolean             m_TopBarOn = true;
    /**
     * True while the option radio list is open. Each tap on the option row toggles it.
     */
    private boolean             m_bOptionList = false;
    /**
     * Total quantity over all cart items. It decides the cart icon and whether tapping the cart
     * shows the empty-cart dialog.
     */
    private int                 m_iCartTotal = 0;

    /**
     * DX and DY hold the touch-down position and UX and UY the touch-up position, in pixels
     * relative to the scroll view. Their differences decide the swipe direction.
     */
    private int DX = 0;
    private int DY = 0;
    private int UX = 0;
    private int UY = 0;

    /**
     * Dot indicators in photo order. selectDot indexes this list, so it must be built by
     * ViewPagerAddDots before any photo switch.
     */
    private List<ImageView> dots;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_detail);

        // The application context lives as long as the process, so keeping it in a field does not
        // hold on to this activity.
        context = getApplicationContext();

        m_vwTopBar = (View)findViewById(R.id.ItemDetail_vwTop);

		// Get DealID from Call Intent
		mItemDetail.put("dealid", getIntent().getStringExtra("dealid"));

        // The deal id was put into mItemDetail from the intent extra just above. It is the only
        // value present before the reply arrives, and it is sent as the "id" parameter of the
        // request below.
        m_imgPhoto = (ImageView)findViewById(R.id.Detail_Photo);
        m_imgPhotoBack = (ImageView)findViewById(R.id.Detail_PhotoBack);
        final TextView txtName = (TextView)findViewById(R.id.Detail_Name);
        final TextView txtOptionName = (TextView)findViewById(R.id.Detail_OptionName);
        final TextView txtOptionValue = (TextView)findViewById(R.id.Detail_OptionValue);

        // The sold-out and new-deal icons get their images here, but their visibility is decided
        // only after the deal info arrives.
        final ImageView imgSoldout = (ImageView)findViewById(R.id.Detail_Soldout);
        imgSoldout.setImageResource(R.drawable.icon_soldout);                                           // Sold Out Icon

        final ImageView imgNewdeal = (ImageView)findViewById(R.id.Detail_Newdeal);
        imgNewdeal.setImageResource(R.drawable.icon_newdeal);                                           // New Deal Icon

        final TextView txtStock = (TextView)findViewById(R.id.Detail_Stock);
        final TextView txtSold = (TextView)findViewById(R.id.Detail_Sold);
        final TextView txtDealSeqID = (TextView)findViewById(R.id.Detail_DealSeqID);
        final TextView txtHightlight = (TextView)findViewById(R.id.Hightlight);
        final TextView txtMore = (TextView)findViewById(R.id.Moreinfo);
        final TextView txtReview = (TextView)findViewById(R.id.Review);
        final View vwReview = (View) findViewById(R.id.Detail_vwReview);
        final TextView txtPrice = (TextView)findViewById(R.id.Detail_Price);
        final TextView txtOrgPrice = (TextView)findViewById(R.id.Detail_OrgPrice);
        final ImageView imgList = (ImageView)findViewById(R.id.Detail_List);
        imgList.setImageResource(R.drawable.icon_listmore);                                             // Option List Icon
        final LinearLayout layRadioList = (LinearLayout)findViewById(R.id.Detail_vwOptionRadios);
        // The radio group is created in code and hidden. It is shown only by the option-row
        // toggle, which slides it down from above.
        m_Radios = new RadioGroup(this);
        layRadioList.addView(m_Radios);
        m_Radios.setVisibility(View.GONE);

        // The request carries a single parameter, "id", set to the deal id taken from the intent.
        HashMap<String, String> hcParam = new HashMap<String, String>();
        hcParam.put("id", (String)mItemDetail.get("dealid"));
        // Fetches the deal info from "common/dealinfo" and hands the reply to the callback. A
        // reply without deal_info, or a failure, shows a dialog whose OK button closes the screen.
        HostCall.ayncCall_Get(ItemDetailActivity.this, IDealInfoRsp.class, "common/dealinfo", hcParam,
                new ICallBack() {
                    @Override
                    public void CallBack(Object response) {
                        // The reply is a HeadRsp whose body holds the IDealInfoRsp.
                        HeadRsp tRsp = (HeadRsp) response;
                        IDealInfoRsp iDealInfo = (IDealInfoRsp)tRsp.body;
                        // A reply with no deal_info is treated like a failed request: the same
                        // non-cancelable dialog is shown and OK returns to the previous screen.
                        if(iDealInfo.deal_info == null) {
                            AlertDialog.Builder dlg1 = new AlertDialog.Builder(ItemDetailActivity.this);
                            dlg1.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                            dlg1.setMessage("No Deal Information...");
                            dlg1.setCancelable(false);
                            dlg1.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    ToBack();
                                }
                            });
                            dlg1.show();
                        }
                        else {
                            // SetItemDetail must run first: every read of mItemDetail below, and
                            // the photo count checked next, come from it.
                            SetItemDetail(iDealInfo);
                            adapter = new MyAdapter(context);                   // For ViewPager adaptering
                            // Dots and the auto-advance timer are only set up for two or more
                            // photos. With one photo, m_Timer stays null and the swipe branches
                            // that use it are skipped by their m_iPhotos > 1 test.
                            if (m_iPhotos > 1) {
                                ViewPagerAddDots();
                                // A 3000 ms timer whose single tick is ignored. onFinish shows the
                                // next photo and restarts the timer, giving a repeating
                                // three-second cycle.
                                m_Timer = new CountDownTimer(3000, 3000) {
                                    @Override
                                    public void onTick(long l) {

                                    }

                                    @Override
                                    public void onFinish() {
                                        SwitchPhotoInc();
                                        m_Timer.cancel();
                                        m_Timer.start();
                                    }
                                }.start();
                            }
                            txtName.setText(mItemDetail.get("name").toString());
                            txtOptionName.setText(mItemDetail.get("optionname").toString());
                            // Stock display. For a stock at or above _iInStockRef, or below zero,
                            // the text says in stock. For a stock from 1 up to below _iFewStockRef
                            // (and below _iInStockRef), it shows the "few" text with the count in
                            // red. A stock of 0 shows out of stock in red and reveals the sold-out
                            // icon. A stock from _iFewStockRef up to below _iInStockRef matches
                            // neither inner branch, so the stock text is left unchanged.
                            if ((int) (mItemDetail.get("stock")) < GlobalVar._iInStockRef && (int) (mItemDetail.get("stock")) >= 0) {
                                if ((int) (mItemDetail.get("stock")) < GlobalVar._iFewStockRef && (int) (mItemDetail.get("stock")) > 0) {
                                    txtStock.setText(getResources().getString(R.string.ItemList_Few) + "(" + mItemDetail.get("stock") + ")");
                                    txtStock.setTextColor(Color.parseColor("#f00000"));
                                } else {
                                    if ((int) (mItemDetail.get("stock")) == 0) {
                                        txtStock.setText(getResources().getString(R.string.ItemList_OutofStock));
                                        txtStock.setTextColor(Color.parseColor("#f00000"));
                                        imgSoldout.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else txtStock.setText(getResources().getString(R.string.ItemList_InStock));
                            txtSold.setText(mItemDetail.get("sold").toString());
                            txtDealSeqID.setText("#" + mItemDetail.get("dealseqid").toString());
                            txtHightlight.setText(mItemDetail.get("highlight").toString());
                            txtMore.setText(mItemDetail.get("more").toString());
                            txtReview.setText(mItemDetail.get("review").toString());
                            // Prices are formatted with two decimals, so a stored 12.5 shows as
                            // $12.50.
                            txtPrice.setText(String.format("$%.2f", (Double) mItemDetail.get("price")));
                            // An original price is shown only when it is above zero, struck
                            // through so it reads as the price before the discount. Otherwise the
                            // field is emptied.
                            if ((Double) mItemDetail.get("orgprice") > 0) {
                                txtOrgPrice.setText(String.format("$%.2f", (Double) mItemDetail.get("orgprice")));
                                txtOrgPrice.setPaintFlags(txtOrgPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            } else txtOrgPrice.setText("");
                            // The review section is hidden when the review text is empty.
                            if (mItemDetail.get("review").equals("")) {
                                vwReview.setVisibility(View.GONE);
                            }
                            if ((boolean)mItemDetail.get("isnew"))
                                imgNewdeal.setVisibility(View.VISIBLE);
                            else
                                imgNewdeal.setVisibility(View.INVISIBLE);

                            // The option row is hidden when the deal has no options. Its tap
                            // listener is still attached.
                            final View vwList = (View) findViewById(R.id.Detail_vwOption);
                            if ((Integer) mItemDetail.get("options") <= 0)
                                vwList.setVisibility(View.GONE);
                            vwList.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Closing path. The radio list slides 1000 px up over 100 ms
                                    // and is set to GONE only when that slide ends. Meanwhile the
                                    // list icon rotates back from 180 to 0 degrees, and fill-after
                                    // keeps it at its end angle.
                                    if(m_bOptionList) {
                                        Animation move1 = new TranslateAnimation(0, 0, 0, -1000);
                                        Animation move2 = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                        move2.setFillEnabled(true);
                                        move2.setFillAfter(true);
                                        move1.setDuration(100);
                                        move2.setDuration(200);
                                        m_Radios.startAnimation(move1);
                                        imgList.startAnimation(move2);
                                        move1.setAnimationListener((new Animation.AnimationListener() {
                                            @Override
                                            public void onAnimationStart(Animation animation) {
                                            }

                                            @Override
                                            public void onAnimationEnd(Animation animation) {
                                                m_Radios.setVisibility(View.GONE);
                                            }

                                            @Override
                                            public void onAnimationRepeat(Animation animation) {
                                            }
                                        }));
                                        m_bOptionList = false;
                                    }
                                    else {
                                        // Opening path. The list becomes VISIBLE as its slide from
                                        // 1000 px above starts, and the icon turns to 180 degrees
                                        // and stays there because of fill-after.
                                        Animation move1 = new TranslateAnimation(0, 0, -1000, 0);
                                        Animation move2 = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                        move2.setFillEnabled(true);
                                        move2.setFillAfter(true);
                                        move1.setDuration(100);
                                        move2.setDuration(200);
                                        m_Radios.startAnimation(move1);
                                        imgList.startAnimation(move2);
                                        move1.setAnimationListener((new Animation.AnimationListener() {
                                            @Override
                                            public void onAnimationStart(Animation animation) {
                                                m_Radios.setVisibility(View.VISIBLE);
                                            }

                                            @Override
                                            public void onAnimationEnd(Animation animation) {

                                            }

                                            @Override
                                            public void onAnimationRepeat(Animation animation) {
                                            }
                                        }));
                                        m_bOptionList = true;
                                    }
                                }
                            });
                            m_Radios.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                                    // The checked id is the button's index, set in SetItemDetail.
                                    // For example, checking the third button gives id 2, which
                                    // selects m_ItemOptionIds.get(2). The chosen text and id go
                                    // into mItemDetail, where add-to-cart reads them.
                                    RadioButton checkedradio = (RadioButton) radioGroup.findViewById(i);
                                    txtOptionValue.setText(checkedradio.getText());
                                    mItemDetail.put("optionvalue", checkedradio.getText());
                                    mItemDetail.put("optionid", m_ItemOptionIds.get(i));
                                }
                            });

                            m_Scroll = (ScrollView) findViewById(R.id.ItemDetail_Scroll);
                            // Hides the top bar on scrolling down and brings it back on scrolling
                            // up or on reaching the bottom. mLastScrollY in this listener keeps
                            // the previous scroll offset for the direction test.
                            m_Scroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                                int mLastScrollY = 0;

                                @Override
                                public void onScrollChanged() {
                                    final View childview = m_Scroll.getChildAt(0);

                                    int iThisScrollY = m_Scroll.getScrollY();
                                    // Hides only when scrolling down, while the bar is shown, and
                                    // at least 300 px from the top. For example, moving from 280
                                    // to 310 hides it, but moving from 100 to 200 does not. The
                                    // bar becomes GONE after a 500 ms slide upward.
                                    if (mLastScrollY < iThisScrollY && m_TopBarOn && iThisScrollY>=300) {
                                        m_TopBarOn = false;
                                        Animation moveout = new TranslateAnimation(0, 0, 0, -1000);
                                        moveout.setDuration(500);
                                        m_vwTopBar.startAnimation(moveout);
                                        moveout.setAnimationListener((new Animation.AnimationListener() {
                                            @Override
                                            public void onAnimationStart(Animation animation) {

                                            }

                                            @Override
                                            public void onAnimationEnd(Animation animation) {
                                                m_vwTopBar.setVisibility(View.GONE);
                                            }

                                            @Override
                                            public void onAnimationRepeat(Animation animation) {

                                            }
                                        }));
                                    }
                                    // Shows the bar again when the offset decreases, or when the
                                    // view's height plus the offset equals the child's bottom,
                                    // meaning the content is scrolled to its end. The bar is made
                                    // VISIBLE as its 200 ms slide-in starts.
                                    if ((mLastScrollY > iThisScrollY || m_Scroll.getHeight() + iThisScrollY == childview.getBottom()) && !m_TopBarOn) {
                                        m_TopBarOn = true;
                                        Animation movein = new TranslateAnimation(0, 0, -1000, -0);
                                        movein.setDuration(200);
                                        m_vwTopBar.startAnimation(movein);
                                        movein.setAnimationListener((new Animation.AnimationListener() {
                                            @Override
                                            public void onAnimationStart(Animation animation) {
                                                m_vwTopBar.setVisibility(View.VISIBLE);
                                            }

                                            @Override
                                            public void onAnimationEnd(Animation animation) {

                                            }

                                            @Override
                                            public void onAnimationRepeat(Animation animation) {

                                            }
                                        }));
                                    }
                                    // The previous offset is kept only while it lies within the
                                    // content. Offsets below zero or past the bottom are ignored,
                                    // so a bounce beyond the edges does not count as a change of
                                    // direction.
                                    if (iThisScrollY >= 0 && m_Scroll.getHeight() + iThisScrollY <= childview.getBottom())
                                        mLastScrollY = iThisScrollY;
                                }
                            });
                            // Turns a horizontal drag into a photo switch or a back navigation.
                            // The down position is stored on ACTION_DOWN and compared on
                            // ACTION_UP. Returning false leaves the event to the ScrollView, so
                            // normal scrolling still works.
                            m_Scroll.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View view, MotionEvent motionEvent) {
                                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                                        UX = (int) motionEvent.getX();
                                        UY = (int) motionEvent.getY();
                                        // The up position and the photo's top are converted from
                                        // pixels to dp using the system display density.
                                        int dpUX = (int)(UX/(Resources.getSystem().getDisplayMetrics().density));
                                        int dpUY = (int)(UY/(Resources.getSystem().getDisplayMetrics().density));
                                        int[] PhotoXY = new int[2];
                                        m_imgPhoto.getLocationOnScreen(PhotoXY);
                                        int iPhotoY = PhotoXY[1];
                                        // The photo band is taken to end 240 dp below the photo's
                                        // on-screen top. For example, with density 2, a photo top
                                        // at 100 px gives 50 + 240 = 290 dp, and an up position of
                                        // 600 px is 300 dp, which counts as below the photo.
                                        int dpPhotoBottom = (int)(iPhotoY/(Resources.getSystem().getDisplayMetrics().density))+240;
                                        Log.i("Fgr MOVE: ", Integer.toString(dpUX) + "," + Integer.toString(dpUY) + "/" + Integer.toString(dpPhotoBottom));
                                        // A rightward drag of more than 50 px, with less than 200
                                        // px of vertical movement, ends in one of two ways. Below
                                        // the photo band it closes the screen. On the band it
                                        // shows the previous photo.
                                        if (UX - DX > 50 && Math.abs(UY - DY) < 200 && dpUY > dpPhotoBottom) {
                                            ToBack();
                                        }
                                        if (m_iPhotos > 1 && UX - DX > 50 && Math.abs(UY - DY) < 200 && dpUY < dpPhotoBottom) {
                                            SwitchPhotoDec();
                                            // After a manual switch the timer is restarted, so the
                                            // next automatic switch is a full three seconds away.
                                            m_Timer.cancel();
                                            m_Timer.start();
                                        }
                                        // A leftward drag of more than 50 px on the photo band
                                        // shows the next photo, using the same vertical limit.
                                        if (m_iPhotos > 1 && DX - UX > 50 && Math.abs(UY - DY) < 200 && dpUY < dpPhotoBottom) {
                                            SwitchPhotoInc();
                                            m_Timer.cancel();
                                            m_Timer.start();
                                        }
                                    }
                                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                                        DX = (int) motionEvent.getX();
                                        DY = (int) motionEvent.getY();
                                    }
                                    return false;
                                }
                            });
                            final Button bttnAddCard = (Button) findViewById(R.id.Detail_AddCart);

                            // With zero stock, the add-to-cart button is disabled and dimmed to
                            // 40% opacity.
                            if ((int) (mItemDetail.get("stock")) == 0) {
                                bttnAddCard.setEnabled(false);
                                bttnAddCard.setTextColor(Color.parseColor("#ffffff"));
                                bttnAddCard.setAlpha((float) 0.4);
                            }
                            bttnAddCard.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // if no Option OR an Option is selected, then add to Cart
                                    // OR else, ask "Please select Item Option"
                                    if ((Integer) mItemDetail.get("options") <= 0 || !mItemDetail.get("optionid").equals("")) {
                                        // Gives a 300 ms vibration as feedback for the add.
                                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                        vibrator.vibrate(300);

                                        // Looks for a cart entry with the same deal id and option
                                        // id. Both must match, so each option of the same deal is
                                        // its own cart line. For deals without options, both ids
                                        // are the empty string.
                                        int iCartLookup = -1;                                                                           // Found Current Item in Cart or Not ?
                                        for (int i = 0; i < GlobalVar.Cart_lstItems.size(); i++) {
                                            String strCurrentid = mItemDetail.get("dealid").toString();
                                            String strCurrentoption = mItemDetail.get("optionid").toString();
                                            String strLookupid = GlobalVar.Cart_lstItems.get(i).getDealid();
                                            String strLookupoption = GlobalVar.Cart_lstItems.get(i).getOptionid();
                                            if (strCurrentid.equals(strLookupid) && strCurrentoption.equals(strLookupoption)) {    //Same Deal / Option
                                                iCartLookup = i;
                                                break;                                                                                  // if Current Item found!
                                            }

                                        }

                                        CartItem cartitem = new CartItem();
                                        // An existing line gets its quantity raised by one, in
                                        // both the shared list and the database.
                                        if (iCartLookup != -1) {                                                                        // Found Current Item in Cart, Qtty Increase
                                            cartitem = GlobalVar.Cart_lstItems.get(iCartLookup);                                        // get the Cart item
                                            int iQtty = cartitem.getQtty() + 1;                                                         // increase 1
                                            cartitem.setQtty(iQtty);                                                                    // save in cartitem entry
                                            GlobalVar.Cart_lstItems.set(iCartLookup, cartitem);                                         // save in current Cart at current position
                                            GlobalVar._db.updateCartItem(cartitem);                                                     // update DB
                                        } else {                                                                                        // Not Found Current Item in Cart, New Cart Item
                                            // A new line's tag is one more than the tag of the
                                            // list's last entry, or 0 for an empty cart. For
                                            // example, if the last entry has tag 4, the new line
                                            // gets tag 5. The line is appended, so it becomes the
                                            // last entry for the next add.
                                            int iMaxCartItemTag = -1;                                                                   // Default Init Value
                                            if (GlobalVar.Cart_lstItems.size() > 0) {                                                   // Cart Items in List
                                                iMaxCartItemTag = GlobalVar.Cart_lstItems.get(GlobalVar.Cart_lstItems.size()-1).getTag();   // get current list max item Sequence Tag
                                            }
                                            cartitem.setTag(iMaxCartItemTag + 1);                                                       // add into new Cart list Max Sequence Tag
                                            cartitem.setDealid(mItemDetail.get("dealid").toString());                                   // convert hashmap data into "CartItem"
                                            cartitem.setPhotoid(mItemDetail.get("photoid").toString());                                 // set photoid
                                            cartitem.setName(mItemDetail.get("name").toString());
                                            cartitem.setOptionid(mItemDetail.get("optionid").toString());
                                            cartitem.setOptionValue(mItemDetail.get("optionvalue").toString());
                                            cartitem.setPrice((Double) mItemDetail.get("price"));
                                            cartitem.setQtty(1);
                                            GlobalVar.Cart_lstItems.add(cartitem);                                                      // save in current Cart as a new Item to End
                                            GlobalVar._db.addCartItem(cartitem);                                                        // add to DB
                                        }
                                        // The total is recounted from the whole cart after the
                                        // add.
                                        m_iCartTotal = 0;
                                        for (int i = 0; i < GlobalVar.Cart_lstItems.size(); i++) {
                                            m_iCartTotal += GlobalVar.Cart_lstItems.get(i).getQtty();
                                        }
                                        // The cart icon is picked by total quantity. Totals 0 to
                                        // 12 use CartIcons at that index, and any larger total
                                        // uses index 13. For example, a total of 15 shows
                                        // CartIcons[13].
                                        m_imgCart.setImageResource(m_iCartTotal <= 12 ? GlobalVar.CartIcons[m_iCartTotal] : GlobalVar.CartIcons[13]);
                                        // If scrolling had hidden the top bar, it slides back in
                                        // after an add.
                                        if(!m_TopBarOn) {
                                            m_TopBarOn = true;
                                            Animation movein = new TranslateAnimation(0, 0, -1000, -0);
                                            movein.setDuration(200);
                                            m_vwTopBar.startAnimation(movein);
                                            movein.setAnimationListener((new Animation.AnimationListener() {
                                                @Override
                                                public void onAnimationStart(Animation animation) {
                                                    m_vwTopBar.setVisibility(View.VISIBLE);
                                                }

                                                @Override
                                                public void onAnimationEnd(Animation animation) {

                                                }

                                                @Override
                                                public void onAnimationRepeat(Animation animation) {

                                                }
                                            }));
                                        }
                                    } else {
                                        // A deal that has options but none selected gets a
                                        // non-cancelable dialog asking for an option. Its OK
                                        // button only closes the dialog.
                                        AlertDialog.Builder dlg = new AlertDialog.Builder(ItemDetailActivity.this);
                                        dlg.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                                        dlg.setMessage(getResources().getString(R.string.ItemDetail_OptionNotSelect));
                                        dlg.setCancelable(false);
                                        dlg.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"), new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        });
                                        dlg.show();
                                    }
                                }
                            });
                        }
                    }
                    @Override
                    public void CallBackFail(Object response, String sErrCode, String sMessage) {
                        AlertDialog.Builder dlg1 = new AlertDialog.Builder(ItemDetailActivity.this);
                        dlg1.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                        dlg1.setMessage("No Deal Information...");
                        dlg1.setCancelable(false);
                        dlg1.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                ToBack();
                            }
                        });
                        dlg1.show();
                    }
                });

        // Sets the cart icon right away from the cart's current contents, without waiting for the
        // deal reply.
        m_imgCart = (ImageView)findViewById(R.id.Detail_Cart);

        m_iCartTotal = 0;
        for (int i = 0; i < GlobalVar.Cart_lstItems.size(); i++) {
            m_iCartTotal += GlobalVar.Cart_lstItems.get(i).getQtty();
        }
        m_imgCart.setImageResource(m_iCartTotal<=12 ? GlobalVar.CartIcons[m_iCartTotal] : GlobalVar.CartIcons[13]);
        m_imgCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty cart, a dialog is shown instead of opening the cart screen.
                // m_iCartTotal here is the count from creation or from the last add on this
                // screen.
                if(m_iCartTotal == 0) {
                    AlertDialog.Builder dlg1 = new AlertDialog.Builder(ItemDetailActivity.this);
                    dlg1.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                    dlg1.setMessage(getResources().getString(R.string.Cart_Empty));
                    dlg1.setCancelable(false);
                    dlg1.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    dlg1.show();
                }
                else {
                    Intent intentNext = new Intent(getApplicationContext(), CartActivity.class);         // Cart Activity
                    // CLEAR_TOP makes Android reuse an existing cart activity in this task and
                    // close the activities above it, instead of stacking a second copy.
                    intentNext.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);                                // If Cart is Top Activity
                    ItemDetailActivity.this.startActivityForResult(intentNext, 0);
                    ItemDetailActivity.this.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
            }
        });


        View vwBack = findViewById(R.id.ItemDetail_vwBack);
        vwBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToBack();
            }
        });
    }

    /**
     * Recounts the cart each time the screen returns, because the cart screen or other screens may
     * have changed GlobalVar.Cart_lstItems. The sum here goes into a local variable and updates
     * only the icon.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d("**ItemDetail: ", "onResume()");

        int iCartTotal = 0;
        for (int i = 0; i < GlobalVar.Cart_lstItems.size(); i++) {
            iCartTotal += GlobalVar.Cart_lstItems.get(i).getQtty();
        }
        m_imgCart.setImageResource(iCartTotal<=12 ? GlobalVar.CartIcons[iCartTotal] : GlobalVar.CartIcons[13]);
    }

    /**
     * Stops the auto-advance timer so that it no longer switches photos after the screen is gone.
     * The null check covers deals with a single photo.
     */
    @Override
    protected void onDestroy() {
        if (m_Timer != null)
            m_Timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {            // Back Button
        // The system back action first runs the default handling, then ToBack, which adds the
        // slide-back transition.
        super.onBackPressed();
        ToBack();
    }

    /**
     * Closes the screen. The transition call right after finish() makes it slide back to the left
     * instead of using the default animation.
     */
    public void ToBack(){                                               // Close with slide back animation
        finish();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    /**
     * Starts the given activity with the same slide-forward transition used for the cart screen.
     */
    public void ToActivity (Class<?> myActivityClass) {
        final Intent intent = new Intent(this, myActivityClass);
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * Adds one dot per photo to the dots layout, with the first marked selected to match photo 0.
     * Dot indexes match photo indexes, which selectDot relies on.
     */
    public void ViewPagerAddDots() {
        dots = new ArrayList<ImageView>();
        LinearLayout dotsLayout = (LinearLayout) findViewById(R.id.dots);

        for(int i = 0; i < m_ItemPhotos.size(); i++) {
            ImageView dot = new ImageView(this);

            if(i == 0) {
                dot.setImageDrawable(getResources().getDrawable(R.drawable.pager_dot_selected));
            }
            else
                dot.setImageDrawable(getResources().getDrawable(R.drawable.pager_dot_notselect));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            dotsLayout.addView(dot, params);

            dots.add(dot);
        }
    }

    /**
     * Marks only the dot at idx as selected and the rest as not selected. It walks
     * m_ItemPhotos.size() entries of dots, so both lists must be the same length. For example, idx
     * 2 with 4 photos gives not, not, selected, not.
     */
    public void selectDot(int idx)
    {
        Resources res = getResources();
        for(int i = 0; i < m_ItemPhotos.size(); i++)
        {
            int drawableId = (i==idx)?(R.drawable.pager_dot_selected):(R.drawable.pager_dot_notselect);
            Drawable drawable = res.getDrawable(drawableId);
            dots.get(i).setImageDrawable(drawable);
        }
    }

    /**
     * Copies the sale fields into mItemDetail, builds one ImageView per photo, and fills the
     * option radio group. Stored value types must match the casts used by the callback.
     */
    private void SetItemDetail(IDealInfoRsp iDealInfo) {
        String strName = iDealInfo.deal_info.sale_deal_info.getName();
        double dbPrice = iDealInfo.deal_info.sale_deal_info.getPrice();
        double dbOrgPrice = iDealInfo.deal_info.sale_deal_info.getRegular_price();
        int iStock = iDealInfo.deal_info.sale_deal_info.getRemaining_quantity();
        int iSold = iDealInfo.deal_info.sale_deal_info.getSaled_quantity();
        String strDealSeqID = iDealInfo.deal_info.sale_deal_info.getDeal_seq_id();
        String strHightlight = iDealInfo.deal_info.sale_deal_info.getComment();
        String strMore = iDealInfo.deal_info.sale_deal_info.getDescription();
        String strReview = iDealInfo.deal_info.sale_deal_info.getReview();
        boolean bisnew = false;
        // The first entry of flags marks a new deal when it equals 1.
        if(iDealInfo.deal_info.flags[0]==1)         // New Deal Flag
            bisnew = true;

        // Line breaks written as upper- or lower-case <br> tags become newlines, because these
        // texts are shown with setText as plain text.
        strHightlight =strHightlight.replace("<br>","\n");
        strHightlight =strHightlight.replace("<BR>","\n");
        strMore =strMore.replace("<br>","\n");
        strMore =strMore.replace("<BR>","\n");
        // The description also loses one specific link opening tag and all closing anchor tags,
        // leaving only the link text.
        strMore =strMore.replace("<a href='tel:+1 555-010-0199'>","");
        strMore =strMore.replace("</a>","");
        strReview =strReview.replace("<br>","\n")
                    .replace("<BR>","\n");

        // Each photo id is kept in m_lstrItemPhotos, and a matching ImageView in m_ItemPhotos gets
        // the full image loaded. The first photo also goes straight into the front view, so the
        // list must hold at least one photo.
        m_iPhotos = iDealInfo.deal_info.l_photo.size();
        for(int i=0; i<m_iPhotos;i++){
            m_lstrItemPhotos.add(iDealInfo.deal_info.l_photo.get(i));
            ImageView imgItemPhoto = new ImageView(this);
            HostCall.LoadFullImage(iDealInfo.deal_info.l_photo.get(i), imgItemPhoto);
            m_ItemPhotos.add(imgItemPhoto);
        }
        HostCall.LoadFullImage(m_lstrItemPhotos.get(0), m_imgPhoto);

        // The cart stores the first photo's id as the item's photo.
        String strPhotoSmallID = m_lstrItemPhotos.get(0);               // Get the first Photo Small
        mItemDetail.put("photoid", strPhotoSmallID);
        mItemDetail.put("name", strName);
        mItemDetail.put("price", dbPrice);
        mItemDetail.put("orgprice", dbOrgPrice);
        mItemDetail.put("stock", iStock);
        mItemDetail.put("sold", iSold);
        mItemDetail.put("dealseqid", strDealSeqID);
        mItemDetail.put("highlight", strHightlight);
        mItemDetail.put("more", strMore);
        mItemDetail.put("review", strReview);
        mItemDetail.put("isnew", bisnew);

        // Option defaults. A deal with no option groups keeps zero options and an empty option id,
        // which add-to-cart treats as needing no selection.
        mItemDetail.put("optionname", "");
        mItemDetail.put("options", 0);
        mItemDetail.put("optionid", "");
        mItemDetail.put("optionvalue", "");
        int iOptionGroups = iDealInfo.deal_info.l_option.size();
        if (iOptionGroups > 0) {                                                                // Only the first Option Group is used
            int iOptions = iDealInfo.deal_info.l_option.get(0).l_option_item.size();
            String strOptionName0 = iDealInfo.deal_info.l_option.get(0).getName();
            mItemDetail.put("optionname", strOptionName0);
            mItemDetail.put("options", iOptions);
            // Each option becomes a radio button whose id is its index i, paired with the same
            // index in m_ItemOptionIds. Ids start at 0, which is how the checked-change listener
            // maps a checked id back to an option.
            for (int i = 0; i < (int) mItemDetail.get("options"); i++) {
                String strOptionID = iDealInfo.deal_info.l_option.get(0).l_option_item.get(i).getId();
                m_ItemOptionIds.add(strOptionID);
                RadioButton Radio = new RadioButton(this);
                Radio.setText(iDealInfo.deal_info.l_option.get(0).l_option_item.get(i).getName());
                Radio.setId(i);
                Radio.setTextSize(18);
                Radio.setTextColor(Color.parseColor("#808080"));
                Radio.setPadding(16, 32, 16, 32);
                Radio.setLayoutParams(new RadioGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                Radio.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                m_Radios.addView(Radio);
            }
        }
    }

    /**
     * Moves to the previous photo, wrapping from index 0 to the last one. For example, with 3
     * photos the index goes 0 to 2. The new photo loads into the back view. The front view slides
     * out to the right by the screen width while the back view slides in from the left, both over
     * 300 ms.
     */
    private void SwitchPhotoDec(){
        m_iCurrentPhoto--;
        if (m_iCurrentPhoto < 0)
            m_iCurrentPhoto = m_iPhotos -1;
        selectDot(m_iCurrentPhoto);
        HostCall.LoadFullImage(m_lstrItemPhotos.get(m_iCurrentPhoto), m_imgPhotoBack);
        Animation moveout1 = new TranslateAnimation(0, getWindowManager().getDefaultDisplay().getWidth(), 0, 0);
        moveout1.setDuration(300);
        m_imgPhoto.startAnimation(moveout1);
        Animation movein1 = new TranslateAnimation(-getWindowManager().getDefaultDisplay().getWidth(), 0, 0, 0);
        movein1.setDuration(300);
        m_imgPhotoBack.startAnimation(movein1);
        movein1.setAnimationListener((new Animation.AnimationListener() {           // After the slide ends, show the new photo in front
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // At the end of the slide, the front view takes the back view's drawable, so the
                // new photo stays in front.
                m_imgPhoto.setImageDrawable(m_imgPhotoBack.getDrawable());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        }));
    }

    /**
     * Moves to the next photo, wrapping from the last index back to 0. For example, with 3 photos
     * the index goes 2 to 0. The slides mirror SwitchPhotoDec: the front view moves out to the
     * left while the back view comes in from the right.
     */
    private void SwitchPhotoInc(){
        m_iCurrentPhoto++;
        if (m_iCurrentPhoto >= m_iPhotos){
            m_iCurrentPhoto = 0;
        }
        selectDot(m_iCurrentPhoto);
        HostCall.LoadFullImage(m_lstrItemPhotos.get(m_iCurrentPhoto), m_imgPhotoBack);
        Animation moveout2 = new TranslateAnimation(0, -getWindowManager().getDefaultDisplay().getWidth(), 0, 0);
        moveout2.setDuration(300);
        m_imgPhoto.startAnimation(moveout2);
        Animation movein2 = new TranslateAnimation(getWindowManager().getDefaultDisplay().getWidth(), 0, 0, 0);
        movein2.setDuration(300);
        m_imgPhotoBack.startAnimation(movein2);
        movein2.setAnimationListener((new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Copies the new photo into the front view once the slide-in ends.
                m_imgPhoto.setImageDrawable(m_imgPhotoBack.getDrawable());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        }));
    }

    /**
     * Page adapter over m_ItemPhotos. Each page shows a copy of the drawable already loaded into
     * the matching ImageView, so a page holds whatever that view held when it was built.
     */
    public class MyAdapter extends PagerAdapter {
        private LayoutInflater mInflater;

        public MyAdapter(Context context) {
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return m_ItemPhotos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A fresh inflater is fetched from the application context on every page build,
            // replacing the one set in the constructor.
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView = mInflater.inflate(R.layout.shop_itemphoto, container, false);

            ImageView imgView = (ImageView) itemView.findViewById(R.id.imgItemPhotoBig);
            ImageView imgPhoto = m_ItemPhotos.get(position);
            imgView.setImageDrawable(imgPhoto.getDrawable());

            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page view is cast to LinearLayout before removal, so the root of shop_itemphoto
            // must be a LinearLayout.
            container.removeView((LinearLayout)object);
        }
    }
}
