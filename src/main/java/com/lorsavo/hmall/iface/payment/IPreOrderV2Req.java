/*
 * Pre-order request with delivery address and mode, a carrier_id that stays -1 unless set, a
 * shipping-fee policy, payment type, points, promotion code and a package split flag.
 */
package com.lorsavo.hmall.iface.payment;

import com.lorsavo.hmall.iface.entity.AddressInfo;
import com.lorsavo.iface.HeadReq;

public class IPreOrderV2Req extends HeadReq {
	public AddressInfo address;			// 配送地址信息
	public int deliver_id;				// 送货地点指定
	
	public int carrier_id = -1;			// 指定运送公司，-1表示不指定
	public int ship_policy;				// 运费计算使用的policy
	
	public int payment_type;			// 付款方式
	public String memo;					// 配合deliver_id送货方式使用的地点信息	
	public int point_redeem;			// 积分兑换额度
	public String promotion_code;		// 前台传入优惠码
	public int package_flag;			// 是否分包
}
