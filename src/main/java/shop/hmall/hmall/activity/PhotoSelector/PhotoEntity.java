/*
 * One picture or video offered for selection: its name, content Uri and path, the time it was
 * added, its pixel size and orientation, its size in bytes, its duration (0 for pictures) and its
 * MIME type. selected tells whether it is in the Result selection.
 */
package shop.hmall.hmall.activity.PhotoSelector;

import android.net.Uri;

public class PhotoEntity {
    public String name;
    public Uri uri;
    public String path;
    public long time;
    public int width;
    public int height;
    public int orientation;
    public long size;
    public long duration;
    /**
     * MIME type such as "image/jpeg" or "video/mp4"; an empty string when unknown.
     */
    public String type;
    public boolean selected;

    public PhotoEntity(String name, Uri uri, String path, long time, int width, int height,
                       int orientation, long size, long duration, String type) {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.time = time;
        this.width = width;
        this.height = height;
        this.orientation = orientation;
        this.size = size;
        this.duration = duration;
        this.type = type != null ? type : "";
        this.selected = false;
    }
}
