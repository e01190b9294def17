/*
 * Request carrying a package id, a tag and a memo as strings.
 */
package com.lorsavo.iface.conman;

public class ConManUpdatePackageTagReq extends ConManHeadReq {
	
	public String package_id;
	public String tag;
	public String memo;
}
