/*
 * Request carrying a single tracking_pin string.
 */
package com.lorsavo.iface.conman;

public class ConManTrackingShipmentReq extends ConManHeadReq {
    public String tracking_pin;

}
