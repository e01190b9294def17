/*
 * Binds the view_mpage_fnpage7 layout, which has a RecyclerView between a shared header and
 * footer, to typed fields. The inflate overloads create the view tree and then pass its root to
 * bind. bind checks each required id in turn, binds the footer and header children through their
 * own binding classes, and treats the root itself as the main view. A missing id stops the whole
 * bind with an exception naming that id, so a partially filled instance never exists.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ViewMpageFnpage7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewCommonFooterBinding f7ViewFooter;

  @NonNull
  public final ViewCommonTypeheadBinding f7ViewHeader;

  @NonNull
  public final LinearLayout f7ViewMain;

  /**
   * Only the RecyclerView widget is held here; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView f7ViewScrollView;

  @NonNull
  public final RelativeLayout f7VwBody;

  /**
   * Here the separation view must be a LinearLayout, whereas the fnpage4 and fnpage5 bindings
   * accept any View.
   */
  @NonNull
  public final LinearLayout f7VwSeparation;

  private ViewMpageFnpage7Binding(@NonNull LinearLayout rootView,
      @NonNull ViewCommonFooterBinding f7ViewFooter,
      @NonNull ViewCommonTypeheadBinding f7ViewHeader, @NonNull LinearLayout f7ViewMain,
      @NonNull RecyclerView f7ViewScrollView, @NonNull RelativeLayout f7VwBody,
      @NonNull LinearLayout f7VwSeparation) {
    this.rootView = rootView;
    this.f7ViewFooter = f7ViewFooter;
    this.f7ViewHeader = f7ViewHeader;
    this.f7ViewMain = f7ViewMain;
    this.f7ViewScrollView = f7ViewScrollView;
    this.f7VwBody = f7VwBody;
    this.f7VwSeparation = f7VwSeparation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMpageFnpage7Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMpageFnpage7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params; the
    // optional addView below then attaches it exactly once.
    View root = inflater.inflate(R.layout.view_mpage_fnpage7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMpageFnpage7Binding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Each lookup stores its id first, so breaking out at any point leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.f7_viewFooter;
      View f7ViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (f7ViewFooter == null) {
        break missingId;
      }
      // Bound as soon as the footer is found, so a failure inside the footer binding surfaces
      // before the header is looked up.
      ViewCommonFooterBinding binding_f7ViewFooter = ViewCommonFooterBinding.bind(f7ViewFooter);

      id = R.id.f7_viewHeader;
      View f7ViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (f7ViewHeader == null) {
        break missingId;
      }
      ViewCommonTypeheadBinding binding_f7ViewHeader = ViewCommonTypeheadBinding.bind(f7ViewHeader);

      // The root doubles as the main view, so no lookup or missing-id check applies to it.
      LinearLayout f7ViewMain = (LinearLayout) rootView;

      id = R.id.f7_viewScrollView;
      RecyclerView f7ViewScrollView = ViewBindings.findChildViewById(rootView, id);
      if (f7ViewScrollView == null) {
        break missingId;
      }

      id = R.id.f7_vwBody;
      RelativeLayout f7VwBody = ViewBindings.findChildViewById(rootView, id);
      if (f7VwBody == null) {
        break missingId;
      }

      id = R.id.f7_vwSeparation;
      LinearLayout f7VwSeparation = ViewBindings.findChildViewById(rootView, id);
      if (f7VwSeparation == null) {
        break missingId;
      }

      return new ViewMpageFnpage7Binding((LinearLayout) rootView, binding_f7ViewFooter,
          binding_f7ViewHeader, f7ViewMain, f7ViewScrollView, f7VwBody, f7VwSeparation);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the message; the
    // NullPointerException reports a missing view, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
