/*
 * One option item of a deal, by its id and name.
 */
package com.lorsavo.entity.db;

public class Sale_deal_option_item {
	public String id;
	public String name;

	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
}
