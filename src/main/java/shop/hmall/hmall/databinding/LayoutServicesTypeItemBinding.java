/*
 * Binds the services type row layout: a FrameLayout root with a toggle ImageButton, topic and
 * explanation text views, a FrameLayout ask area and a LinearLayout detail area. The inflate
 * overloads inflate R.layout.layout_services_type_item and call bind. bind checks the five
 * children in order and throws on the first one missing, so any returned binding has every field
 * set.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class LayoutServicesTypeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the view reference is kept. This class attaches no click listener, so any expand or
   * collapse behaviour has to be wired by the caller.
   */
  @NonNull
  public final ImageButton servicesTypeItemBtnToggle;

  @NonNull
  public final TextView servicesTypeItemTvExplanation;

  @NonNull
  public final TextView servicesTypeItemTvTopic;

  @NonNull
  public final FrameLayout servicesTypeItemVwAsk;

  @NonNull
  public final LinearLayout servicesTypeItemVwDetail;

  /**
   * Private so that bind is the only constructor path, and it calls it only after all five lookups
   * returned non-null views.
   */
  private LayoutServicesTypeItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton servicesTypeItemBtnToggle,
      @NonNull TextView servicesTypeItemTvExplanation, @NonNull TextView servicesTypeItemTvTopic,
      @NonNull FrameLayout servicesTypeItemVwAsk, @NonNull LinearLayout servicesTypeItemVwDetail) {
    this.rootView = rootView;
    this.servicesTypeItemBtnToggle = servicesTypeItemBtnToggle;
    this.servicesTypeItemTvExplanation = servicesTypeItemTvExplanation;
    this.servicesTypeItemTvTopic = servicesTypeItemTvTopic;
    this.servicesTypeItemVwAsk = servicesTypeItemVwAsk;
    this.servicesTypeItemVwDetail = servicesTypeItemVwDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServicesTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServicesTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView attaches afterwards when asked. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_services_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServicesTypeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the error path after this block, leaving id set to the view
    // that was not found.
    missingId: {
      id = R.id.services_type_item_btnToggle;
      ImageButton servicesTypeItemBtnToggle = ViewBindings.findChildViewById(rootView, id);
      if (servicesTypeItemBtnToggle == null) {
        break missingId;
      }

      id = R.id.services_type_item_tvExplanation;
      TextView servicesTypeItemTvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (servicesTypeItemTvExplanation == null) {
        break missingId;
      }

      id = R.id.services_type_item_tvTopic;
      TextView servicesTypeItemTvTopic = ViewBindings.findChildViewById(rootView, id);
      if (servicesTypeItemTvTopic == null) {
        break missingId;
      }

      id = R.id.services_type_item_VwAsk;
      FrameLayout servicesTypeItemVwAsk = ViewBindings.findChildViewById(rootView, id);
      if (servicesTypeItemVwAsk == null) {
        break missingId;
      }

      id = R.id.services_type_item_vwDetail;
      LinearLayout servicesTypeItemVwDetail = ViewBindings.findChildViewById(rootView, id);
      if (servicesTypeItemVwDetail == null) {
        break missingId;
      }

      // The root cast to FrameLayout is the last step. A root of another type fails with
      // ClassCastException even when all children were found.
      return new LayoutServicesTypeItemBinding((FrameLayout) rootView, servicesTypeItemBtnToggle,
          servicesTypeItemTvExplanation, servicesTypeItemTvTopic, servicesTypeItemVwAsk,
          servicesTypeItemVwDetail);
    }
    // If the toggle and both text views are found but the ask area is not, id is
    // R.id.services_type_item_VwAsk. The message names it by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
