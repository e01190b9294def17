/*
 * One product of the inventory with its weight and its length, width and height, which the
 * package totals multiply by the quantity.
 */
package com.lorsavo.entity.db;

public class Inventory_products {
	public double weight;
	public int length;
	public int width;
	public int height;
}
