/*
 * Response holding a Merchant_coupon and a Merchant in private fields. Each field is read and
 * written only through its own getter and setter pair.
 */
package com.lorsavo.iface.webman;

import com.lorsavo.entity.db.Merchant;
import com.lorsavo.entity.db.Merchant_coupon;

public class WebManGetCouponInfoRsp extends WebManHeadRsp
{
	private Merchant_coupon merchantCoupon;
	public Merchant_coupon getMerchantCoupon() {
		return merchantCoupon;
	}
	public void setMerchantCoupon(Merchant_coupon merchantCoupon) {
		this.merchantCoupon = merchantCoupon;
	}
	/**
	 * Stays null until setMerchant is called, independent of the coupon field.
	 */
	private Merchant merchant;

	public Merchant getMerchant() {
		return merchant;
	}
	public void setMerchant(Merchant merchant) {
		this.merchant = merchant;
	}
}
