/*
 * Copy-deal request that carries a single deal_id string.
 */
package com.lorsavo.iface.conman;

public class ConManCopyDealReq extends ConManHeadReq {
	
	public String deal_id;
}
