package shop.hmall.hmall.host;

import android.graphics.Bitmap;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host part: the Maps SDK makes marker icons through Google Play services' maps module, which a Robolectric
 * device lacks, so fromBitmap fails with "IBitmapDescriptorFactory is not initialized". This shadow hands back a
 * descriptor that wraps the bitmap, as the SDK does. The map itself (getMapAsync's callback) still never comes.
 */
@Implements(BitmapDescriptorFactory.class)
public class ShadowBitmapDescriptorFactory {

    @Implementation
    protected static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(ObjectWrapper.wrap(bitmap));
    }
}
