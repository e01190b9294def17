/*
 * Flat view of one transaction: log and deal ids, deal name and comment, currency sign, merchant
 * id and name, price, quantity, point, amount, amount and tax totals, first photo id, user signin,
 * status, show date and deal type. Every field is private behind a getter and setter pair that
 * store and return values unchanged, so nothing here derives one figure from another or checks
 * that they agree.
 */
package com.lorsavo.model.entity;

import java.util.Date;

public class TxnInfoSimple {
	private String log_id;
	private String deal_name;
	private String deal_comment;
	private String currency_sign;
	
	private String merchant_id; // store or merchant
	private String merchant_name;
	/**
	 * Price, point, amount and both totals are doubles, and no setter checks or rounds them.
	 */
	private double price;
	private int quantity;
	private double point;
	private double amount;
	private double amount_total;
	private double tax_total;
	
	private String photo_id; // first photo
	
	private String deal_id;
	
	private String user_signin;
	
	/**
	 * An unset status or deal_type reads as 0, since int fields default to zero.
	 */
	private int status;
	
	/**
	 * The Date is kept and returned by reference, so changing the returned instance changes this
	 * object.
	 */
	private Date  show_date;
	
	private int deal_type;

	public String getLog_id() {
		return log_id;
	}

	public void setLog_id(String log_id) {
		this.log_id = log_id;
	}

	public String getDeal_name() {
		return deal_name;
	}

	public void setDeal_name(String deal_name) {
		this.deal_name = deal_name;
	}

	public String getDeal_comment() {
		return deal_comment;
	}

	public void setDeal_comment(String deal_comment) {
		this.deal_comment = deal_comment;
	}

	public String getMerchant_name() {
		return merchant_name;
	}

	public void setMerchant_name(String merchant_name) {
		this.merchant_name = merchant_name;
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

	/**
	 * Accepts any int, including zero or negative values.
	 */
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public double getPoint() {
		return point;
	}

	public void setPoint(double point) {
		this.point = point;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getPhoto_id() {
		return photo_id;
	}

	public void setPhoto_id(String photo_id) {
		this.photo_id = photo_id;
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

	public String getMerchant_id() {
		return merchant_id;
	}

	public void setMerchant_id(String merchant_id) {
		this.merchant_id = merchant_id;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getCurrency_sign() {
		return currency_sign;
	}

	public void setCurrency_sign(String currency_sign) {
		this.currency_sign = currency_sign;
	}

	public Date getShow_date() {
		return show_date;
	}

	public void setShow_date(Date show_date) {
		this.show_date = show_date;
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

	public int getDeal_type() {
		return deal_type;
	}

	public void setDeal_type(int deal_type) {
		this.deal_type = deal_type;
	}
	
}
