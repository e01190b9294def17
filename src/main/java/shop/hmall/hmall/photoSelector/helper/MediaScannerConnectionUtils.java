/*
 * Asks the system media scanner to index files so they show up to other apps. The File and List
 * overloads pass one path at a time to the String varargs version, which uses the application
 * context.
 */
package shop.hmall.hmall.photoSelector.helper;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.util.List;

public class MediaScannerConnectionUtils {

  public static void refresh(Context context, String... paths) {
    MediaScannerConnection.scanFile(context.getApplicationContext(), paths, null, null);
  }

  public static void refresh(Context context, File... files) {
    for (File file : files) {
      refresh(context, file.getAbsolutePath());
    }
  }

  public static void refresh(Context context, List<String> paths) {
    for (String path : paths) {
      refresh(context, path);
    }
  }
}
