/*
 * Request pairing a package_id with a tracking_number string.
 */
package com.lorsavo.iface.conman;

public class ConManPostTrackingNumberReq extends ConManHeadReq {
    public String package_id;
    public String tracking_number;
}
