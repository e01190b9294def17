/*
 * Paged message response with a MerchantMessage list plus iStart, iCount and bMore, the same
 * paging fields as the comment and show lists.
 */
package com.lorsavo.iface.biz;

import com.lorsavo.model.entity.MerchantMessage;

import java.util.List;

public class BizGetMerchantMessageRsp  extends BizHeadRsp{
	public int iStart;
	public int iCount;
	public boolean bMore;
	public List<MerchantMessage> lMerchantMessage;
}
