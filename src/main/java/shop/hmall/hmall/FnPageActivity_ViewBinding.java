/*
 * Binds the views of the FnPageActivity layout to that activity's fields, and clears them again
 * later. Each field is looked up by resource id in a source view and, where a specific widget type
 * is needed, cast to that type. A missing required view throws rather than leaving the field null.
 * The binding keeps the activity so that unbind can null every field once.
 */
package shop.hmall.hmall;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class FnPageActivity_ViewBinding implements Unbinder {
  private FnPageActivity target;

  /**
   * Uses the window's decor view as the source, so the activity's content view must already be set
   * before this runs.
   */
  public FnPageActivity_ViewBinding(FnPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in this order, so the first required id missing from the source stops the
   * constructor and leaves the later fields unset.
   */
  public FnPageActivity_ViewBinding(FnPageActivity target, View source) {
    this.target = target;

    target.m_vwTopBar = Utils.findRequiredView(source, R.id.FnPage_vwTop, "field 'm_vwTopBar'");
    target.m_vwTop1 = Utils.findRequiredView(source, R.id.FnPage_vwTop1, "field 'm_vwTop1'");
    target.m_vwTop2 = Utils.findRequiredView(source, R.id.FnPage_vwTop2, "field 'm_vwTop2'");
    target.vwClear = Utils.findRequiredView(source, R.id.FnPage_vwClear, "field 'vwClear'");
    target.m_vwMask = Utils.findRequiredView(source, R.id.FnPage_vwMask, "field 'm_vwMask'");
    target.m_vgHotWords = Utils.findRequiredViewAsType(source, R.id.Dir_vwHotWords, "field 'm_vgHotWords'", ViewGroup.class);
    target.m_Tabs = Utils.findRequiredViewAsType(source, R.id.FnPage_Tabs, "field 'm_Tabs'", TabLayout.class);
    target.imgSwitchAppType = Utils.findRequiredViewAsType(source, R.id.FnPage_imgSwitchAppType, "field 'imgSwitchAppType'", ImageView.class);
    target.imgScan = Utils.findRequiredViewAsType(source, R.id.FnPage_imgScan, "field 'imgScan'", ImageView.class);
    target.m_vgHistoryWords = Utils.findRequiredViewAsType(source, R.id.FnPage_vwHistoryWords, "field 'm_vgHistoryWords'", ViewGroup.class);
    target.m_edtSearch = Utils.findRequiredViewAsType(source, R.id.FnPage_Search, "field 'm_edtSearch'", EditText.class);
    target.txtAppType = Utils.findRequiredViewAsType(source, R.id.FnPage_txtAppType, "field 'txtAppType'", TextView.class);
    target.txtClearHisSearch = Utils.findRequiredViewAsType(source, R.id.FnPage_txtClearHisSearch, "field 'txtClearHisSearch'", TextView.class);
    target.m_vpPages = Utils.findRequiredViewAsType(source, R.id.FnPage_vpPages, "field 'm_vpPages'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FnPageActivity target = this.target;
    // A second unbind call finds the stored target already null and throws rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so this binding no longer holds the activity while its
    // fields are being nulled.
    this.target = null;

    target.m_vwTopBar = null;
    target.m_vwTop1 = null;
    target.m_vwTop2 = null;
    target.vwClear = null;
    target.m_vwMask = null;
    target.m_vgHotWords = null;
    target.m_Tabs = null;
    target.imgSwitchAppType = null;
    target.imgScan = null;
    target.m_vgHistoryWords = null;
    target.m_edtSearch = null;
    target.txtAppType = null;
    target.txtClearHisSearch = null;
    target.m_vpPages = null;
  }
}
