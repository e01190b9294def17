/*
 * Checkout request on top of HeadReq, carrying the deals, delivery choice, pay token, promotion
 * code, address, memo and points to redeem.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.AddressInfo;
import com.lorsavo.hmall.iface.entity.OrderDealInfo;
import com.lorsavo.iface.HeadReq;

import java.util.List;

public class ICartPayReq extends HeadReq {
	public int deliver_id;
	public List<OrderDealInfo> l_order_deal;
	public String pay_token;
	public String promotion_code;
	public AddressInfo address;
	public String memo;
	/**
	 * customerpay and remember are booleans, but inapp below is an int.
	 */
	public boolean customerpay;
	public boolean remember;
	public int point_redeem;
	public int inapp;
}
