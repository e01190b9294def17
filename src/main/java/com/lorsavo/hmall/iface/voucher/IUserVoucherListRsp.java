/*
 * Paged response with two lists, l_claim of Voucher_info and l_voucher of User_voucher, plus
 * count, more and start. Nothing here ties count to either list's size, so callers must fill each
 * field separately.
 */
package com.lorsavo.hmall.iface.voucher;

import com.lorsavo.hmall.iface.entity.User_voucher;
import com.lorsavo.hmall.iface.entity.Voucher_info;

import java.util.List;

public class IUserVoucherListRsp {

	public List<Voucher_info> l_claim;		
	public List<Voucher_info> getL_claim(){ return l_claim; }
	
	public List<User_voucher> l_voucher;		
	public List<User_voucher> getL_voucher(){ return l_voucher; }

	public int count;
	public int getCount() { return count; }

	public boolean more;	
	public boolean isMore(){ return more; }

	public int start;
	public int getStart(){ return start; }	

	
}
