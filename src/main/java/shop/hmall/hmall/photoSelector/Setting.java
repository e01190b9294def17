/*
 * Limits of the older photo picker's selection (photoSelector): at most count photos, under maxSize
 * bytes together, drawn by imageEngine (the app's Glide engine).
 */
package shop.hmall.hmall.photoSelector;

import shop.hmall.hmall.activity.PhotoSelector.GlideImageEngine;
import shop.hmall.hmall.activity.PhotoSelector.ImageEngine;

public class Setting {
    public static int count = 9;
    public static long maxSize = 100L * 1024 * 1024;
    public static ImageEngine imageEngine = new GlideImageEngine();

    private Setting() {
    }
}
