/*
 * Stand-in for the YouTube Android Player API's YouTubeInitializationResult (the API is not served
 * on Maven Central). It is the failure that YouTubePlayer.OnInitializedListener receives; the
 * stand-in YouTubePlayerView reports SERVICE_MISSING, the one outcome it has.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
