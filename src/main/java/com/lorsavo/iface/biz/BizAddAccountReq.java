/*
 * Request carrying merchant_id, name, email and password on top of BizHeadReq.
 */
package com.lorsavo.iface.biz;

public class BizAddAccountReq extends BizHeadReq {
	public String merchant_id;
	public String name;
	public String email;
	public String password;
}
