/*
 * A product id with its quantity, as one row of an SQL query result.
 */
package com.lorsavo.hmall.iface.entity;

/**
 * 订单产品信息实体类(SQL查询用类)
 */
public class OrderProductInfo
{
	public String				product_id;			// 产品ID
	public int				quantity;			// 产品数量
}
