/*
 * A page of case summaries. It uses start and more for paging, the same way as the case detail
 * list.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.CustCaseInfo;

import java.util.List;

public class ICaseInfoListRsp {
	public int start;
	public boolean more;
	public List<CustCaseInfo> l_info;
	public List<CustCaseInfo> getL_info() {
		return l_info;
	}
	public int getStart() {
		return start;
	}
	public boolean isMore() {
		return more;
	}
}
