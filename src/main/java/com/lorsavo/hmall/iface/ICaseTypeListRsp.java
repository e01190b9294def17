/*
 * A response listing the case types available when a case is created.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.AppCaseType;

import java.util.List;

public class ICaseTypeListRsp {
	public List<AppCaseType> l_case_type;

	public List<AppCaseType> getL_case_type() {
		return l_case_type;
	}
	
}
