/*
 * Mutable record that ties one identifier string to a keyword_id and a name_id, both ints that
 * start at 0.
 */
package com.lorsavo.entity.db;

public class Mevent_deal_list {
	
	/**
	 * The kind of identifier is not stored, so readers must know from context which kind deal_id
	 * holds.
	 */
	public String deal_id;  // can be deal_id / product_id / hongmal_sku                
	public int    keyword_id;		    
	public int    name_id;

	public String getDeal_id() {
		return deal_id;
	}
	public void setDeal_id(String deal_id) {
		this.deal_id = deal_id;
	}
	public int getKeyword_id() {
		return keyword_id;
	}
	public void setKeyword_id(int keyword_id) {
		this.keyword_id = keyword_id;
	}
	public int getName_id() {
		return name_id;
	}
	public void setName_id(int name_id) {
		this.name_id = name_id;
	}

}
