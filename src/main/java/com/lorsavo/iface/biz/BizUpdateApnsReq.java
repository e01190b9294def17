/*
 * Request that carries one sApns string on top of the BizHeadReq fields.
 */
package com.lorsavo.iface.biz;

public class BizUpdateApnsReq extends BizHeadReq {

	public String sApns;
}
