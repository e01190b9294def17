/*
 * Describes a viewfinder: its framing rectangle, its size and a setup hook.
 */
package zxing.barcodescanner.barcodecore;

import android.graphics.Rect;

public interface IViewFinder {
    public Rect getFramingRect();
    public int getWidth();
    public int getHeight();
    public void setupViewFinder();
}
