/*
 * How an order's status is shown: its name and its text colour, a "#RRGGBB" or "#AARRGGBB"
 * string that getFontColor turns into a colour int (black when missing or not a colour).
 */
package com.lorsavo.hmall.iface.entity;

import android.graphics.Color;

public class OrderStatusDisplay {
    public String status_name;
    public String font_color;

    public String getStatus_name() {
        return this.status_name;
    }

    public int getFontColor() {
        try {
            return Color.parseColor(this.font_color);
        } catch (RuntimeException e) {
            return Color.BLACK;
        }
    }
}
