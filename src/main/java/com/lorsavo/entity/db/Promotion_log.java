/*
 * Holds one promotion log record as public fields with plain get/set pairs and no logic. The
 * fields are a log id, promotion code, signin, term and order ids, currency, amount,
 * promotion_save and a creation time.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Promotion_log {
	public String log_id;
	public String promotion_code;
	public String signin;
	public String term_id;
	public String order_id;
	public String currency_code;
	/**
	 * amount and promotion_save are separate doubles. Nothing here checks that the saving is at
	 * most the amount or computes one from the other.
	 */
	public double amount;
	public double promotion_save;
	/**
	 * Only a creation time is kept, with no update fields, and it stays null until set.
	 */
	public Date createtime;
	
	public String getLog_id() {
		return log_id;
	}
	public void setLog_id(String log_id) {
		this.log_id = log_id;
	}
	public String getPromotion_code() {
		return promotion_code;
	}
	public void setPromotion_code(String promotion_code) {
		this.promotion_code = promotion_code;
	}
	public String getSignin() {
		return signin;
	}
	public void setSignin(String signin) {
		this.signin = signin;
	}
	public String getTerm_id() {
		return term_id;
	}
	public void setTerm_id(String term_id) {
		this.term_id = term_id;
	}
	public String getOrder_id() {
		return order_id;
	}
	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}
	public String getCurrency_code() {
		return currency_code;
	}
	public void setCurrency_code(String currency_code) {
		this.currency_code = currency_code;
	}
	public double getAmount() {
		return amount;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public double getPromotion_save() {
		return promotion_save;
	}
	public void setPromotion_save(double promotion_save) {
		this.promotion_save = promotion_save;
	}
	public Date getCreatetime() {
		return createtime;
	}
	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}
	
	
	
	
}
