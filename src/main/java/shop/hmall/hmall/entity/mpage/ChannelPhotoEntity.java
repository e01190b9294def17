/*
 * The photo settings of an mpage channel (channel.photo JSON): besides the header and footer photos
 * that HeaderFooterPhotoEntity reads, a background color and a section line color. Each color may
 * come as a nested object, as a JSON string of one, or as a bare value, so both are kept as JSON
 * elements and read on demand.
 */
package shop.hmall.hmall.entity.mpage;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class ChannelPhotoEntity {
    public JsonElement color;
    public JsonElement sec_line_color;

    /**
     * The background color; a missing or unreadable color throws, so callers keep their current
     * background.
     */
    public int getColor() {
        if (color.isJsonObject())
            return new Gson().fromJson(color, ColorEntity.class).getColor();
        String sColor = color.getAsString().trim();
        if (sColor.startsWith("{"))
            return new Gson().fromJson(sColor, ColorEntity.class).getColor();
        ColorEntity entity = new ColorEntity();
        entity.color = sColor;
        return entity.getColor();
    }

    /**
     * The section line color as JSON text of a ColorEntity, or null when absent. A bare value is
     * wrapped, so 4278190335 gives {"color":"4278190335"}.
     */
    public String getSec_line_color() {
        if (sec_line_color == null || sec_line_color.isJsonNull())
            return null;
        if (!sec_line_color.isJsonPrimitive())
            return sec_line_color.toString();
        String sColor = sec_line_color.getAsString().trim();
        if (sColor.startsWith("{"))
            return sColor;
        JsonObject wrapped = new JsonObject();
        wrapped.addProperty("color", sColor);
        return wrapped.toString();
    }
}
