/*
 * Bottom date picker in the style of GenderPickerDialog: a title, a DatePicker (layout
 * dialog_datepicker) and cancel / done buttons reported to OnDatePickerClickListener. The picker
 * opens on the selected date (today by default) and, when a max date is set, cannot go past it.
 * Done hands back the picked day at midnight in the default time zone.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

import shop.hmall.hmall.R;

/**
 * The three setters only matter before the dialog is built, because onCreateDialog reads the
 * title, selected date and max date once while building the dialog. After that, onClick reads only
 * the DatePicker it kept in mDatePicker.
 */
public class DatePickerDialog extends DialogFragment implements View.OnClickListener {

    private String mTitle = "";
    /**
     * Defaults to the moment this dialog object is created.
     */
    private Date mSelectedDate = new Date();
    /**
     * Null leaves the picker without an upper limit.
     */
    private Date mMaxDate;

    private OnDatePickerClickListener mOnDatePickerClickListener;
    private DatePicker mDatePicker;

    public void setOnDatePickerClickListener(OnDatePickerClickListener listener) {
        mOnDatePickerClickListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), R.style.DatePickerTheme);
        // The no-title feature must be requested before setContentView adds content, which is why
        // these two steps come in this order.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_datepicker);

        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            // Pins the window to the bottom edge at full width.
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }

        Button mCancelBtn = dialog.findViewById(R.id.btnCancel);
        Button mDoneBtn = dialog.findViewById(R.id.btnDone);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        tvTitle.setText(mTitle);

        mDatePicker = dialog.findViewById(R.id.datePicker);
        if (mMaxDate != null)
            mDatePicker.setMaxDate(mMaxDate.getTime());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mSelectedDate);
        // Calendar.MONTH is zero-based, as DatePicker months are, so it is passed on unchanged.
        mDatePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        mCancelBtn.setOnClickListener(this);
        mDoneBtn.setOnClickListener(this);

        return dialog;
    }

    public void setTitle(String strTitle) {
        mTitle = strTitle;
    }

    public void setSelectedDate(Date date) {
        // A null date is ignored, so the previous date (today by default) is kept.
        if (date != null)
            mSelectedDate = date;
    }

    public void setMaxDate(Date date) {
        mMaxDate = date;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // With no listener neither button does anything, and this method never dismisses the
        // dialog.
        if (mOnDatePickerClickListener != null) {
            if (id == R.id.btnCancel) {
                mOnDatePickerClickListener.onCancelClick();
            } else if (id == R.id.btnDone) {
                Calendar calendar = Calendar.getInstance();
                // clear() zeroes the time fields, so picking 5 March gives 5 March 00:00:00.000
                // local time instead of keeping the current time of day.
                calendar.clear();
                calendar.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
                mOnDatePickerClickListener.onAcceptClick(calendar.getTime());
            }
        }
    }

    public interface OnDatePickerClickListener {
        void onCancelClick();

        void onAcceptClick(Date date);
    }
}
