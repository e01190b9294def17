/*
 * Creates one NetworkMonitoringUtil at process start on the application context, checks the
 * network state once, then registers its network callbacks.
 */
package shop.hmall.hmall.networkMonitor;

import android.app.Application;

public class NetworkMonitoringApplication extends Application {

    public NetworkMonitoringUtil mNetworkMonitoringUtil;

    @Override
    public void onCreate() {
        super.onCreate();
        mNetworkMonitoringUtil = new NetworkMonitoringUtil(getApplicationContext());
        mNetworkMonitoringUtil.checkNetworkState();
        mNetworkMonitoringUtil.registerNetworkCallbackEvents();
    }
}
