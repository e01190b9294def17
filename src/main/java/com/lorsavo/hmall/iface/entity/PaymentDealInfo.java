/*
 * A deal with its id and the quantity being bought, for the payment page.
 */
package com.lorsavo.hmall.iface.entity;

import com.lorsavo.entity.db.Sale_deal_info;

/**
 * 支付页面信息实体类
 */
public class PaymentDealInfo
{
	public Sale_deal_info	sale_deal_info;	// 商品数据实体
	public String			deal_id;		// 商品数据的ID
	public int			quantity;		// 商品数量

}
