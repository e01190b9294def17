/*
 * Cancel-shipment request that carries only a package_id string.
 */
package com.lorsavo.iface.conman;

public class ConManCancelShipmentReq extends ConManHeadReq {
	
	public String package_id;
}
