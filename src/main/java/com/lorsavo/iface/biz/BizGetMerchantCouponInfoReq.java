/*
 * Request carrying only sMerchantId on top of BizHeadReq.
 */
package com.lorsavo.iface.biz;

public class BizGetMerchantCouponInfoReq extends BizHeadReq {
	public String sMerchantId;
}
