/*
 * Deal-class list request; zone starts at 0 and apptype starts as "HUSER" unless the caller sets
 * them.
 */
package com.lorsavo.iface.conman;

public class ConManDealClassListReq extends ConManHeadReq {

	public String country;
	public int zone = 0;
	public String apptype= "HUSER";
}
