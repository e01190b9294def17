/*
 * Request to ship a package: the product lines, the parcel's shipping details, the sender, a memo
 * and two flags that steer inventory handling and notification.
 */
package com.lorsavo.hmall.iface.packageprocess;

import com.lorsavo.hmall.iface.entity.TxnProductInfo;
import com.lorsavo.iface.HeadReq;
import com.lorsavo.model.entity.ShippingInfoParcel;

import java.util.List;

public class IPackageProcessShipReq extends HeadReq {
	public boolean inventory_process;				// 是否先处理入出库
	public List<TxnProductInfo> l_txn_product_info;
	
	public String memo;
	public String package_id;
    public ShippingInfoParcel parcel;
    
    public int sender_id;
    
    public boolean shipped;		// 是否通知
}
