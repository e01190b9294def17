package com.lorsavo.hmall.iface.entity;

import com.lorsavo.entity.db.Sale_deal_info;
import com.lorsavo.entity.db.Sale_deal_option_item;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单售类型信息实体类
 */
public class OrderDealTxnInfo
{
	public String					deal_id;		// 商品切片ID
	public Sale_deal_info			deal_info;		// 商品信息
	public List<Sale_deal_option_item>	l_option_item;	// 选项信息列表
	public int					quantity;		// 数量
	public int					point;			// 积分
	public BigDecimal					amount;			// 金额
	public BigDecimal					tax_province_amount;// 省tax额
	public BigDecimal					tax_country_amount;	// 国家tax额
	public List<OrderProductInfo>			l_order_product;	// 商品数组(关联查询0-未支付的订单,为了判断库存)
}
