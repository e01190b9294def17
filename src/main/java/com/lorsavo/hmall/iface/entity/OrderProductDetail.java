/*
 * Groups the product details of one transaction under its txn_id.
 */
package com.lorsavo.hmall.iface.entity;

import java.util.List;

public class OrderProductDetail {
	public String txn_id;
	public List<TxnProductDetail> l_txn_product;
}
