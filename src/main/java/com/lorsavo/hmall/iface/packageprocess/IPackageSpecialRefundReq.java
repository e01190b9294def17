/*
 * Request for a special package refund that lets the caller pick which of three inventory moves
 * run, and carries a difference discount, shipping fee, tariff and points.
 */
package com.lorsavo.hmall.iface.packageprocess;

import com.lorsavo.hmall.iface.entity.TxnProductInfo;
import com.lorsavo.iface.HeadReq;

import java.math.BigDecimal;
import java.util.List;

// package_detail对应退货
public class IPackageSpecialRefundReq extends HeadReq {
	public List<TxnProductInfo> l_txn_product_info;	// 要退货的txn_product_id数组
	
	public String memo;
	public String package_id;
	
	public boolean sale_quantity;		// 是否执行等待发货的出库操作
    public boolean store_quantity;		// 是否执行在库的出库操作
    public boolean shipping_quantity;	// 是否执行运送中的入库操作

    public BigDecimal refund_difference;// 差额打折，无的话即为0（可以不用传）
    public BigDecimal refund_shipping_fee;	// 运费，无的话即为0（可以不用传）
    public BigDecimal refund_tariff;		// 关税
    public int refund_point;					// 退积分，有的话值>0
}
