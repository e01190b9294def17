/*
 * Binds StartActivity's skip view, screen view and advert image to views found in a source view,
 * and nulls them all on unbind.
 */
package shop.hmall.hmall;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StartActivity_ViewBinding implements Unbinder {
    private StartActivity target;

    /**
     * With no source given, the activity window's decor view is searched.
     */
    public StartActivity_ViewBinding(StartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StartActivity_ViewBinding(StartActivity target, View source) {
        this.target = target;

        target.vwSkip = Utils.findRequiredView(source, R.id.Start_Skip, "field 'vwSkip'");
        target.vwScreen = Utils.findRequiredView(source, R.id.activity_start, "field 'vwScreen'");
        target.imgAdv = Utils.findRequiredViewAsType(source, R.id.Start_Adv, "field 'imgAdv'", ImageView.class);
    }

    @Override
    public void unbind() {
        StartActivity target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vwSkip = null;
        target.vwScreen = null;
        target.imgAdv = null;
    }
}
