/*
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.player.IjkPlayerManager (GSYVideoPlayer
 * is not served on Maven Central). Its caller, views/HMVideo, only names the class to pick the
 * IJK playback backend through PlayerFactory; the stand-in player decodes nothing, so the class
 * has no members.
 */
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
}
