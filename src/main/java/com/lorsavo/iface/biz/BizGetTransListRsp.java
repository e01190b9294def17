/*
 * Paged transaction response that returns iType and merchant_id, with iCount, iStart, bMore and
 * two lists: lTotalInfo of BizTxnTotalInfo and lTxnInfo of BizTxnInfo.
 */
package com.lorsavo.iface.biz;

import com.lorsavo.model.entity.BizTxnInfo;
import com.lorsavo.model.entity.BizTxnTotalInfo;

import java.util.List;

public class BizGetTransListRsp extends BizHeadRsp {
	public int iType;
	public String merchant_id;
	public int iCount;
	public int iStart;
	public boolean bMore;
	public List<BizTxnTotalInfo> lTotalInfo;
	public List<BizTxnInfo> lTxnInfo;
}
