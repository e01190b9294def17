/*
 * Holds a DealProductInfo list alongside a list of Sale_deal_option_item records.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Sale_deal_option_item;

import java.util.List;

public class DealProductMap {
	public List<DealProductInfo>			lDealProductInfo;
	
	public List<Sale_deal_option_item>		lOptionItems;
}
