/*
 * Reduced product entry that keeps only the id and the quantity.
 */
package com.lorsavo.model.entity;

public class ProductMapItemDB {
	public String id;
	public int qty;
}
