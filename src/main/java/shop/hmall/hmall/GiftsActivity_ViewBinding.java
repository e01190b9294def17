/*
 * Connects GiftsActivity's view fields to the views in its layout, and later clears them. The
 * one-argument constructor searches the window's decor view; the two-argument one searches any
 * root it is given. unbind nulls every field and the stored target, so calling it a second time
 * throws IllegalStateException.
 */
package shop.hmall.hmall;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GiftsActivity_ViewBinding implements Unbinder {
  private GiftsActivity target;

  @UiThread
  public GiftsActivity_ViewBinding(GiftsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftsActivity_ViewBinding(GiftsActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has the wrong type. The quoted
    // text names the field in that error.
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvPageTitle'", TextView.class);
    target.vwBack = Utils.findRequiredView(source, R.id.layout_vwBack, "field 'vwBack'");
    target.vwMemo = Utils.findRequiredView(source, R.id.Gifts_vwMemo, "field 'vwMemo'");
    target.tvMemo = Utils.findRequiredViewAsType(source, R.id.Gifts_tvMemo, "field 'tvMemo'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.Gifts_tvRule, "field 'tvRule'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.Gifts_rvList, "field 'rvList'", RecyclerView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.Gifts_btnNext, "field 'btnNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPageTitle = null;
    target.vwBack = null;
    target.vwMemo = null;
    target.tvMemo = null;
    target.tvRule = null;
    target.rvList = null;
    target.btnNext = null;
  }
}
