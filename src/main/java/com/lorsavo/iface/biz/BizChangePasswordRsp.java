/*
 * Response that returns only the signin on top of BizHeadRsp.
 */
package com.lorsavo.iface.biz;

public class BizChangePasswordRsp extends BizHeadRsp {
	public String signin;
}
