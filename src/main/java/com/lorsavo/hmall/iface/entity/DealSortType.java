package com.lorsavo.hmall.iface.entity;

/**
 * 商品排序类型实体类
 */
public class DealSortType
{
	public int		id;				// 商品排序类型ID
	public String		name;			// 商品排序名称
	public int default_flag;			//商品排序默认标识 (1-默认)
}
