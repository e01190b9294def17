/*
 * Request pairing a package id with a fulfillinfo string.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class ISetPackageFulFillInfoReq extends HeadReq {
	public String package_id;
	public String fulfillinfo;
}
