/*
 * A request to open a case for a package, with an int case type.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class ICaseCreateReq extends HeadReq {
	public String package_id;
	public int type;
	
	public void setPackage_id(String package_id) {
		this.package_id = package_id;
	}
	/**
	 * type is a raw int; which values are valid depends on the case types the server returns.
	 */
	public void setType(int type) {
		this.type = type;
	}
	
	
}
