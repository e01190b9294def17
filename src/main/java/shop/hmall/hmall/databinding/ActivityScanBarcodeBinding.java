/*
 * Turns the barcode-scan layout into an object with typed fields, with a RelativeLayout as its
 * root. inflate builds R.layout.activity_scan_barcode, attaches it if asked, and passes the root
 * to bind. bind uses the root itself as main and looks up five children by id: a cancel button, a
 * FrameLayout, two text views and a LinearLayout. It returns the object only when all five are
 * present. main and getRoot() are the same RelativeLayout.
 */
package shop.hmall.hmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shop.hmall.hmall.R;

public final class ActivityScanBarcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final AppCompatButton scanBtnCancel;

  @NonNull
  public final FrameLayout scanFlContent;

  @NonNull
  public final TextView scanTvPermission;

  @NonNull
  public final TextView scanTvScanHint;

  @NonNull
  public final LinearLayout scanVwScanHint;

  /**
   * Private; bind passes the root twice, once as rootView and once as main.
   */
  private ActivityScanBarcodeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout main,
      @NonNull AppCompatButton scanBtnCancel, @NonNull FrameLayout scanFlContent,
      @NonNull TextView scanTvPermission, @NonNull TextView scanTvScanHint,
      @NonNull LinearLayout scanVwScanHint) {
    this.rootView = rootView;
    this.main = main;
    this.scanBtnCancel = scanBtnCancel;
    this.scanFlContent = scanFlContent;
    this.scanTvPermission = scanTvPermission;
    this.scanTvScanHint = scanTvScanHint;
    this.scanVwScanHint = scanVwScanHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is this layout, not the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_scan_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBarcodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root must be a RelativeLayout or this throws ClassCastException before any lookup
      // runs. main needs no lookup, so it is never the reported missing view.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.scan_btnCancel;
      AppCompatButton scanBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (scanBtnCancel == null) {
        break missingId;
      }

      id = R.id.scan_flContent;
      // The FrameLayout is returned as inflated, with no children added here.
      FrameLayout scanFlContent = ViewBindings.findChildViewById(rootView, id);
      if (scanFlContent == null) {
        break missingId;
      }

      id = R.id.scan_tvPermission;
      TextView scanTvPermission = ViewBindings.findChildViewById(rootView, id);
      if (scanTvPermission == null) {
        break missingId;
      }

      id = R.id.scan_tvScanHint;
      TextView scanTvScanHint = ViewBindings.findChildViewById(rootView, id);
      if (scanTvScanHint == null) {
        break missingId;
      }

      id = R.id.scan_vwScanHint;
      LinearLayout scanVwScanHint = ViewBindings.findChildViewById(rootView, id);
      if (scanVwScanHint == null) {
        break missingId;
      }

      // At this point all five lookups returned non-null views, so every field of the new object
      // is set.
      return new ActivityScanBarcodeBinding((RelativeLayout) rootView, main, scanBtnCancel,
          scanFlContent, scanTvPermission, scanTvScanHint, scanVwScanHint);
    }
    // For example, if scan_tvPermission is absent, the first two lookups pass, the third breaks
    // out, and this resolves R.id.scan_tvPermission to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
