/*
 * Lets the user choose shopping preferences from the catalogue in GlobalVar._iGeneralInfo and save
 * them to the server. loadData takes the current selection from the global user info, and
 * setPreferenceItem then inflates one tappable chip per catalogue entry, packing the chips into
 * horizontal rows that fit the screen width. The visibility of each chip's check icon is its
 * selection state, and selected_pref_ids and selectedCount are updated together with it.
 * actSavePref posts the sorted id list and, on success, stores the returned personal info globally
 * and sets a result before finishing.
 */
package shop.hmall.hmall.activity.my.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IUserPersonalInfoRsp;
import com.lorsavo.hmall.iface.IUserPersonalInfoShoppingPrefReq;
import com.lorsavo.hmall.iface.UserPersonalInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.ActivitySettingsPreferencesBinding;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.GlobalVar;

public class SettingsPreferencesActivity extends BaseActivity<ActivitySettingsPreferencesBinding> {

    /**
     * Ids currently selected; chip taps update it and actSavePref sends it.
     */
    private List<Integer> selected_pref_ids = new ArrayList<>();
    private Map<Integer, String> preferences = new HashMap<>();

    /**
     * Number of selected chips. It is counted while the chips are built and adjusted on each tap,
     * and a positive value enables the save button.
     */
    private int selectedCount = 0;

    @Override
    protected ActivitySettingsPreferencesBinding getViewBinding() {
        return ActivitySettingsPreferencesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings_preferences;
    }

    @Override
    protected void initViews() {
        ImageButton nav_ivLeft = findViewById(R.id.nav_ivLeft);
        TextView nav_tvTitle = findViewById(R.id.nav_tvTitle);
        initHeaderView(nav_ivLeft, nav_tvTitle, R.string.profile_preference);
    }

    @Override
    protected void loadData() {

        // Without user info the list stays empty and the save button keeps its layout default.
        if (GlobalVar.mUserInfo != null) {
            UserPersonalInfo upi = GlobalVar.mUserInfo.getUserPersonalInfo();
            if (upi != null) {
                selected_pref_ids = upi.getShopping_pref_ids();
                // A null list is replaced by an empty one so that the contains, add and remove
                // calls below never see null.
                if (selected_pref_ids != null) {
                    selected_pref_ids = new ArrayList<>(selected_pref_ids);
                    binding.preferenceBtnSave.setEnabled(!selected_pref_ids.isEmpty());
                } else {
                    selected_pref_ids = new ArrayList<>();
                }
            }
        }

        setPreferenceItem();
    }

    /**
     * Finishes the screen when the catalogue or its map is missing, since there is nothing to
     * show.
     */
    private void setPreferenceItem() {

        if (GlobalVar._iGeneralInfo == null) {
            finish();
            return;
        }

        preferences = GlobalVar._iGeneralInfo.getShopping_pref_map();
        if (preferences == null) {
            finish();
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(mContext);
        LinearLayout ll = new LinearLayout(mContext);

        DisplayMetrics metrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int oriScreenWidth = screenWidth;

        // Each row's budget is the screen width minus 64 dp of margin. Example: a 1080 px screen
        // with 168 px for 64 dp leaves 912 px, so 300 px chips fit three per row (912, 612, 312,
        // 12 left); the fourth starts a new row because 12 <= 300.
        int parentWidth = screenWidth - AppView.convertDpToPixels(64, mContext); // 计算可用的宽度
        View itemView;
        int width;

        for (Map.Entry<Integer, String> entry : preferences.entrySet()) {

            Integer key = entry.getKey();
            String value = entry.getValue();

            // Inflated without a parent so it can be measured and then placed in whichever row has
            // room.
            itemView = inflater.inflate(R.layout.layout_preference_button, null);

            // 从布局中查找viewItem和其他元素
            RelativeLayout viewItem = itemView.findViewById(R.id.viewItem);
            TextView text = itemView.findViewById(R.id.text);
            ImageView imageChecked = itemView.findViewById(R.id.imageChecked);

            // 设置名称到文本
            text.setText(value);

            // 设置选择效果（根据需要）
            boolean isSelected = selected_pref_ids.contains(key);

            if (isSelected) {
                pItemSelected(mContext, viewItem, text, imageChecked);
                selectedCount++;
            }

            // 为itemView添加点击事件监听器
            itemView.setOnClickListener(v -> {
                // 切换选择状态
                if (imageChecked.getVisibility() == View.VISIBLE) {
                    // The check icon's visibility, not the id list, decides whether this tap
                    // selects or unselects the chip.
                    pItemUnselected(mContext, viewItem, text, imageChecked);
                    selectedCount--;
                    // key is an Integer, so remove(Object) removes that id value rather than the
                    // element at that index.
                    selected_pref_ids.remove(key);
                } else {
                    pItemSelected(mContext, viewItem, text, imageChecked);
                    selectedCount++;
                    selected_pref_ids.add(key);
                }

                if (selectedCount > 0) {
                    binding.preferenceBtnSave.setEnabled(true);
                }

            });

            // Measured after the text is set, so the width matches what will be drawn.
            width = AppView.measureWidth(mActivity, itemView);

            if (parentWidth <= width) {
                binding.preferenceVwItems.addView(ll);
                ll = new LinearLayout(mContext);
                parentWidth = oriScreenWidth - AppView.convertDpToPixels(64, mContext);
            }

            ll.addView(itemView);
            parentWidth = parentWidth - width;
        }

        // The last row, which may be only partly filled, is added after the loop.
        binding.preferenceVwItems.addView(ll);
    }

    public void actSavePref(View view) {

        // Sorted so the ids are sent in ascending order whatever order they were tapped in.
        if (!selected_pref_ids.isEmpty()) {
            Collections.sort(selected_pref_ids);
        }

        IUserPersonalInfoShoppingPrefReq iShoppingPrefReq = new IUserPersonalInfoShoppingPrefReq();
        iShoppingPrefReq.setShopping_pref_ids(selected_pref_ids);

        HostCall.config(HostCallRequest.UserInfoPreference, iShoppingPrefReq)
                .postRequest(this, false, IUserPersonalInfoRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object data) {
                        HeadRsp headRsp = (HeadRsp) data;
                        IUserPersonalInfoRsp iUserPersonalInfoRsp = (IUserPersonalInfoRsp) headRsp.body;
                        if (iUserPersonalInfoRsp != null) {
                            UserPersonalInfo upi = iUserPersonalInfoRsp.getPersonal_info();
                            if (upi != null) {
                                // The global copy is replaced with the server's version, so other
                                // screens read the saved preferences.
                                GlobalVar.mUserInfo.setUserPersonalInfo(upi); // 更新至Global变量

                                Intent intent = new Intent();
                                // "refresh" is put as the int 1, and "preference" is "done" only
                                // when at least one id was saved; a response without body or
                                // personal info leaves the screen open.
                                intent.putExtra("refresh", 1);
                                if (!selected_pref_ids.isEmpty()) {
                                    intent.putExtra("preference", "done");
                                }
                                setResult(Activity.RESULT_OK, intent);

                                finish();
                            }
                        }
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

                    }
                });
    }

    /**
     * A visible check icon marks the chip as selected, and the click listener reads that
     * visibility back.
     */
    public static void pItemSelected(Context mContext, View itemView, TextView itemText, ImageView itemIcon) {
        itemView.setBackgroundTintList(mContext.getColorStateList(R.color.alter_red_bg));
        itemText.setTextColor(mContext.getColor(R.color.primary_color));
        itemIcon.setVisibility(View.VISIBLE);
    }

    public static void pItemUnselected(Context mContext, View itemView, TextView itemText, ImageView itemIcon) {
        itemView.setBackgroundTintList(mContext.getColorStateList(R.color.bg));
        itemText.setTextColor(mContext.getColor(R.color.text));
        itemIcon.setVisibility(View.GONE);
    }
}
