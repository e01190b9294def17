/*
 * Request naming one coupon ID for the user to download.
 */
package com.lorsavo.iface.user;

public class UserDownloadCouponReq extends UserHeadReq
{
    public String   coupon_id;      // 下载优惠劵ID
}
