/*
 * Response holding two int counts, quantity and qty_claim, both zero until set.
 */
package com.lorsavo.hmall.iface.voucher;

public class IUserVoucherLQtyForPayRsp {

	public int quantity;
	public int getQuantity() { return quantity; }

	public int qty_claim;
	public int getQty_claim() { return qty_claim; }
	
}
