/*
 * Binds the category class entry layout: an icon, a name text, a selection marker view and the
 * root container. inflate builds the view tree and passes it to bind. bind resolves the children
 * beneath the root in order and builds the holder only when all of them exist. The class container
 * field is the root itself, so getRoot() and dirClassVwClass return the same LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ViewCategoryClassBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView dirClassIvClassName;

    @NonNull
    public final TextView dirClassTvClassName;

    /**
     * Set from the root by a cast, not by a child lookup, so it is always identical to rootView.
     */
    @NonNull
    public final LinearLayout dirClassVwClass;

    /**
     * Typed as a plain View, so any view class carrying the selection id is accepted.
     */
    @NonNull
    public final View dirClassVwSelected;

    /**
     * Private; bind is the only caller and passes only references it has checked for null.
     */
    private ViewCategoryClassBinding(@NonNull LinearLayout rootView, @NonNull ImageView dirClassIvClassName,
            @NonNull TextView dirClassTvClassName, @NonNull LinearLayout dirClassVwClass,
            @NonNull View dirClassVwSelected) {
        this.rootView = rootView;
        this.dirClassIvClassName = dirClassIvClassName;
        this.dirClassTvClassName = dirClassTvClassName;
        this.dirClassVwClass = dirClassVwClass;
        this.dirClassVwSelected = dirClassVwSelected;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCategoryClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCategoryClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params; attachToParent decides the explicit addView.
        // A true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.view_category_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCategoryClassBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // After a break, id holds the first child that was not found. The code following the block
        // uses it for the error message.
        missingId: {
            id = R.id.dirClass_ivClassName;
            ImageView dirClassIvClassName = ViewBindings.findChildViewById(rootView, id);
            if (dirClassIvClassName == null) {
                break missingId;
            }

            id = R.id.dirClass_tvClassName;
            TextView dirClassTvClassName = ViewBindings.findChildViewById(rootView, id);
            if (dirClassTvClassName == null) {
                break missingId;
            }

            // findChildViewById never returns the root it searches under, so the root is cast
            // directly. There is no null check, but the cast throws ClassCastException if the root
            // is not a LinearLayout.
            LinearLayout dirClassVwClass = (LinearLayout) rootView;

            id = R.id.dirClass_vwSelected;
            View dirClassVwSelected = ViewBindings.findChildViewById(rootView, id);
            if (dirClassVwSelected == null) {
                break missingId;
            }

            return new ViewCategoryClassBinding((LinearLayout) rootView, dirClassIvClassName, dirClassTvClassName,
                    dirClassVwClass, dirClassVwSelected);
        }
        // Resolves the failing id to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
