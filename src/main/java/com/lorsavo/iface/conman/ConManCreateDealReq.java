/*
 * Deal-creation request that carries a Sale_deal_info record, lists of ProductMap, Deal_type_map
 * and SaleDealOption entries, and photo strings; none of the lists is initialized, so each stays
 * null unless the caller sets it.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.entity.db.Deal_type_map;
import com.lorsavo.entity.db.Sale_deal_info;
import com.lorsavo.model.entity.ProductMap;
import com.lorsavo.model.entity.SaleDealOption;

import java.util.List;

public class ConManCreateDealReq extends ConManHeadReq {
	
	public Sale_deal_info saleDealInfo;
	public List<ProductMap> lProductMap;
	public List<Deal_type_map> lDealTypeMap;
	public List<SaleDealOption> lSaleDealOption;
	public List<String> lPhoto;
}
