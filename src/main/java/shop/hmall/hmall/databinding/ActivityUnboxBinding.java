/*
 * Binds the activity_unbox layout to typed fields so callers reach its views without repeated
 * lookups. Either inflate overload builds the view tree and hands the root to bind. bind finds
 * nine child views by ID and passes them, with the root, to the private constructor. The result
 * holds fixed references: two buttons, a link text field, title and message images and texts, and
 * two container layouts. A layout that lacks any of these IDs makes bind throw instead of
 * returning a partly filled object.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ActivityUnboxBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object as main, since bind passes the root view for
   * both arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final AppCompatButton unboxBtnGotIt;

  @NonNull
  public final AppCompatButton unboxBtnSubmit;

  @NonNull
  public final EditText unboxEtLink;

  @NonNull
  public final ImageView unboxIvMessage;

  @NonNull
  public final ImageView unboxIvTitle;

  @NonNull
  public final TextView unboxTvMessage;

  @NonNull
  public final TextView unboxTvTitle;

  @NonNull
  public final LinearLayout unboxVwLink;

  @NonNull
  public final LinearLayout unboxVwReview;

  private ActivityUnboxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull AppCompatButton unboxBtnGotIt, @NonNull AppCompatButton unboxBtnSubmit,
      @NonNull EditText unboxEtLink, @NonNull ImageView unboxIvMessage,
      @NonNull ImageView unboxIvTitle, @NonNull TextView unboxTvMessage,
      @NonNull TextView unboxTvTitle, @NonNull LinearLayout unboxVwLink,
      @NonNull LinearLayout unboxVwReview) {
    this.rootView = rootView;
    this.main = main;
    this.unboxBtnGotIt = unboxBtnGotIt;
    this.unboxBtnSubmit = unboxBtnSubmit;
    this.unboxEtLink = unboxEtLink;
    this.unboxIvMessage = unboxIvMessage;
    this.unboxIvTitle = unboxIvTitle;
    this.unboxTvMessage = unboxTvMessage;
    this.unboxTvTitle = unboxTvTitle;
    this.unboxVwLink = unboxVwLink;
    this.unboxVwReview = unboxVwReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses the parent only to build layout params; attaching
    // happens separately below, and only when asked.
    View root = inflater.inflate(R.layout.activity_unbox, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnboxBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root itself serves as main; this cast throws ClassCastException if the bound view is
      // not a LinearLayout, before any child lookup runs.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.unbox_btnGotIt;
      // findChildViewById returns null when the root has no matching descendant, which is what
      // each null check tests.
      AppCompatButton unboxBtnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (unboxBtnGotIt == null) {
        // Breaking leaves id set to the ID just tried. For example, if unbox_etLink is absent, the
        // two button lookups have passed, the later six never run, and the error names
        // unbox_etLink.
        break missingId;
      }

      id = R.id.unbox_btnSubmit;
      AppCompatButton unboxBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (unboxBtnSubmit == null) {
        break missingId;
      }

      id = R.id.unbox_etLink;
      EditText unboxEtLink = ViewBindings.findChildViewById(rootView, id);
      if (unboxEtLink == null) {
        break missingId;
      }

      id = R.id.unbox_ivMessage;
      ImageView unboxIvMessage = ViewBindings.findChildViewById(rootView, id);
      if (unboxIvMessage == null) {
        break missingId;
      }

      id = R.id.unbox_ivTitle;
      ImageView unboxIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (unboxIvTitle == null) {
        break missingId;
      }

      id = R.id.unbox_tvMessage;
      TextView unboxTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (unboxTvMessage == null) {
        break missingId;
      }

      id = R.id.unbox_tvTitle;
      TextView unboxTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (unboxTvTitle == null) {
        break missingId;
      }

      id = R.id.unbox_vwLink;
      LinearLayout unboxVwLink = ViewBindings.findChildViewById(rootView, id);
      if (unboxVwLink == null) {
        break missingId;
      }

      id = R.id.unbox_vwReview;
      LinearLayout unboxVwReview = ViewBindings.findChildViewById(rootView, id);
      if (unboxVwReview == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed.
      return new ActivityUnboxBinding((LinearLayout) rootView, main, unboxBtnGotIt, unboxBtnSubmit,
          unboxEtLink, unboxIvMessage, unboxIvTitle, unboxTvMessage, unboxTvTitle, unboxVwLink,
          unboxVwReview);
    }
    // getResourceName yields the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
