/*
 * Request naming a coupon by its coupon_id string.
 */
package com.lorsavo.iface.webman;

public class WebManGetCouponInfoReq extends WebManHeadReq
{
  public String  coupon_id;
}
