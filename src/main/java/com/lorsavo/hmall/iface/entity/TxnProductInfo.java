/*
 * Joins an inventory product with its sale transaction product row, a processing quantity, and
 * BigDecimal amount, country tax and province tax.
 */
package com.lorsavo.hmall.iface.entity;

import com.lorsavo.entity.db.Inventory_products;
import com.lorsavo.entity.db.Sale_txn_product;

import java.math.BigDecimal;

public class TxnProductInfo {
	public Inventory_products product;
	public Sale_txn_product sale_txn_product;
	public int process_quantity;
	public BigDecimal amount;
	public BigDecimal tax_country;
	public BigDecimal tax_province;
}
