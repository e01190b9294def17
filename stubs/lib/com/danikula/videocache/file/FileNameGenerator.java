/*
 * Stand-in for AndroidVideoCache's com.danikula.videocache.file.FileNameGenerator (the library is
 * not served on Maven Central). Written from its caller, utility/VideoFileNameGenerator: it names
 * the cache file of a URL.
 */
package com.danikula.videocache.file;

public interface FileNameGenerator {

    String generate(String url);
}
