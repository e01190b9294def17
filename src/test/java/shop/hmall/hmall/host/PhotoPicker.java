package shop.hmall.hmall.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

/**
 * Host part: the system photo picker. The app launches it for a result (PickVisualMedia /
 * PickMultipleVisualMedia); pick() answers that request as the picker does, with a content Uri of each
 * picked file that the picker's provider serves (type, display name, size and the bytes).
 */
public final class PhotoPicker {
    public static final String AUTHORITY = "host.photopicker";
    private static final Map<String, File> FILES = new HashMap<>();
    private static final Map<String, String> TYPES = new HashMap<>();

    private PhotoPicker() {
    }

    /**
     * Answers the picker request that the activity started last with the files (several come back
     * as ClipData, as PickMultipleVisualMedia reads them); returns the first picked Uri.
     */
    public static Uri pick(Activity activity, String mimeType, File... files) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (request == null) throw new AssertionError("the app did not open the photo picker");
        Robolectric.setupContentProvider(Provider.class, AUTHORITY);
        Intent result = new Intent();
        for (File file : files) {
            Uri uri = Uri.parse("content://" + AUTHORITY + "/media/" + (FILES.size() + 1));
            FILES.put(uri.toString(), file);
            TYPES.put(uri.toString(), mimeType);
            // the bytes, as the picker's provider streams them (Robolectric's resolver reads registered streams)
            shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> {
                try {
                    return new FileInputStream(file);
                } catch (FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            if (result.getClipData() == null) result.setData(uri).setClipData(ClipData.newRawUri(null, uri));
            else result.getClipData().addItem(new ClipData.Item(uri));
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        return result.getData();
    }

    /** The picker's provider of the picked files. */
    public static final class Provider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return TYPES.get(uri.toString());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            File file = FILES.get(uri.toString());
            if (file == null) return null;
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[]{file.getName(), file.length()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File file = FILES.get(uri.toString());
            if (file == null) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
