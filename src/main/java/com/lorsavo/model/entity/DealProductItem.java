/*
 * One product entry of a deal: a string id, int qty and double price.
 */
package com.lorsavo.model.entity;

public class DealProductItem {
	public String							id;
	
	public int								qty;
	public double							price;
}
