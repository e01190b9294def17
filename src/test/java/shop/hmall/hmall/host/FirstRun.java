package shop.hmall.hmall.host;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import shop.hmall.hmall.R;

/**
 * Host part: what a user does on the first-run screen (SetGeoInfoActivity): picks English, a country and a
 * province through the app's own bottom-sheet pickers, types a postcode and taps OK.
 */
public final class FirstRun {
    private FirstRun() {
    }

    /** Picks English (the screen restarts itself in that language); returns the restarted screen. */
    public static Activity pickEnglish(Host host) {
        host.top().findViewById(R.id.geo_vwEN).performClick();
        return host.follow();
    }

    /** Taps the country field, then the row at countryRow; the same for the province. */
    public static void pickRegion(Activity geo, int countryRow, int provinceRow) {
        geo.findViewById(R.id.geo_etCountry).performClick();
        pickRow(countryRow);
        geo.findViewById(R.id.geo_etProvince).performClick();
        pickRow(provinceRow);
        Dialog popup = ShadowDialog.getLatestDialog();  // the region notice that follows a province
        if (popup != null && popup.isShowing()) popup.findViewById(R.id.btnOk).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types the postcode and taps OK; follows the app to the screen it goes to. */
    public static Activity save(Host host, String postcode) {
        ((TextView) host.top().findViewById(R.id.geo_etPostalCode)).setText(postcode);
        host.top().findViewById(R.id.geo_btnOk).performClick();
        return host.follow();
    }

    /** Taps a row of the bottom-sheet list that is showing. */
    public static void pickRow(int row) {
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView list = sheet.findViewById(R.id.dialog_lvItems);
        View item = list.getAdapter().getView(row, null, list);
        item.performClick();
        ShadowLooper.idleMainLooper();
    }
}
