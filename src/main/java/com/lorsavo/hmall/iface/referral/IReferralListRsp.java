/*
 * Paged referral response with Referral_info records and the start, count and more paging fields.
 */
package com.lorsavo.hmall.iface.referral;

import com.lorsavo.entity.db.Referral_info;

import java.util.List;

public class IReferralListRsp {
	public int start;
	public int count;
	public boolean more;
	public List<Referral_info> l_referral;
}
