/*
 * Request to compute an order's amount from the chosen deals, promotion code, delivery option,
 * points to redeem and region codes, on top of HeadReq.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.OrderDealInfo;
import com.lorsavo.iface.HeadReq;

import java.util.List;

public class ICalOrderReq extends HeadReq {
	public List<OrderDealInfo> l_order_deal;
	public String promotion_code;
	public int deliver_id;
	public int point_redeem;
	public String province_code;
	public String country_code;
}
