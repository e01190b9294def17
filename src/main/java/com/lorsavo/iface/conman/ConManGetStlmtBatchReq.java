/*
 * StlmtBatch request with merchant_id, an int payment_flag, start and end Dates, and iStart.
 */
package com.lorsavo.iface.conman;

import java.util.Date;

public class ConManGetStlmtBatchReq extends ConManHeadReq {

	public String merchant_id;
	public int payment_flag;
	public Date start_date;
	public Date end_date;
	public int iStart;
}
