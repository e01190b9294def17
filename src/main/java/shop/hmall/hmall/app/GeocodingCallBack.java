/*
 * Delivers a geocoding result through CallBack, or reports failure with no details through
 * CallBackFail.
 */
package shop.hmall.hmall.app;

import com.lorsavo.hmall.iface.GeocodingData;

public interface GeocodingCallBack {
    void CallBack(GeocodingData iObject);
    void CallBackFail();
}
