package com.lorsavo.hmall.iface.entity;

import java.util.List;

/**
 * 订单商品信息实体类
 */
public class OrderDealInfo
{
	public String			deal_id;		// 商品ID
	public int			quantity;		// 商品数量
	public List<String>	l_option_item;	// 选项信息key列表
	public String			memo;			// 备注
	public int			point;			// 积分
}
