/*
 * One product entry with an id, sku, name and int quantity.
 */
package com.lorsavo.model.entity;

public class ProductMapItem {
	public String id;
	public String sku;
	public String name;
	public int qty;
}
