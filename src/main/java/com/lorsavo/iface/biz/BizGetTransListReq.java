/*
 * Request with a date range from start_date to end_date, an iType code, merchant_id and iStart.
 */
package com.lorsavo.iface.biz;

import java.util.Date;

public class BizGetTransListReq extends BizHeadReq {
	public Date start_date;
	public Date end_date;
	public int iType;      			//0:电子优惠卷  1:普通结账  2：显示所有
	public String merchant_id;
	public int iStart;
}
