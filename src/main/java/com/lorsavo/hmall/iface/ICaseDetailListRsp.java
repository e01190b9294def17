/*
 * A page of case details. start and more let the caller ask for the next page.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.CustCaseDetail;

import java.util.List;

public class ICaseDetailListRsp {
	/**
	 * start is the offset of this page; when more is true, further details remain after it.
	 */
	public int start;
	public boolean more;
	public List<CustCaseDetail> l_detail;
	public List<CustCaseDetail> getL_detail() {
		return l_detail;
	}
	public int getStart() {
		return start;
	}
	public boolean isMore() {
		return more;
	}
	
	
}
