/*
 * Turns the refer layout into an object with fifteen typed fields: two buttons, six text views,
 * layouts, two NestedScrollViews and two WebViews. inflate builds R.layout.activity_refer,
 * attaches it to a parent if asked, and passes the root to bind. bind looks up every child by id
 * in a fixed order and either returns a fully populated object or throws, naming the first id it
 * could not find. No field aliases the root, so the root is reachable only through getRoot(). The
 * WebViews and scroll views come back exactly as inflated; this class sets no content or listeners
 * on them.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ActivityReferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCopyCode;

  @NonNull
  public final Button btnShareLink;

  @NonNull
  public final TextView tvApplyReferClick;

  @NonNull
  public final TextView tvApplyReferQuestion;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMyRefCode;

  @NonNull
  public final TextView tvRefCode;

  @NonNull
  public final TextView tvReferPageEnd;

  @NonNull
  public final LinearLayout vmApplyRefer;

  @NonNull
  public final LinearLayout vmReferPage;

  @NonNull
  public final NestedScrollView vmReferPageDetail;

  @NonNull
  public final LinearLayout vmReferPageHead;

  @NonNull
  public final NestedScrollView vmReferRules;

  @NonNull
  public final WebView wvReferPageDetail;

  @NonNull
  public final WebView wvReferPageRules;

  /**
   * Only bind calls this, after all fifteen lookups succeed, so none of the public fields is ever
   * null.
   */
  private ActivityReferBinding(@NonNull LinearLayout rootView, @NonNull Button btnCopyCode,
      @NonNull Button btnShareLink, @NonNull TextView tvApplyReferClick,
      @NonNull TextView tvApplyReferQuestion, @NonNull TextView tvInvite,
      @NonNull TextView tvMyRefCode, @NonNull TextView tvRefCode, @NonNull TextView tvReferPageEnd,
      @NonNull LinearLayout vmApplyRefer, @NonNull LinearLayout vmReferPage,
      @NonNull NestedScrollView vmReferPageDetail, @NonNull LinearLayout vmReferPageHead,
      @NonNull NestedScrollView vmReferRules, @NonNull WebView wvReferPageDetail,
      @NonNull WebView wvReferPageRules) {
    this.rootView = rootView;
    this.btnCopyCode = btnCopyCode;
    this.btnShareLink = btnShareLink;
    this.tvApplyReferClick = tvApplyReferClick;
    this.tvApplyReferQuestion = tvApplyReferQuestion;
    this.tvInvite = tvInvite;
    this.tvMyRefCode = tvMyRefCode;
    this.tvRefCode = tvRefCode;
    this.tvReferPageEnd = tvReferPageEnd;
    this.vmApplyRefer = vmApplyRefer;
    this.vmReferPage = vmReferPage;
    this.vmReferPageDetail = vmReferPageDetail;
    this.vmReferPageHead = vmReferPageHead;
    this.vmReferRules = vmReferRules;
    this.wvReferPageDetail = wvReferPageDetail;
    this.wvReferPageRules = wvReferPageRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent; the returned root is detached and
    // has no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that root is the inflated layout itself, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_refer, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of the lookups only matters when several views are missing: the first failure in
      // this sequence is the one reported.
      id = R.id.btn_copyCode;
      Button btnCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyCode == null) {
        break missingId;
      }

      id = R.id.btn_shareLink;
      Button btnShareLink = ViewBindings.findChildViewById(rootView, id);
      if (btnShareLink == null) {
        break missingId;
      }

      id = R.id.tv_apply_refer_click;
      TextView tvApplyReferClick = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyReferClick == null) {
        break missingId;
      }

      id = R.id.tv_apply_refer_question;
      TextView tvApplyReferQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyReferQuestion == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_myRefCode;
      TextView tvMyRefCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRefCode == null) {
        break missingId;
      }

      id = R.id.tv_refCode;
      TextView tvRefCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRefCode == null) {
        break missingId;
      }

      id = R.id.tv_refer_page_end;
      TextView tvReferPageEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvReferPageEnd == null) {
        break missingId;
      }

      id = R.id.vm_apply_refer;
      LinearLayout vmApplyRefer = ViewBindings.findChildViewById(rootView, id);
      if (vmApplyRefer == null) {
        break missingId;
      }

      id = R.id.vm_refer_page;
      LinearLayout vmReferPage = ViewBindings.findChildViewById(rootView, id);
      if (vmReferPage == null) {
        break missingId;
      }

      id = R.id.vm_refer_page_detail;
      // The generic lookup is inferred as NestedScrollView; if the view with this id is another
      // type, the assignment throws ClassCastException rather than returning null.
      NestedScrollView vmReferPageDetail = ViewBindings.findChildViewById(rootView, id);
      if (vmReferPageDetail == null) {
        break missingId;
      }

      id = R.id.vm_refer_page_head;
      LinearLayout vmReferPageHead = ViewBindings.findChildViewById(rootView, id);
      if (vmReferPageHead == null) {
        break missingId;
      }

      id = R.id.vm_refer_rules;
      NestedScrollView vmReferRules = ViewBindings.findChildViewById(rootView, id);
      if (vmReferRules == null) {
        break missingId;
      }

      id = R.id.wv_refer_page_detail;
      // Both WebViews are returned as inflated; callers must load their content before anything
      // shows.
      WebView wvReferPageDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvReferPageDetail == null) {
        break missingId;
      }

      id = R.id.wv_refer_page_rules;
      WebView wvReferPageRules = ViewBindings.findChildViewById(rootView, id);
      if (wvReferPageRules == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; it is checked only
      // here, after every child lookup has already passed.
      return new ActivityReferBinding((LinearLayout) rootView, btnCopyCode, btnShareLink,
          tvApplyReferClick, tvApplyReferQuestion, tvInvite, tvMyRefCode, tvRefCode,
          tvReferPageEnd, vmApplyRefer, vmReferPage, vmReferPageDetail, vmReferPageHead,
          vmReferRules, wvReferPageDetail, wvReferPageRules);
    }
    // If both tv_invite and wv_refer_page_rules are absent, bind breaks out at the fifth lookup,
    // so id is R.id.tv_invite and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException matches the @NonNull contract the fields promise: bind never returns
    // an object with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
