/*
 * Account update request with an int status and signin, name and permission strings.
 */
package com.lorsavo.iface.biz;

public class BizUpdAccountReq extends BizHeadReq {
	
	public int status;
	public String signin;
	public String name;
	public String permission;
}
