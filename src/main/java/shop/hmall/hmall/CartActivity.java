/*
 * Shows the shopping cart kept in GlobalVar.Cart_lstItems and lets the user edit it, pay, or
 * leave. When the cart is not empty, onCreate asks the server for current deal info. The callback
 * corrects or removes stale items, then builds one row per item with quantity buttons, a delete
 * link and a tap-through to item details. Cart edits are written both to the shared list and to
 * GlobalVar._db, and UpdateCartBottomBar recomputes the item count and total into GlobalVar for
 * the pay screen. The pay button fetches saved payment info first, sending unauthenticated users
 * to login or registration and retrying through onActivityResult.
 */
package shop.hmall.hmall;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IDealInfoListReq;
import com.lorsavo.hmall.iface.IDealInfoListRsp;
import com.lorsavo.hmall.iface.IPaymentInfoRsp;

import java.util.ArrayList;

import shop.hmall.hmall.enums.DealStatus;

public class CartActivity extends AppCompatActivity {

    /**
     * Application context, used only to build the LayoutInflater for the cart rows.
     */
    private Context         context;
    private Button          m_bttnPay;
    private EditText        m_edtMemo;
    private View            m_vwMemo;
    private ScrollView      m_Scroll;
    private LayoutInflater  mInflater;

    /**
     * Coordinates of the last ACTION_DOWN (DX, DY) and ACTION_UP (UX, UY) on the scroll view,
     * compared to detect a rightward swipe that leaves the screen.
     */
    private int    DX =0;
    private int    DY =0;
    private int    UX =0;
    private int    UY =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        // ADJUST_NOTHING keeps the layout from resizing when the keyboard opens for the memo, and
        // STATE_HIDDEN keeps the keyboard closed on entry.
        this.getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        context = getApplicationContext();

        m_edtMemo  = (EditText) findViewById(R.id.Cart_Memo);
        m_vwMemo   = (View)  findViewById(R.id.Cart_vwMemo);
        m_Scroll   = (ScrollView) findViewById(R.id.Cart_Scroll);
        LinearLayout    layCartList =(LinearLayout) findViewById(R.id.Cart_ItemList);
        mInflater = LayoutInflater.from(context);

        //      check empty cart
        if (GlobalVar.Cart_lstItems.size()==0) {
            // For an empty cart only this non-cancelable dialog is shown, and its button leaves
            // the screen. None of the list, pay, back, swipe or memo handlers are wired in that
            // case.
            AlertDialog.Builder dlg=new AlertDialog.Builder(this);
            dlg.setTitle(Html.fromHtml("<font color='#e00000'>DemoShop</font>"));
            dlg.setMessage(getResources().getString(R.string.Cart_Empty));
            dlg.setCancelable(false);
            dlg.setCancelable(false);
            dlg.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            ToBack();
                        }
                    });
            dlg.show();
        } else {

        //      get deal info list from server
            IDealInfoListReq iDealInfoListReq = new IDealInfoListReq();
            // One deal id per cart item, in cart order. A deal held twice in the cart, for example
            // with different options, is sent twice.
            iDealInfoListReq.l_deal_id = new ArrayList<String>();
            for (int i = 0; i< GlobalVar.Cart_lstItems.size(); i++) {
                iDealInfoListReq.l_deal_id.add(GlobalVar.Cart_lstItems.get(i).getDealid());
            }
            // The row list is built only inside this callback, so it stays empty until the server
            // answers. On failure CallBackFail does nothing, and no rows appear.
            HostCall.ayncCall(this, IDealInfoListRsp.class, "common/dealinfolist", iDealInfoListReq,
                    new ICallBack() {
                        @Override
                        public void CallBack(Object response) {
                            HeadRsp tRsp = (HeadRsp) response;
                            // Kept in a field so that GetDealStock can later look up remaining
                            // stock by deal id from this same response.
                            m_iDealInfoList = (IDealInfoListRsp) tRsp.body;


                            // Checks every cart item against each matching server entry in a fixed
                            // order: refresh the name, fix a changed price, remove when not on
                            // sale, remove when stock is zero, and cap the quantity to stock. The
                            // dialogs do not block the loop, so one dialog can stack per problem
                            // found.
                            for (int i = 0; i < GlobalVar.Cart_lstItems.size(); i++) {
                                for (int j = 0; j < m_iDealInfoList.l_deal_info.size(); j++) {
                                    if (GlobalVar.Cart_lstItems.get(i).getDealid().equals(m_iDealInfoList.l_deal_info.get(j).deal_id)) {
                                        GlobalVar.Cart_lstItems.get(i).setName(m_iDealInfoList.l_deal_info.get(j).name);

                                        // Exact comparison of the stored double price with the
                                        // server price. On any difference, the server price is
                                        // written to the item and to _db, and the totals are
                                        // refreshed.
                                        if (GlobalVar.Cart_lstItems.get(i).getPrice()!=m_iDealInfoList.l_deal_info.get(j).price.doubleValue()) {
                                            AlertDialog.Builder dlg = new AlertDialog.Builder(CartActivity.this);
                                            dlg.setTitle(Html.fromHtml("<font color='#e00000'>DemoShop</font>"));
                                            dlg.setMessage(getResources().getString(R.string.Cart_PriceChanged) + ": " + m_iDealInfoList.l_deal_info.get(j).name);
                                            dlg.setCancelable(false);
                                            dlg.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"),
                                                    new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                        }
                                                    });
                                            dlg.show();
                                            GlobalVar.Cart_lstItems.get(i).setPrice(m_iDealInfoList.l_deal_info.get(j).price.doubleValue());
                                            GlobalVar._db.updateCartItem(GlobalVar.Cart_lstItems.get(i));
                                            UpdateCartBottomBar();
                                        }

                                        // Any status other than ONSALE removes the item from both
                                        // _db and the list. i-- followed by break makes the outer
                                        // loop revisit index i, which now holds the next item.
                                        // Example: in cart [A,B,C] with B removed at i=1, i
                                        // becomes 0, the loop increments it to 1, and C is checked
                                        // there.
                                        if (m_iDealInfoList.l_deal_info.get(j).status!=DealStatus.ONSALE.getDealStatus()) {
                                            AlertDialog.Builder dlg = new AlertDialog.Builder(CartActivity.this);
                                            dlg.setTitle(Html.fromHtml("<font color='#e00000'>DemoShop</font>"));
                                            dlg.setMessage(getResources().getString(R.string.Cart_ItemSoldOut) + ": " + m_iDealInfoList.l_deal_info.get(j).name);
                                            dlg.setCancelable(false);
                                            dlg.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"),
                                                    new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                        }
                                                    });
                                            dlg.show();
                                            CartItem cartitem = GlobalVar.Cart_lstItems.get(i);
                                            GlobalVar._db.deleteCartItem(cartitem);
                                            GlobalVar.Cart_lstItems.remove(i);
                                            UpdateCartBottomBar();
                                            i--;
                                            break;
                                        }

                                        // Zero remaining stock is treated the same as not on sale:
                                        // the item is removed and the same index is rechecked.
                                        if (m_iDealInfoList.l_deal_info.get(j).remain_quantity==0) {
                                            AlertDialog.Builder dlg = new AlertDialog.Builder(CartActivity.this);
                                            dlg.setTitle(Html.fromHtml("<font color='#e00000'>DemoShop</font>"));
                                            dlg.setMessage(getResources().getString(R.string.Cart_ItemSoldOut) + ": " + m_iDealInfoList.l_deal_info.get(j).name);
                                            dlg.setCancelable(false);
                                            dlg.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"),
                                                    new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                        }
                                                    });
                                            dlg.show();
                                            CartItem cartitem = GlobalVar.Cart_lstItems.get(i);
                                            GlobalVar._db.deleteCartItem(cartitem);
                                            GlobalVar.Cart_lstItems.remove(i);
                                            UpdateCartBottomBar();
                                            i--;
                                            break;
                                        }

                                        // This runs only after the zero-stock check, so the capped
                                        // quantity is always at least 1. Example: quantity 5 with
                                        // 3 remaining becomes quantity 3, saved to _db.
                                        if (m_iDealInfoList.l_deal_info.get(j).remain_quantity < GlobalVar.Cart_lstItems.get(i).getQtty()) {
                                            AlertDialog.Builder dlg = new AlertDialog.Builder(CartActivity.this);
                                            dlg.setTitle(Html.fromHtml("<font color='#e00000'>DemoShop</font>"));
                                            dlg.setMessage(getResources().getString(R.string.Cart_StockNotEnough) + ": " + m_iDealInfoList.l_deal_info.get(j).name);
                                            dlg.setCancelable(false);
                                            dlg.setPositiveButton(Html.fromHtml("<font color='#e00000'>OK</font>"),
                                                    new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                        }
                                                    });
                                            dlg.show();
                                            GlobalVar.Cart_lstItems.get(i).setQtty(m_iDealInfoList.l_deal_info.get(j).remain_quantity);
                                            GlobalVar._db.updateCartItem(GlobalVar.Cart_lstItems.get(i));
                                            UpdateCartBottomBar();
                                        }
                                    }
                                }
                            }

                            // Each row and its buttons carry the item's tag, and the handlers
                            // search for the item by tag at click time. A captured index would
                            // point at the wrong item once earlier rows are deleted.
                            for (int i = 0; i < GlobalVar.Cart_lstItems.size(); i++) {
                                final View mVwCartItems = mInflater.inflate(R.layout.cart_item, null);

                                final Button bttnDec = (Button) mVwCartItems.findViewById(R.id.CartItem_DecBttn);
                                final Button bttnInc = (Button) mVwCartItems.findViewById(R.id.CartItem_IncBttn);

                                ImageView imgPhoto = (ImageView) mVwCartItems.findViewById(R.id.CartItem_ItemPhoto);
                                // The thumbnail is loaded by photo id into the row's image view.
                                HostCall.LoadThumbnail(GlobalVar.Cart_lstItems.get(i).getPhotoid(), imgPhoto);

                                TextView txtName = (TextView) mVwCartItems.findViewById(R.id.CartItem_ItemName);
                                // Long names are cut to three lines, with an ellipsis at the end.
                                txtName.setEllipsize(TextUtils.TruncateAt.END);
                                txtName.setMaxLines(3);
                                txtName.setText(GlobalVar.Cart_lstItems.get(i).getName());

                                TextView txtOption = (TextView) mVwCartItems.findViewById(R.id.CartItem_Option);
                                txtOption.setText(GlobalVar.Cart_lstItems.get(i).getOptionValue());

                                TextView txtPrice = (TextView) mVwCartItems.findViewById(R.id.CartItem_Price);
                                // Two decimals, for example 12.5 shows as "$12.50".
                                txtPrice.setText(String.format("$%.2f", GlobalVar.Cart_lstItems.get(i).getPrice()));

                                final TextView txtQtty = (TextView) mVwCartItems.findViewById(R.id.CartItem_ItemQtty);
                                txtQtty.setText(String.valueOf(GlobalVar.Cart_lstItems.get(i).getQtty()));

                                // Both buttons start enabled. Minus is dimmed at quantity 1. Plus
                                // is dimmed when the quantity equals min(cart limit, server
                                // stock). Example: limit 10 and stock 4 with quantity 4 disables
                                // plus.
                                bttnDec.setEnabled(true);
                                bttnInc.setEnabled(true);
                                bttnDec.setAlpha((float)1.0);
                                bttnInc.setAlpha((float)1.0);
                                if (GlobalVar.Cart_lstItems.get(i).getQtty()==1) {
                                    bttnDec.setEnabled(false);
                                    bttnDec.setAlpha((float)0.25);
                                }
                                if (GlobalVar.Cart_lstItems.get(i).getQtty()==Math.min(GlobalVar._iCartItemLimit, GetDealStock(GlobalVar.Cart_lstItems.get(i).getDealid()))) {
                                    bttnInc.setEnabled(false);
                                    bttnInc.setAlpha((float)0.25);
                                }

                                layCartList.addView(mVwCartItems);
                                mVwCartItems.setTag(GlobalVar.Cart_lstItems.get(i).getTag());
                                // Opens the detail screen for the tapped row's deal, passing an
                                // empty photoid and request code 0.
                                mVwCartItems.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        // Linear search for the list entry whose tag matches the
                                        // clicked view. If none matches, because the item was
                                        // already removed, the click is ignored.
                                        int s = 0;
                                        while (true) {
                                            if (s > GlobalVar.Cart_lstItems.size()-1) {
                                                return;
                                            }
                                            if (GlobalVar.Cart_lstItems.get(s).getTag()==(int)v.getTag()) break;
                                            s++;
                                        }
                                        String strDealid = GlobalVar.Cart_lstItems.get(s).getDealid();
                                        Intent intentNext = new Intent(getApplicationContext(), ItemDetailActivity.class);
                                        intentNext.putExtra("dealid", strDealid);
                                        intentNext.putExtra("photoid", "");
                                        startActivityForResult(intentNext, 0);
                                        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                                    }
                                });

                                bttnDec.setTag(GlobalVar.Cart_lstItems.get(i).getTag());
                                bttnDec.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        int s = 0;
                                        while (true) {
                                            if (s > GlobalVar.Cart_lstItems.size()-1) {
                                                return;
                                            }
                                            if (GlobalVar.Cart_lstItems.get(s).getTag()==(int)v.getTag()) break;
                                            s++;
                                        }
                                        // Lowers the quantity only while it is above 1, saving
                                        // each change to _db. The button states follow the same
                                        // rules as when the row is built. The label and bottom bar
                                        // are refreshed even when the quantity did not change.
                                        int iQtty = GlobalVar.Cart_lstItems.get(s).getQtty();
                                        if (iQtty > 1) {
                                            iQtty--;
                                            GlobalVar.Cart_lstItems.get(s).setQtty(iQtty);  //sync to global var
                                            GlobalVar._db.updateCartItem(GlobalVar.Cart_lstItems.get(s));
                                            if (iQtty==1) {
                                                bttnDec.setEnabled(false);
                                                bttnDec.setAlpha((float)0.25);
                                                bttnInc.setEnabled(true);
                                                bttnInc.setAlpha((float)1.0);
                                            } else if (iQtty==Math.min(GlobalVar._iCartItemLimit, GetDealStock(GlobalVar.Cart_lstItems.get(s).getDealid()))) {
                                                bttnInc.setEnabled(false);
                                                bttnInc.setAlpha((float)0.25);
                                                bttnDec.setEnabled(true);
                                                bttnDec.setAlpha((float)1.0);
                                            } else {
                                                bttnDec.setEnabled(true);
                                                bttnInc.setEnabled(true);
                                                bttnDec.setAlpha((float)1.0);
                                                bttnInc.setAlpha((float)1.0);
                                            }
                                        }
                                        // Same quantity view as txtQtty for this row, found again
                                        // through the row view.
                                        TextView txtQtty = (TextView) mVwCartItems.findViewById(R.id.CartItem_ItemQtty);
                                        txtQtty.setText(String.valueOf(iQtty));
                                        UpdateCartBottomBar();
                                    }
                                });

                                bttnInc.setTag(GlobalVar.Cart_lstItems.get(i).getTag());
                                bttnInc.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        int s = 0;
                                        while (true) {
                                            if (s > GlobalVar.Cart_lstItems.size()-1) {
                                                return;
                                            }
                                            if (GlobalVar.Cart_lstItems.get(s).getTag()==(int)v.getTag()) break;
                                            s++;
                                        }
                                        int iQtty = GlobalVar.Cart_lstItems.get(s).getQtty();
                                        // The increment is bounded here only by the cart item
                                        // limit. The stock bound is enforced by disabling plus
                                        // once the quantity reaches min(limit, stock). Example:
                                        // limit 10 and stock 3, going from 2 to 3 disables plus.
                                        if (iQtty < GlobalVar._iCartItemLimit) {
                                            iQtty++;
                                            GlobalVar.Cart_lstItems.get(s).setQtty(iQtty);
                                            GlobalVar._db.updateCartItem(GlobalVar.Cart_lstItems.get(s));
                                            if (iQtty==1) {
                                                bttnDec.setEnabled(false);
                                                bttnDec.setAlpha((float)0.25);
                                                bttnInc.setEnabled(true);
                                                bttnInc.setAlpha((float)1.0);
                                            } else if (iQtty==Math.min(GlobalVar._iCartItemLimit, GetDealStock(GlobalVar.Cart_lstItems.get(s).getDealid()))) {
                                                bttnInc.setEnabled(false);
                                                bttnInc.setAlpha((float)0.25);
                                                bttnDec.setEnabled(true);
                                                bttnDec.setAlpha((float)1.0);
                                            } else {
                                                bttnDec.setEnabled(true);
                                                bttnInc.setEnabled(true);
                                                bttnDec.setAlpha((float)1.0);
                                                bttnInc.setAlpha((float)1.0);
                                            }
                                        }
                                        TextView txtQtty = (TextView) mVwCartItems.findViewById(R.id.CartItem_ItemQtty);
                                        txtQtty.setText(String.valueOf(iQtty));
                                        UpdateCartBottomBar();
                                    }
                                });

                                final TextView txtDele = (TextView) mVwCartItems.findViewById(R.id.CartItem_DeleItem);
                                txtDele.setClickable(true);


                                txtDele.setTag(GlobalVar.Cart_lstItems.get(i).getTag());
                                txtDele.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        // Slides the row 2000 px right over 500 ms and removes the
                                        // view from the list only when the animation ends. The
                                        // cart data below is removed immediately, without waiting
                                        // for the animation.
                                        TranslateAnimation moveout=new TranslateAnimation(0, 2000,  0, 0);
                                        moveout.setDuration(500);

                                        moveout.setAnimationListener(new Animation.AnimationListener() {
                                            @Override
                                            public void onAnimationStart(Animation animation){
                                            }

                                            @Override
                                            public void onAnimationRepeat(Animation animation) {
                                            }

                                            @Override
                                            public void onAnimationEnd(Animation animation) {
                                                layCartList.removeView(mVwCartItems);
                                            }
                                        });
                                        mVwCartItems.startAnimation(moveout);

                                        // Deletes from _db and from the shared list each entry
                                        // whose tag matches the link's tag. Later handlers of this
                                        // row then find no match and return.
                                        for (int s=0; s<GlobalVar.Cart_lstItems.size(); s++) {
                                            if (GlobalVar.Cart_lstItems.get(s).getTag() == (int)v.getTag() ) {
                                                CartItem cartitem = GlobalVar.Cart_lstItems.get(s);
                                                GlobalVar._db.deleteCartItem(cartitem);
                                                GlobalVar.Cart_lstItems.remove(s);
                                                Log.d("**CartActivity: ", "cart remove" );
                                            }
                                        }
                                        // When this was the last item, the bottom bar disables Pay
                                        // and hides the memo.
                                        UpdateCartBottomBar();
                                    }
                                });
                            }  //end for
                        }

                        // Errors from the deal info request are ignored, so the list stays empty.
                        @Override
                        public void CallBackFail(Object response, String sErrCode, String sMessage) {
                        }
                    });  //end ayncCall

            // Pay first loads the user's saved payment info. The PayActivity screen opens only
            // after that request succeeds.
            m_bttnPay =(Button)  findViewById(R.id.Cart_Pay);
            m_bttnPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HostCall.ayncCall_Get(null, IPaymentInfoRsp.class, "user/paymentinfo", null,
                            new ICallBack() {
                                @Override
                                public void CallBack(Object response) {
                                    HeadRsp tRsp = (HeadRsp) response;
                                    GlobalVar.Pay_iPaymentInfo = (IPaymentInfoRsp) tRsp.body;
                                    // Without a saved card, the last-4 and brand fields are reset
                                    // to empty strings, so values from an earlier user or session
                                    // do not carry over.
                                    if (GlobalVar.Pay_iPaymentInfo.user_card!=null) {
                                        GlobalVar.Pay_strSavedCard4     = GlobalVar.Pay_iPaymentInfo.user_card.last4;
                                        GlobalVar.Pay_strSavedCardBrand = GlobalVar.Pay_iPaymentInfo.user_card.brand;
                                    } else {
                                        GlobalVar.Pay_strSavedCard4     = "";
                                        GlobalVar.Pay_strSavedCardBrand = "";
                                    }

                                    Intent intentNext = new Intent(getApplicationContext(), PayActivity.class);
                                    startActivityForResult(intentNext, 0);
                                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                                }
                                @Override
                                public void CallBackFail(Object response, String sErrCode, String sMessage) {
                                    // Only the authentication error is handled. "Yes" opens login
                                    // and "No" opens registration, both with request code 99 and
                                    // with the stored password hash cleared. Any other error
                                    // leaves the user on the cart with no message.
                                    if (sErrCode.equals(HostCall.sErrAuth)) {
                                        AlertDialog.Builder dlg=new AlertDialog.Builder(CartActivity.this);
                                        dlg.setTitle(Html.fromHtml("<font color='#e00000'>DemoShop</font>"));
                                        dlg.setCancelable(false);
                                        dlg.setMessage(getResources().getString(R.string.Cart_HaveAccount));
                                        dlg.setPositiveButton(Html.fromHtml("<font color='#e00000'>Yes</font>"), new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intentNext = new Intent(getApplicationContext(), LoginActivity.class);
                                                intentNext.putExtra("from", "cartactivity");
                                                GlobalVar.User_strPwdMD5 = "";
                                                startActivityForResult(intentNext, 99);
                                                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                                            } });
                                        dlg.setNegativeButton(Html.fromHtml("<font color='#e00000'>No</font>"), new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intentNext = new Intent(getApplicationContext(), RegisterActivity.class);
                                                intentNext.putExtra("from", "cartactivity");
                                                GlobalVar.User_strPwdMD5 = "";
                                                startActivityForResult(intentNext, 99);
                                                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                                            } });
                                        dlg.show();
                                    }
                                }
                            });
                }
            });

            // The memo is copied to GlobalVar before leaving, in addition to the per-keystroke
            // copy made below.
            View vwBack = findViewById(R.id.Cart_vwBack);
            vwBack.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    GlobalVar.Cart_strMemo = m_edtMemo.getText().toString();
                    ToBack();
                }
            });

            // Gives the first totals from stored cart prices, before the server reply can correct
            // them.
            UpdateCartBottomBar();

            // Swipe-back detection. ACTION_DOWN records the start point, and ACTION_UP leaves the
            // screen when the finger moved more than 100 px right and less than 100 px vertically.
            // Example: down (50,300) and up (200,320) give dx 150 and dy 20, so the screen goes
            // back. Returning false lets the ScrollView still scroll.
            m_Scroll.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        UX = (int) event.getX();
                        UY = (int) event.getY();
                        if (UX-DX>100 && Math.abs(UY-DY)<100) {
                            ToBack();
                        }
                    }
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        DX = (int) event.getX();
                        DY = (int) event.getY();
                    }
                    return false;
                }
            });

            // Restores the memo from GlobalVar with the caret at the end. The watcher keeps
            // GlobalVar.Cart_strMemo current on every change, so the memo also survives leaving by
            // the system back key or a swipe.
            m_edtMemo.setText(GlobalVar.Cart_strMemo);
            m_edtMemo.setSelection(m_edtMemo.getText().length());
            m_edtMemo.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable arg0) {
                }
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                     GlobalVar.Cart_strMemo =  m_edtMemo.getText().toString();
                }
            });

        } //end if
    }

    /**
     * Request code 99 comes from the login or registration screens opened by the Pay flow. On
     * RESULT_OK, Pay is clicked again to retry the payment info request as the signed-in user.
     * Results for request code 0 are ignored.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode ==99 ) {
            m_bttnPay.performClick();
        }
    }


    /**
     * The base call finishes the activity. ToBack then applies the left-to-right exit transition.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ToBack();
    }

    /**
     * Shared exit path for the back view, the swipe, the back key and the empty-cart dialog. It
     * finishes the activity and slides it out to the right.
     */
    public void ToBack() {
        finish();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    /**
     * Recomputes the item count as the sum of quantities and the total as the sum of price times
     * quantity, then publishes both to GlobalVar for the pay screen. Example: 2×9.99 plus 1×5.50
     * gives 3 Items and 25.48.
     */
    void UpdateCartBottomBar() {
        int iCartSize = 0;
        for (int i = 0; i< GlobalVar.Cart_lstItems.size(); i++) {
            iCartSize += GlobalVar.Cart_lstItems.get(i).getQtty();
        }
        TextView txtCartNum = (TextView) findViewById(R.id.Cart_ItemNum);
        // Singular only for exactly one unit. Zero and several units both use "Items".
        if (iCartSize==1) {
            txtCartNum.setText(String.valueOf(iCartSize)+" Item");
        } else {
            txtCartNum.setText(String.valueOf(iCartSize)+" Items");
        }

        double dTotal = 0;
        for (int i = 0; i< GlobalVar.Cart_lstItems.size(); i++) {
            dTotal += GlobalVar.Cart_lstItems.get(i).getPrice() * GlobalVar.Cart_lstItems.get(i).getQtty();
        }

        // Rounds to cents through Math.round. Example: 19.999 times 100 rounds to 2000, which
        // gives 20.0.
        dTotal = Math.round(dTotal*100)/100.0;

        TextView txtCurrency=(TextView) findViewById(R.id.Cart_Currenty);
        TextView txtCartTotalValue = (TextView) findViewById(R.id.Cart_TotalValue);

        // Every branch, default included, shows the label "CA" and a dollar amount with two
        // decimals.
        switch (GlobalVar.User_strContury) {
            case("CA"):
                txtCurrency.setText("CA");
                txtCartTotalValue.setText("$"+String.format("%.2f", dTotal));
                break;
            case("US"):
                txtCurrency.setText("CA");
                txtCartTotalValue.setText("$"+String.format("%.2f", dTotal));
                break;
            default:
                txtCurrency.setText("CA");
                txtCartTotalValue.setText("$"+String.format("%.2f", dTotal));
                break;
        }

        GlobalVar.Pay_iNItems    = iCartSize;
        GlobalVar.Pay_dItemValue = dTotal;

        // At zero items Pay is disabled and dimmed, and the memo is hidden. This method never
        // re-enables them.
        if (GlobalVar.Pay_iNItems==0) {
            m_bttnPay.setEnabled(false);
            m_bttnPay.setTextColor(Color.parseColor("#ffffff"));
            m_bttnPay.setAlpha((float)0.4);
            m_vwMemo.setVisibility(View.GONE);
        }
    }

    /**
     * Linear search of the last server deal info by deal id, returning remaining stock or 0 when
     * the deal is absent. A 0 result makes min(limit, stock) equal 0, so the plus-button check
     * then only matches quantity 0. It needs m_iDealInfoList set, and every call runs inside the
     * callback or in handlers created there.
     */
    int GetDealStock(String strDealid) {
        for (int j = 0; j < m_iDealInfoList.l_deal_info.size(); j++) {
            if (strDealid.equals(m_iDealInfoList.l_deal_info.get(j).deal_id)) {
                return m_iDealInfoList.l_deal_info.get(j).remain_quantity;
            }
        }
        return 0;
    }

    /**
     * Last deal info response from the server. It is set in the deal info callback and read by
     * GetDealStock.
     */
    IDealInfoListRsp m_iDealInfoList;
}
