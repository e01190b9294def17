/*
 * One picture or video offered by the older photo picker (photoSelector): its content Uri and file
 * path, its size in bytes, its duration (0 for a picture), its MIME type, and whether it is in the
 * selection (Result).
 */
package shop.hmall.hmall.photoSelector.helper;

import android.net.Uri;

public class PhotoEntity {
    public Uri uri;
    public String path;
    public long size;
    public long duration;
    public String type = "";
    public boolean selected;
}
