/*
 * Full detail of one placed order for the order detail screen: amounts and taxes, delivery type
 * and tracking, shipping name, contact and address, card, line items, fees, shipments and a map
 * from deal id to DealInfo. Besides plain getters, refundable can be set after loading, and
 * getTotalQty sums the quantities in l_txn_info.
 */
package com.lorsavo.hmall.iface.entity;

import com.lorsavo.model.entity.ShippingInfoAddress;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 订单基本信息实体类
 */
public class OrderInfo
{
	public String						id;					// id
	public int						status;				// 状态
	public String						memo;				// 备注
	public BigDecimal						amount;				// 支付总额
	public BigDecimal						promotion_save;		// 优惠额
	public BigDecimal						shipping_amount;	// 邮费
	public BigDecimal						sub_total;			// 商品总额
	public BigDecimal						tax_amount;			// 总tax
	public BigDecimal						tax_province_amount;// 省tax额
	public BigDecimal						tax_country_amount;	// 国家tax额
	public BigDecimal						total;				// 总额
	public int						total_point;		// 总积分
	public int						deliver_type;		// 配送方式(0-邮政EMS/1-回邮)
	public String						tracking;			// 物流追踪号
	public Date							createtime;			// 创建时间
	public String						currency_code;		// 币种代号
	public String						shipping_name;		// 配送地址-名字
	public String						shipping_contact;	// 配送地址-联系方式
	public String						shipping_address;	// 配送地址-地址
	/**
	 * Card used to pay; see UserCardInfo for its brand, last four digits and customer id.
	 */
	public UserCardInfo					user_card;			// 银行卡信息
	public List<TxnSimpleInfo>			l_txn_info;			// 订单-商品切片信息
	public String						currency_sign;		// 币种签名
	public BigDecimal						voucher_save;		// 优惠券优惠额
	public PointRedeemInfo					point_redeem;		// 积分抵扣
	public List<OrderFeeAmount>			l_fee_amount;		// 附加费用
	public int						payment_type;		// 支付方式
	public int						feature_flag;		// 特色标识(2-显示修改地址说明)
	public ShippingInfoAddress				shipping_target_address;	// 配送目标地址
	public boolean						modifyaddr;			// 是否可修改地址
	public String						modifyaddr_title;	// 修改地址说明
	public boolean						invoice;			// 是否可下载发票
	public boolean						refundable;			// 是否可退款
	public MarketTitle					refund_title;		// 退款说明
	public List<OrderShipment>			l_shipment;			// 包裹列表
	/**
	 * Each deal id key appears only once, so lines that share a deal id map to one DealInfo.
	 */
	public Map<String, DealInfo>			deal_info_map;		// 商品ID-商品信息

	public String getId()
	{
		return id;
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

	public BigDecimal getShipping_amount()
	{
		return shipping_amount;
	}

	public BigDecimal getSub_total()
	{
		return sub_total;
	}

	public BigDecimal getTax_amount()
	{
		return tax_amount;
	}

	public BigDecimal getTotal()
	{
		return total;
	}

	public int getDeliver_type()
	{
		return deliver_type;
	}

	public Date getCreatetime()
	{
		return createtime;
	}

	public String getCurrency_code()
	{
		return currency_code;
	}

	public String getCurrency_sign()
	{
		return currency_sign;
	}

	public String getShipping_name()
	{
		return shipping_name;
	}

	public String getShipping_contact()
	{
		return shipping_contact;
	}

	public ShippingInfoAddress getShipping_target_address()
	{
		return shipping_target_address;
	}

	public UserCardInfo getUser_card()
	{
		return user_card;
	}

	public int getPayment_type()
	{
		return payment_type;
	}

	public PointRedeemInfo getPoint_redeem()
	{
		return point_redeem;
	}

	public List<OrderFeeAmount> getL_fee_amount()
	{
		return l_fee_amount;
	}

	public List<TxnSimpleInfo> getL_txn_info()
	{
		return l_txn_info;
	}

	public List<OrderShipment> getL_shipment()
	{
		return l_shipment;
	}

	public Map<String, DealInfo> getDeal_info_map()
	{
		return deal_info_map;
	}

	public int getFeature_flag()
	{
		return feature_flag;
	}

	public boolean isModifyaddr()
	{
		return modifyaddr;
	}

	public String getModifyaddr_title()
	{
		return modifyaddr_title;
	}

	public boolean isInvoice()
	{
		return invoice;
	}

	public boolean isRefundable()
	{
		return refundable;
	}

	/**
	 * The only setter in the class, so refundability can be changed after the rest of the order is
	 * loaded.
	 */
	public void setRefundable(boolean refundable)
	{
		this.refundable = refundable;
	}

	public MarketTitle getRefund_title()
	{
		return refund_title;
	}

	/**
	 * 商品总数量(各商品切片数量之和)
	 */
	public int getTotalQty()
	{
		// Sums quantity over l_txn_info: lines of 2 and 3 give 5. A null or empty list gives 0.
		int iQty = 0;
		// The null check makes an order loaded without lines report 0 instead of throwing.
		if (l_txn_info != null)
		{
			for (TxnSimpleInfo info : l_txn_info)
			{
				// Each element must be non-null, because its quantity field is read directly.
				iQty += info.quantity;
			}
		}
		return iQty;
	}
}
