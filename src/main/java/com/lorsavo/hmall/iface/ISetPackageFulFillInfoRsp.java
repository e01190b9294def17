/*
 * Response with the same package_id and fulfillinfo fields as the request.
 */
package com.lorsavo.hmall.iface;

public class ISetPackageFulFillInfoRsp {
	public String package_id;
	public String fulfillinfo;
}
