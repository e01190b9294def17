/*
 * Wraps a Homepage_item with display fields: price, regular price, currency sign, name and phone.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Homepage_item;

public class HomepageItem {
	public Homepage_item			homepageItem;
	public double					price;
	public double					regular_price;
	public String					currency_sign;
	public String					name;
	public String					phone;
}
