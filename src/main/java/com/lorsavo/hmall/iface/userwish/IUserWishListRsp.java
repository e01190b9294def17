/*
 * Paged response: a list of DealSimpleInfo entries with count, a more flag and a start value.
 * Callers set all of these, and this class computes none of them.
 */
package com.lorsavo.hmall.iface.userwish;

import com.lorsavo.hmall.iface.entity.DealSimpleInfo;

import java.util.List;

public class IUserWishListRsp {

	public List<DealSimpleInfo> l_deal_info;		
	public List<DealSimpleInfo> getL_deal_info(){ return l_deal_info; }

	public int count;
	public int getCount() { return count; }

	public boolean more;	
	public boolean isMore(){ return more; }

	public int start;
	public int getStart(){ return start; }

}
