/*
 * One deal line of an order as shown, with its option items and the ids of the order entries it
 * groups. The field comments say quantity is the same for every entry, while point, price and
 * taxes are shared out per entry; this class only holds the values.
 */
package com.lorsavo.hmall.iface.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单商品切片信息实体类
 */
public class OrderTxnInfo
{
	public String				deal_id;		// 商品切片ID
	public String				deal_seq_id;	// 商品切片流水ID
	public String				deal_name;		// 商品名字
	public int				quantity;		// 数量(同item_option,并且所有条目都相同)
	public int				point;			// 积分(同item_option,每个条目分摊)
	public BigDecimal				price;			// 单价(同item_option,每个条目分摊)
	public BigDecimal				amount;			// 所有金额(单价*数量,同item_option)
	public BigDecimal				tax_province;	// 省的tax值(同item_option,每个条目分摊)
	public BigDecimal				tax_country;	// 国家的tax值(同item_option,每个条目分摊)
	public BigDecimal				tax_total;		// tax的总值(同item_option,每个条目分摊)
	public BigDecimal				amount_total;	// 最终价格(同item_option,每个条目分摊)(tax_total+amount+promotion_save+shipping_amount)
	public int				status;			// 状态(原txn状态)
	public String				photo_id;		// 页面可以显示的图片URL
	public List<OrderTxnItem>	l_option_item;	// 所有选项和项目
	public List<String>	l_txn_id;		// 条目ID字符串列表
}
