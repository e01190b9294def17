/*
 * Request carrying only merchant_id on top of BizHeadReq.
 */
package com.lorsavo.iface.biz;

public class BizGetAccountListReq extends BizHeadReq {
	public String merchant_id;
}
