/*
 * Response carrying a list of Inventory_products rows in l_product.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.entity.db.Inventory_products;

import java.util.List;

public class IProductListRsp {
	public List<Inventory_products> l_product;
}
