/*
 * Reads the device's pictures and videos from MediaStore on a background thread and sorts them
 * into albums by bucket (folder), each newest first; the albums are ordered by their newest item,
 * so album 0 is the folder with the latest picture or video. The CallBack runs on that background
 * thread when the albums are ready; stopQuery makes a running query stop without calling back.
 */
package shop.hmall.hmall.activity.PhotoSelector.Album;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shop.hmall.hmall.activity.PhotoSelector.PhotoEntity;

public class AlbumModel {

    public interface CallBack {
        void onAlbumWorkedCallBack();
    }

    private static AlbumModel instance;

    private final ArrayList<AlbumItem> albumItems = new ArrayList<>();
    private volatile boolean canRun = true;

    private AlbumModel() {
    }

    public static synchronized AlbumModel getInstance() {
        if (instance == null) instance = new AlbumModel();
        return instance;
    }

    public void query(Context context, CallBack callBack) {
        final Context appContext = context.getApplicationContext();
        canRun = true;
        new Thread(() -> {
            List<PhotoEntity> all = new ArrayList<>();
            Map<PhotoEntity, String> buckets = new LinkedHashMap<>();
            ContentResolver resolver = appContext.getContentResolver();
            queryCollection(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, all, buckets);
            queryCollection(resolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, all, buckets);
            if (!canRun) return;
            all.sort((a, b) -> Long.compare(b.time, a.time));

            Map<String, AlbumItem> byName = new LinkedHashMap<>();
            for (PhotoEntity photo : all) {
                String bucket = buckets.get(photo);
                AlbumItem album = byName.get(bucket);
                if (album == null) {
                    album = new AlbumItem(bucket, photo.uri);
                    byName.put(bucket, album);
                }
                album.photos.add(photo);
            }
            synchronized (albumItems) {
                albumItems.clear();
                albumItems.addAll(byName.values());
            }
            if (canRun && callBack != null) callBack.onAlbumWorkedCallBack();
        }).start();
    }

    private void queryCollection(ContentResolver resolver, Uri collection, List<PhotoEntity> out, Map<PhotoEntity, String> buckets) {
        String[] projection = {
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.WIDTH,
                MediaStore.MediaColumns.HEIGHT,
                MediaStore.MediaColumns.ORIENTATION,
                MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.DATE_ADDED,
                MediaStore.MediaColumns.DURATION,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
        };
        try (Cursor cursor = resolver.query(collection, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (cursor == null) return;
            while (canRun && cursor.moveToNext()) {
                Uri uri = ContentUris.withAppendedId(collection, cursor.getLong(0));
                PhotoEntity photo = new PhotoEntity(cursor.getString(1), uri, cursor.getString(3),
                        cursor.getLong(8), cursor.getInt(4), cursor.getInt(5), cursor.getInt(6),
                        cursor.getLong(7), cursor.getLong(9), cursor.getString(2));
                String bucket = cursor.getString(10);
                buckets.put(photo, bucket != null ? bucket : "");
                out.add(photo);
            }
        } catch (RuntimeException e) {
            // A provider without one of the columns or without read permission gives no items.
        }
    }

    public void stopQuery() {
        canRun = false;
    }

    public ArrayList<AlbumItem> getAlbumItems() {
        synchronized (albumItems) {
            return new ArrayList<>(albumItems);
        }
    }

    /**
     * The pictures and videos of album index, or an empty list for an index that does not exist.
     */
    public ArrayList<PhotoEntity> getCurrAlbumItemPhotos(int index) {
        synchronized (albumItems) {
            if (index < 0 || index >= albumItems.size()) return new ArrayList<>();
            return albumItems.get(index).photos;
        }
    }
}
