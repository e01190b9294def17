/*
 * Request with sMerchantId and iStart for a paged message list.
 */
package com.lorsavo.iface.biz;

public class BizGetMerchantMessageReq extends BizHeadReq {	
	public String sMerchantId;
	public int iStart;
}
