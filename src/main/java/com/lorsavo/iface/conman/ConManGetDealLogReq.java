/*
 * Deal-log request that names its target by a single id string.
 */
package com.lorsavo.iface.conman;

public class ConManGetDealLogReq extends ConManHeadReq {

	public String id;
}
