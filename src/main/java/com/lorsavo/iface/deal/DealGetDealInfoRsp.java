/*
 * Response carrying an object type and object id as strings, with a list of deal info objects and
 * a list of page item descriptions.
 */
package com.lorsavo.iface.deal;

import com.lorsavo.model.entity.DealInfo;
import com.lorsavo.model.entity.PageItemDesc;

import java.util.List;

public class DealGetDealInfoRsp extends DealHeadRsp {

	public String obj_type;
	public String obj_id;
	public List<DealInfo> lDealInfo;
	public List<PageItemDesc> lDealInfoDesc;
	
}
