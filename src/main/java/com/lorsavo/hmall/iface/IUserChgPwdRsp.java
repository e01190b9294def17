/*
 * Response to a password change that carries only a signin string.
 */
package com.lorsavo.hmall.iface;

public class IUserChgPwdRsp {
	public String signin;
}
