/*
 * Single-field holder for one deal_id string, null until set.
 */
package com.lorsavo.entity.db;

public class Deal_pin_list {
	public String deal_id;

	public String getDeal_id() {
		return deal_id;
	}

	public void setDeal_id(String deal_id) {
		this.deal_id = deal_id;
	}
	
	

}
