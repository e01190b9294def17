package com.lorsavo.hmall.iface.entity;

public class ProductQuantity {
	public String product_id;
	
	/**
	 * 已产生销售数量  txn_quantity + refund_quantity
	 */
	public int sale_quantity;
	/**
	 * 已产生账务数量  txn_quantity   - refund_quantity
	 */
	public int ship_quantity;
	/**
	 * 已发货扣账退货数量  txn_shipcancel_quantity
	 */
	public int shipcancel_quantity;
	/**
	 * 已退款退货数量  txn_refund_quantity
	 */
	public int refund_quantity;
}
