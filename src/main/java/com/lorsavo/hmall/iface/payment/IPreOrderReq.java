/*
 * Pre-order request: delivery address and mode, payment type, points and promotion code, and a
 * preferred carrier that stays -1 unless the caller sets it.
 */
package com.lorsavo.hmall.iface.payment;

import com.lorsavo.hmall.iface.entity.AddressInfo;
import com.lorsavo.iface.HeadReq;

public class IPreOrderReq extends HeadReq {
	public AddressInfo address;			// 配送地址信息
	public int deliver_id;				// 送货地点指定
	public String lockerpick_id;		// lockerpick号码
	public int payment_type;			// 付款方式
	public int preferred_carrier = -1;	// 尽可能指定运送公司，-1表示不指定
	public String memo;					// 配合deliver_id送货方式使用的地点信息	
	public int point_redeem;			// 积分兑换额度
	public String promotion_code;		// 前台传入优惠码
	public int package_flag;			// 是否分包
}
