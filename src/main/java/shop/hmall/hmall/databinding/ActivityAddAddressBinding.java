/*
 * Binds the activity_add_address layout: it inflates the layout or takes a root that already
 * exists, finds every required child view by id, and exposes each one as a typed public final
 * field. Both inflate overloads end in bind. Bind is the only caller of the private constructor,
 * so every instance holds a non-null reference in every field. The root must be a LinearLayout,
 * and it is stored twice: as the private rootView that getRoot returns, and as the public main
 * field. If any child id is absent, bind throws a NullPointerException that names that id and
 * never returns a partly filled binding.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import shop.hmall.hmall.R;

/**
 * Instances cannot change, because every field is final and is assigned once in the private
 * constructor.
 */
public final class ActivityAddAddressBinding implements ViewBinding {
    /**
     * Holds the same object as main and is reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field uses the fully qualified androidx.appcompat.widget.AppCompatButton, which is the
     * same class as the imported AppCompatButton on addAddressBtnSave.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton addAddressBtnAddressNotFound;

    @NonNull
    public final AppCompatButton addAddressBtnSave;

    @NonNull
    public final AppCompatCheckBox addAddressCbCommercial;

    /**
     * bind finds each TextInputEditText here and each TextInputLayout below by its own id, never
     * reaching one through the other, so every one of these ids must stay in the layout.
     */
    @NonNull
    public final TextInputEditText addAddressEtAddress;

    @NonNull
    public final TextInputEditText addAddressEtBuzzCode;

    @NonNull
    public final TextInputEditText addAddressEtCompany;

    @NonNull
    public final TextInputEditText addAddressEtFirstName;

    @NonNull
    public final TextInputEditText addAddressEtLastName;

    @NonNull
    public final TextInputEditText addAddressEtMemo;

    @NonNull
    public final TextInputEditText addAddressEtPhone;

    @NonNull
    public final ImageView addAddressIvFlag;

    @NonNull
    public final ImageView addAddressIvSpLine;

    @NonNull
    public final TextInputLayout addAddressLayoutAddress;

    @NonNull
    public final TextInputLayout addAddressLayoutBuzzCode;

    @NonNull
    public final TextInputLayout addAddressLayoutCompany;

    @NonNull
    public final TextInputLayout addAddressLayoutFirstName;

    @NonNull
    public final TextInputLayout addAddressLayoutLastName;

    @NonNull
    public final TextInputLayout addAddressLayoutMemo;

    @NonNull
    public final TextInputLayout addAddressLayoutPhone;

    @NonNull
    public final ScrollView addAddressScrAddressList;

    @NonNull
    public final TextView addAddressTvCode;

    @NonNull
    public final RelativeLayout addAddressVwAddress;

    @NonNull
    public final LinearLayout addAddressVwAddressList;

    @NonNull
    public final LinearLayout addAddressVwExtraInfo;

    @NonNull
    public final RelativeLayout addAddressVwPhone;

    /**
     * This is not a looked-up child: bind stores the root itself here, so main and getRoot()
     * return the same view.
     */
    @NonNull
    public final LinearLayout main;

    private ActivityAddAddressBinding(@NonNull LinearLayout rootView,
            @NonNull androidx.appcompat.widget.AppCompatButton addAddressBtnAddressNotFound,
            @NonNull AppCompatButton addAddressBtnSave, @NonNull AppCompatCheckBox addAddressCbCommercial,
            @NonNull TextInputEditText addAddressEtAddress, @NonNull TextInputEditText addAddressEtBuzzCode,
            @NonNull TextInputEditText addAddressEtCompany, @NonNull TextInputEditText addAddressEtFirstName,
            @NonNull TextInputEditText addAddressEtLastName, @NonNull TextInputEditText addAddressEtMemo,
            @NonNull TextInputEditText addAddressEtPhone, @NonNull ImageView addAddressIvFlag,
            @NonNull ImageView addAddressIvSpLine, @NonNull TextInputLayout addAddressLayoutAddress,
            @NonNull TextInputLayout addAddressLayoutBuzzCode, @NonNull TextInputLayout addAddressLayoutCompany,
            @NonNull TextInputLayout addAddressLayoutFirstName, @NonNull TextInputLayout addAddressLayoutLastName,
            @NonNull TextInputLayout addAddressLayoutMemo, @NonNull TextInputLayout addAddressLayoutPhone,
            @NonNull ScrollView addAddressScrAddressList, @NonNull TextView addAddressTvCode,
            @NonNull RelativeLayout addAddressVwAddress, @NonNull LinearLayout addAddressVwAddressList,
            @NonNull LinearLayout addAddressVwExtraInfo, @NonNull RelativeLayout addAddressVwPhone,
            @NonNull LinearLayout main) {
        this.rootView = rootView;
        this.addAddressBtnAddressNotFound = addAddressBtnAddressNotFound;
        this.addAddressBtnSave = addAddressBtnSave;
        this.addAddressCbCommercial = addAddressCbCommercial;
        this.addAddressEtAddress = addAddressEtAddress;
        this.addAddressEtBuzzCode = addAddressEtBuzzCode;
        this.addAddressEtCompany = addAddressEtCompany;
        this.addAddressEtFirstName = addAddressEtFirstName;
        this.addAddressEtLastName = addAddressEtLastName;
        this.addAddressEtMemo = addAddressEtMemo;
        this.addAddressEtPhone = addAddressEtPhone;
        this.addAddressIvFlag = addAddressIvFlag;
        this.addAddressIvSpLine = addAddressIvSpLine;
        this.addAddressLayoutAddress = addAddressLayoutAddress;
        this.addAddressLayoutBuzzCode = addAddressLayoutBuzzCode;
        this.addAddressLayoutCompany = addAddressLayoutCompany;
        this.addAddressLayoutFirstName = addAddressLayoutFirstName;
        this.addAddressLayoutLastName = addAddressLayoutLastName;
        this.addAddressLayoutMemo = addAddressLayoutMemo;
        this.addAddressLayoutPhone = addAddressLayoutPhone;
        this.addAddressScrAddressList = addAddressScrAddressList;
        this.addAddressTvCode = addAddressTvCode;
        this.addAddressVwAddress = addAddressVwAddress;
        this.addAddressVwAddressList = addAddressVwAddressList;
        this.addAddressVwExtraInfo = addAddressVwExtraInfo;
        this.addAddressVwPhone = addAddressVwPhone;
        this.main = main;
    }

    /**
     * Returns the same instance as the public main field.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params for the root, and
     * nothing is attached, so the caller must place the returned root itself.
     */
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent goes in with attach set to false so that the inflater can build layout params
        // from it while still returning the layout's own root. With attach set to true,
        // LayoutInflater returns the parent instead, which is the wrong view to hand to bind.
        View root = inflater.inflate(R.layout.activity_add_address, parent, false);
        // If attachToParent is true and parent is null, execution reaches parent.addView and
        // throws a NullPointerException, so a caller that attaches must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // This runs after any attach, so if bind throws, the root has already been added to
        // parent.
        return bind(root);
    }

    /**
     * Also works on a root that was inflated elsewhere. It checks the ids in field order and stops
     * at the first one it cannot find.
     */
    @NonNull
    public static ActivityAddAddressBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Every successful path returns from inside this labeled block. A break falls through to
        // the throw below it, and at that point id still holds the lookup that failed.
        missingId: {
            // Example: if btnAddressNotFound is present but btnSave is absent, this check passes,
            // id is then set to R.id.add_address_btnSave, that lookup returns null, and the
            // exception names btnSave. The ids after it are never checked.
            id = R.id.add_address_btnAddressNotFound;
            // findChildViewById searches beneath rootView and returns null when no view has the
            // id. The result is cast to the declared type, so a view with the right id but the
            // wrong class fails with a ClassCastException rather than the missing-view error.
            androidx.appcompat.widget.AppCompatButton addAddressBtnAddressNotFound = ViewBindings.findChildViewById(rootView, id);
            if (addAddressBtnAddressNotFound == null) {
                break missingId;
            }

            id = R.id.add_address_btnSave;
            AppCompatButton addAddressBtnSave = ViewBindings.findChildViewById(rootView, id);
            if (addAddressBtnSave == null) {
                break missingId;
            }

            id = R.id.add_address_cbCommercial;
            AppCompatCheckBox addAddressCbCommercial = ViewBindings.findChildViewById(rootView, id);
            if (addAddressCbCommercial == null) {
                break missingId;
            }

            id = R.id.add_address_etAddress;
            TextInputEditText addAddressEtAddress = ViewBindings.findChildViewById(rootView, id);
            if (addAddressEtAddress == null) {
                break missingId;
            }

            id = R.id.add_address_etBuzzCode;
            TextInputEditText addAddressEtBuzzCode = ViewBindings.findChildViewById(rootView, id);
            if (addAddressEtBuzzCode == null) {
                break missingId;
            }

            id = R.id.add_address_etCompany;
            TextInputEditText addAddressEtCompany = ViewBindings.findChildViewById(rootView, id);
            if (addAddressEtCompany == null) {
                break missingId;
            }

            id = R.id.add_address_etFirstName;
            TextInputEditText addAddressEtFirstName = ViewBindings.findChildViewById(rootView, id);
            if (addAddressEtFirstName == null) {
                break missingId;
            }

            id = R.id.add_address_etLastName;
            TextInputEditText addAddressEtLastName = ViewBindings.findChildViewById(rootView, id);
            if (addAddressEtLastName == null) {
                break missingId;
            }

            id = R.id.add_address_etMemo;
            TextInputEditText addAddressEtMemo = ViewBindings.findChildViewById(rootView, id);
            if (addAddressEtMemo == null) {
                break missingId;
            }

            id = R.id.add_address_etPhone;
            TextInputEditText addAddressEtPhone = ViewBindings.findChildViewById(rootView, id);
            if (addAddressEtPhone == null) {
                break missingId;
            }

            id = R.id.add_address_ivFlag;
            ImageView addAddressIvFlag = ViewBindings.findChildViewById(rootView, id);
            if (addAddressIvFlag == null) {
                break missingId;
            }

            id = R.id.add_address_ivSpLine;
            ImageView addAddressIvSpLine = ViewBindings.findChildViewById(rootView, id);
            if (addAddressIvSpLine == null) {
                break missingId;
            }

            id = R.id.add_address_layoutAddress;
            TextInputLayout addAddressLayoutAddress = ViewBindings.findChildViewById(rootView, id);
            if (addAddressLayoutAddress == null) {
                break missingId;
            }

            id = R.id.add_address_layoutBuzzCode;
            TextInputLayout addAddressLayoutBuzzCode = ViewBindings.findChildViewById(rootView, id);
            if (addAddressLayoutBuzzCode == null) {
                break missingId;
            }

            id = R.id.add_address_layoutCompany;
            TextInputLayout addAddressLayoutCompany = ViewBindings.findChildViewById(rootView, id);
            if (addAddressLayoutCompany == null) {
                break missingId;
            }

            id = R.id.add_address_layoutFirstName;
            TextInputLayout addAddressLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
            if (addAddressLayoutFirstName == null) {
                break missingId;
            }

            id = R.id.add_address_layoutLastName;
            TextInputLayout addAddressLayoutLastName = ViewBindings.findChildViewById(rootView, id);
            if (addAddressLayoutLastName == null) {
                break missingId;
            }

            id = R.id.add_address_layoutMemo;
            TextInputLayout addAddressLayoutMemo = ViewBindings.findChildViewById(rootView, id);
            if (addAddressLayoutMemo == null) {
                break missingId;
            }

            id = R.id.add_address_layoutPhone;
            TextInputLayout addAddressLayoutPhone = ViewBindings.findChildViewById(rootView, id);
            if (addAddressLayoutPhone == null) {
                break missingId;
            }

            // This field is a ScrollView, unlike the LinearLayout stored in
            // addAddressVwAddressList, so a class change in the layout for either id surfaces here
            // as a ClassCastException.
            id = R.id.add_address_scrAddressList;
            ScrollView addAddressScrAddressList = ViewBindings.findChildViewById(rootView, id);
            if (addAddressScrAddressList == null) {
                break missingId;
            }

            id = R.id.add_address_tvCode;
            TextView addAddressTvCode = ViewBindings.findChildViewById(rootView, id);
            if (addAddressTvCode == null) {
                break missingId;
            }

            id = R.id.add_address_vwAddress;
            RelativeLayout addAddressVwAddress = ViewBindings.findChildViewById(rootView, id);
            if (addAddressVwAddress == null) {
                break missingId;
            }

            id = R.id.add_address_vwAddressList;
            LinearLayout addAddressVwAddressList = ViewBindings.findChildViewById(rootView, id);
            if (addAddressVwAddressList == null) {
                break missingId;
            }

            id = R.id.add_address_vwExtraInfo;
            LinearLayout addAddressVwExtraInfo = ViewBindings.findChildViewById(rootView, id);
            if (addAddressVwExtraInfo == null) {
                break missingId;
            }

            // This is the last child lookup. Only after it passes does bind depend on the type of
            // the root.
            id = R.id.add_address_vwPhone;
            RelativeLayout addAddressVwPhone = ViewBindings.findChildViewById(rootView, id);
            if (addAddressVwPhone == null) {
                break missingId;
            }

            // This cast is unchecked: a root that is not a LinearLayout throws a
            // ClassCastException here, after all the child lookups have passed.
            LinearLayout main = (LinearLayout) rootView;

            // The root is cast again for rootView, so rootView and main hold the same object.
            return new ActivityAddAddressBinding((LinearLayout) rootView, addAddressBtnAddressNotFound,
                    addAddressBtnSave, addAddressCbCommercial, addAddressEtAddress, addAddressEtBuzzCode,
                    addAddressEtCompany, addAddressEtFirstName, addAddressEtLastName, addAddressEtMemo,
                    addAddressEtPhone, addAddressIvFlag, addAddressIvSpLine, addAddressLayoutAddress,
                    addAddressLayoutBuzzCode, addAddressLayoutCompany, addAddressLayoutFirstName,
                    addAddressLayoutLastName, addAddressLayoutMemo, addAddressLayoutPhone, addAddressScrAddressList,
                    addAddressTvCode, addAddressVwAddress, addAddressVwAddressList, addAddressVwExtraInfo,
                    addAddressVwPhone, main);
        }
        // getResourceName returns a name of the form package:type/entry; for the btnSave example
        // above it ends in id/add_address_btnSave.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws here instead of returning, so a binding with a null field never
        // exists.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
