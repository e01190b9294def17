/*
 * Pairs a DealProductItem with an Inventory_products record.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Inventory_products;

public class DealProductInfo {
	public DealProductItem					deal_product_item;
	public Inventory_products				inventory_product;
}
