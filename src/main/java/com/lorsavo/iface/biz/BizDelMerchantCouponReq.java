/*
 * Request that identifies the coupon by its coupon_id string.
 */
package com.lorsavo.iface.biz;

public class BizDelMerchantCouponReq extends BizHeadReq {
	public String coupon_id;
}
