/*
 * Response pairing one package id with its sale receipt record and the product lines in that
 * package.
 */
package com.lorsavo.hmall.iface.packageprocess;

import com.lorsavo.entity.db.Sale_receipt_info;
import com.lorsavo.hmall.iface.entity.TxnProductInfo;

import java.util.List;

public class IPackageTxnProductDetailRsp {
	public String package_id;
	public Sale_receipt_info sale_receipt_info;
    public List<TxnProductInfo> l_txn_product_info;
}
