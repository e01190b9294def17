/*
 * Request with sMerchantId, an iAllShowType code and iStart for paging.
 */
package com.lorsavo.iface.biz;

public class BizGetNGShowListReq  extends BizHeadReq {
	public String sMerchantId;
	public int iAllShowType;
	public int iStart;
}
