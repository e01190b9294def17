/*
 * The older photo picker's selection (photoSelector). Adding marks a photo selected and fails once
 * Setting.count photos are held; a photo's selector number is its place in the selection (1 for
 * the first), "0" when it is not in it.
 */
package shop.hmall.hmall.photoSelector;

import java.util.ArrayList;

import shop.hmall.hmall.photoSelector.helper.PhotoEntity;

public class Result {
    public static final ArrayList<PhotoEntity> photos = new ArrayList<>();

    private Result() {
    }

    /**
     * Returns 0 when the photo was added, -1 when the selection is full.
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

    public static int count() {
        return photos.size();
    }

    public static String getSelectorNumber(PhotoEntity photo) {
        return String.valueOf(photos.indexOf(photo) + 1);
    }
}
