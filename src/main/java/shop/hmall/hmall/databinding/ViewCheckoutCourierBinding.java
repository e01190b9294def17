/*
 * Binds the checkout courier option layout: a radio button and a detail button inside a
 * LinearLayout root. inflate creates the view tree and passes it to bind. bind looks up both
 * children by id beneath the root, builds the holder once both are found, and otherwise throws a
 * NullPointerException naming the missing id.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ViewCheckoutCourierBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton checkoutCourierBtnDetail;

    @NonNull
    public final RadioButton checkoutCourierRadioButton;

    /**
     * Private, so every instance comes from bind with both children already found.
     */
    private ViewCheckoutCourierBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton checkoutCourierBtnDetail,
            @NonNull RadioButton checkoutCourierRadioButton) {
        this.rootView = rootView;
        this.checkoutCourierBtnDetail = checkoutCourierBtnDetail;
        this.checkoutCourierRadioButton = checkoutCourierRadioButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCheckoutCourierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCheckoutCourierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false; the parent, when given, only shapes the root's layout
        // params. addView below needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.view_checkout_courier, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCheckoutCourierBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // The detail button is checked first. If both children are missing, the error names
        // checkout_courier_btnDetail.
        missingId: {
            id = R.id.checkout_courier_btnDetail;
            AppCompatButton checkoutCourierBtnDetail = ViewBindings.findChildViewById(rootView, id);
            if (checkoutCourierBtnDetail == null) {
                break missingId;
            }

            id = R.id.checkout_courier_RadioButton;
            // The result is cast to RadioButton by inference, so a view of another class with this
            // id throws ClassCastException rather than the missing-view error.
            RadioButton checkoutCourierRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (checkoutCourierRadioButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout. This cast runs only
            // after both lookups succeed.
            return new ViewCheckoutCourierBinding((LinearLayout) rootView, checkoutCourierBtnDetail,
                    checkoutCourierRadioButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
