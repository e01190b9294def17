/*
 * Cart payment request that extends HeadReq with promotion, points, delivery, address, payment and
 * reward fields, all public and set directly.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.AddressInfo;
import com.lorsavo.hmall.iface.mevent.IMEventRewardInfo;
import com.lorsavo.iface.HeadReq;

public class ICartPKPayV3Req extends HeadReq {
	public String promotion_code; // 促销码
	public int deliver_id; // 快递提供商ID
	public int point_redeem; // 积分
	public int inapp;
	/**
	 * Address given by numeric id, carried next to the full address object below.
	 */
	public int address_id;
	public AddressInfo address; // 用户的收件地址
	public boolean remember; // 是否记住此收件地址
	public boolean customerpay; // 是否使用provider 收款
	public int payment_type; // 支付类型

	public String pay_token; // 支付金钥
	public String memo; // 备注
	public int package_flag;
	public int ship_policy; // 发货策略
	public int carrier_id;
	/**
	 * Event reward details sent along with the payment.
	 */
	public IMEventRewardInfo rewardInfo;
}
