/*
 * Request naming both a package_id and a shipment_id.
 */
package com.lorsavo.iface.conman;

public class ConManShipmentDetailReq extends ConManHeadReq {
    public String package_id;
    public String shipment_id;
}
