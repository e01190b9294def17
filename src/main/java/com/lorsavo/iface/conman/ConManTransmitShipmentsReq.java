/*
 * Request carrying a numeric sender id and a string group id, built on ConManHeadReq.
 */
package com.lorsavo.iface.conman;

public class ConManTransmitShipmentsReq extends ConManHeadReq {
	
	public int sender_id;
	public String group_id;

}
