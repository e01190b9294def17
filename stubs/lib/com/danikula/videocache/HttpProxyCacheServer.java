/*
 * Stand-in for AndroidVideoCache's com.danikula.videocache.HttpProxyCacheServer (the library is not
 * served on Maven Central). Written from its callers (utility/VideoApplication builds it with
 * Builder, maxCacheSize, fileNameGenerator and build; adapter/mpage/BindViewAnimation asks
 * getProxyUrl and isCached). It runs no local proxy and caches nothing: a URL counts as cached
 * only when a file named by the FileNameGenerator lies in the cache folder (the app's cache dir,
 * "video-cache"); getProxyUrl then gives that file's URI, else the original URL, so playback
 * goes straight to the source. maxCacheSize is kept but, as nothing is written, never reached.
 */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;

public class HttpProxyCacheServer {

    private final File cacheRoot;
    private final long maxCacheSize;
    private final FileNameGenerator fileNameGenerator;

    private HttpProxyCacheServer(Builder builder) {
        this.cacheRoot = builder.cacheRoot;
        this.maxCacheSize = builder.maxCacheSize;
        this.fileNameGenerator = builder.fileNameGenerator;
    }

    public String getProxyUrl(String url) {
        return isCached(url) ? Uri.fromFile(cacheFile(url)).toString() : url;
    }

    public boolean isCached(String url) {
        return cacheFile(url).isFile();
    }

    private File cacheFile(String url) {
        String name = fileNameGenerator != null ? fileNameGenerator.generate(url) : ProxyCacheUtils.computeMD5(url);
        return new File(cacheRoot, name);
    }

    public static final class Builder {

        private final File cacheRoot;
        private long maxCacheSize;
        private FileNameGenerator fileNameGenerator;

        public Builder(Context context) {
            this.cacheRoot = new File(context.getApplicationContext().getCacheDir(), "video-cache");
        }

        public Builder maxCacheSize(long maxSize) {
            this.maxCacheSize = maxSize;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
