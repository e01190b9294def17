/*
 * Binds the views of ScanBarcode2Activity in the ButterKnife style. The constructor looks up each
 * required view by id in a source view and writes it into the activity's fields; the one-argument
 * form uses the window's decor view as that source. unbind nulls the same fields and drops the
 * target, so a binding can be released only once.
 */
package shop.hmall.hmall;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ScanBarcode2Activity_ViewBinding implements Unbinder {
  private ScanBarcode2Activity target;

  public ScanBarcode2Activity_ViewBinding(ScanBarcode2Activity target) {
    // Requires the activity's content to be set already, since the decor view must already contain
    // every bound id.
    this(target, target.getWindow().getDecorView());
  }

  public ScanBarcode2Activity_ViewBinding(ScanBarcode2Activity target, View source) {
    this.target = target;

    // The findRequired helpers throw if an id is missing or the view has the wrong type; the
    // quoted field name appears in that error message.
    target.m_txtScanHint1 = Utils.findRequiredViewAsType(source, R.id.Scan_Matched, "field 'm_txtScanHint1'", TextView.class);
    target.m_txtScanHint2 = Utils.findRequiredViewAsType(source, R.id.Scan_Hint, "field 'm_txtScanHint2'", TextView.class);
    target.m_txtPermissionHint = Utils.findRequiredViewAsType(source, R.id.Permission_Hint, "field 'm_txtPermissionHint'", TextView.class);
    target.m_bttnScanContinue = Utils.findRequiredViewAsType(source, R.id.bttnScan_Continue, "field 'm_bttnScanContinue'", Button.class);
    target.m_vwItems = Utils.findRequiredView(source, R.id.Scan_vwItems, "field 'm_vwItems'");
    target.vwBack = Utils.findRequiredView(source, R.id.Scan_vwBack, "field 'vwBack'");
    target.m_vpgItems = Utils.findRequiredViewAsType(source, R.id.Scan_Items, "field 'm_vpgItems'", ViewPager.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ScanBarcode2Activity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_txtScanHint1 = null;
    target.m_txtScanHint2 = null;
    target.m_txtPermissionHint = null;
    target.m_bttnScanContinue = null;
    target.m_vwItems = null;
    target.vwBack = null;
    target.m_vpgItems = null;
    target.contentFrame = null;
  }
}
