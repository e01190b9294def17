/*
 * One page of UserCouponInfo entries with iCount, iStart and bMore; unlike
 * UserGetCouponListByUserRsp, this reply is paged.
 */
package com.lorsavo.iface.user;

import com.lorsavo.model.entity.UserCouponInfo;

import java.util.List;

public class UserGetMyCouponListRsp extends UserHeadRsp
{
    public List<UserCouponInfo> lUserCoupon;
    public int iCount;
    public int iStart;
    public boolean bMore;
}
