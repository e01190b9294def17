/*
 * Request that names deals by id, with header fields inherited from HeadReq.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

import java.util.List;

public class IDealInfoListReq extends HeadReq{
	public List<String> l_deal_id;
}
