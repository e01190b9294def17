/*
 * Holds one payment settlement head row as a mutable record. It covers the batch id, type, invoice
 * and reference numbers and dates, the to and address text, currency, amount and subtotal, country
 * and province tax, audit dates, ref_orders, ref_rma, a remark and two int fields for tax
 * withholding. Each field is public and has a plain get/set pair with no checks or side effects.
 * Its payment_stlmt_head_id field shares its name with a field in Mp_payment_stlmt_content.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Mp_payment_stlmt_head {
	public int payment_stlmt_head_id;
	public int payment_batch_id;
	public String type;
	public String inv_num;
	public String ref_num;
	/**
	 * The Date fields start null, and the getters return the stored reference, so mutating that
	 * object alters this record.
	 */
	public Date inv_datetime;
	public Date due_datetime;
	/**
	 * The field named to is legal Java; its accessors getTo and setTo expose it as the bean
	 * property to.
	 */
	public String to;
	public String address;
	public String currency;
	/**
	 * amount and subtotal are independent doubles. Nothing here sums them from other rows or adds
	 * the tax amounts into them.
	 */
	public double amount;
	public double subtotal;
	public double country_tax_rate;	
	public double country_tax_amount;	
	public double province_tax_rate;	
	public double province_tax_amount;
	
	/**
	 * Unlike Mp_payment_stlmt_content and Mp_payment_stlmt_detail, this class has no updateopr
	 * field.
	 */
	public Date createtime;
	public Date updatetime;
	/**
	 * ref_orders and ref_rma are single strings, and nothing in this class parses them.
	 */
	public String ref_orders;
	public String ref_rma;
	public String remark;
	/**
	 * The accessors keep each field's spelling exactly, as getTax_withhold and getTax_withold_id,
	 * so any property mapping must use those names. Both fields start at 0.
	 */
	public int tax_withhold;
	public int tax_withold_id;
	public int getPayment_stlmt_head_id() {
		return payment_stlmt_head_id;
	}
	public void setPayment_stlmt_head_id(int payment_stlmt_head_id) {
		this.payment_stlmt_head_id = payment_stlmt_head_id;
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
	public String getTo() {
		return to;
	}
	public void setTo(String to) {
		this.to = to;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getCurrency() {
		return currency;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	public double getAmount() {
		return amount;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public double getSubtotal() {
		return subtotal;
	}
	public void setSubtotal(double subtotal) {
		this.subtotal = subtotal;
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
	public String getRef_orders() {
		return ref_orders;
	}
	public void setRef_orders(String ref_orders) {
		this.ref_orders = ref_orders;
	}
	public String getRef_rma() {
		return ref_rma;
	}
	public void setRef_rma(String ref_rma) {
		this.ref_rma = ref_rma;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public int getTax_withhold() {
		return tax_withhold;
	}
	public void setTax_withhold(int tax_withhold) {
		this.tax_withhold = tax_withhold;
	}
	public int getTax_withold_id() {
		return tax_withold_id;
	}
	public void setTax_withold_id(int tax_withold_id) {
		this.tax_withold_id = tax_withold_id;
	}

}
