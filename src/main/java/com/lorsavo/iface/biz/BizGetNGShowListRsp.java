/*
 * Paged response that returns sMerchantId, iAllShowType and iStart, followed by iCount, bMore and
 * the AllShowInfo list.
 */
package com.lorsavo.iface.biz;

import com.lorsavo.model.entity.AllShowInfo;

import java.util.List;

public class BizGetNGShowListRsp extends BizHeadRsp {
	public String sMerchantId;
	public int iAllShowType;
	public int iStart;
	public int iCount;
	public boolean bMore;
	public List<AllShowInfo> lAllShowInfo;
}
