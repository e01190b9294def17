/*
 * Carries what a deal detail screen shows: the database deal row, options, photos, points, brand,
 * badges and seller data, plus display flags. The flags array starts as ten zeros. isNew,
 * isShowExp and isShowQty read positions 0, 2 and 5, and each one guards against a null or short
 * array, so a flags array replaced by a shorter one reads as false.
 */
package com.lorsavo.hmall.iface.entity;

import com.lorsavo.entity.db.Presale_info;
import com.lorsavo.entity.db.Sale_deal_badge;
import com.lorsavo.entity.db.Sale_deal_info;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商品信息-商品信息实体类
 */
public class DealInfo
{
	public Sale_deal_info	sale_deal_info;	// 商品信息
	public List<DealOption>	l_option;		// 选项信息列表
	public List<String>	l_photo;		// 图片信息列表(photoid列表)
	public int[]		flags;			// 标识(0-新品,2-显示到期日,3-成人警告,5-显示已售数量)
	public List<String>	l_highlight_photo;	// 特色图片列表(photoid列表)
	public DealPoint	point;			// 积分信息
	public String		expiry;			// 到期日
	public MarketTitle	adults;			// 成人警告
	public DealCountDown	deal_countdown;	// 倒计时
	public DealBrand	deal_brand;		// 品牌
	public DealOptionGroup	group;			// 同组商品
	public Sale_deal_badge	sale_deal_badge;	// 商品角标
	public String		feature_badge;	// 特色标签图片
	public BigDecimal	unit_price;		// 单位价格
	public Presale_info	seller_info;	// 卖家信息
	public Presale_info	shipper_info;	// 发货方信息
	public Presale_info	presale_info;	// 预售信息

	/**
	 * 构造函数（初始化flags数组值为0）
	 */
	public DealInfo()
	{
		// Ten zeros make sure every index the is-methods read exists and starts off. A flag counts
		// as set only when it equals exactly 1, so a value such as 2 also reads as off.
		flags = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	}

	public Sale_deal_info getSale_deal_info()
	{
		return sale_deal_info;
	}

	public List<DealOption> getL_option()
	{
		return l_option;
	}

	public List<String> getL_photo()
	{
		return l_photo;
	}

	/**
	 * 第一张图片,没有图片时为null
	 */
	public String getFirstPhoto()
	{
		// Returns the first photo id; a null or empty list gives null instead of an exception.
		return l_photo != null && !l_photo.isEmpty() ? l_photo.get(0) : null;
	}

	public List<String> getL_highlight_photo()
	{
		return l_highlight_photo;
	}

	public int[] getFlags()
	{
		return flags;
	}

	public DealPoint getPoint()
	{
		return point;
	}

	public String getExpiry()
	{
		return expiry;
	}

	public MarketTitle getAdults()
	{
		return adults;
	}

	public DealCountDown getDeal_countdown()
	{
		return deal_countdown;
	}

	public DealBrand getDeal_brand()
	{
		return deal_brand;
	}

	public DealOptionGroup getGroup()
	{
		return group;
	}

	public Sale_deal_badge getSale_deal_badge()
	{
		return sale_deal_badge;
	}

	public String getFeature_badge()
	{
		return feature_badge;
	}

	public BigDecimal getUnit_price()
	{
		return unit_price;
	}

	public Presale_info getSeller_info()
	{
		return seller_info;
	}

	public Presale_info getShipper_info()
	{
		return shipper_info;
	}

	public boolean isNew()
	{
		// The length check matters once flags has been reassigned: a length-0 array gives false
		// rather than an index error.
		return flags != null && flags.length > 0 && flags[0] == 1;
	}

	public boolean isShowExp()
	{
		return flags != null && flags.length > 2 && flags[2] == 1;
	}

	public boolean isShowQty()
	{
		return flags != null && flags.length > 5 && flags[5] == 1;
	}
}
