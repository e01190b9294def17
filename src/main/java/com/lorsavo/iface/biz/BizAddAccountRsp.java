/*
 * Response returning a Merchant_account record together with the merchant_id and email.
 */
package com.lorsavo.iface.biz;

import com.lorsavo.entity.db.Merchant_account;

public class BizAddAccountRsp extends BizHeadRsp {
	public Merchant_account merchantAccount;	
	public String merchant_id;
	public String email;
}
