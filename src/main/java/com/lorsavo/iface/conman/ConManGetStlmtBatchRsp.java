/*
 * StlmtBatch response with bMore, iCount and iStart, the merchant_id, payment_flag, start and end
 * Dates, and a list of MerchantStlmtAmount entries.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.model.entity.MerchantStlmtAmount;

import java.util.Date;
import java.util.List;

public class ConManGetStlmtBatchRsp extends ConManHeadRsp {

	public boolean bMore;
	public int iCount;
	public int iStart;
	public String merchant_id;
	public int payment_flag;
	public Date start_date;
	public Date end_date;
	public List<MerchantStlmtAmount> lStlmtAmount;
}
