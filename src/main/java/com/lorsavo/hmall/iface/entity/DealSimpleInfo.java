/*
 * Summary of one deal for list screens: ids, name, prices, quantities, currency, badges and
 * presale data. Like DealInfo it starts with ten zero flags. isNewDeal and isShowQty read
 * positions 0 and 5, while isOptionDeal reads option_flag instead.
 */
package com.lorsavo.hmall.iface.entity;

import com.lorsavo.entity.db.Sale_deal_badge;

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
	public String		brief;			// 商品短标
	public String		feature_badge;	// 特色标签图片
	public Sale_deal_badge	sale_deal_badge;	// 商品角标
	public int			option_flag;	// 是否有选项(1-有选项)
	public int			presale_id;		// 预售代号
	public String		presale_name;	// 预售名字
	public String		presale_home_id;	// 预售主页代号

	/**
	 * 构造函数
	 */
	public DealSimpleInfo()
	{
		// Ten zeros keep indexes 0 and 5 readable before any flag is set.
		flags = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	}

	public String getDeal_id()
	{
		return deal_id;
	}

	public String getPhoto_id()
	{
		return photo_id;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * 商品名字(换行改为空格,去掉首尾空白),用于分两行显示
	 */
	public String getNameCut()
	{
		// Collapses each run of line breaks, together with the spaces around it, into one space
		// and then trims: "Red\r\n  Mug\n" gives "Red Mug". Spaces elsewhere are kept as they are.
		return name == null ? null : name.replaceAll("\\s*[\\r\\n]+\\s*", " ").trim();
	}

	public BigDecimal getRegular_price()
	{
		return regular_price;
	}

	public BigDecimal getPrice()
	{
		return price;
	}

	public int getSold_quantity()
	{
		return sold_quantity;
	}

	public int getRemain_quantity()
	{
		return remain_quantity;
	}

	public String getCurrency_sign()
	{
		return currency_sign;
	}

	public int getStatus()
	{
		return status;
	}

	public String getBrief()
	{
		return brief;
	}

	public String getFeature_badge()
	{
		return feature_badge;
	}

	public Sale_deal_badge getSale_deal_badge()
	{
		return sale_deal_badge;
	}

	public int getPresale_id()
	{
		return presale_id;
	}

	public String getPresale_name()
	{
		return presale_name;
	}

	public String getPresale_home_id()
	{
		return presale_home_id;
	}

	/**
	 * flags[0]为1表示新品
	 */
	public boolean isNewDeal()
	{
		return flags != null && flags.length > 0 && flags[0] == 1;
	}

	/**
	 * flags[5]为1表示显示已售数量
	 */
	public boolean isShowQty()
	{
		// Only the value 1 at index 5 counts; a null or shorter array gives false.
		return flags != null && flags.length > 5 && flags[5] == 1;
	}

	public boolean isOptionDeal()
	{
		// Only the exact value 1 counts; 0 or any other value means the deal has no options.
		return option_flag == 1;
	}
}
