/*
 * One inventory product and its quantity within a transaction.
 */
package com.lorsavo.hmall.iface.entity;

import com.lorsavo.entity.db.Inventory_products;

public class TxnProductDetail {
	public Inventory_products inventory_product;
	
	public int txn_quantity;
}
