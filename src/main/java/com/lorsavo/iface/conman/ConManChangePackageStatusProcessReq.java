/*
 * Request with package id strings, an int status and a batch_tag that starts as null.
 */
package com.lorsavo.iface.conman;

import java.util.List;

public class ConManChangePackageStatusProcessReq extends ConManHeadReq {

	public List<String> l_package_id;
	public int status;
	public String batch_tag = null;
}
