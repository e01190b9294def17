/*
 * Stand-in for the YouTube Android Player API's YouTubeBaseActivity (the API ships only as a jar
 * from Google's site; no Maven Central artifact serves it). Written from its caller, BaseYTActivity,
 * which extends it and uses only what Activity has, so it is a plain Activity.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
