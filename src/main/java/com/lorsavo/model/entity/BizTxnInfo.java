/*
 * Row of a business transaction listing: ids, deal and merchant references, currency sign, unit
 * price, quantity, settlement price and totals, amount and tax totals, status, three timestamps,
 * sequence ids and the user email. Fields are public yet each also has a getter and setter pair,
 * so bean-style binding and direct field access read and write the same values. Nothing here
 * computes anything: amount_total, tax_total, stlmt_total and stlmt_price are stored exactly as
 * given and are never checked against price times quantity.
 */
package com.lorsavo.model.entity;

import java.util.Date;

public class BizTxnInfo {
	public String	log_id;
	public String	deal_id;
	public String	user_signin;
	public String	deal_name;
	public String	merchant_id;
	
	public String	currency_sign;
	
	/**
	 * Unit price as a double; this class derives no line amount from it and quantity.
	 */
	public double	price;
	
	public int		quantity;
	
	/**
	 * Settlement price per unit; its accessor pair is the last one in the class, after the email
	 * accessors, not beside the other settlement fields.
	 */
	public double	stlmt_price;
	
	public double	stlmt_total;
	public double	amount_total;
	public double	tax_total;
	
	/**
	 * A bare int whose values this class gives no meaning; it defaults to 0 when never set.
	 */
	public int		status;
	
	/**
	 * Date values are held by reference, so getters and setters hand out and store the same
	 * mutable Date instance; changing a returned Date changes this record.
	 */
	public Date	createtime;
	public Date	redeemtime;
	public Date	stlmttime;
	
	/**
	 * Sequence ids are strings, kept apart from log_id and deal_id and never derived from them
	 * here.
	 */
	public String	deal_seq_id;
	public String	txn_seq_id;
	
	public String	user_email;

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
	public String getUser_signin() {
		return user_signin;
	}
	public void setUser_signin(String user_signin) {
		this.user_signin = user_signin;
	}
	public String getDeal_name() {
		return deal_name;
	}
	public void setDeal_name(String deal_name) {
		this.deal_name = deal_name;
	}
	public String getMerchant_id() {
		return merchant_id;
	}
	public void setMerchant_id(String merchant_id) {
		this.merchant_id = merchant_id;
	}
	public String getCurrency_sign() {
		return currency_sign;
	}
	public void setCurrency_sign(String currency_sign) {
		this.currency_sign = currency_sign;
	}
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public int getQuantity() {
		return quantity;
	}
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	/**
	 * Returns the stored settlement total; no sum over quantity and stlmt_price happens in this
	 * class.
	 */
	public double getStlmt_total() {
		return stlmt_total;
	}
	public void setStlmt_total(double stlmt_total) {
		this.stlmt_total = stlmt_total;
	}
	public double getAmount_total() {
		return amount_total;
	}
	public void setAmount_total(double amount_total) {
		this.amount_total = amount_total;
	}
	public double getTax_total() {
		return tax_total;
	}
	public void setTax_total(double tax_total) {
		this.tax_total = tax_total;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public Date getCreatetime() {
		return createtime;
	}
	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}	
	public Date getRedeemtime() {
		return redeemtime;
	}
	public void setRedeemtime(Date redeemtime) {
		this.redeemtime = redeemtime;
	}
	public Date getStlmttime() {
		return stlmttime;
	}
	public void setStlmttime(Date stlmttime) {
		this.stlmttime = stlmttime;
	}
	public String getDeal_seq_id() {
		return deal_seq_id;
	}
	public void setDeal_seq_id(String deal_seq_id) {
		this.deal_seq_id = deal_seq_id;
	}
	public String getTxn_seq_id() {
		return txn_seq_id;
	}
	public void setTxn_seq_id(String txn_seq_id) {
		this.txn_seq_id = txn_seq_id;
	}
	public String getUser_email() {
		return user_email;
	}
	public void setUser_email(String user_email) {
		this.user_email = user_email;
	}
	public double getStlmt_price() {
		return stlmt_price;
	}
	public void setStlmt_price(double stlmt_price) {
		this.stlmt_price = stlmt_price;
	}	
}
