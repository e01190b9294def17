/*
 * Request pairing a deal_id with an int status value.
 */
package com.lorsavo.iface.conman;

public class ConManPostDealStatusReq extends ConManHeadReq {
	public String deal_id;
	public int status;
}
