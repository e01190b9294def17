/*
 * Holds the computed OrderAmount beside fields that mirror ICalOrderReq's promotion, delivery,
 * point and region inputs.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.OrderAmount;

public class ICalOrderRsp {
	public OrderAmount order_amount;
	public String promotion_code;
	public int deliver_id;
	public int point_redeem;
	public String province_code;
	public String country_code;
}
