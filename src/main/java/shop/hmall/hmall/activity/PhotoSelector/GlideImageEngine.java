/*
 * The ImageEngine the photo selection uses (Setting.imageEngine): it loads pictures, animated
 * GIFs and their first frames into image views, and decoded bitmaps, with Glide.
 */
package shop.hmall.hmall.activity.PhotoSelector;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import static com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade;

public class GlideImageEngine implements ImageEngine {

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri imageUri, @NonNull ImageView imageView) {
        Glide.with(context).load(imageUri).transition(withCrossFade()).into(imageView);
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(gifUri).into(imageView);
    }

    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView) {
        Glide.with(context).asBitmap().load(gifUri).into(imageView);
    }

    /**
     * Blocks until the bitmap is decoded, so it must not run on the main thread.
     */
    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri imageUri, int resizeX, int resizeY) throws Exception {
        return Glide.with(context).asBitmap().load(imageUri).submit(resizeX, resizeY).get();
    }
}
