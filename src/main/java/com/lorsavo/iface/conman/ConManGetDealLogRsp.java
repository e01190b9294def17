/*
 * Deal-log response that returns the id and its logs as one string.
 */
package com.lorsavo.iface.conman;

public class ConManGetDealLogRsp extends ConManHeadRsp {

	public String id;
	public String logs;
}
