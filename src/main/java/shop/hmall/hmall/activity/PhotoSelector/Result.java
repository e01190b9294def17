/*
 * The current photo selection, shared by the gallery, the system picker and the preview screen.
 * Adding marks an item selected and removing unmarks it; adding fails once Setting.count items
 * are held.
 */
package shop.hmall.hmall.activity.PhotoSelector;

import android.net.Uri;

import java.util.ArrayList;

public class Result {
    public static final ArrayList<PhotoEntity> photos = new ArrayList<>();

    private Result() {
    }

    /**
     * Returns 0 when the item was added, -1 when the selection is full.
     */
    public static int addPhoto(PhotoEntity photo) {
        if (photos.size() >= Setting.count) {
            return -1;
        }
        photo.selected = true;
        if (!photos.contains(photo)) photos.add(photo);
        return 0;
    }

    public static void removePhoto(PhotoEntity photo) {
        photo.selected = false;
        photos.remove(photo);
    }

    public static void clear() {
        for (PhotoEntity photo : photos) {
            photo.selected = false;
        }
        photos.clear();
    }

    public static int count() {
        return photos.size();
    }

    /** A photo's place in the selection, 1 for the first ("0" when it is not in it). */
    public static String getSelectorNumber(PhotoEntity photo) {
        return String.valueOf(photos.indexOf(photo) + 1);
    }

    public static boolean isEmpty() {
        return photos.isEmpty();
    }

    public static Uri getPhotoUri(int index) {
        return photos.get(index).uri;
    }

    public static String getPhotoType(int index) {
        return photos.get(index).type;
    }
}
