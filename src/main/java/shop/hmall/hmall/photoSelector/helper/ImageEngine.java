/*
 * Lets callers load a photo, an animated GIF or a GIF's still frame into an ImageView, and fetch a
 * bitmap bounded by a maximum width and height.
 */
package shop.hmall.hmall.photoSelector.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadPhoto(Context context, Uri uri, ImageView imageView);

    void loadGif(Context context, Uri uri, ImageView imageView);

    void loadGifAsBitmap(Context context, Uri uri, ImageView imageView);

    Bitmap getCacheBitmap(Context mContext, Uri uri, int maxWidth, int maxHeight) throws Exception;
}
