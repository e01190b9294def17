/*
 * Dup-deal request with one deal_id string and an int package_flag.
 */
package com.lorsavo.iface.conman;

public class ConManDupDealReq extends ConManHeadReq {

	public String deal_id;
	public int package_flag;
}
