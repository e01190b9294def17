/*
 * Request carrying a full Merchant_coupon record in merchantCoupon.
 */
package com.lorsavo.iface.biz;

import com.lorsavo.entity.db.Merchant_coupon;

public class BizPublishCouponReq extends BizHeadReq {
	public Merchant_coupon merchantCoupon;
}
