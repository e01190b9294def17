/*
 * Pairs a Merchant_coupon record with an int iDownload.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Merchant_coupon;

public class MerchantCouponInfo {
	public Merchant_coupon			merchantCoupon;
	public int						iDownload;
}
