/*
 * Reads a media file's duration in milliseconds with MediaMetadataRetriever and turns a
 * millisecond count into elapsed-time text, showing anything under a second as one second.
 */
package shop.hmall.hmall.photoSelector.helper;

import android.media.MediaMetadataRetriever;
import android.text.format.DateUtils;

import java.io.IOException;

public class DurationUtils {

  public static long getDuration(String path) throws IOException {
    MediaMetadataRetriever metadataRetriever = null;
    try {
      metadataRetriever = new MediaMetadataRetriever();
      metadataRetriever.setDataSource(path);
      return Long.parseLong(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
    } catch (Exception e) {
      // ignore
    } finally {
      if (metadataRetriever != null) {
        metadataRetriever.release();
      }
    }
    return 0;
  }

  public static String format(long duration) {
    long second = duration / 1000;
    // Durations below 1000 ms, for example 400, give second 0 and are shown as one second rather
    // than zero.
    if (second == 0) {
      second++;
    }
    return DateUtils.formatElapsedTime(second);
  }
}
