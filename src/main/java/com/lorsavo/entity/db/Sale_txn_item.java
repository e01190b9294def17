/*
 * One option item chosen for a deal in a transaction, by its name.
 */
package com.lorsavo.entity.db;

public class Sale_txn_item {
	public String item_name;

	public String getItem_name() {
		return item_name;
	}
}
