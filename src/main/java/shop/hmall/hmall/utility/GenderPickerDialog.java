/*
 * A DialogFragment that pins a title-less dialog to the bottom of the screen at full width and
 * lets the user pick a gender from a WheelView. The names shown and the keys returned both come
 * from GlobalVar._iGeneralInfo's gender map, so the general info must be set before the dialog is
 * created. The wheel's reported index is shifted by the offset into a list position. Done passes
 * the key at that position to the listener. Neither button dismisses the fragment itself, so
 * closing it is up to the listener's owner.
 */
package shop.hmall.hmall.utility;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import shop.hmall.hmall.R;
import shop.hmall.hmall.views.WheelView;

public class GenderPickerDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Read only in onCreateDialog, so setTitle must be called before the dialog is built to take
     * effect.
     */
    private String mTitle = "";

    private Button mCancelBtn;
    private Button mDoneBtn;
    private OnGenderOickerClickListener mOnGenderPickerClickListener;
    private DatePicker mDatePicker;

    public void setOnGenderPickerClickListener(OnGenderOickerClickListener listener) {
        mOnGenderPickerClickListener = listener;
    }

    /**
     * Starts at 0 to match setSeletion(0), so pressing Done without scrolling returns the first
     * key.
     */
    private int iSelectedIndex = 0;
    private List<String> genderIDs;

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DatePickerTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_gender_picker);

        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        mCancelBtn = (Button) dialog.findViewById(R.id.btnCancel);
        mDoneBtn = (Button) dialog.findViewById(R.id.btnDone);
        ((TextView)dialog.findViewById(R.id.tvTitle)).setText(mTitle);


        // Names come from values() and ids from keySet() of the same map instance, so position i
        // in each list refers to the same entry.
        Map<String, String> gender_map = GlobalVar._iGeneralInfo.getGender_map();
        ArrayList<String> genderNames = new ArrayList<>(gender_map.values());
        genderIDs = new ArrayList<>(gender_map.keySet());

        WheelView wheelView = dialog.findViewById(R.id.gender_picker_wheelView);
        // With an offset of 2, the wheel reports indexes shifted by 2, which onSelected undoes
        // below.
        wheelView.setOffset(2);
        wheelView.setItems(genderNames);
        wheelView.setSeletion(0);

        // the wheel's selected index includes the offset of 2
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // For example, the first name is reported as 2 and stored as 0, and the third as 4
                // and stored as 2.
                iSelectedIndex = selectedIndex - 2;
            }
        });

        mCancelBtn.setOnClickListener(this);
        mDoneBtn.setOnClickListener(this);

        return dialog;
    }

    public void setTitle(String strTitle) {
        mTitle = strTitle;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Without a listener, both buttons do nothing, and the dialog stays open until touched
        // outside or cancelled.
        if (mOnGenderPickerClickListener != null) {
            if (id == R.id.btnCancel)
                mOnGenderPickerClickListener.onCancelClick();
            else if (id == R.id.btnDone)
                mOnGenderPickerClickListener.onAcceptClick(genderIDs.get(iSelectedIndex));
        }
    }

    /**
     * onAcceptClick receives the map key of the chosen entry, not its display name.
     */
    public interface OnGenderOickerClickListener {
        void onCancelClick();

        void onAcceptClick(String gender);
    }
}
