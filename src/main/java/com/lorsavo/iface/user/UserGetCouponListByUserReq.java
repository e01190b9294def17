/*
 * Request for the coupons of one user, selected by sign-in ID.
 */
package com.lorsavo.iface.user;

public class UserGetCouponListByUserReq extends UserHeadReq
{
    public String sSignIn;      // 业务用户的登录ID
}
