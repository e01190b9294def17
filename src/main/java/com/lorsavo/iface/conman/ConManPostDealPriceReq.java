/*
 * Request bundling one Sale_deal_info with lists of SaleDealOption, Sale_deal_price and ProductMap
 * objects, all carried on this one object.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.entity.db.Sale_deal_info;
import com.lorsavo.entity.db.Sale_deal_price;
import com.lorsavo.model.entity.ProductMap;
import com.lorsavo.model.entity.SaleDealOption;

import java.util.List;

public class ConManPostDealPriceReq extends ConManHeadReq {
	public Sale_deal_info saleDealInfo;
	public List<SaleDealOption> lSaleDealOption;
	public List<Sale_deal_price> lSaleDealPrice;
	public List<ProductMap> lProductMap;
}
