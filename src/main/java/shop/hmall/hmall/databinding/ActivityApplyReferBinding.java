/*
 * Binds the activity_apply_refer layout: a LinearLayout root holding a submit button, a
 * TextInputEditText with a TextInputLayout, and two TextViews. Callers either inflate through one
 * of the two overloads or call bind on a root that already exists. bind checks each id in field
 * order and throws a NullPointerException that names the first id it cannot find; otherwise it
 * passes every view to the private constructor. The root is exposed twice: privately as rootView
 * for getRoot, and publicly as main.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import shop.hmall.hmall.R;

public final class ActivityApplyReferBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton applyReferBtnSubmit;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final TextInputEditText textInputEditTextApplyRefer;

    @NonNull
    public final TextInputLayout textInputLayoutApplyRefer;

    @NonNull
    public final TextView tvApplyReferDesc;

    @NonNull
    public final TextView tvApplyReferReminder;

    /**
     * The parameter order follows the field declarations, with main second. The call in bind must
     * keep this order, because the two TextView parameters would accept each other's views without
     * a compile error.
     */
    private ActivityApplyReferBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton applyReferBtnSubmit,
            @NonNull LinearLayout main, @NonNull TextInputEditText textInputEditTextApplyRefer,
            @NonNull TextInputLayout textInputLayoutApplyRefer, @NonNull TextView tvApplyReferDesc,
            @NonNull TextView tvApplyReferReminder) {
        this.rootView = rootView;
        this.applyReferBtnSubmit = applyReferBtnSubmit;
        this.main = main;
        this.textInputEditTextApplyRefer = textInputEditTextApplyRefer;
        this.textInputLayoutApplyRefer = textInputLayoutApplyRefer;
        this.tvApplyReferDesc = tvApplyReferDesc;
        this.tvApplyReferReminder = tvApplyReferReminder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApplyReferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApplyReferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params for the root. addView does the attaching, so bind
        // receives the layout root, and passing true for attachToParent requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_apply_refer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApplyReferBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.apply_refer_btnSubmit;
            AppCompatButton applyReferBtnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (applyReferBtnSubmit == null) {
                break missingId;
            }

            // Here the root cast runs between lookups. If btnSubmit is found but the root is not a
            // LinearLayout, a ClassCastException is thrown before the remaining four ids are
            // checked. If btnSubmit is absent, the missing-view exception comes first.
            LinearLayout main = (LinearLayout) rootView;

            // The edit text and the layout are found separately, each by its own id, so both ids
            // must stay in the layout.
            id = R.id.text_input_edit_text_apply_refer;
            TextInputEditText textInputEditTextApplyRefer = ViewBindings.findChildViewById(rootView, id);
            if (textInputEditTextApplyRefer == null) {
                break missingId;
            }

            id = R.id.text_input_layout_apply_refer;
            TextInputLayout textInputLayoutApplyRefer = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutApplyRefer == null) {
                break missingId;
            }

            id = R.id.tv_apply_refer_desc;
            TextView tvApplyReferDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyReferDesc == null) {
                break missingId;
            }

            // This is the last lookup. Passing it means all five children exist and the
            // constructor call below cannot receive a null.
            id = R.id.tv_apply_refer_reminder;
            TextView tvApplyReferReminder = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyReferReminder == null) {
                break missingId;
            }

            return new ActivityApplyReferBinding((LinearLayout) rootView, applyReferBtnSubmit, main,
                    textInputEditTextApplyRefer, textInputLayoutApplyRefer, tvApplyReferDesc, tvApplyReferReminder);
        }
        // id holds the last lookup that was assigned. For example, if only tv_apply_refer_reminder
        // is absent, the message ends with the resource name for that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
