/*
 * One order line in list and detail views: ids, photo, name, quantity, price, taxes, status, deal
 * type, the promotion, points and voucher savings, and its option items. Getters cover the fields
 * the screens read, and getFirstOptionName gives a label taken from the first option item.
 */
package com.lorsavo.hmall.iface.entity;

import com.lorsavo.entity.db.Sale_txn_item;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单简单信息实体类
 */
public class TxnSimpleInfo
{
	public String						id;				// 订单条目ID
	public String						photo_id;		// 页面可以显示的图片URL
	public String						deal_id;		// 商品ID
	public String						seq_id;			// 商品流水ID(商品切片的ID、不是商品ID)
	public String						deal_name;		// 商品名字
	/**
	 * This is the value that OrderInfo.getTotalQty and OrderSimpleInfo.getTotalQty add up.
	 */
	public int						quantity;		// 数量
	public int						point;			// 积分
	public BigDecimal						price;			// 单价
	public BigDecimal						amount;			// 所有金额
	public BigDecimal						tax_province;	// 省的tax值
	public BigDecimal						tax_country;	// 国家的tax值
	public BigDecimal						tax_total;		// tax的总值
	public BigDecimal						amount_total;	// 最终价格(tax_total+amount+promotion_save+shipping_amount)
	public int 	status;			// 状态
	public List<Sale_txn_item>			l_option_item;	// 所有选项和项目(未支付选项信息显示用)
	public int						deal_type;		// 商品类型(1-预购)
	public BigDecimal						promotion_save;	// 促销优惠额
	public BigDecimal						point_save;		// 积分抵扣额
	public BigDecimal						voucher_save;	// 优惠券优惠额

	public String getDeal_id()
	{
		return deal_id;
	}

	public String getPhoto_id()
	{
		return photo_id;
	}

	public String getDeal_name()
	{
		return deal_name;
	}

	public int getDeal_type()
	{
		return deal_type;
	}

	public int getQuantity()
	{
		return quantity;
	}

	public BigDecimal getPrice()
	{
		return price;
	}

	public BigDecimal getPromotion_save()
	{
		return promotion_save;
	}

	public BigDecimal getPoint_save()
	{
		return point_save;
	}

	public BigDecimal getVoucher_save()
	{
		return voucher_save;
	}

	public List<Sale_txn_item> getL_option_item()
	{
		return l_option_item;
	}

	/**
	 * 第一个选项的名字,没有选项时为空字符串
	 */
	public String getFirstOptionName()
	{
		// Reads the first item's item name. A null or empty list gives "", so callers need no null
		// check. Other items are not shown.
		return l_option_item != null && !l_option_item.isEmpty() ? l_option_item.get(0).getItem_name() : "";
	}
}
