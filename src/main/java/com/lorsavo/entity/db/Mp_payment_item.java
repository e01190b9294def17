/*
 * Mutable record of one payment item on a receipt. It names an operation string and refers to the
 * inventory log, inventory, product, transaction log and sale receipt log the item relates to. It
 * also holds the currency, quantity, amount, a tax split into country and province parts, and its
 * payment_batch_id. All fields are public, with getters and setters that check nothing.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Mp_payment_item {
	
	public int payment_item_id;
	public String receipt_id;
	public String operation;
	/**
	 * inventory_log_id is an int, but inventory_id here is a String, unlike the int inventory_id
	 * in Inventory_app_map and Inventory_sale_map, so values must be converted when the two are
	 * compared.
	 */
	public int inventory_log_id;
	public String inventory_id;
	public String product_id;
	public String txn_log_id;
	public String sale_receipt_log_id;
	public String currency;
	public int quantity;
	public double amount;
	/**
	 * amount, tax_country and tax_province are three separate stored doubles; nothing here adds
	 * them together.
	 */
	public double tax_country;
	public double tax_province;
	/**
	 * payment_batch_id starts at 0 until set, so an item that has no batch and an item in batch 0
	 * look the same.
	 */
	public int payment_batch_id;
	/**
	 * rec_createtime is the only timestamp; there is no updatetime or updateopr, so later changes
	 * leave no trace in this record.
	 */
	public Date rec_createtime;
	
	public int getPayment_item_id() {
		return payment_item_id;
	}
	public void setPayment_item_id(int payment_item_id) {
		this.payment_item_id = payment_item_id;
	}
	public String getReceipt_id() {
		return receipt_id;
	}
	public void setReceipt_id(String receipt_id) {
		this.receipt_id = receipt_id;
	}
	public String getOperation() {
		return operation;
	}
	public void setOperation(String operation) {
		this.operation = operation;
	}
	public int getInventory_log_id() {
		return inventory_log_id;
	}
	public void setInventory_log_id(int inventory_log_id) {
		this.inventory_log_id = inventory_log_id;
	}
	public String getInventory_id() {
		return inventory_id;
	}
	public void setInventory_id(String inventory_id) {
		this.inventory_id = inventory_id;
	}
	public String getProduct_id() {
		return product_id;
	}
	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}
	public String getTxn_log_id() {
		return txn_log_id;
	}
	public void setTxn_log_id(String txn_log_id) {
		this.txn_log_id = txn_log_id;
	}
	public String getSale_receipt_log_id() {
		return sale_receipt_log_id;
	}
	public void setSale_receipt_log_id(String sale_receipt_log_id) {
		this.sale_receipt_log_id = sale_receipt_log_id;
	}
	public String getCurrency() {
		return currency;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	public int getQuantity() {
		return quantity;
	}
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	public double getAmount() {
		return amount;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public double getTax_country() {
		return tax_country;
	}
	public void setTax_country(double tax_country) {
		this.tax_country = tax_country;
	}
	public double getTax_province() {
		return tax_province;
	}
	public void setTax_province(double tax_province) {
		this.tax_province = tax_province;
	}
	public int getPayment_batch_id() {
		return payment_batch_id;
	}
	public void setPayment_batch_id(int payment_batch_id) {
		this.payment_batch_id = payment_batch_id;
	}
	public Date getRec_createtime() {
		return rec_createtime;
	}
	public void setRec_createtime(Date rec_createtime) {
		this.rec_createtime = rec_createtime;
	}

}
