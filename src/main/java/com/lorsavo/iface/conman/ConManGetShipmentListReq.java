/*
 * Shipment list request that is scoped by a group_id and an int status.
 */
package com.lorsavo.iface.conman;

public class ConManGetShipmentListReq extends ConManHeadReq {
	
	public String group_id;
	public int status;
}
