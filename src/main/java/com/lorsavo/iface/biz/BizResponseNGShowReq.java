/*
 * Request with the all_show_type and all_show_id pair, content text, a to_cust_type code and a
 * to_signin string.
 */
package com.lorsavo.iface.biz;

public class BizResponseNGShowReq extends BizHeadReq {
	public int all_show_type;
	public String all_show_id;
	public String content;
	public int to_cust_type;
	public String to_signin;
}
