/*
 * Binds the preview-deal dialog layout so callers get its close button, gift image and gift text
 * as fields instead of repeated lookups. inflate builds dialog_preview_deal and calls bind; bind
 * fetches the three children in order and throws if any is absent, so a returned object always has
 * every field set. The object keeps no other state and never changes after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;
import shop.hmall.hmall.views.SelectableRoundedImageView;

public final class DialogPreviewDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton dialogPreviewIbClose;

  @NonNull
  public final SelectableRoundedImageView dialogPreviewIvGift;

  @NonNull
  public final TextView dialogPreviewTvGift;

  private DialogPreviewDealBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton dialogPreviewIbClose,
      @NonNull SelectableRoundedImageView dialogPreviewIvGift,
      @NonNull TextView dialogPreviewTvGift) {
    this.rootView = rootView;
    this.dialogPreviewIbClose = dialogPreviewIbClose;
    this.dialogPreviewIvGift = dialogPreviewIvGift;
    this.dialogPreviewTvGift = dialogPreviewTvGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: the root is left detached and its own layout size attributes are
    // not applied until a parent is supplied elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only shapes the root's layout parameters,
    // and addView attaches when the flag is true. A true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_preview_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewDealBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id on the child that was not
    // found, e.g. a missing dialog_preview_ivGift stops here and dialog_preview_tvGift is never
    // searched.
    missingId: {
      id = R.id.dialog_preview_ibClose;
      ImageButton dialogPreviewIbClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogPreviewIbClose == null) {
        break missingId;
      }

      id = R.id.dialog_preview_ivGift;
      SelectableRoundedImageView dialogPreviewIvGift = ViewBindings.findChildViewById(rootView, id);
      if (dialogPreviewIvGift == null) {
        break missingId;
      }

      id = R.id.dialog_preview_tvGift;
      TextView dialogPreviewTvGift = ViewBindings.findChildViewById(rootView, id);
      if (dialogPreviewTvGift == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new DialogPreviewDealBinding((LinearLayout) rootView, dialogPreviewIbClose,
          dialogPreviewIvGift, dialogPreviewTvGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
