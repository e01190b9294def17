/*
 * Reads a media file's duration in milliseconds with MediaMetadataRetriever and formats a
 * millisecond count as elapsed time, raising any value under one second to one second.
 */
package shop.hmall.hmall.utility;

import android.media.MediaMetadataRetriever;
import android.text.format.DateUtils;

import java.io.IOException;

public class DurationUtils {

    /**
     * Any failure returns 0, including a bad source or a missing duration key, where
     * parseLong(null) throws. The finally block still releases the retriever on that early return.
     */
    public static long getDuration(String mUrl) throws IOException {

        long duration = 0;
        MediaMetadataRetriever mmr = null;
        try {
            mmr = new MediaMetadataRetriever();
            mmr.setDataSource(mUrl);// video address
            duration = Long.parseLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return 0;
        } finally {
            if (mmr != null) {
                mmr.release();
            }
        }
        return duration;
    }

    public static String format(long milliseconds) {
        long seconds = milliseconds / 1000;
        // Values from 0 to 999 ms round down to 0 seconds and are shown as 1 second, so 500 gives
        // "00:01". 125000 gives 125 seconds, which formats as "02:05".
        if (seconds == 0) seconds = 1;

        return DateUtils.formatElapsedTime(seconds);
    }

}
