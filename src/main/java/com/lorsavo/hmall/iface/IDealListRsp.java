/*
 * Paged deal list with count, start position, a more flag and the DealSimpleInfo page; only the
 * list has a getter.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.DealSimpleInfo;

import java.util.List;

public class IDealListRsp {
	public int count;
	public int start;
	public boolean more;
	public List<DealSimpleInfo> l_deal_info;

	public List<DealSimpleInfo> getL_deal_info() {
		return l_deal_info;
	}
}
