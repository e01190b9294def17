/*
 * A request carrying a free-text description of a product the user wants, on top of the HeadReq
 * base.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class IAddDesiredProductReq extends HeadReq {

	public String description;

	public void setDescription(String description) {
		this.description = description;
	}

}
