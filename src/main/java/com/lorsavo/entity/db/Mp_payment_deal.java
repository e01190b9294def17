/*
 * Mutable line record of one deal on a receipt: the deal id, name and currency, a unit price, a
 * quantity, an amount and a tax. The fields are public and the accessors check nothing.
 * deal_amount is stored, not computed, so nothing ties it to deal_price times deal_qty; for
 * example, 9.5 and 2 need not give 19.0.
 */
package com.lorsavo.entity.db;

public class Mp_payment_deal {
	/**
	 * It has no audit timestamps; receipt_id is a String that shares its name with the receipt
	 * field of the other Mp_payment_ records.
	 */
	public int payment_deal_id;
	public String receipt_id;
	public String deal_id;
	public String deal_name;
	public String deal_currency_code;
	public double deal_price;
	public int deal_qty;
	public double deal_amount;
	/**
	 * deal_tax is one stored figure, unlike the separate country and province tax fields that
	 * Mp_payment_item keeps.
	 */
	public double deal_tax;
	public int getPayment_deal_id() {
		return payment_deal_id;
	}
	public void setPayment_deal_id(int payment_deal_id) {
		this.payment_deal_id = payment_deal_id;
	}
	public String getReceipt_id() {
		return receipt_id;
	}
	public void setReceipt_id(String receipt_id) {
		this.receipt_id = receipt_id;
	}
	public String getDeal_id() {
		return deal_id;
	}
	public void setDeal_id(String deal_id) {
		this.deal_id = deal_id;
	}
	public String getDeal_name() {
		return deal_name;
	}
	public void setDeal_name(String deal_name) {
		this.deal_name = deal_name;
	}
	public String getDeal_currency_code() {
		return deal_currency_code;
	}
	public void setDeal_currency_code(String deal_currency_code) {
		this.deal_currency_code = deal_currency_code;
	}
	public double getDeal_price() {
		return deal_price;
	}
	public void setDeal_price(double deal_price) {
		this.deal_price = deal_price;
	}
	public int getDeal_qty() {
		return deal_qty;
	}
	public void setDeal_qty(int deal_qty) {
		this.deal_qty = deal_qty;
	}
	public double getDeal_amount() {
		return deal_amount;
	}
	public void setDeal_amount(double deal_amount) {
		this.deal_amount = deal_amount;
	}
	public double getDeal_tax() {
		return deal_tax;
	}
	public void setDeal_tax(double deal_tax) {
		this.deal_tax = deal_tax;
	}
	
	


}
