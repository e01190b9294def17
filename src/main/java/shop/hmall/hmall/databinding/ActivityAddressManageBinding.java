/*
 * Binds the activity_address_manage layout and exposes its RecyclerView, its SwipeRefreshLayout
 * and a content LinearLayout as typed final fields. Both inflate overloads go through bind, which
 * finds all three views by id in that order and only then calls the private constructor, so no
 * field is ever null. No public field holds the root, so getRoot is the only way to reach it. A
 * missing id ends in a NullPointerException that names it.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ActivityAddressManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView addressManageRecyclerView;

    @NonNull
    public final SwipeRefreshLayout addressManageRefreshLayout;

    @NonNull
    public final LinearLayout addressManageVwContent;

    /**
     * The constructor only stores the references: it sets no adapter on the recycler view and no
     * listener on the refresh layout, so the caller must configure both.
     */
    private ActivityAddressManageBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView addressManageRecyclerView,
            @NonNull SwipeRefreshLayout addressManageRefreshLayout, @NonNull LinearLayout addressManageVwContent) {
        this.rootView = rootView;
        this.addressManageRecyclerView = addressManageRecyclerView;
        this.addressManageRefreshLayout = addressManageRefreshLayout;
        this.addressManageVwContent = addressManageVwContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params at this point. Attaching is done by addView, so
        // the layout root is what bind receives, and passing true for attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_address_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressManageBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // The lookups run in the order recyclerView, refreshLayout, vwContent. If two of these
            // are absent, the exception names only the first one in this order.
            id = R.id.address_manage_recyclerView;
            RecyclerView addressManageRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (addressManageRecyclerView == null) {
                break missingId;
            }

            id = R.id.address_manage_refreshLayout;
            SwipeRefreshLayout addressManageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressManageRefreshLayout == null) {
                break missingId;
            }

            id = R.id.address_manage_vwContent;
            LinearLayout addressManageVwContent = ViewBindings.findChildViewById(rootView, id);
            if (addressManageVwContent == null) {
                break missingId;
            }

            // The root cast is the last step inside the block, so a root that is not a
            // LinearLayout throws a ClassCastException only after all three children were found.
            return new ActivityAddressManageBinding((LinearLayout) rootView, addressManageRecyclerView,
                    addressManageRefreshLayout, addressManageVwContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
