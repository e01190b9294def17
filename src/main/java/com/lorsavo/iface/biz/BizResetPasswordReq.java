/*
 * Request carrying only the sSignIn string on top of BizHeadReq.
 */
package com.lorsavo.iface.biz;

public class BizResetPasswordReq extends BizHeadReq {
	public String sSignIn;
}
