/*
 * Holds one payment settlement detail row as a mutable record with public fields and matching
 * get/set pairs. Besides the batch id, it carries a type and code, presale and receipt references,
 * pricing (price, quantity, saved, amount), sales and shipping tax, and commission rate and
 * amount. It also holds country and province tax, invoice and reference numbers with invoice and
 * due dates, audit data and a payment_item_id. No logic links the fields, and each accessor only
 * reads or writes its own field.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Mp_payment_stlmt_detail {
	/**
	 * The int ids default to 0 when unset, and nothing checks that they are positive or unique.
	 */
	public int payment_stlmt_detail_id;
	public int payment_batch_id;
	public String type;
	public String code;
	public int presale_id;
	public String receipt_id;
	public String currency_code;
	/**
	 * Amounts and rates are stored as given in doubles. No code here derives amount from price and
	 * quantity, or commission_amount from commission_rate, so callers must keep such values
	 * consistent themselves.
	 */
	public double price;
	public int quantity;
	public double saved;
	public double amount;
	public double sales_tax;
	public double shipping_amount;
	public double shipping_tax;
	public double commission_rate;
	public double commission_amount;
	public double country_tax_rate;	
	public double country_tax_amount;	
	public double province_tax_rate;	
	public double province_tax_amount;
	/**
	 * inv_num and ref_num are free strings with no format check; the same field names also appear
	 * in Mp_payment_stlmt_head.
	 */
	public String inv_num;
	public String ref_num;
	/**
	 * Both Date fields start null and may stay null, and their getters hand back the same Date
	 * object that was set.
	 */
	public Date inv_datetime;
	public Date due_datetime;
	public Date createtime;
	public Date updatetime;
	public String updateopr;
	/**
	 * payment_item_id is declared after the audit fields but behaves like any other int field: it
	 * is 0 until set.
	 */
	public int payment_item_id;
	
	/**
	 * Get/set names follow the JavaBeans pattern, so bean introspection yields property names
	 * equal to the field names; for example, getShipping_tax gives shipping_tax.
	 */
	public int getPayment_stlmt_detail_id() {
		return payment_stlmt_detail_id;
	}
	public void setPayment_stlmt_detail_id(int payment_stlmt_detail_id) {
		this.payment_stlmt_detail_id = payment_stlmt_detail_id;
	}
	
	public int getPayment_batch_id() {
		return payment_batch_id;
	}
	public void setPayment_batch_id(int payment_batch_id) {
		this.payment_batch_id = payment_batch_id;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public int getPresale_id() {
		return presale_id;
	}
	public void setPresale_id(int presale_id) {
		this.presale_id = presale_id;
	}
	public String getReceipt_id() {
		return receipt_id;
	}
	public void setReceipt_id(String receipt_id) {
		this.receipt_id = receipt_id;
	}
	public String getCurrency_code() {
		return currency_code;
	}
	public void setCurrency_code(String currency_code) {
		this.currency_code = currency_code;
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
	public double getSaved() {
		return saved;
	}
	public void setSaved(double saved) {
		this.saved = saved;
	}
	public double getAmount() {
		return amount;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public double getSales_tax() {
		return sales_tax;
	}
	public void setSales_tax(double sales_tax) {
		this.sales_tax = sales_tax;
	}
	public double getShipping_amount() {
		return shipping_amount;
	}
	public void setShipping_amount(double shipping_amount) {
		this.shipping_amount = shipping_amount;
	}
	public double getShipping_tax() {
		return shipping_tax;
	}
	public void setShipping_tax(double shipping_tax) {
		this.shipping_tax = shipping_tax;
	}
	public double getCommission_rate() {
		return commission_rate;
	}
	public void setCommission_rate(double commission_rate) {
		this.commission_rate = commission_rate;
	}
	public double getCommission_amount() {
		return commission_amount;
	}
	public void setCommission_amount(double commission_amount) {
		this.commission_amount = commission_amount;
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
	public String getInv_num() {
		return inv_num;
	}
	public void setInv_num(String inv_num) {
		this.inv_num = inv_num;
	}
	public String getRef_num() {
		return ref_num;
	}
	public void setRef_num(String ref_num) {
		this.ref_num = ref_num;
	}
	/**
	 * Returns the reference stored by setInv_datetime or written to the public field, not a copy.
	 */
	public Date getInv_datetime() {
		return inv_datetime;
	}
	public void setInv_datetime(Date inv_datetime) {
		this.inv_datetime = inv_datetime;
	}
	public Date getDue_datetime() {
		return due_datetime;
	}
	public void setDue_datetime(Date due_datetime) {
		this.due_datetime = due_datetime;
	}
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
	public int getPayment_item_id() {
		return payment_item_id;
	}
	/**
	 * Stores any int, including 0 or a negative value, without validation.
	 */
	public void setPayment_item_id(int payment_item_id) {
		this.payment_item_id = payment_item_id;
	}
	
	

}
