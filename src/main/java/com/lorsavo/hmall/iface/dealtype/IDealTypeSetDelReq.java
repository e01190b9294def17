/*
 * Delete request, extending HeadReq, that names the deal type set by set_id.
 */
package com.lorsavo.hmall.iface.dealtype;

import com.lorsavo.iface.HeadReq;

public class IDealTypeSetDelReq extends HeadReq{
	/**
	 * 分类id
	 */
	public int set_id;
}
