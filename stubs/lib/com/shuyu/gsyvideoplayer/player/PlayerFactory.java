/*
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.player.PlayerFactory (GSYVideoPlayer is
 * not served on Maven Central). Written from its caller, views/HMVideo: setPlayManager keeps the
 * backend class the app picks, for all players of the process.
 */
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    private static Class<?> playManager;

    public static void setPlayManager(Class<?> playManagerClass) {
        playManager = playManagerClass;
    }
}
