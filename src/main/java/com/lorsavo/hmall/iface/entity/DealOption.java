/*
 * A deal option row from the database, extended with the list of items the option offers.
 */
package com.lorsavo.hmall.iface.entity;

import com.lorsavo.entity.db.Sale_deal_option;

import java.util.List;

/**
 * 商品选项-选项设定实体类
 */
public class DealOption extends Sale_deal_option
{
	public List<DealOptionItem>	l_option_item;	// 选项项目信息列表

	public List<DealOptionItem> getL_option_item()
	{
		return l_option_item;
	}
}
