package com.lorsavo.hmall.iface.entity;

import com.lorsavo.entity.db.Sale_deal_info;

import java.util.List;

/**
 * 商品信息-商品信息实体类
 */
public class DealInfo
{
	public Sale_deal_info	sale_deal_info;	// 商品信息
	public List<DealOption>	l_option;		// 选项信息列表
	public List<String>	l_photo;		// 图片信息列表(photoid列表)
	public int[]		flags;			// 标识

	/**
	 * 构造函数（初始化flags数组值为0）
	 */
	public DealInfo()
	{
		flags = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	}

}
