/*
 * Holds whether the device has a network connection, as LiveData that screens observe
 * (BaseYTActivity). NetworkMonitoringUtil sets it on each change it sees.
 */
package shop.hmall.hmall.networkMonitor;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class NetworkStateManager {
    private static NetworkStateManager instance;
    private final MutableLiveData<Boolean> activeNetworkStatus = new MutableLiveData<>();

    public static synchronized NetworkStateManager getInstance() {
        if (instance == null) {
            instance = new NetworkStateManager();
        }
        return instance;
    }

    /** Called from the network callback thread or the main thread. */
    public void setNetworkConnectivityStatus(boolean connected) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            activeNetworkStatus.setValue(connected);
        } else {
            activeNetworkStatus.postValue(connected);
        }
    }

    public LiveData<Boolean> getNetworkConnectivityStatus() {
        return activeNetworkStatus;
    }
}
