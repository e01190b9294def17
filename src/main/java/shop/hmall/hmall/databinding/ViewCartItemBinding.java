/*
 * Binds the cart item row layout, which has twenty-one named views: action buttons, a swipe-delete
 * button, photo and badge images, name, option, price, discount and hotspot texts, and several
 * container layouts. inflate builds the tree from the layout and passes it to bind. bind runs one
 * lookup per child in a fixed order and builds the holder only when all of them resolve. The main
 * frame is not looked up; it is the root itself, so that field and getRoot() refer to the same
 * view. Any missing child aborts binding with a NullPointerException that carries the child's
 * resource name.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;
import shop.hmall.hmall.views.SelectableRoundedImageView;

/**
 * All fields are final and set once by the private constructor. The view objects they point to
 * stay mutable, so callers change text, visibility and listeners through them.
 */
public final class ViewCartItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatButton cartItemBtnDelete;

    @NonNull
    public final AppCompatButton cartItemBtnProc;

    @NonNull
    public final AppCompatButton cartItemBtnQty;

    @NonNull
    public final AppCompatButton cartItemBtnSave;

    @NonNull
    public final ImageView cartItemIvBadge;

    @NonNull
    public final SelectableRoundedImageView cartItemIvPhoto;

    @NonNull
    public final AppCompatButton cartItemSwipeDelete;

    @NonNull
    public final TextView cartItemTvDesc;

    @NonNull
    public final TextView cartItemTvDiscount;

    @NonNull
    public final TextView cartItemTvDiscountUnit;

    @NonNull
    public final TextView cartItemTvHotspot;

    @NonNull
    public final TextView cartItemTvName;

    @NonNull
    public final TextView cartItemTvOption;

    @NonNull
    public final TextView cartItemTvPrice;

    @NonNull
    public final TextView cartItemTvRegularPrice;

    @NonNull
    public final RelativeLayout cartItemVwBody;

    @NonNull
    public final LinearLayout cartItemVwDesc;

    @NonNull
    public final LinearLayout cartItemVwDiscount;

    /**
     * Always the same object as rootView. bind assigns it from the root instead of searching for
     * it.
     */
    @NonNull
    public final FrameLayout cartItemVwMain;

    @NonNull
    public final LinearLayout cartItemVwMenu;

    /**
     * Declared as plain View, so a view of any class under this id satisfies the binding. Only its
     * absence fails.
     */
    @NonNull
    public final View hintSpace;

    /**
     * Private. Only bind calls this, after every reference has been checked for null, so the
     * non-null annotations hold for each instance.
     */
    private ViewCartItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton cartItemBtnDelete,
            @NonNull AppCompatButton cartItemBtnProc, @NonNull AppCompatButton cartItemBtnQty,
            @NonNull AppCompatButton cartItemBtnSave, @NonNull ImageView cartItemIvBadge,
            @NonNull SelectableRoundedImageView cartItemIvPhoto, @NonNull AppCompatButton cartItemSwipeDelete,
            @NonNull TextView cartItemTvDesc, @NonNull TextView cartItemTvDiscount,
            @NonNull TextView cartItemTvDiscountUnit, @NonNull TextView cartItemTvHotspot,
            @NonNull TextView cartItemTvName, @NonNull TextView cartItemTvOption, @NonNull TextView cartItemTvPrice,
            @NonNull TextView cartItemTvRegularPrice, @NonNull RelativeLayout cartItemVwBody,
            @NonNull LinearLayout cartItemVwDesc, @NonNull LinearLayout cartItemVwDiscount,
            @NonNull FrameLayout cartItemVwMain, @NonNull LinearLayout cartItemVwMenu, @NonNull View hintSpace) {
        this.rootView = rootView;
        this.cartItemBtnDelete = cartItemBtnDelete;
        this.cartItemBtnProc = cartItemBtnProc;
        this.cartItemBtnQty = cartItemBtnQty;
        this.cartItemBtnSave = cartItemBtnSave;
        this.cartItemIvBadge = cartItemIvBadge;
        this.cartItemIvPhoto = cartItemIvPhoto;
        this.cartItemSwipeDelete = cartItemSwipeDelete;
        this.cartItemTvDesc = cartItemTvDesc;
        this.cartItemTvDiscount = cartItemTvDiscount;
        this.cartItemTvDiscountUnit = cartItemTvDiscountUnit;
        this.cartItemTvHotspot = cartItemTvHotspot;
        this.cartItemTvName = cartItemTvName;
        this.cartItemTvOption = cartItemTvOption;
        this.cartItemTvPrice = cartItemTvPrice;
        this.cartItemTvRegularPrice = cartItemTvRegularPrice;
        this.cartItemVwBody = cartItemVwBody;
        this.cartItemVwDesc = cartItemVwDesc;
        this.cartItemVwDiscount = cartItemVwDiscount;
        this.cartItemVwMain = cartItemVwMain;
        this.cartItemVwMenu = cartItemVwMenu;
        this.hintSpace = hintSpace;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCartItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached. The inflater then has no parent to derive
        // the root's layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params to the inflater, and attaching stays with the
        // addView call below. If attachToParent is true and parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_cart_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCartItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Labelled block used as an early exit. A break leaves id set to the child that was not
        // found, and the code after the block turns it into the error. The order of the lookups
        // below decides which id is reported when several children are missing.
        missingId: {
            id = R.id.cart_item_btnDelete;
            // findChildViewById searches only the views beneath rootView. Its result is cast to
            // the declared type of this variable, so a view with this id but of another class
            // throws ClassCastException here.
            AppCompatButton cartItemBtnDelete = ViewBindings.findChildViewById(rootView, id);
            if (cartItemBtnDelete == null) {
                break missingId;
            }

            id = R.id.cart_item_btnProc;
            AppCompatButton cartItemBtnProc = ViewBindings.findChildViewById(rootView, id);
            if (cartItemBtnProc == null) {
                break missingId;
            }

            id = R.id.cart_item_btnQty;
            AppCompatButton cartItemBtnQty = ViewBindings.findChildViewById(rootView, id);
            if (cartItemBtnQty == null) {
                break missingId;
            }

            id = R.id.cart_item_btnSave;
            AppCompatButton cartItemBtnSave = ViewBindings.findChildViewById(rootView, id);
            if (cartItemBtnSave == null) {
                break missingId;
            }

            id = R.id.cart_item_ivBadge;
            ImageView cartItemIvBadge = ViewBindings.findChildViewById(rootView, id);
            if (cartItemIvBadge == null) {
                break missingId;
            }

            id = R.id.cart_item_ivPhoto;
            // SelectableRoundedImageView is enforced the same way: the lookup must find that exact
            // class or one of its subclasses.
            SelectableRoundedImageView cartItemIvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (cartItemIvPhoto == null) {
                break missingId;
            }

            id = R.id.cart_item_swipeDelete;
            AppCompatButton cartItemSwipeDelete = ViewBindings.findChildViewById(rootView, id);
            if (cartItemSwipeDelete == null) {
                break missingId;
            }

            id = R.id.cart_item_tvDesc;
            TextView cartItemTvDesc = ViewBindings.findChildViewById(rootView, id);
            if (cartItemTvDesc == null) {
                break missingId;
            }

            id = R.id.cart_item_tvDiscount;
            TextView cartItemTvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (cartItemTvDiscount == null) {
                break missingId;
            }

            id = R.id.cart_item_tvDiscountUnit;
            TextView cartItemTvDiscountUnit = ViewBindings.findChildViewById(rootView, id);
            if (cartItemTvDiscountUnit == null) {
                break missingId;
            }

            id = R.id.cart_item_tvHotspot;
            TextView cartItemTvHotspot = ViewBindings.findChildViewById(rootView, id);
            if (cartItemTvHotspot == null) {
                break missingId;
            }

            id = R.id.cart_item_tvName;
            TextView cartItemTvName = ViewBindings.findChildViewById(rootView, id);
            if (cartItemTvName == null) {
                break missingId;
            }

            id = R.id.cart_item_tvOption;
            TextView cartItemTvOption = ViewBindings.findChildViewById(rootView, id);
            if (cartItemTvOption == null) {
                break missingId;
            }

            id = R.id.cart_item_tvPrice;
            TextView cartItemTvPrice = ViewBindings.findChildViewById(rootView, id);
            if (cartItemTvPrice == null) {
                break missingId;
            }

            id = R.id.cart_item_tvRegularPrice;
            TextView cartItemTvRegularPrice = ViewBindings.findChildViewById(rootView, id);
            if (cartItemTvRegularPrice == null) {
                break missingId;
            }

            id = R.id.cart_item_vwBody;
            RelativeLayout cartItemVwBody = ViewBindings.findChildViewById(rootView, id);
            if (cartItemVwBody == null) {
                break missingId;
            }

            id = R.id.cart_item_vwDesc;
            LinearLayout cartItemVwDesc = ViewBindings.findChildViewById(rootView, id);
            if (cartItemVwDesc == null) {
                break missingId;
            }

            id = R.id.cart_item_vwDiscount;
            LinearLayout cartItemVwDiscount = ViewBindings.findChildViewById(rootView, id);
            if (cartItemVwDiscount == null) {
                break missingId;
            }

            // findChildViewById never matches rootView itself, so the main frame is taken with a
            // cast and has no null check. This cast throws ClassCastException if the inflated root
            // is not a FrameLayout.
            FrameLayout cartItemVwMain = (FrameLayout) rootView;

            id = R.id.cart_item_vwMenu;
            LinearLayout cartItemVwMenu = ViewBindings.findChildViewById(rootView, id);
            if (cartItemVwMenu == null) {
                break missingId;
            }

            id = R.id.hintSpace;
            // Because the variable is a plain View, the inferred type accepts any view, and only
            // null can fail this check.
            View hintSpace = ViewBindings.findChildViewById(rootView, id);
            if (hintSpace == null) {
                break missingId;
            }

            // Eight TextView arguments sit next to each other in this call. A reordered argument
            // would still compile but would bind the wrong view, so keep this list in the
            // constructor's parameter order.
            return new ViewCartItemBinding((FrameLayout) rootView, cartItemBtnDelete, cartItemBtnProc, cartItemBtnQty,
                    cartItemBtnSave, cartItemIvBadge, cartItemIvPhoto, cartItemSwipeDelete, cartItemTvDesc,
                    cartItemTvDiscount, cartItemTvDiscountUnit, cartItemTvHotspot, cartItemTvName, cartItemTvOption,
                    cartItemTvPrice, cartItemTvRegularPrice, cartItemVwBody, cartItemVwDesc, cartItemVwDiscount,
                    cartItemVwMain, cartItemVwMenu, hintSpace);
        }
        // getResourceName expands the stored id to its full resource name for the message. The
        // exception type is NullPointerException even though the cause is a missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
