/*
 * Looks up ItemDetailPageActivity's back, title and share views by id under a root view, assigns
 * them to its fields, and clears those fields on unbind.
 */
package shop.hmall.hmall;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ItemDetailPageActivity_ViewBinding implements Unbinder {
  private ItemDetailPageActivity target;

  public ItemDetailPageActivity_ViewBinding(ItemDetailPageActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ItemDetailPageActivity_ViewBinding(ItemDetailPageActivity target, View source) {
    this.target = target;

    // findRequiredView throws, naming the field, when the id is absent from the source view.
    target.vwBack = Utils.findRequiredView(source, R.id.layout_vwBack, "field 'vwBack'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.vwShare = Utils.findRequiredView(source, R.id.layout_vwShare, "field 'vwShare'");
  }

  @Override
  public void unbind() {
    ItemDetailPageActivity target = this.target;
    // unbind works once; target is nulled, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vwBack = null;
    target.tv_title = null;
    target.vwShare = null;
  }
}
