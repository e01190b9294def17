/*
 * Binds the address item layout to typed fields. inflate builds the view tree and passes it to
 * bind, which finds the three required children by id and stores them with the root in an
 * immutable holder. Every instance comes from bind, so every field is non-null. A missing child
 * stops binding with a NullPointerException that names its id.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ViewCaAddressItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView caAddressItemIvMore;

    @NonNull
    public final TextView caAddressItemTvLine1;

    @NonNull
    public final TextView caAddressItemTvLine2;

    /**
     * Private, so the only way to get an instance is through bind after all three lookups have
     * succeeded.
     */
    private ViewCaAddressItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView caAddressItemIvMore,
            @NonNull TextView caAddressItemTvLine1, @NonNull TextView caAddressItemTvLine2) {
        this.rootView = rootView;
        this.caAddressItemIvMore = caAddressItemIvMore;
        this.caAddressItemTvLine1 = caAddressItemTvLine1;
        this.caAddressItemTvLine2 = caAddressItemTvLine2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCaAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup to build layout params from, and nothing
        // gets attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCaAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params for the root.
        // Attaching is always done by the explicit addView below, and that call needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_ca_address_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCaAddressItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Each step stores its id before the lookup, so after a break the id variable holds the
        // one that failed. If tvLine1 and tvLine2 are both absent, the message names tvLine1
        // because the checks run in this order.
        missingId: {
            id = R.id.ca_address_item_ivMore;
            ImageView caAddressItemIvMore = ViewBindings.findChildViewById(rootView, id);
            if (caAddressItemIvMore == null) {
                break missingId;
            }

            id = R.id.ca_address_item_tvLine1;
            TextView caAddressItemTvLine1 = ViewBindings.findChildViewById(rootView, id);
            if (caAddressItemTvLine1 == null) {
                break missingId;
            }

            id = R.id.ca_address_item_tvLine2;
            TextView caAddressItemTvLine2 = ViewBindings.findChildViewById(rootView, id);
            if (caAddressItemTvLine2 == null) {
                break missingId;
            }

            // This cast runs only after every child is found, and it throws ClassCastException if
            // the root is not a RelativeLayout.
            return new ViewCaAddressItemBinding((RelativeLayout) rootView, caAddressItemIvMore, caAddressItemTvLine1,
                    caAddressItemTvLine2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
