/*
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.utils.GSYVideoType (GSYVideoPlayer is
 * not served on Maven Central). Written from its caller, views/HMVideo: enableMediaCodec switches
 * the process-wide hardware-decoding flag on.
 */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    private static boolean mediaCodec;

    public static void enableMediaCodec() {
        mediaCodec = true;
    }
}
