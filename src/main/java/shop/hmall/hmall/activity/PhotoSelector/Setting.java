/*
 * Limits and tools of the photo selection, shared by the gallery, the system picker and the
 * preview screen: at most count items, each under maxSize bytes, with pictures drawn by
 * imageEngine.
 */
package shop.hmall.hmall.activity.PhotoSelector;

public class Setting {
    /**
     * Most items that can be selected at once.
     */
    public static int count = 9;
    /**
     * Size limit in bytes for a selected item: 100 MB.
     */
    public static long maxSize = 100L * 1024 * 1024;
    public static ImageEngine imageEngine = new GlideImageEngine();

    private Setting() {
    }
}
