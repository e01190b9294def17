/*
 * Binds the saved-list item layout: a RelativeLayout root with a spacer view, two buttons, two
 * rounded image views and five text fields. inflate creates the tree detached and hands it to
 * bind, which looks up every child by id in a fixed order and fails fast on the first one absent,
 * so a successfully built binding never holds a null field. The class holds no state beyond these
 * final references and sets no listeners or values. Callers fill in text and images through the
 * public fields after binding.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;
import shop.hmall.hmall.views.SelectableRoundedImageView;

public final class ViewSaveListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View hintSpace;

  @NonNull
  public final AppCompatButton saveListItemBtnAddToCart;

  @NonNull
  public final AppCompatButton saveListItemBtnDelete;

  @NonNull
  public final SelectableRoundedImageView saveListItemIvMask;

  @NonNull
  public final SelectableRoundedImageView saveListItemIvPhoto;

  @NonNull
  public final TextView saveListItemTvMsg;

  @NonNull
  public final TextView saveListItemTvName;

  @NonNull
  public final TextView saveListItemTvOption;

  @NonNull
  public final TextView saveListItemTvPrice;

  @NonNull
  public final TextView saveListItemTvQty;

  /**
   * This is not a separate child: bind assigns the root view itself here, so saveListVwMain and
   * getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout saveListVwMain;

  private ViewSaveListItemBinding(@NonNull RelativeLayout rootView, @NonNull View hintSpace,
      @NonNull AppCompatButton saveListItemBtnAddToCart,
      @NonNull AppCompatButton saveListItemBtnDelete,
      @NonNull SelectableRoundedImageView saveListItemIvMask,
      @NonNull SelectableRoundedImageView saveListItemIvPhoto, @NonNull TextView saveListItemTvMsg,
      @NonNull TextView saveListItemTvName, @NonNull TextView saveListItemTvOption,
      @NonNull TextView saveListItemTvPrice, @NonNull TextView saveListItemTvQty,
      @NonNull RelativeLayout saveListVwMain) {
    this.rootView = rootView;
    this.hintSpace = hintSpace;
    this.saveListItemBtnAddToCart = saveListItemBtnAddToCart;
    this.saveListItemBtnDelete = saveListItemBtnDelete;
    this.saveListItemIvMask = saveListItemIvMask;
    this.saveListItemIvPhoto = saveListItemIvPhoto;
    this.saveListItemTvMsg = saveListItemTvMsg;
    this.saveListItemTvName = saveListItemTvName;
    this.saveListItemTvOption = saveListItemTvOption;
    this.saveListItemTvPrice = saveListItemTvPrice;
    this.saveListItemTvQty = saveListItemTvQty;
    this.saveListVwMain = saveListVwMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSaveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSaveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params, and attaching is deferred to the next
    // step. A null parent is therefore fine unless attachToParent is true, in which case addView
    // on null throws NullPointerException.
    View root = inflater.inflate(R.layout.view_save_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSaveListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The labeled block gives every missing-view check one shared error exit. For example, if
    // save_list_item_btnDelete is absent, the lookups for hintSpace and the add-to-cart button
    // succeed first and the message names btnDelete.
    missingId: {
      id = R.id.hintSpace;
      View hintSpace = ViewBindings.findChildViewById(rootView, id);
      if (hintSpace == null) {
        break missingId;
      }

      id = R.id.save_list_item_btnAddToCart;
      AppCompatButton saveListItemBtnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (saveListItemBtnAddToCart == null) {
        break missingId;
      }

      id = R.id.save_list_item_btnDelete;
      AppCompatButton saveListItemBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (saveListItemBtnDelete == null) {
        break missingId;
      }

      id = R.id.save_list_item_ivMask;
      // The lookup's result is cast to the assignment's type, so a view with this id but another
      // class fails here with ClassCastException rather than the missing-view message.
      SelectableRoundedImageView saveListItemIvMask = ViewBindings.findChildViewById(rootView, id);
      if (saveListItemIvMask == null) {
        break missingId;
      }

      id = R.id.save_list_item_ivPhoto;
      SelectableRoundedImageView saveListItemIvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (saveListItemIvPhoto == null) {
        break missingId;
      }

      id = R.id.save_list_item_tvMsg;
      TextView saveListItemTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (saveListItemTvMsg == null) {
        break missingId;
      }

      id = R.id.save_list_item_tvName;
      TextView saveListItemTvName = ViewBindings.findChildViewById(rootView, id);
      if (saveListItemTvName == null) {
        break missingId;
      }

      id = R.id.save_list_item_tvOption;
      TextView saveListItemTvOption = ViewBindings.findChildViewById(rootView, id);
      if (saveListItemTvOption == null) {
        break missingId;
      }

      id = R.id.save_list_item_tvPrice;
      TextView saveListItemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (saveListItemTvPrice == null) {
        break missingId;
      }

      id = R.id.save_list_item_tvQty;
      TextView saveListItemTvQty = ViewBindings.findChildViewById(rootView, id);
      if (saveListItemTvQty == null) {
        break missingId;
      }

      // The main container is the root itself, so it is cast rather than looked up. A root of
      // another class throws ClassCastException before construction.
      RelativeLayout saveListVwMain = (RelativeLayout) rootView;

      return new ViewSaveListItemBinding((RelativeLayout) rootView, hintSpace,
          saveListItemBtnAddToCart, saveListItemBtnDelete, saveListItemIvMask, saveListItemIvPhoto,
          saveListItemTvMsg, saveListItemTvName, saveListItemTvOption, saveListItemTvPrice,
          saveListItemTvQty, saveListVwMain);
    }
    // getResourceName turns the numeric id into its full resource name for the message. This path
    // is reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
