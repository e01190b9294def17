/*
 * Response listing OrderProductDetail entries in l_order_unship_products for one order id.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.OrderProductDetail;

import java.util.List;

public class IOrderUnShipProductListRsp {
	public String order_id; 
	public List<OrderProductDetail> l_order_unship_products;
}
