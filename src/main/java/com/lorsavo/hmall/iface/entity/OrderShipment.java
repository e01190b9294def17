/*
 * Describes one shipment of an order: its id, package name, dispatching inventory name, pin,
 * carrier and tracking URL. Every field is a public String that stays null until set, and each
 * getter only returns its field.
 */
package com.lorsavo.hmall.iface.entity;

public class OrderShipment {
    public String id;
    public String package_name;
    public String dispatch_inventory_name;
    public String pin;
    public String carrier;
    public String tracking_url;

    public OrderShipment() {
    }

    public String getId() {
        return this.id;
    }

    public String getPackage_name() {
        return this.package_name;
    }

    public String getDispatch_inventory_name() {
        return this.dispatch_inventory_name;
    }

    public String getPin() {
        return this.pin;
    }

    public String getCarrier() {
        return this.carrier;
    }

    /**
     * Returns the URL exactly as stored. No check is made that it is well formed.
     */
    public String getTracking_url() {
        return this.tracking_url;
    }
}
