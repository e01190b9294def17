/*
 * Paged response listing Voucher_info entries with count, a more flag and start, in the same shape
 * as the user voucher list response.
 */
package com.lorsavo.hmall.iface.voucher;

import com.lorsavo.hmall.iface.entity.Voucher_info;

import java.util.List;

public class IVoucherListRsp {

	public List<Voucher_info> l_voucher;		
	public List<Voucher_info> getL_voucher(){ return l_voucher; }

	public int count;
	public int getCount() { return count; }

	public boolean more;	
	public boolean isMore(){ return more; }

	public int start;
	public int getStart(){ return start; }
	
}
