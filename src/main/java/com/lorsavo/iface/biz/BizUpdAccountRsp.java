/*
 * Account update response that returns only the signin string.
 */
package com.lorsavo.iface.biz;

public class BizUpdAccountRsp extends BizHeadRsp {
	
	public String signin;
}
