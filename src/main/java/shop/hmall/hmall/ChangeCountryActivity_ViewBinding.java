/*
 * Binds seven views of ChangeCountryActivity by resource id into its fields, and clears them again
 * in unbind. Both constructors run the same lookups; the one-argument form searches the activity's
 * window decor view.
 */
package shop.hmall.hmall;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChangeCountryActivity_ViewBinding implements Unbinder {
    private ChangeCountryActivity target;

    @UiThread
    public ChangeCountryActivity_ViewBinding(ChangeCountryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeCountryActivity_ViewBinding(ChangeCountryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view is not of the given
        // class; the quoted field name appears in that error.
        target.m_imgFlag = Utils.findRequiredViewAsType(source, R.id.imgFlag, "field 'm_imgFlag'", ImageView.class);
        target.m_txtCountry = Utils.findRequiredViewAsType(source, R.id.txtCountry, "field 'm_txtCountry'", TextView.class);
        target.m_txtProvStat = Utils.findRequiredViewAsType(source, R.id.txtProvStat, "field 'm_txtProvStat'", TextView.class);
        target.m_radSC = Utils.findRequiredViewAsType(source, R.id.ChangeCountry_SC, "field 'm_radSC'", RadioButton.class);
        target.m_radEN = Utils.findRequiredViewAsType(source, R.id.ChangeCountry_EN, "field 'm_radEN'", RadioButton.class);
        target.m_btnOK = Utils.findRequiredViewAsType(source, R.id.ChangeCountry_OK, "field 'm_btnOK'", Button.class);
        // m_vwBack is looked up without a type check, so any View type fits.
        target.m_vwBack = Utils.findRequiredView(source, R.id.ChangeCountry_vwBack, "field 'm_vwBack'");
    }

    @Override
    public void unbind() {
        ChangeCountryActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.m_imgFlag = null;
        target.m_txtCountry = null;
        target.m_txtProvStat = null;
        target.m_radSC = null;
        target.m_radEN = null;
        target.m_btnOK = null;
        target.m_vwBack = null;
    }
}
