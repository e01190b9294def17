/*
 * Holds one item's display settings: pixel size, an image URL, a video URL with its playback
 * flags, x and y spans, a display flag and a group id. There are no setters, so the public fields
 * are written directly; unset ints read as zero and unset flags as false.
 */
package shop.hmall.hmall.entity.mpage;

public class ItemParamsEntity {
    public int width;
    public int height;
    public String url;
    public String video_url;
    public boolean video;
    public boolean is_youtube;
    public boolean mute;
    public boolean autoplay;
    public int x_span;
    public int y_span;
    public boolean display;
    public int groupId;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getUrl() {
        return url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public boolean isVideo() {
        return video;
    }

    public boolean isIs_youtube() {
        return is_youtube;
    }

    public boolean isMute() {
        return mute;
    }

    public boolean isAutoplay() {
        return autoplay;
    }

    public int getX_span() {
        return x_span;
    }

    public int getY_span() {
        return y_span;
    }

    public boolean isDisplay() {
        return display;
    }

    public int getGroupId() {
        return groupId;
    }
}
