/*
 * Request extending HeadReq that carries one voucher_code string.
 */
package com.lorsavo.hmall.iface.voucher;

import com.lorsavo.iface.HeadReq;

public class IVoucherClaimReq extends HeadReq {

	public String voucher_code;
	public void setVoucher_code(String voucher_code) { this.voucher_code = voucher_code; }
	
}
