/*
 * Binds the location-check dialog layout, exposing cancel and confirm buttons, a close image
 * button, two text views and a FragmentContainerView. Both inflate overloads end in bind, which
 * looks up the six views by id and builds the holder only when every one is found. A missing view
 * makes bind throw with that view's resource name, and only the first missing one in lookup order
 * is reported. The binding only holds the container view and does nothing with any fragment placed
 * in it.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class DialogCheckLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton dialogMapBtnCancel;

  @NonNull
  public final AppCompatButton dialogMapBtnConfirm;

  @NonNull
  public final FragmentContainerView dialogMapFragmentContainerView;

  @NonNull
  public final ImageButton dialogMapIbClose;

  @NonNull
  public final TextView dialogMapTvLocation;

  @NonNull
  public final TextView dialogMapTvMessage;

  /**
   * Private, so instances exist only through bind and all six fields are non-null.
   */
  private DialogCheckLocationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton dialogMapBtnCancel, @NonNull AppCompatButton dialogMapBtnConfirm,
      @NonNull FragmentContainerView dialogMapFragmentContainerView,
      @NonNull ImageButton dialogMapIbClose, @NonNull TextView dialogMapTvLocation,
      @NonNull TextView dialogMapTvMessage) {
    this.rootView = rootView;
    this.dialogMapBtnCancel = dialogMapBtnCancel;
    this.dialogMapBtnConfirm = dialogMapBtnConfirm;
    this.dialogMapFragmentContainerView = dialogMapFragmentContainerView;
    this.dialogMapIbClose = dialogMapIbClose;
    this.dialogMapTvLocation = dialogMapTvLocation;
    this.dialogMapTvMessage = dialogMapTvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the tree comes back detached, with no parent to resolve its root
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_check_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckLocationBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup keeps the id of the first view not found for the message
    // after the block. For example, if the close button and the message text are both absent,
    // dialog_map_ibClose is reported because it is checked earlier.
    missingId: {
      id = R.id.dialog_map_btnCancel;
      AppCompatButton dialogMapBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogMapBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_map_btnConfirm;
      AppCompatButton dialogMapBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogMapBtnConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_map_FragmentContainerView;
      FragmentContainerView dialogMapFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogMapFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.dialog_map_ibClose;
      ImageButton dialogMapIbClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogMapIbClose == null) {
        break missingId;
      }

      id = R.id.dialog_map_tvLocation;
      TextView dialogMapTvLocation = ViewBindings.findChildViewById(rootView, id);
      if (dialogMapTvLocation == null) {
        break missingId;
      }

      id = R.id.dialog_map_tvMessage;
      TextView dialogMapTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMapTvMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new DialogCheckLocationBinding((LinearLayout) rootView, dialogMapBtnCancel,
          dialogMapBtnConfirm, dialogMapFragmentContainerView, dialogMapIbClose, dialogMapTvLocation,
          dialogMapTvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
