/*
 * Turns the scan-result layout into an object with typed fields, with a LinearLayout as its root.
 * inflate builds R.layout.activity_scan_barcode_result, attaches it if asked, and passes it to
 * bind. bind uses the root as main and looks up two buttons, a WrappingGridView and a LinearLayout
 * by id. It returns the object only when all four are present and otherwise throws, naming the
 * first missing id. main and getRoot() return the same object.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;
import shop.hmall.hmall.views.WrappingGridView;

public final class ActivityScanBarcodeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final AppCompatButton noResultBtnCancel;

  @NonNull
  public final AppCompatButton noResultBtnContinue;

  @NonNull
  public final WrappingGridView scanResultGvDeals;

  @NonNull
  public final LinearLayout scanResultVwNotFound;

  /**
   * Private; only bind constructs this, after every lookup has succeeded.
   */
  private ActivityScanBarcodeResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull AppCompatButton noResultBtnCancel,
      @NonNull AppCompatButton noResultBtnContinue, @NonNull WrappingGridView scanResultGvDeals,
      @NonNull LinearLayout scanResultVwNotFound) {
    this.rootView = rootView;
    this.main = main;
    this.noResultBtnCancel = noResultBtnCancel;
    this.noResultBtnContinue = noResultBtnContinue;
    this.scanResultGvDeals = scanResultGvDeals;
    this.scanResultVwNotFound = scanResultVwNotFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBarcodeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent; nothing is added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBarcodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at this layout. The later addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_barcode_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBarcodeResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root must be a LinearLayout or the cast throws ClassCastException. main is the root
      // itself, so it never fails the missing-view check.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.noResult_btnCancel;
      AppCompatButton noResultBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (noResultBtnCancel == null) {
        break missingId;
      }

      id = R.id.noResult_btnContinue;
      AppCompatButton noResultBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (noResultBtnContinue == null) {
        break missingId;
      }

      id = R.id.scanResult_gvDeals;
      // The lookup's result type is inferred from the variable, so the view with this id must be a
      // WrappingGridView; a view of another type throws ClassCastException here instead of
      // counting as missing.
      WrappingGridView scanResultGvDeals = ViewBindings.findChildViewById(rootView, id);
      if (scanResultGvDeals == null) {
        break missingId;
      }

      id = R.id.scanResult_vwNotFound;
      LinearLayout scanResultVwNotFound = ViewBindings.findChildViewById(rootView, id);
      if (scanResultVwNotFound == null) {
        break missingId;
      }

      return new ActivityScanBarcodeResultBinding((LinearLayout) rootView, main, noResultBtnCancel,
          noResultBtnContinue, scanResultGvDeals, scanResultVwNotFound);
    }
    // If scanResult_gvDeals is absent, the first two lookups pass, the third breaks out, and id is
    // R.id.scanResult_gvDeals when its name is resolved for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
