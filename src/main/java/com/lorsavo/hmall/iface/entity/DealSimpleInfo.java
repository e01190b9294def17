package com.lorsavo.hmall.iface.entity;

import java.math.BigDecimal;

/**
 * 商品信息-商品信息实体类
 */
public class DealSimpleInfo
{
	public String		deal_id;		// 商品代号(ID末8位)
	public String		photo_id;		// 商品图片代号
	public String		name;			// 商品名字
	public BigDecimal	regular_price;	// 商品原价格(页面显示价格)
	public BigDecimal	price;			// 商品售价格(折后价格)
	public int			point;			// 商品积分
	public int			sold_quantity;	// 商品已售数量
	public int			remain_quantity;	// 商品剩余数量
	public String		currency_code;	// 币种代号
	public String		currency_sign;	// 币种签名
	public int			status;			// 状态(1-已可用,2-暂时不可用)
	public int[]		flags;			// 标识-第一个为0表示正常,非0则标识错误码

	/**
	 * 构造函数
	 */
	public DealSimpleInfo()
	{
		flags = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	}

}
