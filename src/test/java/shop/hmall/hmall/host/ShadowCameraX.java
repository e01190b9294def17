/*
 * Robolectric shadows that stand in for CameraX's camera provider and ImageCapture, together with
 * a MediaStore content provider that tests register through installMediaStore. The app obtains a
 * provider from getInstance, and binding and unbinding do nothing. takePicture writes a small JPEG
 * to the requested file and reports success on the caller's executor. An insert into MediaStore
 * returns a new item Uri whose output stream writes a real file under shared storage.
 * installMediaStore must run before the app inserts, or the resolver has no provider for that
 * authority.
 */
package shop.hmall.hmall.host;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.LifecycleCameraProviderImpl;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.Executor;

/**
 * Host part: the device camera behind CameraX, and the MediaStore that keeps the photos an app adds
 * to the gallery. The camera provider binds use cases without a camera device; ImageCapture writes
 * a JPEG to the asked file and reports it saved, as CameraX does once the sensor delivered a frame.
 */
public final class ShadowCameraX {
    private ShadowCameraX() {
    }

    /** Registers the MediaStore provider ("media"), as the system has it. */
    public static void installMediaStore() {
        // Creates the provider and registers it under the MediaStore authority on Robolectric's
        // resolver.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    @Implements(ProcessCameraProvider.class)
    public static class ShadowProcessCameraProvider {
        @Implementation
        protected static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
            // Builds a ProcessCameraProvider reflectively around a fresh
            // LifecycleCameraProviderImpl. It comes back in an already-completed future, so
            // listeners added by the app run at once.
            return Futures.immediateFuture(ReflectionHelpers.callConstructor(ProcessCameraProvider.class,
                    ReflectionHelpers.ClassParameter.from(LifecycleCameraProviderImpl.class, new LifecycleCameraProviderImpl())));
        }

        @Implementation
        protected Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
            // No camera is bound, so a caller that uses the returned Camera gets null.
            return null;
        }

        @Implementation
        protected void unbindAll() {
        }
    }

    @Implements(ImageCapture.class)
    public static class ShadowImageCapture {
        @Implementation
        protected void takePicture(ImageCapture.OutputFileOptions options, Executor executor, ImageCapture.OnImageSavedCallback callback) {
            // A 16 by 12 frame filled with one colour, which is enough to produce a decodable
            // JPEG.
            Bitmap frame = Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888);
            frame.eraseColor(0xFF336699);
            // Only file-based output options are handled, since the bytes go to options.getFile().
            try (FileOutputStream out = new FileOutputStream(options.getFile())) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                // A write failure reaches the caller of takePicture as an unchecked exception, and
                // onError is not called.
                throw new UncheckedIOException(e);
            }
            // As with CameraX, the callback runs on the executor the caller passed, and it
            // receives the file's Uri.
            executor.execute(() -> callback.onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(options.getFile()))));
        }
    }

    /** The MediaStore: an inserted item is written under external storage at its RELATIVE_PATH/DISPLAY_NAME. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Item ids start at 1000 and rise by one for each insert on this provider instance: the
         * first insert on uri gives uri/1000, the next uri/1001.
         */
        private long next = 1000;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The parent of the DCIM directory is the root of shared storage, and RELATIVE_PATH is
            // resolved against it. For example, RELATIVE_PATH "Pictures/Shop" with DISPLAY_NAME
            // "a.jpg" gives root/Pictures/Shop/a.jpg.
            File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile(); // shared storage
            // A missing RELATIVE_PATH yields a null child, which makes new File throw a
            // NullPointerException.
            File dir = new File(root, values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
            dir.mkdirs();
            File file = new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            Uri item = ContentUris.withAppendedId(uri, next++);
            // Nothing is written yet. The file is created only when the app opens an output stream
            // on the item Uri through the resolver.
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(item, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            return item;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Any update is reported as one changed row, but its values are not kept.
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The provider keeps no rows, so every query returns null.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
