package shop.hmall.hmall.host;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;

/**
 * Host part: Google Play services is not on a Robolectric device, so its fused location client never answers.
 * This shadow hands the app a FusedLocationProviderClient whose getLastLocation() completes, as the SDK's does,
 * with the device's last known location (Robolectric's LocationManager: fused, then GPS, then network; null
 * when it has none). Other calls fail their Task. Set a location with shadowOf(locationManager).simulateLocation.
 */
@Implements(LocationServices.class)
public class ShadowLocationServices {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return client(activity);
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return client(context);
    }

    private static FusedLocationProviderClient client(Context context) {
        LocationManager manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getLastLocation":
                            return Tasks.forResult(lastKnown(manager));
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return "FusedLocationProviderClient (host part)";
                        default:
                            return Task.class.isAssignableFrom(method.getReturnType())
                                    ? Tasks.forException(new UnsupportedOperationException(method.getName()))
                                    : null;
                    }
                });
    }

    @SuppressWarnings("MissingPermission")
    private static Location lastKnown(LocationManager manager) {
        for (String provider : new String[]{LocationManager.FUSED_PROVIDER, LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) return location;
        }
        return null;
    }
}
