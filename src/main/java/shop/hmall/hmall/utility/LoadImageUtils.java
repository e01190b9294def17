/*
 * Loads remote images into ImageViews through Glide or Picasso and offers a few in-memory Bitmap
 * helpers. Most loaders first pass the given path through HostCall.getImageURL; the imageByFullURL
 * methods and loadGifImageFullURL load the url as given. Each loader wraps its request in a try
 * that logs any Throwable under TAG, so a failure to start a load never reaches the caller.
 * Download failures are not thrown; they show mask_not_found wherever an error drawable is set.
 * resizeImage and getResizedBitmap work on Bitmaps directly and do not use the loaders.
 */
package shop.hmall.hmall.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.squareup.picasso.Picasso;

import shop.hmall.hmall.R;
import shop.hmall.hmall.hostcall.HostCall;

public class LoadImageUtils {

    private static final String TAG = "LoadImageUtils";

    /**
     * No placeholder is set, so the view keeps its earlier content until the image or
     * mask_not_found arrives. The catch only sees errors thrown while starting the request, not
     * download failures.
     */
    public static void thumbnail(Context context, String url, ImageView ivImage) {
        String imageUrl = HostCall.getImageURL(url);
        try {
            Picasso.with(context).load(imageUrl).error(R.drawable.mask_not_found).into(ivImage);
        } catch (Throwable t) {
            Log.e(TAG, "thumbnail: " + t.getMessage());
        }

    }

    /**
     * Same request as thumbnail, plus mask_image_loading shown while the download runs.
     */
    public static void thumbnailPicasso(Context context, String url, ImageView ivImage) {
        String imageUrl = HostCall.getImageURL(url);
        try {
            Picasso.with(context).load(imageUrl).error(R.drawable.mask_not_found).placeholder(R.drawable.mask_image_loading).into(ivImage);
        } catch (Throwable t) {
            Log.e(TAG, "thumbnailPicasso: " + t.getMessage());
        }
    }

    /**
     * Glide counterpart of thumbnailPicasso. The order of the error and placeholder calls does not
     * matter, because each one only sets an option on the request.
     */
    public static void thumbnailGlide(Context context, String url, ImageView ivImage) {
        String imageUrl = HostCall.getImageURL(url);
        try {
            Glide.with(context).load(imageUrl)
                    .error(R.drawable.mask_not_found)
                    .placeholder(R.drawable.mask_image_loading)
                    .into(ivImage);
        } catch (Throwable t) {
            Log.e(TAG, "thumbnailGlide: " + t.getMessage());
        }
    }

    /**
     * Same Glide request as thumbnailGlide and fullImageGlide. Each method builds its own request,
     * so changing one leaves the others as they are.
     */
    public static void loadImage(Context context, String url, ImageView ivImage) {
        String imageUrl = HostCall.getImageURL(url);
        try {
            Glide.with(context).load(imageUrl)
                    .placeholder(R.drawable.mask_image_loading)
                    .error(R.drawable.mask_not_found)
                    .into(ivImage);
        } catch (Throwable t) {
            Log.e(TAG, "loadImage: " + t.getMessage());
        }

    }

    public static void fullImage(Context context, String url, ImageView ivImage) {
        String imageUrl = HostCall.getImageURL(url);
        try {
            Picasso.with(context).load(imageUrl).error(R.drawable.mask_not_found).into(ivImage);
        } catch (Throwable t) {
            Log.e(TAG, "fullImage: " + t.getMessage());
        }
    }

    public static void fullImagePicasso(Context context, String url, ImageView ivImage) {
        String imageUrl = HostCall.getImageURL(url);
        try {
            Picasso.with(context).load(imageUrl)
                    .error(R.drawable.mask_not_found)
                    .placeholder(R.drawable.mask_image_loading)
                    .into(ivImage);
        } catch (Throwable t) {
            Log.e(TAG, "fullImagePicasso: " + t.getMessage());
        }

    }

    public static void fullImageGlide(Context context, String url, ImageView ivImage) {
        String imageUrl = HostCall.getImageURL(url);
        try {
            Glide.with(context).load(imageUrl)
                    .placeholder(R.drawable.mask_image_loading)
                    .error(R.drawable.mask_not_found)
                    .into(ivImage);
        } catch (Throwable t) {
            Log.e(TAG, "fullImageGlide: " + t.getMessage());
        }

    }

    /**
     * resize(680, 0) asks Picasso for width 680 and leaves height 0 for Picasso to fill in so the
     * aspect ratio is kept. For example, a 1360x4000 image is decoded at 680x2000.
     */
    public static void longImage(Context context, String url, ImageView ivImage) {
        String imageUrl = HostCall.getImageURL(url);
        try {
            Picasso.with(context).load(imageUrl).resize(680,0).into(ivImage);
        } catch (Throwable t) {
            Log.e(TAG, "longImage: " + t.getMessage());
        }
    }

    /**
     * Identical to longImage. No error or placeholder drawable is set, so a failed load leaves the
     * view's earlier content.
     */
    public static void longImagePicasso(Context context, String url, ImageView ivImage) {
        String imageUrl = HostCall.getImageURL(url);
        try {
            Picasso.with(context).load(imageUrl).resize(680,0).into(ivImage);
        } catch (Throwable t) {
            Log.e(TAG, "longImagePicasso: " + t.getMessage());
        }
    }

    /**
     * Unlike the Picasso long-image loaders, Glide is given no size here, so it sizes the image
     * from the target view.
     */
    public static void longImageGlide(Context context, String url, ImageView ivImage) {
        String imageUrl = HostCall.getImageURL(url);
        try {
            Glide.with(context).load(imageUrl).into(ivImage);
        } catch (Throwable t) {
            Log.e(TAG, "longImageGlide: " + t.getMessage());
        }
    }

    public static void dealCoverImage(Context context, String url, ImageView ivImage) {
        String imageUrl = HostCall.getImageURL(url);
        try {
            // override(320, 320) makes Glide decode to that size instead of the view's measured
            // size. No placeholder is set.
            Glide.with(context).load(imageUrl)
                    .apply(new RequestOptions().override(320, 320))
                    .error(R.drawable.mask_not_found)
                    .into(ivImage);
        } catch (Throwable t) {
            Log.e(TAG, "dealCoverImage: " + t.getMessage());
        }
    }

    public static void dealThumbnail(Context context, String url, ImageView ivImage) {
        // A null or empty url hides the view with GONE and starts no load, so the view takes no
        // layout space. Otherwise the image is loaded at 400x400 and the view is made visible.
        if (null != url && !url.isEmpty()) {
            String imageUrl = HostCall.getImageURL(url);
            try {
                Glide.with(context).load(imageUrl)
                        .apply(new RequestOptions().override(400, 400))
                        .error(R.drawable.mask_not_found)
                        .into(ivImage);
                // This runs only if starting the request did not throw. If it did throw, the view
                // keeps its previous visibility, which may still be GONE from an earlier empty
                // url.
                ivImage.setVisibility(View.VISIBLE);
            } catch (Throwable t) {
                Log.e(TAG, "dealThumbnail: " + t.getMessage());
            }
        } else {
            ivImage.setVisibility(View.GONE);
        }
    }

    /**
     * dealBadgeImage and dealBadge issue the same Picasso request as thumbnail.
     */
    public static void dealBadgeImage(Context context, String url, ImageView ivImage) {
        String imageUrl = HostCall.getImageURL(url);
        try {
            Picasso.with(context).load(imageUrl).error(R.drawable.mask_not_found).into(ivImage);
        } catch (Throwable t) {
            Log.e(TAG, "dealBadgeImage: " + t.getMessage());
        }
    }

    public static void dealBadge(Context context, String url, ImageView ivImage) {
        String imageUrl = HostCall.getImageURL(url);
        try {
            Picasso.with(context).load(imageUrl).error(R.drawable.mask_not_found).into(ivImage);
        } catch (Throwable t) {
            Log.e(TAG, "dealBadge: " + t.getMessage());
        }

    }

    /**
     * Skips HostCall.getImageURL and loads url as given, so callers must pass a complete address.
     */
    public static void imageByFullURL(Context context, String url, ImageView ivImage) {
        try {
            Picasso.with(context).load(url).error(R.drawable.mask_not_found).into(ivImage);
        } catch (Throwable t) {
            Log.e(TAG, "imageByFullURL: " + t.getMessage());
        }

    }

    public static void imageByFullURLGlide(Context context, String url, ImageView ivImage) {
        try {
            Glide.with(context).load(url)
                    .error(R.drawable.mask_not_found)
                    .into(ivImage);
        } catch (Throwable t) {
            Log.e(TAG, "imageByFullURLGlide: " + t.getMessage());
        }

    }

    public static void imageByFullURLPicasso(Context context, String url, ImageView ivImage) {
        try {
            Picasso.with(context).load(url).error(R.drawable.mask_not_found).into(ivImage);
        } catch (Throwable t) {
            Log.e(TAG, "imageByFullURLPicasso: " + t.getMessage());
        }
    }

    /**
     * Shrinks image to fit inside maxWidth x maxHeight while keeping its aspect ratio. It never
     * enlarges, and it returns the same Bitmap object when either limit is not positive or the
     * image already fits.
     */
    public static Bitmap resizeImage(Bitmap image, int maxWidth, int maxHeight) {
        if (maxWidth <= 0 || maxHeight <= 0) {
            return image;
        }
        double newWidth, newHeight;
        int width = image.getWidth();
        int height = image.getHeight();
        if (width <= maxWidth && height <= maxHeight) {
            newWidth = width;
            newHeight = height;
        } else {
            // Comparing the two aspect ratios picks the limiting side. For 1000x500 into 400x400,
            // ratioBitmap 2.0 is not below ratioMax 1.0, so width becomes 400 and height 400/2.0 =
            // 200. For 300x600, 0.5 < 1.0, so height becomes 400 and width 200.
            double ratioBitmap = (double) width / (double) height;
            double ratioMax = (double) maxWidth / (double) maxHeight;
            if (ratioBitmap < ratioMax) {
                newHeight = maxHeight;
                newWidth = newHeight * ratioBitmap;
            } else {
                newWidth = maxWidth;
                newHeight = newWidth / ratioBitmap;
            }
            // The int casts truncate, so a computed 133.7 becomes 133. Passing false for filter
            // gives unfiltered scaling.
            image = Bitmap.createScaledBitmap(image, (int) newWidth, (int) newHeight, false);
        }
        return image;
    }

    /**
     * context is final so the anonymous target below can read its resources.
     */
    public static void loadImageWithCorners(final Context context, String url, ImageView imageView) {
        String imageUrl = HostCall.getImageURL(url);
        try {
            // asBitmap makes Glide deliver a Bitmap, which setResource needs to build the
            // RoundedBitmapDrawable. centerCrop fills the view before the corners are rounded.
            Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .centerCrop()
                    .error(R.drawable.mask_not_found)
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable target = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            // The radius is a raw pixel value, not converted from dp, so the
                            // rounding looks smaller on denser screens.
                            target.setCornerRadius(8);
                            // view is the ImageView held by BitmapImageViewTarget, the imageView
                            // passed in.
                            view.setImageDrawable(target);
                        }
                    });
        } catch (Throwable t) {
            Log.e(TAG, "loadImageWithCorners: " + t.getMessage());
        }

    }

    /**
     * Scales bm to exactly newWidth x newHeight and ignores aspect ratio. For example, 200x100 to
     * 100x100 gives scale factors 0.5 and 1.0.
     */
    public static Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight) {
        Bitmap resizedBitmap = null;
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // CREATE A MATRIX FOR THE MANIPULATION
        try {
            Matrix matrix = new Matrix();
            // RESIZE THE BIT MAP
            matrix.postScale(scaleWidth, scaleHeight);
            // "RECREATE" THE NEW BITMAP
            resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
            // The source is recycled once the copy exists, so callers must not draw or reuse bm
            // afterwards. If createBitmap throws, null is returned and bm is left unrecycled.
            if (resizedBitmap != bm) {
                bm.recycle();
            }
        } catch (Exception ex) {
            resizedBitmap = null;
        }
        return resizedBitmap;
    }

    public static void loadGifImageFullURL(Context context, String url, ImageView ivImage) {
        try {
            // asGif makes Glide decode an animated GIF. The url is used as given, and no error
            // drawable is set.
            Glide.with(context)
                    .asGif()
                    .load(url)
                    .into(ivImage);
        } catch (Throwable t) {
            Log.e(TAG, "loadGifImageFullURL: " + t.getMessage());
        }
    }

    /**
     * Returns the lower-cased text after the last dot. "photo.JPG" gives "jpg", while ".gif" (dot
     * at index 0) and "photo" (no dot) give an empty string. A null s throws.
     */
    public static String getFileExtension(String s) {
        String sExtension = "";
        int dotIndex = s.lastIndexOf(".");
        if (dotIndex > 0) {
            sExtension = s.substring(dotIndex + 1).toLowerCase();
        }
        return sExtension;
    }
}
