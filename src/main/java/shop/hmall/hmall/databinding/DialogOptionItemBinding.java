/*
 * Wraps an inflated option-item dialog in an immutable object whose public fields point straight
 * at its child views. inflate builds dialog_option_item and hands the tree to bind; bind resolves
 * every required child in a fixed order and constructs the object only after all of them are
 * found, so an instance never holds a null field. Callers reach the top view through getRoot and
 * the children through the fields.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import shop.hmall.hmall.R;
import shop.hmall.hmall.views.SelectableRoundedImageView;

public final class DialogOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton optionItemBtnConfirm;

  @NonNull
  public final FlexboxLayout optionItemFlOption;

  @NonNull
  public final ImageButton optionItemIbClose;

  @NonNull
  public final SelectableRoundedImageView optionItemIvPhoto;

  @NonNull
  public final TextView optionItemTvHint;

  @NonNull
  public final TextView optionItemTvName;

  @NonNull
  public final LinearLayout optionItemVwOption;

  private DialogOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton optionItemBtnConfirm, @NonNull FlexboxLayout optionItemFlOption,
      @NonNull ImageButton optionItemIbClose,
      @NonNull SelectableRoundedImageView optionItemIvPhoto, @NonNull TextView optionItemTvHint,
      @NonNull TextView optionItemTvName, @NonNull LinearLayout optionItemVwOption) {
    this.rootView = rootView;
    this.optionItemBtnConfirm = optionItemBtnConfirm;
    this.optionItemFlOption = optionItemFlOption;
    this.optionItemIbClose = optionItemIbClose;
    this.optionItemIvPhoto = optionItemIvPhoto;
    this.optionItemTvHint = optionItemTvHint;
    this.optionItemTvName = optionItemTvName;
    this.optionItemVwOption = optionItemVwOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's own layout size attributes are not applied and nothing is
    // attached; the caller adds getRoot() to a dialog or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout parameters from parent;
    // addView then attaches only when asked, and a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. Lookups stop at the first absent
    // child: if option_item_flOption is missing, id still holds its value, the later five ids are
    // never tried, and the message names option_item_flOption.
    missingId: {
      id = R.id.option_item_btnConfirm;
      // findChildViewById searches the views below rootView; a view of another class under this id
      // fails the assignment with ClassCastException instead of returning null.
      AppCompatButton optionItemBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (optionItemBtnConfirm == null) {
        break missingId;
      }

      id = R.id.option_item_flOption;
      FlexboxLayout optionItemFlOption = ViewBindings.findChildViewById(rootView, id);
      if (optionItemFlOption == null) {
        break missingId;
      }

      id = R.id.option_item_ibClose;
      ImageButton optionItemIbClose = ViewBindings.findChildViewById(rootView, id);
      if (optionItemIbClose == null) {
        break missingId;
      }

      id = R.id.option_item_ivPhoto;
      SelectableRoundedImageView optionItemIvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (optionItemIvPhoto == null) {
        break missingId;
      }

      id = R.id.option_item_tvHint;
      TextView optionItemTvHint = ViewBindings.findChildViewById(rootView, id);
      if (optionItemTvHint == null) {
        break missingId;
      }

      id = R.id.option_item_tvName;
      TextView optionItemTvName = ViewBindings.findChildViewById(rootView, id);
      if (optionItemTvName == null) {
        break missingId;
      }

      id = R.id.option_item_vwOption;
      LinearLayout optionItemVwOption = ViewBindings.findChildViewById(rootView, id);
      if (optionItemVwOption == null) {
        break missingId;
      }

      // Requires the layout's top view to be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new DialogOptionItemBinding((LinearLayout) rootView, optionItemBtnConfirm,
          optionItemFlOption, optionItemIbClose, optionItemIvPhoto, optionItemTvHint,
          optionItemTvName, optionItemVwOption);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
