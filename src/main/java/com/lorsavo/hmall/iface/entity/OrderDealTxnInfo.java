/*
 * One deal line of an order being priced: the deal row, the chosen option items, quantity, amount,
 * taxes, savings and points redemption, plus the unpaid order products that stock checks look at.
 */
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
	public BigDecimal					promotion_save;	// 促销优惠额
	public BigDecimal					voucher_save;	// 优惠券优惠额
	public PointRedeemInfo			point_redeem_info;	// 积分抵扣

	public Sale_deal_info getDeal_info()
	{
		return deal_info;
	}

	public BigDecimal getAmount()
	{
		return amount;
	}

	public BigDecimal getPromotion_save()
	{
		return promotion_save;
	}

	public BigDecimal getVoucher_save()
	{
		return voucher_save;
	}

	public PointRedeemInfo getPoint_redeem_info()
	{
		return point_redeem_info;
	}

	/**
	 * 第一个选项的名字,没有选项时为空字符串
	 */
	public String getFirstOptionName()
	{
		// Name of the first chosen option item. A null or empty list gives an empty string rather
		// than null, so the result can be shown directly. Later items are ignored.
		return l_option_item != null && !l_option_item.isEmpty() ? l_option_item.get(0).getName() : "";
	}
}
