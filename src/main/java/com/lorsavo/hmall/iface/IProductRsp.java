/*
 * Response carrying a single Inventory_products row in field product.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.entity.db.Inventory_products;

public class IProductRsp {
	public Inventory_products product;
}
