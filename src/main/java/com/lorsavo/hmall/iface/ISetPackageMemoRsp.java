/*
 * Response with the same package_id and memo fields as the request.
 */
package com.lorsavo.hmall.iface;

public class ISetPackageMemoRsp {
	public String package_id;
	public String memo;
}
