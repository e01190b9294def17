/*
 * Binds the cart group header layout: a checkbox, a shipping fee text, a message container, a
 * toggle image and a description text. inflate creates the tree and delegates to bind. bind looks
 * up each of the five children beneath the root in a fixed order and builds the holder only if all
 * of them exist. Callers keep the returned object and read its public final fields instead of
 * searching the tree again.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ViewCartGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox cartGroupCheckbox;

    @NonNull
    public final TextView cartGroupTvShippingFee;

    @NonNull
    public final LinearLayout cartGroupVwMsg;

    @NonNull
    public final ImageView cartIvToggle;

    @NonNull
    public final TextView cartTvMarketDesc;

    /**
     * Reached only from bind, which has already null-checked every argument.
     */
    private ViewCartGroupBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox cartGroupCheckbox,
            @NonNull TextView cartGroupTvShippingFee, @NonNull LinearLayout cartGroupVwMsg,
            @NonNull ImageView cartIvToggle, @NonNull TextView cartTvMarketDesc) {
        this.rootView = rootView;
        this.cartGroupCheckbox = cartGroupCheckbox;
        this.cartGroupTvShippingFee = cartGroupTvShippingFee;
        this.cartGroupVwMsg = cartGroupVwMsg;
        this.cartIvToggle = cartIvToggle;
        this.cartTvMarketDesc = cartTvMarketDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCartGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching. Root layout attributes that need
        // parent params are therefore not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCartGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here; attachToParent only decides whether addView runs
        // afterwards. Calling this with attachToParent true and a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_cart_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCartGroupBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Breaking out of this labelled block skips the constructor and jumps to the throw below.
        // id is reassigned before every lookup, so it always matches the child that was just
        // tested.
        missingId: {
            id = R.id.cart_group_Checkbox;
            // The lookup's return type is inferred from this variable. A view with this id but of
            // another class fails with ClassCastException here, not with the missing-view error.
            AppCompatCheckBox cartGroupCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (cartGroupCheckbox == null) {
                break missingId;
            }

            id = R.id.cart_group_tvShippingFee;
            TextView cartGroupTvShippingFee = ViewBindings.findChildViewById(rootView, id);
            if (cartGroupTvShippingFee == null) {
                break missingId;
            }

            id = R.id.cart_group_vwMsg;
            LinearLayout cartGroupVwMsg = ViewBindings.findChildViewById(rootView, id);
            if (cartGroupVwMsg == null) {
                break missingId;
            }

            id = R.id.cart_ivToggle;
            ImageView cartIvToggle = ViewBindings.findChildViewById(rootView, id);
            if (cartIvToggle == null) {
                break missingId;
            }

            id = R.id.cart_tvMarketDesc;
            TextView cartTvMarketDesc = ViewBindings.findChildViewById(rootView, id);
            if (cartTvMarketDesc == null) {
                break missingId;
            }

            // The root must be a LinearLayout. The cast is checked at runtime only at this point.
            return new ViewCartGroupBinding((LinearLayout) rootView, cartGroupCheckbox, cartGroupTvShippingFee,
                    cartGroupVwMsg, cartIvToggle, cartTvMarketDesc);
        }
        // Turns the numeric id into its full resource name so the exception shows which layout
        // entry is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
