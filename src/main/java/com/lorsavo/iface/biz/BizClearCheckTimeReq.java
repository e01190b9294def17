/*
 * Request carrying iCheckTimeType, which is an int code, and the sSignIn string.
 */
package com.lorsavo.iface.biz;

public class BizClearCheckTimeReq  extends BizHeadReq{
	public int iCheckTimeType;
	public String sSignIn;
}
