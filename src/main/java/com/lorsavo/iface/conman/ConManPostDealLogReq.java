/*
 * Request pairing an id with a logs string.
 */
package com.lorsavo.iface.conman;

public class ConManPostDealLogReq extends ConManHeadReq {
	public String id;
	public String logs;
}
