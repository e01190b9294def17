/*
 * Shipment search request with iStart and group_id, package_id, track_pin and oprid strings.
 */
package com.lorsavo.iface.conman;

public class ConManGetShipmentListByCriteraReq extends ConManHeadReq {
	
	public int iStart;
	public String group_id;
	public String package_id;
	public String track_pin;
	public String oprid;
}
