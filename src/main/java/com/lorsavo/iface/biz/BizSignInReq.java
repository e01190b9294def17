/*
 * Biz request carrying a sign-in id and a password as plain strings.
 */
package com.lorsavo.iface.biz;

public class BizSignInReq extends BizHeadReq {
	
	public String sSignId;
	public String sPassword;
}
