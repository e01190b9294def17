/*
 * Request that identifies the coupon by its coupon_seq_id string.
 */
package com.lorsavo.iface.biz;

public class BizGetUserCouponInfoReq extends BizHeadReq {
	public String coupon_seq_id;
}
