/*
 * Groups a User_coupon, a Merchant_coupon and a Merchant in one object.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Merchant;
import com.lorsavo.entity.db.Merchant_coupon;
import com.lorsavo.entity.db.User_coupon;

public class UserCouponInfo {
	public User_coupon      userCoupon;
	public Merchant_coupon  merchantCoupon;
	public Merchant         merchant;
}
