/*
 * Paged show response holding MerchantShowInfo entries with the iStart, iCount and bMore paging
 * fields.
 */
package com.lorsavo.iface.biz;

import com.lorsavo.model.entity.MerchantShowInfo;

import java.util.List;

public class BizGetMerchantShowListRsp extends BizHeadRsp {
	public int iStart;
	public int iCount;
	public boolean bMore;
	public List<MerchantShowInfo> lMerchantShowInfo;
}
