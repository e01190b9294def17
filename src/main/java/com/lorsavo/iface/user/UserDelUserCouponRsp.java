/*
 * Reply echoing the deleted coupon ID with the user's coupon list as UserCouponInfo entries.
 */
package com.lorsavo.iface.user;

import com.lorsavo.model.entity.UserCouponInfo;

import java.util.List;

public class UserDelUserCouponRsp extends UserHeadRsp
{
    public String coupon_seq_id;    // 被删除的优惠劵ID

    public List<UserCouponInfo> lUserCoupon;    // 用户拥有的优惠劵信息
}
