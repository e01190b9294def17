package shop.hmall.hmall.activity.PhotoSelector;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Abstraction for a pluggable image-loading engine.
 */
public interface ImageEngine {

    /**
     * Load an image and display it on the main view ImageView.
     *
     * @param context   Context
     * @param imageUri    Image Uri
     * @param imageView ImageView
     */
    void loadPhoto(@NonNull Context context, @NonNull Uri imageUri, @NonNull ImageView imageView);

    /**
     * Load a GIF and display it on the main view ImageView.
     *
     * @param context   Context
     * @param gifUri    GIF Uri
     * @param imageView ImageView
     */
    void loadGif(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView);

    /**
     * Load a GIF as a static image (first frame) and display it on the main view ImageView.
     *
     * @param context   Context
     * @param gifUri    GIF Uri
     * @param imageView ImageView
     */
    void loadGifAsBitmap(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView);

    /**
     * Load and cache an image as a Bitmap.
     *
     * @param context   Context
     * @param imageUri    Image Uri
     * @param resizeX   Target width
     * @param resizeY   Target height
     * @return Bitmap object
     * @throws Exception Operation failure
     */
    Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri imageUri,
                          int resizeX, int resizeY) throws Exception;
}
