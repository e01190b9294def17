/*
 * Response that returns a list of DealSimpleInfo entries in l_deal_info.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.hmall.iface.entity.DealSimpleInfo;

import java.util.List;

public class ConManDealInfoListRsp extends ConManHeadRsp {
	
	public List<DealSimpleInfo> l_deal_info;
}
