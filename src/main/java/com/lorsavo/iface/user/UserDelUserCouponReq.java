/*
 * Request naming one coupon sequence ID to delete.
 */
package com.lorsavo.iface.user;

public class UserDelUserCouponReq extends UserHeadReq
{
    public String coupon_seq_id;    // 要删除的优惠劵ID
}
