/*
 * Response returning a Merchant_coupon record in merchantCoupon.
 */
package com.lorsavo.iface.biz;

import com.lorsavo.entity.db.Merchant_coupon;

public class BizPublishCouponRsp extends BizHeadRsp {
	public Merchant_coupon merchantCoupon;
}
