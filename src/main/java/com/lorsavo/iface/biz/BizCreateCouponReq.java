/*
 * Request carrying only the merchant_id on top of BizHeadReq.
 */
package com.lorsavo.iface.biz;

public class BizCreateCouponReq extends BizHeadReq {
	public String merchant_id;
}
