package com.lorsavo.hmall.iface.entity;

/**
 * 商品类型实体类
 */
public class DealType
{
	public int		id;				// 商品类型ID
	public String		name;			// 商品类型名称
}
