/*
 * Request with sMerchantId and the iStart position for a paged comment list.
 */
package com.lorsavo.iface.biz;

public class BizGetCommentListReq extends BizHeadReq {
	public String sMerchantId;
	public int iStart;
}
