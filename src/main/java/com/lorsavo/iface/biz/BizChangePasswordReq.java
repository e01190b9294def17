/*
 * Request carrying a signin together with its old and new password strings.
 */
package com.lorsavo.iface.biz;

public class BizChangePasswordReq extends BizHeadReq {
	public String signin;
	public String old_password;
	public String new_password;
}
