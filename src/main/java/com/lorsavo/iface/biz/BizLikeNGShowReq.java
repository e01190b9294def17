/*
 * Request that names its target by all_show_type and all_show_id.
 */
package com.lorsavo.iface.biz;

public class BizLikeNGShowReq extends BizHeadReq {
	public int all_show_type;
	public String all_show_id;
}
