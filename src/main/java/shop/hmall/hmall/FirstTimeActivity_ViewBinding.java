/*
 * Assigns three views of FirstTimeActivity to its fields by resource id, failing if a view is
 * missing, and sets them back to null on unbind.
 */
package shop.hmall.hmall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FirstTimeActivity_ViewBinding implements Unbinder {
  private FirstTimeActivity target;

  public FirstTimeActivity_ViewBinding(FirstTimeActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public FirstTimeActivity_ViewBinding(FirstTimeActivity target, View source) {
    this.target = target;

    target.m_vwLogo = Utils.findRequiredView(source, R.id.vwLogo, "field 'm_vwLogo'");
    target.m_txtVersion = Utils.findRequiredViewAsType(source, R.id.txtVersion, "field 'm_txtVersion'", TextView.class);
    target.m_imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'm_imgLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    FirstTimeActivity target = this.target;
    // target is nulled by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_vwLogo = null;
    target.m_txtVersion = null;
    target.m_imgLogo = null;
  }
}
