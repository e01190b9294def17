/*
 * Voucher part of an order amount: a total and a saving as BigDecimal, a count of valid vouchers,
 * their ids, a separately stored first id, a message and two flags. All are plain public fields
 * set by callers.
 */
package com.lorsavo.hmall.iface.voucher;

import java.math.BigDecimal;
import java.util.List;

public class VoucherAmountInfo {

	public BigDecimal totalAmount;
	public BigDecimal getTotalAmount() { return totalAmount; }
	
	public BigDecimal totalSave;
	public BigDecimal getTotalSave() { return totalSave; }
	
	public boolean diffRemain;
	public boolean isDiffRemain() { return diffRemain; }
	
	public int validVouchers;
	public int getValidVouchers() { return validVouchers; }
	
	public String message;	
	public String getMessage() { return message; }
	
	public List<String> voucherIds;
	public List<String> getVoucherIds() { return voucherIds; }
	
	/**
	 * firstVoucherId is stored apart from voucherIds, so nothing keeps it equal to the list's
	 * first element.
	 */
	public String firstVoucherId;
	public String getFirstVoucherId() { return firstVoucherId; }

    public boolean fullRedeem;
    public boolean isFullRedeem() { return fullRedeem; }
}
