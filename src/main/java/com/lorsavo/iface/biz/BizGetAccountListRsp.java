/*
 * Response that returns merchant_id together with a list of Merchant_account records.
 */
package com.lorsavo.iface.biz;

import com.lorsavo.entity.db.Merchant_account;

import java.util.List;

public class BizGetAccountListRsp extends BizHeadRsp {
	public String merchant_id;
	public List<Merchant_account> lAccount;
}
