/*
 * Response that returns coupon_id on top of BizHeadRsp.
 */
package com.lorsavo.iface.biz;

public class BizDelMerchantCouponRsp extends BizHeadRsp {
	public String coupon_id;
}
