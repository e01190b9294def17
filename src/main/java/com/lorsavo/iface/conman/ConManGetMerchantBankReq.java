/*
 * Request that names a merchant by merchant_id to fetch its bank record.
 */
package com.lorsavo.iface.conman;

public class ConManGetMerchantBankReq extends ConManHeadReq {
	
	public String merchant_id;
}
