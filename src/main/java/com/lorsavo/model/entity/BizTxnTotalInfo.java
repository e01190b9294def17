/*
 * Aggregate holder: transaction count, amount, tax, settlement sum, quantity and status.
 */
package com.lorsavo.model.entity;

public class BizTxnTotalInfo {
	public int						total;
	public double					amount;
	public double					tax;
	public double					stlmt;
	public int						quantity;
	public int						status;
}
