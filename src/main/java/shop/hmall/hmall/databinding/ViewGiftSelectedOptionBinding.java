/*
 * Binds the view_gift_selected_option layout: a LinearLayout row with a name text, a quantity
 * text, minus and plus buttons, and a quantity container. inflate builds the layout and passes its
 * root to bind. bind resolves all five children and returns a binding whose public fields are
 * guaranteed non-null, or it throws with the name of the first id it could not find.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ViewGiftSelectedOptionBinding implements ViewBinding {
  /**
   * The row's outer LinearLayout, returned by getRoot; it is obtained by casting the view given to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button selectedOptionBtnMinus;

  @NonNull
  public final Button selectedOptionBtnPlus;

  @NonNull
  public final TextView selectedOptionTvName;

  @NonNull
  public final TextView selectedOptionTvQty;

  @NonNull
  public final LinearLayout selectedOptionVwQty;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private ViewGiftSelectedOptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button selectedOptionBtnMinus, @NonNull Button selectedOptionBtnPlus,
      @NonNull TextView selectedOptionTvName, @NonNull TextView selectedOptionTvQty,
      @NonNull LinearLayout selectedOptionVwQty) {
    this.rootView = rootView;
    this.selectedOptionBtnMinus = selectedOptionBtnMinus;
    this.selectedOptionBtnPlus = selectedOptionBtnPlus;
    this.selectedOptionTvName = selectedOptionTvName;
    this.selectedOptionTvQty = selectedOptionTvQty;
    this.selectedOptionVwQty = selectedOptionVwQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftSelectedOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftSelectedOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root suitable layout params while
    // keeping it detached until the explicit addView below.
    View root = inflater.inflate(R.layout.view_gift_selected_option, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftSelectedOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The buttons are looked up first, then the texts, then the container. If
    // selected_option_btnPlus and selected_option_tvQty are both missing, the message names
    // selected_option_btnPlus.
    missingId: {
      id = R.id.selected_option_btnMinus;
      Button selectedOptionBtnMinus = ViewBindings.findChildViewById(rootView, id);
      if (selectedOptionBtnMinus == null) {
        break missingId;
      }

      id = R.id.selected_option_btnPlus;
      Button selectedOptionBtnPlus = ViewBindings.findChildViewById(rootView, id);
      if (selectedOptionBtnPlus == null) {
        break missingId;
      }

      id = R.id.selected_option_tvName;
      TextView selectedOptionTvName = ViewBindings.findChildViewById(rootView, id);
      if (selectedOptionTvName == null) {
        break missingId;
      }

      id = R.id.selected_option_tvQty;
      TextView selectedOptionTvQty = ViewBindings.findChildViewById(rootView, id);
      if (selectedOptionTvQty == null) {
        break missingId;
      }

      id = R.id.selected_option_vwQty;
      LinearLayout selectedOptionVwQty = ViewBindings.findChildViewById(rootView, id);
      if (selectedOptionVwQty == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ViewGiftSelectedOptionBinding((LinearLayout) rootView, selectedOptionBtnMinus,
          selectedOptionBtnPlus, selectedOptionTvName, selectedOptionTvQty, selectedOptionVwQty);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
