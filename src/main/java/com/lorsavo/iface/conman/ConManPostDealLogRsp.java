/*
 * Reply with the same id and logs fields as the request.
 */
package com.lorsavo.iface.conman;

public class ConManPostDealLogRsp extends ConManHeadRsp {
	public String id;
	public String logs;
}
