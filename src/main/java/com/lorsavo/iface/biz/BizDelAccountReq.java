/*
 * Request that names the account by its signin string.
 */
package com.lorsavo.iface.biz;

public class BizDelAccountReq extends BizHeadReq {
	public String signin;
}
