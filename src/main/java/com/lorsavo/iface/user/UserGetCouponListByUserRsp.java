/*
 * Reply carrying the user's coupons as UserCouponInfo entries.
 */
package com.lorsavo.iface.user;

import com.lorsavo.model.entity.UserCouponInfo;

import java.util.List;

public class UserGetCouponListByUserRsp extends UserHeadRsp
{
    public List<UserCouponInfo> lUserCoupon;    // 用户优惠劵列表
}
