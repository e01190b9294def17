/*
 * Mutable bean linking a deal_id to items_id and products Strings under a log_id, with updateopr
 * and createtime; each accessor only reads or writes its public field.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Inventory_deal_map {
	
	public String log_id;
	public String deal_id;
	/**
	 * Each of items_id and products is one String with no parsing here, so any structure inside it
	 * is up to callers.
	 */
	public String items_id;
	public String products;
	public String updateopr;
	public Date	createtime;

	public String getLog_id() {
		return log_id;
	}

	public void setLog_id(String log_id) {
		this.log_id = log_id;
	}

	public String getDeal_id() {
		return deal_id;
	}

	public void setDeal_id(String deal_id) {
		this.deal_id = deal_id;
	}
	
	public String getItems_id() {
		return items_id;
	}

	public void setItems_id(String items_id) {
		this.items_id = items_id;
	}	
	
	public String getProducts() {
		return products;
	}

	public void setProducts(String products) {
		this.products = products;
	}

	public String getUpdateopr() {
		return updateopr;
	}

	public void setUpdateopr(String updateopr) {
		this.updateopr = updateopr;
	}

	public Date getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}	
}
