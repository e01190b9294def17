/*
 * Watches the device's network connection for NetworkMonitoringApplication. checkNetworkState reads
 * whether an active network with internet access exists now; registerNetworkCallbackEvents then
 * follows changes through ConnectivityManager's default network callback. The current state is kept
 * in isConnected and logged on every change.
 */
package shop.hmall.hmall.networkMonitor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import androidx.annotation.NonNull;

public class NetworkMonitoringUtil extends ConnectivityManager.NetworkCallback {
    private static final String TAG = "NetworkMonitoringUtil";

    private final ConnectivityManager mConnectivityManager;
    private boolean isConnected = false;

    public NetworkMonitoringUtil(Context context) {
        mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public void onAvailable(@NonNull Network network) {
        super.onAvailable(network);
        setConnected(true);
    }

    @Override
    public void onLost(@NonNull Network network) {
        super.onLost(network);
        setConnected(false);
    }

    /**
     * Reads the current state once: connected when the active network can reach the internet.
     */
    public void checkNetworkState() {
        try {
            Network network = mConnectivityManager.getActiveNetwork();
            NetworkCapabilities capabilities = network != null ? mConnectivityManager.getNetworkCapabilities(network) : null;
            setConnected(capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
        } catch (Exception e) {
            Log.e(TAG, "checkNetworkState: " + e.getMessage());
        }
    }

    /**
     * Follows the default network from now on; onAvailable and onLost update the state.
     */
    public void registerNetworkCallbackEvents() {
        try {
            mConnectivityManager.registerDefaultNetworkCallback(this);
        } catch (Exception e) {
            Log.e(TAG, "registerNetworkCallbackEvents: " + e.getMessage());
        }
    }

    private void setConnected(boolean connected) {
        isConnected = connected;
        NetworkStateManager.getInstance().setNetworkConnectivityStatus(connected);
        Log.i(TAG, "network connected: " + isConnected);
    }
}
