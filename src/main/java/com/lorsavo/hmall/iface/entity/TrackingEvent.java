/*
 * One entry in a shipment's tracking history, holding date and time strings, a location,
 * description, hint and creation time. getFormattedDate builds the display text, preferring the
 * date and time strings and falling back to createtime only when date is null.
 */
package com.lorsavo.hmall.iface.entity;

import java.util.Date;

import shop.hmall.hmall.utility.StringUtils;

public class TrackingEvent {
    public String date;
    public String time;
    public String location;
    public String description;
    public String hint;
    public Date createtime;

    public TrackingEvent() {
    }

    public String getDate() {
        return this.date;
    }

    public String getTime() {
        return this.time;
    }

    public String getLocation() {
        return this.location;
    }

    public String getDescription() {
        return this.description;
    }

    public String getHint() {
        return this.hint;
    }

    public Date getCreatetime() {
        return this.createtime;
    }

    public String getFormattedDate() {
        // The result stays empty when both date and createtime are null.
        String formattedDate = "";
        if (this.date != null) {
            // Dashes become slashes, so a date of the form yyyy-MM-dd shows as yyyy/MM/dd.
            // replaceAll takes a regex, but a lone dash matches literally.
            String cleanedDateString = this.date.replaceAll("-", "/");
            // A null time still leaves the joining space, so the result is yyyy/MM/dd followed by
            // a trailing blank.
            formattedDate = cleanedDateString + " " + (this.time != null ? this.time : "");
        } else if (this.createtime != null) {
            // This branch is reached only when date is null. Any non-null date wins over
            // createtime.
            formattedDate = StringUtils.getFormattedDateStringWithTimezone(this.createtime);
        }

        return formattedDate;
    }
}
