/*
 * Request for the coupons of one merchant, selected by merchant ID.
 */
package com.lorsavo.iface.user;

public class UserGetCouponListReq extends UserHeadReq
{
    public String sMerchantId;  // 商家ID
}
