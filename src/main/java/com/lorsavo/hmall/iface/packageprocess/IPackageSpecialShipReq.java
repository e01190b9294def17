/*
 * Request for a special package shipment: product lines, parcel, sender and memo, plus a target
 * location and three flags choosing which inventory moves run.
 */
package com.lorsavo.hmall.iface.packageprocess;

import com.lorsavo.hmall.iface.entity.TxnProductInfo;
import com.lorsavo.iface.HeadReq;
import com.lorsavo.model.entity.ShippingInfoParcel;

import java.util.List;

public class IPackageSpecialShipReq extends HeadReq {
	public boolean inventory_process;				// 是否先处理入出库
	public List<TxnProductInfo> l_txn_product_info;
	
	public String memo;
	public String package_id;
    public ShippingInfoParcel parcel;
    
    public int sender_id;
    /**
     * Int location code, zero when unset.
     */
    public int target_location;
    
	public boolean sale_quantity;		// 是否执行等待发货的出库操作
    public boolean store_quantity;		// 是否执行在库的出库操作
    public boolean shipping_quantity;	// 是否执行运送中的入库操作
}
