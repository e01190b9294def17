/*
 * ConMan request that names the package to cancel by package_id.
 */
package com.lorsavo.iface.conman;

public class ConManCancelPackageReq extends ConManHeadReq {

	public String package_id;
}
