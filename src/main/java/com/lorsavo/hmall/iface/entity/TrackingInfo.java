/*
 * Tracking summary for one shipment: the carrier name, tracking number, expected date, a changed
 * expected date with its reason, the TrackingEvent history, and photo strings. The getters return
 * the lists themselves, so anything added or removed through them changes this object.
 */
package com.lorsavo.hmall.iface.entity;

import java.util.List;

public class TrackingInfo {
    public String shipping_company;
    public String tracking_number;
    public String expected_date;
    public String changed_expected_date;
    public String changed_exptected_reason;
    public List<TrackingEvent> l_event;
    public List<String> l_photo;

    public TrackingInfo() {
    }

    public String getShipping_company() {
        return this.shipping_company;
    }

    public String getTracking_number() {
        return this.tracking_number;
    }

    public String getExpected_date() {
        return this.expected_date;
    }

    public String getChanged_expected_date() {
        return this.changed_expected_date;
    }

    /**
     * Both the field and the getter keep the spelling exptected, and callers use that exact name.
     * Renaming either one changes the public name.
     */
    public String getChanged_exptected_reason() {
        return this.changed_exptected_reason;
    }

    public List<TrackingEvent> getL_event() {
        return this.l_event;
    }

    public List<String> getL_photo() {
        return this.l_photo;
    }
}
