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
}
