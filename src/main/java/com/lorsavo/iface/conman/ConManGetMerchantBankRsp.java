/*
 * Response that returns the merchant_id together with a Merchant_bank record.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.entity.db.Merchant_bank;

public class ConManGetMerchantBankRsp extends ConManHeadRsp {

	public String merchant_id;
	public Merchant_bank merchantBank;
}
