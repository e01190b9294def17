/*
 * Response that wraps one OrderInfo, with a matching getter.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.OrderInfo;

public class IUserOrderDetailRsp {
	public OrderInfo orderInfo;

	public OrderInfo getOrderInfo() {
		return orderInfo;
	}
}
