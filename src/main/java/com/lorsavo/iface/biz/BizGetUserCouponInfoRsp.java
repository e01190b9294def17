/*
 * Response that returns coupon_seq_id with a CommonRspInfo and one UserCouponInfo, alongside the
 * inherited tHead header.
 */
package com.lorsavo.iface.biz;

import com.lorsavo.model.entity.CommonRspInfo;
import com.lorsavo.model.entity.UserCouponInfo;

public class BizGetUserCouponInfoRsp extends BizHeadRsp {
	public String coupon_seq_id;
	public CommonRspInfo commonRspInfo;
	public UserCouponInfo userCoupon;
}
