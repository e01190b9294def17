/*
 * Shows the user's saved addresses in a list and lets the user delete, edit or set a default
 * address, or, when opened with the SELECT action, pick one for delivery. Every row is drawn from
 * the shared GlobalVar.User_lmapAddrList, a list of string-keyed maps. Server_GetAddrList fills
 * that list from the address-list service, and the delete and set-default replies replace it
 * through App.UpdateAddressList. Each change ends with notifyDataSetChanged, so the rows are
 * rebuilt from that list. Picking an address copies it into the shared payment info and closes the
 * screen.
 */
package shop.hmall.hmall;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lorsavo.entity.db.User_address;
import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.user.IAddressDelReq;
import com.lorsavo.hmall.iface.user.IAddressRsp;
import com.lorsavo.hmall.iface.user.IAddressSetDefaultReq;
import com.lorsavo.hmall.iface.user.IUserAddressListRsp;

import java.util.HashMap;
import java.util.Locale;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.enums.AddressType;

/**
 * The intent's "action" extra, MANAGE or SELECT, decides the title, whether the zone header shows
 * and whether rows offer a select button.
 */
public class ManageAddrActivity extends AppCompatActivity {
    /**
     * Adapter bound in onCreate; the server callbacks call notifyDataSetChanged on it after the
     * shared list changes.
     */
    private MyAdapter m_adapter;
    /**
     * Area code for the user's country, looked up once in onCreate and shown beside phone numbers
     * that contain no plus sign.
     */
    private String m_strPhoneAreaCode;

    /**
     * Keeps no copy of the data: getCount and getView read GlobalVar.User_lmapAddrList directly,
     * so rows reflect the shared list as it is at drawing time.
     */
    public class MyAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        public MyAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }
        @Override
        public int getCount() {
            // Because this is the shared list's size, a cleared list shows no rows until it is
            // refilled.
            return GlobalVar.User_lmapAddrList.size();
        }
        @Override
        public Object getItem(int i) {
            return null;
        }
        @Override
        public long getItemId(int i) {
            return 0;
        }
        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            final View vTemp;

            // A recycled row may be handed back, so each field below is set in both branches of
            // its check rather than only when it has a value.
            if(view == null) {
                vTemp = mInflater.inflate(R.layout.item_address, viewGroup, false);
            }
            else {
                vTemp = view;
            }

            // Each field is read in its own try block, so a missing key or null value (toString on
            // null throws) blanks only that field instead of failing the whole row.
            try {
                ((TextView)vTemp.findViewById(R.id.Addr_txtName)).setText(GlobalVar.User_lmapAddrList.get(position).get("name").toString());
            }
            catch(Exception e) {
                ((TextView)vTemp.findViewById(R.id.Addr_txtName)).setText("");
            }
            try {
                // A phone that contains "+" hides the phone view. Otherwise the view is shown and
                // m_strPhoneAreaCode fills the separate area-code view. The number text is set in
                // both cases.
                if(GlobalVar.User_lmapAddrList.get(position).get("phone").toString().contains("+")) {
                    vTemp.findViewById(R.id.Addr_txtPhone).setVisibility(View.GONE);
                }
                else {
                    vTemp.findViewById(R.id.Addr_txtPhone).setVisibility(View.VISIBLE);
                    ((TextView)vTemp.findViewById(R.id.Addr_txtAreaCode)).setText(m_strPhoneAreaCode);
                }
                ((TextView)vTemp.findViewById(R.id.Addr_txtPhone)).setText(GlobalVar.User_lmapAddrList.get(position).get("phone").toString());
            }
            catch(Exception e) {
                ((TextView)vTemp.findViewById(R.id.Addr_txtPhone)).setText("");
            }
            try {
                // A non-empty line2 goes before line1, joined by a hyphen. For example, line2 "12"
                // and line1 "Main St" give "12-Main St". A null or empty line2 shows line1 alone.
                if(GlobalVar.User_lmapAddrList.get(position).get("line2") != null && !GlobalVar.User_lmapAddrList.get(position).get("line2").toString().equals("")) {
                    ((TextView)vTemp.findViewById(R.id.Addr_StreetNo)).setText(String.format(Locale.ENGLISH, "%s-%s",
                            GlobalVar.User_lmapAddrList.get(position).get("line2").toString(),
                            GlobalVar.User_lmapAddrList.get(position).get("line1").toString()));
                }
                else {
                    ((TextView)vTemp.findViewById(R.id.Addr_StreetNo)).setText(GlobalVar.User_lmapAddrList.get(position).get("line1").toString());
                }
            }
            catch(Exception e) {
                ((TextView)vTemp.findViewById(R.id.Addr_StreetNo)).setText("");
            }
            // Joined as "city, prov, country postal". For example, Toronto, ON, CA and M5V 2T6
            // give "Toronto, ON, CA M5V 2T6". If any of the four is null, the whole line is blank.
            try {
                ((TextView)vTemp.findViewById(R.id.Addr_txtCityandMore)).setText(String.format(Locale.ENGLISH, "%s, %s, %s %s",
                        GlobalVar.User_lmapAddrList.get(position).get("city").toString(),
                        GlobalVar.User_lmapAddrList.get(position).get("prov").toString(),
                        GlobalVar.User_lmapAddrList.get(position).get("country").toString(),
                        GlobalVar.User_lmapAddrList.get(position).get("postal").toString()));
            }
            catch(Exception e) {
                ((TextView)vTemp.findViewById(R.id.Addr_txtCityandMore)).setText("");
            }
            try {
                // Only the commercial address type shows the icon. INVISIBLE rather than GONE
                // keeps the row's layout the same for other types.
                if ((Integer) GlobalVar.User_lmapAddrList.get(position).get("addrtype") == AddressType.ADDRESS_TYPE_COMMERCIAL)
                    vTemp.findViewById(R.id.img_commercialaddr).setVisibility(View.VISIBLE);
                else
                    vTemp.findViewById(R.id.img_commercialaddr).setVisibility(View.INVISIBLE);
            }
            catch(Exception e) {

            }

            final ImageView imgDel = (ImageView) vTemp.findViewById(R.id.imgDel);
            final ImageView imgEdit = (ImageView) vTemp.findViewById(R.id.imgEdit);
            final Button bttnSelect = (Button) vTemp.findViewById(R.id.bttnSelect);

            bttnSelect.setText(getResources().getString(R.string.Pay_DeliverThisAddr));
            // The "action" extra is read here without a null check, so rows can only be drawn when
            // the starting intent carries it. Under SELECT the button shows only when the map's
            // selectable flag is true; a false or missing flag makes it invisible. Under any other
            // action it is removed.
            if(getIntent().getStringExtra("action").equals("SELECT")) {
                bttnSelect.setVisibility(View.VISIBLE);
                if(GlobalVar.User_lmapAddrList.get(position).get("selectable") != null) {
                    if((boolean)GlobalVar.User_lmapAddrList.get(position).get("selectable")) {
                        bttnSelect.setVisibility(View.VISIBLE);
                    }
                    else {
                        bttnSelect.setVisibility(View.INVISIBLE);
                    }
                }
                else {
                    bttnSelect.setVisibility(View.INVISIBLE);
                }
            }
            else {
                bttnSelect.setVisibility(View.GONE);
            }

            // Delete asks for confirmation first; only Yes sends the request, carrying this row's
            // id.
            imgDel.setOnClickListener(v -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(ManageAddrActivity.this);
                builder.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                builder.setMessage(ManageAddrActivity.this.getResources().getString(R.string._DelAddrConfirm));
                builder.setCancelable(false);
                builder.setPositiveButton(
                        Html.fromHtml("<font color='#e00000'>Yes</font>"),
                        (dialog, id) -> {
                            IAddressDelReq iAddressDelReq = new IAddressDelReq();
                            iAddressDelReq.id = (int)GlobalVar.User_lmapAddrList.get(position).get("id");
                            // On success the server's reply replaces the shared list through
                            // App.UpdateAddressList and the rows are redrawn. On failure a dialog
                            // is shown and the list is left as it was.
                            HostCall.ayncCall(ApiVersion.v1, null, IAddressRsp.class, "user/info/addressdel",
                                    iAddressDelReq, new ICallBack() {
                                        @Override
                                        public void CallBack(Object obj) {
                                            HeadRsp headRsp = (HeadRsp) obj;
                                            IAddressRsp addressRsp = (IAddressRsp)headRsp.body;
                                            App.UpdateAddressList(addressRsp);
                                            m_adapter.notifyDataSetChanged();
                                        }
                                        @Override
                                        public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(ManageAddrActivity.this);
                                            builder.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                                            builder.setMessage("Add address fail");
                                            builder.setCancelable(false);
                                            builder.setPositiveButton(
                                                    Html.fromHtml("<font color='#e00000'>OK</font>"),
                                                    (dialog, id) -> {
                                                    });
                                            builder.show();
                                        }
                                    });
                            // Redraws straight after the call is issued, independent of the reply.
                            m_adapter.notifyDataSetChanged();
                        });
                builder.setNegativeButton(
                        Html.fromHtml("<font color='#e00000'>Cancel</font>"),
                        (dialog, id) -> {
                        });
                builder.show();
            });

            // Opens AddrEditActivity with every field of this address as extras. Without a
            // readable id no edit screen opens. Any other unreadable field is sent as an empty
            // string, as false for isdefault or as 0 for addrtype.
            imgEdit.setOnClickListener(v -> {
                Intent intent = new Intent(getApplicationContext(), AddrEditActivity.class);
                try { intent.putExtra("id", (int)GlobalVar.User_lmapAddrList.get(position).get("id")); } catch(Exception e) { return; }

                try { intent.putExtra("isdefault", (boolean) GlobalVar.User_lmapAddrList.get(position).get("isdefault")); } catch(Exception e) { intent.putExtra("isdefault", false); }
                try { intent.putExtra("name", GlobalVar.User_lmapAddrList.get(position).get("name").toString()); } catch(Exception e) { intent.putExtra("name", ""); }
                try { intent.putExtra("phone", GlobalVar.User_lmapAddrList.get(position).get("phone").toString()); } catch(Exception e) { intent.putExtra("phone", ""); }
                try { intent.putExtra("line1", GlobalVar.User_lmapAddrList.get(position).get("line1").toString()); } catch(Exception e) { intent.putExtra("line1", ""); }
                try { intent.putExtra("line2", GlobalVar.User_lmapAddrList.get(position).get("line2").toString()); } catch(Exception e) { intent.putExtra("line2", ""); }
                try { intent.putExtra("city", GlobalVar.User_lmapAddrList.get(position).get("city").toString()); } catch(Exception e) { intent.putExtra("city", ""); }
                try { intent.putExtra("postal", GlobalVar.User_lmapAddrList.get(position).get("postal").toString()); } catch(Exception e) { intent.putExtra("postal", ""); }
                try { intent.putExtra("prov", GlobalVar.User_lmapAddrList.get(position).get("prov").toString()); } catch(Exception e) { intent.putExtra("prov", ""); }
                try { intent.putExtra("country", GlobalVar.User_lmapAddrList.get(position).get("country").toString()); } catch(Exception e) { intent.putExtra("country", ""); }

                try { intent.putExtra("buzzcode", GlobalVar.User_lmapAddrList.get(position).get("buzzcode").toString()); } catch(Exception e) { intent.putExtra("buzzcode", ""); }
                try { intent.putExtra("memo", GlobalVar.User_lmapAddrList.get(position).get("memo").toString()); } catch(Exception e) { intent.putExtra("memo", ""); }
                try { intent.putExtra("addrtype", (int)GlobalVar.User_lmapAddrList.get(position).get("addrtype")); } catch(Exception e) { intent.putExtra("addrtype", 0); }

                // The full address is built from the two text views already drawn in this row,
                // e.g. "12-Main St, Toronto, ON, CA M5V 2T6", so it matches what the user sees,
                // blanks included.
                intent.putExtra("addrfull", ((TextView)vTemp.findViewById(R.id.Addr_StreetNo)).getText() + ", " + ((TextView)vTemp.findViewById(R.id.Addr_txtCityandMore)).getText());
                // Request code 0; when the edit screen closes, onResume redraws the list.
                startActivityForResult(intent, 0);
            });

            // Records the chosen position in User_iAddrSelected, plays a short bounce on the row,
            // copies the address into the payment info and then closes this screen.
            bttnSelect.setOnClickListener(v -> {
                GlobalVar.User_iAddrSelected = position;
                // Scales the row from 110% to 100% about its centre over 500 ms. The overshoot
                // interpolator carries it briefly past full size before it settles.
                Animation mScaleAnimation = new ScaleAnimation(1.1f, 1.0f, 1.1f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                mScaleAnimation.setDuration(500);
                OvershootInterpolator mOverShootInterpolator = new OvershootInterpolator();
                mScaleAnimation.setInterpolator(mOverShootInterpolator);
                vTemp.startAnimation(mScaleAnimation);

                // Each field is copied separately. An unreadable id becomes -1 and an unreadable
                // text field becomes an empty string, so every field is overwritten and none keeps
                // a value from an earlier selection.
                try { GlobalVar.Pay_iPaymentInfo.user_address.id = (int)GlobalVar.User_lmapAddrList.get(position).get("id"); } catch (Exception e) { GlobalVar.Pay_iPaymentInfo.user_address.id = -1; }
                try { GlobalVar.Pay_iPaymentInfo.user_address.name = GlobalVar.User_lmapAddrList.get(position).get("name").toString(); } catch (Exception e) { GlobalVar.Pay_iPaymentInfo.user_address.name = ""; }
                try { GlobalVar.Pay_iPaymentInfo.user_address.phone = GlobalVar.User_lmapAddrList.get(position).get("phone").toString(); } catch (Exception e) { GlobalVar.Pay_iPaymentInfo.user_address.phone = ""; }
                try { GlobalVar.Pay_iPaymentInfo.user_address.addr_line1 = GlobalVar.User_lmapAddrList.get(position).get("line1").toString(); } catch (Exception e) { GlobalVar.Pay_iPaymentInfo.user_address.addr_line1 = ""; }
                try { GlobalVar.Pay_iPaymentInfo.user_address.addr_line2 = GlobalVar.User_lmapAddrList.get(position).get("line2").toString(); } catch (Exception e) { GlobalVar.Pay_iPaymentInfo.user_address.addr_line2 = ""; }
                try { GlobalVar.Pay_iPaymentInfo.user_address.city = GlobalVar.User_lmapAddrList.get(position).get("city").toString(); } catch (Exception e) { GlobalVar.Pay_iPaymentInfo.user_address.city = ""; }
                try { GlobalVar.Pay_iPaymentInfo.user_address.postal_code = GlobalVar.User_lmapAddrList.get(position).get("postal").toString(); } catch (Exception e) { GlobalVar.Pay_iPaymentInfo.user_address.postal_code = ""; }
                try { GlobalVar.Pay_iPaymentInfo.user_address.province_code = GlobalVar.User_lmapAddrList.get(position).get("prov").toString(); } catch (Exception e) { GlobalVar.Pay_iPaymentInfo.user_address.province_code = ""; }
                try { GlobalVar.Pay_iPaymentInfo.user_address.country_code = GlobalVar.User_lmapAddrList.get(position).get("country").toString(); } catch (Exception e) { GlobalVar.Pay_iPaymentInfo.user_address.country_code = ""; }

                // Both are reset to -999 each time an address is picked, so values set while an
                // earlier address was chosen do not remain.
                GlobalVar.Pay_iCourierID = -999;
                GlobalVar.Pay_iShippingPolicyID = -999;

                ToBack();
            });

            // The default address gets a checked, fully opaque box; other rows get an unchecked
            // box at 70% opacity. An unreadable isdefault leaves the recycled box as it was.
            final CheckBox chkbox = (CheckBox) vTemp.findViewById(R.id.chkDefault);
            chkbox.setText(getResources().getString(R.string.Addr_Default));
            try {
                if ((boolean) GlobalVar.User_lmapAddrList.get(position).get("isdefault")) {
                    chkbox.setChecked(true);
                    chkbox.setAlpha(1.0f);
                }
                else {
                    chkbox.setChecked(false);
                    chkbox.setAlpha(0.7f);
                }
            }
            catch (Exception e) { }
            // A tap toggles the box by itself. The notifyDataSetChanged at the end then redraws it
            // from the map's isdefault, so the box only really changes once a successful reply
            // updates the shared list. Tapping the current default sends nothing.
            chkbox.setOnClickListener(v -> {
                try {
                    if (!(boolean) GlobalVar.User_lmapAddrList.get(position).get("isdefault")) {
                        IAddressSetDefaultReq iAddressSetDefaultReq = new IAddressSetDefaultReq();
                        iAddressSetDefaultReq.id = (int)GlobalVar.User_lmapAddrList.get(position).get("id");
                        // On success the reply replaces the shared list, which moves the default
                        // mark to this address. On failure a dialog is shown and nothing changes.
                        HostCall.ayncCall(ApiVersion.v1, null, IAddressRsp.class, "user/info/addresssetdefault",
                                iAddressSetDefaultReq, new ICallBack() {
                                    @Override
                                    public void CallBack(Object obj) {
                                        HeadRsp headRsp = (HeadRsp) obj;
                                        IAddressRsp addressRsp = (IAddressRsp) headRsp.body;
                                        App.UpdateAddressList(addressRsp);
                                        m_adapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(ManageAddrActivity.this);
                                        builder.setTitle(Html.fromHtml("<font color='#e00000'>小红Mall</font>"));
                                        builder.setMessage("Delete address fail");
                                        builder.setCancelable(false);
                                        builder.setPositiveButton(
                                                Html.fromHtml("<font color='#e00000'>OK</font>"),
                                                (dialog, id) -> {
                                                });
                                        builder.show();
                                    }
                                });
                    }
                }
                catch (Exception e) { }
                m_adapter.notifyDataSetChanged();
            });

            return vTemp;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_addr);

        // The locale is forced to GlobalVar.User_Language after the layout is inflated. Strings
        // fetched from resources later, such as the title and the row labels, therefore use that
        // language.
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        configuration.locale = GlobalVar.User_Language;
        resources.updateConfiguration(configuration, dm);

        final Context context = this.getApplicationContext();
        // The keyboard stays hidden, and the window is not resized when the keyboard does open.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        TextView txtTitle = findViewById(R.id.Addr_txtTitle);
        try {
            // A missing action makes the switch throw; the catch below swallows it, leaving the
            // layout's own title and zone view. MANAGE hides the zone header. SELECT shows the
            // user's province, plus the country flag when App.GetCountryFlag returns a non-empty
            // URL.
            switch (getIntent().getStringExtra("action")) {
                case "MANAGE" : {
                    txtTitle.setText(getResources().getString(R.string.Addr_Title));
                    findViewById(R.id.Addr_vwZone).setVisibility(View.INVISIBLE);
                    break;
                }
                case "SELECT" : {
                    txtTitle.setText(getResources().getString(R.string.Addr_Select));

                    findViewById(R.id.Addr_vwZone).setVisibility(View.VISIBLE);
                    TextView txtProv = findViewById(R.id.Addr_txtProv);
                    txtProv.setText(GlobalVar.User_strProvince);
                    ImageView imgMenuFlag = findViewById(R.id.Addr_imgMenuFlag);
                    String strFlagURL;
                    if (!(strFlagURL = App.GetCountryFlag(GlobalVar.User_strContury)).equals("")) {
                        HostCall.LoadImage(this, strFlagURL, imgMenuFlag);
                        imgMenuFlag.setVisibility(View.VISIBLE);
                    }
                    else {
                        imgMenuFlag.setVisibility(View.GONE);
                    }
                    break;
                }
            }
        }
        catch (Exception e) { }

        ListView listAddr =(ListView)findViewById(R.id.Addr_List);
        // The adapter is attached before the fetch, so addresses already in the shared list show
        // at once, and the fetch callback redraws them when the reply arrives.
        listAddr.setAdapter(m_adapter = new MyAdapter(context));
        // getView reads this for phones without a plus sign, so it is set here in onCreate, before
        // the list lays out its rows.
        m_strPhoneAreaCode = App.GetPhoneAreaCode(GlobalVar.User_strContury);
        Server_GetAddrList();

        findViewById(R.id.Addr_vwBack).setOnClickListener(v -> ToBack());
        findViewById(R.id.Addr_bttnAddAddr).setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), AddrEditActivity.class);
            // Passes -1 where the edit button passes an existing address id.
            intent.putExtra("id", -1);
            startActivityForResult(intent, 0);
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Redraws rows from the shared list whenever the screen returns to the foreground,
        // including after an edit screen started with startActivityForResult closes.
        m_adapter.notifyDataSetChanged();
    }

    /**
     * Used by both the back view and a successful selection.
     */
    public void ToBack() {
        finish();
    }

    /**
     * Fetches the address list, sending the cart's package flag as a query value, and rebuilds the
     * shared list from the reply.
     */
    private void Server_GetAddrList() {
        HashMap<String, String > getReq = new HashMap<String, String>();
        getReq.put("package_flag", String.valueOf(GlobalVar._iCartPackageFlag));
        HostCall.ayncCall_Get(ApiVersion.v1, this, IUserAddressListRsp.class, "user/info/addresslist",
                getReq, new ICallBack() {
            @Override
            public void CallBack(Object obj) {
                HeadRsp headRsp = (HeadRsp) obj;
                IUserAddressListRsp addressListRsp = (IUserAddressListRsp )headRsp.body;
                if(addressListRsp != null) {
                    // The complete key is stored even when the reply carries no address list.
                    GlobalVar._strAddressCompleteKey = addressListRsp.address_complete_key;
                    // A null list keeps the current rows. A non-null list, even an empty one,
                    // clears them first, so an empty reply leaves no rows.
                    if(addressListRsp.l_address != null) {
                        GlobalVar.User_lmapAddrList.clear();
                        if (addressListRsp.l_address.size() > 0) {
                            for(User_address user_address : addressListRsp.l_address) {
                                // An address that fails to convert is skipped, and the rest are
                                // still added.
                                try {
                                    HashMap<String, Object> iAddrInfo = new HashMap<>();
                                    iAddrInfo.put("id", user_address.id);
                                    iAddrInfo.put("name", user_address.name);
                                    iAddrInfo.put("phone", user_address.phone);
                                    iAddrInfo.put("line1", user_address.addr_line1);
                                    iAddrInfo.put("line2", user_address.addr_line2);
                                    iAddrInfo.put("city", user_address.city);
                                    iAddrInfo.put("postal", user_address.postal_code);
                                    iAddrInfo.put("prov", user_address.province_code);
                                    iAddrInfo.put("country", user_address.country_code);
                                    // A default_flag of 0 marks the default address, and a status
                                    // of 0 makes an address selectable. For example, default_flag
                                    // 0 and status 1 give isdefault true and selectable false.
                                    iAddrInfo.put("isdefault", user_address.default_flag == 0);
                                    iAddrInfo.put("buzzcode", user_address.buzz_code);
                                    iAddrInfo.put("memo", user_address.memo);
                                    iAddrInfo.put("addrtype", user_address.address_type);
                                    iAddrInfo.put("selectable", user_address.status == 0);

                                    GlobalVar.User_lmapAddrList.add(iAddrInfo);
                                }
                                catch (Exception e) { }
                            }
                        }
                    }
                }
                // Redraws whether or not the list changed.
                m_adapter.notifyDataSetChanged();
            }
            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                // Failure is only logged with its error code; the rows shown stay as they were.
                Log.i("SERVER", "address list fail "+sErrCode);
            }
        });
    }
}
