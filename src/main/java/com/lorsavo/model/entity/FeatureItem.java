/*
 * Wraps a Homepage_item with Sale_deal_info and Super_show fields; this class does not enforce
 * which of them are set.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Homepage_item;
import com.lorsavo.entity.db.Sale_deal_info;
import com.lorsavo.entity.db.Super_show;

public class FeatureItem {
	public Homepage_item			homepage_item;
	
	public Sale_deal_info			sale_deal_info;
	public Super_show				super_show;
}
