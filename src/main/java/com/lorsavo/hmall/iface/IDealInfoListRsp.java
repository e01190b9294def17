/*
 * Response body that wraps a list of DealSimpleInfo summaries and nothing else.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.DealSimpleInfo;

import java.util.List;

public class IDealInfoListRsp {
	public List<DealSimpleInfo> l_deal_info;
}
