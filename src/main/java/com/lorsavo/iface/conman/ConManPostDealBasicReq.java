/*
 * Request carrying one Sale_deal_info, a list of lPhoto strings and a list of Deal_type_map
 * records.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.entity.db.Deal_type_map;
import com.lorsavo.entity.db.Sale_deal_info;

import java.util.List;

public class ConManPostDealBasicReq extends ConManHeadReq {
	public Sale_deal_info saleDealInfo;
	public List<String> lPhoto;
	public List<Deal_type_map> lDealTypeMap;
}
