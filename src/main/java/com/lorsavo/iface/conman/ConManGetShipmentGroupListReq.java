/*
 * Shipment group list request that carries only an int iStart.
 */
package com.lorsavo.iface.conman;

public class ConManGetShipmentGroupListReq extends ConManHeadReq {

	public int iStart;
}
