/*
 * A request that asks for the filter values of one grouping type.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class IAlphabeticalItemFilterReq extends HeadReq {
	public String type;

	public void setType(String type) {
		this.type = type;
	}
}
