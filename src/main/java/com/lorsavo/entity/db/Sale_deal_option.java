/*
 * One option of a deal (such as colour or size), by its name.
 */
package com.lorsavo.entity.db;

public class Sale_deal_option {
	public String name;

	public String getName() {
		return name;
	}
}
