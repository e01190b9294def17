/*
 * Request for a user's own coupons by sign-in ID, paged from iStart.
 */
package com.lorsavo.iface.user;

public class UserGetMyCouponListReq extends UserHeadReq
{
    public String sSignIn;
    public int    iStart;
}
