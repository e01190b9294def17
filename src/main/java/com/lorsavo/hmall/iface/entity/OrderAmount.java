/*
 * Amount summary of an order being placed: subtotal, savings, shipping, province and country
 * taxes, total, points and quantity, with the product lines and their latest deal data. Holds no
 * logic; the sums named in the field comments are not checked here.
 */
package com.lorsavo.hmall.iface.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单金额信息实体类
 */
public class OrderAmount
{
	public BigDecimal				amount;				// 所有商品信息里面的总价格
	public BigDecimal				sub_total;			// 所有商品的总价格(不含promotion_save,shipping_amount,三个tax_xxx_amount)
	public BigDecimal				promotion_save;		// 优惠额
	public BigDecimal				shipping_amount;	// 邮费
	public BigDecimal				tax_amount;			// 不区分省和国家的tax(tax_province_amount+tax_country_amount)
	public BigDecimal				tax_province_amount;// 省tax额(根据用户选择地址)
	public BigDecimal				tax_country_amount;	// 国家tax额(根据用户选择地址)
	public BigDecimal				total;				// 总的订单额(sub_total+shipping_amount+tax_amount)
	public int					total_point;		// 总积分
	public int					total_quantity;		// 总数量
	public String				currency_code;		// 币种代号
	public List<OrderProductInfo>	l_product_info;		// 所有商品信息
	public List<OrderDealTxnInfo>	l_dealtxn_info;		// 所有商品最新信息
}
