/*
 * Shows the user's saved-for-later cart items in a list and lets each row open the item's detail
 * screen, send it to the cart, or delete it. Each time the screen resumes, it empties the shared
 * list m_lstS4L, asks the server for the saved items, and the success callback replaces that list
 * and refreshes the adapter. The inner adapter reads m_lstS4L directly for every row, so rows
 * always show whichever list object the field holds at that moment. The add-to-cart and delete
 * buttons call AppCommon.ChangeUserCartItemById, and on success they animate the row away before
 * removing the item from m_lstS4L.
 */
package shop.hmall.hmall;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IUserCartSaveInfoRsp;
import com.lorsavo.hmall.iface.entity.UserCartItem;

import java.util.ArrayList;
import java.util.List;

import shop.hmall.hmall.enums.LogSourceType;

public class Save4LaterActivity extends AppCompatActivity
{
    /**
     * Created in onCreate; onResume and the server and animation callbacks all call
     * notifyDataSetChanged on it.
     */
    private MyAdapter adapter;
    /**
     * Starts as an empty list so getCount returns 0 before the first response arrives; the server
     * callback swaps in a new list object rather than filling this one.
     */
    private List<UserCartItem> m_lstS4L = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save4_later);

        // Sets the resources' locale to GlobalVar.User_Language, so strings fetched afterwards,
        // such as the Delete label set in getView, come out in the user's chosen language.
        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();
        conf.locale = GlobalVar.User_Language;
        res.updateConfiguration(conf, dm);

        // Keeps the soft keyboard hidden on entry and stops the window from resizing or panning
        // for it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // The application context is only used to build the adapter's LayoutInflater.
        final Context context = getApplicationContext();
        ListView listView = findViewById(R.id.S4L_list);
        adapter = new MyAdapter(context);
        listView.setAdapter(adapter);

        // 定义返回事件
        findViewById(R.id.S4L_vwBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0)
            {
                ToBack();
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Clears the rows before reloading, so the list appears empty while the request is in
        // flight instead of showing stale items, for example after returning from the detail
        // screen.
        if (m_lstS4L != null) {
            m_lstS4L.clear();
            adapter.notifyDataSetChanged();
        }
        // A new request is sent on every resume, including the first one after onCreate.
        Server_GeS4LList();
    }

    @Override
    public void onBackPressed()
    {
        // Sets RESULT_OK with an empty "update" extra before finishing, so the activity that
        // started this screen receives that result; the on-screen back view goes through ToBack
        // and sets no result.
        Intent data = new Intent();
        data.putExtra("update", "");
        setResult(RESULT_OK, data);
        super.onBackPressed();  // comment this to disable the back btn.
        ToBack();
    }
    public void ToBack()
    {
        this.finish();
    }
    /**
     * Sends a GET to "user/cart/usercartsaveinfo" with no parameters and expects the response body
     * to parse as IUserCartSaveInfoRsp.
     */
    private void Server_GeS4LList(){
        HostCall.ayncCall_Get(ApiVersion.v1,
                Save4LaterActivity.this,
                IUserCartSaveInfoRsp.class,
                "user/cart/usercartsaveinfo",
                null,
                new ICallBack() {
                    @Override
                    public void CallBack(Object response) {

                        HeadRsp resp = (HeadRsp)response;
                        IUserCartSaveInfoRsp body = (IUserCartSaveInfoRsp)resp.body;
                        // The field now refers to the list held in the response itself, so the
                        // later remove calls change that list.
                        m_lstS4L = body.cart_save_detail.l_cart_item;
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                        // A failure is only logged, so the list stays empty, as onResume left it.
                        Log.i("SERVER: FavoList fail", sErrCode);
                    }
                });
    }
    /**
     * Has no data of its own; every method reads the outer m_lstS4L by position.
     */
    private class MyAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        private MyAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // Returns 0 both for a null list and for an empty one.
            if (m_lstS4L != null && m_lstS4L.size() > 0)
                return m_lstS4L.size();
            else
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
            // A recycled convertView keeps the text, visibility and listeners of the row it showed
            // before, which is why each of these is set again below for this position.
            if(convertView == null){
                convertView = mInflater.inflate(R.layout.item_save4later, parent, false);
            }

            ImageView imgPhoto = convertView.findViewById(R.id.S4L_imgItemPhoto);
            // A failure while loading the thumbnail is ignored, so the row still gets its text and
            // buttons.
            try {
                HostCall.LoadImageThumbnail(Save4LaterActivity.this, m_lstS4L.get(position).photo, imgPhoto);
            }catch (Exception ex){}

            // One try wraps the rest of the row setup; if anything throws, the remaining steps are
            // skipped and the view is still returned.
            try {
                ((TextView)convertView.findViewById(R.id.S4L_txtItemName)).setText(m_lstS4L.get(position).name);
                TextView txtPrice = convertView.findViewById(R.id.S4L_txtPrice);
                ((TextView)convertView.findViewById(R.id.S4L_txtCurrency)).setText(String.valueOf(m_lstS4L.get(position).currency));
                // Shows currency_sign and price joined into a single string.
                txtPrice.setText(String.valueOf(m_lstS4L.get(position).currency_sign + m_lstS4L.get(position).price));
                ((TextView)convertView.findViewById(R.id.S4L_txtItemQtty)).setText(String.valueOf(m_lstS4L.get(position).quantity));
                TextView txtOption = convertView.findViewById(R.id.S4L_txtOption);
                // Only the first option's name is shown; with no options the text is set to empty
                // so a recycled row doesn't keep the previous item's option.
                if (m_lstS4L.get(position).l_option_items != null && m_lstS4L.get(position).l_option_items.size() > 0){
                    txtOption.setText(m_lstS4L.get(position).l_option_items.get(0).name);
                }
                else
                    txtOption.setText("");

                // ItemDetail
                final View vwItem = convertView.findViewById(R.id.S4L_vwItem);
                // A tap plays a 200 ms overshoot scale from 120% to 100% about the row's center,
                // and the detail screen opens only when that animation ends.
                vwItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        final Animation am = new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f
                                , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        am.setDuration(200);
                        am.setInterpolator(new OvershootInterpolator());
                        vwItem.startAnimation(am);
                        am.setAnimationListener(new Animation.AnimationListener() {
                            public void onAnimationStart(Animation animation) {
                            }

                            public void onAnimationRepeat(Animation animation) {
                            }

                            public void onAnimationEnd(Animation animation) {
                                // Passes the deal id and photo, records the save list as the visit
                                // source for that deal, then starts the detail screen with request
                                // code 0; returning here triggers onResume, which reloads the
                                // list.
                                Intent intent = new Intent(getApplicationContext(), ItemDetailActivity.class);
                                try {
                                    intent.putExtra("dealid", m_lstS4L.get(position).deal_id);
                                    intent.putExtra("photoid", m_lstS4L.get(position).photo);
                                    HostCall.setSource(LogSourceType.savelist.getsType(), "","", "",m_lstS4L.get(position).deal_id);
                                    startActivityForResult(intent, 0);
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });

                // This separator is shown and hidden together with the add-to-cart button.
                View vwSpLine = convertView.findViewById(R.id.rectangle_SpLine);
                final TextView txtAdd2Cart = convertView.findViewById(R.id.S4L_txtAdd2Cart);
                txtAdd2Cart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        try {
                            // The item is captured as an object, not a position, so the removal
                            // after the animation deletes that object even if other rows have
                            // shifted by then.
                            final UserCartItem item = m_lstS4L.get(position);
                            // Sends the item's log_id with change code 4 and 0; the row is only
                            // changed if the call reports success through CallBack.
                            AppCommon.ChangeUserCartItemById(Save4LaterActivity.this,
                                    item.log_id, // log_id
                                    4,
                                    0,
                                    new IAppCallBack() {
                                        @Override
                                        public void CallBack(Object response) {
                                            // On success the phone vibrates for 300 ms and the row
                                            // slides 2000 px to the right over 500 ms before the
                                            // item is removed.
                                            Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                            vib.vibrate(300);
                                            final Animation am = new TranslateAnimation(
                                                    Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE,
                                                    +2000f, Animation.ABSOLUTE, 0.0f,
                                                    Animation.ABSOLUTE, 0.0f);
                                            am.setDuration(500);
                                            am.setAnimationListener(new Animation.AnimationListener() {
                                                public void onAnimationStart(Animation animation) {
                                                }
                                                public void onAnimationRepeat(Animation animation) {
                                                }
                                                public void onAnimationEnd(Animation animation) {
                                                    // Removes by object; if onResume has replaced the
                                                    // list in the meantime, the item isn't found and the
                                                    // list is left unchanged.
                                                    m_lstS4L.remove(item);
                                                    adapter.notifyDataSetChanged();
                                                }
                                            });
                                            vwItem.startAnimation(am);
                                        }
                                    }
                            );
                        } catch (Exception ex) {
                        }
                    }
                });

                // Show need handle item alert
                View vwDesp = convertView.findViewById(R.id.S4L_vwDesp);
                TextView txtDesp = convertView.findViewById(R.id.S4L_txtDesp);
                // With proceed_code 1, the add-to-cart button and its separator are hidden and the
                // description is shown; any other value does the opposite. Both branches set all
                // three views so a recycled row is reset.
                if (m_lstS4L.get(position).proceed_code == 1){
                    // 1.hide add to cart
                    txtAdd2Cart.setVisibility(View.GONE);
                    vwSpLine.setVisibility(View.GONE);
                    // 2.show desp, proceed_code=1
                    txtDesp.setText(m_lstS4L.get(position).description);
                    vwDesp.setVisibility(View.VISIBLE);
                }else{
                    txtAdd2Cart.setVisibility(View.VISIBLE);
                    vwSpLine.setVisibility(View.VISIBLE);
                    vwDesp.setVisibility(View.GONE);
                }


                // Delete item
                final TextView txtRemove = convertView.findViewById(R.id.S4L_txtRemove);
                // The label comes from the string resource each time the row is bound, so it
                // follows the locale set in onCreate.
                txtRemove.setText(getString(R.string.Cart_Delete));
                txtRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // If the position is out of range or log_id is null, strItemGID stays null
                        // and no request is sent.
                        String strItemGID = null;
                        try {
                            strItemGID = m_lstS4L.get(position).log_id;
                        }catch (Exception e) { }

                        if (strItemGID != null) {
                            final UserCartItem item = m_lstS4L.get(position);
                            // 1. Unbind item
                            AppCommon.ChangeUserCartItemById(Save4LaterActivity.this,
                                    item.log_id, // log_id
                                    2, // Unbind item
                                    0,
                                    new IAppCallBack() {
                                        @Override
                                        public void CallBack(Object response) {
                                            // On success the delete button pulses from 120% to
                                            // 100% over 200 ms; when that ends, the whole row
                                            // shrinks to nothing about its center over 500 ms, and
                                            // only then is the item removed.
                                            final Animation amBtn = new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f
                                                    , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                            amBtn.setDuration(200);
                                            amBtn.setInterpolator(new OvershootInterpolator());
                                            txtRemove.startAnimation(amBtn);
                                            amBtn.setAnimationListener(new Animation.AnimationListener() {
                                                public void onAnimationStart(Animation animation) {
                                                }

                                                public void onAnimationRepeat(Animation animation) {
                                                }

                                                public void onAnimationEnd(Animation animation) {
                                                    final Animation am = new ScaleAnimation(1.0f, 0, 1.0f, 0
                                                            , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                                    am.setDuration(500);
                                                    am.setAnimationListener(new Animation.AnimationListener() {
                                                        public void onAnimationStart(Animation animation) {
                                                        }

                                                        public void onAnimationRepeat(Animation animation) {
                                                        }

                                                        public void onAnimationEnd(Animation animation) {
                                                            // Removes by object, so an item that is already gone
                                                            // (for example after a reload in onResume) leaves
                                                            // the list as it is.
                                                            if (m_lstS4L.size() > 0) {
                                                                m_lstS4L.remove(item);
                                                                adapter.notifyDataSetChanged();
                                                            }
                                                        }
                                                    });
                                                    vwItem.startAnimation(am);
                                                }
                                            });
                                        }
                                    }
                            );
                        }
                    }
                });
            }catch (Exception e){}

            // The view is returned even if the setup above threw part way.
            return convertView;
        }
    }
}
