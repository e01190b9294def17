/*
 * Reply echoing the merchant ID with its coupons as Merchant_coupon entities.
 */
package com.lorsavo.iface.user;

import com.lorsavo.entity.db.Merchant_coupon;

import java.util.List;

public class UserGetCouponListRsp extends UserHeadRsp
{
    public String                   sMerchantId;    // 商家ID
    public List<Merchant_coupon>    lMerchantCoupon;
}
