/*
 * Summary of one order for order lists: id, status and its display, amounts, taxes, currency, line
 * items, original order, presale name, unbox flag and whether shipping info exists. setUnbox_flag
 * lets the flag be changed after loading, and getTotalQty adds up the line quantities.
 */
package com.lorsavo.hmall.iface.entity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 订单简单信息实体类
 */
public class OrderSimpleInfo
{
	public String					id;					// id
	public int					status;				// 状态
	public BigDecimal					amount;				// 支付总额
	public BigDecimal					promotion_save;		// 优惠额
	public BigDecimal					shipping_amount;	// 邮费
	public BigDecimal					sub_total;			// 商品总额
	public BigDecimal					tax_amount;			// 总tax
	public BigDecimal					tax_province_amount;// 省tax额
	public BigDecimal					tax_country_amount;	// 国家tax额
	public BigDecimal					total;				// 总额
	public int					total_point;		// 总积分
	public int					deliver_type;		// 配送方式(0-邮政EMS/1-回邮)
	public Date						createtime;			// 创建时间
	public String					currency_code;		// 币种代号
	public List<TxnSimpleInfo>		l_txn_info;			// 订单-商品切片信息(未支付订单显示部分属性)
	public String					currency_sign;		// 币种签名
	public String					orig_order;			// 原订单号
	public String					presale_name;		// 预售名字
	public OrderStatusDisplay		status_display;		// 状态显示
	public int					unbox_flag;			// 开箱标识(UnboxFlag)
	public boolean					has_shipping_info;	// 是否有物流信息

	public String getId()
	{
		return id;
	}

	public BigDecimal getAmount()
	{
		return amount;
	}

	public Date getCreatetime()
	{
		return createtime;
	}

	public String getCurrency_sign()
	{
		return currency_sign;
	}

	public List<TxnSimpleInfo> getL_txn_info()
	{
		return l_txn_info;
	}

	public String getOrig_order()
	{
		return orig_order;
	}

	public String getPresale_name()
	{
		return presale_name;
	}

	public OrderStatusDisplay getStatus_display()
	{
		return status_display;
	}

	public int getUnbox_flag()
	{
		return unbox_flag;
	}

	/**
	 * Accepts any int; nothing here checks it against the UnboxFlag values.
	 */
	public void setUnbox_flag(int unbox_flag)
	{
		this.unbox_flag = unbox_flag;
	}

	public boolean isHas_shipping_info()
	{
		return has_shipping_info;
	}

	/**
	 * 商品总数量(各商品切片数量之和)
	 */
	public int getTotalQty()
	{
		// The same sum as OrderInfo.getTotalQty: lines with quantities 1, 1 and 4 give 6, and a
		// null l_txn_info gives 0.
		int iQty = 0;
		if (l_txn_info != null)
		{
			for (TxnSimpleInfo info : l_txn_info)
			{
				iQty += info.quantity;
			}
		}
		return iQty;
	}
}
