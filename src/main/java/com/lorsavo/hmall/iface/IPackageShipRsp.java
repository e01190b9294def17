/*
 * Response pairing a package id with a Sale_receipt_info record.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.entity.db.Sale_receipt_info;

public class IPackageShipRsp {
	public String package_id; // 商品大ID
	public Sale_receipt_info sale_receipt_info;
}
