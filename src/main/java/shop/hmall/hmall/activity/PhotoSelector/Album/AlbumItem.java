/*
 * One album of the device gallery (a MediaStore bucket): its name, the Uri of its newest item as
 * cover, and its pictures and videos, newest first.
 */
package shop.hmall.hmall.activity.PhotoSelector.Album;

import android.net.Uri;

import java.util.ArrayList;

import shop.hmall.hmall.activity.PhotoSelector.PhotoEntity;

public class AlbumItem {
    public String name;
    public Uri coverImageUri;
    public final ArrayList<PhotoEntity> photos = new ArrayList<>();

    AlbumItem(String name, Uri coverImageUri) {
        this.name = name;
        this.coverImageUri = coverImageUri;
    }
}
