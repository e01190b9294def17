/*
 * Response that wraps one GeneralInfo object, readable by field or getter.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.GeneralInfo;

public class IGeneralInfoRsp {
	public GeneralInfo generalInfo;

	public GeneralInfo getGeneralInfo() {
		return generalInfo;
	}
}
