/*
 * A gift entry: the gifted deal's id and how many are given.
 */
package com.lorsavo.hmall.iface.entity;

public class GiftItem {

	/**
	 * 赠物商品id
	 */
	public String	deal_id;

	/**
	 * 数量
	 */
	public int		quantity;

}
