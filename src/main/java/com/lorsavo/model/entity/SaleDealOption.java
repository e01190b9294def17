/*
 * Extends Sale_deal_option with the list of its Sale_deal_option_item records.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Sale_deal_option;
import com.lorsavo.entity.db.Sale_deal_option_item;

import java.util.List;

public class SaleDealOption extends Sale_deal_option {
	public List<Sale_deal_option_item> lOptionItem;
}
