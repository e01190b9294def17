/*
 * Request carrying a log_id together with an all_show_id string.
 */
package com.lorsavo.iface.biz;

public class BizDelResponseNGShowReq extends BizHeadReq {
	public String log_id;
	public String all_show_id;
}
