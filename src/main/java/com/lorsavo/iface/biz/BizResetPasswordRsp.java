/*
 * Response that returns sSignIn along with an sMessage string.
 */
package com.lorsavo.iface.biz;

public class BizResetPasswordRsp extends BizHeadRsp {
	public String sSignIn;
	public String sMessage;
}
