/*
 * A color as the page settings send it: {"color": 4278190335} (an ARGB number),
 * {"color": "0x00df0"} (hex text) or {"color": "#RRGGBB"}. getColor turns any of them into an
 * Android color int and throws on text it cannot read.
 */
package shop.hmall.hmall.entity.mpage;

import android.graphics.Color;

public class ColorEntity {
    /**
     * Kept as text: numbers above Integer.MAX_VALUE, such as 4278190335 (opaque blue), do not fit
     * an int field.
     */
    public String color;

    public int getColor() {
        String sColor = color.trim();
        if (sColor.startsWith("#"))
            return Color.parseColor(sColor);
        // Example: 4278190335 is 0xFF0000FF, which becomes the int -16776961.
        return (int) (long) Long.decode(sColor);
    }
}
