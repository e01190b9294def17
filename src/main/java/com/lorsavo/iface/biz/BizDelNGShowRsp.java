/*
 * Response carrying the same all_show_type and all_show_id pair as the request.
 */
package com.lorsavo.iface.biz;

public class BizDelNGShowRsp extends BizHeadRsp {
	public int all_show_type;
	public String all_show_id;
}
