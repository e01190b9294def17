/*
 * Reply echoing the coupon ID with the user's coupon list as UserCouponInfo entries.
 */
package com.lorsavo.iface.user;

import com.lorsavo.model.entity.UserCouponInfo;

import java.util.List;

public class UserDownloadCouponRsp extends UserHeadRsp
{
    public String coupon_id;    // 下载优惠劵ID

    public List<UserCouponInfo> lUserCoupon;    // 用户拥有的优惠劵信息
}
