/*
 * Holds one row pairing a promotion_code with a deal_id and an int status, as a mutable record
 * with plain get/set pairs.
 */
package com.lorsavo.entity.db;

public class Promotion_deal {
	public String promotion_code;
	public String deal_id;
	public int status;
	
	public String getPromotion_code() {
		return promotion_code;
	}
	public void setPromotion_code(String promotion_code) {
		this.promotion_code = promotion_code;
	}
	public String getDeal_id() {
		return deal_id;
	}
	public void setDeal_id(String deal_id) {
		this.deal_id = deal_id;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	
	
}
