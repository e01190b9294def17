/*
 * Product line of a deal transaction: product id, quantity and an Inventory_products record.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Inventory_products;

public class DealTxnProduct {
	public String product_id;
	public int quantity;
	
	public Inventory_products inventoryProducts;
}
