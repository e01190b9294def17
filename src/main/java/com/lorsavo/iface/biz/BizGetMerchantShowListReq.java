/*
 * Request with sMerchantId and iStart for a paged show list.
 */
package com.lorsavo.iface.biz;

public class BizGetMerchantShowListReq extends BizHeadReq {
	public String sMerchantId;
	public int iStart;
}
