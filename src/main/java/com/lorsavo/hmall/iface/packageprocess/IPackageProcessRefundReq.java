/*
 * Request for a package refund: which product lines to return, the reason in memo, and the refund
 * split into amount, shipping, two tax parts and points.
 */
package com.lorsavo.hmall.iface.packageprocess;

import com.lorsavo.hmall.iface.entity.TxnProductInfo;
import com.lorsavo.iface.HeadReq;

import java.math.BigDecimal;
import java.util.List;

// package_detail对应退货
public class IPackageProcessRefundReq extends HeadReq {
	public List<TxnProductInfo> l_txn_product_info;	// 要退货的txn_product_id数组
	
	public String memo;
	public String package_id;
    public boolean package_refund;
    /**
     * BigDecimal fields left unset stay null, not zero.
     */
    public BigDecimal refund_amount;			// memo写理由，金额在这里
    public BigDecimal refund_shipping_fee;	// 运费，无的话即为0（可以不用传）
    public BigDecimal refund_tax_country;		// 国税
    public BigDecimal refund_tax_province;	// 地方税
    public int refund_point;					// 退积分，有的话值>0
    
    public boolean shipped;
}
