/*
 * Request pairing a sign-in string with a coupon id string.
 */
package com.lorsavo.iface.webman;

public class WebManAssignCouponReq extends WebManHeadReq
{
	public String sSignIn; // 分发用户
	public String sCouponId; // CouponId
}
