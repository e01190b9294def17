/*
 * Request that names a merchant_id with start and end Dates.
 */
package com.lorsavo.iface.conman;

import java.util.Date;

public class ConManGetStlmtReq extends ConManHeadReq {

	public String merchant_id;
	public Date start_date;
	public Date end_date;
}
