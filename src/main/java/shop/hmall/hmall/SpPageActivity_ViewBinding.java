/*
 * Binds SpPageActivity's @BindView fields. Each view is looked up by id in a source view and
 * assigned into the activity's fields, and unbind sets those fields back to null. The required
 * lookups fail with an exception when a view is missing or, for typed fields, is of another class.
 */
package shop.hmall.hmall;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SpPageActivity_ViewBinding implements Unbinder {
    private SpPageActivity target;

    public SpPageActivity_ViewBinding(SpPageActivity target) {
        // Uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public SpPageActivity_ViewBinding(SpPageActivity target, View source) {
        this.target = target;

        target.m_vgSpPageRoot = Utils.findRequiredViewAsType(source, R.id.SpPage_vwRoot, "field 'm_vgSpPageRoot'", ViewGroup.class);
        target.m_Scroll = Utils.findRequiredViewAsType(source, R.id.SpPage_Scroll, "field 'm_Scroll'", ScrollView.class);
        target.m_SearchText = Utils.findRequiredViewAsType(source, R.id.SpPage_SearchText, "field 'm_SearchText'", EditText.class);
        target.m_imgSearch = Utils.findRequiredViewAsType(source, R.id.SpPage_imgSearch, "field 'm_imgSearch'", ImageView.class);

        target.vwBack = Utils.findRequiredView(source, R.id.SpPage_vwBack, "field 'vwBack'");
        target.vwShare = Utils.findRequiredView(source, R.id.SpPage_vwShare, "field 'vwShare'");
    }

    @Override
    public void unbind() {
        SpPageActivity target = this.target;
        // A second unbind throws, since the target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.m_vgSpPageRoot = null;
        target.m_Scroll = null;
        target.m_SearchText = null;
        target.m_imgSearch = null;

        target.vwBack = null;
        target.vwShare = null;
    }
}
