/*
 * Holds one payment settlement content row as a mutable record. It has ids, an item line
 * (sequence, description, currency, price, quantity, amount, subtotal), country and province tax
 * values and audit data, and each field has a plain get/set pair. No method computes or checks
 * anything, so reading or writing a field directly and going through its accessor reach the same
 * state. The payment_batch_id and payment_stlmt_head_id fields share their names with fields in
 * Mp_payment_stlmt_head.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Mp_payment_stlmt_content {
	/**
	 * The int ids start at 0 until set, so an unset id reads the same as a stored 0, and nothing
	 * here checks that an id is positive or unique.
	 */
	public int payment_stlmt_content_id;
	public int payment_batch_id;
	public int payment_stlmt_head_id;
	public String type;
	public int item_seq;
	public String item_description;
	public String item_currency_code;
	/**
	 * Prices, amounts and rates are plain doubles stored as given, with no rounding or sign check.
	 * Nothing here keeps item_amount, item_subtotal or the tax amounts in step with price,
	 * quantity or the rates.
	 */
	public double item_price;
	public int item_quantity;
	public double item_amount;
	public double item_subtotal;
	public double country_tax_rate;	
	public double country_tax_amount;	
	public double province_tax_rate;	
	public double province_tax_amount;
	
	/**
	 * The Date and String fields start null, and the setters accept null.
	 */
	public Date createtime;
	public Date updatetime;
	public String updateopr;
	
	/**
	 * Accessor names follow the JavaBeans get/set pattern, so bean introspection yields property
	 * names equal to the field names; for example, getItem_price gives item_price.
	 */
	public int getPayment_stlmt_content_id() {
		return payment_stlmt_content_id;
	}
	public void setPayment_stlmt_content_id(int payment_stlmt_content_id) {
		this.payment_stlmt_content_id = payment_stlmt_content_id;
	}
	public int getPayment_batch_id() {
		return payment_batch_id;
	}
	public void setPayment_batch_id(int payment_batch_id) {
		this.payment_batch_id = payment_batch_id;
	}
	public int getPayment_stlmt_head_id() {
		return payment_stlmt_head_id;
	}
	public void setPayment_stlmt_head_id(int payment_stlmt_head_id) {
		this.payment_stlmt_head_id = payment_stlmt_head_id;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public int getItem_seq() {
		return item_seq;
	}
	public void setItem_seq(int item_seq) {
		this.item_seq = item_seq;
	}
	public String getItem_description() {
		return item_description;
	}
	public void setItem_description(String item_description) {
		this.item_description = item_description;
	}
	public String getItem_currency_code() {
		return item_currency_code;
	}
	public void setItem_currency_code(String item_currency_code) {
		this.item_currency_code = item_currency_code;
	}
	public double getItem_price() {
		return item_price;
	}
	public void setItem_price(double item_price) {
		this.item_price = item_price;
	}
	public int getItem_quantity() {
		return item_quantity;
	}
	public void setItem_quantity(int item_quantity) {
		this.item_quantity = item_quantity;
	}
	public double getItem_amount() {
		return item_amount;
	}
	public void setItem_amount(double item_amount) {
		this.item_amount = item_amount;
	}
	public double getItem_subtotal() {
		return item_subtotal;
	}
	public void setItem_subtotal(double item_subtotal) {
		this.item_subtotal = item_subtotal;
	}
	public double getCountry_tax_rate() {
		return country_tax_rate;
	}
	public void setCountry_tax_rate(double country_tax_rate) {
		this.country_tax_rate = country_tax_rate;
	}
	public double getCountry_tax_amount() {
		return country_tax_amount;
	}
	public void setCountry_tax_amount(double country_tax_amount) {
		this.country_tax_amount = country_tax_amount;
	}
	public double getProvince_tax_rate() {
		return province_tax_rate;
	}
	public void setProvince_tax_rate(double province_tax_rate) {
		this.province_tax_rate = province_tax_rate;
	}
	public double getProvince_tax_amount() {
		return province_tax_amount;
	}
	public void setProvince_tax_amount(double province_tax_amount) {
		this.province_tax_amount = province_tax_amount;
	}
	/**
	 * Returns the stored Date reference itself, not a copy, so changing that object also changes
	 * this record.
	 */
	public Date getCreatetime() {
		return createtime;
	}
	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}
	public Date getUpdatetime() {
		return updatetime;
	}
	public void setUpdatetime(Date updatetime) {
		this.updatetime = updatetime;
	}
	public String getUpdateopr() {
		return updateopr;
	}
	public void setUpdateopr(String updateopr) {
		this.updateopr = updateopr;
	}

}
