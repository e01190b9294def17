/*
 * BizTermOn request that carries a single sApns string beside the inherited head fields.
 */
package com.lorsavo.iface.biz;

public class BizTermOnReq extends BizHeadReq {
	
	public String sApns;
}
