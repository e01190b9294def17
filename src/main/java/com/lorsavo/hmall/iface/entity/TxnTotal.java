/*
 * Transaction totals for one date string: count, quantity and a double amount.
 */
package com.lorsavo.hmall.iface.entity;

public class TxnTotal {
	public String date;
	public int count;
	public int quantity;
	public double amount;
}
