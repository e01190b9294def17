/*
 * Response that returns the signin string on top of BizHeadRsp.
 */
package com.lorsavo.iface.biz;

public class BizDelAccountRsp extends BizHeadRsp {
	public String signin;
}
