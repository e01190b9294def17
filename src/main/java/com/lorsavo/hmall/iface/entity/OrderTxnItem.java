package com.lorsavo.hmall.iface.entity;

/**
 * 订单商品切片选项信息实体类
 */
public class OrderTxnItem
{
	public String	item_id;		// 选项项目key
	public String	item_name;		// 选项项目名称(多国语言)
	public String	option_name;	// 选项编码名称(多国语言)

}
