/*
 * A response carrying a single case's information.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.CustCaseInfo;

public class ICaseInfoRsp {
	public CustCaseInfo info;
	
	public CustCaseInfo getInfo() {
		return info;
	}
}
