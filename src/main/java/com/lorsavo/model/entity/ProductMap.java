/*
 * Pairs a list of ProductMapItem entries with a list of Sale_deal_option_item records.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Sale_deal_option_item;

import java.util.List;

public class ProductMap {
	public List<ProductMapItem> lProductMapItem;
	public List<Sale_deal_option_item> lOptionItems;
}
