/*
 * Application subclass that lazily creates one shared video caching proxy and hands it out through
 * getProxy. The proxy is built on the first request, capped at 1 GiB, and names its files with
 * VideoFileNameGenerator.
 */
package shop.hmall.hmall.utility;

import android.app.Application;
import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

public class VideoApplication extends Application {

    private HttpProxyCacheServer proxy;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public static HttpProxyCacheServer getProxy(Context context) {
        // The cast requires this class to be the app's registered Application.
        VideoApplication app = (VideoApplication) context.getApplicationContext();
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer.Builder(this)
                .maxCacheSize(1024L * 1024L * 1024L)
                .fileNameGenerator(new VideoFileNameGenerator())
                .build();
    }
}
