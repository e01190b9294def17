/*
 * Binds the activity_add_email layout, whose LinearLayout root must contain two AppCompatButton
 * children, addEmailBtnContinue and addEmailBtnSkip. Both inflate overloads pass the inflated root
 * to bind, which checks the two ids before calling the private constructor. The root is stored as
 * the private rootView and again as the public main field.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ActivityAddEmailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton addEmailBtnContinue;

    @NonNull
    public final AppCompatButton addEmailBtnSkip;

    @NonNull
    public final LinearLayout main;

    private ActivityAddEmailBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton addEmailBtnContinue,
            @NonNull AppCompatButton addEmailBtnSkip, @NonNull LinearLayout main) {
        this.rootView = rootView;
        this.addEmailBtnContinue = addEmailBtnContinue;
        this.addEmailBtnSkip = addEmailBtnSkip;
        this.main = main;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only to build layout params. Attaching is done by addView, so the layout
     * root, not the parent, reaches bind. Passing true for attachToParent requires a non-null
     * parent.
     */
    @NonNull
    public static ActivityAddEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddEmailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // If btnContinue is absent, bind stops here and the exception names
            // add_email_btnContinue, and btnSkip is never looked up.
            id = R.id.add_email_btnContinue;
            AppCompatButton addEmailBtnContinue = ViewBindings.findChildViewById(rootView, id);
            if (addEmailBtnContinue == null) {
                break missingId;
            }

            id = R.id.add_email_btnSkip;
            AppCompatButton addEmailBtnSkip = ViewBindings.findChildViewById(rootView, id);
            if (addEmailBtnSkip == null) {
                break missingId;
            }

            // This cast throws a ClassCastException if the root is not a LinearLayout, which can
            // happen only after both buttons were found.
            LinearLayout main = (LinearLayout) rootView;

            return new ActivityAddEmailBinding((LinearLayout) rootView, addEmailBtnContinue, addEmailBtnSkip, main);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
