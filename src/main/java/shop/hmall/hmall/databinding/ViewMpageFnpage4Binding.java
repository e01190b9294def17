/*
 * Binds the view_mpage_fnpage4 layout to typed fields. A caller either inflates the layout through
 * one of the inflate overloads or hands an already inflated tree to bind, and both routes end in
 * bind. bind looks up each required child by id and wraps the footer and header children in their
 * own binding objects. It builds an instance only once every lookup succeeds, and that instance
 * holds final references that never change afterwards.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ViewMpageFnpage4Binding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the view given to bind, so a root that is not a LinearLayout
   * fails with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewCommonFooterBinding f4ViewFooter;

  @NonNull
  public final ViewCommonTypeheadBinding f4ViewHeader;

  /**
   * Not a looked-up child: bind fills it with the root view itself, so this field and getRoot
   * always refer to the same object.
   */
  @NonNull
  public final LinearLayout f4ViewMain;

  @NonNull
  public final LinearLayout f4VwBody;

  @NonNull
  public final View f4VwSeparation;

  private ViewMpageFnpage4Binding(@NonNull LinearLayout rootView,
      @NonNull ViewCommonFooterBinding f4ViewFooter,
      @NonNull ViewCommonTypeheadBinding f4ViewHeader, @NonNull LinearLayout f4ViewMain,
      @NonNull LinearLayout f4VwBody, @NonNull View f4VwSeparation) {
    this.rootView = rootView;
    this.f4ViewFooter = f4ViewFooter;
    this.f4ViewHeader = f4ViewHeader;
    this.f4ViewMain = f4ViewMain;
    this.f4VwBody = f4VwBody;
    this.f4VwSeparation = f4VwSeparation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMpageFnpage4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMpageFnpage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens by hand below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_mpage_fnpage4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMpageFnpage4Binding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.f4_viewFooter;
      View f4ViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (f4ViewFooter == null) {
        break missingId;
      }
      // The footer child gets its own binding, whose bind can throw for ids missing inside the
      // footer layout even when every id here is found.
      ViewCommonFooterBinding binding_f4ViewFooter = ViewCommonFooterBinding.bind(f4ViewFooter);

      id = R.id.f4_viewHeader;
      View f4ViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (f4ViewHeader == null) {
        break missingId;
      }
      ViewCommonTypeheadBinding binding_f4ViewHeader = ViewCommonTypeheadBinding.bind(f4ViewHeader);

      LinearLayout f4ViewMain = (LinearLayout) rootView;

      id = R.id.f4_vwBody;
      LinearLayout f4VwBody = ViewBindings.findChildViewById(rootView, id);
      if (f4VwBody == null) {
        break missingId;
      }

      id = R.id.f4_vwSeparation;
      View f4VwSeparation = ViewBindings.findChildViewById(rootView, id);
      if (f4VwSeparation == null) {
        break missingId;
      }

      return new ViewMpageFnpage4Binding((LinearLayout) rootView, binding_f4ViewFooter,
          binding_f4ViewHeader, f4ViewMain, f4VwBody, f4VwSeparation);
    }
    // id still holds the last id tried, so the message names the first missing view, for example
    // the f4_vwBody entry when only the body is absent while footer and header were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
